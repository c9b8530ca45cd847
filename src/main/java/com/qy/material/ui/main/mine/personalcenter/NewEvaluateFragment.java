/*
 * Shows a paged list of evaluations, filtered by user, company and a selected label tab. getData
 * builds the request from the page and the non-empty filters. The response fills the list,
 * replacing or appending by isRefresh, and the first entry's labels replace the tabs. Tapping a
 * tab sets or clears columnName and reloads from page 1, and an onRefresh event tagged
 * HomePageActivity does the same. The chained setters must be called before init runs the first
 * load for their values to apply.
 */
package com.qy.material.ui.main.mine.personalcenter;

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
import com.qy.material.ui.search.NewCompanyEvaluationAdapter;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.qy.material.widget.MyLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewEvaluateFragment extends BaseFragment {

    @BindView(R.id.rv_tab)
    RecyclerView mRvTab;
    @BindView(R.id.rv)
    RecyclerView mRv;
    /**
     * Empty or null filter values are left out of the request.
     */
    private String employeeId = "";
    private NewEvaluateTabAdapter mTabAdapter;
    private String columnName = "";
    private boolean isRefresh = true;
    private int page = 1;
    private NewCompanyEvaluationAdapter mAdapter;
    private String companyId;
    private String companyType;
    private int fromType;

    public NewEvaluateFragment setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
        return this;
    }

    /**
     * fromType is passed to the host activity's setCurPosition before an item is opened.
     */
    public NewEvaluateFragment setCaseType(int fromType) {
        this.fromType = fromType;
        return this;
    }

    /**
     * companyType is sent only when companyId is non-empty.
     */
    public NewEvaluateFragment setType(String companyId, String companyType) {
        this.companyId = companyId;
        this.companyType = companyType;
        return this;
    }

    /**
     * Only events posted with the HomePageActivity tag arrive here, and only a fragment in the
     * shown state reloads.
     */
    @Subscribe(tags = {@Tag("HomePageActivity")})
    public void onGetData(ResultEvent event) {
        if (isStateShow()) {
            if (TextUtils.equals(event.getType(), "onRefresh")) {
                onRefresh();
            }
        }
    }

    @Override
    protected int getViewId() {
        RxBusUtil.register(this);
        return R.layout.fragment_layout_new_evaluate;
    }

    @Override
    protected void init(View view) {
        initRv();
        //上拉加载更多
        mAdapter.setOnLoadMoreListener(() -> {
            // Moves to the next page and appends. Both failure paths in getData step page back.
            isRefresh = false;
            ++page;
            getData();
        }, mRv);
    }

    private void initRv() {
        MyLayoutManager manager = new MyLayoutManager();
        manager.setAutoMeasureEnabled(true);
        mRvTab.setLayoutManager(manager);
        mTabAdapter = new NewEvaluateTabAdapter(null);
        mRvTab.setAdapter(mTabAdapter);
        // When state is true, the tab's name becomes the filter; when false, the filter is
        // cleared. Either way the list restarts at page 1.
        mTabAdapter.setListener((name, state) -> {
            if (state) {
                columnName = name;
            } else {
                columnName = "";
            }
            onRefresh();
        });

        mAdapter = new NewCompanyEvaluationAdapter(new ArrayList<>());
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mRv.setAdapter(mAdapter);
        // The host must be a HomePageActivity, or this cast throws when an item is tapped.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ((HomePageActivity) getActivity()).setCurPosition(fromType);
            ComprehensiveAssessmentActivity.startMe(mContext
                , "" + mAdapter.getData().get(position).getId()
                , mAdapter.getData().get(position).getHomeId()
                , mAdapter.getData().get(position).getType());
        });
        // First load. init installs the load-more listener after this call returns.
        getData();
    }

    private void onRefresh() {
        isRefresh = true;
        page = 1;
        getData();
    }

    private void getData() {
        Map<String, Object> param = new HashMap<>();
        param.put("limit", 15);
        param.put("page", page);
        if (!TextUtils.isEmpty(employeeId)) {
            param.put("userId", employeeId);
        }
        if (!TextUtils.isEmpty(columnName)) {
            param.put("columnName", columnName);
        }
        if (!TextUtils.isEmpty(companyId)) {
            param.put("companyId", companyId);
            param.put("companyType", companyType);
        }
        ApiUtil.getApi().selectPersonalCenterAppraisalList(param)
            .compose(RxUtil.observerToMain(lifeSubject))
            .subscribe(new BaseObserver<StaffEvaluationBean>(mContext) {
                @Override
                public void receiveResult(StaffEvaluationBean response) {
                    // finishRefreshing is posted and the empty view is set on every response,
                    // whether it succeeded or not.
                    RxBusUtil.postEvent("HomePageActivity", new ResultEvent("finishRefreshing"));
                    mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));

                    // Tabs are rebuilt from the data before the code is checked. An empty or null
                    // list leaves the tabs as they were.
                    initUi(response.getData());
                    // The code is compared as text, so a numeric 200 and a string "200" both count
                    // as success.
                    if ("200".equals(response.getCode() + "")) {
                        if (isRefresh) {
                            mAdapter.setNewData(response.getData());
                        } else {
                            mAdapter.addData(response.getData());
                            mAdapter.loadMoreComplete();
                        }
                        // A first page under 15 items ends loading with the footer hidden.
                        // Later pages end only when they have fewer than 15.
                        if (page == 1 && response.getData().size() < 15) {
                            mAdapter.loadMoreEnd(true);
                        } else if (response.getData().size() < 15) {
                            mAdapter.loadMoreEnd();
                        }
                    } else {
                        ToastUtil.showShortToast(response.getMsg());
                        // A rejected load-more undoes the page step, the same way a network error
                        // does.
                        if (!isRefresh) {
                            --page;
                            mAdapter.loadMoreFail();
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    if (!isRefresh) {
                        --page;
                        mAdapter.loadMoreFail();
                    }
                }
            });
    }

    /**
     * Example: with three entries in data, only the first entry's label list becomes the tabs.
     */
    private void initUi(List<StaffEvaluationBean.DataBean> data) {
        if (!Utils.isEmptyList(data)) {
            mTabAdapter.setNewData(data.get(0).getLabelList());
        }
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }
}
