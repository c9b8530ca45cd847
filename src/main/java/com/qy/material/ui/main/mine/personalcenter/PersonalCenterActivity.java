/*
 * Builds the personal center screen: a header with the user's avatar, name, level, score and rank
 * loaded from employeeInfo, a banner of wish-list entries, and a scrollable tab strip over six
 * fragment pages. Pull-to-refresh doesn't reload anything here. It posts an untagged "onRefresh"
 * ResultEvent and waits for a "finishRefreshing" or "finishLoadMore" event to stop the refresh
 * layout. GradientBarManager reports whether the header background is showing, and the action bar
 * switches between the add-wish button and the "个人中心" title to match. Header taps lead to the info
 * editor or to goToPage with a label.
 */
package com.qy.material.ui.main.mine.personalcenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.SpUtil;
import com.qy.common.widget.CircleImageView;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.UserInfoBasicBean;
import com.qy.material.bean.WishListBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.common.PagerAdapter;
import com.qy.material.ui.main.mine.personalcenter.wish.WishListActivity;
import com.qy.material.ui.main.person.PersonInfoActivity;
import com.qy.material.util.GradientBarManager;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;
import com.qy.material.widget.RankView;
import com.qy.material.widget.SelfAdaptionViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人主页
 */
@Deprecated
public class PersonalCenterActivity extends BackActivity {

