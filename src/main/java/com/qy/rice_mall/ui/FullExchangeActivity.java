/*
 * Shows the full-points exchange screen: it fetches the category list, then builds one tab and one
 * FullExchangeFragment per category after a leading "精选" tab with an empty type id. The horizontal
 * tab strip and the ViewPager are kept in step through the pager's page-change listener. As the
 * AppBarLayout collapses, the action bar's background fades from transparent to white.
 * Pull-to-refresh posts an RxBus event under "fullExchangeRefresh", and the spinner stops only
 * when a RefreshEvent arrives on the "full_exchange_fragment" tag. The RxBus registration made in
 * getLayoutId is undone in onDestroy.
 */
package com.qy.rice_mall.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.rice_mall.R;
import com.qy.rice_mall.api.ApiUtil;
import com.qy.rice_mall.bean.MallTypesBean;
import com.qy.rice_mall.bean.PickerItemBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.rice_mall.ui.adapter.PagePagerAdapter;
import com.qy.rice_mall.ui.adapter.PageTableAdapter;
import com.qy.rice_mall.ui.search.SearchResultActivity;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.rice_mall.util.Utils;
import com.qy.rice_mall.widget.CenterLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 全积分热兑列表页
 *
 */
public class FullExchangeActivity extends BackActivity {

    @BindView(R.id.rl_actionbar)
    RelativeLayout mRlActionbar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_table)
    RecyclerView mRvTable;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    private List<Fragment> mFragments;

    private PageTableAdapter mTableAdapter;
    private boolean isRefresh = false;
    /**
     * Collapse distance in pixels over which the action bar fades in. If it came to 180px, an
     * offset of -90 gives alpha 0.5, which becomes argb alpha (int) 127.5 = 127.
     */
    float maxHeight = Utils.dp2px(60);


    public static void startMe(Context context) {
        Intent intent = new Intent(context, FullExchangeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Both flags are set while the layout id is requested, so the RxBus subscriber is live
        // before init runs and before any fragment can post its completion event.
        isImmersive = true;
        RxBusUtil.register(this);
        return R.layout.activity_exchange_full;
    }

    /**
     * Receives only events posted under the "full_exchange_fragment" tag. It ends the
     * pull-to-refresh animation that refreshAll started.
     */
    @Subscribe(tags = {@Tag("full_exchange_fragment")})
    public void onEvent(RefreshEvent event) {
        if (event != null) {
            mRefreshLayout.finishRefresh();
        }
    }

    @Override
    protected void init() {
        super.init();
        setStatusBarTextBlack();
        initRv();
        fullIntegrationTypes();
        // verticalOffset is 0 when the app bar is fully expanded and grows more negative as it
        // collapses.
        appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            if (verticalOffset < 0) {
                double i = Math.abs(verticalOffset-0);
                if (i < maxHeight) {
                    double alpha = i / maxHeight;
                    int color = Color.argb((int) (alpha * 255), 255, 255, 255);
                    //修改布局颜色的方法
                    mRlActionbar.setBackgroundColor(color);
                } else {
                    // Past maxHeight the bar is opaque white rather than a computed ARGB color.
                    mRlActionbar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_white));
                }
            }else{
                // A zero offset (fully expanded) makes the action bar transparent.
                mRlActionbar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_transparent));
            }
        });
    }

    private void initRv() {
        // Only pull-to-refresh is enabled here; there is no load-more on this screen.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshAll();
        });
        mRvTable.setLayoutManager(new CenterLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        // Starts with no data; initTab fills it once the category request succeeds.
        mTableAdapter = new PageTableAdapter(null);
        mRvTable.setAdapter(mTableAdapter);

        // A tab click only moves the pager. onPageSelected then scrolls the strip and marks the
        // checked tab, so both tab clicks and swipes follow one path.
        mTableAdapter.setOnItemClickListener((adapter, view, position) -> {
            mViewPager.setCurrentItem(position);
        });
    }

    /**
     * 全部分类列表
     */
    private void fullIntegrationTypes() {
        // On success the returned categories go to initTab, which builds the tabs and pages.
        getLifeObservable(ApiUtil.getApi().queryFullIntegrationTypes(""))
                .subscribe(new BaseObserver<List<MallTypesBean>>(mContext) {
                    @Override
                    public void receiveResult(List<MallTypesBean> data) {
                        initTab(data);
                    }
                });
    }

    private void initTab(List<MallTypesBean> data) {
        // Tabs and fragments are built in parallel lists, so tab n always maps to fragment n. With
        // two categories there are 3 entries, and position 0 is the "精选" page.
        mFragments = new ArrayList<>();

        List<PickerItemBean> dataList = new ArrayList<>();
        dataList.add(new PickerItemBean("精选", true));
        mFragments.add(new FullExchangeFragment().setGoodsSupplierTypeId(""));

        for (int i = 0; i < data.size(); i++) {
            MallTypesBean bean = data.get(i);
            dataList.add(new PickerItemBean(bean.getName()));
            mFragments.add(new FullExchangeFragment().setGoodsSupplierTypeId(bean.getId()));
        }
        mTableAdapter.setNewData(dataList);

        PagePagerAdapter pagerAdapter = new PagePagerAdapter(getSupportFragmentManager(), mFragments);
        // Setting the limit to the fragment count keeps every page retained instead of destroying
        // pages as they go off screen.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.setCurrentItem(0);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Switching pages collapses the app bar with animation, except once refreshAll has
                // set isRefresh.
                if (!isRefresh) {
                    appBarLayout.setExpanded(false, true);
                }
                // Keeps the selected tab visible in the strip and highlights it to match the
                // pager.
                mRvTable.smoothScrollToPosition(position);
                mTableAdapter.setItemChecked(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void refreshAll() {
        // From here on, page changes no longer collapse the app bar.
        isRefresh = true;
        // The refresh spinner keeps running until onEvent receives a reply on the
        // "full_exchange_fragment" tag.
        RxBusUtil.postEvent("fullExchangeRefresh", new RefreshEvent(true));
    }


    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so no RxBus event reaches a destroyed activity.
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @OnClick({R.id.layout_search, R.id.tv_classify})
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        int id = view.getId();
        if (id == R.id.layout_search) {
            // The search page is told which list it is searching through the "searchType" label.
            bundle.putString("searchType", "全积分热兑");
            SearchResultActivity.startMe(mContext, bundle);

        } else if (id == R.id.tv_classify) {
            // 全部分类
            FullExchangeClassifyActivity.startMe(mContext);
        }
    }
}
