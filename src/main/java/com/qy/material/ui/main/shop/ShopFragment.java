/*
 * Drives a shop home screen: a two-column staggered list of "guess" goods paged by
 * RefreshLoadMoreFragment through getApi, two horizontal strips of burst and hot goods, and a
 * scrollable row of category tabs. init places the title bar, builds the strip adapters, then
 * starts the section requests, whose callbacks write results into the matching adapters or into
 * mClassifyList. Pull-to-refresh and RefreshEvent bus events of type "modify" or "OP" both go
 * through refreshList, which reloads the paged list and both strips. Tab picks, the header buttons
 * and the search box open other screens.
 */
package com.qy.material.ui.main.shop;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BaseObserver;
import com.qy.common.base.HttpResult;
import com.qy.common.util.ScreenUtil;
import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.common.widget.tablayout.TabLayout;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.BannerBean;
import com.qy.material.bean.GoodsBean;
import com.qy.material.bean.HotBrandBean;
import com.qy.material.bean.IsNewAdd;
import com.qy.material.bean.ShopClassifyBean2;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.material.ui.common.RefreshLoadMoreFragment;
import com.qy.material.ui.main.choosecar.ChooseCarMineActivity;
import com.qy.material.ui.main.index.designer.adapter.BannerNiceImageAdapter;
import com.qy.material.ui.main.mine.my.collection.MaterialClassifyActivity;
import com.qy.material.ui.main.mine.my.collection.adapter.HotBrandAdapter;
import com.qy.material.ui.main.mine.shop.ShopGoodsListActivity;
import com.qy.material.ui.main.shop.adapter.BurstAdapter;
import com.qy.material.ui.main.shop.adapter.GuessUsedAdapter;
import com.qy.material.ui.main.shop.adapter.HotAdapter;
import com.qy.material.ui.search.SearchPreActivity;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.rice_mall.widget.SelfAdaptionImageView;
import com.xujiaji.happybubble.BubbleDialog;
import com.youth.banner.Banner;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The type arguments make the inherited paging load GoodsBean rows into a GuessUsedAdapter; mRv,
 * mAdapter, page and mContext used below come from the superclass chain.
 */
@Deprecated
public class ShopFragment extends RefreshLoadMoreFragment<GoodsBean, GuessUsedAdapter> {

    /**
     * Filled by ShopFragment_ViewBinding from the inflated layout and set back to null by its
     * unbind, so these views are usable only between those two points.
     */
    @BindView(R.id.iv_bg)
    SelfAdaptionImageView mIvBg;
    @BindView(R.id.ib_shop_car)
    ImageButton mIbShopCar;
    @BindView(R.id.ll_title)
    LinearLayout mLlTitle;
    @BindView(R.id.tl)
    TabLayout mTl;
    @BindView(R.id.ib_guide)
    ImageButton mIbGuide;
    @BindView(R.id.banner)
    Banner<BannerBean, BannerNiceImageAdapter<BannerBean>> mBanner;
    @BindView(R.id.tv_more2)
    MyTextView mTvMore2;
    @BindView(R.id.rv2)
    RecyclerView mRv2;
    @BindView(R.id.tv_more3)
    MyTextView mTvMore3;
    @BindView(R.id.rv3)
    RecyclerView mRv3;
    @BindView(R.id.et_search)
    MyEditText etSearch;

    private BurstAdapter mBurstAdapter;//爆款
    private HotAdapter mHotAdapter;//热门
    /**
     * Only written to when non-null, so getHotBrand results are dropped while it is unset.
     */
    private HotBrandAdapter mHotBrandAdapter;
    /**
     * Server categories with a placeholder inserted at index 0 by initTab, so tab position i maps
     * straight to element i.
     */
    private List<ShopClassifyBean2> mClassifyList;
    private GoodsBean mBannerData;
    private BubbleDialog bubbleDialog;

    /**
     * Bus handler; only "modify" and "OP" trigger a reload, and getType() must be non-null since
     * equals is called on it.
     */
    @Subscribe
    public void setRefresh(RefreshEvent event){
        if(event!=null){
            if(event.getType().equals("modify")||event.getType().equals("OP")){
                refreshList();
            }
        }
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_shop;
    }

