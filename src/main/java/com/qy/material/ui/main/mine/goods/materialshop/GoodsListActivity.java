/*
 * Shows a paged, two-column staggered grid of material-shop goods, narrowed by city, sort tab and
 * drawer filters. On start, init asks for the city list. Its first city fills the location label.
 * The first page then loads, preceded by a banner request while no banner is held, and the brand
 * and style filter options are fetched. Every query condition lives in the shared mParams map: the
 * sort tabs, the sort popup and the drawer's confirm and reset buttons write keys into it, and
 * getApi adds paging, keyword and city before each request. A TaskRefresh event replaces the city
 * and reloads the list.
 */
package com.qy.material.ui.main.mine.goods.materialshop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BaseObserver;
import com.qy.common.base.HttpResult;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.BannerBean;
import com.qy.material.bean.BrandBean;
import com.qy.material.bean.ChinaCityBean;
import com.qy.material.bean.GoodsBean;
import com.qy.material.bean.MaterialFiltrateBean;
import com.qy.material.bean.ShopMultiClassifyBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.event.TaskRefresh;
import com.qy.material.ui.common.RefreshLoadMoreActivity2;
import com.qy.material.ui.common.SelectProvinceActivity2;
import com.qy.material.ui.main.mine.goods.materialshop.adapter.FiltarteBrandAdapter;
import com.qy.material.ui.main.mine.goods.materialshop.adapter.FiltrateStyleAdapter;
import com.qy.material.ui.main.mine.goods.materialshop.adapter.GoodsListAdapter;
import com.qy.material.ui.main.mine.pacmanage.MaterialClassifyAdapter;
import com.qy.material.ui.search.SearchResultActivity;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 内容摘要：材料商城商品列表<br>
 */
