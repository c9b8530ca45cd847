/*
 * Binds each followed-company post in the discover feed: a company header, like, collect and
 * comment counters, a nested comment list, and either a photo grid (type 0) or a video thumbnail
 * (type 1). The data list passed to the constructor is the one read by position when a comment is
 * tapped. Shared fields are bound first and the type-specific part after, so a recycled holder of
 * either layout gets its header and counters reset. Taps on the header, buttons and content areas
 * are not handled here but go to the adapter's child-click listener.
 */
package com.qy.material.ui.main.index.discover.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.SpUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.bean.FocusBean;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;

import java.util.List;

/**
 * 描述：发现 关注adapter
 */
public class FocusAdapter extends BaseMultiItemQuickAdapter<FocusBean, BaseViewHolder> {
    /**
     * The item's getItemType picks the layout: 0 inflates the photo post layout and 1 the video
     * layout.
     */
    public FocusAdapter(List<FocusBean> data) {
        super(data);
        addItemType(0, R.layout.item_focus);
        addItemType(1, R.layout.item_focus_video);
    }

    @Override
    protected void convert(BaseViewHolder holder, FocusBean item) {

        GlideUtil.showWithUrl(item.getCompanyLogo(), holder.getView(R.id.iv_user_head));
        // In this adapter library setGone takes a visible flag, so the follow button shows only
        // while attentioned is 0 and the share view is always shown.
        holder.setText(R.id.tv_name, item.getCompanyName())
                .setText(R.id.tv_time, item.getCreateTime())
                .setText(R.id.tv_likes, item.getLikeNum() + "")
                .setText(R.id.tv_collect, item.getCollectNum() + "")
                .setText(R.id.tv_evaluate, item.getCommentNum() + "")
                .setGone(R.id.tv_follow, item.getAttentioned() == 0)
                .setGone(R.id.tv_shpae, true);

        MyTextView tvLike = holder.getView(R.id.tv_likes);
        MyTextView tvCollect = holder.getView(R.id.tv_collect);
        // Only the value 1 marks the post as liked or collected; the selected state switches the
        // counter's look.
        tvLike.setSelected(item.getLiked() == 1);
        tvCollect.setSelected(item.getCollected() == 1);
        RelativeLayout layoutIcon = holder.getView(R.id.layout_icon);
        RecyclerView rvComment = holder.getView(R.id.rv_comment);

        // When SpUtil.getIsCheck() is true, the icon row and the comment list are hidden together;
        // otherwise both are shown again, since the holder may be recycled.
        if(SpUtil.getIsCheck()){
            layoutIcon.setVisibility(View.GONE);
            rvComment.setVisibility(View.GONE);
        }else {
            layoutIcon.setVisibility(View.VISIBLE);
            rvComment.setVisibility(View.VISIBLE);
        }

        // A fresh layout manager and comment adapter are made on every bind, so a recycled holder
        // never shows the previous post's comments.
        rvComment.setLayoutManager(new LinearLayoutManager(mContext));
        FocusCommentAdapter commentAdapter = new FocusCommentAdapter(item.getCommentList());
        rvComment.setAdapter(commentAdapter);
        commentAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The post is looked up by the holder's position at tap time, not by the captured
            // item, and the detail screen is always opened with type 1.
            UiHelper.toWorkDetail(mContext,
                    getData().get(holder.getLayoutPosition()).getId(),
                    1,
                    getData().get(holder.getLayoutPosition()).getCompanyType(),
                    "find", getData().get(holder.getLayoutPosition()).getCaseType() + "");
        });


        switch (item.getItemType()) {
            case 0:
                holder.setText(R.id.tv_title, item.getTitle())
                        .setText(R.id.tv_subtitle, item.getSubtitle())
                        .setGone(R.id.tv_subtitle, !TextUtils.isEmpty(item.getSubtitle()));

                RecyclerView rvPhoto = holder.getView(R.id.rv_photo);
                // Forward touches on the photo grid to the content layout
                rvPhoto.setOnTouchListener((v, event) -> {
                    // Returning the content layout's result means the grid's own touch handling is
                    // skipped whenever the content layout consumes the event.
                    View layoutContent = holder.getView(R.id.layout_content);
                    return layoutContent.onTouchEvent(event);
                });


                // With no images the adapter is cleared, so a recycled holder does not keep an
                // earlier post's photos.
                if (!Utils.isEmptyJson(item.getImgs())) {
                    List<PhotoVideoBean> photoList = GsonUtil.parseJsonToList(item.getImgs(), new TypeToken<List<PhotoVideoBean>>() {
                    }.getType());
                    FocusPhotoAdapter photoAdapter = new FocusPhotoAdapter(photoList, mContext);
                    // The post's image count is handed over so the photo adapter can badge its
                    // last visible cell.
                    photoAdapter.setImgsNum(item.getImgsNum());
                    rvPhoto.setLayoutManager(new GridLayoutManager(mContext, 3));
                    rvPhoto.setAdapter(photoAdapter);
                } else {
                    rvPhoto.setAdapter(null);
                }
                break;
            case 1:
                // The video layout shows the post title in the subtitle view.
                holder.setText(R.id.tv_subtitle, item.getTitle());
                GlideUtil.showWithUrl(item.getThumbnail(), holder.getView(R.id.thumbnail));
                break;
        }

        // These child views report taps to the adapter's child-click listener instead of handling
        // them here.
        holder.addOnClickListener(R.id.layout_info, R.id.tv_follow, R.id.tv_shpae, R.id.tv_evaluate, R.id.tv_collect, R.id.tv_likes, R.id.layout_content, R.id.layout_content_video);
    }
}