    /**
     * Registration here is paired with unRegister in onDestroy, so bus events reach this fragment
     * only between those two calls.
     */
    @Override
    protected void init(View view) {
        super.init(view);
        RxBusUtil.register(this);

        // Pushes the title row below the status bar by that bar's height; the cast requires the
        // row's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mLlTitle.getLayoutParams();
        layoutParams.topMargin = ScreenUtil.getStatusBarHeight(mContext);
        mLlTitle.setLayoutParams(layoutParams);

        setRefreshWhite();
        // Must come before getBurst and getHot, whose callbacks call setNewData on the adapters
        // created here.
        initRv();
        getBanner(5);
        getClassify();
        getHotBrand();
        getBurst();
        getHot();
        getBanner(9);
    }

    /**
     * Both strips scroll sideways and start on empty lists until their requests return; nested
     * scrolling is off on all three lists.
     */
    private void initRv() {
        mRv.setNestedScrollingEnabled(false);
        mRv2.setNestedScrollingEnabled(false);
        mRv2.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mBurstAdapter = new BurstAdapter(new ArrayList<>());
        mRv2.setAdapter(mBurstAdapter);
        mRv3.setNestedScrollingEnabled(false);
        mRv3.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mHotAdapter = new HotAdapter(new ArrayList<>());
        mRv3.setAdapter(mHotAdapter);
    }

    /**
     * Reloads the paged list plus both strips; categories and hot brands load once in init and are
     * not refreshed here.
     */
    @Override
    protected void refreshList() {
        super.refreshList();
        getBurst();
        getHot();
    }

    private void getBanner(int type) {
    }

    private void getHotBrand() {
        getLifeObservable(ApiUtil.getApi().hotBrandTopEight())
                .subscribe(new BaseObserver<List<HotBrandBean>>(mContext) {
                    @Override
                    public void receiveResult(List<HotBrandBean> list) {
                        if (list != null && mHotBrandAdapter != null) {
                            mHotBrandAdapter.setNewData(list);
                        }
                    }
                });
    }

