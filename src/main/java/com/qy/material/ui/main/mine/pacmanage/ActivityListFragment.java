/*
 * Pages package activities from the server for one state tab, optionally filtered by the search
 * keyword, and reloads when a "refresh" ResultEvent arrives on the RxBus. SearchFragment calls
 * getApi with the page number. The state filter comes from setType, which ActivityManageActivity
 * calls for each tab.
 */
package com.qy.material.ui.main.mine.pacmanage;

import android.text.TextUtils;
import android.view.View;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.SearchFragment;
import com.qy.material.bean.PackageBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.pac.adapter.ActivityAdapter;
import com.qy.rice_mall.util.RxBusUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class ActivityListFragment extends SearchFragment<PackageBean, ActivityAdapter> {

  /**
   * -1 means no state filter; it stays 0, which filters to state 0, if setType is never called.
   */
  private int mType;

  @Override
  protected Observable<HttpResult<List<PackageBean>>> getApi(int page) {
    HashMap<String, Object> map = new HashMap<>();
    // Fixed page size of 15; the caller supplies the page.
    map.put("limit", 15);
    map.put("page", page);
    if (mType != -1) {
      map.put("state", mType);
    }
    if (!TextUtils.isEmpty(mKeywords)) {
      map.put("keyword", mKeywords);
    }
    return ApiUtil.getApi().companyPackageActivityList(map);
  }

  public ActivityListFragment setType(int type) {
    mType = type;
    return this;
  }

  @Override
  protected void init(View view) {
    super.init(view);
    mAdapter.setType(1);
  }

  @Override
  public void onDestroy() {
    RxBusUtil.unRegister(this);
    super.onDestroy();
  }

  @Override
  protected int getViewId() {
    // Registered here and unregistered in onDestroy, so the subscription lasts until the fragment
    // is destroyed.
    RxBusUtil.register(this);
    return R.layout.layout_refresh_margin1;
  }

  @Subscribe
  public void onSearch(ResultEvent event) {
    if (!TextUtils.isEmpty(event.getType()) && "refresh".equals(event.getType())) {
      // A tab that is not showing only sets needRefresh instead of reloading at once.
      if (isStateShow()) {
        refreshList();
      } else {
        needRefresh = true;
      }
    }
  }
}
