/*
 * Mall home screen. On every resume it shows the coin balance and badges from riceMallDetail. It
 * also shows a horizontal strip of exchange goods paged 15 at a time, and a tab row tied to a
 * ViewPager with a leading "精选" page plus one page per category. Tabs and pages share positions,
 * so tapping tab i selects page i and selecting page i scrolls to and checks tab i.
 * Pull-to-refresh reloads the strip from page 1 and posts "miCoinMallRefresh", and the spinner
 * stops when a RefreshEvent arrives on "mi_Coin_Mall_fragment". The remaining buttons open other
 * screens or start a customer-service chat through the WeChat API.
 */
package com.qy.rice_mall.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.RouteConstant;
import com.qy.common.util.RouterUtils;
import com.qy.rice_mall.R;
import com.qy.rice_mall.api.ApiUtil;
import com.qy.rice_mall.bean.JumpTypeBean;
import com.qy.rice_mall.bean.MallTypesBean;
import com.qy.rice_mall.bean.MiCoinMallRxchangeBean;
import com.qy.rice_mall.bean.PickerItemBean;
import com.qy.rice_mall.bean.RiceMallDetailBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.rice_mall.listener.OnLoadMoreListener;
import com.qy.rice_mall.ui.adapter.MiCoinMallRxchangeAdapter;
import com.qy.rice_mall.ui.adapter.PagePagerAdapter;
import com.qy.rice_mall.ui.adapter.PageTableAdapter;
import com.qy.rice_mall.ui.cart.MiCoinMallShoppingCartActivity;
import com.qy.rice_mall.ui.evaluate.MiCoinMallEvaluateActivity;
import com.qy.rice_mall.ui.goods.MiCoinMallGoodsDetailsActivity;
import com.qy.rice_mall.ui.goods.MiCoinMallGoodsInvalidActivity;
import com.qy.rice_mall.ui.order.MiCoinMallOrderActivity;
import com.qy.rice_mall.ui.search.SearchResultActivity;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.rice_mall.util.Utils;
import com.qy.rice_mall.widget.CenterLayoutManager;
import com.qy.rice_mall.widget.MaterialBadgeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 兑换中心
 */
public class MiCoinMallActivity extends BackActivity {


