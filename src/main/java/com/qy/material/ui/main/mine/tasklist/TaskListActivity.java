/*
 * Runs a department ranking screen with three tabbed pages for task completion rate, task count
 * and performance completion rate, each backed by its own fragment. init builds the tabs and
 * fragments first, then loads the cycle list; the last sub-cycle of the last year becomes the
 * default, and the fragment for the current page is told to fetch with that cycle id. When its
 * data arrives, the fragment calls back into setUiData to fill the shared header. The picker
 * dialog and tab switches both reload through fetchData, using the shared mCycleId and type
 * fields. A scroll listener cross-fades two top bars.
 */
package com.qy.material.ui.main.mine.tasklist;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.BigDecimalUtil;
import com.qy.common.widget.MyTextView;
import com.qy.common.widget.WrapContentHeightViewPager;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.bean.MonthCycleBean;
import com.qy.material.bean.TaskRankDepartBean;
import com.qy.material.ui.common.PagerAdapter;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.rice_mall.widget.picker.PickerView;
import com.qy.rice_mall.widget.picker.PickerViewGroup;

import java.util.ArrayList;
import java.util.List;

public class TaskListActivity extends BackActivity {


    @BindView(R.id.tl)
    TabLayout     mTl;
    @BindView(R.id.viewPager)
    WrapContentHeightViewPager mVp;
    @BindView(R.id.fl_rank)
    FrameLayout   flRank;
    @BindView(R.id.iv_rank)
    ImageView     ivRank;
    @BindView(R.id.tv_rank)
    TextView      tvRank;
    @BindView(R.id.tv_name)
    TextView      tvName;
    @BindView(R.id.tv_num)
    TextView      tvNum;
    @BindView(R.id.tv_data)
    TextView      tvData;
    @BindView(R.id.tv_time)
    TextView           tvTime;
    /**
     * Shows the chosen year and sub-cycle name; tapping it, like tapping the time range, opens the
     * cycle picker.
     */
    @BindView(R.id.tv_select_time)
    TextView           tvCycleName;
    @BindView(R.id.scrollView)
    NestedScrollView   scrollView;
    @BindView(R.id.layout_top1)
    FrameLayout        layoutTop1;
    @BindView(R.id.layout_top2)
    FrameLayout        layoutTop2;
    @BindView(R.id.rl_data)
    RelativeLayout rlData;
    @BindView(R.id.no_ranking)
    TextView       tvNoRank;
    /**
     * Made visible by noCycle, in place of the cycle name and time range, when the cycle list
     * request fails.
     */
    @BindView(R.id.tv_no_time)
    TextView           tvNoName;
    /**
     * Titles in page order: page 0 maps to type 1, page 1 to type 2, page 2 to type 3.
     */
    private String[]  mTitles   = {"任务完成率", "任务数量", "绩效完成率"};
    /**
     * One-based index of the selected tab, written by the tab listener and read by setUiData to
     * pick which metric the header shows.
     */
    private int       type      = 1;
    /**
     * Cycle id handed to the fragments; it stays empty until a cycle list loads or the picker is
     * confirmed.
     */
    private String mCycleId = "";
    private String mStartTime;
    private String mEndTime;
    private List<Fragment>      mFragments;
    private TaskListFragment    taskListFragment1;
    private TaskList2Fragment   taskListFragment2;
    private TaskList3Fragment   taskListFragment3;
    /**
     * Rebuilt by initTimePicker on each non-empty cycle list; while it is still null, a tap on the
     * time views fetches the list before showing anything.
     */
    private BaseBottomSheetDialog mTimePicker;

    @Override
    protected int getLayoutId() {
        isImmersive = true;
        // Registered here and unregistered in onDestroy, so the two calls stay paired over the
        // activity's life.
        RxBusUtil.register(this);
        return R.layout.activity_task_list;
    }

    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init() {
        super.init();
        // Tabs and fragments must exist before getTimes runs, because its callbacks call fetchData
        // on the fragment fields and read the pager's current item.
        initTab();
        getTimes(false);
        setOnScrollListener();
    }

