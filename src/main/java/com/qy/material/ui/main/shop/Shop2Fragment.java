/*
 * A shop home screen that shows a top advert carousel, a scrollable row of goods category tabs,
 * three mode buttons and a two-column goods list. The mode in slText picks which goods endpoint
 * fetchData calls. The sort and filter controls and RxBus filter events all write keys into the
 * shared params map, then call refreshList, which resets page and isRefresh before fetchData sends
 * the map. In recommend mode an extra advert row built by getBanner is placed at position 0, by
 * whichever of getBanner or fetchData returns last. Other screens steer reloads through RxBus
 * events and the needRefresh/needRefreshAll flags, which onVisible reads.
 */
package com.qy.material.ui.main.shop;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BaseApplication;
import com.qy.common.base.BaseFragment;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.NetworkUtil;
import com.qy.common.util.ScreenUtil;
import com.qy.common.util.SpUtil;
import com.qy.common.util.ToastUtils;
import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.common.widget.tablayout.TabLayout;
import com.qy.material.MainActivity;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.NoNetWorkActivity;
import com.qy.material.bean.BannerBean;
import com.qy.material.bean.FiltrateBean;
import com.qy.material.bean.GoodsBean;
import com.qy.material.bean.IsNewAdd;
import com.qy.material.bean.ShopClassifyBean2;
import com.qy.material.bean.SubmitModifySellingBean;
import com.qy.material.event.CollectionRefreshEvent;
import com.qy.material.event.NoNetworkEvent;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.material.listener.OnGoodsEditCallBack;
import com.qy.material.ui.main.choosecar.ChooseCarMineActivity;
import com.qy.material.ui.main.index.designer.adapter.BannerNiceImageAdapter;
import com.qy.material.ui.main.index.designer.adapter.BannerNiceImageHolder;
import com.qy.material.ui.main.mine.my.collection.MaterialClassifyActivity;
import com.qy.material.ui.main.mine.shop.ShopGoodsListActivity;
import com.qy.material.ui.main.shop.adapter.GuessUsedAdapter;
import com.qy.material.ui.search.SearchPreActivity;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.qy.material.widget.GoodsEditDialog;
import com.qy.rice_mall.widget.SelfAdaptionImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Shop2Fragment extends BaseFragment {
    @BindView(R.id.ll_title)
    LinearLayout mLlTitle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.et_search)
    MyEditText etSearch;
    @BindView(R.id.ib_shop_car)
    ImageButton mIbShopCar;
    @BindView(R.id.ib_guide)
    ImageButton mIbGuide;
    @BindView(R.id.iv_scan)
    ImageButton ivScan;
    @BindView(R.id.iv_bg)
    SelfAdaptionImageView mIvBg;
    @BindView(R.id.tl)
    TabLayout mTl;
    @BindView(R.id.rb_1)
    RadioButton rb1;
    @BindView(R.id.rb_2)
    RadioButton rb2;
    @BindView(R.id.rb_3)
    RadioButton rb3;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.banner)
    Banner<BannerBean, BannerNiceImageAdapter<BannerBean>> mBanner;
    @BindView(R.id.ll_top_filtrate)
    LinearLayout llTopFiltrate;
    @BindView(R.id.tv_recommend)
    MyTextView tvRecommend;
    @BindView(R.id.tv_sales)
    MyTextView tvSales;
    @BindView(R.id.tv_price)
    MyTextView tvPrice;
    @BindView(R.id.tv_filtrate)
    MyTextView tvFiltrate;

    /**
     * Current list mode, set only in onViewClicked to "推荐", "爆款产品" or "热门产品". It decides the
     * endpoint in fetchData, whether the sort bar is visible, and whether the advert row is
     * inserted.
     */
    private String slText = "推荐";
    GuessUsedAdapter mAdapter;
    private List<ShopClassifyBean2> mClassifyList;
    private PopupWindow mPopupWindow;
    /**
     * Price sort state: "normal", "asce" or "desce". "asce" is sent as priceHighLow "2" and
     * "desce" as "1".
     */
    private String mPriceOrderBy = "normal";
    /**
     * Holds the list-row advert item built by getBanner, so fetchData can put it back at position
     * 0 after each first-page reload.
     */
    private GoodsBean mBannerData;
    /**
     * Position of the last long-pressed row, kept so a later modify_selling event updates that
     * same row.
     */
    private int mCurrentPos;
    /**
     * initTab can run again when getAllData reloads, and this flag keeps a second tab listener
     * from stacking on the first.
     */
    private boolean mTabListenerAdded;
    /**
     * Query for every goods request. Sort, filter and paging keys stay in it across calls until
     * setNoCheck removes them, so each handler must clear any keys that conflict with its own.
     */
    private HashMap<String, Object> params = new HashMap<>();

    @Subscribe(tags = {
            @Tag("shop")
    })
    public void getValue(FiltrateBean bean) {
        // A null filter event is ignored. Otherwise the four filter keys are overwritten and the
        // list reloads from page 1.
        if (bean != null) {
            params.put("goodsStyleId", bean.getGoodsStyleId());
            params.put("brandId", bean.getBrandId());
            params.put("priceMax", bean.getPriceMax());
            params.put("priceMin", bean.getPriceMin());
            refreshList();
        }

    }

    @Subscribe(tags = {
            @Tag("ShopGoodsListActivity")
    })
    public void onEvent(RefreshEvent event) {
        // A "CustomTab" event from the category list screen selects tab 0 again. Picking any other
        // tab opens that screen and leaves the tab selected, so this event resets it.
        if (event.getType().equals("CustomTab")) mTl.getTabAt(0).select();
    }

    @Override
    protected int getViewId() {
        // Registration happens here, before the view exists, and onDestroy undoes it.
        RxBusUtil.register(this);
        return R.layout.fragment_shop2;
    }

    @Override
    protected void init(View view) {
        // The title row's top margin is then set directly to the status bar height, so the row
        // sits below the status bar whatever the previous call set.
        setTitleBarMarginTop(mLlTitle, 1);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mLlTitle.getLayoutParams();
        layoutParams.topMargin = ScreenUtil.getStatusBarHeight(mContext);
        mLlTitle.setLayoutParams(layoutParams);
        // initRv must run first: setViewShow starts a fetch whose callback uses mAdapter and
        // refreshLayout. initFiltrate runs inside getAllData after setViewShow, so its select of
        // tvRecommend is not undone by setNoCheck.
        initRv();
        setViewShow();
        getAllData();
        setListener();
    }

    private void setListener() {
        // Hides MainActivity's buttons while the list moves after a downward drag (last dy > 0)
        // and shows them again once scrolling stops.
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean isToLast = false;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (getActivity() instanceof MainActivity)
                        ((MainActivity) getActivity()).showButton();
                } else {
                    if (isToLast) if (getActivity() instanceof MainActivity)
                        ((MainActivity) getActivity()).hideButton();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                isToLast = dy > 0;
            }
        });
    }

    private void getAllData() {
        getBannerTop();
        getBanner();
        getClassify();
        initFiltrate();
    }

    private void initRv() {
        mAdapter = new GuessUsedAdapter(new ArrayList<>());
        // Two columns in a staggered vertical grid.
        rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        rv.setAdapter(mAdapter);
        // A fixed footer view follows the last item.
        View view = View.inflate(mContext, R.layout.layout_view, null);
        mAdapter.addFooterView(view);
        mAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view2, int position) -> {
            // Clearing needRefresh makes the next onVisible skip one reload, so returning from the
            // detail screen keeps the list where it was.
            needRefresh = false;
            GoodsBean bean = mAdapter.getData().get(position);
            UiHelper.toGoodsDetail(mContext, bean.getGoodsId());
        });
        mAdapter.setOnItemLongClickListener((adapter, v, position) -> {
            needRefresh = false;
            // Saved for onModifySelling, which may arrive after the edit dialog submits.
            mCurrentPos = position;
            GoodsBean bean = mAdapter.getData().get(position);
            GoodsEditDialog.showPop(mContext, bean, v, new OnGoodsEditCallBack() {
                @Override
                public void isOff(boolean isChecked) {
                    // Taking a goods item off removes its row at the long-pressed position without
                    // a reload.
                    mAdapter.getData().remove(position);
                    mAdapter.notifyItemRemoved(position);
                }

                @Override
                public void isHot(boolean isChecked) {
                    // The row is removed either way. The toast tells the user that the new
                    // ordering appears after a pull-to-refresh.
                    mAdapter.getData().remove(position);
                    mAdapter.notifyItemRemoved(position);
                    if (isChecked)
                        ToastUtils.show("设置成功，可通过下拉刷新查看主推效果");
                    else ToastUtils.show("取消主推成功，该商品将靠后展示");
                }
            });
            return true;
        });
        refreshLayout.setPrimaryColors(getResources().getColor(android.R.color.transparent), getResources().getColor(android.R.color.white));
        // Paging runs through the adapter's load-more listener below, not through the refresh
        // layout.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener((refreshLayout) -> {
            // Pull-to-refresh passes true, so refreshList(true) calls refreshList(), which resets
            // page and isRefresh and fetches the first page.
            refreshList(true);
        });
        // Load-more sets isRefresh to false so fetchData appends rather than replaces, then asks
        // for the next page number.
        mAdapter.setOnLoadMoreListener(() -> {
            isRefresh = false;
            page++;
            fetchData();
        }, rv);
    }

    List<MyTextView> mViews = new ArrayList<>();

    private void initFiltrate() {
        // mViews holds the three sort labels that setChecked treats as one single-choice group.
        mViews.add(tvRecommend);
        mViews.add(tvSales);
        mViews.add(tvPrice);
        mPopupWindow = new PopupWindow(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_goods_filtrate, null, false);
        View viewClick = view.findViewById(R.id.ll_container);
        // A tap on the popup's container area closes it.
        viewClick.setOnClickListener((v) -> {
            mPopupWindow.dismiss();
        });
        RadioGroup rg = view.findViewById(R.id.rg);
        mPopupWindow.setContentView(view);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The popup fills the screen height minus Utils.dp2px(76) pixels.
        mPopupWindow.setHeight(mContext.getResources().getDisplayMetrics().heightPixels - Utils.dp2px(76));
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Focusable plus outside-touchable, with a background drawable set, lets back presses and
        // outside taps dismiss the popup.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        // Each option sets one recommend sort key and blanks the other. orderNumber and
        // priceHighLow are then blanked as well, so only one sort is sent, and the list reloads
        // from page 1.
        rg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb1:
                    appBarLayout.setExpanded(false, true);
                    tvRecommend.setText("综合推荐");
                    params.put("isComprehensive", "1");
                    params.put("commentsNum", "");
                    break;
                case R.id.rb2:
                    appBarLayout.setExpanded(false, true);
                    tvRecommend.setText("评论");
                    params.put("commentsNum", "2");
                    params.put("isComprehensive", "");
                    break;
            }
            mPopupWindow.dismiss();
            params.put("orderNumber", "");
            params.put("priceHighLow", "");
            refreshList();
        });
        // Marks "recommend" as the active sort label at start; setViewShow had already cleared
        // every label.
        tvRecommend.setSelected(true);
    }

    private void getBannerTop() {
        Map<String, Object> map = new HashMap<>();
        // Type 5 adverts for the stored company (companyType 2) fill the top carousel. Each image
        // is loaded by URL through Glide.
        map.put("advertsType", 5);
        map.put("companyId", SpUtil.getValue("companyId"));
        map.put("companyType", 2);
        getLifeObservable(ApiUtil.getApi().queryAppShowAdvertsList(map)).subscribe(new BaseObserver<List<BannerBean>>(mContext) {
            @Override
            public void receiveResult(List<BannerBean> bannerBeanList) {
                mBanner.setAdapter(new BannerNiceImageAdapter<BannerBean>(bannerBeanList) {
                    @Override
                    public void onBindView(BannerNiceImageHolder holder, BannerBean data, int position, int size) {
                        GlideUtil.showWithUrl(data.getAdvertsImg(), holder.imageView);
                    }
                });
                // The banner observes this fragment's lifecycle so that its auto-play follows the
                // fragment.
                mBanner.addBannerLifecycleObserver(Shop2Fragment.this);//添加生命周期观察者
                mBanner.setIndicator(new RectangleIndicator(mContext));
            }
        });
    }

    private void getBanner() {
        Map<String, Object> map = new HashMap<>();
        // Type 9 adverts go into a single GoodsBean list row rather than the carousel.
        map.put("advertsType", 9);
        getLifeObservable(ApiUtil.getApi().queryAppShowAdvertsList(map)).subscribe(new BaseObserver<List<BannerBean>>(mContext) {
            @Override
            public void receiveResult(List<BannerBean> beans) {
                if (!Utils.isEmptyList(beans)) {
                    mBannerData = new GoodsBean().setBeanList(beans);
                    // This insert happens only when goods rows are already shown, the mode is
                    // recommend and row 0 has item type 0. fetchData runs the same check, so if
                    // the goods list arrives first this call inserts the row, and if this call
                    // arrives first fetchData does.
                    if (mAdapter.getData().size() != 0 && "推荐".equals(slText) && mAdapter.getData().get(0).getItemType() == 0)
                        mAdapter.addData(0, mBannerData);
                }
            }
        });
    }

    private void getClassify() {
        getLifeObservable(ApiUtil.getApi().findOnePGoodsTypes()).subscribe(new BaseObserver<List<ShopClassifyBean2>>(mContext) {
            @Override
            public void receiveResult(List<ShopClassifyBean2> shopClassifyBeans) {
                // The list is kept so initTab can map tab positions back to categories.
                mClassifyList = shopClassifyBeans;
                initTab();
            }
        });
    }

    private void initTab() {
        mTl.removeAllTabs();
        // A placeholder "推荐新品" entry at index 0 keeps tab positions equal to list indexes. Tab 0
        // stands for this screen itself and opens nothing.
        mClassifyList.add(0, new ShopClassifyBean2("推荐新品"));
        mTl.setTabMode(TabLayout.MODE_SCROLLABLE);
        mTl.setSelectedTabIndicatorWidth(0);
        mTl.setSelectedTabIndicatorHeight(0);
        if (!mTabListenerAdded) mTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setCustomTab(tab, true);
                // Any tab other than 0 opens the category goods list, passing the tab name as
                // title, the category's goods type id and type 0.
                if (tab.getPosition() != 0) {
                    ShopClassifyBean2 bean = mClassifyList.get(tab.getPosition());
                    if (bean != null) {
                        Bundle bundle = getBundle(bean.getName());
                        bundle.putString("goodsPidSupplierTypeId", bean.getGoodsTypeId());
                        bundle.putInt("type", 0);
                        ShopGoodsListActivity.startMe(mContext, bundle);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setCustomTab(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        mTabListenerAdded = true;
        for (ShopClassifyBean2 bean : mClassifyList)
            mTl.addTab(mTl.newTab().setText(bean.getName()));
        // Every tab gets its styled text view. Only tab 0 is styled as selected.
        for (int i = 0; i < mTl.getTabCount(); i++)
            setCustomTab(mTl.getTabAt(i), i == 0);
    }

    private Bundle getBundle(String name) {
        Bundle bundle = new Bundle();
        bundle.putString("title", name);
        return bundle;
    }

    /**
     * Reuses the tab's custom text view if it has one, or inflates a new one. Selected tabs get
     * 16-size bold text with the indicator drawable below; others get 15-size normal text with
     * bg_null in the same slot.
     */
    private void setCustomTab(TabLayout.Tab tab, boolean isSelected) {
        int selectedSize = 16;
        int unSelectedSize = 15;
        int fontType = Typeface.NORMAL;
        if (isSelected) fontType = Typeface.BOLD;
        MyTextView mtv = (MyTextView) tab.getCustomView();
        if (mtv == null)
            mtv = (MyTextView) LayoutInflater.from(mContext).inflate(R.layout.item_tab_text, null);
        mtv.setText(tab.getText());
        mtv.setTextColor(Color.WHITE);
        mtv.setTextSize(isSelected ? selectedSize : unSelectedSize);
        mtv.setTypeface(null, fontType);
        if (isSelected)
            mtv.setDrawableBottom(R.drawable.icon_tab_indicator, 20, 0);
        else mtv.setDrawableBottom(R.drawable.bg_null, 20, 0);
        // The view is attached only when it was inflated just now.
        if (tab.getCustomView() == null) tab.setCustomView(mtv);
    }

    @OnClick({R.id.et_search, R.id.ib_guide, R.id.ib_shop_car, R.id.rb_1, R.id.rb_2, R.id.rb_3, R.id.tv_recommend, R.id.tv_sales, R.id.tv_price, R.id.tv_filtrate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_search:
                SearchPreActivity.startMe(mContext, "shopIndex");
                break;
            case R.id.ib_guide:
                MaterialClassifyActivity.startMe(mContext, getBundle(""));
                break;
            case R.id.ib_shop_car:
                ChooseCarMineActivity.startMe(mContext, "shopAddCar");
                break;
            case R.id.rb_1:
                // The mode buttons collapse the header, switch slText, and reset every sort and
                // filter through setViewShow. The burst and hot modes also post
                // CollectionRefreshEvent(false) on the "main" tag.
                appBarLayout.setExpanded(false, true);
                slText = "推荐";
                setViewShow();
                break;
            case R.id.rb_2:
                appBarLayout.setExpanded(false, true);
                slText = "爆款产品";
                setViewShow();
                RxBusUtil.postEvent("main", new CollectionRefreshEvent(false));
                break;
            case R.id.rb_3:
                appBarLayout.setExpanded(false, true);
                slText = "热门产品";
                setViewShow();
                RxBusUtil.postEvent("main", new CollectionRefreshEvent(false));
                break;
            case R.id.tv_recommend:
                // numHighLow is cleared. The label is selected (which reloads) only if it was not
                // already active, and the sort popup then opens below it.
                params.put("numHighLow", "");
                if (!tvRecommend.isSelected()) {
                    setChecked(tvRecommend);
                }
                mPopupWindow.showAsDropDown(tvRecommend);
                break;
            case R.id.tv_sales:
                appBarLayout.setExpanded(false, true);
                // Sales sort blanks the recommend keys; setChecked then sends orderNumber "2".
                params.put("isComprehensive", "");
                params.put("commentsNum", "");
                setChecked(tvSales);
                break;
            case R.id.tv_price:
                params.put("isComprehensive", "");
                params.put("commentsNum", "");
                appBarLayout.setExpanded(false, true);
                // A first tap goes through setChecked and starts ascending. Later taps flip the
                // direction and reload: tap 1 gives "asce" (priceHighLow "2"), tap 2 gives "desce"
                // ("1"), tap 3 gives "asce" ("2") again.
                if (tvPrice.isSelected()) {
                    if (mPriceOrderBy.equals("asce")) {
                        tvPrice.setDrawableRight(R.drawable.icon_filtrate_desce);
                        mPriceOrderBy = "desce";
                    } else {
                        tvPrice.setDrawableRight(R.drawable.icon_filtrate_asce);
                        mPriceOrderBy = "asce";
                    }
                    params.put("priceHighLow", "asce".equals(mPriceOrderBy) ? "2" : "1");
                    refreshList();
                } else {
                    setChecked(tvPrice);
                }
                break;
            case R.id.tv_filtrate:
                appBarLayout.setExpanded(false, true);
                // The filter label posts CollectionRefreshEvent(true) on the "main" tag; results
                // come back to this screen through getValue.
                RxBusUtil.postEvent("main", new CollectionRefreshEvent(true));
                break;
        }
    }

    /**
     * Single choice: only the passed label is selected and bold (style 1), the others are normal
     * (0). The price label resets to its neutral icon and "normal" unless it is the chosen one, in
     * which case it starts at "asce".
     */
    private void setChecked(MyTextView mTextView) {
        for (MyTextView child : mViews) {
            child.setSelected(child == mTextView);
            child.setTypeface(null, child == mTextView ? 1 : 0);
            if (child == tvPrice) {
                tvPrice.setDrawableRight(child == mTextView ? R.drawable.icon_filtrate_asce : R.drawable.icon_filtrate_normal);
                mPriceOrderBy = child == mTextView ? "asce" : "normal";
            }
        }
        // For sales or price, the sort keys follow the selection; for example choosing price gives
        // orderNumber "" and priceHighLow "2". Choosing recommend leaves these keys alone, and the
        // popup handler clears them.
        if (mTextView != tvRecommend) {
            params.put("orderNumber", tvSales.isSelected() ? "2" : "");
            params.put("priceHighLow", "asce".equals(mPriceOrderBy) ? "2" : "desce".equals(mPriceOrderBy) ? "1" : "");
        }
        refreshList();
    }

    private void setViewShow() {
        mPriceOrderBy = "normal";
        // The sort bar is hidden in recommend mode and shown in the burst and hot modes.
        llTopFiltrate.setVisibility("推荐".equals(slText) ? View.GONE : View.VISIBLE);
        setNoCheck();
        refreshList();
    }

    public void setNoCheck() {
        // Removes every sort and filter key and deselects all sort labels. limit and page are not
        // touched here because fetchData rewrites them. Fonts are left as they are.
        params.remove("priceHighLow");
        params.remove("isComprehensive");
        params.remove("commentsNum");
        params.remove("orderNumber");
        params.remove("numHighLow");
        params.remove("goodsStyleId");
        params.remove("brandId");
        params.remove("priceMax");
        params.remove("priceMin");
        tvSales.setSelected(false);
        tvPrice.setSelected(false);
        tvRecommend.setSelected(false);
        tvPrice.setDrawableRight(R.drawable.icon_filtrate_normal);
    }

    private void isNewAdd() {
        // Sends the new-items check; the result is not used here.
        getLifeObservable(ApiUtil.getApi().mallIsNewAdd()).subscribe(new BaseObserver<IsNewAdd>(mContext) {
            @Override
            public void receiveResult(IsNewAdd entity) {
            }
        });
    }

    /**
     * Both branches reach fetchData with page 1 and isRefresh true. With refresh set, the call
     * goes through refreshList(), which repeats the same resets.
     */
    private void refreshList(boolean refresh) {
        if (refreshLayout != null) refreshLayout.setEnableLoadMore(false);
        isRefresh = true;
        page = 1;
        if (refresh) {
            refreshList();
        } else {
            fetchData();
        }
    }

    /**
     * Paging state shared by refreshList and the load-more listener; fetchData reads it when
     * building a request.
     */
    protected boolean isRefresh = true;
    protected int page = 1;

    protected void refreshList() {
        isRefresh = true;
        page = 1;
        fetchData();
    }

    private void fetchData() {
        params.put("limit", 15);
        params.put("page", page);
        // params is replaced with the map that Utils.removeNullValue returns, so later puts go
        // into that map.
        params = Utils.removeNullValue(params);
        // isRefresh is captured when the request starts, so a load-more that begins before this
        // reply arrives cannot change how this reply is applied.
        final boolean refreshing = isRefresh;
        int type = -1;
        switch (slText) {
            case "爆款产品":
                type = 0;
                break;
            case "热门产品":
                type = 1;
                break;
        }
        // Burst mode calls burstGoodsList, hot mode calls hotGoodsListD, and recommend (type -1)
        // calls guessYouWantToUse.
        getLifeObservable(type == 0
                ? ApiUtil.getApi().burstGoodsList(params)
                : type == 1 ? ApiUtil.getApi().hotGoodsListD(params) : ApiUtil.getApi().guessYouWantToUse(params))
                .subscribe(new BaseObserver<List<GoodsBean>>(mContext) {
            @Override
            public void receiveResult(List<GoodsBean> goodsBeanList) {
                if (!refreshing) {
                    mAdapter.addData(goodsBeanList);
                    mAdapter.loadMoreComplete();
                    refreshLayout.finishLoadMore();
                } else {
                    // A first-page result replaces the list, and an empty result shows the common
                    // empty view.
                    if (Utils.isEmptyList(goodsBeanList))
                        mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                    mAdapter.setNewData(goodsBeanList);
                    refreshLayout.finishRefresh();
                }
                // A page shorter than 15 items means there are no more pages. BaseQuickAdapter's
                // loadMoreEnd(true) hides the end footer when only page 1 exists, and
                // loadMoreEnd(false) shows it after later pages.
                if (goodsBeanList.size() < 15) {
                    if (page == 1) {
                        mAdapter.loadMoreEnd(true);
                    } else {
                        mAdapter.loadMoreEnd(false);
                    }
                }
                // setNewData drops the advert row, so it is put back at position 0 whenever
                // recommend mode shows goods and row 0 has item type 0.
                if (mAdapter.getData().size() > 0 && "推荐".equals(slText) && mAdapter.getData().get(0).getItemType() == 0) {
                    //添加轮播图
                    if (mBannerData != null) {
                        mAdapter.addData(0, mBannerData);
                    }
                }
            }
        });
    }

    @Subscribe(tags = {
            @Tag("modify_selling")
    })
    public void onModifySelling(SubmitModifySellingBean bean) {
        // Copies the edited burst flag, hot flag and retail price into the row saved at
        // long-press, then redraws only that row.
        GoodsBean goodsBean = mAdapter.getData().get(mCurrentPos);
        goodsBean.setBurst(bean.isBurst());
        goodsBean.setHot(bean.isHot());
        goodsBean.setRetailPrice(bean.getRetailPrice());
        mAdapter.notifyItemChanged(mCurrentPos);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }

    private boolean needRefreshAll;

    @Subscribe(tags =  {
            @Tag("classify_edit")
    })
    public void onClassifyEdit(RefreshEvent event) {
        // Only a refresh-flagged category edit sets the flag. The full reload waits for the next
        // onVisible.
        if (event.isRefresh()) needRefreshAll = true;
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // A pending category edit reloads the adverts, tabs and list, and rebuilds the sort popup.
        // Otherwise the list reloads unless a row tap or long press cleared needRefresh; in that
        // case one reload is skipped and the flag is set again.
        if (needRefreshAll) {
            needRefreshAll = false;
            getAllData();
        } else {
            if (needRefresh) refreshList();
            else {
                needRefresh = true;
            }
        }
    }

    private boolean needRefresh = true;

    @Subscribe
    public void setRefresh(NoNetworkEvent event) {
        // Network events are acted on only while this fragment is shown and MainActivity reports
        // itself on top. Going offline opens the no-network screen; reconnecting reloads
        // everything.
        if (isStateShow() && isTop()) {
            if ("no_network".equals(event.getType())) {
                NoNetWorkActivity.startMe(mContext);
            } else if ("connect_network".equals(event.getType())) {
                getAllData();
            }
        }
    }

    public boolean isTop() {
        // This cast needs the fragment to be attached to a MainActivity.
        MainActivity mainActivity = (MainActivity) requireActivity();
        return mainActivity.isTop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume checks connectivity: offline opens the no-network screen, online runs the
        // new-items check.
        if (!NetworkUtil.isNetworkAvailable(BaseApplication.getAppInstance())) {
            NoNetWorkActivity.startMe(mContext);
        } else {
            isNewAdd();
        }
    }
}
