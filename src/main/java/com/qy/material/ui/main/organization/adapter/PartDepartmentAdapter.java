/*
 * Holds editable department and position pairs, one row each. Taps on either field go to the
 * adapter's child-click listener, and a delete button drops the row and tells an optional
 * OnDeleteListener. The query methods scan the current data to collect complete pairs for
 * submission, test for a position name, check that every row is filled and detect any admin row.
 */
package com.qy.material.ui.main.organization.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.CareerBean;
import com.qy.material.bean.DeptPostStrBean;
import com.qy.material.listener.OnDeleteListener;

import java.util.ArrayList;
import java.util.List;

public class PartDepartmentAdapter extends BaseQuickAdapter<CareerBean, BaseViewHolder> {
    private OnDeleteListener onItemViewClickListener;

    public PartDepartmentAdapter(List<CareerBean> data) {
        super(R.layout.item_part_department, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CareerBean item) {
        helper.setText(R.id.tv_select_department, item.getDepartmentName());
        helper.setText(R.id.tv_select_position, item.getPositionName());
        helper.addOnClickListener(R.id.tv_select_department, R.id.tv_select_position);
        helper.getView(R.id.ib_delete).setOnClickListener(view -> {
            // The row is removed from the data before notifyItemRemoved, so the adapter's count
            // already matches when the removal is announced.
            getData().remove(helper.getLayoutPosition());
            notifyItemRemoved(helper.getLayoutPosition());
            if (null != onItemViewClickListener) {
                onItemViewClickListener.deleteDate(helper.getLayoutPosition());
            }
        });
        helper.addOnClickListener(R.id.tv_select_department, R.id.tv_select_position);
    }

    public List<DeptPostStrBean.MainBean> getUsefulData() {
        // Rows missing either name are skipped, and each kept row contributes its department id,
        // position id and admin flag. For example, three rows with one blank position yield two
        // entries.
        List<DeptPostStrBean.MainBean> deptPostStrBeans = new ArrayList<>();
        for (CareerBean careerBean : getData()) {
            if (!TextUtils.isEmpty(careerBean.getDepartmentName())
                    && !TextUtils.isEmpty(careerBean.getPositionName())) {
                deptPostStrBeans.add(new DeptPostStrBean.MainBean(careerBean.getDepartmentId(),
                        careerBean.getPositionId(), careerBean.isAdmin()));
            }
        }
        return deptPostStrBeans;
    }

    public boolean isContain(String value) {
        // Empty or null input never matches. Otherwise the check is an exact, case-sensitive
        // comparison against position names only.
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        for (CareerBean careerBean : getData()) {
            if (!TextUtils.isEmpty(careerBean.getPositionName())
                    && careerBean.getPositionName().equals(value)) {
                return true;
            }
        }
        return false;
    }

    public boolean checkedInfo() {
        // Returns false at the first row lacking a department or position name, while an empty
        // list passes as true.
        for (CareerBean careerBean : getData()) {
            if (TextUtils.isEmpty(careerBean.getDepartmentName())
                    || TextUtils.isEmpty(careerBean.getPositionName())) {
                return false;
            }
        }
        return true;
    }

    public boolean getIsAdmin() {
        List<CareerBean> list = getData();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            if (list.get(i).isAdmin()) {
                return true;
            }
        }
        return false;
    }

    public void setOnDeleteListener(OnDeleteListener onItemViewClickListener) {
        this.onItemViewClickListener = onItemViewClickListener;
    }
}
