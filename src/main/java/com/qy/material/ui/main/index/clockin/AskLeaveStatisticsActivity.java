/*
 * Shows leave statistics in a tab strip over a ViewPager in which every page is an
 * AskLeaveStatisticsFragment. init only looks up the two views and requests the attendance
 * permission bean. The pages are built later in initView, once receiveResult has stored that bean,
 * because both the titles and each fragment's type depend on getHasTeamTongJi. A value of 1 gives
 * two pages, team then mine, with the tabs visible; any other value gives a single page and hides
 * the strip. setCustomTabStyle then adds a listener that restyles tabs through setCustomTab as the
 * selection moves.
 */
package com.qy.material.ui.main.index.clockin;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.base.ViewPagerAdapter;
import com.qy.common.widget.MyTextView;
import com.qy.common.widget.tablayout.TabLayout;
import com.qy.common.widget.tablayout.TabLayout.OnTabSelectedListener;
import com.qy.common.widget.tablayout.TabLayout.Tab;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.PermissionAndTeamBean;

import java.util.ArrayList;

/**
 * 请假统计
 */
public class AskLeaveStatisticsActivity extends BackActivity {

    public TabLayout tabLayout;
    public ViewPager viewPager;
    protected ViewPagerAdapter adapter = null;
    private ArrayList<Class> fragments;
    String[] mTitles;
    /**
     * Set only by the permission response; initView and the adapter callback both read it, so
     * neither may run before receiveResult.
     */
    private PermissionAndTeamBean permissionAndTeamBean;
    private int selectedColor = Color.parseColor("#222222");
    private int normalTextColor = Color.parseColor("#222222");


    public static void startMe(Context context) {
        Intent intent = new Intent(context, AskLeaveStatisticsActivity.class);
        context.startActivity(intent);
    }

    /**
     * Selected tabs get bold 15sp text in selectedColor, others normal 14sp text in
     * normalTextColor. An existing custom view is reused, so each selection change restyles the
     * same MyTextView instead of inflating a new one.
     */
    private void setCustomTab(Tab tab, boolean isSelected) {
        int textStyle = Typeface.NORMAL, textColor = normalTextColor, fontSize = 14;
        if (isSelected) {
            textStyle = Typeface.BOLD;
            textColor = selectedColor;
            fontSize = 15;
        }

        MyTextView textView = (MyTextView) tab.getCustomView();
        if (textView == null) {
            textView = (MyTextView) LayoutInflater.from(mContext).inflate(R.layout.item_tab_text, null);
        }

        textView.setText(tab.getText());
        textView.setTextColor(textColor);
        textView.setTextSize(fontSize);
        textView.setTypeface(null, textStyle);
        // For a selected tab the bottom drawable depends on the indicator height;
        // setCustomTabStyle sets that height to 0 before styling any tab, so selected tabs get
        // icon_tab_indicator, while unselected tabs always get bg_null.
        if (isSelected)
            if (tabLayout.getIndicatorHeight() == 0) {
                //显示指示器
                textView.setDrawableBottom(R.drawable.icon_tab_indicator, 20, 0);
            } else {
                //不显示指示器
                textView.setDrawableBottom(R.drawable.bg_null, 20, 0);
            }
        else
            textView.setDrawableBottom(R.drawable.bg_null, 20, 0);

        // Attach only on the first call, so the inflated view becomes the one that later calls
        // reuse.
        if (tab.getCustomView() == null) {
            tab.setCustomView(textView);
        }
    }

    private void setTab(Tab tab, boolean isSelected) {
        setCustomTab(tab, isSelected);
    }

    @Override
    protected void init() {
        super.init();
        setStatusBarColor(R.color.light_gray);
        tabLayout = findViewById(R.id.tl);
        viewPager = findViewById(R.id.vp);
        // The pager stays empty until the permission response arrives and initView runs.
        getPermissions();
    }

    private void initView() {
        fragments = new ArrayList<>();
        // The team title comes first, so position 0 maps to type 1 in getViewPagerAdapter.
        if (permissionAndTeamBean.getHasTeamTongJi() == 1) {
            mTitles = new String[]{"团队统计", "我的统计"};
        } else {
            mTitles = new String[]{"我的统计"};
        }
        adapter = getViewPagerAdapter();
        adapter.setTitles(mTitles);
        tabLayout.setVisibility(mTitles.length > 1 ? View.VISIBLE : View.GONE);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(this.viewPager);
        tabLayout.setNeedSwitchAnimation(false);
        tabLayout.setIndicatorWidthWrapContent(false);
        tabLayout.setScrollableTabRadius(10);
        tabLayout.setSelectedTabIndicatorWidth(60);
        // Must follow setupWithViewPager because it styles the tabs that call produced; it also
        // resets the indicator width and height to 0.
        setCustomTabStyle();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ask_leave_statistics;
    }

    /**
     * With team permission, position + 1 gives type 1 for the team page at 0 and type 2 for mine
     * at 1; without it, the single page always gets type 2. The fragment sends this type in its
     * first request from init, so it has to be set before the fragment's view is created.
     */
    protected ViewPagerAdapter getViewPagerAdapter() {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), AskLeaveStatisticsFragment.class, mTitles);
        adapter.setDealFragment((f, position) -> {
            //type 1显示团队请假申请，2显示我的请假申请
            if (permissionAndTeamBean.getHasTeamTongJi() == 1) {
                ((AskLeaveStatisticsFragment) f).setType(position + 1);
            } else {
                ((AskLeaveStatisticsFragment) f).setType(2);
            }

        });
        return adapter;
    }

    protected void onTabChange(int position) {
    }

    /**
     * Returns -1 if init has not yet looked up the pager.
     */
    public int getCurrentPage() {
        if (viewPager != null) {
            return viewPager.getCurrentItem();
        } else {
            return -1;
        }
    }

    protected void setCustomTabStyle() {
        tabLayout.setSelectedTabIndicatorWidth(0);
        tabLayout.setSelectedTabIndicatorHeight(0);
        tabLayout.addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                setTab(tab, true);
                onTabChange(tab.getPosition());
            }

            @Override
            public void onTabUnselected(Tab tab) {
                setTab(tab, false);
            }

            @Override
            public void onTabReselected(Tab tab) {

            }
        });
        // Styles the existing tabs once, with index 0 as selected; later changes come only through
        // the listener above, which does nothing on reselection.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            setTab(tabLayout.getTabAt(i), i == 0);
        }
    }

    private void getPermissions() {
        getLifeObservable(ApiUtil.getApi().getAttendancePermissionAndTeam()).subscribe(new BaseObserver<PermissionAndTeamBean>(mContext, true) {

            @Override
            public void receiveResult(PermissionAndTeamBean bean) {
                // Store the bean before initView, which reads it both directly and in the adapter
                // callback.
                permissionAndTeamBean = bean;
                initView();
            }
        });
    }

}
