/*
 * Connects IntegrateActivity's annotated view fields to views found in a source view. It also
 * routes clicks on tv_time, iv_left and tv_right to the activity's onClick through debouncing
 * listeners. The one-argument constructor uses the activity window's decor view as the source.
 * unbind clears those fields and listeners and may be called only once.
 */
package com.qy.material.ui.main.mine.integrate;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;

public class IntegrateActivity_ViewBinding implements Unbinder {
    private IntegrateActivity target;

    /**
     * Kept so unbind can remove the click listeners it set.
     */
    private View viewTvTime;
    private View viewIvLeft;
    private View viewTvRight;

    public IntegrateActivity_ViewBinding(IntegrateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public IntegrateActivity_ViewBinding(final IntegrateActivity target, View source) {
        this.target = target;

        target.mTvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'mTvCost'", TextView.class);
        target.mTvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'mTvIncome'", TextView.class);
        // tv_time is both a bound field and a click target, so it is looked up once and then cast
        // to MyTextView.
        View view = Utils.findRequiredView(source, R.id.tv_time, "field 'mTvTime' and method 'onClick'");
        target.mTvTime = Utils.castView(view, R.id.tv_time, "field 'mTvTime'", MyTextView.class);
        viewTvTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", TwinklingRefreshLayout.class);
        target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
        target.mRlHeader = Utils.findRequiredViewAsType(source, R.id.rl_headers, "field 'mRlHeader'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
        viewIvLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_right, "method 'onClick'");
        viewTvRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        IntegrateActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvCost = null;
        target.mTvIncome = null;
        target.mTvTime = null;
        target.mRv = null;
        target.mRefreshLayout = null;
        target.mRlTitle = null;
        target.mRlHeader = null;

        // The listeners are removed because they hold a reference to the activity.
        viewTvTime.setOnClickListener(null);
        viewTvTime = null;
        viewIvLeft.setOnClickListener(null);
        viewIvLeft = null;
        viewTvRight.setOnClickListener(null);
        viewTvRight = null;
    }
}
