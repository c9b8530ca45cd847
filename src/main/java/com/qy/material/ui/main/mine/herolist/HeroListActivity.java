/*
 * Shows a four-tab ranking screen: a row of tab labels built in code, a sliding highlight image
 * under them, a ViewPager of four fragments, and two radio groups of sort options that appear only
 * on the first and third tabs. Tab taps and page swipes both go through onTabClick, which updates
 * the highlight, the tip text and the pager. The chosen cycle id, its start and end times, the two
 * radio choices and the tab index are kept in fields. Every change that should reload ends in
 * fetchData, which posts all of these as one HeroListEvent on the bus. init must build the tabs
 * and radio groups before onTabChange reads their state, and the first load waits for the cycle
 * list request.
 */
package com.qy.material.ui.main.mine.herolist;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BaseActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ScreenUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.bean.MonthCycleBean;
import com.qy.rice_mall.bean.PickerItemBean;
import com.qy.material.event.HeroListEvent;
import com.qy.material.ui.common.PagerAdapter;
import com.qy.material.util.CustomDataHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.rice_mall.widget.picker.PickerView;
import com.qy.rice_mall.widget.picker.PickerViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 英雄榜
 */
public class HeroListActivity extends BaseActivity {
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_select_time)
    TextView tvCycleName;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.rg1)
    RadioGroup rg1;
    @BindView(R.id.rg2)
    RadioGroup rg2;
    @BindView(R.id.scrollView1)
    HorizontalScrollView scrollView1;
    @BindView(R.id.scrollView2)
    HorizontalScrollView scrollView2;
    @BindView(R.id.iv_tab)
    ImageView ivTab;
    @BindView(R.id.tv_no_time)
    TextView tvNoName;


    @BindView(R.id.viewPager)
    ViewPager mVp;

    private int ivTabWidth;//tab宽度
    /**
     * Sort value of the rg1 option last tapped, sent by fetchData. It changes only through a
     * button click, not through the initial programmatic check.
     */
    private int type1 = 1;
    /**
     * Sort value of the rg2 option last tapped, with the same rule as type1.
     */
    private int type2 = 1;
    /**
     * The label order is the tab index used by currentTabPos, the pager pages and the switches in
     * onTabChange and setIvTab.
     */
    private String[] tabs = {"任务榜", "废单库", "业绩考核", "综合分"};
    private List<TextView> tabTexts = new ArrayList<>();
    /**
     * onTabClick compares against this index, so a repeated call for the same tab does not reload.
     */
    private int currentTabPos = 0;
    private List<Fragment> mFragments;
    /**
     * Id and bounds of the selected cycle. They stay null until getTimes' default selection or the
     * picker's confirm sets them, so a fetch after a failed cycle request posts nulls.
     */
    private String cylcleId;
    private String mStartTime;
    private String mEndTime;
    /**
     * Built from the first non-empty cycle list and null until then. onViewClicked uses this to
     * decide whether it must request the list first.
     */
    private BaseBottomSheetDialog mTimePicker;


    @Override
    protected int getLayoutId() {
        isImmersive = true;
        return R.layout.activity_hero_list;
    }

    @Override
    protected void init() {
        // Order matters: onTabChange reads the checked ids of rg1 and rg2, so the radio buttons
        // must exist first. Passing false skips the fetch because no cycle is known yet;
        // getTimes(false) does the first fetch once the cycle list, or its failure, arrives.
        initIvTab();
        initTab();
        initRadioGroup();
        onTabChange(false);
        initVp();
        getTimes(false);
    }

    //初始化动画view
    private void initIvTab() {
        // Splits the screen width minus a 20dp margin on each side into four equal slots. For
        // example, on a 1080px screen where dp2px(20) is 60px: (1080 - 120) / 4 = 240px.
        ivTabWidth = (ScreenUtil.getScreenWidth(this) - Utils.dp2px(20) * 2) / 4;
        ivTab.getLayoutParams().width = ivTabWidth;
    }

    private void fetchData() {
        // Bundles every current filter into one event; the receivers on the HERO_LIST key decide
        // what to load, so this activity loads no list itself.
        RxBusUtil.postEvent("HERO_LIST",new HeroListEvent(cylcleId,mStartTime,mEndTime,type1,type2,currentTabPos));
    }

    /**
     * 初始化选项卡
     */
    private void initTab() {
        for (int i = 0; i < tabs.length; i++) {
            TextView textView = new TextView(mContext);
            // The index stored as tag is what the click listener reads back to know which tab was
            // tapped.
            textView.setTag(i);
            textView.setText(tabs[i]);//设置文本
            // The first tab starts larger because it is the initial selection.
            textView.setTextSize(i == 0 ? 18f : 15f);
            textView.setWidth(Utils.dp2px(80));
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.parseColor("#ffffff"));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Weight 1 lets the four labels share the container width evenly.
            layoutParams.weight = 1;
            textView.setLayoutParams(layoutParams);//设置布局
            textView.setOnClickListener(v -> {
                onTabClick((int) v.getTag());
            });
            tabTexts.add(textView);
            llContainer.addView(textView);
        }
    }

    /**
     * Reached both from a label tap and from the pager's onPageSelected. Text sizes are reset on
     * every call, but the reload, pager move and highlight animation run only when pos differs
     * from currentTabPos. currentTabPos is set before setCurrentItem so that when the pager calls
     * back onPageSelected(pos) and re-enters here, it finds the same position and stops after the
     * text sizes.
     */
    private void onTabClick(int pos) {
        for (int i = 0; i < tabTexts.size(); i++) {
            TextView textView = tabTexts.get(i);
            if (pos == i) {
                textView.setTextSize(15f);
            } else {
                textView.setTextSize(14f);
            }
        }
        if (currentTabPos != pos) {
            currentTabPos = pos;
            onTabChange(true);
            if (mVp != null) {
                mVp.setCurrentItem(pos);
            }
            //动画
            setIvTab();
        }
    }

    //选项卡发生变化
    private void onTabChange(boolean isChange) {
        // Sort options exist only for tab 0 (rg1) and tab 2 (rg2); every other tab hides both
        // rows.
        scrollView1.setVisibility(currentTabPos == 0 ? View.VISIBLE : View.GONE);
        scrollView2.setVisibility(currentTabPos == 2 ? View.VISIBLE : View.GONE);
        if (currentTabPos == 0) {
            // Checked ids equal option indices because each radio button's id is set to its
            // position. So 0, 1 and 2 here mean the first, second and third option.
            int type = rg1.getCheckedRadioButtonId();
            if (type == 0) {
                tvTips.setText("任务完成率为前三名的即可登上榜单");
            } else if (type == 1) {
                tvTips.setText("任务数量为前三名的即可登上榜单");
            } else if (type == 2) {
                tvTips.setText("绩效完成率为前三名的即可登上榜单");
            }
        } else if (currentTabPos == 1) {
            tvTips.setText("挑战废单库成功多的前三名即可登上榜单");
        } else if (currentTabPos == 2) {
            int type = rg2.getCheckedRadioButtonId();
            if (type == 0) {
                tvTips.setText("业务量为前三名的即可登上榜单");
            } else if (type == 1) {
                tvTips.setText("签单量为前三名的即可登上榜单");
            } else if (type == 2) {
                tvTips.setText("工地数量为前三名的即可登上榜单");
            }
        } else if (currentTabPos == 3) {
            tvTips.setText("综合分为前三名即可登上榜单");
        }
        // init passes false so that the first load waits for the cycle list.
        if (isChange){
            fetchData();
        }
    }

    /**
     * Swaps the highlight image for the current tab; tabs 1 and 2 share one drawable. It then
     * slides the image to ivTabWidth * index over 500 ms, for example 240px * 3 = 720px for tab 3.
     * The target is an absolute position, so the move is correct from any starting tab.
     */
    private void setIvTab() {
        if (currentTabPos == 0) {
            ivTab.setBackgroundResource(R.drawable.icon_hero_tab1);
        } else if (currentTabPos == 1) {
            ivTab.setBackgroundResource(R.drawable.icon_hero_tab2);
        } else if (currentTabPos == 2) {
            ivTab.setBackgroundResource(R.drawable.icon_hero_tab2);
        } else if (currentTabPos == 3) {
            ivTab.setBackgroundResource(R.drawable.icon_hero_tab3);
        }

        float translationX = ivTabWidth * currentTabPos;
        ObjectAnimator ivAnimator = ObjectAnimator.ofFloat(ivTab, "translationX", translationX);
        ivAnimator.setDuration(500);
        ivAnimator.start();
    }


    /**
     * 获取时间
     */
    private void getTimes(boolean isClick) {
        // Requests the cycle list, tied to the activity lifecycle. With isClick false, the first
        // load picks a default cycle and fetches. With isClick true, a tap made before the picker
        // existed only opens the picker and waits for confirm.
        getLifeObservable(ApiUtil.getApi().cylcleList()).subscribe(new BaseObserver<List<MonthCycleBean>>(mContext) {
            @Override
            public void receiveResult(List<MonthCycleBean> result) {
                // For an empty list the view state matches noCycle, but fetchData is not called,
                // so no event is posted.
                if (Utils.isEmptyList(result)) {
                    tvNoName.setVisibility(View.VISIBLE);
                    tvCycleName.setVisibility(View.INVISIBLE);
                    tvTime.setVisibility(View.INVISIBLE);
                } else {
                    tvNoName.setVisibility(View.GONE);
                    tvCycleName.setVisibility(View.VISIBLE);
                    tvTime.setVisibility(View.VISIBLE);
                    initTimePicker(result);
                    if (isClick) {
                        mTimePicker.show();
                    }else {
                        // Defaults to the last entry of both lists. For example, years [Y1, Y2]
                        // where Y2 holds cycles [A, B] selects Y2's B, which matches the picker's
                        // initial wheel positions.
                        MonthCycleBean monthCycleBean = result.get(result.size() - 1);
                        MonthCycleBean.NextListBean nextListBean = monthCycleBean.getNextList().get(monthCycleBean.getNextList().size() - 1);
                        cylcleId = nextListBean.getId();
                        mStartTime = nextListBean.getStartTime();
                        mEndTime = nextListBean.getEndTime();
                        tvTime.setText(mStartTime + " - " + mEndTime);
                        tvCycleName.setText(monthCycleBean.getText() + "年  " + nextListBean.getName());
                        fetchData();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Fetches even after a failure so an event is still posted, carrying null cycle
                // fields unless a cycle was chosen earlier.
                noCycle();
                fetchData();
            }
        });
    }

    private void noCycle() {
        tvNoName.setVisibility(View.VISIBLE);
        tvCycleName.setVisibility(View.INVISIBLE);
        tvTime.setVisibility(View.INVISIBLE);
    }

    /**
     * 初始化时间选择器
     */
    private void initTimePicker(List<MonthCycleBean> monthCycleBeans) {
        if (Utils.isEmptyList(monthCycleBeans)) {
            // Returns without building, leaving mTimePicker as it was.
            return;
        }
        PickerViewGroup pickerViewGroup = new PickerViewGroup(mContext);
        PickerView yearPickerView = new PickerView(mContext);
        PickerView dataPickerView = new PickerView(mContext);

        // Choosing a year refills the second wheel with that year's cycles.
        yearPickerView.setItems(monthCycleBeans, monthCycleBean -> {
            dataPickerView.setItems(monthCycleBean.getNextList(), null);
        });
        // Both wheels start on their last entries, the same cycle getTimes selects by default.
        yearPickerView.setSelectedItemPosition(monthCycleBeans.size() - 1);
        dataPickerView.setItems(monthCycleBeans.get(monthCycleBeans.size() - 1).getNextList(), null);
        dataPickerView.setSelectedItemPosition(monthCycleBeans.get(monthCycleBeans.size() - 1).getNextList().size() - 1);


        pickerViewGroup.settlePickerView(yearPickerView, true);
        pickerViewGroup.settlePickerView(dataPickerView, true);
        // Each call replaces the dialog, so the picker's lists are refreshed only when getTimes
        // runs again.
        mTimePicker = new BaseBottomSheetDialog(mContext, true)
                .setView(pickerViewGroup)
                .setOnConfirmListener(() -> {
                    // The cycle fields change only in this listener and in getTimes' default
                    // selection.
                    MonthCycleBean monthCycleBean = yearPickerView.getSelectedItem(MonthCycleBean.class);
                    MonthCycleBean.NextListBean nextListBean = dataPickerView.getSelectedItem(MonthCycleBean.NextListBean.class);
                    cylcleId = nextListBean.getId();
                    mStartTime = nextListBean.getStartTime();
                    mEndTime = nextListBean.getEndTime();
                    tvTime.setText(mStartTime + " - " + mEndTime);
                    tvCycleName.setText(monthCycleBean.getText() + "年  " + nextListBean.getName());
                    fetchData();
                });
    }

    /**
     * 初始化单选按钮组
     */
    private void initRadioGroup() {
        // The first button of each group is checked in code. This does not fire its click
        // listener, so type1 and type2 keep their initial 1 until the user taps.
        List<PickerItemBean> data = CustomDataHelper.getHeroListSort1();
        for (int i = 0; i < data.size(); i++) {
            RadioButton rb = getRadioButton1(data.get(i), i);
            rg1.addView(rb);
            if (i == 0) {
                rg1.check(rb.getId());//初始选中项
            }
        }

        List<PickerItemBean> data2 = CustomDataHelper.getHeroListSort2();
        for (int i = 0; i < data2.size(); i++) {
            RadioButton rb = getRadioButton2(data2.get(i), i);
            rg2.addView(rb);
            if (i == 0) {
                rg2.check(rb.getId());//初始选中项
            }
        }
    }

    /**
     * Inflates an option for rg1 whose id is its index, which is what onTabChange compares
     * against. A tap parses the option's value as an int into type1, rewrites the tip from the
     * option text and reloads. A non-numeric value makes parseInt throw NumberFormatException.
     */
    private RadioButton getRadioButton1(PickerItemBean itemBean, int tag) {
        RadioButton radioButton = (RadioButton) LayoutInflater.from(mContext).inflate(R.layout.view_check_pink_item, rg1, false);
        radioButton.setText(itemBean.getText());
        radioButton.setTextSize(12);
        radioButton.setId(tag);
        radioButton.setOnClickListener(view -> {
            type1 = Integer.parseInt(itemBean.getValue());
            tvTips.setText(itemBean.getText() + "为前三名的即可登上榜单");
            fetchData();
        });
        return radioButton;
    }

    /**
     * Same as getRadioButton1 but for rg2 and type2. Ids 0, 1, 2 repeat across the two groups;
     * each group's getCheckedRadioButtonId reads only its own children.
     */
    private RadioButton getRadioButton2(PickerItemBean itemBean, int tag) {
        RadioButton radioButton = (RadioButton) LayoutInflater.from(mContext).inflate(R.layout.view_check_pink_item, rg2, false);
        radioButton.setText(itemBean.getText());
        radioButton.setTextSize(12);
        radioButton.setId(tag);
        radioButton.setOnClickListener(view -> {
            type2 = Integer.parseInt(itemBean.getValue());
            tvTips.setText(itemBean.getText() + "为前三名的即可登上榜单");
            fetchData();
        });
        return radioButton;
    }

    /**
     * 初始化vp
     */
    private void initVp() {
        mFragments = new ArrayList<>();
        mFragments.add(new HeroList1Fragment());
        mFragments.add(new HeroList2Fragment());
        mFragments.add(new HeroList3Fragment());
        mFragments.add(new HeroList4Fragment());

        // A limit equal to the page count keeps all four fragments attached while other tabs are
        // shown.
        mVp.setOffscreenPageLimit(mFragments.size());
        PagerAdapter pagerAdapter = new PagerAdapter(getSupportFragmentManager(), mFragments, new ArrayList<>());
        mVp.setAdapter(pagerAdapter);
        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Swipes reuse the tap path, so labels, tips, highlight and fetch stay in step
                // with the page.
                onTabClick(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @OnClick({R.id.iv_left, R.id.tv_select_time, R.id.tv_time})
    public void onViewClicked(View view) {
        // tv_time and tv_select_time both open the cycle picker. Before the cycle list has loaded
        // the picker is null, so the list is requested with isClick true and the picker opens when
        // it arrives.
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_time:
            case R.id.tv_select_time:
                if (mTimePicker != null) {
                    mTimePicker.show();
                }else {
                    getTimes(true);
                }
                break;
        }
    }
}
