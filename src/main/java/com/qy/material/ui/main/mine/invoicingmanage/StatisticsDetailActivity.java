/*
 * Shows summary statistics and a detail list for one kind of document (type "1" to "4": purchase,
 * inbound, outbound and stocktake, per the field comment) over a chosen date range. The type must
 * be set through setType before init runs, because initUi, the adapter and every request read it.
 * The date range comes from either the four preset tabs (setTime) or the calendar bottom sheet.
 * Each of these writes mStartTime and mEndTime and then calls getData. getData fills both the
 * adapter list and the summary numbers from one StatisticsDetailBean response.
 */
package com.qy.material.ui.main.mine.invoicingmanage;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.qy.common.api.ExceptionHandle;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.bean.StatisticsDetailBean;
import com.qy.material.ui.main.mine.invoicingmanage.adapter.StatisticsDetailAdapter;
import com.qy.material.util.BottomSheetDialogHelper;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.material.util.TimeUtils;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;

import java.util.HashMap;

public class StatisticsDetailActivity extends BackActivity {
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.tv_Calendar)
    MyTextView mTvSelectTime;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tl)
    TabLayout mTl;
    @BindView(R.id.tv_tag1)
    TextView mTvTag1;
    @BindView(R.id.tv_tag2)
    TextView mTvTag2;
    @BindView(R.id.tv_tag3)
    TextView mTvTag3;
    @BindView(R.id.tv_tag4)
    TextView mTvTag4;
    @BindView(R.id.tv_num1)
    TextView mTvNum1;
    @BindView(R.id.tv_num2)
    TextView mTvNum2;
    @BindView(R.id.tv_num3)
    TextView mTvNum3;
    @BindView(R.id.tv_num4)
    TextView mTvNum4;
    @BindView(R.id.tv_type)
    TextView mTvDetailSubscribe;
    @BindView(R.id.ll_tag4)
    LinearLayout mLlTag4;
    /**
     * Bottom-sheet date picker built by initTimePicker; the calendar click handler shows it, so it
     * must exist before the user can tap.
     */
    protected BaseBottomSheetDialog mTimePicker;

    //搜索关键字
    protected String mKeywords;
    //开始时间
    protected String mStartTime;
    //结束时间
    protected String mEndTime;
    //时间格式
    protected String mFormat = "yyyy-MM-dd";
    /**
     * Tab captions in display order; a tab's index is the position passed to setTime, so
     * reordering these changes which range each tab requests.
     */
    protected String[] mTitles = {"今日","昨日","近7天","近30天"};


    //明细类型 1 采购单 2 入库单 3 出库单 4 盘点单
    protected String mType;
    /**
     * Created with null data; rows arrive through setNewData in getData.
     */
    protected StatisticsDetailAdapter mAdapter;

    @Override
    protected void init() {
        super.init();
        initView();
    }

    /**
     * Wires the list, then sets labels, loads today's data, builds tabs and the picker, in that
     * order.
     */
    private void initView() {
        mAdapter = new StatisticsDetailAdapter(null);
        mAdapter.setType(mType);
        mRv.setNestedScrollingEnabled(false);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        RecyclerViewUtil.removeAnimate(mRv);
        mRv.setAdapter(mAdapter);

        mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
        // A child click flips that row's open flag and redraws only that row, so expanding one
        // entry leaves the others as they were.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            StatisticsDetailBean.ListDTO listDTO = mAdapter.getData().get(position);
            listDTO.setOpen(!listDTO.isOpen());
            mAdapter.notifyItemChanged(position);
        });


        // initUi must run first so the zero placeholders are in place before the first response
        // from setTime(0) overwrites them.
        initUi();
        setTime(0);
        initTab();
        initTimePicker();
    }

    /**
     * A picked date becomes the start of the range and the end is always today, so choosing a past
     * date queries from that day up to now.
     */
    private void initTimePicker() {
        mTimePicker = BottomSheetDialogHelper.getTimePicker(mContext, date -> {
            mTimePicker.dismiss();
            mTvSelectTime.setText(date);

            mStartTime = date;
            mEndTime = TimeUtils.getCurrentTime(mFormat);

            getData();
        }, TimeUtils.getCurrentTime(mFormat));

    }

    /**
     * Sends the current range and type to the statistics endpoint, then replaces the list and
     * summary numbers on success or empties the list on error.
     */
    protected void getData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("startTime", mStartTime);
        map.put("endTime", mEndTime);
        map.put("type", mType);

        // The keyword is only sent when it is non-empty, so a null or "" keyword means no
        // filtering.
        if (!TextUtils.isEmpty(mKeywords)) {
            map.put("keyword", mKeywords);
        }

        getLifeObservable(ApiUtil.getApi().getStatisticsDetails(map))
                .subscribe(new BaseObserver<StatisticsDetailBean>(mContext) {
                    @Override
                    public void receiveResult(StatisticsDetailBean mBean) {
                        // A null body leaves the list and numbers as they were.
                        if (mBean!=null){
                            mAdapter.setNewData(mBean.getList());
                            mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));

                            setUiData(mBean);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        // Clearing the data prevents rows from a previous range from staying
                        // visible after a failed request, and the empty view shows instead.
                        mAdapter.getData().clear();
                        mAdapter.notifyDataSetChanged();
                        mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                    }
                });
    }

    /**
     * Maps response fields to the number views by type; types 1 to 3 use three slots (count, sum,
     * sumPrice), while type 4 inserts stockNum in slot two and shifts sum and sumPrice into slots
     * three and four.
     */
    private void setUiData(StatisticsDetailBean bean) {
        switch (mType) {
            case "1":
            case "2":
            case "3":
                mTvNum1.setText(Utils.formatBigNum(bean.getCount()));
                mTvNum2.setText(Utils.formatBigNum(bean.getSum()));
                mTvNum3.setText(Utils.formatBigNum(bean.getSumPrice()));
                break;
            case "4":
                // For type 4, for example, a response with count 5 and stockNum 120 shows 5 in the
                // first slot and 120 in the second, matching the labels set in initUi.
                mTvNum1.setText(Utils.formatBigNum(bean.getCount()));
                mTvNum2.setText(Utils.formatBigNum(bean.getStockNum()));
                mTvNum3.setText(Utils.formatBigNum(bean.getSum()));
                mTvNum4.setText(Utils.formatBigNum(bean.getSumPrice()));

                break;
            default:
                break;
        }
    }

    private void initUi() {
        // Sets the labels and zero placeholders per type; only type 4 shows the fourth block, and
        // the other types hide it. An unknown type leaves the layout defaults in place.
        switch (mType) {
            case "1":
                mTvNum1.setText("0");
                mTvNum2.setText("0");
                mTvNum3.setText("0.00");

                mTvTag1.setText("采购笔数");
                mTvTag2.setText("采购单品数");
                mTvTag3.setText("采购金额（元）");
                mLlTag4.setVisibility(View.GONE);
                mTvDetailSubscribe.setText("采购明细");
                break;
            case "2":
                mTvNum1.setText("0");
                mTvNum2.setText("0");
                mTvNum3.setText("0.00");

                mTvTag1.setText("入库笔数");
                mTvTag2.setText("入库单品数");
                mTvTag3.setText("入库金额（元）");
                mLlTag4.setVisibility(View.GONE);
                mTvDetailSubscribe.setText("入库明细");
                break;
            case "3":
                mTvNum1.setText("0");
                mTvNum2.setText("0");
                mTvNum3.setText("0.00");

                mTvTag1.setText("出库笔数");
                mTvTag2.setText("出库单品数");
                mTvTag3.setText("出库金额（元）");
                mLlTag4.setVisibility(View.GONE);
                mTvDetailSubscribe.setText("出库明细");
                break;
            case "4":
                mTvNum1.setText("0");
                mTvNum2.setText("0");
                // For type 4 the money placeholder moves to the fourth slot, since slot three here
                // holds a quantity.
                mTvNum3.setText("0");
                mTvNum4.setText("0.00");

                mTvTag1.setText("盘点数");
                mTvTag2.setText("库存数");
                mTvTag3.setText("盈亏数量");
                mLlTag4.setVisibility(View.VISIBLE);
                mTvDetailSubscribe.setText("盈亏明细");
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_statistics_detail;
    }


    public String getType() {
        return mType;
    }

    /**
     * Must be called before init; a null type would make the switches in initUi and setUiData
     * throw a NullPointerException.
     */
    public void setType(String mType) {
        this.mType = mType;
    }

    @OnClick({R.id.tv_Calendar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_Calendar:
                mTimePicker.show();
                break;
            default:
                break;
        }
    }

    /**
     * Builds the four range tabs from mTitles with custom text views and marks the first as
     * selected.
     */
    private void initTab() {
        //设置波纹颜色为白色
        mTl.setTabRippleColor(ColorStateList.valueOf(mContext.getResources().getColor(R.color.white)));

        for (String title : mTitles) {
            MyTextView textView = (MyTextView) LayoutInflater.from(mContext).inflate(R.layout.item_tab_text, null);
            textView.setText(title);
            mTl.addTab(mTl.newTab().setCustomView(textView));
        }

        //首个Tab设为选中样式
        TabLayout.Tab tab1 = mTl.getTabAt(0);
        // The first tab is styled by hand because the listener is registered only after the tabs
        // are added, so it receives no event for the initial selection; the initial query comes
        // from setTime(0) in initView instead.
        if (tab1 != null) {
            setCustomTab(tab1, true);
        }

        mTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //设置自定义的选中页控件为加粗
                setCustomTab(tab, true);

                // Each newly selected tab triggers a fresh request; reselecting the current tab
                // does nothing because onTabReselected is empty.
                setTime(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                //设置自定义的未选中页控件取消加粗
                setCustomTab(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * 设置Tab的字体加粗或者取消加粗
     */
    private void setCustomTab(TabLayout.Tab tab, boolean flag) {
        // Tabs without a custom view are skipped; for the others, the selected state is shown by
        // bold text plus the indicator drawable, and the unselected state swaps in the bg_null
        // drawable.
        MyTextView textView = (MyTextView) tab.getCustomView();
        if (textView != null) {
            textView.setTypeface(null, flag ? Typeface.BOLD : Typeface.NORMAL);
            if(flag){
                textView.setDrawableBottom(R.drawable.icon_tab_indicator,20,0);
            }else {
                textView.setDrawableBottom(R.drawable.bg_null,20,0);

            }
        }
    }

    /**
     * Converts a tab position into a date range and then requests data; an unknown position keeps
     * the previous range but still calls getData.
     */
    private void setTime(int position) {
        switch (position) {
            case 0:
                mStartTime = TimeUtils.getCurrentTime(mFormat);
                mEndTime = TimeUtils.getCurrentTime(mFormat);
                break;
            case 1:
                mStartTime = TimeUtils.beforeAfterDate(-1);
                // "Yesterday" uses the same day for start and end, so the query covers exactly one
                // day.
                mEndTime = TimeUtils.beforeAfterDate(-1);
            break;
            case 2:
                // Tab 2 runs from TimeUtils.beforeAfterDate(-7) to today; tab 3 works the same way
                // with -30.
                mStartTime = TimeUtils.beforeAfterDate(-7);
                mEndTime =TimeUtils.getCurrentTime(mFormat);
                break;
            case 3:
                mStartTime = TimeUtils.beforeAfterDate(-30);
                mEndTime = TimeUtils.getCurrentTime(mFormat);
                break;
            default:
                break;
        }
        getData();
    }
}
