/*
 * Shows individual reward and penalty records in item_integrate_list rows. For each row it sets
 * the event name, remark, time and amount, then colours the amount by its sign.
 */
package com.qy.material.ui.main.mine.integrate;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.IntegrateListBean;

import java.util.List;

/**
 * 积分
 */
public class IntegrateListAdapter extends BaseQuickAdapter<IntegrateListBean.UserRewardPunishmentRecordListDTO, BaseViewHolder> {
    public IntegrateListAdapter(List<IntegrateListBean.UserRewardPunishmentRecordListDTO> data) {
        super(R.layout.item_integrate_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegrateListBean.UserRewardPunishmentRecordListDTO item) {
        helper.setText(R.id.tv_name, item.getEventName());
        helper.setText(R.id.tv_remark, item.getRemark());
        helper.setText(R.id.tv_time, item.getCreateTime());
        helper.setText(R.id.tv_num, item.getMoney());
        dealPrice((TextView) helper.getView(R.id.tv_num), item.getMoney());
    }

    /**
     * Parses the amount as a double: negative values get colorPrimary, and zero or positive values
     * get color_222. For example, "-5" turns primary and "5" turns color_222. Text that cannot be
     * parsed, such as "abc", is caught and leaves the colour unchanged.
     */
    private void dealPrice(TextView textView, String num){
        try {
            double res = Double.parseDouble(num);
            if (res < 0) {
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
            } else {
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_222));
            }
        } catch (NumberFormatException e){
            e.printStackTrace();
        }
    }
}
