/*
 * Evaluation centre screen. It loads the user's profile summary and evaluation counts, fills the
 * header, and builds a two-column title strip kept in step with a two-page ViewPager holding the
 * pending and the done fragments. Pull-to-refresh does not load anything itself: it posts an RxBus
 * event to the pages, and the spinner stops only when a page posts back on the close tag. A
 * separate tag reloads just the counts while keeping the current page selected. The RxBus
 * registration made while supplying the layout is undone in onDestroy.
 */
package com.qy.rice_mall.ui.evaluate;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.rice_mall.R;
import com.qy.rice_mall.R2;
import com.qy.rice_mall.api.ApiUtil;
import com.qy.rice_mall.bean.PickerItemBean;
import com.qy.rice_mall.bean.PingjiaCenterInfoBean;
import com.qy.rice_mall.ui.adapter.MiCoinMallEvaluateTableAdapter;
import com.qy.rice_mall.ui.adapter.PagePagerAdapter;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.rice_mall.widget.NiceImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价中心
 */
public class MiCoinMallEvaluateActivity extends BackActivity {

    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R2.id.rv_table)
    RecyclerView mRvTable;
    @BindView(R2.id.viewPager)
    ViewPager mViewPager;
    @BindView(R2.id.cv_head)
    NiceImageView mCvHead;
    @BindView(R2.id.tv_name)
    TextView mTvName;
    @BindView(R2.id.tv_des)
    TextView mTvDes;

    private boolean isRefresh = false;
    /**
     * Index of the shown page, 0 for pending and 1 for done; it is updated on page changes and
     * used to restore the page and the checked title after the counts are reloaded.
     */
    private int mCurrentItem = 0;
    private PingjiaCenterInfoBean mInfoBean;
    private MiCoinMallEvaluateTableAdapter mTableAdapter;
    private List<Fragment> mFragments;

    public static void startMe(Context context) {
        Intent intent = new Intent(context, MiCoinMallEvaluateActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Registration is a side effect of supplying the layout id and is paired with unRegister
        // in onDestroy.
        RxBusUtil.register(this);
        return R.layout.activity_mi_coin_mall_evaluate;
    }

    /**
     * 关闭刷新
     */
    @Subscribe(tags = {@Tag("miCoinMallEvaluateRefreshClose")})
    public void onEventClose(com.qy.rice_mall.event.RefreshEvent event) {
        if (event != null) {
            // The spinner stops here only when a page posts this tag; a page that skips its reload
            // leaves it running.
            mRefreshLayout.finishRefresh();
        }
    }

    /**
     * 刷新
     */
    @Subscribe(tags = {@Tag("TabEvaluateRefresh")})
    public void onEventRefresh(com.qy.rice_mall.event.RefreshEvent event) {
        if (event != null) {
            // Only the tab counts are reloaded; the header and the fragments are left untouched.
            getData2();
        }
    }

    @Override
    protected void init() {
        super.init();

        mRefreshLayout.setEnableLoadMore(false);
        // The listener only broadcasts a refresh request to the pages.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshAll();
        });
        initRv();
        getData();
    }

    private void getData() {
        // The first full load fills the header and builds the tabs and pages from the same
        // response; init is its only caller.
        getLifeObservable(ApiUtil.getApi().queryMyPingjiaCenterBase()).subscribe(new BaseObserver<PingjiaCenterInfoBean>(mContext) {
            @Override
            public void receiveResult(PingjiaCenterInfoBean result) {
                mInfoBean = result;
                initUi();
                initTab();
            }
        });
    }

    private void getData2() {
        // This rebuilds both titles with fresh counts and checks the one at mCurrentItem. For
        // example, with mCurrentItem 1, "已评价" is checked. It then reselects that page.
        getLifeObservable(ApiUtil.getApi().queryMyPingjiaCenterBase()).subscribe(new BaseObserver<PingjiaCenterInfoBean>(mContext, false) {
            @Override
            public void receiveResult(PingjiaCenterInfoBean result) {
                List<PickerItemBean> titles = new ArrayList<>();
                titles.add(new PickerItemBean("待评价", result.getWaitPingjia(), mCurrentItem == 0));
                titles.add(new PickerItemBean("已评价", result.getOverPingjia(), mCurrentItem == 1));
                mTableAdapter.setNewData(titles);
                mViewPager.setCurrentItem(mCurrentItem);
            }
        });
    }

    private void initUi() {
        GlideUtil.showWithUrl(mInfoBean.getHeadImgUrl(), mCvHead);

        mTvName.setText(mInfoBean.getUsername());
        // Builds text like "浏览量 12 | 获赞3" from the view and like counts.
        mTvDes.setText("浏览量 " + mInfoBean.getViewCount() + " | 获赞" + mInfoBean.getZanCount());
    }

    private void initRv() {
        // Two columns, so both titles sit side by side in one row.
        mRvTable.setLayoutManager(new GridLayoutManager(mContext, 2));
        mTableAdapter = new MiCoinMallEvaluateTableAdapter(null);
        mRvTable.setAdapter(mTableAdapter);
        // Tapping a title only switches the page; onPageSelected then updates the checked title.
        mTableAdapter.setOnItemClickListener((adapter, view, position) -> {
            mViewPager.setCurrentItem(position);
        });
    }

    private void initTab() {
        mFragments = new ArrayList<>();
        List<PickerItemBean> titles = new ArrayList<>();
        titles.add(new PickerItemBean("待评价", mInfoBean.getWaitPingjia(), true));
        // Only the first title starts checked, matching the initial mCurrentItem of 0.
        titles.add(new PickerItemBean("已评价", mInfoBean.getOverPingjia()));

        mFragments.add(new MiCoinMallEvaluateTreatFragment());
        mFragments.add(new MiCoinMallEvaluateAlreadyFragment());

        mTableAdapter.setNewData(titles);

        PagePagerAdapter adapter = new PagePagerAdapter(getSupportFragmentManager(), mFragments);
        // The limit equals the page count (2), so both fragments stay created while swiping
        // between them.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        mViewPager.setAdapter(adapter);
        mViewPager.setCurrentItem(mCurrentItem);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The page is recorded before the title is updated, so a later count reload checks
                // the right title.
                mCurrentItem = position;
                mRvTable.smoothScrollToPosition(position);
                mTableAdapter.setItemChecked(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void refreshAll() {
        isRefresh = true;
        RxBusUtil.postEvent("miCoinMallEvaluateRefresh", new com.qy.rice_mall.event.RefreshEvent(true));
    }

    @Override
    protected void onDestroy() {
        // Unregistering happens before super.onDestroy, so no bus event reaches this activity
        // while it is torn down.
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }
}
