/*
 * Shows the pyramid entries returned by the getPersonalPyramid endpoint as a vertical list.
 * Refreshing and paging come from RefreshLoadMoreActivity, which calls getApi() with the page to
 * fetch. Tapping a row opens PyramidDetailsActivity for that entry.
 */
package com.qy.material.ui.main.mine.pyramid;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.PyramidBean;
import com.qy.material.ui.common.RefreshLoadMoreActivity;
import com.qy.material.ui.main.mine.comprehensive.PyramidDetailsActivity;
import com.qy.material.ui.main.mine.comprehensive.adapter.PyramidAdapter;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

/**
 * 我的金字塔
 */
public class PyramindActivity extends RefreshLoadMoreActivity<PyramidBean, PyramidAdapter> {

  @Override
  protected int getLayoutId() {
    return R.layout.activity_pyramind;
  }

  @Override
  protected void init() {
    super.init();
    mAdapter.setOnItemClickListener((adapter, view, position) -> {
      // The position indexes the adapter's current data, so the id is taken from the row that was
      // tapped.
      PyramidDetailsActivity.startMe(mContext, mAdapter.getData().get(position).getId());
    });
  }

  @Override
  protected RecyclerView.LayoutManager getLayoutManager() {
    return new LinearLayoutManager(mContext);
  }

  @Override
  protected Observable<HttpResult<List<PyramidBean>>> getApi(int pageIndex) {
    HashMap<String, Object> map = new HashMap<>();
    // The page size is fixed at 15, and pageIndex is the page number the base class asks for.
    map.put("limit", 15);
    map.put("page", pageIndex);
    return ApiUtil.getApi().getPersonalPyramid(map);
  }
}
