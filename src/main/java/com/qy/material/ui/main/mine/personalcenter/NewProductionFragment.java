/*
 * Shows a two-column staggered grid of works, 15 per page. Depending on caseType it loads either
 * cases or samples, and it filters by house type, area, budget and decoration style, optionally
 * also by employee or company. Filter values arrive as bus events on the HomePageActivity tag;
 * each event updates the matching header label and restarts from page 1. Clicking a header label
 * posts an event asking another subscriber to open that filter. Values from the chained setters
 * reach the first fetch only if they are set before init runs.
 */
package com.qy.material.ui.main.mine.personalcenter;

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
import com.qy.material.ui.main.mine.personalcenter.adapter.NewProductionAdapter;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewProductionFragment extends BaseFragment {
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
  @BindView(R.id.ll_top)
  LinearLayout llTop;
  private NewProductionAdapter mAdapter;
  private String mKeywords;

  private int caseType;
  private int fromType;//0:个人中心    1:参与人
  /**
   * Filter parameters: each is sent only when non-empty, so an empty or null value means no
   * filter. onGetData assigns them from event data.
   */
  private String coveredArea = "";
  private String priceRange = "";
  private String roomNum = "";
  private String seriesName = "";
  private String employeeId = "";
  private boolean isRefresh = true;
  private int page = 1;
  /**
   * caseType 1 selects the case endpoint and any other value the sample endpoint; fromType 0 or
   * not decides which source label goes to the detail screen.
   */
  public NewProductionFragment setCaseType(int caseType, int fromType) {
    this.caseType = caseType;
    this.fromType = fromType;
    return this;
  }

  public NewProductionFragment setEmployeeId(String employeeId) {
    this.employeeId = employeeId;
    return this;
  }

  /**
   * companyType is sent only together with a non-empty companyId.
   */
  private String companyId;
  private String companyType;
  public NewProductionFragment setType(String companyId, String companyType) {
    this.companyId = companyId;
    this.companyType = companyType;
    return this;
  }

  @Override
  protected int getViewId() {
    RxBusUtil.register(this);
    return R.layout.fragment_new_production;
  }

  public NewProductionFragment setKeywords(String mKeywords) {
    this.mKeywords = mKeywords;
    return this;
  }

  @Subscribe(tags = {
      @Tag("HomePageActivity")}
  )
  public void onGetData(ResultEvent event) {
    if (isStateShow()) {
      if (TextUtils.equals(event.getType(), "onRefresh"))
        onRefresh();
      else if (TextUtils.equals(event.getType(), "houseTyped")) {
        // For a filter event, isSuccess true marks the label as selected and shows the event
        // title; false restores the default label. The event data becomes the filter value as it
        // is.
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
  @Subscribe(tags = {
      @Tag("ProductionActivity")}
  )
  public void onEvent(ResultEvent event) {
    if (isStateShow()) {
      if ("onRefresh".equals(event.getType()))
        onRefresh();
    }
  }

  @Override
  protected void init(View v) {
    mAdapter = new NewProductionAdapter(new ArrayList<>());
    mRv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
    mRv.setAdapter(mAdapter);

    // The click handler casts the host activity to HomePageActivity and records caseType there
    // before opening the detail screen, so the cast throws under any other host.
    mAdapter.setOnItemClickListener((adapter, view, position) -> {
      ((HomePageActivity)getActivity()).setCurPosition(caseType);
      ProductionBean bean = mAdapter.getData().get(position);
      UiHelper.toWorkDetail(mContext, bean.getId(), bean.getCaseType(), bean.getCompanyType(), fromType == 0 ? "个人中心" : "参与人", "" + bean.getCaseType());
    });

    mAdapter.setOnLoadMoreListener(() -> {
      isRefresh = false;
      page++;
      getData();
    }, mRv);
    getData();
  }

  private void onRefresh() {
    isRefresh = true;
    page = 1;
    getData();
  }

  /**
   * Reassigned on each getData call, so the subscription below always uses the endpoint chosen for
   * this request.
   */
  private Observable<HttpResult<List<ProductionBean>>> observable;
  private void getData() {
    Map<String, Object> map = new HashMap<>();
    map.put("limit", 15);
    map.put("page", page);
    if (!TextUtils.isEmpty(coveredArea))
      map.put("coveredArea", coveredArea);
    if (!TextUtils.isEmpty(priceRange))
      map.put("priceRange", priceRange);
    if (!TextUtils.isEmpty(roomNum))
      map.put("roomNum", roomNum);
    if (!TextUtils.isEmpty(seriesName))
      map.put("seriesName", seriesName);
    if (!TextUtils.isEmpty(employeeId))
      map.put("employeeId", employeeId);
    if (!TextUtils.isEmpty(companyId)) {
      map.put("companyId", companyId);
      map.put("companyType", companyType);
    }
    // The endpoint is chosen per request from the current caseType.
    if (caseType == 1) {//案例
      observable = ApiUtil.getApi().personPageCaseList(map);
    } else {//样本
      observable = ApiUtil.getApi().personPageModelProjectList(map);
    }

    // Records whether this request started as a refresh; the callback compares it with the live
    // isRefresh to spot stale load-more replies.
    final boolean refresh = isRefresh;
    getLifeObservable(observable).subscribe(new BaseObserver<List<ProductionBean>>(mContext) {
      @Override
      public void receiveResult(List<ProductionBean> result) {
        // The empty view is installed on every response, including load-more replies.
        mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
        if (refresh) {
          if (Utils.isEmptyList(result))
            mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));

          mAdapter.setNewData(result);
          // Tells subscribers on the HomePageActivity tag that the refresh has completed.
          RxBusUtil.postEvent("HomePageActivity", new ResultEvent("finishRefreshing"));
        } else if (isRefresh) {
          mAdapter.loadMoreComplete();
          return;
        } else {
          mAdapter.addData(result);
          mAdapter.loadMoreComplete();
        }

        // Fewer than 15 results end loading, with true only when the current page is 1. For
        // example, 15 results on page 2 keep load-more active.
        if (result.size() < 15) {
          if (page == 1)
            mAdapter.loadMoreEnd(true);
          else
            mAdapter.loadMoreEnd(false);
        }
      }
    });
  }

  @OnClick({R.id.tv_house_typed, R.id.tv_area, R.id.tv_budget, R.id.tv_decoration_style})
  public void onCLick(View v) {
    switch (v.getId()) {
      case R.id.tv_house_typed:
        // The preference flag picks the bus tag: "tab_search" when it is true, otherwise "tab".
        // The event carries the filter type and the label's current text.
        if (SpUtil.getBoolean("HOME_PAGEE_SEARCH"))
          RxBusUtil.postEvent("tab_search", new ResultEvent("houseTyped", tvHouseTyped.getText().toString()));
        else
          RxBusUtil.postEvent("tab", new ResultEvent("houseTyped", tvHouseTyped.getText().toString()));

        break;
      case R.id.tv_area:
        if (SpUtil.getBoolean("HOME_PAGEE_SEARCH"))
          RxBusUtil.postEvent("tab_search", new ResultEvent("area", tvArea.getText().toString()));
        else
          RxBusUtil.postEvent("tab", new ResultEvent("area", tvArea.getText().toString()));

        break;
      case R.id.tv_budget:
        if (SpUtil.getBoolean("HOME_PAGEE_SEARCH"))
          RxBusUtil.postEvent("tab_search", new ResultEvent("budget", tvBudget.getText().toString()));
        else
          RxBusUtil.postEvent("tab", new ResultEvent("budget", tvBudget.getText().toString()));

        break;
      case R.id.tv_decoration_style:
        if (SpUtil.getBoolean("HOME_PAGEE_SEARCH"))
          RxBusUtil.postEvent("tab_search", new ResultEvent("decorationStyle", tvDecorationStyle.getText().toString()));
        else
          RxBusUtil.postEvent("tab", new ResultEvent("decorationStyle", tvDecorationStyle.getText().toString()));

        break;
    }
  }

  @Override
  public void onDestroy() {
    // Unregisters from the bus before the base class tears down, matching the register call in
    // getViewId.
    RxBusUtil.unRegister(this);
    super.onDestroy();
  }

}
