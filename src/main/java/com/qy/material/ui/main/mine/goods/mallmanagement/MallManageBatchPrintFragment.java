/*
 * Shows on-shelf mall goods in a two-column paged grid, lets the user check between one and eight
 * items, and hands them to a preview screen to print or save their QR codes. The sort and filter
 * popups only write fields such as isComprehensive, brandId and priceMin, then call refreshList.
 * getApi reads those fields again on every page request. Fragment arguments are read in getViewId
 * before init runs, and they can fix a brand or a category and hide its filter section. The filter
 * popup exists only once the filter-criteria request has returned; the sort popup is built in
 * init.
 */
package com.qy.material.ui.main.mine.goods.mallmanagement;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BaseObserver;
import com.qy.common.base.HttpResult;
import com.qy.common.util.LogUtil;
import com.qy.common.util.ScreenUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.BrandBean;
import com.qy.material.bean.GoodsTypeListBean;
import com.qy.material.bean.MMFiltrateBean;
import com.qy.material.bean.MallPutOffBean;
import com.qy.rice_mall.bean.PickerItemBean;
import com.qy.material.event.ClearEvent;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.material.ui.common.RefreshLoadMoreFragment2;
import com.qy.material.ui.main.mine.goods.mallmanagement.adapter.MMFilterBrandAdapter;
import com.qy.material.ui.main.mine.goods.mallmanagement.adapter.MMMallGoodsBatchAdapter;
import com.qy.material.ui.main.mine.goods.mallmanagement.adapter.MMPlatformTypeAdapter;
import com.qy.material.ui.main.mine.goods.mallmanagement.adapter.SortAdapter;
import com.qy.material.util.CustomDataHelper;
import com.qy.material.util.DataHelper;
import com.qy.material.util.EditTextDoubleNumWatchUtil;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

/**
 * description: 批量打印/保存二维码
 */
