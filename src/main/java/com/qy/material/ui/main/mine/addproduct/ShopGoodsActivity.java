/*
 * Shows one supplier's storefront: its header (logo, blurred cover, name, rating, followers,
 * follow button), a paged goods grid and a two-level category browser. The shop id arrives as an
 * intent extra and every request is keyed by it. The radio group switches between three modes: rb1
 * lists goods by the tab type, rb2 lists goods with sort headers and drawer filters, and rb3 hides
 * the list and shows categories. Each list request is built in getApi from the shared mParams map.
 * Sort, popup, drawer and reset handlers edit that map and then call refreshList, so the order of
 * those writes decides what the next page request carries.
 */
package com.qy.material.ui.main.mine.addproduct;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.qy.common.base.BaseObserver;
import com.qy.common.base.HttpResult;
import com.qy.common.util.GlideUtil;
import com.qy.common.widget.MyRadioButton;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.BrandBean;
import com.qy.material.bean.CompanyDetailBean;
import com.qy.material.bean.MaterialFiltrateBean;
import com.qy.material.bean.ShopClassifyBeans;
import com.qy.material.bean.ShopGoodsBean;
import com.qy.material.event.FinishEvent;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.listener.OnItemCheckTypeListener;
import com.qy.material.ui.common.RefreshLoadMoreActivity;
import com.qy.material.ui.main.mine.addproduct.adapter.AddShopGoodsAdapter;
import com.qy.material.ui.main.mine.addproduct.adapter.NewClassAdapter;
import com.qy.material.ui.main.mine.addproduct.adapter.NewShopClassAdapter;
import com.qy.material.ui.main.mine.goods.materialshop.CompanyBaseInfoActivity;
import com.qy.material.ui.main.mine.goods.materialshop.adapter.FiltarteBrandAdapter;
import com.qy.material.ui.main.mine.goods.materialshop.adapter.FiltrateStyleAdapter;
import com.qy.material.ui.main.mine.goods.materialshop.adapter.FiltrateTypeAdapter;
import com.qy.material.ui.main.mine.my.collection.adapter.VerticalClassifyAdapter;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;
import com.qy.rice_mall.widget.SelfAdaptionImageView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Deprecated
public class ShopGoodsActivity extends RefreshLoadMoreActivity<ShopGoodsBean, AddShopGoodsAdapter> {
    /**
     * The id travels under the key "shopId", which getLayoutId reads back; no other extra is read
     * by this screen.
     */
    public static void startMe(Context context, String shopId) {
        Intent intent = new Intent(context, ShopGoodsActivity.class);
        intent.putExtra("shopId", shopId);
        context.startActivity(intent);
    }

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    /**
     * Tab labels in display order; tab position 0, 1, 2 becomes mType 1, 2, 3 in onTabSelected.
     */
    private String[] titles = {"爆款", "热门", "新品"};

    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout mRefreshLayout;

    @BindView(R.id.fl_logo)
    FrameLayout mFlLogo;

    // 供应商信息
    @BindView(R.id.iv_logo)
    NiceImageView mIvLogo;

    @BindView(R.id.iv_bg)
    ImageView mIvBg;


    @BindView(R.id.tv_shop_name)
    TextView mTvShopName;
    @BindView(R.id.tv_star_level)
    MyTextView mTvStarLevel;
    @BindView(R.id.tv_follower_num)
    TextView mTvFollowerNum;
    @BindView(R.id.tv_attention)
    MyTextView mTvAttention;




    @BindView(R.id.ll_class)
    LinearLayout llClass;

    @BindView(R.id.tl)
    TabLayout mTl;

    // 处理RadioButton重复选中问题（开关）
    private boolean isReChecked;
    /**
     * Filled in initFiltrate with the recommend, sales and price headers; setChecked walks this
     * list so that just one of them is selected and bold.
     */
    List<MyTextView> mViews = new ArrayList<>();

