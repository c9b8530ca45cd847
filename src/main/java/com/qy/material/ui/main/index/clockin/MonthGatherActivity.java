/*
 * Shows attendance counts for a cycle that arrives as JSON in the "data" extra, either for the
 * current day or for the whole cycle. A pair of tabs switches between the two. init builds the
 * tabs and loads once. Each tab selection restyles the tabs, reloads with a flag derived from the
 * tab position, and hides an extra row on the day tab. getData parses the extra again on every
 * call and writes the response counts into the text views.
 */
package com.qy.material.ui.main.index.clockin;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.AttendanceStatisticsBean;
import com.qy.material.bean.CycleBean;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;

import java.util.HashMap;

public class MonthGatherActivity extends BackActivity {
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.tl)
    TabLayout mTl;

    @BindView(R.id.tv1)
    TextView mTv1;
    @BindView(R.id.tv3)
    TextView mTv3;
    @BindView(R.id.tv4)
    TextView mTv4;
    @BindView(R.id.tv5)
    TextView mTv5;
    @BindView(R.id.tv6)
    TextView mTv6;
    @BindView(R.id.tv7)
    TextView mTv7;
    @BindView(R.id.tv8)
    TextView mTv8;
    /**
     * Hidden while the first tab is selected and shown for the second.
     */
    @BindView(R.id.ll_5)
    LinearLayout mLl5;

    /**
     * data must be JSON for a CycleBean; if it does not parse, getData loads nothing.
     */
    public static void startMe(Context context, String data) {
        Intent intent = new Intent(context, MonthGatherActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mouth_gather;
    }

    @Override
    protected void init() {
        super.init();
        setStatusBarBlack();
        initTab();
        getData();
    }

    /**
     * Tab order carries meaning: position 0 sends flag 1 and position 1 sends flag 2.
     */
    private void initTab() {
        addTab("当天统计");
        addTab("本周期统计");

        mTl.setTabRippleColor(ColorStateList.valueOf(mContext.getResources().getColor(R.color.light_gray)));

        mTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setCustomTab(tab, true);
                getData();
                // Position 0 hides the row and any other position shows it.
                mLl5.setVisibility(tab.getPosition() == 0 ? View.GONE : View.VISIBLE);
            }


            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setCustomTab(tab, false);
            }


            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // The first tab was already selected when it was added, before this listener existed, so
        // each tab is styled here once and only index 0 is marked.
        for (int i = 0; i < mTl.getTabCount(); i++) {
            setCustomTab(mTl.getTabAt(i), i == 0);
        }
    }

    private void addTab(String text) {
        MyTextView v = (MyTextView) LayoutInflater.from(mContext).inflate(R.layout.item_tab_text, null);
        v.setText(text);
        mTl.addTab(mTl.newTab().setCustomView(v).setText(text));
    }

    /**
     * Both states use the same color; a selected tab differs only by bold weight and its indicator
     * drawable.
     */
    private void setCustomTab(TabLayout.Tab tab, boolean select) {
        int color;
        int style;
        if (select) {
            color = Color.parseColor("#222222");
            style = Typeface.BOLD;
        } else {
            color = Color.parseColor("#222222");
            style = Typeface.NORMAL;
        }

        MyTextView v = (MyTextView) tab.getCustomView();
        // A tab with no custom view gets a freshly inflated one, which is attached at the end.
        if (v == null) {
            v = (MyTextView) LayoutInflater.from(mContext).inflate(R.layout.item_tab_text, null);
        }

        v.setText(tab.getText());
        v.setTextColor(color);
        v.setTypeface(null, style);
        if (select) {
            v.setDrawableBottom(R.drawable.icon_tab_indicator, 20, 0);
        } else {
            v.setDrawableBottom(R.drawable.bg_null, 20, 0);
        }
        if (tab.getCustomView() == null) {
            tab.setCustomView(v);
        }
    }

    private void getData() {
        // The extra is read and parsed again on each reload, so the title and request always come
        // from the launch data.
        String data = getIntent().getStringExtra("data");
        CycleBean cycleBean = GsonUtil.parseJsonToBean(data, CycleBean.class);
        if (cycleBean != null) {
            mActionBar.setTitle(String.format("%s %s", cycleBean.getStartYear(), cycleBean.getName()));
            HashMap<String, Object> map = new HashMap<>();
            map.put("startTime", cycleBean.getStartTime());
            map.put("endTime", cycleBean.getEndTime());
            map.put("cycleId", cycleBean.getId());
            // flag is the selected position plus one: 1 for the day tab and 2 for the cycle tab.
            map.put("flag", mTl.getSelectedTabPosition() + 1);
            getLifeObservable(ApiUtil.getApi().selectPunchDayMonthTongji(map))
                .subscribe(new BaseObserver<AttendanceStatisticsBean>(mContext) {
                    @Override
                    public void receiveResult(AttendanceStatisticsBean bean) {
                        // Each count is joined to a fixed suffix; the other rows go through
                        // setTextStatus.
                        mTv1.setText(bean.getChuqinCount() + "人出勤");
                        setTextStatus(mTv3, bean.getChidaoCount());
                        setTextStatus(mTv4, bean.getZaotuiCount());
                        setTextStatus(mTv5, bean.getQueCount());
                        setTextStatus(mTv6, bean.getKuangCount());
                        setTextStatus(mTv7, bean.getOutCount());
                        setTextStatus(mTv8, bean.getLeaveCount());
                    }

                });
        }
    }

    /**
     * Shows the count followed by a suffix and sets the view's selected state from Utils.isEmpty
     * on the raw count.
     */
    private void setTextStatus(TextView tv, String count) {
        tv.setText(count + "人");
        tv.setSelected(Utils.isEmpty(count));

    }
}
