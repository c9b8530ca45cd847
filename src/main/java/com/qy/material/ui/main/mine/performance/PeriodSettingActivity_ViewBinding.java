/*
 * Connects PeriodSettingActivity's annotated fields and click handler to views found under a given
 * root, which defaults to the window's decor view. Each of the three clickable views gets a
 * debouncing listener that forwards to onViewClicked, where the view id picks the action. unbind
 * clears the fields and listeners and may run only once.
 */
package com.qy.material.ui.main.mine.performance;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;

public class PeriodSettingActivity_ViewBinding implements Unbinder {
    private PeriodSettingActivity target;
    /**
     * Kept so unbind can detach the click listeners after the activity's fields are cleared.
     */
    private View viewTvTime;
    private View viewTvYear;
    private View viewBtSave;

    public PeriodSettingActivity_ViewBinding(PeriodSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PeriodSettingActivity_ViewBinding(final PeriodSettingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent from the layout, and the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.tv_time, "field 'mTvTime' and method 'onViewClicked'");
        target.mTvTime = Utils.castView(view, R.id.tv_time, "field 'mTvTime'", MyTextView.class);
        viewTvTime = view;
        // The debouncing listener ignores repeat clicks delivered before it re-enables itself on
        // the main thread, so rapid taps do not open two pickers or send two saves.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvPeriod = Utils.findRequiredViewAsType(source, R.id.tv_period, "field 'mTvPeriod'", TextView.class);
        target.mEtDay = Utils.findRequiredViewAsType(source, R.id.et_day, "field 'mEtDay'", MyEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_year, "field 'mTvYear' and method 'onViewClicked'");
        target.mTvYear = Utils.castView(view, R.id.tv_year, "field 'mTvYear'", MyTextView.class);
        viewTvYear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.bt_save, "field 'mBtSave' and method 'onViewClicked'");
        target.mBtSave = Utils.castView(view, R.id.bt_save, "field 'mBtSave'", TextView.class);
        viewBtSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        PeriodSettingActivity target = this.target;
        // A second unbind throws because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTime = null;
        target.mTvPeriod = null;
        target.mEtDay = null;
        target.mTvYear = null;
        target.mRv = null;
        target.mBtSave = null;

        // Removing the listeners drops the views' references to the activity captured by the
        // anonymous click handlers.
        viewTvTime.setOnClickListener(null);
        viewTvTime = null;
        viewTvYear.setOnClickListener(null);
        viewTvYear = null;
        viewBtSave.setOnClickListener(null);
        viewBtSave = null;
    }
}
