/*
 * Binds the action bar, the operation bar and the two repeat buttons of
 * RulerSubmitHistoryActivity. Clicks on both buttons go to onViewClicked through debouncing
 * listeners. unbind can be called once and reverses every field and listener set here.
 */
package com.qy.material.ui.mainprocess.fuchi;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class RulerSubmitHistoryActivity_ViewBinding implements Unbinder {
    private RulerSubmitHistoryActivity target;
    /**
     * Kept only so that unbind can detach the click listener from bt2; view7f0a00a3 does the same
     * for bt2_gray.
     */
    private View view7f0a00a2;
    private View view7f0a00a3;

    public RulerSubmitHistoryActivity_ViewBinding(RulerSubmitHistoryActivity target) {
        // Searches the window's decor view, so ids anywhere in the activity layout are found.
        this(target, target.getWindow().getDecorView());
    }

    public RulerSubmitHistoryActivity_ViewBinding(final RulerSubmitHistoryActivity target, View source) {
        this.target = target;

        View view;
        target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
        view = Utils.findRequiredView(source, R.id.bt2, "field 'bt2' and method 'onViewClicked'");
        target.bt2 = Utils.castView(view, R.id.bt2, "field 'bt2'", TextView.class);
        view7f0a00a2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // A missing bt2_gray view makes the lookup fail here, at bind time.
        view = Utils.findRequiredView(source, R.id.bt2_gray, "field 'bt2Gray' and method 'onViewClicked'");
        target.bt2Gray = Utils.castView(view, R.id.bt2_gray, "field 'bt2Gray'", TextView.class);
        view7f0a00a3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLlOperate = Utils.findRequiredViewAsType(source, R.id.ll_operate, "field 'mLlOperate'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        RulerSubmitHistoryActivity target = this.target;
        // Guards against a second unbind, which would find the fields already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mActionBar = null;
        target.bt2 = null;
        target.bt2Gray = null;
        target.mLlOperate = null;

        // Removing the listeners lets the views drop their reference to the activity.
        view7f0a00a2.setOnClickListener(null);
        view7f0a00a2 = null;
        view7f0a00a3.setOnClickListener(null);
        view7f0a00a3 = null;
    }
}
