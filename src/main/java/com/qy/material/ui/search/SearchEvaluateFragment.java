/*
 * Shows a paged list of staff evaluations, with a row of label tabs that filter it, and reacts to
 * events tagged "HomePageSearchActivity". Chained setters set the keyword, employee and company
 * before init builds both lists and loads page 1. getData builds the query from whichever filters
 * are non-empty. It then replaces or appends rows depending on isRefresh, rebuilds the tabs from
 * the first row's label list, and posts "finishRefreshing" to "HomePageActivity". onRefresh
 * restarts at page 1, while load-more moves to the next page and steps back if the server returns
 * an error code.
 */
package com.qy.material.ui.search;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BaseFragment;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.RxUtil;
import com.qy.common.util.ToastUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.StaffEvaluationBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.mine.managementlevel.ComprehensiveAssessmentActivity;
import com.qy.material.ui.main.mine.personalcenter.adapter.NewEvaluateTabAdapter;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.qy.material.widget.MyLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchEvaluateFragment extends BaseFragment {

    /**
     * Reloads with the current filters, and only while isStateShow is true; onSearch receives the
     * same tagged events but ignores "onRefresh".
     */
    @Subscribe(tags = {@Tag("HomePageSearchActivity")})
    public void onGetData(ResultEvent event) {
        if (isStateShow()) {
            if (TextUtils.equals(event.getType(), "onRefresh")) {
                onRefresh();
            }
        }
    }

    private int fromType;

    public SearchEvaluateFragment setCaseType(int fromType) {
        this.fromType = fromType;
        return this;
    }

    public SearchEvaluateFragment setKeywords(String keywords) {
        mKeywords = keywords;
        return this;
    }

    @Subscribe(tags = {@Tag("HomePageSearchActivity")})
    public void onSearch(ResultEvent event) {
        // A "search" event always stores the keyword but reloads only while the fragment is shown;
        // otherwise the next load uses the stored keyword.
        if (!TextUtils.isEmpty(event.getType()) && event.getType().equals("search")) {
            mKeywords = event.getData();
            if (isStateShow()) {
                onRefresh();
            }
        }
    }

    public SearchEvaluateFragment setType(String companyId, String companyType) {
        this.companyId = companyId;
        this.companyType = companyType;
        return this;
    }

    /**
     * Registers on the bus when the layout id is requested; onDestroy unregisters.
     */
    @Override
    protected int getViewId() {
        RxBusUtil.register(this);
        return R.layout.fragment_layout_new_evaluate;
    }

    @BindView(R.id.rv_tab)
    RecyclerView mRvTab;
    @BindView(R.id.rv)
    RecyclerView mRv;

    private NewEvaluateTabAdapter mTabAdapter;
    private NewCompanyEvaluationAdapter mAdapter;
    /**
     * Defaults to "", so userId is left out of the query unless setEmployeeId supplied a value.
     */
    private String employeeId = "";
    private String companyId;
    private String companyType;

    public SearchEvaluateFragment setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
        return this;
    }


    @Override
    protected void init(View view) {
        initRv();
        // Load-more switches to append mode and asks for the next page; an error code in getData
        // undoes the increment.
        mAdapter.setOnLoadMoreListener(() -> {
            isRefresh = false;
            page++;
            getData();
        }, mRv);
    }

    private void initRv() {
        MyLayoutManager manager = new MyLayoutManager();
        manager.setAutoMeasureEnabled(true);
        mRvTab.setLayoutManager(manager);
        mTabAdapter = new NewEvaluateTabAdapter(null);
        mRvTab.setAdapter(mTabAdapter);
        // Ticking a tab filters by its name, and unticking clears the filter; either way the list
        // restarts at page 1.
        mTabAdapter.setListener((name, checked) -> {
            if (checked) {
                this.columnName = name;
            } else {
                this.columnName = "";
            }
            onRefresh();
        });

        mAdapter = new NewCompanyEvaluationAdapter(new ArrayList<>());
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mRv.setAdapter(mAdapter);
        // Opens the detail screen with the tapped row's id as a string, its home id and its type.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ComprehensiveAssessmentActivity.startMe(mContext, mAdapter.getData().get(position).getId() + "", mAdapter.getData().get(position).getHomeId(), mAdapter.getData().get(position).getType());
        });

        // The first load runs at the end of initRv, so the setters must be called before init.
        getData();
    }

    private void onRefresh() {
        isRefresh = true;
        page = 1;
        getData();
    }

    private void getData() {
        Map<String, Object> map = new HashMap<>();
        // The page size of 15 matches the threshold used below to detect the last page.
        map.put("limit", 15);
        map.put("page", page);
        if (!TextUtils.isEmpty(employeeId)) {
            map.put("userId", employeeId);
        }
        if (!TextUtils.isEmpty(columnName)) {
            map.put("columnName", columnName);
        }
        if (!TextUtils.isEmpty(mKeywords)) {
            map.put("keyword", mKeywords);
        }
        // companyType is sent only together with a non-empty companyId.
        if (!TextUtils.isEmpty(companyId)) {
            map.put("companyId", companyId);
            map.put("companyType", companyType);
        }
        ApiUtil.getApi().selectPersonalCenterAppraisalList(map)
                .compose(RxUtil.observerToMain(lifeSubject))
                .subscribe(new BaseObserver<StaffEvaluationBean>(mContext) {
                    @Override
                    public void receiveResult(StaffEvaluationBean o) {
                        // Posted for every response, whether the code is 200 or not.
                        RxBusUtil.postEvent("HomePageActivity", new ResultEvent("finishRefreshing"));
                        mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                        // The tabs are rebuilt from each response before the code is checked; an
                        // empty or null list leaves them unchanged.
                        initUi(o.getData());
                        // Appending "" turns the code into a string, so the comparison works
                        // whether getCode returns a number or a string.
                        if (("200").equals(o.getCode() + "")) {
                            if (isRefresh) {
                                mAdapter.setNewData(o.getData());
                            } else {
                                mAdapter.addData(o.getData());
                                mAdapter.loadMoreComplete();
                            }
                            // On page 1, fewer than 15 rows ends paging with the flagged variant,
                            // so exactly 15 rows goes on. On later pages, a short page, for
                            // example 9 rows, ends it.
                            if (page == 1 && o.getData().size() < 15) {
                                mAdapter.loadMoreEnd(true);
                            } else if (o.getData().size() < 15) {
                                mAdapter.loadMoreEnd();
                            }
                        } else {
                            ToastUtil.showShortToast(o.getMsg());
                            // On an error code, a refresh keeps the old rows, while load-more
                            // steps page back so that the next attempt asks for the same page.
                            if (!isRefresh) {
                                page--;
                                mAdapter.loadMoreFail();
                            }
                        }
                    }
                });
    }

    /**
     * An empty value means no tab filter is sent.
     */
    private String columnName = "";

    private void initUi(List<StaffEvaluationBean.DataBean> data) {
        if (Utils.isEmptyList(data)) {
            return;
        }
        mTabAdapter.setNewData(data.get(0).getLabelList());
    }

    private boolean isRefresh = true;
    private int page = 1;
    /**
     * Stays null until a setter or a search event sets it; null and "" both leave keyword out of
     * the query.
     */
    private String mKeywords;

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }
}
