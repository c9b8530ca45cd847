/*
 * Lists house units, each with a single-choice tag cloud of its layouts, and keeps one choice
 * across all units. Every bound tag cloud is remembered in a shared set, so a tap in one clears
 * the others, and the listener hears the chosen layout, or null when a tap leaves the tag
 * unchecked. A preset id from setCheckedId is reselected whenever a unit containing it is bound,
 * which also reports that layout to the listener.
 */
package com.qy.material.ui.index.budget.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.HouseTypeBean;
import com.qy.rice_mall.widget.flowlayout.FlowLayout;
import com.qy.rice_mall.widget.flowlayout.TagAdapter;
import com.qy.rice_mall.widget.flowlayout.TagFlowLayout;
import com.qy.rice_mall.widget.flowlayout.TagView;

import java.util.HashSet;
import java.util.List;

public class BudgetHouseTypeAdapter extends BaseQuickAdapter<HouseTypeBean, BaseViewHolder> {
    /**
     * Every tag cloud that has been bound; nothing removes entries, so views from recycled rows
     * stay in the set and are cleared on later taps too.
     */
    private HashSet<TagFlowLayout> mFlowLayouts = new HashSet<>();
    private OnTypeCheckedListener mOnTypeCheckedListener;
    /**
     * Layout id to preselect on bind; null or empty means no preselection.
     */
    private String checkedId;

    public BudgetHouseTypeAdapter(List<HouseTypeBean> data) {
        super(R.layout.item_decoration_stage, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseTypeBean item) {
        helper.setText(R.id.tv_title, item.getUnit());
        TagFlowLayout tfl = helper.getView(R.id.tfl);
        tfl.setMaxSelectCount(1);

        List<HouseTypeBean.DapartmentLayoutsBean> dapartmentLayouts = item.getDapartmentLayouts();
        TagAdapter<HouseTypeBean.DapartmentLayoutsBean> adapter = new TagAdapter<HouseTypeBean.DapartmentLayoutsBean>(dapartmentLayouts) {
            @Override
            public View getView(FlowLayout parent, int position, HouseTypeBean.DapartmentLayoutsBean bean) {
                TextView textView = (TextView) LayoutInflater.from(BudgetHouseTypeAdapter.this.mContext).inflate(R.layout.view_tag_text1, parent, false);
                textView.setText(bean.getTitle());
                return textView;
            }
        };
        tfl.setAdapter(adapter);
        // Runs on every bind, so the listener is told again each time a row holding this id is
        // rebound; a listener set after the first bind misses that first report.
        if (!TextUtils.isEmpty(checkedId)) {
            for (int i = 0; i < dapartmentLayouts.size(); i++) {
                if (dapartmentLayouts.get(i).getId().equals(checkedId)) {
                    adapter.setSelectedList(i);
                    if (mOnTypeCheckedListener != null) {
                        mOnTypeCheckedListener.onChecked(dapartmentLayouts.get(i));
                    }
                    break;
                }
            }
        }
        mFlowLayouts.add(tfl);
        // Other clouds are cleared before the listener runs, keeping at most one checked tag
        // across units; the tapped view's checked state decides between sending the layout and
        // sending null.
        tfl.setOnTagClickListener((view, position, parent) -> {
            for (TagFlowLayout l : mFlowLayouts) {
                if (l != tfl) {
                    l.clearChecked();
                }
            }
            if (mOnTypeCheckedListener != null) {
                mOnTypeCheckedListener.onChecked(((TagView) view).isChecked() ? dapartmentLayouts.get(position) : null);
            }
            return false;
        });
    }

    public void setOnTypeCheckedListener(OnTypeCheckedListener onTypeCheckedListener) {
        mOnTypeCheckedListener = onTypeCheckedListener;
    }

    /**
     * Returns the adapter for chaining; the id only takes effect on the next bind of each row.
     */
    public BudgetHouseTypeAdapter setCheckedId(String checkedId) {
        this.checkedId = checkedId;
        return this;
    }

    public interface OnTypeCheckedListener {
        void onChecked(HouseTypeBean.DapartmentLayoutsBean bean);
    }
}
