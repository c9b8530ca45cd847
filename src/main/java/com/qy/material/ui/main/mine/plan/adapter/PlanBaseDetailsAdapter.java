/*
 * Shows a plan's images and videos in a grid whose first tile is a fixed capture icon, while every
 * other tile loads its media URL. Tapping the first tile notifies the listener. Tapping any other
 * tile opens an enlarged image for type 2 or a video player for type 3. A long press shows a
 * delete overlay on every tile except the first, and a tap on the overlay hides it again. The
 * overlay's delete button is reported through the base adapter's child-click listener.
 */
package com.qy.material.ui.main.mine.plan.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.BigImageUtil;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.ImgVideosBean;
import com.qy.material.listener.OnCheckChangedListener;
import com.qy.material.ui.common.WatchVideoActivity;
import com.qy.rice_mall.widget.SquareRoundImageView;

import java.util.List;

public class PlanBaseDetailsAdapter extends BaseQuickAdapter<ImgVideosBean, BaseViewHolder> {

    /**
     * Called with position 0 and an empty string when the first tile is tapped; ignored while
     * null.
     */
    public OnCheckChangedListener onCheckChangedListener;

    public PlanBaseDetailsAdapter(List<ImgVideosBean> data) {
        super(R.layout.item_plan_base_pic, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ImgVideosBean item) {
        SquareRoundImageView ivImage = helper.getView(R.id.iv);
        FrameLayout flDelete = helper.getView(R.id.fl_delete);
        // Reset on each bind so a recycled view does not keep an overlay opened by a long press on
        // another item.
        flDelete.setVisibility(View.GONE);
        // Position 0 always shows the local icon and ignores its item's URL and type, so the first
        // data entry is never displayed as media.
        if (helper.getLayoutPosition() == 0) {
            helper.setImageResource(R.id.iv, R.drawable.icon_photo_video);
            helper.setGone(R.id.view_video, false);
        } else {
            // In this adapter library setGone(id, true) shows the view, so the video marker
            // appears only for type 3.
            helper.setGone(R.id.view_video, item.getType() == 3);
            GlideUtil.showWithUrl(item.getPlImg(), (ImageView) helper.getView(R.id.iv), R.drawable.icon_placeholder_vr);
        }

        ivImage.setOnLongClickListener(v -> {
            if (helper.getLayoutPosition() != 0) {
                flDelete.setVisibility(View.VISIBLE);
            }
            // Returning true consumes the long press so the click listener below does not also
            // fire.
            return true;
        });
        flDelete.setOnClickListener(v -> flDelete.setVisibility(View.GONE));
        helper.addOnClickListener(R.id.ib_delete).addOnClickListener(R.id.iv);
        ivImage.setOnClickListener(v -> {
            if (helper.getLayoutPosition() == 0) {
                OnCheckChangedListener listener = this.onCheckChangedListener;
                if (listener != null) {
                    listener.onCheckChanged(helper.getLayoutPosition(), "");
                }
            } else {
                // Items of any type other than 2 or 3 do nothing when tapped.
                if (item.getType() == 2) {
                    BigImageUtil.toBigNetImage(mContext, ivImage, item.getPlImg());
                } else if (item.getType() == 3) {
                    WatchVideoActivity.startMe(mContext, item.getPlImg());
                }
            }
        });
    }

    public void setOnCheckChangedListener(OnCheckChangedListener onCheckChangedListener) {
        this.onCheckChangedListener = onCheckChangedListener;
    }
}
