/*
 * Shows attendance statistics and picks one of three screens from a permission-and-team record
 * fetched from the API: a prompt to set a pay cycle, a prompt about the attendance group, or
 * tabbed content. The first load, started from init, always calls initView. Later, each onVisible
 * while isStateShow holds fetches the record again and calls initView only if the permission flag,
 * cycle id or team flags changed. The content pages are a personal statistics fragment, with a
 * team statistics fragment in front of it when the record allows.
 */
package com.qy.material.ui.main.index.clockin;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BaseFragment;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.LogUtil;
import com.qy.common.widget.MyTextView;
import com.qy.common.widget.tablayout.TabLayout;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.PermissionAndTeamBean;
import com.qy.material.ui.common.PagerAdapter;
import com.qy.material.ui.main.mine.performance.PerformanceIndexActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 考勤统计
 */
public class StatisticsFragment extends BaseFragment {

    @BindView(R.id.tl)
    TabLayout mTl;
    @BindView(R.id.vp)
    ViewPager mVp;
    @BindView(R.id.ll_container)
    LinearLayout mLlContainer;
    @BindView(R.id.tv_set_group)
    TextView mTvSetGroup;
    @BindView(R.id.ll_no_group)
    LinearLayout layoutNoGroup;
    @BindView(R.id.ll_no_cycle)
    LinearLayout layoutNoCycle;
    @BindView(R.id.tv_set_cycle)
    TextView mTvSetCycle;

    /**
     * Latest record; null until the first response arrives. Every show method reads it, so they
     * are only called from response callbacks.
     */
    private PermissionAndTeamBean permissionAndTeamBean;
    private String dataTime;//跳转过来的带过来的时间
    private int hasPermission;//上一次刷新的时候是否有权限

    @Override
    protected void init(View v) {
        getPermissions();
    }

    /**
     * 根据权限进行初始化
     */
    private void initView() {
        // The cycle check comes first: an empty cycle id shows the cycle prompt even when team
        // statistics is 1. With a cycle set, team statistics 0 and join-team 0, the group prompt
        // shows.
        if (!TextUtils.isEmpty(permissionAndTeamBean.getCycleId())) {
            if (permissionAndTeamBean.getHasTeamTongJi() == 1) {//有团队统计
                showContent();
            } else if (permissionAndTeamBean.getHasJoinTeam() == 1) {//加入考勤组了
                showContent();
            } else {
                showGroup();
            }
        } else {//未设置发薪周期
            showCycle();
        }
    }

    private void showContent() {
        layoutNoGroup.setVisibility(View.GONE);
        layoutNoCycle.setVisibility(View.GONE);
        mLlContainer.setVisibility(View.VISIBLE);

        initTab();
    }

    private void showCycle() {
        layoutNoCycle.setVisibility(View.VISIBLE);
        mLlContainer.setVisibility(View.GONE);
        layoutNoGroup.setVisibility(View.GONE);

        mTvSetCycle.setVisibility(permissionAndTeamBean.getHasJiXiao() == 1 ? View.VISIBLE : View.GONE);//有绩效的才能设置发薪周期
    }

    private void showGroup() {
        layoutNoGroup.setVisibility(View.VISIBLE);
        mLlContainer.setVisibility(View.GONE);
        layoutNoCycle.setVisibility(View.GONE);

        //有权限才能创建考勤组,加入考勤组的不能创建考勤组
        mTvSetGroup.setVisibility(permissionAndTeamBean.getHasPermission() == 1 && permissionAndTeamBean.getHasJoinTeam() != 2 ? View.VISIBLE : View.GONE);
    }

    private void initTab() {
        mTl.setTabMode(TabLayout.MODE_FIXED);//固定模式
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // The team tab is added first when allowed, so the personal tab is at index 1 with two
        // tabs and at index 0 otherwise.
        if (permissionAndTeamBean.getHasTeamTongJi() == 1) {//有团队统计
            mTl.setVisibility(View.VISIBLE);
            fragments.add(new StatisticsTeamFragment());
            titles.add("团队统计");
        } else {//没有团队统计
            mTl.setVisibility(View.GONE);
        }
        // dataTime is read at this point, so it must be set before a load reaches initTab.
        fragments.add(new StatisticsPersonFragment().setDataTime(dataTime));
        titles.add("我的统计");
        // Each call installs a new pager adapter with newly created fragments, so changes in the
        // record rebuild the pages.
        mVp.setAdapter(new PagerAdapter(getChildFragmentManager(), fragments, titles));
        mTl.setupWithViewPager(mVp);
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
        // Styles every tab up front, because the listener only fires on later selection changes;
        // tab 0 starts selected.
        for (int i = 0; i < mTl.getTabCount(); i++) {
            setCustomTab(mTl.getTabAt(i), i == 0);
        }

        //dataTime不为空并且Tab数量大于1，要跳转到我的统计
        if (!TextUtils.isEmpty(dataTime) && fragments.size() > 1) {
            LogUtil.d("dataTime = " + dataTime);
            // Index 1 is the personal tab only when the team tab exists, which the size check
            // guarantees.
            mVp.setCurrentItem(1);
        }
    }

