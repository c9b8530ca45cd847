/*
 * Shows a goods status timeline that can be collapsed to its first entry or expanded to all
 * entries. While closed, getItemCount reports at most one row, so setOpen changes the flag and
 * rebinds everything. Each row shows its title and time and picks a big or small dot from the
 * status. It draws the connector line on every visible row but the last and hides every detail
 * section.
 */
package com.qy.material.ui.mainprocess.decoratematerial.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.DMGoodsStatusBean;
import com.qy.material.bean.MultimediaBean;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.material.bean.VrBean;

import java.util.ArrayList;
import java.util.List;

public class DMGoodsStatusAdapter extends BaseQuickAdapter<DMGoodsStatusBean, BaseViewHolder> {

    private boolean open;

    public DMGoodsStatusAdapter(List<DMGoodsStatusBean> data) {
        super(R.layout.item_dm_goods_status, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DMGoodsStatusBean item) {
        helper.setText(R.id.tv_title,item.getName())
                .setText(R.id.tv_time,item.getUpdateTime())
                .setGone(R.id.view_big,item.getStatus()==1)
                .setGone(R.id.view_small,item.getStatus()==2)
                .setGone(R.id.view_line,helper.getLayoutPosition()!=getItemCount()-1)
        .setGone(R.id.ll_size,false)
        .setGone(R.id.ll_sign,false)
        .setGone(R.id.ll_info1,false)
        .setGone(R.id.ll_info2,false)
        .setGone(R.id.ll_images,false)
        .setGone(R.id.ll_remark,false);

    }

    @Override
    public int getItemCount() {
       int size= super.getItemCount();
        // Example: 4 records give 1 row when closed and 4 when open; an empty list gives 0 either
        // way.
        return open?size:Math.min(size, 1);
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
        notifyDataSetChanged();
    }

    /**
     * Merges the image entries, each keeping its own type, with the VR links given type 3, into
     * one read-only six-column PhotoVideoVrAdapter grid.
     */
    private void setOutImageRv(RecyclerView rv, DMGoodsStatusBean.OutImageDTO item) {
        List<MultimediaBean> multimediaBeans = new ArrayList<>();
        for (PhotoVideoBean o : item.getIamge()) {
            MultimediaBean multimediaBean = new MultimediaBean();
            multimediaBean.setType(o.getType());
            multimediaBean.setUrl(o.getUrl());
            multimediaBeans.add(multimediaBean);
        }
        for (VrBean o : item.getVrUrl()) {
            MultimediaBean multimediaBean = new MultimediaBean();
            multimediaBean.setType(3);
            multimediaBean.setUrl(o.getUrl());
            multimediaBeans.add(multimediaBean);
        }

        rv.setNestedScrollingEnabled(false);
        rv.setLayoutManager(new GridLayoutManager(mContext, 6));
        rv.setAdapter(new PhotoVideoVrAdapter(multimediaBeans, mContext).setEditable(false));

    }
}
