/*
 * List adapter for CAD drawing entries. Each row shows a fixed CAD icon and the entry's name. A
 * tap either opens a local copy of the drawing in an installed CAD viewer or starts a download
 * through UiHelper.downLoadCAD.
 */
package com.qy.material.ui.mainprocess.projectinfo.design;

import android.content.Intent;
import android.content.pm.PackageManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.LogUtil;
import com.qy.common.util.ToastUtil;
import com.qy.material.R;
import com.qy.material.bean.VrBean;
import com.qy.material.util.FileUtils;
import com.qy.material.util.OpenFileUtil;
import com.qy.material.util.UiHelper;

import java.io.File;
import java.util.List;

public class CADAdapter extends BaseQuickAdapter<VrBean, BaseViewHolder> {


    public CADAdapter(List<VrBean> data) {
        super(R.layout.item_vr, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, VrBean item) {
        holder.setImageResource(R.id.iv, R.drawable.icon_bg_cad);
        holder.setText(R.id.tv_name, item.getName());
        holder.getView(R.id.ll_root).setOnClickListener(view -> {

            // The local copy is looked up only by entry name under "findme" in the app's external
            // files directory, so entries with the same name map to one file.
            File file = new File(mContext.getExternalFilesDir(null) + "/findme/" + item.getName());
            if (file.exists()) {
                Intent intent = OpenFileUtil.getCADFileIntent(file);
                PackageManager manager = mContext.getPackageManager();
                // resolveActivity with MATCH_DEFAULT_ONLY checks for an app that can handle the
                // intent. Starting the intent without one would throw ActivityNotFoundException,
                // so a toast asks the user to install a CAD viewer instead.
                if (manager.resolveActivity(intent,
                        PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    mContext.startActivity(intent);
                } else {
                    ToastUtil.showShortToast("请先下载安装CAD看图应用");
                }

            } else { //先下载
                // Passes the name and URL; the name is what the lookup above uses on the next tap.
                UiHelper.downLoadCAD(mContext, item.getName(), item.getUrl());
            }
        });
    }

    private void downFile(VrBean vrBean) {
        LogUtil.d("http://oss.example/" + vrBean.getUrl());
        FileUtils.downLoadFile(mContext, "http://oss.example/" + vrBean.getUrl(), vrBean.getName(), path -> {
            Intent intent = OpenFileUtil.getCADFileIntent(new File(path));
            PackageManager manager = mContext.getPackageManager();
            if (manager.resolveActivity(intent,
                    PackageManager.MATCH_DEFAULT_ONLY) != null) {
                mContext.startActivity(intent);
            } else {
                ToastUtil.showShortToast("请先下载安装CAD看图应用");
            }
        });
    }

}