    @BindView(R.id.tl)
    TabLayout mTl;
    @BindView(R.id.vp)
    SelfAdaptionViewPager mVp;
    @BindView(R.id.iv_bg)
    ImageView mIvBg;
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.sv)
    NestedScrollView mSv;
    @BindView(R.id.banner_task_list)
    Banner<WishListBean, WishListBannerAdapter> mBannerTaskList;
    @BindView(R.id.banner_indicator)
    CircleIndicator mCircleIndicator;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    @BindView(R.id.iv_user_head)
    CircleImageView mIvUserHead;
    @BindView(R.id.tv_complete_info)
    TextView mTvCompleteInfo;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.rank_view)
    RankView mRankView;
    @BindView(R.id.tv_user_level)
    TextView mTvUserLevel;
    @BindView(R.id.tv_user_score)
    MyTextView mTvUserScore;

    /**
     * Starts the screen with no extras; nothing in this class reads intent data.
     */
    public static void startMe(Context from) {
        Intent intent = new Intent(from, PersonalCenterActivity.class);
        from.startActivity(intent);
    }

    /**
     * Untagged subscriber that ends the refresh or load-more animation of refreshLayout depending
     * on the event type and ignores any other type.
     */
    @Subscribe()
    public void onGetData(ResultEvent event) {
        if ("finishLoadMore".equals(event.getType())) {
            refreshLayout.finishLoadMore();
        }
        if ("finishRefreshing".equals(event.getType())) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    protected int getLayoutId() {
        // Registration happens when the layout id is requested and is undone in onDestroy.
        RxBusUtil.register(this);
        return R.layout.activity_personal_center;
    }

    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init() {
        super.init();

        setStatusBarBlack();
        mActionBar.setIbRight(R.drawable.icon_add_wish_list, view -> WishListActivity.startMe(mContext));
        // Load-more is off, so only pull-to-refresh is driven from this screen.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reloading is left to whatever pages subscribe to the event; refreshLayout keeps
                // spinning until onGetData receives "finishRefreshing".
                RxBusUtil.postEvent(new ResultEvent("onRefresh"));
            }
        });

        // Tabs, profile and wish list are set up independently; the two requests run concurrently
        // and each fills its own views when it returns.
        initTab();
        getBaseInfo();
        getWishList();
        new GradientBarManager(mSv, mIvBg, mActionBar)
                .setOnScrollChangeListener(new GradientBarManager.OnScrollChangeListener() {
                    @Override
                    public void onBgHide() {

                        // When the header background hides, the add-wish button is hidden and the
                        // title shown; onBgShow reverses both.
                        mActionBar.getIbRight().setVisibility(View.GONE);
                        mActionBar.setTitle("个人中心");
                    }

                    @Override
                    public void onBgShow() {
                        mActionBar.setTitle("");
                        mActionBar.getIbRight().setVisibility(View.VISIBLE);

                    }
                });

    }

    private void getWishList() {
        getLifeObservable(ApiUtil.getApi().selectWishWorkListPersonCenter()).subscribe(new BaseObserver<List<WishListBean>>(mContext) {
            @Override
            public void receiveResult(List<WishListBean> bean) {
                initWishList(bean);
            }
        });
    }

    private void initWishList(List<WishListBean> bean) {
        // A new adapter is built on each call and replaces any previous one.
        WishListBannerAdapter adapter = new WishListBannerAdapter(bean);
        mBannerTaskList.setAdapter(adapter);
        // false keeps the indicator as its own view in the layout instead of adding it inside the
        // banner.
        mBannerTaskList.setIndicator(mCircleIndicator, false);
        // Ties the banner's running state to this activity's lifecycle.
        mBannerTaskList.addBannerLifecycleObserver(this);
    }

    private void getBaseInfo() {
        getLifeObservable(ApiUtil.getApi().employeeInfo()).subscribe(new BaseObserver<UserInfoBasicBean>(mContext) {
            @Override
            public void receiveResult(UserInfoBasicBean bean) {
                // Saves user id, avatar URL and company id to shared preferences before drawing
                // the header.
                SpUtil.putValue("userId", bean.getEmployeeId());
                SpUtil.putValue("headerimg", bean.getHeadImgUrl());
                SpUtil.putValue("companyId", bean.getCompanyId());
                initBaseInfo(bean);
            }
        });
    }

    private void initBaseInfo(UserInfoBasicBean bean) {
        String headerImage = bean.getHeadImgUrl();
        // An empty avatar URL falls back to the add-head drawable, and an empty name falls back to
        // a fixed placeholder text.
        if (!TextUtils.isEmpty(headerImage)) {
            GlideUtil.showWithUrl(headerImage, mIvUserHead);
        } else {
            mIvUserHead.setImageResource(R.drawable.icon_add_head);
        }

        String userName = bean.getUsername();
        mTvUserName.setText(TextUtils.isEmpty(userName) ? "未设置用户名" : userName);
        // A level of 3 with level name X shows "Lv.3 X".
        mTvUserLevel.setText("Lv." + bean.getEmployeeLevel() + " " + bean.getEmployeeLevelName());
        // One HTML string renders the label in #f3f5f7 and the score in bold white.
        mTvUserScore.setText(Html.fromHtml(String.format("<font color='#f3f5f7' >%s</font>   <font color='#ffffff'><strong>%s</strong></font>", "综合分", bean.getTotalScore())));
        mRankView.setRank(bean.getManageLevelName());
    }

    private void initTab() {
        // Titles and fragments are appended in the same order, so index i of each list describes
        // the same tab; adding a page needs an entry in both lists.
        List vpList = new ArrayList<>();
        List<String> titleList = new ArrayList<>();
        titleList.add("评论");
        titleList.add("3D作品");
        titleList.add("实景案例");
        titleList.add("样板工程");
        titleList.add("直播");
        titleList.add("视频");

        vpList.add(new EvaluateFragment());
        // The three ProductionFragment pages differ only in the first setCaseType argument, 1 to
        // 3, in the order of their titles.
        vpList.add(new ProductionFragment().setCaseType(1, 0));
        vpList.add(new ProductionFragment().setCaseType(2, 0));
        vpList.add(new ProductionFragment().setCaseType(3, 0));
        vpList.add(new LiveFragment());
        vpList.add(new VideoFragment());

        PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager(), vpList, titleList);
        mVp.setAdapter(adapter);
        // setupWithViewPager creates one tab per adapter page, and the loop below then styles each
        // of them.
        mTl.setupWithViewPager(mVp);
        mTl.setTabMode(TabLayout.MODE_SCROLLABLE);
        mTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setCustomTab(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setCustomTab(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

        });
        //初始化各tab样式，第一个为选中
        for (int i = 0; i < mTl.getTabCount(); i++) {
            // Styles every tab up front with tab 0 as selected, because the listener fires only on
            // later selection changes.
            setCustomTab(mTl.getTabAt(i), i == 0);
        }

    }

    /**
     * 设置tab
     *
     * @param tab
     * @param isChecked
     */
    private void setCustomTab(TabLayout.Tab tab, boolean isChecked) {
        int typeface;
        int textColor;

        if (isChecked) {
            typeface = Typeface.BOLD;
            textColor = Color.parseColor("#222222");
        } else {
            typeface = Typeface.NORMAL;
            textColor = Color.parseColor("#999999");
        }

        // An existing custom view is reused, so repeated selection changes restyle the same view
        // instead of inflating a new one each time.
        MyTextView customView = null;
        if (null != tab.getCustomView()) {
            customView = (MyTextView) tab.getCustomView();
        }
        if (null == customView) {
            customView = (MyTextView) LayoutInflater.from(mContext).inflate(R.layout.item_tab_text, null);
        }
        customView.setText(tab.getText());
        customView.setTextColor(textColor);
        customView.setTypeface(null, typeface);
        if (isChecked) {
            // Selected tabs get the indicator drawable under the text; unselected tabs get bg_null
            // with the same size arguments.
            customView.setDrawableBottom(R.drawable.icon_tab_indicator, 20, 0);
        } else {
            customView.setDrawableBottom(R.drawable.bg_null, 20, 0);
        }
        // The custom view is attached only when it was just inflated.
        if (null == tab.getCustomView()) {
            tab.setCustomView(customView);
        }
    }

    @OnClick({R.id.iv_user_head, R.id.tv_complete_info, R.id.rank_view, R.id.tv_user_level, R.id.tv_user_score, R.id.tv_user_star_level})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The avatar and the complete-info text both open PersonInfoActivity with an empty
            // argument.
            case R.id.iv_user_head:
            case R.id.tv_complete_info:
                PersonInfoActivity.startMe(mContext, "");
                break;
            case R.id.rank_view:
                goToPage("管理级别");
                break;
            case R.id.tv_user_level:
                goToPage("积分");
                break;
            case R.id.tv_user_score:
                // The score tap is the only one that passes extras: a bundle holding an empty
                // userId.
                Bundle bundle = new Bundle();
                bundle.putString("userId", "");
                goToPage("综合评分", bundle);
                break;
            case R.id.tv_user_star_level:
                goToPage("星级");
                break;
            default:
                break;
        }
    }
}
