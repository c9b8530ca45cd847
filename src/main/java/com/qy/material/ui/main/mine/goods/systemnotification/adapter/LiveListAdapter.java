/*
 * Binds live-stream cards whose visible parts depend on status: 0 is upcoming with a countdown, 1
 * is live with a viewer count, and 3 is a replay. The showStart flag, set through setShowStart,
 * decides whether a live card shows the start view or the live indicator. It is read during
 * binding, so it must be set before rows are bound to take effect.
 */
package com.qy.material.ui.main.mine.goods.systemnotification.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.LiveListBean;
import com.qy.material.ui.index.live.LiveAdvanceActivity;
import com.qy.material.util.CountDownUtils;
import com.qy.material.util.TimeUtils;
import com.qy.material.util.Utils;

import java.util.List;

public class LiveListAdapter extends BaseQuickAdapter<LiveListBean, BaseViewHolder> {

    /**
     * When true, live or just-started streams show view_start instead of ll_live.
     */
    private boolean showStart;

    public LiveListAdapter(List<LiveListBean> data) {
        super(R.layout.item_live, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveListBean item) {
        GlideUtil.showWithUrl(item.getLiveImg(), (ImageView) helper.getView(R.id.iv_bg));
        helper.setGone(R.id.iv_on_air, item.getStatus() == 1)
                .setGone(R.id.view_review, item.getStatus() == 3)
                .setGone(R.id.view_start, item.getStatus() == 1 && showStart)
                .setGone(R.id.ll_live, item.getStatus() == 1 && !showStart)
                .setText(R.id.tv_describe, item.getLiveTitle());

        // 观看人数
        TextView tvSeenNum = helper.getView(R.id.tv_seen_num);
        // Clears any click handler left by a previous status-0 row on this recycled holder, so
        // only upcoming streams stay clickable.
        helper.getView(R.id.iv_bg).setOnClickListener(null);
        helper.getView(R.id.iv_bg).setClickable(false);
        switch (item.getStatus()) {
            case 0:
                // When the countdown from TimeUtils.getDistance(startTime) ends, the card switches
                // in place: it shows the start view if showStart is set, or else the text "正在直播"
                // and the on-air icon.
                CountDownUtils.getCountDownTimer(tvSeenNum, "", TimeUtils.getDistance(item.getStartTime()), () -> {
                    if (showStart) {
                        helper.setGone(R.id.view_start, true);
                    } else {
                        tvSeenNum.setText("正在直播");
                        helper.setGone(R.id.iv_on_air, true);
                    }
                });
                // Only upcoming streams open LiveAdvanceActivity with the stream id and company
                // type.
                helper.getView(R.id.iv_bg).setOnClickListener(v -> LiveAdvanceActivity.startMe(mContext, item.getId(), item.getCompanyType()));
                break;
            case 1:
                tvSeenNum.setText(Utils.formatBigNum(item.getViewNum()) + "观看");
                break;
            case 3:
                tvSeenNum.setText("直播回放");
                break;
            default:
                break;
        }

    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public LiveListAdapter setShowStart(boolean showStart) {
        this.showStart = showStart;

        return this;
    }
}
