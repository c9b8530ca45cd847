/*
 * Binds StatisticsFragment's tab layout, pager, content container, the two prompt layouts and
 * their two action texts from a given root view. Both action texts send debounced clicks to the
 * same onViewClicked, which tells them apart by view id. unbind nulls every bound field, removes
 * both listeners, and throws if the bindings were already cleared.
 */
package com.qy.material.ui.main.index.clockin;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.tablayout.TabLayout;
import com.qy.material.R;

public class StatisticsFragment_ViewBinding implements Unbinder {
    private StatisticsFragment target;

    /**
     * Raw references to the two clickable texts, kept only so that unbind can remove their
     * listeners.
     */
    private View view7f0a0c51;
    private View view7f0a0c50;

    public StatisticsFragment_ViewBinding(StatisticsFragment target, View source) {
        this.target = target;

        View view;
        target.mTl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mTl'", TabLayout.class);
        target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
        target.mLlContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mLlContainer'", LinearLayout.class);
        // Fetched as a plain View and then cast, because it is needed both as the typed field and
        // as the listener holder.
        view = Utils.findRequiredView(source, R.id.tv_set_group, "field 'mTvSetGroup' and method 'onViewClicked'");
        target.mTvSetGroup = Utils.castView(view, R.id.tv_set_group, "field 'mTvSetGroup'", TextView.class);
        view7f0a0c51 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through because onViewClicked chooses its action by
                // view id.
                target.onViewClicked(p0);
            }
        });
        target.layoutNoGroup = Utils.findRequiredViewAsType(source, R.id.ll_no_group, "field 'layoutNoGroup'", LinearLayout.class);
        target.layoutNoCycle = Utils.findRequiredViewAsType(source, R.id.ll_no_cycle, "field 'layoutNoCycle'", LinearLayout.class);
        // Same pattern as the group text; the lookup throws if tv_set_cycle is missing from
        // source.
        view = Utils.findRequiredView(source, R.id.tv_set_cycle, "field 'mTvSetCycle' and method 'onViewClicked'");
        target.mTvSetCycle = Utils.castView(view, R.id.tv_set_cycle, "field 'mTvSetCycle'", TextView.class);
        view7f0a0c50 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // This goes to the same handler as the group text, and the id decides which screen
                // opens.
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        StatisticsFragment target = this.target;
        // Fails fast on a second unbind, since the fields and listener holders would already be
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTl = null;
        target.mVp = null;
        target.mLlContainer = null;
        target.mTvSetGroup = null;
        target.layoutNoGroup = null;
        target.layoutNoCycle = null;
        target.mTvSetCycle = null;

        // Removing the listeners stops clicks on views that may outlive the binding from reaching
        // a fragment whose fields are null.
        view7f0a0c51.setOnClickListener(null);
        view7f0a0c51 = null;
        view7f0a0c50.setOnClickListener(null);
        view7f0a0c50 = null;
    }
}
