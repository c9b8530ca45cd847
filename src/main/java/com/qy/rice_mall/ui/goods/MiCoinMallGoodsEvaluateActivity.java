/*
 * Shows the review list for one goods item, with tabs for all reviews, reviews with media and
 * follow-up reviews, plus a sort toggle and an optional spec filter chosen in a dialog. Every
 * change of tab, sort or filter goes through onRefresh, which resets paging and reloads both the
 * tab counts and page 1 of the list. Scrolling to the end loads the next page of 15 and appends
 * it. Filter results arrive over RxBus, so the activity registers while its layout id is resolved
 * and unregisters in onDestroy. Liking a review calls the server and then flips the like state and
 * count locally.
 */
package com.qy.rice_mall.ui.goods;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtils;
import com.qy.common.widget.MyTextView;
import com.qy.rice_mall.R;
import com.qy.rice_mall.api.ApiUtil;
import com.qy.rice_mall.bean.GoodsDetailsEvaluateBean;
import com.qy.rice_mall.bean.GoodsPingNumBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.rice_mall.ui.dialog.MiCoinMallEvaluateDialog;
import com.qy.rice_mall.ui.goods.adapter.MiCoinMallGoodsEvaluateAdapter;
import com.qy.rice_mall.util.BottomToastUtils;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.rice_mall.util.UiHelper;
import com.qy.rice_mall.util.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MiCoinMallGoodsEvaluateActivity extends BackActivity {
  /**
   * The bundle should carry the goods id under "id" and a boolean under "isMulti"; both are read
   * back in getLayoutId.
   */
  public static void startMe(Context mContext, Bundle bundle) {
    Intent intent = new Intent(mContext, MiCoinMallGoodsEvaluateActivity.class);
    intent.putExtras(bundle);
    mContext.startActivity(intent);
  }

  private MiCoinMallGoodsEvaluateAdapter mAdapter;
  /**
   * True when the next list result should replace the adapter's data, and false when it should be
   * appended. onRefresh sets it to true and load-more sets it to false.
   */
  private boolean isRefresh = true;
  /**
   * Page number sent to the server, starting at 1. onRefresh resets it to 1 and each load-more
   * adds one.
   */
  private int mPage = 1;
  private String mSpuId;
  private String filtrate = "";//筛选
  private int sortType = 0;//排序，0默认，1时间
  /**
   * When null or empty there is no spec filter; the value is sent only when it is non-empty.
   */
  private String sysGoodsSkuId;//规格ID
  /**
   * Whether the goods has several attributes; when false the filter dialog is not opened.
   */
  private boolean mIsMulti;

  @BindView(R.id.rv_lable)
  RecyclerView mRvLable;
  @BindView(R.id.tv_filtrate)
  MyTextView mTvFiltrate;
  @BindView(R.id.tv_screen)
  MyTextView mTvScreen;
  @BindView(R.id.scrollView)
  NestedScrollView mScrollView;
  @BindView(R.id.rv_table)
  RecyclerView mRvTable;
  @BindView(R.id.rv_table_top)
  RecyclerView mRvTableTop;
  @BindView(R.id.rv)
  RecyclerView mRv;

  @BindView(R.id.tv_phone)
  MyTextView tvPhone;
  @BindView(R.id.tv_all)
  MyTextView tvAll;
  @BindView(R.id.tv_zhui)
  MyTextView tvZhui;
  @BindView(R.id.refreshLayout)
  SmartRefreshLayout mRefreshLayout;

  @Override
  protected int getLayoutId() {
    // The intent extras are read here, before init issues any request that uses mSpuId. The RxBus
    // registration made here is undone in onDestroy.
    mIsMulti = getIntent().getBooleanExtra("isMulti", false);
    mSpuId = getIntent().getStringExtra("id");
    RxBusUtil.register(this);
    return R.layout.activity_mi_coin_mall_goods_evaluate;
  }

  /**
   * Handles events posted under the dialog's tag. On success, getData is both the shown label and
   * the filter text, and getType becomes the SKU id sent to the server. Otherwise both values are
   * cleared and the label colour is reset. In either case the list reloads from page 1.
   */
  @Subscribe(tags = {@Tag("MiCoinMallEvaluateDialog")})
  public void onEvent(ResultEvent event){
    if (null == event) {
      return;
    }
    if(event.isSuccess()){
      filtrate = event.getData();
      mTvFiltrate.setText(event.getData());
      sysGoodsSkuId = event.getType();
      mTvFiltrate.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
      onRefresh();
    } else {
      filtrate = "";
      mTvFiltrate.setText("");
      sysGoodsSkuId = "";
      mTvFiltrate.setTextColor(ContextCompat.getColor(mContext, R.color.color_222));
      onRefresh();
    }
  }

  @Override
  protected void init() {
    super.init();
    setImmersiveStatusBar();
    setStatusBarTextBlack();
    // initRv must run before the queries, because their callbacks use mAdapter and the refresh
    // layout.
    initRv();
    queryGoodsPingjiaListNum();
    queryGoodsPingjiaList();
  }

  private void initRv() {
    // Pull-to-refresh only reloads; paging is driven by the adapter's own load-more callback
    // below.
    mRefreshLayout.setEnableLoadMore(false);
    mRefreshLayout.setOnRefreshListener(refreshLayout -> {
      onRefresh();
    });
    mAdapter = new MiCoinMallGoodsEvaluateAdapter(null);
    mRv.setLayoutManager(new LinearLayoutManager(mContext));
    mRv.setAdapter(mAdapter);

    // Load-more marks the next result as an append and requests the following page with the
    // current tab, sort and filter.
    mAdapter.setOnLoadMoreListener(() -> {
      isRefresh = false;
      mPage++;
      queryGoodsPingjiaList();
    },mRv);

    mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
      GoodsDetailsEvaluateBean bean = (GoodsDetailsEvaluateBean)adapter.getData().get(position);
      // Only taps on the like button inside a row are handled, and the row's id is sent to
      // pingjiaLike.
      if (view.getId() == R.id.tv_likes) {
        pingjiaLike(bean.getId());
      }
    });
  }

  private void pingjiaLike(String id) {
    getLifeObservable(ApiUtil.getApi().pingjiaLike(id))
        .subscribe(new BaseObserver<Object>(mContext) {
          @Override
          public void receiveResult(Object object) {
            // Runs after the server accepts the like, and updates every row with the matching id
            // in place. The count follows the new state: a row with isLike 0 and a like count of 5
            // becomes isLike 1 with 6, and a second tap returns it to 0 with 5.
            for(int i = 0; i< mAdapter.getData().size(); i++){
              GoodsDetailsEvaluateBean bean = mAdapter.getData().get(i);
              if(TextUtils.equals(bean.getId(),id)){
                bean.setIsLike(bean.getIsLike()==0 ? 1: 0);
                bean.setLikeNum(bean.getIsLike()==0? Utils.string2Int(bean.getLikeNum())-1+"":Utils.string2Int(bean.getLikeNum())+1+"");
                mAdapter.notifyItemChanged(i);
              }
            }
          }
        });
  }

  private void onRefresh() {
    // Resetting both paging fields makes the list callback replace the data instead of appending
    // it; the tab counts are fetched again alongside page 1.
    isRefresh = true;
    mPage = 1;
    queryGoodsPingjiaListNum();
    queryGoodsPingjiaList();
  }

  private void queryGoodsPingjiaListNum() {
    getLifeObservable(ApiUtil.getApi().queryGoodsPingjiaListNum(mSpuId))
        .subscribe(new BaseObserver<GoodsPingNumBean>(mContext) {
          @Override
          public void receiveResult(GoodsPingNumBean bean) {
            // Updates the media tab label and the follow-up tab label with their counts; the "all"
            // tab text is left unchanged.
            tvPhone.setText("视频/图片("+bean.getImgsCount()+")");
            tvZhui.setText("追评("+bean.getZhuiCount()+")");
          }
        });
  }

  /**
   * Selected tab, sent to the server as pingjiaType; it is changed only by the tab clicks in
   * onClick.
   */
  private int pingjiaType = 0;//pingjiaType 0全部1视频/图片2追评

  private void queryGoodsPingjiaList() {
    Map<String, Object> map = new HashMap<String, Object>();
    // The page size of 15 must match the 15 checked in the callback, which treats a shorter page
    // as the last one.
    map.put("limit", 15);
    map.put("page", mPage);
    map.put("sysGoodsSpuId", mSpuId);
    map.put("sortType", sortType);
    map.put("pingjiaType", pingjiaType);

    if(!TextUtils.isEmpty(sysGoodsSkuId)){
      map.put("sysGoodsSkuId", sysGoodsSkuId);
    }

    getLifeObservable(ApiUtil.getApi().queryGoodsPingjiaList(map))
        .subscribe(new BaseObserver<List<GoodsDetailsEvaluateBean>>(mContext) {
          @Override
          public void receiveResult(List<GoodsDetailsEvaluateBean> goodsDetailsEvaluateBeans) {
            // A refresh replaces the data, shows an empty view when nothing came back, and turns
            // off load-more if the first page does not fill the list. A load-more appends the rows
            // and re-arms loading.
            if (isRefresh) {
              if(Utils.isEmptyList(goodsDetailsEvaluateBeans)){
                mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
              }
              mAdapter.setNewData(goodsDetailsEvaluateBeans);
              mAdapter.disableLoadMoreIfNotFullPage(mRv);
              mRefreshLayout.finishRefresh();
            } else {
              mAdapter.addData(goodsDetailsEvaluateBeans);
              mAdapter.loadMoreComplete();
            }
            // A page shorter than 15 ends paging. For example, 15 rows on page 1 leave load-more
            // on, while 7 rows stop it.
            if(goodsDetailsEvaluateBeans.size()<15){
              mAdapter.loadMoreEnd();
            }
          }
        });
  }

  @OnClick({R.id.tv_screen, R.id.tv_filtrate, R.id.tv_all, R.id.tv_phone, R.id.tv_zhui})
  public void onClick(View view) {
    int id = view.getId();
    // Toggles between sort 0 and sort 1, swaps the icon to match, and reloads from page 1.
    if (id == R.id.tv_screen) {
      if (sortType == 0) {
        sortType = 1;
        mTvScreen.setDrawableLeft(R.drawable.icon_diary_time);
        BottomToastUtils.show("切换为时间排序");
      } else {
        sortType = 0;
        mTvScreen.setDrawableLeft(R.drawable.icon_diary_default);
        BottomToastUtils.show("切换为默认排序");
      }
      onRefresh();
    } else if (id == R.id.tv_filtrate) {
      // Single-attribute goods have nothing to filter, so only a toast is shown. Otherwise the
      // dialog receives the goods id and the current filter label.
      if (!mIsMulti) {
        ToastUtils.show("该商品为单属性商品");
      } else {
        new MiCoinMallEvaluateDialog()
            .setId(mSpuId, filtrate)
            .show(getSupportFragmentManager(), "dialog");
      }
    } else if (id == R.id.tv_all) {
      // Each tab highlights itself, greys the other two, and reloads with its own pingjiaType: 0
      // for all, 1 for media and 2 for follow-up.
      tvAll.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
      tvPhone.setTextColor(ContextCompat.getColor(mContext, R.color.color_222));
      tvZhui.setTextColor(ContextCompat.getColor(mContext, R.color.color_222));
      pingjiaType = 0;
      onRefresh();
    } else if (id == R.id.tv_phone) {
      tvAll.setTextColor(ContextCompat.getColor(mContext, R.color.color_222));
      tvPhone.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
      tvZhui.setTextColor(ContextCompat.getColor(mContext, R.color.color_222));
      pingjiaType = 1;
      onRefresh();
    } else if (id == R.id.tv_zhui) {
      tvAll.setTextColor(ContextCompat.getColor(mContext, R.color.color_222));
      tvPhone.setTextColor(ContextCompat.getColor(mContext, R.color.color_222));
      tvZhui.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
      pingjiaType = 2;
      onRefresh();
    }
  }

  @Override
  protected void onDestroy() {
    // Unregistering before the superclass teardown stops any further bus event from reaching this
    // activity.
    RxBusUtil.unRegister(this);
    super.onDestroy();
  }
}