    /**
     * Loads the cycle list and always rebuilds the picker from it; show is true when a tap asked
     * for the picker, false on the first load, where it picks the default cycle instead.
     */
    private void getTimes(boolean show){
        getLifeObservable(ApiUtil.getApi().cylcleList()).subscribe(new BaseObserver<List<MonthCycleBean>>(mContext) {
            @Override
            public void receiveResult(List<MonthCycleBean> data) {
                initTimePicker(data);
                if(show){
                    // the picker is not created for an empty cycle list
                    if(mTimePicker!=null){
                        mTimePicker.show();
                    }
                }else {
                    // On an empty list, or when the last year has no sub-cycles, no cycle is
                    // chosen and nothing is fetched, so the header keeps its initial state.
                    if(data.size()>0){
                        // The newest entries are taken as the default: with three years whose last
                        // has four sub-cycles, the fourth sub-cycle of the third year is used.
                        MonthCycleBean bean = data.get(data.size() - 1);
                        List<MonthCycleBean.NextListBean> nextList = bean.getNextList();
                        if(nextList.size()>0){
                            MonthCycleBean.NextListBean nextListBean = bean.getNextList().get(nextList.size() - 1);
                            tvNoName.setVisibility(View.GONE);
                            mStartTime = nextListBean.getStartTime();
                            mEndTime = nextListBean.getEndTime();
                            mCycleId=nextListBean.getId();
                            tvTime.setText(mStartTime + " - " + mEndTime);
                            tvCycleName.setText(bean.getText() + "年  " + nextListBean.getName());
                            tvCycleName.setVisibility(View.VISIBLE);
                            tvTime.setVisibility(View.VISIBLE);
                            // The pager index 0 to 2 plus one gives the type 1 to 3 that fetchData
                            // expects.
                            fetchData(mVp.getCurrentItem() + 1);
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
               // On failure, mCycleId keeps its previous value (empty on the first load), yet the
               // current page still fetches so it can show its own result or placeholders.
               noCycle();
                fetchData(mVp.getCurrentItem() + 1);
            }
        });
    }

    private void noCycle(){
        tvNoName.setVisibility(View.VISIBLE);
        tvCycleName.setVisibility(View.INVISIBLE);
        tvTime.setVisibility(View.INVISIBLE);
    }

    /**
     * Builds a two-column picker of years and their sub-cycles; an empty list returns early and
     * leaves mTimePicker as it was.
     */
    private void initTimePicker(List<MonthCycleBean> list) {
        if (Utils.isEmptyList(list)) {
            return;
        }
        PickerViewGroup pickerViewGroup = new PickerViewGroup(mContext);
        final PickerView pvType = new PickerView(mContext);
        final PickerView pvAssess = new PickerView(mContext);

        // Choosing a year replaces the second column with that year's sub-cycles.
        pvType.setItems(list, bean -> pvAssess.setItems(bean.getNextList(), null));
        // Both columns start on their last entries, matching the default chosen in getTimes.
        pvType.setSelectedItemPosition(list.size() - 1);
        pvAssess.setItems(list.get(list.size() - 1).getNextList(), null);
        pvAssess.setSelectedItemPosition(list.get(list.size() - 1).getNextList().size() - 1);

        pickerViewGroup.settlePickerView(pvType, true);
        pickerViewGroup.settlePickerView(pvAssess, true);

        mTimePicker = new BaseBottomSheetDialog(mContext, true).setView(pickerViewGroup)
                .setOnConfirmListener(() -> {
                    MonthCycleBean monthCycleBean = pvType.getSelectedItem(MonthCycleBean.class);
                    MonthCycleBean.NextListBean nextListBean= pvAssess.getSelectedItem(MonthCycleBean.NextListBean.class);
                    // With no sub-cycle selected, confirming changes nothing and triggers no
                    // fetch.
                    if (nextListBean == null) {
                        return;
                    }
                    mCycleId = nextListBean.getId();
                    mStartTime= nextListBean.getStartTime();
                    mEndTime=nextListBean.getEndTime();
                    tvTime.setText(mStartTime+" - "+mEndTime);
                    tvCycleName.setText(monthCycleBean.getText()+"年  "+nextListBean.getName());
                    // Only the visible page reloads; the other pages pick up the new cycle when
                    // their tab is next selected, through onTabSelected.
                    fetchData(mVp.getCurrentItem()+1);
                });

    }

    /**
     * The parameter shadows the type field; 1 and 2 select the first two fragments, and any other
     * value goes to the third.
     */
    private void fetchData(int type) {
        if (type == 1) {
            taskListFragment1.fetchData(mCycleId);
        } else if (type == 2) {
            taskListFragment2.fetchData(mCycleId);
        } else {
            taskListFragment3.fetchData(mCycleId);
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_back2, R.id.tv_time, R.id.tv_select_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.iv_back2:
                finish();
                break;
            case R.id.tv_select_time:
            case R.id.tv_time:
                // Before any cycle list has produced a picker, the tap loads the list with show
                // set to true, so the picker opens once it is built.
                if(mTimePicker!=null){
                    mTimePicker.show();
                }else {
                    getTimes(true);
                }
                break;
        }
    }



    /**
     * Wires the three fragments into the pager and tab strip, and keeps the tab styling and data
     * loading in step with tab selection.
     */
    private void initTab() {
        mTl.setTabRippleColor(ColorStateList.valueOf(mContext.getResources().getColor(R.color.white)));
        mTl.setTabMode(TabLayout.MODE_FIXED);
        mFragments = new ArrayList<>();
        taskListFragment1 = new TaskListFragment();
        taskListFragment2 = new TaskList2Fragment();
        taskListFragment3 = new TaskList3Fragment();
        mFragments.add(taskListFragment1);
        mFragments.add(taskListFragment2);
        mFragments.add(taskListFragment3);
        // The limit equals the page count, so all three fragments stay alive and any of them can
        // be told to fetch.
        mVp.setOffscreenPageLimit(mFragments.size());
        mVp.setAdapter(new PagerAdapter(getSupportFragmentManager(), mFragments, mTitles));
        mTl.setupWithViewPager(mVp);
        // Posted so the extra layout request runs after the pager's first layout pass.
        mVp.post(new Runnable() {
            @Override
            public void run() {
                mVp.requestLayout();
            }
        });
        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mVp.measurePositionFragment(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // type is stored before the fetch so that setUiData, called when the response
                // arrives, formats this tab's metric.
                type = tab.getPosition() + 1;
                setCustomTab(tab, true);
                fetchData(type);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setCustomTab(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Every tab gets its custom view up front, with only the first styled as selected.
        for (int i = 0; i < mTl.getTabCount(); i++) {
            setCustomTab(mTl.getTabAt(i), i == 0);
        }
        mTl.getTabAt(0).select();
    }

    /**
     * Selected tabs get dark bold text and the indicator drawable underneath; unselected tabs get
     * grey normal text and an empty drawable. Style 1 and 0 are Typeface.BOLD and Typeface.NORMAL.
     */
    private void setCustomTab(TabLayout.Tab tab, boolean isSelect) {
        int textStyle, textColor;
        if (isSelect) {
            textColor = Color.parseColor("#222222");
            textStyle = 1;
        } else {
            textColor = Color.parseColor("#999999");
            textStyle = 0;
        }
        MyTextView customView = (MyTextView) tab.getCustomView();
        // A custom view is inflated only once per tab and then reused, so restyling does not pile
        // up views.
        if (customView == null) {
            customView = (MyTextView) LayoutInflater.from(mContext).inflate(R.layout.item_tab_text, null);
        }
        customView.setText(tab.getText());
        customView.setTextColor(textColor);
        customView.setTypeface(null, textStyle);
        if (isSelect) {
            customView.setDrawableBottom(R.drawable.icon_tab_indicator, 20, 0);
        } else {
            customView.setDrawableBottom(R.drawable.bg_null, 20, 0);
        }
        if (tab.getCustomView() == null) {
            tab.setCustomView(customView);
        }

    }


    /**
     * Fills the header from a fragment's response; a null department returns early and leaves the
     * previous header untouched.
     */
    public void setUiData(TaskRankDepartBean data) {
        TaskRankDepartBean.DepartmentDTO dto = data.getDepartment();
        if (dto == null) {
            return;
        }
        // With no department list, the metric and rank frame are hidden and the no-rank text
        // shows, while name, head count and rank below are still updated.
        if(Utils.isEmptyList(data.getDepartmentList())){
            tvData.setVisibility(View.GONE);
            flRank.setVisibility(View.GONE);
            tvNoRank.setVisibility(View.VISIBLE);
        }else {
            flRank.setVisibility(View.VISIBLE);
            tvData.setVisibility(View.VISIBLE);
            tvNoRank.setVisibility(View.GONE);
            // The metric follows the selected tab: rates are multiplied by 100 and shown with a
            // small percent sign, and the task count is shown with a small unit character.
            if (type == 1) {
                tvData.setText(android.text.Html.fromHtml("<font><strong>"+ BigDecimalUtil.removeZero(BigDecimalUtil.mul(dto.getTaskCompletionRate(),100.0))+"</strong><small>%</small></font>"));
            } else if (type == 2) {
                tvData.setText(android.text.Html.fromHtml("<font><strong>" + dto.getTaskTotalNum() + "</strong><small>个</small></font>"));
            } else if (type == 3) {
                tvData.setText(android.text.Html.fromHtml("<font><strong>"+  BigDecimalUtil.removeZero(BigDecimalUtil.mul(dto.getBusinessFinishRate(),100.0)) + "</strong><small>%</small></font>"));
            }
        }

        tvName.setText(dto.getDepartmentName());
        tvNum.setText(android.text.Html.fromHtml("共<font><strong>" + dto.getDepartmentNum() + "</strong></font>人"));
        int rank = dto.getDepartmentSortNum();
        // Ranks 1 to 3 use medal images; any other rank is shown as text in tvRank.
        if (rank == 1) {
            tvRank.setVisibility(View.GONE);
            ivRank.setVisibility(View.VISIBLE);
            ivRank.setImageResource(R.drawable.first_task_list);
        } else if (rank == 2) {
            tvRank.setVisibility(View.GONE);
            ivRank.setVisibility(View.VISIBLE);
            ivRank.setImageResource(R.drawable.second_task_list);
        } else if (rank == 3) {
            tvRank.setVisibility(View.GONE);
            ivRank.setVisibility(View.VISIBLE);
            ivRank.setImageResource(R.drawable.third_task_list);
        } else {
            // Values under 10, including 0 and negatives, get a leading zero, so 7 shows as "07";
            // 12 shows as "12 " with a trailing space.
            if(rank<10){
                tvRank.setText("0"+rank);
            }else {
                tvRank.setText(rank+" ");
            }
            tvRank.setVisibility(View.VISIBLE);
            ivRank.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Cross-fades the two top bars over the first 70dp of scrolling and switches the status bar
     * style.
     */
    private void setOnScrollListener(){
        float topHeight = Utils.dp2px(70.0F);
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // topHeight is in pixels, so at a scrollY equal to half of it alpha is 0.5 and
                // both bars are half opaque.
                float alpha=scrollY/topHeight;
                // Only the exact top restores the immersive status bar; any scroll at all switches
                // it to black.
                if (scrollY == 0) {
                    setImmersiveStatusBar();
                    layoutTop1.setAlpha(1);
                    layoutTop2.setAlpha(0);
                } else if (scrollY > topHeight) {
                    setStatusBarBlack();
                    layoutTop1.setAlpha(0);
                    layoutTop2.setAlpha(1);
                } else {
                    setStatusBarBlack();
                    layoutTop1.setAlpha(1 - alpha);
                    layoutTop2.setAlpha(alpha);
                }

            }
        });
    }
}