    /**
     * Asks for 10 hot goods at the current page value and hands the adapter the output of
     * Utils.splitList(list, 2), not the raw list.
     */
    private void getHot() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("limit", 10);
        map.put("page", page);
        getLifeObservable(ApiUtil.getApi().hotGoodsListD(map))
                .subscribe(new BaseObserver<List<GoodsBean>>(mContext) {
                    @Override
                    public void receiveResult(List<GoodsBean> list) {
                        mHotAdapter.setNewData(Utils.splitList(list, 2));
                    }
                });
    }

    private void getBurst() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("limit", 10);
        map.put("page", page);
        getLifeObservable(ApiUtil.getApi().burstGoodsList(map))
                .subscribe(new BaseObserver<List<GoodsBean>>(mContext) {
                    @Override
                    public void receiveResult(List<GoodsBean> list) {
                        mBurstAdapter.setNewData(list);
                    }
                });
    }

    /**
     * initTab runs on each result and inserts into this same list, so the server list is changed
     * in place.
     */
    private void getClassify() {
        getLifeObservable(ApiUtil.getApi().findOnePGoodsTypes())
                .subscribe(new BaseObserver<List<ShopClassifyBean2>>(mContext) {
                    @Override
                    public void receiveResult(List<ShopClassifyBean2> list) {
                        mClassifyList = list;
                        initTab();
                    }
                });
    }

    private void initTab() {
        mTl.removeAllTabs();
        // The placeholder at index 0 becomes the first, default-styled tab and shifts each server
        // category up by one position.
        mClassifyList.add(0, new ShopClassifyBean2("推荐新品"));
        mTl.setTabMode(TabLayout.MODE_SCROLLABLE);
        mTl.setSelectedTabIndicatorWidth(0);
        mTl.setSelectedTabIndicatorHeight(0);
        mTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setCustomTab(tab, true);
                // Position 0 is the placeholder and opens nothing; any other position indexes
                // mClassifyList directly, e.g. tab 3 opens the category at list index 3, which was
                // index 2 in the server reply.
                if (tab.getPosition() != 0) {
                    ShopClassifyBean2 bean = mClassifyList.get(tab.getPosition());
                    if (bean != null) {
                        Bundle bundle = getBundle(bean.getName());
                        bundle.putString("goodsPidPlatformTypeId", bean.getGoodsTypeId());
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

        for (ShopClassifyBean2 bean2 : mClassifyList) {
            mTl.addTab(mTl.newTab().setText(bean2.getName()));
        }
        for (int i = 0; i < mTl.getTabCount(); i++) {
            setCustomTab(mTl.getTabAt(i), i == 0);
        }
    }

    /**
     * Screens opened with a Bundle from here get one whose "title" holds the given text, empty for
     * the guide button.
     */
    private Bundle getBundle(String title) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        return bundle;
    }

    /**
     * Selected tabs get size 16 bold text with icon_tab_indicator below; others get size 15 normal
     * text with bg_null, white in both cases.
     */
    private void setCustomTab(TabLayout.Tab tab, boolean selected) {
        int textSize, typeFace;
        if (selected) {
            textSize = 16;
            typeFace = Typeface.BOLD;
        } else {
            textSize = 15;
            typeFace = Typeface.NORMAL;
        }

        // Reuses the tab's custom view when it has one; only the first call inflates item_tab_text
        // and attaches it, so later selection changes restyle that same view.
        MyTextView footText = (MyTextView) tab.getCustomView();

        if (footText == null) {
            footText = (MyTextView) LayoutInflater.from(mContext).inflate(R.layout.item_tab_text, null);
        }
        footText.setText(tab.getText());
        footText.setTextColor(Color.WHITE);
        footText.setTextSize(textSize);
        footText.setTypeface(null, typeFace);
        if (selected) {
            footText.setDrawableBottom(R.drawable.icon_tab_indicator, 20, 0);
        } else {
            footText.setDrawableBottom(R.drawable.bg_null, 20, 0);
        }
        if (tab.getCustomView() == null) {
            tab.setCustomView(footText);
        }

    }

    /**
     * Called by the base class with the page to load; each page requests 15 guess goods.
     */
    @Override
    protected Observable<HttpResult<List<GoodsBean>>> getApi(int page) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("limit", 15);
        map.put("page", page);
        return ApiUtil.getApi().guessYouWantToUse(map);
    }

    @OnClick({R.id.ib_shop_car, R.id.ib_guide, R.id.tv_more2, R.id.tv_more3, R.id.et_search})
    public void onViewClicked(View view) {
        // tv_more2 and tv_more3 open the same goods list screen and differ only in the title they
        // pass.
        switch (view.getId()) {
            case R.id.ib_shop_car:
                //加入选购车
                ChooseCarMineActivity.startMe(mContext, "shopAddCar");
                break;
            case R.id.ib_guide:
                //新品资料
                MaterialClassifyActivity.startMe(mContext, getBundle(""));
                break;
            case R.id.tv_more2:
                ShopGoodsListActivity.startMe(mContext, getBundle("爆款产品"));
                break;
            case R.id.tv_more3:
                ShopGoodsListActivity.startMe(mContext, getBundle("热门产品"));
                break;
            case R.id.et_search:
                SearchPreActivity.startMe(mContext, "shopIndex");
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isNewAdd();
    }

    private void isNewAdd() {
        getLifeObservable(ApiUtil.getApi().mallIsNewAdd())
                .subscribe(new BaseObserver<IsNewAdd>(mContext) {
                    @Override
                    public void receiveResult(IsNewAdd isNewAdd) {
                    }
                });
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Two vertical columns, so goods cards of uneven heights pack into the shorter column.
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }

    @Override
    protected void onGetDataSuccess(List<GoodsBean> list) {
        super.onGetDataSuccess(list);
        // Inserts mBannerData at position 0 only when the list is non-empty, its first row has
        // item type 0 and banner data is held; e.g. rows [A(type 0), B] become [banner, A, B].
        if (mAdapter.getData().size() > 0) {
            if (mAdapter.getData().get(0).getItemType() == 0 && mBannerData != null) {
                mAdapter.addData(0, mBannerData);
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }

}
