/*
 * Binds each VideoDetailBean to one item_video row: the thumbnail URL is loaded into the image
 * view, and the title and three counts are written as text.
 */
package com.qy.material.ui.main.mine.goods.systemnotification.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.VideoDetailBean;
import com.qy.material.util.Utils;

import java.util.List;

public class VideoListAdapter extends BaseQuickAdapter<VideoDetailBean, BaseViewHolder> {

    public VideoListAdapter(List<VideoDetailBean> list) {
        super(R.layout.item_video, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoDetailBean item) {
        GlideUtil.showWithUrl(item.getThumbnail(), helper.getView(R.id.iv_pic));
        helper.setText(R.id.tv_name, item.getTitle());
        // Every count passes through Utils.formatBigNum before display: tv1 shows views, tv2 likes
        // and tv3 comments.
        helper.setText(R.id.tv1, Utils.formatBigNum(item.getViewNum()));
        helper.setText(R.id.tv2, Utils.formatBigNum(item.getLikeNum()));
        helper.setText(R.id.tv3, Utils.formatBigNum(item.getCommentNum()));
    }
}
