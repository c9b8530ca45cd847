/*
 * Binds the signature and remark entries of a construction change. Each row gets role-specific
 * title texts based on userType, the remark text, a signature image, and a nested list of remark
 * images.
 */
package com.qy.material.ui.mainprocess.change.adapter;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.ChangeConstructionBean;
import com.qy.material.util.RecyclerViewUtil;

import java.util.List;

public class ChangeConsSignAdapter extends BaseQuickAdapter<ChangeConstructionBean.OrderRemarkVOBean.RemarkInfoBean, BaseViewHolder> {


    public ChangeConsSignAdapter(List<ChangeConstructionBean.OrderRemarkVOBean.RemarkInfoBean> data) {
        super(R.layout.item_change_sons_sign,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChangeConstructionBean.OrderRemarkVOBean.RemarkInfoBean item) {

        // The remark text view is visible only when the remark is non-empty; otherwise it is gone.
        helper.setGone(R.id.tv_remark,!TextUtils.isEmpty(item.getRemark()));

        // User types "1" to "5" map to designer, project manager, engineering manager, order clerk
        // and owner titles. Any other value sets neither title.
        if ("1".equals(item.getUserType())){
            helper.setText(R.id.tv_title,"设计师签字:");
            helper.setText(R.id.tv_remark_title,"设计师备注信息:");
        }else if ("2".equals(item.getUserType())){
            helper.setText(R.id.tv_title,"项目经理签字:");
            helper.setText(R.id.tv_remark_title,"项目经理备注信息:");
        }else if ("3".equals(item.getUserType())){
            helper.setText(R.id.tv_title,"工程经理签字:");
            helper.setText(R.id.tv_remark_title,"工程经理备注信息:");
        }else if ("4".equals(item.getUserType())){
            helper.setText(R.id.tv_title,"下单员签字:");
            helper.setText(R.id.tv_remark_title,"下单员备注信息:");
        }else if ("5".equals(item.getUserType())){
            helper.setText(R.id.tv_title,"业主签字:");
            helper.setText(R.id.tv_remark_title,"业主备注信息:");
        }
        helper.setText(R.id.tv_remark,item.getRemark());

        // The signature is loaded from the URL given by getSignature.
        GlideUtil.showWithUrl(item.getSignature(),helper.getView(R.id.iv_sign));

        RecyclerView rvRemarkImages = helper.getView(R.id.rv);
        // The remark image string is handed to RecyclerViewUtil to fill the row's nested list.
        RecyclerViewUtil.str2PhotoVideoList(mContext, rvRemarkImages, 3, item.getRemarkImage());

    }
}
