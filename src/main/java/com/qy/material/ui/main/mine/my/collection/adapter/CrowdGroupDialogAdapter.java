/*
 * Binds each group-buy entry to a row with the starter's avatar, name, the number of people still
 * needed and a live countdown to the entry's end time. Each row keeps its running countdown timer
 * as a tag on its time TextView, so that when a recycled row is bound again the previous timer is
 * cancelled before a new one may start. Taps on the avatar and on the join button go to the
 * adapter's item-child click listener.
 */
package com.qy.material.ui.main.mine.my.collection.adapter;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.CrowdGroupBean;
import com.qy.material.util.CountDownUtils;
import com.qy.material.util.TimeUtils;

import java.util.List;

public class CrowdGroupDialogAdapter extends BaseQuickAdapter<CrowdGroupBean, BaseViewHolder> {
    public CrowdGroupDialogAdapter(List<CrowdGroupBean> data) {
        super(R.layout.item_crowd_group_dialog, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CrowdGroupBean item) {
        GlideUtil.showWithUrl(item.getHeadImgUrl(),(ImageView) helper.getView(R.id.iv_user_head));
        helper.setText(R.id.tv_name, item.getUsername())
                .setText(R.id.tv_lack_num, "还差" + item.getLackPeopleNum() + "人");
        TextView tvTime = helper.getView(R.id.tv_time);
        // The tag keyed by R.id.tv_time holds the timer started the last time this recycled row
        // was bound. Without cancelling it, that old timer would keep writing another entry's
        // remaining time into this TextView.
        Object oldTimer = tvTime.getTag(R.id.tv_time);
        if (oldTimer instanceof CountDownTimer) {
            ((CountDownTimer) oldTimer).cancel();
        }
        // The tag is cleared before branching, so an ended entry, or a case where no timer comes
        // back, leaves no stale timer on the view.
        tvTime.setTag(R.id.tv_time, null);
        if (TimeUtils.isCurrentBefore(item.getEndTime())) {
            helper.getView(R.id.tv_go_to_crowd).setVisibility(View.VISIBLE);
            // The remaining time comes from TimeUtils.getDistance on the end time, and
            // this::onClick is passed to CountDownUtils as the callback.
            CountDownTimer countDownTimer = CountDownUtils.getCountDownTimer(tvTime,
                    TimeUtils.getDistance(item.getEndTime()), this::onClick);
            // The timer is stored on the view only when one was created, so the next bind has
            // exactly this timer to cancel.
            if (countDownTimer != null) {
                countDownTimer.start();
                tvTime.setTag(R.id.tv_time, countDownTimer);
            }
        } else {
            // Ended entries get the fixed ended text, and the join button becomes INVISIBLE, which
            // keeps its space so the row layout does not shift.
            helper.setText(R.id.tv_time, "拼团已结束");
            helper.getView(R.id.tv_go_to_crowd).setVisibility(View.INVISIBLE);
        }
        // Registered on every bind, in both branches, so the avatar and the join button always
        // report to the item-child click listener.
        helper.addOnClickListener(R.id.iv_user_head, R.id.tv_go_to_crowd);
    }

    private void onClick() {

    }
}