    /**
     * Selected and unselected tabs share the same color. Only the weight, the size (18 vs 16) and
     * the bottom drawable differ.
     */
    private void setCustomTab(TabLayout.Tab tab, boolean isSelected) {
        int style;
        int textColor;
        int textSize;
        if (isSelected) {
            style = Typeface.BOLD;
            textColor = Color.parseColor("#222222");
            textSize = 18;
        } else {
            style = Typeface.NORMAL;
            textColor = Color.parseColor("#222222");
            textSize = 16;
        }

        MyTextView tabTextView = (MyTextView) tab.getCustomView();
        // The first call for a tab inflates a MyTextView and attaches it at the end; later calls
        // restyle that same view.
        if (tabTextView == null) {
            tabTextView = (MyTextView) LayoutInflater.from(mContext).inflate(R.layout.item_tab_text, null);
        }
        tabTextView.setText(tab.getText());
        tabTextView.setTextColor(textColor);
        tabTextView.setTextSize(textSize);
        tabTextView.setTypeface(null, style);
        if (isSelected) {
            tabTextView.setDrawableBottom(R.drawable.icon_tab_indicator, 20, 0);
        } else {
            tabTextView.setDrawableBottom(R.drawable.bg_null, 20, 0);
        }
        if (null == tab.getCustomView()) {
            tab.setCustomView(tabTextView);
        }
    }

    @OnClick({R.id.tv_set_group, R.id.tv_set_cycle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_set_group:
                // Opened with an empty string, so no existing group is passed.
                AddAttendanceGroupActivity.startMe(mContext, "");
                break;
            case R.id.tv_set_cycle:
                PerformanceIndexActivity.startMe(mContext);
                break;
        }
    }

    /**
     * 获取权限
     */
    private void getPermissions() {
        getLifeObservable(ApiUtil.getApi().getAttendancePermissionAndTeam())
                .subscribe(new BaseObserver<PermissionAndTeamBean>(mContext, isFirst) {
                    @Override
                    public void receiveResult(PermissionAndTeamBean result) {
                        permissionAndTeamBean = result;
                        // Remembers the permission flag from this first load; refreshData compares
                        // against it and keeps it current.
                        hasPermission = permissionAndTeamBean.getHasPermission();
                        initView();
                    }
                });
    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        getLifeObservable(ApiUtil.getApi().getAttendancePermissionAndTeam())
                .subscribe(new BaseObserver<PermissionAndTeamBean>(mContext, isFirst) {
                    @Override
                    public void receiveResult(PermissionAndTeamBean result) {
                        // The previous record is kept so that the cycle and team flags can be
                        // compared with the new one.
                        PermissionAndTeamBean last = permissionAndTeamBean;
                        permissionAndTeamBean = result;
                        // initView runs again only when the permission flag, the cycle or the team
                        // flags differ from the last load, which hasPermission and last hold.
                        if (permissionAndTeamBean.getHasPermission() != hasPermission || last == null
                                || !TextUtils.equals(permissionAndTeamBean.getCycleId(), last.getCycleId())
                                || permissionAndTeamBean.getHasTeamTongJi() != last.getHasTeamTongJi()
                                || permissionAndTeamBean.getHasJoinTeam() != last.getHasJoinTeam()) {//权限、周期或考勤组有变化才刷新数据
                            hasPermission = permissionAndTeamBean.getHasPermission();
                            initView();
                        }
                    }
                });
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // A refresh is requested only when isStateShow is true, so visibility alone does not
        // trigger a fetch.
        if (isStateShow()) {
            refreshData();
        }
    }

    @Override
    protected int getViewId() {
        return R.layout.layout_fragment_statistics;
    }

    /**
     * Returns this so it can be chained when the fragment is created; it must be called before the
     * first load finishes.
     */
    public StatisticsFragment setDataTime(String dataTime) {
        this.dataTime = dataTime;
        return this;
    }
}
