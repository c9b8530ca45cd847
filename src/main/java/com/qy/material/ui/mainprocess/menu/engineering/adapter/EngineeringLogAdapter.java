/*
 * Renders construction log entries in a list with two row types. Every row shows the creator's
 * name, avatar, role and time. Rows of type 1 show a thumbnail of the first attachment, and
 * tapping it opens the video player. All other rows show the node name, a remark and a nested
 * three-column, read-only grid of every attachment.
 */
package com.qy.material.ui.mainprocess.menu.engineering.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.EngineeringLogBean;
import com.qy.material.ui.common.PhotoVideoAdapter;
import com.qy.material.ui.common.WatchVideoActivity;
import com.qy.material.util.Utils;
import com.qy.rice_mall.widget.NiceImageView;

import java.util.List;

/**
 * 施工日志适配器
 */
public class EngineeringLogAdapter extends BaseMultiItemQuickAdapter<EngineeringLogBean, BaseViewHolder> {

    public EngineeringLogAdapter(List<EngineeringLogBean> list) {
        super(list);
        // Type codes come from EngineeringLogBean.getItemType. convert treats 1 as the video
        // layout and sends every other code to the grid branch.
        addItemType(1,R.layout.item_engineeringlog_video);
        addItemType(2,R.layout.item_engineeringlog);
    }

    @Override
    protected void convert(BaseViewHolder helper, EngineeringLogBean item) {

        helper.setText(R.id.tv_name,item.getCreateName());

        GlideUtil.showWithUrl(item.getCreateHeadImgUrl(),((ImageView) helper.getView(R.id.iv_photo)));

        helper.setText(R.id.tv_post,"担任角色："+item.getRoleName());

        helper.setText(R.id.tv_time,item.getCreateTime());

        if (item.getItemType()==1) {
            NiceImageView  video=helper.getView(R.id.video);

            // The thumbnail and click listener are set only when at least one attachment exists.
            // Only the first URL is used, so any later attachments are not shown in this layout.
            if (item.getImageUrl()!=null && !item.getImageUrl().isEmpty()) {
                Utils.createVideoThumbnail(item.getImageUrl().get(0).getUrl(),video::setImageBitmap);

                // The URL is read from the item again when the click happens, not when the row is
                // bound.
                video.setOnClickListener(v -> WatchVideoActivity.startMe(mContext,item.getImageUrl().get(0).getUrl()));
            }
        } else {

            RecyclerView rv = helper.getView(R.id.rv);
            helper.setText(R.id.tv_node_name,item.getNodeName());
            helper.setText(R.id.tv_label,item.getRemarkJd());
            // A fresh nested adapter is built on every bind, so a recycled row never shows another
            // entry's attachments.
            PhotoVideoAdapter mAdapter = new PhotoVideoAdapter(item.getImageUrl(), mContext);
            mAdapter.setEditable(false);
            // Turning off nested scrolling lets the outer list take scroll gestures that start
            // over the grid.
            rv.setNestedScrollingEnabled(false);
            rv.setLayoutManager(new GridLayoutManager(mContext,3));
            rv.setAdapter(mAdapter);
        }
    }
}
