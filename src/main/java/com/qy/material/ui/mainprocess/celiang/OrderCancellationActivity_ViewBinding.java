/*
 * Binds the order-cancellation screen's views into fields of OrderCancellationActivity and
 * releases them again, using ButterKnife helpers. The constructor looks up each view by id, and
 * two of them, the amount-loss row and the see button, also get click listeners that call the
 * activity's single onClick. unbind reverses this by nulling every field and detaching both
 * listeners. It must run once, after binding; a second call throws.
 */
package com.qy.material.ui.mainprocess.celiang;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;

public class OrderCancellationActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is set to null in unbind, which also marks the binding as
     * already released.
     */
    private OrderCancellationActivity target;

    /**
     * The amount-loss row is kept here so unbind can remove its click listener after the activity
     * field is cleared.
     */
    private View rlAmountLossView;
    private View btnSeeView;

    public OrderCancellationActivity_ViewBinding(OrderCancellationActivity target) {
        // Binds against the window's decor view, so every id below must exist somewhere in the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    public OrderCancellationActivity_ViewBinding(final OrderCancellationActivity target, View source) {
        this.target = target;

        // The find helpers throw when an id is missing or the view is not of the requested class,
        // so a layout change fails loudly at bind time.
        target.backbar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'backbar'", BackActionBar.class);
        target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", MyTextView.class);
        target.ivCustomLogo = Utils.findRequiredViewAsType(source, R.id.iv_custom_logo, "field 'ivCustomLogo'", NiceImageView.class);
        target.tvCustomName = Utils.findRequiredViewAsType(source, R.id.tv_custom_name, "field 'tvCustomName'", TextView.class);
        target.tvCancellationReason = Utils.findRequiredViewAsType(source, R.id.tv_cancellation_reason, "field 'tvCancellationReason'", TextView.class);
        target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
        target.tvAmountLoss = Utils.findRequiredViewAsType(source, R.id.tv_amount_loss, "field 'tvAmountLoss'", TextView.class);
        // A single lookup serves both the typed field and the click listener; the description
        // names both for the error message.
        View view = Utils.findRequiredView(source, R.id.rl_amount_loss, "field 'rlAmountLoss' and method 'onClick'");
        target.rlAmountLoss = Utils.castView(view, R.id.rl_amount_loss, "field 'rlAmountLoss'", RelativeLayout.class);
        this.rlAmountLossView = view;
        // The debouncing listener drops repeated taps that arrive before the previous one is
        // handled, then passes the clicked view to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivCompleted = Utils.findRequiredViewAsType(source, R.id.iv_completed, "field 'ivCompleted'", ImageView.class);
        View view2 = Utils.findRequiredView(source, R.id.btn_see, "field 'btnSee' and method 'onClick'");
        target.btnSee = Utils.castView(view2, R.id.btn_see, "field 'btnSee'", MyTextView.class);
        this.btnSeeView = view2;
        // Routes to the same onClick as the amount-loss row; the view passed in is what tells the
        // two apart.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvCancelTime = Utils.findRequiredViewAsType(source, R.id.tv_cancel_time, "field 'tvCancelTime'", TextView.class);
    }

    @Override
    public void unbind() {
        OrderCancellationActivity target = this.target;
        // Guards against a double unbind, which would otherwise dereference already-cleared
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backbar = null;
        target.tvOrderName = null;
        target.ivCustomLogo = null;
        target.tvCustomName = null;
        target.tvCancellationReason = null;
        target.tvOne = null;
        target.tvAmountLoss = null;
        target.rlAmountLoss = null;
        target.ivCompleted = null;
        target.btnSee = null;
        target.tvCancelTime = null;

        // Detaching the listeners drops the anonymous listeners that capture the activity.
        rlAmountLossView.setOnClickListener(null);
        rlAmountLossView = null;
        btnSeeView.setOnClickListener(null);
        btnSeeView = null;
    }
}
