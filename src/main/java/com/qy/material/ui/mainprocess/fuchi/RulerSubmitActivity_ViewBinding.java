/*
 * Connects the views of RulerSubmitActivity to its fields and routes clicks on bt2 and bt_gray2 to
 * onViewClicked; unbind undoes all of it. Each required lookup fails when its id is missing from
 * source, so the layout must already be set. unbind may run only once. It clears the target's
 * fields and listeners so the views no longer reference the activity.
 */
package com.qy.material.ui.mainprocess.fuchi;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class RulerSubmitActivity_ViewBinding implements Unbinder {
    private RulerSubmitActivity target;
    /**
     * Both clickable views are kept so that unbind can remove their listeners.
     */
    private View view7f0a00a2;
    private View view7f0a00b9;

    public RulerSubmitActivity_ViewBinding(RulerSubmitActivity target) {
        // Without an explicit root, the window's decor view is searched, which covers the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public RulerSubmitActivity_ViewBinding(final RulerSubmitActivity target, View source) {
        this.target = target;

        View view;
        target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.bt1 = Utils.findRequiredViewAsType(source, R.id.bt1, "field 'bt1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt2, "field 'bt2' and method 'onViewClicked'");
        target.bt2 = Utils.castView(view, R.id.bt2, "field 'bt2'", TextView.class);
        view7f0a00a2 = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous one has
        // finished on the main thread. This limits double submits from quick taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.btGray1 = Utils.findRequiredViewAsType(source, R.id.bt_gray1, "field 'btGray1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_gray2, "field 'btGray2' and method 'onViewClicked'");
        target.btGray2 = Utils.castView(view, R.id.bt_gray2, "field 'btGray2'", TextView.class);
        view7f0a00b9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layoutOperate = Utils.findRequiredViewAsType(source, R.id.ll_operate, "field 'layoutOperate'", LinearLayout.class);
        target.ivCompleted = Utils.findRequiredViewAsType(source, R.id.iv_completed, "field 'ivCompleted'", ImageView.class);
    }

    @Override
    public void unbind() {
        RulerSubmitActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mActionBar = null;
        target.mRv = null;
        target.bt1 = null;
        target.bt2 = null;
        target.btGray1 = null;
        target.btGray2 = null;
        target.layoutOperate = null;
        target.ivCompleted = null;

        // Detaching the listeners drops the anonymous classes that reference target.
        view7f0a00a2.setOnClickListener(null);
        view7f0a00a2 = null;
        view7f0a00b9.setOnClickListener(null);
        view7f0a00b9 = null;
    }
}