    // -------------筛选用 -----------------
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.et_high_price)
    EditText mEtHighPrice;
    @BindView(R.id.et_low)
    EditText mEtLow;
    @BindView(R.id.ll_top_filtrate)
    LinearLayout mLlTopFiltrate;
    @BindView(R.id.tv_filtrate)
    MyTextView mTvFiltrate;
    @BindView(R.id.tv_reset)
    TextView mTvReset;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    /**
     * Built in initFiltrate, so the tv_recommend click needs init to have run before it can show
     * the popup.
     */
    private PopupWindow mPopupWindow;
    /**
     * Holds "normal", "asce" or "desce"; "asce" is sent as priceHighLow "2", "desce" as "1" and
     * "normal" as an empty string.
     */
    private String mPriceOrderBy = "normal";
    /**
     * Top-level category whose sub-categories initClassData requests; set to the first category by
     * getClassTitle, then follows the user's pick.
     */
    private String typeID;
    @BindView(R.id.rv_classify)
    RecyclerView mRvClassify;
    /**
     * Shared query map for list requests. On tab 1 getApi clears it for each page, so sort and
     * filter entries only reach requests made while tab 2 is active.
     */
    private HashMap<String, Object> mParams = new HashMap<>();

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Two vertical columns whose items may differ in height.
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }

    /**
     * 1 or 2, choosing the list endpoint in getApi; rb3 leaves it unchanged, so reChecked can
     * return to the last list tab.
     */
    private int mCurrentTab = 1;

    @BindView(R.id.rv)
    RecyclerView mRv;

    @BindView(R.id.tv_recommend)
    MyTextView mTvRecommend;
    @BindView(R.id.tv_sales)
    MyTextView mTvSales;
    @BindView(R.id.tv_price)
    MyTextView mTvPrice;
    @BindView(R.id.tv_classify)
    MyTextView mTvClassify;
    @BindView(R.id.btn_screen)
    ImageButton btnScreen;

    @BindView(R.id.rg)
    RadioGroup mRg;

    @BindView(R.id.rb1)
    MyRadioButton mRb1;
    @BindView(R.id.rb2)
    MyRadioButton mRb2;
    @BindView(R.id.rb3)
    MyRadioButton mRb3;
    @BindView(R.id.rb4)
    MyRadioButton mRb4;

    @BindView(R.id.rv_brand)
    RecyclerView mRvBrand;
    @BindView(R.id.tv_brand)
    MyTextView mTvBrand;
    private FiltarteBrandAdapter mBrandAdapter;
    private List<BrandBean> mBrandList;

    @BindView(R.id.rv_style)
    RecyclerView mRvStyle;

    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    private NewClassAdapter newClassAdapter;


    @BindView(R.id.tv_style)
    MyTextView mTvStyle;
    @BindView(R.id.rv_class)
    RecyclerView rvClass;
    @BindView(R.id.rv_class_sl)
    RecyclerView rvClassSl;

    private FiltrateStyleAdapter mStyleAdapter;
    private List<MaterialFiltrateBean.GoodsStyleListBean> mStyleList;

    @BindView(R.id.nsl)
    NestedScrollView nsl;

    @BindView(R.id.tv_class)
    MyTextView tvClass;

    private String mShopId;
    private CompanyDetailBean mData;

    /**
     * 1 to 3, from the selected tab; sent as "type" only on tab 1.
     */
    private int mType = 1;
    /**
     * Added to the request as "keyword" only when non-empty.
     */
    private String mKeywords = "";

    /**
     * reset clears its checks and blanks goodsPlatformTypeId only when this is non-null.
     */
    private FiltrateTypeAdapter mClassifyAdapter;
    private VerticalClassifyAdapter mVerticalClassifyAdapter;
    @BindView(R.id.ll_class_fy)
    LinearLayout mLlClassFy;

    @BindView(R.id.iv_label_super)
    SelfAdaptionImageView ivLabelSuper;

    @BindView(R.id.rl_shop)
    RelativeLayout mRlShop;
    private boolean isClick;


    @Override
    protected int getLayoutId() {
        isLoadData = false;
        // Read here rather than in init: the detail, filter and category requests that init starts
        // all pass mShopId.
        mShopId = getIntent().getStringExtra("shopId");
        // Registration lets reChecked and onSearch receive bus events; onDestroy unregisters.
        RxBusUtil.register(this);
        return R.layout.activity_shop_goods;
    }

    @Override
    protected void init() {
        super.init();
        // The starting view matches rb1: tabs shown, sort bar hidden, list visible.
        mLlTopFiltrate.setVisibility(View.GONE);
        mTl.setVisibility(View.VISIBLE);
        mRefreshLayout.setVisibility(View.VISIBLE);
        // These requests run asynchronously and can complete in any order. Clicks handled by
        // onViewClicked stay ignored until the detail reply sets mData.
        getDetail();
        initTab();
        initFiltrate();
        getFiltrate();
        getClassTitle();
        mRg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                // Tab-type list: the sort bar is hidden and the list reloads from the first
                // endpoint in getApi.
                case R.id.rb1:
                    mRefreshLayout.setVisibility(View.VISIBLE);
                    rvClass.setVisibility(View.GONE);
                    btnScreen.setVisibility(View.GONE);
                    mCurrentTab = 1;
                    mLlTopFiltrate.setVisibility(View.GONE);
                    mTl.setVisibility(View.VISIBLE);
                    refreshList();
                    break;
                // Sortable list: the tabs give way to the sort headers, and getApi uses the second
                // endpoint with whatever mParams holds.
                case R.id.rb2:
                    mRefreshLayout.setVisibility(View.VISIBLE);
                    rvClass.setVisibility(View.GONE);
                    btnScreen.setVisibility(View.GONE);
                    mCurrentTab = 2;
                    mLlTopFiltrate.setVisibility(View.VISIBLE);
                    mTl.setVisibility(View.GONE);
                    refreshList();
                    break;
                // Only swaps visibility to the category lists. mCurrentTab is kept and no list
                // request is made.
                case R.id.rb3:
                    mRefreshLayout.setVisibility(View.GONE);
                    rvClass.setVisibility(View.VISIBLE);
                    btnScreen.setVisibility(View.VISIBLE);
                    break;
            }
        });
        // Opens the detail screen for the goodsId of the tapped position in the adapter's current
        // data.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AddGoodsDetails.startMe(mContext, mAdapter.getData().get(position).getGoodsId());
            }
        });
    }

    /**
     * Sets up the left-hand category list, then asks for top-level categories (parent "0"). With a
     * non-empty reply the first category becomes typeID, its name is shown and its sub-categories
     * are loaded. The pick listener is attached only then, so each later pick sets typeID and
     * reloads. A null or empty reply leaves the list empty and typeID null.
     */
    private void getClassTitle() {
        rvClassSl.setLayoutManager(new LinearLayoutManager(mContext));
        newClassAdapter = new NewClassAdapter(new ArrayList<>());
        rvClassSl.setAdapter(newClassAdapter);

        getLifeObservable(ApiUtil.getApi().shopGoodsTypes("0", mShopId)).subscribe(new BaseObserver<List<ShopClassifyBeans>>(mContext) {
            @Override
            public void receiveResult(List<ShopClassifyBeans> shopClassifyBeanss) {
                if (shopClassifyBeanss != null && shopClassifyBeanss.size() > 0) {
                    typeID = shopClassifyBeanss.get(0).getGoodsTypeId();
                    newClassAdapter.setNewData(shopClassifyBeanss);
                    newClassAdapter.notifyDataSetChanged();
                    tvClass.setText(shopClassifyBeanss.get(0).getName());
                    initClassData();
                    newClassAdapter.setOnItemCheckTypeListener(new OnItemCheckTypeListener() {
                        @Override
                        public void onCheckChange(int type, String id, boolean isCheck) {
                            typeID = id;
                            initClassData();
                        }
                    });
                }

            }
        });
    }

    /**
     * Replaces the sub-category adapter on each call and fills it from twoTypeList for the current
     * typeID. Because the adapter is local, a reply to an earlier pick that arrives late fills an
     * adapter that is no longer attached.
     */
    private void initClassData() {
        rvClass.setNestedScrollingEnabled(false);
        rvClass.setLayoutManager(new LinearLayoutManager(mContext));
        NewShopClassAdapter newShopClassAdapter = new NewShopClassAdapter(new ArrayList<>());
        rvClass.setAdapter(newShopClassAdapter);

        getLifeObservable(ApiUtil.getApi().twoTypeList(typeID, mShopId)).subscribe(new BaseObserver<List<ShopClassifyBeans>>(mContext, false) {
            @Override
            public void receiveResult(List<ShopClassifyBeans> shopClassifyBeanss) {
                newShopClassAdapter.setNewData(shopClassifyBeanss);
                newShopClassAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Puts the radio group back on the list tab that was last active. isReChecked is raised first,
     * only when that tab is not checked yet, so the refresh that the check change triggers is
     * swallowed once in refreshList.
     */
    @Subscribe
    public void reChecked(FinishEvent event) {
        if (event.isFinish()) {
            // Example: mCurrentTab is 2 while rb3 is checked. The flag becomes true, setChecked on
            // rb2 fires the group listener, and refreshList returns early once. If rb2 was already
            // checked, no change fires and the flag stays false.
            isReChecked = !(mCurrentTab == 1 ? mRb1 : mRb2).isChecked();
            if (mCurrentTab == 1) {
                mRb1.setChecked(true);
            } else {
                mRb2.setChecked(true);
            }
        }
    }

    @Subscribe
    public void onSearch(ResultEvent resultEvent) {
        resultEvent.getType().equals("search");
    }

    @Override
    protected void onDestroy() {
        // Unregistered before the base teardown so no bus event reaches a destroyed screen.
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @OnClick({R.id.rl_shop, R.id.tv_attention, R.id.tv_recommend, R.id.tv_sales, R.id.tv_price, R.id.tv_reset, R.id.tv_confirm, R.id.tv_brand, R.id.tv_style, R.id.tv_filtrate, R.id.btn_screen})
    public void onViewClicked(View view) {
        // Every button here, the sort and filter ones included, does nothing until the supplier
        // detail has loaded.
        if (mData == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_screen:
                // Opens the drawer in category mode: the filter panel and its buttons are hidden
                // and the category list is shown.
                mDrawerLayout.openDrawer(Gravity.RIGHT);
                nsl.setVisibility(View.GONE);
                llBtn.setVisibility(View.GONE);
                tvClass.setVisibility(View.INVISIBLE);
                llClass.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_shop: {
                CompanyBaseInfoActivity.startMe(mContext, mShopId, true);
            }
            break;
            case R.id.tv_attention:
                attention();
                break;
            // A fresh map drops earlier sort and drawer entries. setChecked does not refresh for
            // recommend; the refresh comes when a popup option is picked.
            case R.id.tv_recommend: {
                mParams = new HashMap<>();
                if (!mTvRecommend.isSelected()) {
                    setChecked(mTvRecommend);
                }
                mPopupWindow.showAsDropDown(mTvRecommend);
            }
            break;
            case R.id.tv_sales: {
                // setChecked then writes saleNum "2" and refreshes. Tapping again keeps sales
                // selected and reloads.
                mParams = new HashMap<>();
                setChecked(mTvSales);
            }
            break;
            case R.id.tv_price: {
                // The new map also drops drawer filters such as brand, style and price range from
                // the next request. On the first tap setChecked selects price as ascending; later
                // taps flip the order. For example, "asce" becomes "desce" and priceHighLow "1" is
                // sent.
                mParams = new HashMap<>();
                if (mTvPrice.isSelected()) {
                    if (mPriceOrderBy.equals("asce")) {
                        mTvPrice.setDrawableRight(R.drawable.icon_filtrate_desce_white);
                        mPriceOrderBy = "desce";
                    } else {
                        mTvPrice.setDrawableRight(R.drawable.icon_filtrate_asce_white);
                        mPriceOrderBy = "asce";
                    }
                    String type = "asce".equals(mPriceOrderBy) ? "2" : "1";
                    mParams.put("priceHighLow", type);
                    refreshList();
                } else {
                    setChecked(mTvPrice);
                }
            }
            break;


            case R.id.tv_filtrate:
                // Opens the drawer in filter mode: brand, style, price range and the reset and
                // confirm buttons are shown, and the category list is hidden.
                nsl.setVisibility(View.VISIBLE);
                llBtn.setVisibility(View.VISIBLE);
                llClass.setVisibility(View.GONE);
                mDrawerLayout.openDrawer(Gravity.RIGHT);
                break;

            case R.id.tv_reset:
                // The drawer is closed before reset clears the choices and reloads.
                mDrawerLayout.closeDrawer(Gravity.RIGHT);
                reset();
                break;
            case R.id.tv_confirm:
                // The drawer is closed before filtrate copies the choices into mParams and
                // reloads.
                mDrawerLayout.closeDrawer(Gravity.RIGHT);
                filtrate();
                break;
            case R.id.tv_brand: {
                mTvBrand.setSelected(!mTvBrand.isSelected());
                if (mBrandAdapter != null) {
                    // When selected, the full list is shown; otherwise the grid is cut to the first 9 items.
                    mBrandAdapter.setNewData(mTvBrand.isSelected() ? mBrandList : subList(mBrandList));

                }
            }
            break;
            case R.id.tv_style: {
                // Same toggle as the brand grid: selected shows every style, otherwise only the
                // first 9.
                mTvStyle.setSelected(!mTvStyle.isSelected());
                if (mStyleAdapter != null) {
                    mStyleAdapter.setNewData(mTvStyle.isSelected() ? mStyleList : subList(mStyleList));
                }
            }
            break;
            default:
                break;
        }
    }

    /**
     * 切换排序选中项
     */

    private void setChecked(MyTextView selected) {
        // Selects only the given header and deselects the rest.
        for (MyTextView textView : mViews) {
            textView.setSelected(textView == selected);
            // The second argument is a Typeface style: 1 is bold and 0 is normal.
            textView.setTypeface(null, textView == selected ? 1 : 0);
            // Selecting price always starts it as ascending. Selecting any other header resets
            // price to its neutral icon and "normal".
            if (textView == mTvPrice) {
                textView.setDrawableRight(textView == selected ? R.drawable.icon_filtrate_asce_white : R.drawable.icon_filtrate_normal_white);
                mPriceOrderBy = textView == selected ? "asce" : "normal";

            }
        }
        // Recommend is skipped here; its refresh comes from the popup. Example: choosing sales
        // sends saleNum "2" and priceHighLow "", while choosing price sends saleNum "" and
        // priceHighLow "2".
        if (selected != mTvRecommend) {
            mParams.put("saleNum", mTvSales.isSelected() ? "2" : "");
            String type = "asce".equals(mPriceOrderBy) ? "2" : "desce".equals(mPriceOrderBy) ? "1" : "";
            mParams.put("priceHighLow", type);
            refreshList();
        }
    }


    /**
     * 点击关注
     */
    private void attention() {
        // companyType is always 2. On success the button flips from its current selected state;
        // the follower count text is left unchanged.
        Map<String, Object> map = new HashMap<>();
        map.put("companyId", mShopId);
        map.put("companyType", 2);
        map.put("companyClassify", mData.getCompanyClassify());
        getLifeObservable(ApiUtil.getApi().customerAttentionSave(map)).subscribe(new BaseObserver<Object>(mContext, false) {
            @Override
            public void receiveResult(Object o) {
                setAttention(!mTvAttention.isSelected());
            }
        });
    }

    @Override
    protected Observable<HttpResult<List<ShopGoodsBean>>> getApi(int page) {
        // On tab 1 only paging, supplier, keyword and type are sent, whatever sort or filter
        // entries were stored.
        if (mCurrentTab == 1) {
            mParams.clear();
        }

        // 15 goods per page; page comes from the base class's paging.
        mParams.put("limit", 15);
        mParams.put("page", page);
        mParams.put("supplierId", mShopId);

        if (!TextUtils.isEmpty(mKeywords)) {
            mParams.put("keyword", mKeywords);
        }
        // mParams is replaced by the map that Utils.removeNullValue returns, so later writes by
        // the handlers go to that returned map.
        mParams = Utils.removeNullValue(mParams);
        if (mCurrentTab == 1) {
            mParams.put("type", mType);
            return ApiUtil.getApi().getAddNewproducts(mParams);
        } else {
            // "type" can linger from the last tab 1 request after switching to tab 2, so it is
            // removed before the second endpoint is called.
            mParams.remove("type");
            return ApiUtil.getApi().getAddNewGoods(mParams);
        }
    }

    @Override
    protected void refreshList() {
        // The flag set by reChecked swallows one refresh and is then cleared, so the next call
        // reloads normally.
        if (isReChecked) {
            isReChecked = false;
            return;
        }
        super.refreshList();
    }

    /**
     * 初始化TabLayout
     */
    private void initTab() {
        // Fixed mode gives the three tabs equal widths across the bar.
        mTl.setTabMode(TabLayout.MODE_FIXED);
        mTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position plus one gives the type code; for example, the third tab sets mType to
                // 3 before the reload.
                mType = tab.getPosition() + 1;
                setCustomTab(tab, true);
                refreshList();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setCustomTab(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        for (String title : titles) {
            // Each tab uses an inflated text view so setCustomTab can change its weight and
            // indicator drawable.
            MyTextView tv = (MyTextView) LayoutInflater.from(mContext).inflate(R.layout.item_tab_text_small, null);
            tv.setText(title);
            tv.setTextColor(Color.WHITE);
            mTl.addTab(mTl.newTab().setCustomView(tv));
        }
        // The first tab is styled as selected explicitly here, so it starts bold with the
        // indicator.
        TabLayout.Tab tab = mTl.getTabAt(0);
        if (tab != null) {
            setCustomTab(tab, true);
        }
    }

    //设置自定义tab选中和未选中的状态
    private void setCustomTab(TabLayout.Tab tab, boolean isSelected) {
        // The custom view is the one set in initTab; tabs without one are left untouched.
        MyTextView customView = (MyTextView) tab.getCustomView();
        if (customView != null) {
            customView.setTypeface(null, isSelected ? Typeface.BOLD : Typeface.NORMAL);
            if (isSelected) {
                customView.setDrawableBottom(R.drawable.icon_tab_indicator_small);
            } else {
                customView.setDrawableBottom(R.drawable.bg_null, 8, 0);
            }
        }
    }

    /**
     * 获取详情
     */
    private void getDetail() {
        // The reply sets mData, which fills the header and unblocks onViewClicked.
        getLifeObservable(ApiUtil.getApi().supplierDetail(mShopId)).subscribe(new BaseObserver<CompanyDetailBean>(mContext) {
            @Override
            public void receiveResult(CompanyDetailBean companyDetailBean) {
                mData = companyDetailBean;
                initShopInfo();
            }
        });
    }

    private void initShopInfo() {
        GlideUtil.showWithUrl(mData.getLogo(), mIvLogo);
        // A non-empty cover URL is blurred into the background; otherwise a bundled drawable is
        // blurred instead.
        if (!TextUtils.isEmpty(mData.getCoverImg())) {
            Utils.createBlurBitmapWithPath(mData.getCoverImg(), bitmap -> {
                mIvBg.setImageBitmap(bitmap);
            }, 25.0F);
        } else {
            Utils.createBlurBitmapWithDrawableRes(R.drawable.bg_dialy_normal, bitmap -> {
                mIvBg.setImageBitmap(bitmap);
            });
        }
        mTvShopName.setTextColor(Color.WHITE);
        mTvShopName.setText(mData.getName());

        mTvStarLevel.setText(mData.getCompositeIndex());

        mTvFollowerNum.setTextColor(Color.WHITE);
        // The count is passed through Utils.formatBigNum before the suffix is appended.
        mTvFollowerNum.setText(Utils.formatBigNum(mData.getFoucuNum()) + "人已关注");
        setAttention(mData.isFoucu());
    }

    // 设置关注状态
    private void setAttention(boolean isAttention) {
        // The selected state is the follow state, and attention reads it to decide the flip.
        mTvAttention.setSelected(isAttention);
        if (mTvAttention.isSelected()) {
            mTvAttention.setDrawableNone();
            mTvAttention.setText("取消关注");
        } else {
            mTvAttention.setDrawableLeft(R.drawable.icon_like_white_add, 12, 5);
            mTvAttention.setText("关注");
        }
    }

    /**
     * 获取筛选数据
     */
    private void getFiltrate() {
        // Both the brand and style grids use three columns and start with at most 9 items, that is
        // three rows, until their header is toggled. The full lists are kept in mBrandList and
        // mStyleList for that toggle.
        getLifeObservable(ApiUtil.getApi().searchCompanyConditions(mShopId)).subscribe(new BaseObserver<MaterialFiltrateBean>(mContext) {
            @Override
            public void receiveResult(MaterialFiltrateBean bean) {
                mBrandList = bean.getBrandList();
                mStyleList = bean.getGoodsStyleList();
                // 品牌
                mRvBrand.setNestedScrollingEnabled(false);
                mRvBrand.setLayoutManager(new GridLayoutManager(mContext, 3));
                mBrandAdapter = new FiltarteBrandAdapter(subList(mBrandList));
                mRvBrand.setAdapter(mBrandAdapter);
                // 风格
                mRvStyle.setNestedScrollingEnabled(false);
                mRvStyle.setLayoutManager(new GridLayoutManager(mContext, 3));
                mStyleAdapter = new FiltrateStyleAdapter(subList(mStyleList));
                mRvStyle.setAdapter(mStyleAdapter);

            }
        });
    }

    private void initFiltrate() {
        mViews.add(mTvRecommend);
        mViews.add(mTvSales);
        mViews.add(mTvPrice);
        mPopupWindow = new PopupWindow(mContext);
        // 设置布局的参数
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_goods_filtrate, null, false);
        // Tapping the popup's outer container closes it without changing the order.
        contentView.findViewById(R.id.ll_container).setOnClickListener((view) -> {
            mPopupWindow.dismiss();
        });
        RadioGroup rg = contentView.findViewById(R.id.rg);
        mPopupWindow.setContentView(contentView);
        // The popup height is the screen height minus 76dp. For example, on a 2000px screen where
        // dp2px gives 228 for 76dp, the height is 1772px.
        int h = mContext.getResources().getDisplayMetrics().heightPixels - Utils.dp2px(76.0F);
        int w = ViewGroup.LayoutParams.MATCH_PARENT;
        // 设置弹出窗体的宽和高
        mPopupWindow.setWidth(w);
        mPopupWindow.setHeight(h);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Focusable and outside-touchable with a transparent background, so a touch outside
        // dismisses the popup.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        // This listener is on the radio group inside the popup, not on the activity's mRg, even
        // though the ids match. Each choice blanks the other choice's key plus orderNumber and
        // priceHighLow, then closes the popup and reloads.
        rg.setOnCheckedChangeListener((group1, checkedId) -> {
            switch (checkedId) {
                case R.id.rb1: {
                    mTvRecommend.setText("综合推荐");
                    mParams.put("isComprehensive", "1");
                    mParams.put("commentsNum", "");
                }
                break;
                case R.id.rb2: {
                    mTvRecommend.setText("评论");
                    mParams.put("commentsNum", "2");
                    mParams.put("isComprehensive", "");
                }
                break;
            }
            mPopupWindow.dismiss();
            mParams.put("orderNumber", "");
            mParams.put("priceHighLow", "");
            refreshList();

        });
        // Recommend starts selected, which matches the state setChecked keeps among the three
        // headers.
        mTvRecommend.setSelected(true);
    }


    private void filtrate() {

        if (mStyleAdapter != null) {
            // Adds the checked style and brand from each grid, and the price range as typed; an
            // empty field is sent as an empty string. These entries last until a sort header
            // replaces mParams or tab 1 clears it.
            mParams.put("goodsStyleId", mStyleAdapter.getCheckedItem());
        }
        if (mBrandAdapter != null) {
            mParams.put("brandId", mBrandAdapter.getCheckedItem());
        }
        mParams.put("priceMax", mEtHighPrice.getText().toString());
        mParams.put("priceMin", mEtLow.getText().toString());
        refreshList();
    }

    private void reset() {
        // Clears the grid checks and price fields, blanks the matching keys in mParams, then
        // reloads with the sort entries still in place.
        if (mBrandAdapter != null) {
            mBrandAdapter.clearChecked();
        }
        if (mStyleAdapter != null) {
            mStyleAdapter.clearChecked();
        }
        mEtHighPrice.getText().clear();
        mEtLow.getText().clear();
        mParams.put("goodsStyleId", "");
        mParams.put("brandId", "");
        mParams.put("priceMax", "");
        mParams.put("priceMin", "");
        if (mClassifyAdapter != null) {
            mClassifyAdapter.clearChecked();
            mParams.put("goodsPlatformTypeId", "");
        }
        refreshList();
    }

    /**
     * Lists of 9 or fewer, and null, come back as they are. Longer lists come back as a view of
     * the first 9; for example, 12 brands give the items at indices 0 to 8.
     */
    private <T> List<T> subList(List<T> list) {
        if (list == null || list.size() <= 9) {
            return list;
        } else {
            return list.subList(0, 9);
        }
    }
}
