/*
 * Shows at most nine photos or videos of a plan in a compact grid, using maxSize from the parent
 * to know how many exist in total. With more than nine, the ninth tile carries a "+count" badge,
 * and tapping it opens the plan's detail screen using the stored id instead of a preview. The
 * other tiles preview an image or play a video according to their type. A long press shows a
 * delete overlay whose button reports the tile position to OnSelectPhotoListener. Call setId and
 * setMaxSize before binding, or the badge and the detail navigation will use stale values.
 */
package com.qy.material.ui.main.mine.plan.adapter;

import android.view.View;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.BigImageUtil;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.PlanBaseBean;
import com.qy.material.listener.OnSelectPhotoListener;
import com.qy.material.ui.common.WatchVideoActivity;
import com.qy.material.ui.main.mine.plan.PlanBaseDetailsActivity;
import com.qy.rice_mall.widget.SquareRoundImageView;

import java.util.List;

public class PlanBasePhotoAdapter extends BaseQuickAdapter<PlanBaseBean.ImgVideosBean, BaseViewHolder> {

    public OnSelectPhotoListener onSelectPhotoListener;

    /**
     * Plan id passed to PlanBaseDetailsActivity when the overflow tile is tapped.
     */
    private String id;

    /**
     * Total media count, which may be more than the nine tiles shown; while it is left at 0, no
     * badge appears.
     */
    private int maxSize;

    public void setId(String id) {
        this.id = id;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public PlanBasePhotoAdapter(List<PlanBaseBean.ImgVideosBean> data) {
        super(R.layout.item_plan_base_pic, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final PlanBaseBean.ImgVideosBean item) {
        final SquareRoundImageView ivCar = helper.getView(R.id.iv);
        helper.setGone(R.id.view_video, item.getType() == 3);
        GlideUtil.showWithUrl(item.getPlImg(), ivCar, R.drawable.icon_placeholder_vr);
        final FrameLayout mFlCollectState = helper.getView(R.id.fl_delete);
        FrameLayout flCount = helper.getView(R.id.fl_count);
        // Hidden first so a recycled holder never keeps a badge that belonged to another position.
        flCount.setVisibility(View.GONE);
        if (maxSize > 9) {//子项超过9个，显示数量
            // Index 8 is the last of the nine visible tiles. For example, with 12 items the ninth
            // tile shows "+12", which is the total count and not the number of hidden items.
            if (helper.getLayoutPosition() == 8) {
                flCount.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_count, "+" + maxSize);
            }
        }
        ivCar.setOnLongClickListener(v -> {
            // The badge tile cannot be deleted: when there are more than nine items, only
            // positions 0 to 7 show the overlay.
            if (maxSize <= 9) {
                mFlCollectState.setVisibility(View.VISIBLE);
            } else if (helper.getLayoutPosition() < 8) {
                mFlCollectState.setVisibility(View.VISIBLE);
            }
            return true;
        });
        mFlCollectState.setOnClickListener(v -> mFlCollectState.setVisibility(View.GONE));
        helper.getView(R.id.ib_delete).setOnClickListener(v -> {
            OnSelectPhotoListener listener = this.onSelectPhotoListener;
            if (listener != null) {
                listener.onSelect(helper.getLayoutPosition());
            }
        });
        ivCar.setOnClickListener(v -> {
            // With 12 items, tapping position 8 opens the detail screen; with 9 or fewer items,
            // every tile previews its own media.
            if (maxSize > 9 && helper.getLayoutPosition() >= 8) {
                PlanBaseDetailsActivity.startMe(mContext, id);
            } else {
                if (item.getType() == 2) {
                    BigImageUtil.toBigNetImage(mContext, ivCar, item.getPlImg());
                } else if (item.getType() == 3) {
                    WatchVideoActivity.startMe(mContext, item.getPlImg());
                }
            }
        });
    }

    /**
     * For example, 12 items give 9 and 4 items give 4, so binding never reaches data beyond index
     * 8.
     */
    @Override
    public int getItemCount() {
        //最多显示9个
        return Math.min(super.getItemCount(), 9);
    }

    public void setOnSelectPhotoListener(OnSelectPhotoListener onSelectPhotoListener) {
        this.onSelectPhotoListener = onSelectPhotoListener;
    }
}