    @BindView(R.id.rv_table)
    RecyclerView mRvTable;
    @BindView(R.id.tv_rice)
    TextView tvRice;
    @BindView(R.id.rl_actionbar)
    RelativeLayout mRlActionbar;
    @BindView(R.id.tv_order_badge)
    MaterialBadgeTextView tvOrderBadge;
    @BindView(R.id.tv_car_badge)
    MaterialBadgeTextView tvCarBadge;
    @BindView(R.id.rv_rxchange)
    RecyclerView mRvRxchange;
    @BindView(R.id.layout_exchange)
    LinearLayout layoutExchange;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_kefu_badge)
    MaterialBadgeTextView tvKefuBadge;
    @BindView(R.id.tv_evaluate_badge)
    MaterialBadgeTextView tvEvaluateBadge;
    @BindView(R.id.app_bar)
    AppBarLayout appBarLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.layout_cart)
    RelativeLayout layoutCart;
    private PageTableAdapter mTableAdapter;
    private List<Fragment> mFragments;
    private MiCoinMallRxchangeAdapter mRxchangeAdapter;
    /**
     * True from refreshAll until the "mi_Coin_Mall_fragment" event arrives; while it is true,
     * changing pages does not collapse the app bar.
     */
    private boolean isRefresh = false;
    /**
     * Page number of the exchange strip; refreshAll resets it to 1 and the scroll load-more
     * listener raises it.
     */
    private int mPage = 1;
    /**
     * Latest riceMallDetail result, read by initUi; it is null until the first response arrives.
     */
    private RiceMallDetailBean mBean;
    private IWXAPI mApi;

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, MiCoinMallActivity.class));
    }

    @Override
    protected int getLayoutId() {
        isImmersive = true;
        // Registered during layout lookup so the bus handler is active from the start; onDestroy
        // unregisters it.
        RxBusUtil.register(this);
        return R.layout.activity_mi_coin_mall;
    }

    @Subscribe(tags = {@Tag("mi_Coin_Mall_fragment")})
    public void onEvent(RefreshEvent event) {
        // Any non-null event ends refresh mode and stops the spinner, whatever flag the event
        // carries.
        if (event != null) {
            isRefresh = false;
            mRefreshLayout.finishRefresh();
        }
    }


    @Override
    protected void init() {
        super.init();
        setStatusBarTextBlack();
        setTitleBarMarginTop(mRlActionbar, 1);
        // mApi is used only by the customer-service branch of onClick.
        mApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
        initRv();
        getMallTypes();
        // The tab load and the strip load run at the same time and fill different views, so they
        // may complete in either order.
        goodsOfRiceList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after init, so the balance and badges show
        // changes made in screens opened from here.
        riceMallDetail();
    }

    private void riceMallDetail() {
        getLifeObservable(ApiUtil.getApi().riceMallDetail()).subscribe(new BaseObserver<RiceMallDetailBean>(mContext) {
            @Override
            public void receiveResult(RiceMallDetailBean bean) {
                mBean = bean;
                initUi();
            }
        });
    }

    private void initUi() {
        // The cart entry is visible only when isShowCart is exactly "1".
        layoutCart.setVisibility(TextUtils.equals(mBean.getIsShowCart(), "1") ? View.VISIBLE : View.GONE);
        tvRice.setText(mBean.getRiceCoin());
        // The order badge takes a string value, while the cart and message badges take counts.
        tvOrderBadge.setStringBadgeCount(mBean.getOrderAlermInfo());
        tvCarBadge.setBadgeCount(mBean.getCartNum(), true);
        tvKefuBadge.setBadgeCount(mBean.getEssageNum(), true);
    }

    /**
     * 米币商城兑换商品
     */
    private void goodsOfRiceList() {
        Map<String, Object> params = new HashMap<>();
        params.put("limit", 15);
        params.put("page", mPage);
        getLifeObservable(ApiUtil.getApi().goodsOfRiceList(params)).subscribe(new BaseObserver<List<MiCoinMallRxchangeBean>>(mContext) {
            @Override
            public void receiveResult(List<MiCoinMallRxchangeBean> bean) {
                {
                    // Page 1 replaces the data and hides the whole exchange section when the list
                    // is empty; later pages append and leave visibility unchanged. For example, a
                    // refresh that returns no items hides layoutExchange.
                    if (mPage == 1) {
                        mRxchangeAdapter.setNewData(bean);
                        if (Utils.isEmptyList(bean)) {
                            layoutExchange.setVisibility(View.GONE);
                        } else {
                            layoutExchange.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mRxchangeAdapter.addData(bean);
                    }
                }
            }
        });
    }


    private void getMallTypes() {
        getLifeObservable(ApiUtil.getApi().getMallTypes("")).subscribe(new BaseObserver<List<MallTypesBean>>(mContext) {
            @Override
            public void receiveResult(List<MallTypesBean> bean) {
                initTab(bean);
            }
        });
    }

    private void initRv() {
        // The refresh layout only pulls to refresh; the strip pages through its own scroll
        // listener instead.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(layout -> refreshAll());
        mRvTable.setLayoutManager(new CenterLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mTableAdapter = new PageTableAdapter(null);
        mRvTable.setAdapter(mTableAdapter);
        mTableAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A tab position is used directly as the pager index, because initTab builds the tab
            // items and the fragments in the same order.
            mViewPager.setCurrentItem(position);
        });


        //兑换
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        mRvRxchange.setLayoutManager(manager);
        mRxchangeAdapter = new MiCoinMallRxchangeAdapter(null);
        mRvRxchange.setAdapter(mRxchangeAdapter);
        mRvRxchange.setNestedScrollingEnabled(false);
        // setOnScrollListener replaces any single earlier scroll listener instead of adding one;
        // onLoadMore raises mPage, and goodsOfRiceList then appends that page.
        mRvRxchange.setOnScrollListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPage++;
                goodsOfRiceList();
            }
        });
        mRxchangeAdapter.setOnItemClickListener((adapter, view, position) -> {
            MiCoinMallRxchangeBean bean = (MiCoinMallRxchangeBean) adapter.getData().get(position);
            goodsIsInvalid(bean);
        });
    }

    private void goodsIsInvalid(MiCoinMallRxchangeBean bean) {
        getLifeObservable(ApiUtil.getApi().goodsIsInvalid(bean.getSpuId(), "")).subscribe(new BaseObserver<JumpTypeBean>(mContext) {
            @Override
            public void receiveResult(JumpTypeBean jumpType) {
                // Only "1" leads to the invalid screen; any other value opens the details with the
                // spuId under the key "id".
                if (TextUtils.equals(jumpType.getIsInvalid(), "1")) {
                    MiCoinMallGoodsInvalidActivity.startMe(mContext);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", bean.getSpuId());
                    MiCoinMallGoodsDetailsActivity.startMe(mContext, bundle);

                }
            }
        });
    }

    /**
     * Builds the tab items and fragments side by side: index 0 is "精选" with an empty type id, and
     * index i+1 comes from types.get(i), so 3 types give 4 tabs and 4 pages.
     */
    private void initTab(List<MallTypesBean> types) {
        mFragments = new ArrayList<>();
        List<PickerItemBean> items = new ArrayList<>();
        items.add(new PickerItemBean("精选", true));
        mFragments.add(new MiCoinMallFragment().setGoodsSupplierTypeId(""));
        for (int i = 0; i < types.size(); i++) {
            MallTypesBean bean = types.get(i);
            items.add(new PickerItemBean(bean.getName()));
            mFragments.add(new MiCoinMallFragment().setGoodsSupplierTypeId(bean.getId()));
        }
        mTableAdapter.setNewData(items);
        PagePagerAdapter adapter = new PagePagerAdapter(getSupportFragmentManager(), mFragments);
        // The offscreen limit equals the page count, so pages that have been created are kept
        // instead of destroyed as the user swipes away.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        mViewPager.setAdapter(adapter);
        mViewPager.setCurrentItem(0);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Collapses the app bar with animation on a page change, unless a pull refresh is
                // in progress.
                if (!isRefresh) {
                    appBarLayout.setExpanded(false, true);
                }
                // Scrolls to and checks the matching tab, so the tab row follows swipes as well as
                // taps.
                mRvTable.smoothScrollToPosition(position);
                mTableAdapter.setItemChecked(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    private void refreshAll() {
        // The flag is set before the requests so that page changes during the refresh leave the
        // app bar alone.
        isRefresh = true;
        mPage = 1;
        goodsOfRiceList();
        // Pages listening on this tag reload themselves, and the spinner waits for the separate
        // "mi_Coin_Mall_fragment" event.
        RxBusUtil.postEvent("miCoinMallRefresh", new RefreshEvent(true));
    }

    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @OnClick({R.id.layout_search, R.id.layout_rice, R.id.tv_order, R.id.tv_car,
            R.id.tv_evaluate, R.id.tv_kefu,
            R.id.tv_classify,
            R.id.tv_move
    })
    public void onClick(View v) {
        int viewId = v.getId();
        // The bundle is filled and used only by the search branch.
        Bundle bundle = new Bundle();

        if (viewId == R.id.layout_rice) {
            //米币中心
            RouterUtils.goToActivity(mContext, RouteConstant.mRouteList.get("米币中心"));
        } else if (viewId == R.id.tv_order) {
            //订单列表
            MiCoinMallOrderActivity.startMe(mContext);
        } else if (viewId == R.id.tv_car) {
            //购物车
            MiCoinMallShoppingCartActivity.startMe(mContext);
        } else if (viewId == R.id.tv_evaluate) {
            //评价列表
            MiCoinMallEvaluateActivity.startMe(mContext);
        } else if (viewId == R.id.tv_kefu) {
            //客服
            if (mApi.getWXAppSupportAPI() >= 671090490) {
                // Reached only when the installed app reports an API level at or above the
                // threshold in the check above; otherwise the tap does nothing.
                WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                req.corpId = "YOUR_CORP_ID";
                req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
                mApi.sendReq(req);
            }
        } else if (viewId == R.id.layout_search) {
            //搜索
            bundle.putString("searchType", "米币商城");
            // The search screen receives the mall name under the key "searchType".
            SearchResultActivity.startMe(mContext, bundle);
        } else if (viewId == R.id.tv_classify) {
            //分类列表
            MiCoinMallClassifyActivity.startMe(mContext);
        } else if (viewId == R.id.tv_move) {
            // tv_move opens FullExchangeActivity.
            FullExchangeActivity.startMe(mContext);
        }
    }
}