public class GoodsListActivity extends RefreshLoadMoreActivity2<GoodsBean, GoodsListAdapter> {
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tv_recommend)
    MyTextView mTvRecommend;
    @BindView(R.id.tv_sales)
    MyTextView mTvSales;
    @BindView(R.id.tv_price)
    MyTextView mTvPrice;
    @BindView(R.id.tv_filtrate)
    MyTextView mTvFiltrate;
    @BindView(R.id.tv_search)
    MyTextView mTvSearch;
    @BindView(R.id.ib_shop)
    ImageButton mIbShop;
    @BindView(R.id.tv_location)
    MyTextView mTvLocation;
    @BindView(R.id.rv_filtrate)
    RecyclerView mRvFiltrate;
    @BindView(R.id.tv_reset)
    TextView mTvReset;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.ll_filtrate)
    LinearLayout mLlFiltrate;
    /**
     * The three sort tabs that setChecked treats as one exclusive group; filled in initFiltrate.
     */
    List<MyTextView> mViews = new ArrayList<>();
    @BindView(R.id.tv_options)
    MyTextView mTvOptions;
    @BindView(R.id.tv_brand)
    MyTextView mTvBrand;
    @BindView(R.id.rv_brand)
    RecyclerView mRvBrand;
    @BindView(R.id.tv_style)
    MyTextView mTvStyle;
    @BindView(R.id.rv_style)
    RecyclerView mRvStyle;
    @BindView(R.id.et_high_price)
    EditText mEtHighPrice;
    @BindView(R.id.et_low)
    EditText mEtLow;
    @BindView(R.id.sv_filtrate)
    NestedScrollView mSvFiltrate;
    /**
     * City sent as "shi" with every list request. It is null until the city lookup or a
     * TaskRefresh event sets it.
     */
    private String mCity;
    private MaterialClassifyAdapter mClassifyAdapter;
    private FiltarteBrandAdapter mBrandAdapter;
    private FiltrateStyleAdapter mStyleAdapter;
    /**
     * Full brand list, kept so the brand header can switch the grid between all brands and the
     * first nine.
     */
    private List<BrandBean> mBrandList;
    private List<MaterialFiltrateBean.GoodsStyleListBean> mStyleList;
    /**
     * The banner list wrapped in a GoodsBean so it can sit in the goods grid. It stays null when
     * the banner list comes back empty, so each later city change asks for the banner again.
     */
    private GoodsBean mBannerData;
    /**
     * Query state shared by all sort and filter handlers; a condition is cleared by writing "" to
     * its key. getApi replaces this map with a filtered copy on every request.
     */
    private HashMap<String, Object> mParams = new HashMap<>();
    private PopupWindow mPopupWindow;
    private String mKeywords;
    /**
     * One of "normal", "asce" or "desce"; it turns into priceHighLow "2" for asce, "1" for desce
     * and "" otherwise.
     */
    private String mPriceOrderBy = "normal";

    public static void startMe(Context context) {
        Intent starter = new Intent(context, GoodsListActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        // The list here is first loaded by getData once the city lookup has finished.
        isLoadData = false;
        // Registered here and unregistered in onDestroy, so the @Subscribe methods receive events
        // for the activity's lifetime.
        RxBusUtil.register(this);
        return R.layout.activity_goods_list;
    }

    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onGetData(ResultEvent event) {
        TextUtils.isEmpty(event.getType());
    }

    /**
     * A TaskRefresh carries the new city name. The list reloads through the banner request when no
     * banner is held yet, otherwise directly. The brand and style options are not fetched again.
     */
    @Subscribe
    public void onGetArea(TaskRefresh event) {
        mCity = event.getTaskRefresh();
        mTvLocation.setText(mCity);
        if (mBannerData == null) {
            getBanner();
        } else {
            getData();
        }
    }

    /**
     * Asks for adverts of type 9. The goods list loads after success, empty result and error
     * alike, so a failed banner never blocks the list.
     */
    private void getBanner() {
        Map<String, Object> params = new HashMap<>();
        params.put("advertsType", 9);
        getLifeObservable(ApiUtil.getApi().queryAppShowAdvertsList(params))
                .subscribe(new BaseObserver<List<BannerBean>>(mContext) {
                    @Override
                    public void receiveResult(List<BannerBean> bannerBeanList) {
                        if (!Utils.isEmptyList(bannerBeanList)) {
                            mBannerData = new GoodsBean().setBeanList(bannerBeanList);
                        }
                        getData();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        getData();
                    }
                });
    }

    @Override
    protected void init() {
        super.init();
        initRV();
        getAddress();
        initFiltrate();
    }

    /**
     * An empty or null city list leaves mCity null and the label unchanged. getFiltrate runs after
     * the label is set because it reads the city from the label text.
     */
    private void getAddress() {
        getLifeObservable(ApiUtil.getApi().chinaCitys())
                .subscribe(new BaseObserver<List<ChinaCityBean>>(mContext) {
                    @Override
                    public void receiveResult(List<ChinaCityBean> chinaCityBeans) {
                        if (chinaCityBeans != null && chinaCityBeans.size() > 0) {
                            mCity = chinaCityBeans.get(0).getCity();
                            mTvLocation.setText(mCity);
                        }
                        if (mBannerData == null) {
                            getBanner();
                        } else {
                            getData();
                        }
                        getFiltrate();
                    }
                });
    }

    /**
     * Grid cards on this screen are drawn without their label.
     */
    private void initRV() {
        mAdapter.setShowLabel(false);
        mAdapter.notifyDataSetChanged();
    }

    private void initFiltrate() {
        mViews.add(mTvRecommend);
        mViews.add(mTvSales);
        mViews.add(mTvPrice);

        // Builds the recommend-tab sort popup once. The same instance is reused on every tap of
        // that tab.
        mPopupWindow = new PopupWindow(mContext);
        View popupWindow = LayoutInflater.from(mContext).inflate(R.layout.layout_goods_filtrate, null, false);
        // The full-size container around the radio group closes the popup when tapped.
        popupWindow.findViewById(R.id.ll_container).setOnClickListener(v -> mPopupWindow.dismiss());
        RadioGroup rgFiltrate = popupWindow.findViewById(R.id.rg);
        mPopupWindow.setContentView(popupWindow);
        mPopupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // Popup height is the screen height minus 76dp converted by Utils.dp2px. For example, a
        // 2000px screen where dp2px(76) is 228 gives 1772px.
        mPopupWindow.setHeight(mContext.getResources().getDisplayMetrics().heightPixels - Utils.dp2px(76));
        // A transparent background together with outside-touchable lets a tap outside the popup
        // dismiss it.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        // rb1 and rb2 set mutually exclusive keys, and both clear the sales and price orderings.
        // The NO_ID case comes from clearCheck in onViewClicked and returns early, so clearing
        // does not refresh the list.
        rgFiltrate.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == View.NO_ID) {
                return;
            }
            switch (checkedId) {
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
        // Recommend starts selected, matching the parameters the first request is sent with.
        mTvRecommend.setSelected(true);
    }

    /**
     * Selects one tab and unselects the rest. Choosing price always starts at ascending, and
     * leaving it resets the arrow to normal. Recommend changes no parameters and does not refresh,
     * since its popup does that. Example: tapping price while sales is active sets mPriceOrderBy
     * to "asce", orderNumber to "" and priceHighLow to "2", then refreshes.
     */
    private void setChecked(MyTextView checkedView) {
        for (MyTextView view : mViews) {
            view.setSelected(view == checkedView);
            view.setTypeface(null, view == checkedView ? Typeface.BOLD : Typeface.NORMAL);
            if (view == mTvPrice) {
                mTvPrice.setDrawableRight(view == checkedView ? R.drawable.icon_filtrate_asce : R.drawable.icon_filtrate_normal);
                mPriceOrderBy = view == checkedView ? "asce" : "normal";
            }
        }
        if (checkedView != mTvRecommend) {
            mParams.put("orderNumber", mTvSales.isSelected() ? "2" : "");
            String priceHighLow;
            if ("asce".equals(mPriceOrderBy)) {
                priceHighLow = "2";
            } else if ("desce".equals(mPriceOrderBy)) {
                priceHighLow = "1";
            } else {
                priceHighLow = "";
            }
            mParams.put("priceHighLow", priceHighLow);
            refreshList();
        }
    }

    @Override
    protected Observable<HttpResult<List<GoodsBean>>> getApi(int type) {
        // type is the page number, with 15 goods per page. The filtered copy is kept in mParams,
        // so dropped keys stay gone for later pages.
        mParams.put("limit", 15);
        mParams.put("page", type);
        mParams.put("keyword", mKeywords);
        mParams.put("shi", mCity);
        mParams = removeNullValue(mParams);
        return ApiUtil.getApi().mGoodsList(mParams);
    }

    /**
     * Copies into a new map only the entries whose value Utils.isNUll rejects. The input map is
     * left as it is.
     */
    private HashMap<String, Object> removeNullValue(HashMap<String, Object> params) {
        HashMap<String, Object> result = new HashMap<>();
        for (String key : params.keySet()) {
            if (!Utils.isNUll(params.get(key))) {
                result.put(key, params.get(key));
            }
        }
        return result;
    }

    @OnClick({R.id.tv_recommend, R.id.tv_sales, R.id.tv_price, R.id.tv_search, R.id.ib_shop, R.id.tv_location, R.id.tv_filtrate, R.id.tv_options, R.id.tv_reset, R.id.tv_confirm, R.id.tv_style, R.id.tv_brand})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_recommend:
                // The first tap selects the tab without a refresh and clears the popup's choice,
                // so the option picked before can be picked again. The sort popup opens on every
                // tap.
                if (!mTvRecommend.isSelected()) {
                    setChecked(mTvRecommend);
                    ((RadioGroup) mPopupWindow.getContentView().findViewById(R.id.rg)).clearCheck();
                }
                mPopupWindow.showAsDropDown(mTvRecommend);
                break;
            case R.id.tv_sales:
                // Sales clears the popup's keys so that only the sales ordering applies.
                mParams.put("isComprehensive", "");
                mParams.put("commentsNum", "");
                setChecked(mTvSales);
                break;
            case R.id.tv_price:
                mParams.put("isComprehensive", "");
                mParams.put("commentsNum", "");
                // A repeat tap on the active price tab flips between ascending and descending
                // without going through setChecked. Example: from "asce" it becomes "desce", sends
                // priceHighLow "1" and refreshes.
                if (mTvPrice.isSelected()) {
                    if (mPriceOrderBy.equals("asce")) {
                        mTvPrice.setDrawableRight(R.drawable.icon_filtrate_desce);
                        mPriceOrderBy = "desce";
                    } else {
                        mTvPrice.setDrawableRight(R.drawable.icon_filtrate_asce);
                        mPriceOrderBy = "asce";
                    }
                    String priceOrder = "asce".equals(mPriceOrderBy) ? "2" : "1";
                    mParams.put("priceHighLow", priceOrder);
                    refreshList();
                } else {
                    setChecked(mTvPrice);
                }

                break;
            case R.id.tv_search:
                Bundle bundle = new Bundle();
                bundle.putString("shi", mCity);
                // Search opens a separate results screen and passes the current city in the
                // bundle. The keyword is not set on this screen.
                SearchResultActivity.startMe(mContext, "材料商城商品", bundle);
                break;
            case R.id.ib_shop:
                ShopListActivity.startMe(mContext);
                // This screen closes after opening the shop list, so back navigation skips it.
                finish();
                break;
            case R.id.tv_location:
                SelectProvinceActivity2.startMe(mContext);
                break;
            case R.id.tv_filtrate:
                showFiltrate();
                break;
            case R.id.tv_reset:
                mDrawerLayout.closeDrawer(Gravity.RIGHT);
                reset();
                break;
            case R.id.tv_confirm:
                filtrate();
                break;
            case R.id.tv_options:
                showClassify();
                break;
            case R.id.tv_brand:
                mTvBrand.setSelected(!mTvBrand.isSelected());
                if (mBrandAdapter != null) {
                    // The selected state shows the full list; otherwise at most nine brands are
                    // shown. The adapter is null until getFiltrate has returned.
                    mBrandAdapter.setNewData(mTvBrand.isSelected() ? mBrandList : subList(mBrandList));
                }
                break;
            case R.id.tv_style:
                mTvStyle.setSelected(!mTvStyle.isSelected());
                if (mStyleAdapter != null) {
                    mStyleAdapter.setNewData(mTvStyle.isSelected() ? mStyleList : subList(mStyleList));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shows the price, brand and style panel and hides the category panel. reset and filtrate
     * check this panel's visibility to know which panel the buttons act on.
     */
    private void showFiltrate() {
        mSvFiltrate.setVisibility(View.VISIBLE);
        mLlFiltrate.setVisibility(View.GONE);
        mDrawerLayout.openDrawer(Gravity.RIGHT);
        mDrawerLayout.openDrawer(Gravity.RIGHT);
    }

    private void showClassify() {
        // The first open only fetches categories. getClassify calls this method again once the
        // adapter exists, and that call opens the drawer. A failed fetch leaves the adapter null,
        // so the next tap retries.
        if (mClassifyAdapter == null) {
            getClassify();
        } else {
            mSvFiltrate.setVisibility(View.GONE);
            mLlFiltrate.setVisibility(View.VISIBLE);
            mDrawerLayout.openDrawer(Gravity.RIGHT);
        }
    }

    private void getClassify() {
        getLifeObservable(ApiUtil.getApi().platFromTypeList())
                .subscribe(new BaseObserver<List<ShopMultiClassifyBean>>(mContext) {
                    @Override
                    public void receiveResult(List<ShopMultiClassifyBean> shopMultiClassifyBeans) {
                        mRvFiltrate.setLayoutManager(new LinearLayoutManager(mContext));
                        mClassifyAdapter = new MaterialClassifyAdapter(shopMultiClassifyBeans);
                        mRvFiltrate.setAdapter(mClassifyAdapter);
                        showClassify();
                    }
                });

    }

    /**
     * Clears only the conditions of the panel that is showing, then refreshes. The category branch
     * changes nothing until categories have loaded, but the list still refreshes.
     */
    private void reset() {
        if (mSvFiltrate.getVisibility() == View.GONE) {
            if (mClassifyAdapter != null) {
                mClassifyAdapter.clearChecked();
                mParams.put("goodsPlatformTypeId", "");
                mTvOptions.setText("分类");
            }
        } else {
            // Both adapters are created when getFiltrate returns; before that they are skipped.
            if (mBrandAdapter != null) mBrandAdapter.clearChecked();
            if (mStyleAdapter != null) mStyleAdapter.clearChecked();
            mEtHighPrice.getText().clear();
            mEtLow.getText().clear();
            mParams.put("goodsStyleId", "");
            mParams.put("brandId", "");
            mParams.put("priceMax", "");
            mParams.put("priceMin", "");
        }
        refreshList();
    }

    /**
     * Writes the showing panel's choices into mParams. With no category checked it shows a toast
     * and returns, leaving the drawer open and the list unchanged. The price boxes are sent as
     * typed, so empty boxes send "".
     */
    private void filtrate() {
        if (mSvFiltrate.getVisibility() == View.GONE) {
            if (mClassifyAdapter != null) {
                if (TextUtils.isEmpty(mClassifyAdapter.getCheckedItem())) {
                    ToastUtil.showShortToast("请至少选中一个");
                    return;
                }
                mParams.put("goodsPlatformTypeId", mClassifyAdapter.getCheckedItem());
                mTvOptions.setText(mClassifyAdapter.getCheckedName());
            }
        } else {
            if (mStyleAdapter != null) mParams.put("goodsStyleId", mStyleAdapter.getCheckedItem());
            if (mBrandAdapter != null) mParams.put("brandId", mBrandAdapter.getCheckedItem());
            mParams.put("priceMax", mEtHighPrice.getText().toString());
            mParams.put("priceMin", mEtLow.getText().toString());
        }
        mDrawerLayout.closeDrawer(Gravity.RIGHT);
        refreshList();
    }

    /**
     * Filter options of type 3 for the city shown in the label. Each grid has three columns and
     * nested scrolling off, so it scrolls with the enclosing NestedScrollView. Each grid starts
     * with at most nine items.
     */
    private void getFiltrate() {
        Map<String, Object> params = new HashMap<>();
        params.put("type", 3);
        params.put("shi", mTvLocation.getText().toString());
        getLifeObservable(ApiUtil.getApi().filterCriteria(params))
                .subscribe(new BaseObserver<MaterialFiltrateBean>(mContext) {
                    @Override
                    public void receiveResult(MaterialFiltrateBean materialFiltrateBean) {
                        mBrandList = materialFiltrateBean.getBrandList();
                        mStyleList = materialFiltrateBean.getGoodsStyleList();
                        mRvBrand.setNestedScrollingEnabled(false);
                        mRvBrand.setLayoutManager(new GridLayoutManager(mContext, 3));
                        mBrandAdapter = new FiltarteBrandAdapter(subList(mBrandList));
                        mRvBrand.setAdapter(mBrandAdapter);

                        mRvStyle.setNestedScrollingEnabled(false);
                        mRvStyle.setLayoutManager(new GridLayoutManager(mContext, 3));
                        mStyleAdapter = new FiltrateStyleAdapter(subList(mStyleList));
                        mRvStyle.setAdapter(mStyleAdapter);
                    }
                });
    }

    /**
     * Lists longer than nine give a subList view of their first nine items. Shorter lists and null
     * are returned unchanged.
     */
    private <T> List<T> subList(List<T> list) {
        if (list != null && list.size() > 9) {
            return list.subList(0, 9);
        }
        return list;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Two vertical columns of unequal height.
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }

    @Override
    protected void onGetDataSuccess(List<GoodsBean> list) {
        super.onGetDataSuccess(list);
        // This runs after every page. The banner goes in at position 0 only when data exists, the
        // first item has type 0 and a banner is held. An empty result gets no banner.
        if (mAdapter.getData().size() > 0 && mAdapter.getData().get(0).getItemType() == 0 && mBannerData != null) {
            mAdapter.addData(0, mBannerData);
        }
    }
}
