/*
 * Shows leave totals for one date range: count and hours as text, the individual applications in a
 * list, and hours per period as a line chart. init builds the list adapter, sets the default range
 * and its picker, then requests data with mType, which the host has to set through setType
 * beforehand. Each response goes through setDataView, which refills the list and either rebuilds
 * the chart or shows the empty text. Picking a new range stores it, relabels tv_time and repeats
 * the request.
 */
package com.qy.material.ui.main.index.clockin;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.qy.common.base.BaseFragment;
import com.qy.common.base.BaseObserver;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.bean.AskLeaveStatisticsBean;
import com.qy.material.util.BottomSheetDialogHelper;
import com.qy.material.util.TimeUtils;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AskLeaveStatisticsFragment extends BaseFragment {
    @BindView(R.id.tv_time)
    MyTextView mTvTime;
    @BindView(R.id.tv_times)
    TextView mTvTimes;
    @BindView(R.id.tv_duration)
    TextView mTvDuration;
    @BindView(R.id.tv_duration2)
    TextView mTvDuration2;
    @BindView(R.id.line_chart)
    LineChart mChart;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tv_empty)
    TextView mTvEmpty;
    private BaseBottomSheetDialog mTimePicker;
    /**
     * Range bounds in yyyy-MM-dd as sent to the server; replaced whenever the picker reports a new
     * range.
     */
    private String mStartTime, mEndTime;
    private ApplyRecordStatisticsAdapter mRecordAdapter;

    //类型：1-团队请假申请 2-我的请假申请
    private int mType;
    /**
     * Backs both the chart points and the x-axis labels, so index i is the same period in both.
     */
    List<AskLeaveStatisticsBean> mTongJiList = new ArrayList<>();

    @Override
    protected int getViewId() {
        return R.layout.fragment_ask_leave_statistics;
    }

    @Override
    protected void init(View view) {
        initRv();
        initTime();
        getData();
    }

    private void initRv() {
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts empty; setDataView supplies the list on each response.
        mRecordAdapter = new ApplyRecordStatisticsAdapter(null);
        mRv.setAdapter(mRecordAdapter);

    }

    /**
     * The default range ends today and starts at the date TimeUtils.getSupportBeginDayOfMonth
     * returns for today. The picker is built once with these bounds; its callback stores the
     * picked range, relabels tv_time and fetches again.
     */
    private void initTime() {
        mStartTime = TimeUtils.getSupportBeginDayOfMonth(new Date());
        mEndTime = TimeUtils.getCurrentTime("yyyy-MM-dd");
        mTvTime.setText(MessageFormat.format("{0} ~ {1}", mStartTime, mEndTime));

        mTimePicker = BottomSheetDialogHelper.getPeriodTimePicker(mContext, (startTime, endTime) -> {
            mStartTime = startTime;
            mEndTime = endTime;
            mTvTime.setText(MessageFormat.format("{0} ~ {1}", mStartTime, mEndTime));
            getData();
        }, mStartTime, mEndTime);
    }


    /**
     * Builds the request from the current mType and range; every result goes to setDataView.
     */
    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("requestType", mType);// 请求类型：1-团队请假申请 2-我的请假申请
        map.put("startTime", mStartTime);// 开始日期： yyyy-MM-dd
        map.put("endTime", mEndTime);// 结束日期： yyyy-MM-dd
        getLifeObservable(ApiUtil.getApi().myApplyLeaveStatistical(map)).subscribe(new BaseObserver<AskLeaveStatisticsBean>(mContext) {
            @Override
            public void receiveResult(AskLeaveStatisticsBean result) {
                setDataView(result);
            }
        });
    }

    /**
     * Count and hours are shown through string concatenation, e.g. applyCount 3 becomes "3". The
     * list's empty view is set again on every response. The chart is rebuilt only when the period
     * list has entries; otherwise it is hidden and tv_empty is shown.
     */
    private void setDataView(AskLeaveStatisticsBean result) {
        mTvTimes.setText(result.getApplyCount() + "");
        mTvDuration.setText(result.getApplyHours() + "");
        mTvDuration2.setText(result.getApplyHours() + "");
        mRecordAdapter.setNewData(result.getZattendanceApplyVOList());
        mRecordAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
        // Clear first so a new range replaces the old points instead of appending to them.
        mTongJiList.clear();
        mTongJiList.addAll(result.getApplyTongjiVOList());

        if (Utils.isEmptyList(mTongJiList)) {
            mChart.setVisibility(View.GONE);
            mTvEmpty.setVisibility(View.VISIBLE);
        } else {
            mChart.setVisibility(View.VISIBLE);
            mTvEmpty.setVisibility(View.GONE);
            initChart();
        }

    }

    private XAxis xAxis;//x轴

    //初始化图表
    private void initChart() {
        mChart.setVisibility(View.VISIBLE);
        mChart.setDrawBorders(false);
        mChart.setBorderColor(Color.parseColor("#cccccc"));
        mChart.setBorderWidth(1f);
        mChart.setTouchEnabled(true); // 设置是否可以触摸  

        mChart.setDragDecelerationFrictionCoef(0.9f); // 拖拽后惯性效果的摩擦阻力

        mChart.setDragEnabled(true);// 是否可以拖拽
        mChart.setScaleEnabled(true);
        mChart.setDoubleTapToZoomEnabled(false);//双击是否放大
        mChart.setDrawGridBackground(false);//是否绘制方格背景

        mChart.setHighlightPerDragEnabled(true);
        mChart.setPinchZoom(true);//x轴和y轴是否可以同时缩放
        mChart.animateX(500);

        Description description = new Description();//右下角描述
        description.setText("");
        mChart.setDescription(description);

        mChart.setNoDataText("暂无请假记录...");
        mChart.setNoDataTextColor(Color.parseColor("#222222"));

        // Fixed 0 to 900 range with white labels; the data set keeps the library's default
        // left-axis dependency, so this range does not scale the plotted line.
        YAxis rightYAxis = mChart.getAxisRight();//右侧Y轴
        rightYAxis.setTextColor(Color.WHITE);
        rightYAxis.setAxisMaximum(900f);
        rightYAxis.setAxisMinimum(0f);
        rightYAxis.setDrawGridLines(false);
        rightYAxis.setDrawZeroLine(true);
        rightYAxis.setGranularityEnabled(false);
        List<Entry> lineEntries = new ArrayList<>();
        if (!Utils.isEmptyList(mTongJiList)) {

            // Each period becomes a point at x = its index and y = its hours via
            // Utils.string2Float, e.g. hours "2" and "4.5" give (0, 2) and (1, 4.5).
            for (int i = 0; i < mTongJiList.size(); i++) {
                lineEntries.add(new Entry(i, Utils.string2Float(mTongJiList.get(i).getApplyHours())));
            }
        }

        LineDataSet lineDataSet = new LineDataSet(lineEntries, "时长");
        lineDataSet.setColor(Color.BLACK);
        lineDataSet.setColor(getResources().getColor(R.color.colorPrimary));
        lineDataSet.setValueTextColor(getResources().getColor(R.color.color_222));
        lineDataSet.setCircleColor(getResources().getColor(R.color.colorPrimary));
        lineDataSet.setLineWidth(3f);//设置线宽
        lineDataSet.setCircleRadius(5f);//设置焦点圆心的大小
        lineDataSet.enableDashedHighlightLine(10f, 5f, 0f);//点击后的高亮线的显示样式
        lineDataSet.setHighlightLineWidth(2f);//设置点击交点后显示高亮线宽
        lineDataSet.setHighlightEnabled(false);//是否启用点击高亮线
        lineDataSet.setHighLightColor(Color.RED);//设置点击交点后显示交高亮线的颜色
        lineDataSet.setValueTextSize(9f);//设置显示值的文字大小
        lineDataSet.setDrawFilled(false);//设置禁用范围背景填充

        lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);//是平滑曲线还是折线
        lineDataSet.setFillColor(Color.BLACK);
        mChart.setExtraRightOffset(30f);
        mChart.setExtraLeftOffset(10f);

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(lineDataSet);
        LineData mLineData = new LineData(dataSets);
        mChart.setData(mLineData);
        // Labels are set after setData and before invalidate, so the redraw uses the new times.
        setX();

        mChart.invalidate();
    }

    /**
     * Walks mTongJiList in the same order as the entries, so label i is the applyTime of the point
     * at x = i; granularity 1 keeps axis labels at whole indexes.
     */
    private void setX() {
        xAxis = mChart.getXAxis();
        xAxis.setTextSize(8);
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM_INSIDE);//X轴设置显示位置在底部
        xAxis.setGranularity(1f);//最小间隔
        List<String> timeList = new ArrayList<>();
        if (!Utils.isEmptyList(mTongJiList)) {
            for (AskLeaveStatisticsBean bean : mTongJiList) {
                timeList.add(bean.getApplyTime());
            }
        }
        xAxis.setValueFormatter(new StringAxisValueFormatter(timeList));
    }


    public class StringAxisValueFormatter extends ValueFormatter {

        private List<String> mTimeList;

        public StringAxisValueFormatter(List<String> list) {
            mTimeList = list;
        }

        @Override
        public String getAxisLabel(float value, AxisBase axis) {
            // Values outside 0 to size - 1 get an empty label; inside, the float is truncated, so
            // 1.7 reads index 1, and with three times 3.0 returns "".
            if (value < 0 || value > mTimeList.size() - 1)
                return "";
            return mTimeList.get((int) value);
        }

    }

    @OnClick(R.id.tv_time)
    public void onViewClicked() {
        // Reuses the picker built in initTime, which still holds its own copy of the range.
        mTimePicker.show();
    }

    /**
     * Call before the view is created, since init sends mType in its first request.
     */
    public void setType(int type) {
        mType = type;
    }
}
