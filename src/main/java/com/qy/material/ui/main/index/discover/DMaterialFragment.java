/*
 * Shows a two-column staggered grid of discovered goods, paged 15 at a time through
 * discoverHotBurstGoodsList, and lets the user reorder and filter it. The recommend popup, the
 * sales and price tabs, the bottom-sheet filter dialog and search events write into the shared
 * mParams map and call refreshList, so the next getApi call sends the accumulated query. The sort
 * keys isComprehensive, commentsNum, orderNumber and priceHighLow are kept exclusive by blanking
 * the others whenever one is set. Tapping an item first loads its detail, then opens either the
 * invalid-goods page or the supplier detail page.
 */
package com.qy.material.ui.main.index.discover;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BaseObserver;
import com.qy.common.base.HttpResult;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.base.SearchFragment;
import com.qy.material.bean.BrandBean;
import com.qy.material.bean.GoodsBean;
import com.qy.material.bean.GoodsDetailBean;
import com.qy.material.bean.MaterialFiltrateBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.mine.goods.materialshop.GoodsInvalidActivity;
import com.qy.material.ui.main.mine.goods.materialshop.SupplierGoodsDetailActivity;
import com.qy.material.ui.main.mine.goods.materialshop.adapter.FiltarteBrandAdapter;
import com.qy.material.ui.main.mine.goods.materialshop.adapter.FiltrateStyleAdapter;
import com.qy.material.ui.main.mine.shop.adapter.GoodsAdapter;
import com.qy.material.util.Utils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DMaterialFragment extends SearchFragment<GoodsBean, GoodsAdapter> {

  @BindView(R.id.tv_recommend) MyTextView mTvRecommend;
  @BindView(R.id.tv_sales) MyTextView mTvSales;
  @BindView(R.id.tv_price) MyTextView mTvPrice;
  @BindView(R.id.tv_filtrate) MyTextView mTvFiltrate;

  /**
   * Query sent with every page request; sort and filter keys accumulate here across interactions,
   * and cleared keys are set to empty strings rather than removed.
   */
  private HashMap<String, Object> mParams = new HashMap<>();

  private PopupWindow mPopupWindow;
  private BaseBottomSheetDialog mFiltrateDialog;
  /**
   * Headers of the brand and style sections in the filter dialog; their selected state switches
   * the grids between the full list and the first nine entries.
   */
  private View mTvBrand, mTvStyle;

  /**
   * Sort tabs that setChecked treats as one exclusive selection group; filled in initFiltrate.
   */
  List<MyTextView> mViews = new ArrayList<>();

  private FiltarteBrandAdapter mBrandAdapter;
  private FiltrateStyleAdapter mStyleAdapter;

  /**
   * Full lists from getFiltrate, kept so the adapters can switch between the truncated and
   * complete views.
   */
  private List<BrandBean> mBrandList;
  private List<MaterialFiltrateBean.GoodsStyleListBean> mStyleList;

  /**
   * Price sort direction: "normal" when the price tab is not selected, otherwise "asce" or
   * "desce", which map to priceHighLow "2" and "1".
   */
  private String mPriceOrderBy = "normal";

  private final String mFromType = "COST_EFFECTIVE";

  /**
   * The page number is written into mParams before the call, and mParams is then replaced by the
   * map Utils.removeNullValue returns.
   */
  @Override protected Observable<HttpResult<List<GoodsBean>>> getApi(int page) {
    mParams.put("limit", 15);
    mParams.put("page", page);
    mParams = Utils.removeNullValue(mParams);
    return ApiUtil.getApi().discoverHotBurstGoodsList(mParams);
  }

  @Override protected RecyclerView.LayoutManager getLayoutManager() {
    //设置瀑布流
    return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
  }

  /**
   * The keyword stays in mParams even when isStateShow() is false, so it still applies to the next
   * load.
   */
  @Subscribe public void onSearch(ResultEvent event) {
    if ("search".equals(event.getType())) {
      mKeywords = event.getData();
      mParams.put("keyword", mKeywords);
      if (isStateShow()) refreshList();
    }
  }

  @Override protected void init(View view) {
    super.init(view);
    initFiltrate();
    // The clicked item is looked up by position in the adapter's current data.
    mAdapter.setOnItemClickListener(
        (adapter1, view1, position) -> isJump((mAdapter.getData().get(position)).getGoodsId()));
  }

  private void isJump(String id) {
    // Navigation waits for the detail request; a collection value of 2 opens the invalid-goods
    // page without the id, any other value opens the supplier detail with the id and the
    // buildCooperation action.
    getLifeObservable(ApiUtil.getApi().goodsDiscoverDetail(id)).subscribe(new BaseObserver<GoodsDetailBean>(mContext, true) {
      @Override public void receiveResult(GoodsDetailBean goodsBean) {
        Bundle bundle = new Bundle();
        bundle.putString("fromType", "COST_EFFECTIVE");
        if (goodsBean.isCollection() == 2) {
          //商品失效
          GoodsInvalidActivity.startMe(DMaterialFragment.this.mContext, bundle);
        } else {
          bundle.putString("id", id);
          bundle.putString("action", "buildCooperation");
          SupplierGoodsDetailActivity.startMe(DMaterialFragment.this.mContext, bundle);
        }
      }
    });
  }

  @Override protected int getViewId() {
    return R.layout.fragment_discover_material;
  }

  @OnClick({ R.id.tv_recommend, R.id.tv_sales, R.id.tv_price, R.id.tv_filtrate })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_recommend:
        // setChecked on this tab does not reload; the list only refreshes once a popup option is
        // chosen.
        if (!mTvRecommend.isSelected()) setChecked(mTvRecommend);
        mPopupWindow.showAsDropDown(mTvRecommend);
        break;
      case R.id.tv_sales:
        setChecked(mTvSales);
        break;
      case R.id.tv_price:
        // Clicks on an already selected price tab flip direction: the first selection via
        // setChecked gives asce ("2"), the next click desce ("1"), the one after asce again.
        if (mTvPrice.isSelected()) {
          if (mPriceOrderBy.equals("asce")) {
            mTvPrice.setDrawableRight(R.drawable.icon_filtrate_desce);
            mPriceOrderBy = "desce";
          } else {
            mTvPrice.setDrawableRight(R.drawable.icon_filtrate_asce);
            mPriceOrderBy = "asce";
          }
          String result = "";
          if ("asce".equals(mPriceOrderBy)) {
            result = "2";
          } else if ("desce".equals(mPriceOrderBy)) {
            result = "1";
          }
          // Price order overrides the other sort keys, so they are blanked.
          mParams.put("priceHighLow", result);
          mParams.put("commentsNum", "");
          mParams.put("orderNumber", "");
          mParams.put("isComprehensive", "");
          refreshList();
        } else {
          setChecked(mTvPrice);
        }

        break;
      case R.id.tv_filtrate:
        mFiltrateDialog.show();
        break;
      default:
        break;
    }
  }

  private void initFiltrate() {
    mViews.add(mTvRecommend);
    mViews.add(mTvSales);
    mViews.add(mTvPrice);

    // The popup spans the screen width and the screen height minus 76 dp, and closes on touches
    // outside or on its container.
    mPopupWindow = new PopupWindow(mContext);
    View popupView = LayoutInflater.from(mContext).inflate(R.layout.layout_goods_filtrate, null, false);
    popupView.findViewById(R.id.ll_container).setOnClickListener(v -> mPopupWindow.dismiss());
    RadioGroup group = popupView.findViewById(R.id.rg);
    mPopupWindow.setContentView(popupView);
    mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    mPopupWindow.setHeight(mContext.getResources().getDisplayMetrics().heightPixels - Utils.dp2px(76.0F));
    mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    mPopupWindow.setFocusable(true);
    mPopupWindow.setOutsideTouchable(true);
    // rb1 and rb2 each set one of isComprehensive or commentsNum; any change, including other ids,
    // also clears the sales and price keys, dismisses the popup and reloads.
    group.setOnCheckedChangeListener((radioGroup, id) -> {
      switch (id) {
        case R.id.rb1:
          mTvRecommend.setText("综合推荐");
          mParams.put("isComprehensive", "1");
          mParams.put("commentsNum", "");
          break;
        case R.id.rb2:
          mTvRecommend.setText("评论");
          mParams.put("commentsNum", "2");
          mParams.put("isComprehensive", "");
          break;
        default:
          break;
      }
      mPopupWindow.dismiss();
      mParams.put("orderNumber", "");
      mParams.put("priceHighLow", "");
      refreshList();
    });
    // Recommend starts as the selected tab without going through setChecked, so no reload happens
    // here.
    mTvRecommend.setSelected(true);
    // The dialog creates mBrandAdapter and mStyleAdapter, which the getFiltrate callback writes
    // to, so it has to run first.
    initFiltrateDialog();
    getFiltrate();
  }

  private void getFiltrate() {
    HashMap<String, Object> params = new HashMap<>();
    // The condition request is sent with an empty map; its result fills both filter grids
    // truncated to nine entries.
    getLifeObservable(ApiUtil.getApi().searchConditionsD(params)).subscribe(new BaseObserver<MaterialFiltrateBean>(mContext) {
      @Override public void receiveResult(MaterialFiltrateBean materialFiltrateBean) {
        mBrandList = materialFiltrateBean.getBrandList();
        mStyleList = materialFiltrateBean.getGoodsStyleList();
        mBrandAdapter.setNewData(subList(mBrandList));
        mStyleAdapter.setNewData(subList(mStyleList));
      }
    });
  }

  /**
   * Returns the first nine elements as a view backed by the original list, or the list itself when
   * it is null or has nine or fewer; for 12 brands, entries 0 through 8 are shown.
   */
  private <T> List<T> subList(List<T> list) {
    if (list != null && list.size() > 9) {
      return list.subList(0, 9);
    }
    return list;
  }

  private void setChecked(MyTextView textView) {
    for (MyTextView view : mViews) {
      // Only the passed tab ends up selected and bold; price also gets the ascending icon and
      // direction asce, or the normal icon and direction when another tab is chosen.
      view.setSelected(view == textView);
      view.setTypeface(null, view == textView ? Typeface.BOLD : Typeface.NORMAL);
      if (view == mTvPrice) {
        //设置图标
        view.setDrawableRight(view == textView ? R.drawable.icon_filtrate_asce : R.drawable.icon_filtrate_normal);
        if (view == textView) {
          mPriceOrderBy = "asce";
        } else {
          mPriceOrderBy = "normal";
        }
      }
    }
    // For sales, orderNumber becomes "2" and priceHighLow "" because mPriceOrderBy was just reset
    // to normal; for price, orderNumber is "" and priceHighLow "2".
    if (textView != mTvRecommend) {
      mParams.put("orderNumber", mTvSales.isSelected() ? "2" : "");
      mParams.put("isComprehensive", "");
      mParams.put("commentsNum", "");
      String result = "";
      if ("asce".equals(mPriceOrderBy)) {
        result = "2";
      } else if ("desce".equals(mPriceOrderBy)) {
        result = "1";
      }
      mParams.put("priceHighLow", result);
      refreshList();
    }
  }

  private void initFiltrateDialog() {
    View dialogView = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_filtrate9, null, false);
    mTvBrand = dialogView.findViewById(R.id.tv_brand);
    dialogView.findViewById(R.id.tv_brand).setOnClickListener(v -> {
      mTvBrand.setSelected(!mTvBrand.isSelected());
      // While the header is selected, the grid shows the full list; otherwise it shows at most
      // nine entries.
      if (mBrandAdapter != null) mBrandAdapter.setNewData(mTvBrand.isSelected() ? mBrandList : subList(mBrandList));
    });
    mTvStyle = dialogView.findViewById(R.id.tv_style);
    dialogView.findViewById(R.id.tv_style).setOnClickListener(v -> {
      mTvStyle.setSelected(!mTvStyle.isSelected());
      if (mStyleAdapter != null) mStyleAdapter.setNewData(mTvStyle.isSelected() ? mStyleList : subList(mStyleList));
    });
    EditText etLow = dialogView.findViewById(R.id.et_low);
    EditText etHigh = dialogView.findViewById(R.id.et_high_price);
    RecyclerView rvBrand = dialogView.findViewById(R.id.rv_brand);
    rvBrand.setNestedScrollingEnabled(false);
    rvBrand.setLayoutManager(new GridLayoutManager(mContext, 3));
    rvBrand.setAdapter(mBrandAdapter = new FiltarteBrandAdapter(null));
    RecyclerView rvStyle = dialogView.findViewById(R.id.rv_style);
    rvStyle.setNestedScrollingEnabled(false);
    rvStyle.setLayoutManager(new GridLayoutManager(mContext, 3));
    rvStyle.setAdapter(mStyleAdapter = new FiltrateStyleAdapter(null));
    // The sheet is built with 0.75 as its size argument; the second button resets the filters and
    // the first applies them.
    mFiltrateDialog = new BaseBottomSheetDialog(mContext, 0.75).setBtText("确定", "重置")
        .setCancelListener(() -> {
          // Reset blanks the price, brand and style keys and reloads, leaving the sort keys
          // untouched.
          etLow.getText().clear();
          etHigh.getText().clear();
          mBrandAdapter.clearChecked();
          mStyleAdapter.clearChecked();
          mParams.put("priceMax", "");
          mParams.put("priceMin", "");
          mParams.put("brandId", "");
          mParams.put("goodsStyleId", "");
          refreshList();
        })
        .setOnConfirmListener(() -> {
          // Price bounds are sent as the raw field text, so blank fields send empty strings.
          mParams.put("priceMin", etLow.getText().toString());
          mParams.put("priceMax", etHigh.getText().toString());
          mParams.put("brandId", mBrandAdapter.getCheckedItem());
          mParams.put("goodsStyleId", mStyleAdapter.getCheckedItem());
          refreshList();
        })
        .setView(dialogView);
  }

  /**
   * fromType is set on the adapter after each successful load, matching the value isJump passes
   * along.
   */
  @Override protected void onGetDataSuccess(List<GoodsBean> data) {
    super.onGetDataSuccess(data);
    mAdapter.setFromType(mFromType);
  }
}
