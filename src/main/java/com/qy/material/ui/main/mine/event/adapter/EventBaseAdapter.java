/*
 * Adapter that fills one row per EventBaseBean for a BaseQuickAdapter list. convert writes the
 * name and three amount cells as small HTML snippets, then hands the type label to setType, which
 * picks the text, text color and background for that type. The permission flag is only stored and
 * read back through its setter and getter.
 */
package com.qy.material.ui.main.mine.event.adapter;

import android.graphics.Color;
import android.text.Html;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.EventBaseBean;

import java.util.List;

public class EventBaseAdapter extends BaseQuickAdapter<EventBaseBean, BaseViewHolder> {
    /**
     * Stored by setHasPermission and returned by getHasPermission; binding a row does not depend
     * on it.
     */
    private boolean isHasPermission;
    private boolean taskEvent;  //任务事件

    public EventBaseAdapter(List<EventBaseBean> data) {
        // Every row uses the item_event_base layout; the list passed in becomes the adapter's
        // data.
        super(R.layout.item_event_base, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EventBaseBean item) {
        // Each amount cell is built the same way: the value in bold with a fixed font color, then
        // a line break, then its unit word in small text, all rendered through Html.fromHtml.
        helper.setText(R.id.tv_event_name, item.getName())
                .setText(R.id.tv_rice_coin, Html.fromHtml(String.format("<font color='#2E99A4'><strong>%s</strong><br></font><small>%s</small>", item.getRiceCoin(), "米币")))
                .setText(R.id.tv_integral, Html.fromHtml(String.format("<font color='#2E99A4'><strong>%s</strong><br></font><small>%s</small>", item.getIntegration(), "积分")))
                .setText(R.id.tv_money, Html.fromHtml(String.format("<font color='#2E99A4'><strong>%s</strong><br></font><small>%s</small>", item.getMoney(), "人民币")));

        TextView label = helper.getView(R.id.tv_type);
        setType(label, item.getType());
    }

    /**
     * Type 1, 2 and 3 each set their own label text, text color and bordered background. Any other
     * value, including 0, falls through the switch and leaves the label's text, color and
     * background as they already are.
     */
    private void setType(TextView label, int type) {
        switch (type) {
            case 1:
                label.setText("日常");
                label.setTextColor(Color.parseColor("#FB9974"));
                label.setBackgroundResource(R.drawable.shape_light_accent_border_label);
                break;
            case 2:
                label.setText("项目");
                label.setTextColor(Color.parseColor("#2E99A4"));
                label.setBackgroundResource(R.drawable.shape_light_primary_border_label);
                break;
            case 3:
                label.setText("临时");
                label.setTextColor(Color.parseColor("#f4d227"));
                label.setBackgroundResource(R.drawable.shape_light_yellow_border_label);
                break;
        }
    }

    public void setHasPermission(boolean hasPermission) {
        isHasPermission = hasPermission;
    }

    public boolean getHasPermission() {
        return isHasPermission;
    }
}
