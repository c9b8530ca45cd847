/*
 * Lists holidays page by page through RefreshLoadMoreActivity2, which passes a page number to
 * getApi and fills HolidayListAdapter. The status filter and keyword go into every page request.
 * Changing the filter, stopping or revoking a holiday, or an "addHoliday" refresh event reloads
 * the list with refreshList, while a "refresh" ResultEvent calls getData. The row buttons stop or
 * revoke a holiday after confirmation, and bt_save opens AddHolidayActivity.
 */
package com.qy.material.ui.main.index.clockinnew;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BaseObserver;
import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.HolidayBean;
import com.qy.rice_mall.bean.PickerItemBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.common.RefreshLoadMoreActivity2;
import com.qy.material.ui.main.index.clockinnew.adapter.HolidayListAdapter;
import com.qy.material.ui.search.SearchResultActivity;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.FiltrateHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HolidaysListActivity extends RefreshLoadMoreActivity2<HolidayBean, HolidayListAdapter> {



  @BindView(R.id.rv)
  RecyclerView mRv;
  @BindView(R.id.action_bar)
  BackActionBar mActionBar;


  @Override
  protected int getLayoutId() {
    // Registers on the bus so the two @Subscribe methods receive events until onDestroy
    // unregisters.
    RxBusUtil.register(this);
    return R.layout.activity_holidays_list;
  }

  public static void startMe(Context context) {
    context.startActivity(new Intent(context, HolidaysListActivity.class));
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    RxBusUtil.unRegister(this);
  }

  @Override
  protected void init() {
    super.init();
    getData();
    mActionBar.setOnSearchListener(v ->{
      SearchResultActivity.startMe(mContext, "假期列表", "搜索假期名称...");
    });
    //停用、撤回
    mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
      // The row is read at click time and its id is captured in the confirm lambda, so the action
      // targets the row that was tapped.
      HolidayBean bean = mAdapter.getData().get(position);
      if (view.getId() == R.id.iv_edit1) {
        DialogHelper.showConfirmDialog(mContext, "确认要停止休假吗？", () -> {
          stop(bean.getId());

        });
      } else if (view.getId() == R.id.iv_edit2) {
        DialogHelper.showConfirmDialog(mContext, "确认要撤回吗？", () -> {
          revoke(bean.getId());
        });
      }
    });
  }

  /**
   * Each label maps to the status code sent to the server: "1" for on holiday, "0" for not started
   * and "2" for ended.
   */
  public static List<PickerItemBean> getFilterList() {
    List<PickerItemBean> list = new ArrayList<>();
    list.add(new PickerItemBean("放假中", "1"));
    list.add(new PickerItemBean("未开始", "0"));
    list.add(new PickerItemBean("已结束", "2"));
    return list;
  }
  @Override
  protected Observable<HttpResult<List<HolidayBean>>> getApi(int page) {
    HashMap<String, Object> map = new HashMap<>();

    // Fixed page size of 15 per request.
    map.put("limit", 15);
    map.put("page", page);
    // mStatus is null until a filter is chosen and becomes "" after a filter is cleared; the map
    // goes through Utils.removeNullValue before the request.
    map.put("status", mStatus);
    map.put("keyword", keyword);


    return ApiUtil.getApi().getHolidayList(Utils.removeNullValue(map));
  }
  private String mStatus;
  private String keyword;

  /**
   * On success the list is reloaded so the row shows its new state.
   */
  private void stop(String id) {
    getLifeObservable(ApiUtil.getApi().holidayStop(id)).subscribe(new BaseObserver<Object>(mContext) {
      @Override
      public void receiveResult(Object value) {
        refreshList();
      }
    });
  }

  private void  revoke(String id) {
    getLifeObservable(ApiUtil.getApi().holidayRevoke(id)).subscribe(new BaseObserver<Object>(mContext) {
      @Override
      public void receiveResult(Object value) {
        refreshList();
      }
    });
  }
  @BindView(R.id.tv_1)
  TextView tv1;
  @OnClick({R.id.bt_save, R.id.tv_1})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.bt_save:
        AddHolidayActivity.startMe(mContext);
        break;
      case R.id.tv_1:

        FiltrateHelper.showFiltrate(mContext, "状态", getFilterList(), tv1, tv1.getText().toString(), (label, submitId, isNew) -> {
          tv1.setSelected(isNew);
          // For example, choosing "未开始" sets the label to that text and the status to "0". A
          // callback with isNew false restores the "状态" label and sends an empty status.
          tv1.setText(isNew ? label : "状态");
          mStatus = isNew ?submitId : "";
          refreshList();
        });

        break;
    }
  }
  @Subscribe(tags = {
    @Tag("addHoliday")
  })
  public void onChooseCarComplete(RefreshEvent event) {
    // Reloads only when the event carries a true refresh flag.
    if (event.isRefresh()) {
      refreshList();
    }
  }


  /**
   * Untagged subscription, so it handles ResultEvents posted without a tag and acts only on the
   * type "refresh".
   */
  @Subscribe
  public void onRefresh(ResultEvent event) {
    if (TextUtils.equals("refresh", event.getType())) {
      getData();
    }
  }
}
