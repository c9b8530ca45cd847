/*
 * Shows a two-column grid of live broadcasts, 15 per page, with a tab row that filters them by
 * status. A refresh resets page to 1 and replaces the list; it can come from a tab click, a bus
 * refresh event or a search event. Load-more raises page and appends the results. The fields
 * isRefresh, page, status and mKeywords are shared by these paths and by getData, and the response
 * handler reads isRefresh and page when the reply arrives.
 */
package com.qy.material.ui.main.mine.personalcenter;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BaseFragment;
import com.qy.common.base.BaseObserver;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.EvaluateTabBean;
import com.qy.material.bean.LiveListBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.live.StartLiveActivity;
import com.qy.material.ui.main.mine.goods.systemnotification.adapter.LiveListAdapter;
import com.qy.material.ui.main.mine.personalcenter.adapter.NewEvaluateTabAdapter;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewLiveFragment extends BaseFragment {
  @BindView(R.id.rv_tab)
  RecyclerView mRvTab;
  private NewEvaluateTabAdapter mTabAdapter;

  @BindView(R.id.rv)
  RecyclerView mRv;
  private LiveListAdapter mAdapter;
  private String mKeywords;
  /**
   * Sent as the status parameter on every request. It is "1" for the first tab, "0" for the
   * second, and empty for the third tab or when no tab is selected.
   */
  private String status = "";

  /**
   * Together with page, tells the shared response handler whether to replace or append; every
   * refresh sets true and page 1, every load-more sets false and increments page.
   */
  private boolean isRefresh = true;
  private int page = 1;

  public NewLiveFragment setKeywords(String keywords) {
    mKeywords = keywords;
    return this;
  }

  @Override
  protected int getViewId() {
    // Registers with the bus when the layout id is requested, so events can arrive from view
    // creation on; onDestroy unregisters.
    RxBusUtil.register(this);
    return R.layout.fragment_new_live;
  }

  @Subscribe(tags = {
      @Tag("HomePageActivity")}
  )
  public void onGetData(ResultEvent event) {
    // Refresh events on this tag are acted on only while isStateShow() is true.
    if (isStateShow()) {
      if ("onRefresh".equals(event.getType()))
        onRefresh();
    }
  }

  @Subscribe()
  public void onSearch(ResultEvent event) {
    // Any event whose type is "search" replaces the keyword, even when the fragment is not shown;
    // only the reload waits for isStateShow().
    if (!TextUtils.isEmpty(event.getType()) && event.getType().equals("search")) {
      mKeywords = event.getData();
      if (isStateShow()) {
        onRefresh();
      }
    }
  }

  private void onRefresh() {
    isRefresh = true;
    page = 1;
    getData();
  }

  @Override
  protected void init(View v) {
    List<EvaluateTabBean> tabList = new ArrayList<>();
    tabList.add(new EvaluateTabBean("直播中", false));
    tabList.add(new EvaluateTabBean("直播预告", false));
    tabList.add(new EvaluateTabBean("直播回放", false));
    // The grid has five columns for three tabs, so each tab takes one fifth of the width.
    mRvTab.setLayoutManager(new GridLayoutManager(mContext, 5));
    mTabAdapter = new NewEvaluateTabAdapter(tabList);
    mRvTab.setAdapter(mTabAdapter);
    mAdapter = new LiveListAdapter(new ArrayList<>()).setShowStart(true);
    mRv.setLayoutManager(new GridLayoutManager(mContext, 2));
    mRv.setAdapter(mAdapter);
    // Load-more fetches the next page and appends it; onError steps page back if that request
    // fails, so a retry asks for the same page.
    mAdapter.setOnLoadMoreListener(() -> {
      isRefresh = false;
      page++;
      getData();
    }, mRv);

    // Every tab change, including deselection, restarts from page 1 with the new status.
    mTabAdapter.setListener((title, isSelected) -> {
      if (isSelected) {
        if (TextUtils.equals(title, "直播中"))
          status = "1";
        else if (TextUtils.equals(title, "直播预告"))
          status = "0";
        else
          status = "";
      }else {
        status = "";
      }
      onRefresh();
    });
    mAdapter.setOnItemClickListener((adapter, view, position) -> {
      LiveListBean bean = mAdapter.getData().get(position);
      StartLiveActivity.startMe(mContext, bean.getId());
    });
    getData();
  }

  private void getData() {
    // Request parameters: 15 items per page, the current page, the status (always sent, possibly
    // empty), and the keyword only when it is non-empty.
    Map<String, Object> map = new HashMap<>();
    map.put("limit", 15);
    map.put("page", page);
    map.put("status", status);
    if (!TextUtils.isEmpty(mKeywords)){
      map.put("keyword", mKeywords);
    }
    getLifeObservable(ApiUtil.getApi().personPageLiveList(map)).subscribe(new BaseObserver<List<LiveListBean>>(mContext) {
      @Override
      public void receiveResult(List<LiveListBean> result) {
        if (isRefresh) {
          if (Utils.isEmptyList(result))
            mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));

          mAdapter.setNewData(result);
          // Tells subscribers on the PersonalCenterActivity tag that the refresh has completed.
          RxBusUtil.postEvent("PersonalCenterActivity", new ResultEvent("finishRefreshing"));
        } else {
          mAdapter.addData(result);
          mAdapter.loadMoreComplete();
        }

        // A page shorter than the limit of 15 ends loading. For example, 8 items on page 1 call
        // loadMoreEnd(true), and 8 items on page 3 call loadMoreEnd(false).
        if (result.size() < 15) {
          if (page == 1)
            mAdapter.loadMoreEnd(true);
          else
            mAdapter.loadMoreEnd(false);
        }
      }

      @Override
      public void onError(Throwable e) {
        super.onError(e);
        // A failed refresh leaves the list and page unchanged. A failed load-more undoes the
        // increment and marks the load as failed.
        if (!isRefresh) {
          --page;
          mAdapter.loadMoreFail();
        }
      }
    });
  }

  @Override
  public void onDestroy() {
    RxBusUtil.unRegister(this);
    super.onDestroy();
  }

}
