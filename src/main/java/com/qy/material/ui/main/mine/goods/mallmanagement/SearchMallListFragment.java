/*
 * Lists mall goods matching a keyword in a two-column staggered grid, optionally narrowed by brand
 * and classify ids from the fragment arguments, loading page by page through getApi. Search text
 * arrives as ResultEvent messages on the bus. Other bus messages patch single loaded items in
 * place by goodsId, then ask the main list to refresh. A goods_edit RefreshEvent only sets a flag,
 * and the full reload waits for the next onResume; the bus registration made in getViewId is
 * undone in onDestroy.
 */
package com.qy.material.ui.main.mine.goods.mallmanagement;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.HttpResult;
import com.qy.common.util.ToastUtils;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.SearchFragment;
import com.qy.material.bean.MallPutOffBean;
import com.qy.material.bean.SubmitModifySellingBean;
import com.qy.material.event.GoodsEditEvent;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.listener.OnGoodsEditCallBack;
import com.qy.material.ui.main.mine.goods.mallmanagement.adapter.MMMallGoodsAdapter;
import com.qy.material.util.GsonUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.GoodsEditDialog;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

/**
 * 商城商品的搜索列表
 */
public class SearchMallListFragment extends SearchFragment<MallPutOffBean, MMMallGoodsAdapter> {
  private int mCurPostion;
  private String brandId, goodsSupplierTypeId;//查询参数
  boolean needFresh;

  /**
   * Shares the default bus tag with setLocalRefresh, so each ResultEvent reaches both methods.
   * "search" stores the keyword and reloads, while "clear" empties the list without a request.
   */
  @Subscribe public void onSearch(ResultEvent event) {
    if (!TextUtils.isEmpty(event.getType())) {
      if ("search".equals(event.getType())) {
        mKeywords = event.getData();
        mAdapter.setKeywords(mKeywords);
        refreshList();
      } else if ("clear".equals(event.getType())) {
        mKeywords = "";
        mAdapter.getData().clear();
        mAdapter.setKeywords(mKeywords);
        mAdapter.notifyDataSetChanged();
      }
    }
  }

  @Override protected void init(View view) {
    super.init(view);
    mAdapter.setOnItemClickListener((adapter, view1, postion) -> {
      mCurPostion = postion;
      MallPutOffBean item = mAdapter.getData().get(mCurPostion);
      // Opens the detail screen in "PUT" mode for goods on the shelf and "OFF" otherwise, naming
      // this fragment as the caller.
      MallDetailsActivity.startMe(mContext, item.getGoodsId(), item.isShelves() ? "PUT" : "OFF",
          "SearchMallListFragment");
    });
    //设置长按监听
    mAdapter.setOnItemLongClickListener((adapter, view12, position) -> {
      mCurPostion = position;
      MallPutOffBean item = mAdapter.getData().get(mCurPostion);
      GoodsEditDialog.showPop(mContext, item, view12, item.isShelves() ? "1" : "0", new OnGoodsEditCallBack() {

        @Override public void isOff(boolean isShelves) {
          // Removes the row at the position captured when the long press began, whatever isShelves
          // says.
          mAdapter.getData().remove(position);
          mAdapter.notifyItemRemoved(position);
        }

        @Override public void isHot(boolean putHot) {
          mAdapter.getData().remove(position);
          mAdapter.notifyItemRemoved(position);
          if (putHot) {
            ToastUtils.show("设置成功，可通过下拉刷新查看主推效果");
          } else {
            ToastUtils.show("取消主推成功，该商品将靠后展示");
          }
        }
      });
      // Returning true consumes the long press, so the item click listener does not also fire.
      return true;
    });
  }

  @Override protected Observable<HttpResult<List<MallPutOffBean>>> getApi(int page) {
    HashMap<String, Object> map = new HashMap<>();
    map.put("limit", 15);
    map.put("page", page);
    // Empty filters are left out of the query rather than sent blank; every page asks for 15
    // items.
    if (!TextUtils.isEmpty(mKeywords)) map.put("keyword", mKeywords);
    if (!TextUtils.isEmpty(brandId)) map.put("brandId", brandId);
    if (!TextUtils.isEmpty(goodsSupplierTypeId)) map.put("goodsSupplierTypeId", goodsSupplierTypeId);
    return ApiUtil.getApi().getMallUDList(map);
  }

  @Override protected int getViewId() {
    RxBusUtil.register(this);
    isLoadData = false;
    Bundle args = getArguments();
    if (args != null) {
      brandId = args.getString("brandId");
      // The "classifyId" argument is sent to the server as goodsSupplierTypeId.
      goodsSupplierTypeId = args.getString("classifyId");
    }
    return R.layout.fragment_mall_putshelf;
  }

  @Override protected RecyclerView.LayoutManager getLayoutManager() {
    return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
  }

  @Override public void onDestroy() {
    super.onDestroy();
    RxBusUtil.unRegister(this);
  }

  @Subscribe(tags = { @Tag("modify_selling") })
  public void getPrice(SubmitModifySellingBean submitModifySellingBean) {
    if (!isStateShow()) return;
    //刷新指定item
    int postion = getLocalRefreshPos(submitModifySellingBean.getGoodsId());
    // -1 means the goods is not among the loaded rows, so nothing changes locally, but the main
    // list is still told to refresh.
    if (postion != -1) {
      mAdapter.getData().get(postion).setRetailPrice(submitModifySellingBean.getRetailPrice());
      mAdapter.notifyItemChanged(postion);
    }
    //通知主列表刷新
    RxBusUtil.postEvent("MallListFragment", new ResultEvent("refresh"));
  }

  @Subscribe public void setLocalRefresh(ResultEvent event) {
    if (!isStateShow()) return;
    if (TextUtils.equals("delete", event.getType())) {
      int postion = getLocalRefreshPos(event.getData());
      if (postion != -1) {
        mAdapter.getData().remove(postion);
        mAdapter.notifyItemRemoved(postion);
      }
    } else if (TextUtils.equals("isShelves", event.getType())) {
      // For "isShelves" the event data is JSON holding goodsId and isShelves; 1 means on the shelf
      // and any other value means off.
      GoodsEditEvent goodsEditEvent = GsonUtil.parseJsonToBean(event.getData(), GoodsEditEvent.class);
      int postion = getLocalRefreshPos(goodsEditEvent.getGoodsId());
      if (postion != -1) {
        mAdapter.getData().get(postion).setShelves(goodsEditEvent.getIsShelves() == 1);
        mAdapter.notifyItemChanged(postion);
      }
    }
    //通知主列表刷新
    RxBusUtil.postEvent("MallListFragment", new ResultEvent("refresh"));
  }

  @Subscribe public void setRefresh(RefreshEvent refreshEvent) {
    // Only marks the list stale; the reload waits for onResume so it happens while the fragment is
    // shown.
    if (TextUtils.equals("goods_edit", refreshEvent.getType())) needFresh = true;
  }

  @Override public void onResume() {
    super.onResume();
    if (needFresh) {
      // Cleared before reloading, so one edit triggers one reload.
      needFresh = false;
      refreshList();
    }
  }

  /**
   * A linear scan returns the first row whose goodsId equals the argument, or -1 if none does.
   * With loaded ids [a, b, c], "b" returns 1. TextUtils.equals also treats two nulls as equal.
   */
  private int getLocalRefreshPos(String goodsId) {
    int pos = -1;
    for (int i = 0; i < mAdapter.getData().size(); i++) {
      if (TextUtils.equals(mAdapter.getData().get(i).getGoodsId(), goodsId)) {
        pos = i;
        break;
      }
    }
    return pos;
  }
}