public class MallManageBatchPrintFragment extends RefreshLoadMoreFragment2<MallPutOffBean,
    MMMallGoodsBatchAdapter> {

  @BindView(R.id.top_filter)
  RelativeLayout layoutFilter;
  @BindView(R.id.bt1)
  TextView bt1;
  @BindView(R.id.bt2)
  TextView bt2;
  @BindView(R.id.bt3)
  TextView bt3;
  @BindView(R.id.tv_count)
  TextView tvCount;
  @BindView(R.id.tv_select_num)
  TextView tvSelectNum;
  @BindView(R.id.tv_1)
  TextView tv1;
  @BindView(R.id.tv_3)
  MyTextView tv3;
  @BindView(R.id.sl_3)
  LinearLayout sl3;

  /** pop */
  private PopupWindow mPopupSort;
  /**
   * Stays null until getFiltrate's response arrives, so taps on sl_3 before that, or after a
   * failed request, do nothing.
   */
  private PopupWindow mPopupFilter;
  /** 综合排序：1综合排序 */
  private String isComprehensive = "1";
  /** 价格排序：2倒序，1正序 */
  private String retailPriceHighLow;
  /** 价格筛选 */
  private String priceMin, priceMax;


  /** 页面模式：1隐藏品牌筛选，2隐藏分类筛选 */
  private int mode;
  /** 品牌id */
  private String brandId;
  /**
   * Sent as goodsPlatformTypeId when non-empty; reset sets it to an empty string.
   */
  private String goodsPlatformTypeId;
  /**
   * Comes from the "classifyId" argument, or from the category list on confirm when mode is not 2.
   */
  private String goodsSupplierTypeId;

  private MMFilterBrandAdapter mBrandAdapter;
  private MMPlatformTypeAdapter mMMPlatformTypeAdapter;

  /**
   * Both lists come from the filter-criteria response and are read only by initPopFilter and
   * convertData.
   */
  private List<BrandBean> mBrandList;
  private List<GoodsTypeListBean> mPlatformTypeList;

  /**
   * Assigned when the filter popup is built; confirm reads them and reset clears them.
   */
  EditText etLow;
  EditText etHighPrice;

  @Override
  protected int getViewId() {
    // The bus registration here is undone in onDestroy. Without arguments, mode stays 0 and both
    // filter sections remain visible.
    RxBusUtil.register(this);
    Bundle bundle = getArguments();
    if (bundle != null) {
      goodsSupplierTypeId = bundle.getString("classifyId");
      brandId = bundle.getString("brandId");
      mode = bundle.getInt("mode");
    }
    return R.layout.fragment_mall_manage_batch;
  }

  @Override
  protected void init(View view) {
    super.init(view);
    bt1.setVisibility(View.VISIBLE);
    bt2.setVisibility(View.VISIBLE);

    // The adapters start empty so they can be attached when the popup is built; the brand list is
    // filled in initPopFilter.
    mBrandAdapter = new MMFilterBrandAdapter(null);
    mMMPlatformTypeAdapter = new MMPlatformTypeAdapter(null);

    RecyclerViewUtil.removeAnimate(mRv);

    // Rewrites the counter on every check change. For example, with 3 items checked it shows 已选择
    // 3个, and the 3 is drawn in the accent colour.
    mAdapter.setOnItemCheckListener((position, isChecked) -> {
      String s =
          "已选择 <font color='#2E99A4'>" + mAdapter.getCheckedList().size() + "</font>个";
      tvSelectNum.setText(Html.fromHtml(s));
    });
    initPopSort();
    // This is asynchronous; initPopFilter runs only from its success callback.
    getFiltrate();
  }

  private void initPopSort() {
    mPopupSort = new PopupWindow(mContext);
    View view = LayoutInflater.from(mContext).inflate(R.layout.layout_popup_mm_goods_sort, null,
        false);
    // Tapping the area around the list closes the popup without changing the sort.
    view.findViewById(R.id.ll_container).setOnClickListener(v -> mPopupSort.dismiss());
    RecyclerView rvSort = view.findViewById(R.id.rv);
    SortAdapter adapter = new SortAdapter(CustomDataHelper.getMMGoodsSort());
    adapter.setOnItemClickListener((adapter1, view1, position) -> {
      PickerItemBean bean = adapter.getData().get(position);
      tv1.setText(bean.getText());
      // The choice is matched by its display text. Comprehensive sends isComprehensive "1" and no
      // price order; ascending sends retailPriceHighLow "1"; descending sends "2". Text that
      // matches no case leaves the previous values and still refreshes.
      switch (bean.getText()) {
        case "综合排序":
          setSortValue("1", "");
          break;
        case "售价升序":
          setSortValue("", "1");
          break;
        case "售价降序":
          setSortValue("", "2");
          break;
      }
      adapter.setSelectPos(position);
      // refresh
      refreshList();
      mPopupSort.dismiss();
    });
    RecyclerViewUtil.setVerticalManager(mContext, rvSort);
    rvSort.setAdapter(adapter);

    // 设置弹窗的View
    mPopupSort.setContentView(view);
    mPopupSort.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    // Height is the screen height less Utils.dp2px(76), which leaves that strip above the popup
    // uncovered.
    mPopupSort.setHeight(ScreenUtil.getScreenHeight(mContext) - Utils.dp2px(76));
    // 设置弹窗可点击
    mPopupSort.setBackgroundDrawable(new ColorDrawable(0));
    mPopupSort.setFocusable(true);
    mPopupSort.setOutsideTouchable(true);
    // Undoes the selected state that onViewClicked puts on tv1 before showing the popup.
    mPopupSort.setOnDismissListener(() -> tv1.setSelected(false));
  }

  /**
   * Both values are always set together, so picking one sort mode clears the other. getApi then
   * skips the empty one.
   */
  private void setSortValue(String com, String priceSort) {
    this.isComprehensive = com;
    this.retailPriceHighLow = priceSort;
  }

  private void getFiltrate() {
    // Only a successful result stores the brand and type lists and builds the filter popup.
    getLifeObservable(ApiUtil.getApi().mmGoodsFilterCriteriaV1())
        .subscribe(new BaseObserver<MMFiltrateBean>(mContext) {
          @Override
          public void receiveResult(MMFiltrateBean filtrateBean) {
            mBrandList = filtrateBean.getBrandList();
            mPlatformTypeList = filtrateBean.getGoodsTypeList();
            initPopFilter();
          }
        });
  }

  private void initPopFilter() {
    mPopupFilter = new PopupWindow(mContext);
    View view = LayoutInflater.from(mContext).inflate(R.layout.layout_popup_mm_goods_filter, null,
        false);
    view.findViewById(R.id.root).setOnClickListener(v -> mPopupFilter.dismiss());
    LinearLayout layoutContainer = view.findViewById(R.id.ll_container);
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    // The content area takes three quarters of the screen; a 1920px screen gives 1440px.
    params.height = ScreenUtil.getScreenHeight(mContext) * 3 / 4;
    layoutContainer.setLayoutParams(params);
    LinearLayout layoutBrand = view.findViewById(R.id.layout_brand);
    TextView tvClassify = view.findViewById(R.id.tv_classify);
    RecyclerView rvBrand = view.findViewById(R.id.rv1);
    RecyclerViewUtil.setGridManager(mContext, rvBrand, 3);
    rvBrand.setNestedScrollingEnabled(false);
    mBrandAdapter.setNewData(mBrandList);
    TextView tvExpand = view.findViewById(R.id.tv_expand);
    // The expand toggle appears only when there are more than 9 brands, so 10 brands show it and 9
    // do not.
    tvExpand.setVisibility(Utils.getListSize(mBrandList) > 9 ? View.VISIBLE : View.GONE);
    // The view was just inflated and is not selected, so this starts as 展开.
    tvExpand.setText(tvExpand.isSelected() ? "收起" : "展开");
    rvBrand.setAdapter(mBrandAdapter);

    RecyclerView rvPlatformType = view.findViewById(R.id.rv2);
    rvPlatformType.setNestedScrollingEnabled(false);
    // convertData tags the type tree so the span lookup below can tell parents from children.
    mMMPlatformTypeAdapter.setNewData(convertData(mPlatformTypeList));
    GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
    manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
      @Override
      public int getSpanSize(int position) {
        int viewType = mMMPlatformTypeAdapter.getItemViewType(position);
        LogUtil.d("viewType: " + viewType);
        // 二级分类占一格，一级分类占整行
        return viewType == 1 ? 1 : 3;
      }
    });
    rvPlatformType.setLayoutManager(manager);
    rvPlatformType.setAdapter(mMMPlatformTypeAdapter);

    etLow = view.findViewById(R.id.et_low);
    etHighPrice = view.findViewById(R.id.et_high_price);
    EditTextDoubleNumWatchUtil.watchEditView(etLow, etHighPrice);
    tvExpand.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Flips the toggle and tells the brand adapter whether to show the full list.
        tvExpand.setSelected(!tvExpand.isSelected());
        // 刷新
        mBrandAdapter.setOpen(tvExpand.isSelected());
        tvExpand.setText(tvExpand.isSelected() ? "收起" : "展开");
      }
    });
    // Reset keeps brandId in mode 1 and goodsSupplierTypeId in mode 2, because there they come
    // from the arguments and their filter is hidden.
    view.findViewById(R.id.tv_reset).setOnClickListener(v -> {
      tv3.setText("筛选");
      if (mode != 1) {
        brandId = "";
      }
      // The platform type filter is always cleared, whatever the mode.
      goodsPlatformTypeId = "";
      if (mode != 2) {
        goodsSupplierTypeId = "";
      }
      priceMin = "";
      priceMax = "";
      etLow.setText("");
      etHighPrice.setText("");
      // Clearing the checks in both adapters makes the popup reopen with nothing selected.
      mBrandAdapter.clearChecked();
      mMMPlatformTypeAdapter.clearChecked();
      // Puts the filter chip back to the idle grey look, the same as confirm uses when there is no
      // summary.
      tv3.setTextColor(mContext.getResources().getColor(R.color.color_666));
      tv3.setDrawableRight(R.drawable.selector_ic_down_black);
      sl3.setBackground(mContext.getResources().getDrawable(R.drawable.shape_light_gray_angle10));
      // refresh
      refreshList();
      mPopupFilter.dismiss();
    });
    view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
      if (mode != 1) {
        // In mode 1 the brand from the arguments is kept; in mode 2 the category from the
        // arguments is kept.
        brandId = mBrandAdapter.getCheckedId();
      }
      if (mode != 2) {
        goodsSupplierTypeId = mMMPlatformTypeAdapter.getCheckedId();
      }
      // The price text is taken exactly as typed; an empty field removes that bound from the
      // request.
      priceMin = etLow.getText().toString();
      priceMax = etHighPrice.getText().toString();
      StringBuilder builder = new StringBuilder();
      // Builds the chip label. Min 10, max 50 and brand A give 10-50元,A. A single bound shows as
      // 10元 and does not say which bound it is.
      if (!Utils.isEmpty(priceMin) && !Utils.isEmpty(priceMax)) {
        builder.append(priceMin).append("-").append(priceMax).append("元").append(",");
      } else if (!Utils.isEmpty(priceMin)) {
        builder.append(priceMin).append("元").append(",");
      } else if (!Utils.isEmpty(priceMax)) {
        builder.append(priceMax).append("元").append(",");
      }
      // A selection is named only if it has an id and its section is visible in this mode.
      if (mode != 1 && !TextUtils.isEmpty(brandId)) {
        builder.append(mBrandAdapter.getCheckedText()).append(",");
      }
      if (mode != 2 && !TextUtils.isEmpty(goodsSupplierTypeId)) {
        builder.append(mMMPlatformTypeAdapter.getCheckedText()).append(",");
      }
      // Removes the trailing comma left by the last part appended.
      if (builder.length() > 0) {
        builder.deleteCharAt(builder.length() - 1);
      }
      String s = builder.toString();
      // A non-empty summary highlights the chip. Otherwise the chip gets the same idle look as
      // after reset.
      if (!TextUtils.isEmpty(s)) {
        tv3.setText(s);
        tv3.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        tv3.setDrawableRight(R.drawable.selector_ic_down_primary_arrow);
        sl3.setBackground(
            mContext.getResources().getDrawable(R.drawable.shape_light_primary_angle10));
      } else {
        tv3.setText("筛选");
        tv3.setTextColor(mContext.getResources().getColor(R.color.color_666));
        tv3.setDrawableRight(R.drawable.selector_ic_down_black);
        sl3.setBackground(mContext.getResources().getDrawable(R.drawable.shape_light_gray_angle10));
      }

      // refresh
      refreshList();
      mPopupFilter.dismiss();
    });

    // 设置弹窗的View
    mPopupFilter.setContentView(view);
    mPopupFilter.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    // Uses the same height as the sort popup, so both drop below layoutFilter to the same extent.
    mPopupFilter.setHeight(ScreenUtil.getScreenHeight(mContext) - Utils.dp2px(76));
    // 设置弹窗可点击
    mPopupFilter.setBackgroundDrawable(new ColorDrawable(0));
    mPopupFilter.setFocusable(true);
    mPopupFilter.setOutsideTouchable(true);
    mPopupFilter.setOnDismissListener(() -> tv3.setSelected(false));

    // Hiding a section only changes the view; confirm and reset already skip its value through
    // their mode checks.
    if (mode == 1) {
      layoutBrand.setVisibility(View.GONE);
      rvBrand.setVisibility(View.GONE);
    }
    if (mode == 2) {
      tvClassify.setVisibility(View.GONE);
      rvPlatformType.setVisibility(View.GONE);
    }
  }

  /**
   * Changes the given list in place and returns it: top-level types get item type 0, and their
   * children get type 1 and are attached as sub-items. A null list throws on iteration.
   */
  public List<GoodsTypeListBean> convertData(List<GoodsTypeListBean> list) {
    for (GoodsTypeListBean bean : list) {
      bean.setItemType(0);
      List<GoodsTypeListBean> chidList = bean.getChildrenTypes();
      if (!Utils.isEmptyList(chidList)) {
        for (GoodsTypeListBean secondBean : chidList) {
          secondBean.setItemType(1);
        }
      }
      bean.setSubItems(chidList);
    }
    return list;
  }

  @Override
  protected Observable<HttpResult<List<MallPutOffBean>>> getApi(int page) {
    // Each page asks for 15 items; a filter or sort field is added only when it is non-empty.
    HashMap<String, Object> map = new HashMap<>();
    map.put("limit", 15);
    map.put("page", page);
    if (!TextUtils.isEmpty(goodsPlatformTypeId)) {
      map.put("goodsPlatformTypeId", goodsPlatformTypeId);
    }
    if (!TextUtils.isEmpty(isComprehensive)) {
      map.put("isComprehensive", isComprehensive);
    }
    if (!TextUtils.isEmpty(retailPriceHighLow)) {
      map.put("retailPriceHighLow", retailPriceHighLow);
    }
    if (!TextUtils.isEmpty(priceMin)) {
      map.put("retailPriceMin", priceMin);
    }
    if (!TextUtils.isEmpty(priceMax)) {
      map.put("retailPriceMax", priceMax);
    }
    if (!TextUtils.isEmpty(brandId)) {
      map.put("brandId", brandId);
    }
    if (!TextUtils.isEmpty(goodsSupplierTypeId)) {
      map.put("goodsSupplierTypeId", goodsSupplierTypeId);
    }
    // Always sent as "1", so the list holds only shelved goods whatever the filters are.
    map.put("isShelves", "1");
    return ApiUtil.getApi().getMallUDList(map);
  }

  @Override
  protected RecyclerView.LayoutManager getLayoutManager() {
    // Two vertical columns whose items can have different heights.
    return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
  }

  @Override
  protected void getCount(int count) {
    super.getCount(count);
    // Shows the total item count that the base class reports.
    tvCount.setText("" + count);
  }

  @OnClick({R.id.bt1, R.id.bt2, R.id.sl_3, R.id.sl_1})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.bt1: {
        List<MallPutOffBean> list = mAdapter.getCheckedList();
        // Both actions need 1 to 8 checked items; 0 or 9 shows a toast and returns before anything
        // is posted or saved.
        if (Utils.isEmptyList(list)) {
          ToastUtil.showShortToast("最少选择一个");
          return;
        }
        if (!Utils.isEmptyList(list) && list.size() > 8) {
          ToastUtil.showShortToast("单次最多操作8张");
          return;
        }
        // 观察者 刷新列表
        RxBusUtil.postEvent("MallListActivity", new RefreshEvent("1"));
        // 保存列表数据
        DataHelper.getInstance().saveQRCode(list);
        // The checked items are posted, then stored with DataHelper, and the preview opens in
        // "print" mode.
        SavePreviewActivity.startMe(mContext, "print");
        break;
      }
      case R.id.bt2: {
        List<MallPutOffBean> list = mAdapter.getCheckedList();
        if (Utils.isEmptyList(list)) {
          ToastUtil.showShortToast("最少选择一个");
          return;
        }
        if (!Utils.isEmptyList(list) && list.size() > 8) {
          ToastUtil.showShortToast("单次最多操作8张");
          return;
        }
        // 观察者 刷新列表
        RxBusUtil.postEvent("MallListActivity", new RefreshEvent("1"));
        // 保存列表数据
        DataHelper.getInstance().saveQRCode(list);
        // Same flow as bt1, but the preview opens in "save" mode.
        SavePreviewActivity.startMe(mContext, "save");
        break;
      }
      case R.id.sl_1:
        // The popup is shown only after tv1 is marked selected; the dismiss listener later clears
        // that state.
        if (mPopupSort != null) {
          tv1.setSelected(true);
          mPopupSort.showAsDropDown(layoutFilter);
        }
        break;
      case R.id.sl_3:
        if (mPopupFilter != null) {
          tv3.setSelected(true);
          mPopupFilter.showAsDropDown(layoutFilter);
        }
        break;
    }
  }


  /**
   * 清除选择
   */
  @Subscribe(tags = {@Tag(value = "UP")})
  public void setClear(ClearEvent event) {
    // Unchecks every item when a ClearEvent tagged "UP" arrives, but only while isStateShow()
    // returns true.
    if (event == null || !isStateShow()) {
      return;
    }
    mAdapter.checkAll(false);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Pairs with the registration in getViewId so that no bus event reaches a destroyed fragment.
    RxBusUtil.unRegister(this);
  }

}
