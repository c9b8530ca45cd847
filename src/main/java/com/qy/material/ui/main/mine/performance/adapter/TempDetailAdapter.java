/*
 * Shows a department tree of three row types, where type 1 rows can expand or collapse. Tapping a
 * department name toggles its template panel. The star templates for that department are fetched
 * with selectStarByTempla using mTempId the first time and shown in a nested TempListAdapter.
 * Tapping a nested item records the outer row and opens PerformanceSettingActivity. notifyTemp
 * later refetches that row's department. setTempId must be called before any fetch.
 */
package com.qy.material.ui.main.mine.performance.adapter;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.RxUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.DepartmentBean;
import com.qy.material.bean.StarByTempBean;
import com.qy.material.ui.main.mine.performance.PerformanceSettingActivity;

import java.util.List;

public class TempDetailAdapter extends BaseMultiItemQuickAdapter<DepartmentBean, BaseViewHolder> {

    private String mTempId;
    /**
     * -1 means no settings screen has been opened from this list yet, so notifyTemp does nothing.
     */
    private int currentPosition = -1;

    public TempDetailAdapter(List<DepartmentBean> data) {
        super(data);
        // Item types 0 to 2 pick these layouts; only type 1 gets the expand button handling.
        addItemType(0, R.layout.item_organization_temp0);
        addItemType(1, R.layout.item_organization_temp1);
        addItemType(2, R.layout.item_organization_temp2);
    }

    @Override
    protected void convert(BaseViewHolder helper, DepartmentBean item) {
        TextView tvDept = helper.getView(R.id.tv_department);
        tvDept.setText(item.getDepartmentName());
        if (item.getItemType() == 1) {
            ImageButton ibExpand = helper.getView(R.id.ib_expand);
            ibExpand.setSelected(item.isExpanded());
            ibExpand.setOnClickListener(v -> {
                if (item.isExpanded()) {
                    collapse(helper.getLayoutPosition());
                } else {
                    expand(helper.getLayoutPosition());
                }
            });
        }
        tvDept.setOnClickListener(v -> {
            // Turning the panel on with no cached list starts a fetch and does not rebind now; the
            // row changes only when the response arrives. Turning it on with a cached list, or
            // turning it off, rebinds at once.
            DepartmentBean bean = getData().get(helper.getLayoutPosition());
            bean.setShowTemp(!bean.isShowTemp());
            if (bean.isShowTemp()) {
                if (bean.getTempList() == null || bean.getTempList().size() == 0) {
                    getTempList(bean.getDepartmentId(), helper.getLayoutPosition());
                } else {
                    notifyItemChanged(helper.getLayoutPosition());
                }
            } else {
                notifyItemChanged(helper.getLayoutPosition());
            }
        });
        // The name is selected and ll_container visible exactly while showTemp is set.
        tvDept.setSelected(item.isShowTemp());
        helper.setGone(R.id.ll_container, item.isShowTemp());
        // The nested list gets a new layout manager and adapter on every bind. Nested scrolling is
        // off so it scrolls with the outer list.
        RecyclerView recyclerView = helper.getView(R.id.rv);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        TempListAdapter adapter = new TempListAdapter(item.getTempList());
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Remembers the outer row so notifyTemp can reload its templates when the settings
            // screen returns.
            currentPosition = helper.getLayoutPosition();
            PerformanceSettingActivity.startMe(mContext, item.getDepartmentName(), (StarByTempBean) adapter1.getData().get(position));
        });
        recyclerView.setAdapter(adapter);
    }

    private void getTempList(String departmentId, int pos) {
        // pos is used only to capture the bean; the response finds the row again by this object.
        final DepartmentBean target = getData().get(pos);
        ApiUtil.getApi().selectStarByTempla(departmentId, mTempId)
                .compose(RxUtil.io_mainWithoutLife())
                .subscribe(new BaseObserver<List<StarByTempBean>>(mContext) {
                    @Override
                    public void receiveResult(List<StarByTempBean> bean) {
                        // The response is written to the bean captured when the request was made,
                        // and its row is refreshed at its current position.
                        target.setTempList(bean);
                        int index = getData().indexOf(target);
                        if (index >= 0) {
                            notifyItemChanged(index);
                        }
                    }
                });
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public TempDetailAdapter setTempId(String tempId) {
        mTempId = tempId;
        return this;
    }

    public void notifyTemp() {
        // Bounds are checked because the list may have shrunk. The fetch targets whichever
        // department sits at the remembered position now.
        if (currentPosition >= 0 && currentPosition < getData().size()) {
            getTempList(getData().get(currentPosition).getDepartmentId(), currentPosition);
        }
    }
}
