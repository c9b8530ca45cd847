/*
 * Shows department task rows in three layouts keyed by item type 0, 1 and 2, and every layout gets
 * the same three task values and department name. A type 1 row's expand button flips the showTemp
 * flag on its bean and on each of its sub items, then rebinds the whole list. Type 2 rows read
 * showTemp on bind and are shown or collapsed through setVisibility. Visibility lives in the beans
 * rather than the views, so it survives recycling.
 */
package com.qy.material.ui.main.mine.performance.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.PerformanceDepartmentTaskBean;

import java.util.List;

public class PerformanceDepartmentTaskAdapter extends BaseMultiItemQuickAdapter<PerformanceDepartmentTaskBean, BaseViewHolder> {

    public PerformanceDepartmentTaskAdapter(List<PerformanceDepartmentTaskBean> data) {
        super(data);
        addItemType(0, R.layout.item_department_task_temp0);
        addItemType(1, R.layout.item_department_task_temp1);
        addItemType(2, R.layout.item_department_task_temp2);
    }

    @Override
    protected void convert(BaseViewHolder helper, PerformanceDepartmentTaskBean item) {
        helper.setText(R.id.tv_value1, item.getYearTask())
                .setText(R.id.tv_value2, item.getJiduTask())
                .setText(R.id.tv_department, item.getDepartmentName())
                .setText(R.id.tv_value3, item.getZhouwiTask());
        if (item.getItemType() == 1) {
            ImageButton imageButton = helper.getView(R.id.ib_expand);
            imageButton.setOnClickListener(v -> {
                // The bean is looked up by current layout position because the listener outlives
                // this bind. An empty sub item list flips only the row itself.
                PerformanceDepartmentTaskBean bean = getData().get(helper.getLayoutPosition());
                bean.setShowTemp(!bean.isShowTemp());
                for (PerformanceDepartmentTaskBean subItem : bean.getSubItems()) {
                    subItem.setShowTemp(!subItem.isShowTemp());
                }
                imageButton.setSelected(item.isShowTemp());
                // A full rebind is needed because the toggled sub items sit in other rows whose
                // positions this listener does not track.
                notifyDataSetChanged();
            });
        }
        if (item.getItemType() == 2) {
            ViewGroup viewGroup = helper.getView(R.id.ll_container);
            setVisibility(item.isShowTemp(), viewGroup);
        }
    }

    public void setVisibility(boolean visibility, ViewGroup viewGroup) {
        ViewGroup.LayoutParams params = viewGroup.getLayoutParams();
        if (visibility) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            viewGroup.setVisibility(View.VISIBLE);
        } else {
            // Zeroing the layout params along with GONE keeps the collapsed container from taking
            // space. The shown branch must restore them because the zeroed params stay on a
            // recycled view.
            viewGroup.setVisibility(View.GONE);
            params.height = 0;
            params.width = 0;
        }
        viewGroup.setLayoutParams(params);
    }
}
