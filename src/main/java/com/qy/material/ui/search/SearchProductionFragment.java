/*
 * Shows production cases in a two-column staggered grid, loaded 15 per page and filtered by
 * keyword, room count, area, budget and decoration style. Keywords and filter results arrive as
 * RxBus events tagged "HomePageSearchActivity". Each accepted change goes through onRefresh, which
 * resets to page 1 and calls getData, while scrolling to the end advances page and calls getData
 * in append mode. Tapping a filter tab does not filter here: it posts the tab's current label to
 * another bus tag, and the chosen value comes back later through onGetData. The isRefresh and page
 * fields are shared by the refresh and load-more paths, and the fragment stays registered on the
 * bus from getViewId until onDestroy.
 */
package com.qy.material.ui.search;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BaseFragment;
import com.qy.common.base.BaseObserver;
import com.qy.common.base.HttpResult;
import com.qy.common.util.SpUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.ProductionBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.mine.personalcenter.ProductionAdapter;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchProductionFragment extends BaseFragment {

    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tv_house_typed)
    MyTextView tvHouseTyped;
    @BindView(R.id.tv_area)
    MyTextView tvArea;
    @BindView(R.id.tv_budget)
    MyTextView tvBudget;
    @BindView(R.id.tv_decoration_style)
    MyTextView tvDecorationStyle;
    private ProductionAdapter mAdapter;

    /**
     * A caseType of 1 makes getData call personPageCaseList; any other value, including the
     * default 0, calls personPageModelProjectList.
     */
    private int caseType;
    private int fromType;
    private String companyId;
    private String companyType;

    /**
     * Rebuilt on every getData call, so it only ever holds the most recent request.
     */
    private Observable<HttpResult<List<ProductionBean>>> observable;

    /**
     * Filter values start empty, and getData leaves empty values out of the request, so an empty
     * string means the filter is off.
     */
    private String coveredArea = "";
    private String priceRange = "";
    private String roomNum = "";
    private String seriesName = "";

    private String mKeywords;
    private String employeeId;

    /**
     * While isRefresh is true, the next response replaces the list; while it is false, the
     * response is appended. page counts from 1.
     */
    private boolean isRefresh = true;
    private int page = 1;

    /**
     * Each setter returns this so the fragment can be set up in one chain before it is shown, and
     * before init issues its first request.
     */
    public SearchProductionFragment setCaseType(int caseType, int fromType) {
        this.caseType = caseType;
        this.fromType = fromType;
        return this;
    }

    public SearchProductionFragment setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
        return this;
    }

    /**
     * getData sends companyType only when companyId is non-empty, so a type passed without an id
     * is ignored.
     */
    public SearchProductionFragment setType(String companyId, String companyType) {
        this.companyId = companyId;
        this.companyType = companyType;
        return this;
    }

    @Override
    protected int getViewId() {
        // Registers on the bus when the layout id is requested, which is before any event can be
        // delivered to the subscriber methods. It is paired with unRegister in onDestroy.
        RxBusUtil.register(this);
        return R.layout.fragment_new_production;
    }

    public SearchProductionFragment setKeywords(String mKeywords) {
        this.mKeywords = mKeywords;
        return this;
    }

    @Subscribe(tags = {
            @Tag("HomePageSearchActivity")
    })
    public void onSearch(ResultEvent resultEvent) {
        // The keyword is stored even when the fragment is not showing, so the next request uses
        // it. A reload starts only while isStateShow() is true. onGetData, which has the same tag,
        // also receives "search" events and ignores them because none of its branches match.
        if (!TextUtils.isEmpty(resultEvent.getType()) && resultEvent.getType().equals("search")) {
            mKeywords = resultEvent.getData();
            if (isStateShow()) {
                onRefresh();
            }
        }
    }

    @Subscribe(tags = {@Tag("HomePageSearchActivity")})
    public void onGetData(ResultEvent event) {
        if (isStateShow()) {
            // Events are dropped entirely while the fragment is not showing. In each filter
            // branch, isSuccess decides whether the tab is highlighted with the returned title or
            // reset to its default label. The event data is stored in both cases, so a failed
            // event carrying empty data turns that filter off.
            if (TextUtils.equals(event.getType(), "onRefresh")) {
                onRefresh();
            } else if (TextUtils.equals(event.getType(), "houseTyped")) {
                tvHouseTyped.setSelected(event.isSuccess());
                tvHouseTyped.setText(event.isSuccess() ? event.getTitle() : "户型");
                roomNum = event.getData();
                onRefresh();
            } else if (TextUtils.equals(event.getType(), "area")) {
                tvArea.setSelected(event.isSuccess());
                tvArea.setText(event.isSuccess() ? event.getTitle() : "面积");
                coveredArea = event.getData();
                onRefresh();
            } else if (TextUtils.equals(event.getType(), "budget")) {
                tvBudget.setSelected(event.isSuccess());
                tvBudget.setText(event.isSuccess() ? event.getTitle() : "预算");
                priceRange = event.getData();
                onRefresh();
            } else if (TextUtils.equals(event.getType(), "decorationStyle")) {
                tvDecorationStyle.setSelected(event.isSuccess());
                tvDecorationStyle.setText(event.isSuccess() ? event.getTitle() : "装修风格");
                seriesName = event.getData();
                onRefresh();
            }
        }
    }

    @Override
    protected void init(View view) {
        // The adapter starts with an empty list, and the first getData below fills it.
        mAdapter = new ProductionAdapter(new ArrayList<>());
        mRv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            ProductionBean productionBean = mAdapter.getData().get(position);
            // Cases with caseType 3 open the detail screen with mode 2, and every other case opens
            // with mode 1. The raw caseType is also passed on as a string.
            UiHelper.toWorkDetail(mContext, productionBean.getId(), productionBean.getCaseType() == 3 ? 2 : 1, productionBean.getCompanyType(), productionBean.getCaseType() + "");
        });
        mAdapter.setOnLoadMoreListener(() -> {
            // isRefresh is cleared and page is advanced before the request, so getData asks for
            // the next page and appends it. If the request fails, onError steps page back.
            isRefresh = false;
            page++;
            getData();
        }, mRv);
        getData();
    }

    /**
     * Resets paging so the response replaces the whole list.
     */
    private void onRefresh() {
        isRefresh = true;
        page = 1;
        getData();
    }

    private void getData() {
        Map<String, Object> params = new HashMap<>();
        // The limit of 15 must match the short-page check in receiveResult, which treats fewer
        // than 15 items as the last page.
        params.put("limit", 15);
        params.put("page", page);
        if (!TextUtils.isEmpty(coveredArea)) params.put("coveredArea", coveredArea);
        if (!TextUtils.isEmpty(priceRange)) params.put("priceRange", priceRange);
        if (!TextUtils.isEmpty(roomNum)) params.put("roomNum", roomNum);
        if (!TextUtils.isEmpty(seriesName)) params.put("seriesName", seriesName);
        if (!TextUtils.isEmpty(mKeywords)) params.put("keyword", mKeywords);
        if (!TextUtils.isEmpty(employeeId)) params.put("employeeId", employeeId);
        if (!TextUtils.isEmpty(companyId)) {
            params.put("companyId", companyId);
            params.put("companyType", companyType);
        }
        if (caseType == 1) {
            observable = ApiUtil.getApi().personPageCaseList(params);
        } else {
            observable = ApiUtil.getApi().personPageModelProjectList(params);
        }
        // A snapshot of isRefresh at request time. When the response arrives, it is compared with
        // the live field to spot a refresh that started while a load-more request was still in
        // flight.
        final boolean refresh = isRefresh;
        getLifeObservable(observable).subscribe(new BaseObserver<List<ProductionBean>>(mContext) {
            @Override
            public void receiveResult(List<ProductionBean> data) {
                // The empty view is set on every response, so an empty first page shows it.
                mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                if (refresh) {
                    if (Utils.isEmptyList(data)) {
                        mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                    }
                    mAdapter.setNewData(data);
                    // Tells the bus tag "HomePageActivity" that the refresh has finished, so
                    // pull-to-refresh there can stop.
                    RxBusUtil.postEvent("HomePageActivity", new ResultEvent("finishRefreshing"));
                } else if (isRefresh) {
                    mAdapter.loadMoreComplete();
                    return;
                } else {
                    mAdapter.addData(data);
                    mAdapter.loadMoreComplete();
                }
                // A short page ends paging. For example, 7 items on page 1 call loadMoreEnd(true),
                // while 4 items on page 3 call loadMoreEnd(false).
                if (data.size() < 15) {
                    if (page == 1) {
                        mAdapter.loadMoreEnd(true);
                    } else {
                        mAdapter.loadMoreEnd(false);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed load-more steps the page back, so a retry asks for the same page.
                if (!refresh && !isRefresh) {
                    page--;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * The "HOME_PAGEE_SEARCH" preference picks the bus tag ("tab_search" or "tab"). The event type
     * names the filter and carries the tab's current text, so the receiver can show the current
     * choice.
     */
    @OnClick({R.id.tv_house_typed, R.id.tv_area, R.id.tv_budget, R.id.tv_decoration_style})
    public void onCLick(View view) {
        switch (view.getId()) {
            case R.id.tv_house_typed:
                if (SpUtil.getBoolean("HOME_PAGEE_SEARCH")) {
                    RxBusUtil.postEvent("tab_search", new ResultEvent("houseTyped", tvHouseTyped.getText().toString()));
                } else {
                    RxBusUtil.postEvent("tab", new ResultEvent("houseTyped", tvHouseTyped.getText().toString()));
                }
                break;
            case R.id.tv_area:
                if (SpUtil.getBoolean("HOME_PAGEE_SEARCH")) {
                    RxBusUtil.postEvent("tab_search", new ResultEvent("area", tvArea.getText().toString()));
                } else {
                    RxBusUtil.postEvent("tab", new ResultEvent("area", tvArea.getText().toString()));
                }
                break;
            case R.id.tv_budget:
                if (SpUtil.getBoolean("HOME_PAGEE_SEARCH")) {
                    RxBusUtil.postEvent("tab_search", new ResultEvent("budget", tvBudget.getText().toString()));
                } else {
                    RxBusUtil.postEvent("tab", new ResultEvent("budget", tvBudget.getText().toString()));
                }
                break;
            case R.id.tv_decoration_style:
                if (SpUtil.getBoolean("HOME_PAGEE_SEARCH")) {
                    RxBusUtil.postEvent("tab_search", new ResultEvent("decorationStyle", tvDecorationStyle.getText().toString()));
                } else {
                    RxBusUtil.postEvent("tab", new ResultEvent("decorationStyle", tvDecorationStyle.getText().toString()));
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before the base teardown, so no bus event reaches the fragment while it is
        // being destroyed.
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }
}
