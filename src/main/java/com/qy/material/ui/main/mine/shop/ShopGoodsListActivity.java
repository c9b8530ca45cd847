/*
 * Shows a paged two-column staggered grid of goods for a shop category, with sort tabs, a sort
 * popup and a right-hand filter drawer. Launch extras become mParams, the shared query state: tab
 * changes, popup choices, drawer confirm and reset write keys into it and call refreshList, and
 * getApi sends it with page and limit. getFiltrate loads brand, style and classification options,
 * preselecting any brand or classification id passed in. Long-press edits a row through
 * GoodsEditDialog, and RxBus events either finish the screen or patch the edited row.
 */
package com.qy.material.ui.main.mine.shop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BaseObserver;
import com.qy.common.base.HttpResult;
import com.qy.common.util.ToastUtils;
import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.BrandBean;
import com.qy.material.bean.GoodsBean;
import com.qy.material.bean.MaterialFiltrateBean;
import com.qy.material.bean.ShopMultiClassifyBean;
import com.qy.material.bean.SubmitModifySellingBean;
import com.qy.material.event.FinishEvent;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.material.listener.OnGoodsEditCallBack;
import com.qy.material.ui.common.RefreshLoadMoreActivity2;
import com.qy.material.ui.main.choosecar.ChooseCarMineActivity;
import com.qy.material.ui.main.mine.goods.materialshop.adapter.FiltarteBrandAdapter;
import com.qy.material.ui.main.mine.goods.materialshop.adapter.FiltrateStyleAdapter;
import com.qy.material.ui.main.mine.goods.materialshop.adapter.FiltrateTypeAdapter;
import com.qy.material.ui.main.mine.shop.adapter.GoodsAdapter;
import com.qy.material.ui.search.SearchResultActivity;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.rice_mall.util.SoftKeyboardUtils;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.qy.material.widget.GoodsEditDialog;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class ShopGoodsListActivity extends RefreshLoadMoreActivity2<GoodsBean, GoodsAdapter> {
    @BindView(R.id.et_title_search)
    MyEditText mEtTitleSearch;
    @BindView(R.id.tv_recommend)
    MyTextView mTvRecommend;
    @BindView(R.id.tv_sales)
    MyTextView mTvSales;
    @BindView(R.id.tv_price)
    MyTextView mTvPrice;
    @BindView(R.id.tv_filtrate)
    MyTextView mTvFiltrate;
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.tv_reset)
    TextView mTvReset;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.iv_shop_car)
    ImageButton mIvShopCar;
    private List<MaterialFiltrateBean.GoodsStyleListBean> mStyleList;
    private FiltarteBrandAdapter mBrandAdapter;
    private FiltrateStyleAdapter mStyleAdapter;
    private List<BrandBean> mBrandList;
    /**
     * The three sort tabs (recommend, sales, price), filled in initFiltrate; setChecked walks this
     * list so exactly one tab is selected and bold.
     */
    List<MyTextView> mViews = new ArrayList<>();
    private PopupWindow mPopupWindow;
    /**
     * Price tab state: "normal" when another tab is active, then alternating "asce" and "desce" on
     * repeated taps; mapped to priceHighLow "2", "1" or "" respectively.
     */
    private String mPriceOrderBy = "normal";
    @BindView(R.id.tv_style)
    MyTextView mTvStyle;
    @BindView(R.id.tv_brand)
    MyTextView mTvBrand;
    @BindView(R.id.et_low)
    EditText mEtLow;
    @BindView(R.id.et_high_price)
    EditText mEtHighPrice;
    /**
     * Adapter position of the last long-pressed row, read later by onModifySelling.
     */
    private int mCurrentPos;
    private String mTitle;
    /**
     * Query parameters for the goods list; the same map is mutated by the sort and filter handlers
     * and replaced by a filtered copy on each getApi call.
     */
    private HashMap<String, Object> mParams;
    @BindView(R.id.rv_brand)
    RecyclerView mRvBrand;
    @BindView(R.id.rv_style)
    RecyclerView mRvStyle;
    private String goodsPidSupplierTypeId;//商城分类
    private String goodsSupplierTypeId;//商城商品分类
    @BindView(R.id.rv_classify)
    RecyclerView mRvClassify;
    @BindView(R.id.tv_classify)
    MyTextView mTvClassify;
    @BindView(R.id.iv_left)
    MyTextView mTvTitle;
    /**
     * Read with getInt, so it is 0 when the "type" extra is absent; reset clears
     * goodsSupplierTypeId only in that case.
     */
    private int mType;
    private FiltrateTypeAdapter mClassifyAdapter;
    private String mPageType;
    @BindView(R.id.ll_class_fy)
    LinearLayout mllClassify;

    /**
     * Every entry of the bundle is forwarded as an intent extra; getLayoutId reads title,
     * pageType, type and both category ids from them.
     */
    public static void startMe(Context context, Bundle bundle) {
        Intent intent = new Intent(context, ShopGoodsListActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Extras are parsed here, so mParams, mTitle and mPageType are set before init runs.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            goodsPidSupplierTypeId = extras.getString("goodsPidSupplierTypeId");
            goodsSupplierTypeId = extras.getString("goodsSupplierTypeId");
            mType = extras.getInt("type");
        }
        // title and pageType are removed because mParams is sent as request parameters; the other
        // extras, such as the category ids and type, stay in it.
        mParams = Utils.bundle2Map(extras);
        mTitle = (String) mParams.get("title");
        mPageType = (String) mParams.get("pageType");
        mParams.remove("title");
        mParams.remove("pageType");
        // Registration pairs with unRegister in onDestroy; it enables onGetData and
        // onModifySelling.
        RxBusUtil.register(this);
        return R.layout.activity_material_list;
    }

    @Subscribe
    public void onGetData(FinishEvent event) {
        // Only an event reporting finish closes the screen; others are ignored.
        if (event.isFinish()) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init() {
        // initView must run before getFiltrate because it creates mClassifyAdapter, which the
        // filter callback uses.
        super.init();
        initView();
        getFiltrate();
        mTvTitle.setText(mTitle);
        // In the "choosePGoods" page type the cart button is hidden.
        if ("choosePGoods".equals(mPageType)) {
            mIvShopCar.setVisibility(View.GONE);
        }
    }

    /**
     * Requests the filter options with a fixed type of 7 plus whichever category ids are
     * non-empty.
     */
    private void getFiltrate() {
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(goodsPidSupplierTypeId)) {
            map.put("goodsPidSupplierTypeId", goodsPidSupplierTypeId);
        }

        if (!TextUtils.isEmpty(goodsSupplierTypeId)) {
            map.put("goodsSupplierTypeId", goodsSupplierTypeId);
        }
        map.put("type", 7);
        getLifeObservable(ApiUtil.getApi().filterCriteria(map))
                .subscribe(new BaseObserver<MaterialFiltrateBean>(mContext) {
                    @Override
                    public void receiveResult(MaterialFiltrateBean result) {
                        mBrandList = result.getBrandList();
                        mStyleList = result.getGoodsStyleList();
                        mRvBrand.setNestedScrollingEnabled(false);
                        mRvBrand.setLayoutManager(new GridLayoutManager(mContext, 3));
                        // Both stay -1 when no preselected id is found; the adapters receive that
                        // as their starting position.
                        int brand = -1, goodsTypePos = -1;
                        if (!Utils.isNUll(mParams.get("brandId"))) {
                            String checkedId = (String) mParams.get("brandId");
                            // Every brand whose id matches is flagged checked and the last match
                            // gives the position; flags are set on the full list so they survive
                            // switching between the nine-item and full views.
                            for (int i = 0; i < mBrandList.size(); i++) {
                                BrandBean bean = mBrandList.get(i);
                                if (bean.getBrandId().equals(checkedId)) {
                                    bean.setChecked(true);
                                    brand = i;
                                }
                            }
                        }
                        // The adapter starts with at most nine brands; the tv_brand toggle
                        // switches to the full list.
                        mBrandAdapter = new FiltarteBrandAdapter(subList(mBrandList));
                        mBrandAdapter.setPrePosition(brand);
                        mRvBrand.setAdapter(mBrandAdapter);

                        mRvStyle.setNestedScrollingEnabled(false);
                        mRvStyle.setLayoutManager(new GridLayoutManager(mContext, 3));
                        mStyleAdapter = new FiltrateStyleAdapter(subList(mStyleList));
                        mRvStyle.setAdapter(mStyleAdapter);


                        // The classification section only applies when a goodsSupplierTypeId was
                        // passed in.
                        if (!TextUtils.isEmpty(goodsSupplierTypeId)) {
                            mllClassify.setVisibility(View.VISIBLE);
                            mTvClassify.setText(mTitle);
                            List<ShopMultiClassifyBean> goodsTypeList = result.getSgoodsTypeList();
                            if (!Utils.isNUll(mParams.get("goodsSupplierTypeId"))) {
                                String checkedId = (String) mParams.get("goodsSupplierTypeId");
                                // Same matching rule as the brand loop: a matching id is marked
                                // checked and its index becomes the adapter's starting position.
                                for (int i = 0; i < goodsTypeList.size(); i++) {
                                    ShopMultiClassifyBean bean = goodsTypeList.get(i);
                                    if (bean.getGoodsTypeId().equals(checkedId)) {
                                        bean.setChecked(true);
                                        goodsTypePos = i;
                                    }
                                }
                            }
                            mRvClassify.setLayoutManager(new GridLayoutManager(mContext, 3));
                            mClassifyAdapter.setPrePosition(goodsTypePos);
                            mRvClassify.setAdapter(mClassifyAdapter);
                            // The section is hidden again when getGoodsTypeList is empty, even
                            // though it was made visible above.
                            if (!Utils.isEmptyList(result.getGoodsTypeList())) {
                                mClassifyAdapter.setNewData(result.getGoodsTypeList());
                                mllClassify.setVisibility(View.VISIBLE);
                            } else {
                                mllClassify.setVisibility(View.GONE);
                            }
                        }
                    }
                });

    }

    @Override
    protected Observable<HttpResult<List<GoodsBean>>> getApi(int page) {
        // Fixed page size of 15; page comes from the base class paging.
        mParams.put("limit", 15);
        mParams.put("page", page);
        // Rebuilds the map without entries that Utils.isNUll flags, and keeps the result as the
        // new mParams.
        mParams = removeNullValue(mParams);
        // Two specific titles select dedicated endpoints; an empty or any other title uses
        // goodsList.
        if (TextUtils.isEmpty(mTitle))
            return ApiUtil.getApi().goodsList(mParams);
        switch (mTitle) {
            case "热门产品":
                return ApiUtil.getApi().hotGoodsListD(mParams);
            case "爆款产品":
                return ApiUtil.getApi().burstGoodsList(mParams);
            default:
                return ApiUtil.getApi().goodsList(mParams);
        }
    }

    /**
     * Copies into a new HashMap instead of removing from params while iterating its key set.
     */
    private HashMap<String, Object> removeNullValue(HashMap<String, Object> params) {
        HashMap<String, Object> map = new HashMap<>();
        Set<String> keySet = params.keySet();
        for (String k : keySet) {
            if (!Utils.isNUll(params.get(k))) {
                map.put(k, params.get(k));
            }
        }
        return map;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }

    private void initView() {
        initFiltrate();
        // The keyboard search action filters this list in place by keyword, while a tap on the
        // field opens the separate search screen from onViewClicked.
        mEtTitleSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mParams.put("keyword", Objects.requireNonNull(mEtTitleSearch.getText()).toString());
                // Hiding the keyboard is posted with a 200 ms delay, after the IME action has been
                // handled.
                mEtTitleSearch.postDelayed(() -> SoftKeyboardUtils.hideSoftKeyboard(this), 200);
                refreshList();
                return true;
            }
            return false;
        });


        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            GoodsBean item = mAdapter.getData().get(position);
            UiHelper.toGoodsDetail(mContext, item.getGoodsId());
        });

        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            // Remembered so that the modify_selling event (onModifySelling) updates this row.
            mCurrentPos = position;
            GoodsBean item = mAdapter.getData().get(position);
            // Both callbacks drop the row at the position captured at long-press time.
            GoodsEditDialog.showPop(mContext, item, view, new OnGoodsEditCallBack() {
                @Override
                public void isOff(boolean isOff) {
                    mAdapter.getData().remove(position);
                    mAdapter.notifyItemRemoved(position);

                }

                @Override
                public void isHot(boolean isHot) {
                    mAdapter.getData().remove(position);
                    mAdapter.notifyItemRemoved(position);
                    // The row is removed in both cases; only the toast text changes.
                    if (isHot) {
                        ToastUtils.show("设置成功，可通过下拉刷新查看主推效果");
                    } else {
                        ToastUtils.show("取消主推成功，该商品将靠后展示");
                    }
                }
            });
            return true;
        });
        // Created with no data; getFiltrate later sets its position and data if a classification
        // id was given.
        mClassifyAdapter = new FiltrateTypeAdapter(null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Posts a RefreshEvent tagged "ShopGoodsListActivity" every time the screen stops, not
        // only when it is destroyed.
        RxBusUtil.postEvent("ShopGoodsListActivity", new RefreshEvent("CustomTab"));
    }

    private void initFiltrate() {
        mViews.add(mTvRecommend);
        mViews.add(mTvSales);
        mViews.add(mTvPrice);
        mPopupWindow = new PopupWindow(mContext);
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.layout_goods_filtrate, null, false);
        View llContainer = popupView.findViewById(R.id.ll_container);
        // A tap anywhere on the popup's container closes it.
        llContainer.setOnClickListener(v -> mPopupWindow.dismiss());
        RadioGroup rg = popupView.findViewById(R.id.rg);

        mPopupWindow.setContentView(popupView);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The popup fills the width and the screen height minus 76 dp.
        mPopupWindow.setHeight(mContext.getResources().getDisplayMetrics().heightPixels - Utils.dp2px(76));
        // A transparent background together with focusable and outside-touchable lets taps outside
        // the popup dismiss it.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        rg.setOnCheckedChangeListener((group, checkedId) -> {
            // rb1 enables isComprehensive and clears commentsNum, rb2 the reverse; each choice
            // then clears sales and price ordering before refreshing.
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
        // Recommend is the selected tab at start, matching mPriceOrderBy "normal".
        mTvRecommend.setSelected(true);
    }


    @OnClick({R.id.tv_brand, R.id.et_title_search, R.id.tv_style, R.id.tv_reset, R.id.tv_confirm, R.id.iv_shop_car,
            R.id.tv_recommend, R.id.tv_sales, R.id.tv_price, R.id.tv_filtrate, R.id.drawer_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_title_search:
                Bundle bundle = new Bundle();
                bundle.putString("title", mTitle);
                bundle.putString("pageType", mPageType);
                bundle.putString("goodsPidSupplierTypeId", goodsPidSupplierTypeId);
                bundle.putString("goodsSupplierTypeId", goodsSupplierTypeId);
                SearchResultActivity.startMe(mContext, "首页商城商品", bundle);
                break;
            case R.id.iv_shop_car:
                ChooseCarMineActivity.startMe(mContext, "shopAddCar");
                break;
            case R.id.tv_recommend:
                // An already selected recommend tab just reopens the popup; setChecked with
                // recommend does not refresh, so the popup choice triggers the reload.
                if (!mTvRecommend.isSelected()) {
                    setChecked(mTvRecommend);
                }
                mPopupWindow.showAsDropDown(mTvRecommend);
                break;
            case R.id.tv_sales:
                mParams.put("commentsNum", "");
                mParams.put("isComprehensive", "");
                setChecked(mTvSales);
                break;
            case R.id.tv_price:
                mParams.put("commentsNum", "");
                mParams.put("isComprehensive", "");
                // First tap on an unselected price tab goes through setChecked, giving "asce" and
                // priceHighLow "2"; the next tap gives "desce" and "1", the one after "asce" and
                // "2" again.
                if (mTvPrice.isSelected()) {
                    if (mPriceOrderBy.equals("asce")) {
                        mTvPrice.setDrawableRight(R.drawable.icon_filtrate_desce);
                        mPriceOrderBy = "desce";
                    } else {
                        mTvPrice.setDrawableRight(R.drawable.icon_filtrate_asce);
                        mPriceOrderBy = "asce";
                    }
                    String value = "asce".equals(mPriceOrderBy) ? "2" : "1";
                    mParams.put("priceHighLow", value);
                    refreshList();
                } else {
                    setChecked(mTvPrice);
                }
                break;
            case R.id.tv_filtrate:
                mDrawerLayout.openDrawer(Gravity.RIGHT);
                break;
            case R.id.tv_style:
                // Selected shows the whole list; unselected shows at most nine styles. The
                // tv_brand case follows the same rule.
                mTvStyle.setSelected(!mTvStyle.isSelected());
                if (null != mStyleAdapter) {
                    mStyleAdapter.setNewData(mTvStyle.isSelected() ? mStyleList : subList(mStyleList));
                }
                break;
            case R.id.tv_brand:
                mTvBrand.setSelected(!mTvBrand.isSelected());
                if (null != mBrandAdapter) {
                    mBrandAdapter.setNewData(mTvBrand.isSelected() ? mBrandList : subList(mBrandList));
                }
                break;
            case R.id.tv_reset:
                mDrawerLayout.closeDrawer(Gravity.RIGHT);
                reset();
                break;
            case R.id.tv_confirm:
                mDrawerLayout.closeDrawer(Gravity.RIGHT);
                filtrate();
                break;
            default:
                break;
        }
    }

    /**
     * Selects one tab and resets the others; choosing price starts it at ascending, choosing any
     * other tab returns price to "normal".
     */
    private void setChecked(MyTextView view) {
        for (MyTextView myTextView : mViews) {
            myTextView.setSelected(myTextView == view);
            myTextView.setTypeface(null, myTextView == view ? Typeface.BOLD : Typeface.NORMAL);
            if (myTextView == mTvPrice) {
                myTextView.setDrawableRight(myTextView == view ? R.drawable.icon_filtrate_asce : R.drawable.icon_filtrate_normal);
                mPriceOrderBy = myTextView == view ? "asce" : "normal";
            }
        }
        // For sales this yields orderNumber "2" and priceHighLow ""; for price it yields
        // orderNumber "" and priceHighLow "2". Recommend skips the reload here and leaves it to
        // the popup.
        if (view != mTvRecommend) {
            mParams.put("orderNumber", mTvSales.isSelected() ? "2" : "");
            String priceValue = "asce".equals(mPriceOrderBy) ? "2" : "desce".equals(mPriceOrderBy) ? "1" : "";
            mParams.put("priceHighLow", priceValue);
            refreshList();
        }
    }

    private void filtrate() {
        if (mStyleAdapter != null) mParams.put("goodsStyleId", mStyleAdapter.getCheckedItem());
        if (mBrandAdapter != null) mParams.put("brandId", mBrandAdapter.getCheckedItem());
        // Empty price fields are stored as empty strings.
        mParams.put("priceMax", mEtHighPrice.getText().toString());
        mParams.put("priceMin", mEtLow.getText().toString());
        // An existing goodsSupplierTypeId, from the launch extras or an earlier confirm, is kept
        // unless a classification is chosen in the drawer.
        if (!TextUtils.isEmpty(mClassifyAdapter.getCheckedItem2())) {
            mParams.put("goodsSupplierTypeId", mClassifyAdapter.getCheckedItem2());
        }
        refreshList();
    }

    private void reset() {
        if (mBrandAdapter != null) mBrandAdapter.clearChecked();
        if (mStyleAdapter != null) mStyleAdapter.clearChecked();
        mClassifyAdapter.clearChecked();
        mEtHighPrice.getText().clear();
        mEtLow.getText().clear();
        mParams.put("goodsStyleId", "");
        mParams.put("brandId", "");
        mParams.put("priceMax", "");
        mParams.put("priceMin", "");
        // With a non-zero type, the launch category stays applied after a reset.
        if (mType == 0) {
            mParams.put("goodsSupplierTypeId", "");
        }
        refreshList();
    }

    /**
     * Returns the first nine items as a view backed by the given list, or the list itself when it
     * is null or has nine or fewer items.
     */
    private <T> List<T> subList(List<T> list) {
        if (null != list && list.size() > 9) {
            return list.subList(0, 9);
        }
        return list;
    }

    @Subscribe(tags = {@Tag("modify_selling")})
    public void onModifySelling(SubmitModifySellingBean bean) {
        // Applies the edited flags and retail price to the row recorded by the last long-press and
        // redraws only that row.
        GoodsBean item = mAdapter.getData().get(mCurrentPos);
        item.setBurst(bean.isBurst());
        item.setHot(bean.isHot());
        item.setRetailPrice(bean.getRetailPrice());
        mAdapter.notifyItemChanged(mCurrentPos);
    }
}
