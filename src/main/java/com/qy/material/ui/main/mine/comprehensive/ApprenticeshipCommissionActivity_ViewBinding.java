/*
 * Binds ApprenticeshipCommissionActivity's back bar, list, save button, title and switch with
 * ButterKnife, and sends debounced save taps to the activity's onClick. unbind clears those fields
 * and the listener, and a second call throws.
 */
package com.qy.material.ui.main.mine.comprehensive;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.SwitchView;

public class ApprenticeshipCommissionActivity_ViewBinding implements Unbinder {
    private ApprenticeshipCommissionActivity target;

    private View btSaveView;


    /**
     * Takes the activity's decor view as the search root, so the activity's layout must be set
     * before binding.
     */
    @UiThread
    public ApprenticeshipCommissionActivity_ViewBinding(ApprenticeshipCommissionActivity target) {
        this(target, target.getWindow().getDecorView());
    }


    @UiThread
    public ApprenticeshipCommissionActivity_ViewBinding(final ApprenticeshipCommissionActivity target, View source) {
        this.target = target;

        View view;
        target.backbar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'backbar'", BackActionBar.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        // The save view goes through findRequiredView and then castView because it needs both a
        // typed field and a click listener.
        view = Utils.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onClick'");
        target.btSave = Utils.castView(view, R.id.bt_save, "field 'btSave'", MyTextView.class);
        btSaveView = view;
        // DebouncingOnClickListener ignores further taps until the current one has been handled,
        // which keeps a quick double tap from saving twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", SwitchView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ApprenticeshipCommissionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backbar = null;
        target.mRv = null;
        target.btSave = null;
        target.tvTitle = null;
        target.sv = null;

        // The listener is removed from the kept view so that it no longer refers to the activity
        // after unbind.
        btSaveView.setOnClickListener(null);
        btSaveView = null;
    }
}
