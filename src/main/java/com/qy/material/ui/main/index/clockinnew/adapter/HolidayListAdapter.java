/*
 * Binds holidays as rows with a highlighted name, a start ~ end range and a status-driven set of
 * views. Taps on the two edit icons go to the adapter's child-click listener.
 */
package com.qy.material.ui.main.index.clockinnew.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.HolidayBean;
import com.qy.material.ui.common.BaseKeyHighLightAdapter;

import java.util.List;

public class HolidayListAdapter extends BaseKeyHighLightAdapter<HolidayBean, BaseViewHolder> {
    public HolidayListAdapter(List<HolidayBean> data) {
        super(R.layout.item_holiday_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HolidayBean item) {
        // 编辑按钮的点击，按状态控制各控件的显示隐藏
        setTextHighLight((TextView)helper.getView(R.id.tv_name), item.getFestivalName());
        helper.addOnClickListener(R.id.iv_edit1, R.id.iv_edit2);
        helper.setText(R.id.tv_time,item.getStartTime() + " ~ " + item.getEndTime());
        // Status "0", "1" and "2" each show one of sl_1, sl_2 and sl_3. Status "1" shows iv_edit1
        // and "0" shows iv_edit2, so "2" or any other value shows neither edit icon.
        helper.setGone(R.id.sl_1,"0".equals(item.getStatus()));
        helper.setGone(R.id.sl_2,"1".equals(item.getStatus()));
        helper.setGone(R.id.sl_3,"2".equals(item.getStatus()));
        helper.setGone(R.id.iv_edit1,"1".equals(item.getStatus()));
        helper.setGone(R.id.iv_edit2,"0".equals(item.getStatus()));
    }
}
