/*
 * Lists one department's performance tasks in a paged, refreshable list: either annual tasks, or
 * tasks of one other type filtered by year. mType and mId come from setType, and both getApi and
 * getTimes read them. For a non-annual type the first load has no year, so getApi starts the year
 * lookup and returns no request. The lookup's callback picks the first year, builds a year picker
 * and refreshes, after which getApi sends the dated query. The fragment also listens on RxBus for
 * addTaskRefresh events and reloads while visible.
 */
package com.qy.material.ui.main.mine.performance;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BaseObserver;
import com.qy.common.base.HttpResult;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.bean.PerformanceTaskListBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.common.RefreshLoadMoreFragment;
import com.qy.material.ui.main.mine.performance.adapter.PerformanceTaskListAdapter;
import com.qy.material.util.BottomSheetDialogHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PerformanceTaskListFragment extends RefreshLoadMoreFragment<PerformanceTaskListBean, PerformanceTaskListAdapter> {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_filtrate)
    MyTextView tvTaskType;

    // 0 为年度任务，其余按 taskType = mType + 1 查询
    private int mType;
    private String mId;
    private String mYear = "";
    /**
     * Request map reused across pages; the annual branch clears it first, and the other branch
     * overwrites all five of its keys.
     */
    private HashMap<String, Object> mParams = new HashMap<>();
    /**
     * Year picker, built once the year list first loads; null until then.
     */
    private BaseBottomSheetDialog singlePicker;

    /**
     * Returns this so the call can be chained when the fragment is created; with type 2, later
     * requests use taskType 3.
     */
    public PerformanceTaskListFragment setType(int type, String id) {
        mType = type;
        mId = id;
        return this;
    }

    @Override
    protected void init(View view) {
        super.init(view);
        // The annual list has no year filter.
        if (mType == 0) {
            tvTaskType.setVisibility(View.GONE);
        }
        mAdapter.setOnItemClickListener((adapter, view1, position) ->
                PerformanceAddTaskActivity.startMe(mContext, mAdapter.getData().get(position)));
    }

    @Override
    protected int getViewId() {
        // Registers with RxBus while supplying the layout; onDestroy unregisters.
        RxBusUtil.register(this);
        return R.layout.fragment_performance_department_list;
    }

    @Override
    protected Observable<HttpResult<List<PerformanceTaskListBean>>> getApi(int page) {
        // Annual tasks are paged by department only, 30 per page.
        if (mType == 0) {
            mParams.clear();
            mParams.put("departId", mId);
            mParams.put("page", page);
            mParams.put("limit", 30);
            return ApiUtil.getApi().getSelectTaskYearList(mParams);
        } else if (TextUtils.isEmpty(mYear)) {
            getTimes();
            return null;
        }
        mParams.put("departId", mId);
        mParams.put("page", page);
        mParams.put("limit", 30);
        mParams.put("taskType", mType + 1);
        mParams.put("year", mYear);
        return ApiUtil.getApi().getSelectTaskJiduList(mParams);
    }

    @OnClick(R.id.tv_filtrate)
    public void onViewClicked() {
        // Reuses the picker once built; otherwise repeats the year lookup, which builds it.
        if (singlePicker != null) {
            singlePicker.show();
        } else {
            getTimes();
        }
    }

    private void getTimes() {
        Map<String, Object> params = new HashMap<>();
        params.put("departId", mId);
        params.put("taskType", mType + 1);
        getLifeObservable(ApiUtil.getApi().getSelectYears(params))
                .subscribe(new BaseObserver<List<String>>(mContext) {
                    @Override
                    public void receiveResult(List<String> data) {
                        // A non-empty list makes its first entry the current year and shows the
                        // filter. An empty one hides the filter and shows the empty view without
                        // loading any tasks.
                        if (data.size() > 0) {
                            mYear = data.get(0);
                            tvTaskType.setText(mYear + "年");
                            refreshList();
                            initTimePicker(data);
                            tvTaskType.setVisibility(View.VISIBLE);
                        } else {
                            tvTaskType.setVisibility(View.GONE);
                            mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                        }
                    }
                });
    }

    private void initTimePicker(List<String> times) {
        singlePicker = BottomSheetDialogHelper.getSinglePicker(mContext, times,
                year -> {
                    tvTaskType.setText(year + "年");
                    mYear = year;
                    refreshList();
                });
    }

    /**
     * Reloads only for addTaskRefresh and only while visible; events with an empty type are
     * ignored.
     */
    @Subscribe
    public void onGetData(ResultEvent data) {
        if (TextUtils.isEmpty(data.getType())) {
            return;
        }
        if (data.getType().equals("addTaskRefresh")) {
            if (isVisible) {
                refreshList();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }

}
