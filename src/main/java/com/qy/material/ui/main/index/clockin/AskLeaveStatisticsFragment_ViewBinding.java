/*
 * Connects AskLeaveStatisticsFragment's annotated fields to views found in the fragment's root
 * view and wires tv_time's click to onViewClicked. The constructor looks up each required id and
 * assigns the cast view straight to the fragment's package-private field. tv_time is also kept
 * here so unbind can remove its listener. unbind clears the target reference and every field, and
 * a second call throws IllegalStateException.
 */
package com.qy.material.ui.main.index.clockin;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;

public class AskLeaveStatisticsFragment_ViewBinding implements Unbinder {
    private AskLeaveStatisticsFragment target;

    private View timeView;

    public AskLeaveStatisticsFragment_ViewBinding(final AskLeaveStatisticsFragment target, View source) {
        this.target = target;

        View view;
        // The description text is used only in the exception thrown when the id is missing from
        // source.
        view = Utils.findRequiredView(source, R.id.tv_time, "field 'mTvTime' and method 'onViewClicked'");
        target.mTvTime = Utils.castView(view, R.id.tv_time, "field 'mTvTime'", MyTextView.class);
        timeView = view;
        // The debouncing listener drops rapid repeat clicks, so a quick double tap opens the
        // picker once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mTvTimes = Utils.findRequiredViewAsType(source, R.id.tv_times, "field 'mTvTimes'", TextView.class);
        target.mTvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'mTvDuration'", TextView.class);
        target.mTvDuration2 = Utils.findRequiredViewAsType(source, R.id.tv_duration2, "field 'mTvDuration2'", TextView.class);
        target.mChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'mChart'", LineChart.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
    }

    @Override
    public void unbind() {
        AskLeaveStatisticsFragment target = this.target;
        // A null target means unbind already ran; failing here prevents clearing released views
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTime = null;
        target.mTvTimes = null;
        target.mTvDuration = null;
        target.mTvDuration2 = null;
        target.mChart = null;
        target.mRv = null;
        target.mTvEmpty = null;

        // Dropping the listener stops tv_time from keeping the fragment reachable through it.
        timeView.setOnClickListener(null);
        timeView = null;
    }
}
