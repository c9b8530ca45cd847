/*
 * Binds each group-buy entry: the host's avatar, name, how many people are still needed, and a
 * live countdown to the end time. Rows are recycled, so the running CountDownTimer is stored as a
 * tag on the time TextView and cancelled before the row is bound again. This stops an old timer
 * from writing into a reused row. Taps on the avatar and on the join button go to the adapter's
 * child-click listener.
 */
package com.qy.material.ui.main.mine.my.adapter;

import android.os.CountDownTimer;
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

public class CrowdGroupAdapter extends BaseQuickAdapter<CrowdGroupBean, BaseViewHolder> {
    public CrowdGroupAdapter(List<CrowdGroupBean> data) {
        super(R.layout.item_crowd_group, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CrowdGroupBean item) {
        GlideUtil.showWithUrl(item.getHeadImgUrl(), (ImageView) helper.getView(R.id.iv_user_head));
        // For example, lackPeopleNum 2 gives "还差2人拼成".
        helper.setText(R.id.tv_name, item.getUsername()).setText(R.id.tv_lack_num, "还差" + item.getLackPeopleNum() + "人拼成");
        TextView tvTime = helper.getView(R.id.tv_time);
        // The view's own id is the tag key, so the timer slot does not clash with other tags on
        // the view.
        Object oldTimer = tvTime.getTag(R.id.tv_time);
        if (oldTimer instanceof CountDownTimer) {
            ((CountDownTimer) oldTimer).cancel();
        }
        // The tag is cleared before the branch below, so a row for an ended group holds no timer.
        tvTime.setTag(R.id.tv_time, null);
        // When the end time is still ahead, a timer runs for the remaining distance and the join
        // button shows.
        if (TimeUtils.isCurrentBefore(item.getEndTime())) {
            // The finish callback is empty, so the text is not changed when the countdown reaches
            // zero.
            CountDownTimer countDownTimer = CountDownUtils.getCountDownTimer(tvTime, TimeUtils.getDistance(item.getEndTime()), () -> {
            });
            tvTime.setTag(R.id.tv_time, countDownTimer);
            // getCountDownTimer may return null, and in that case no countdown runs even though
            // the join button still shows.
            if(countDownTimer!=null){
                countDownTimer.start();
            }
            helper.setVisible(R.id.tv_go_to_crowd, true);
        } else {
            helper.setText(R.id.tv_time, "拼团已结束");
            // setVisible(false) makes the button INVISIBLE, so it keeps its space in the row.
            helper.setVisible(R.id.tv_go_to_crowd, false);
        }
        helper.addOnClickListener(R.id.iv_user_head, R.id.tv_go_to_crowd);
    }
}
