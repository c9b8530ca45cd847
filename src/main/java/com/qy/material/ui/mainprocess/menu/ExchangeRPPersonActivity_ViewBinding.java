/*
 * Wires the activity's annotated fields to views in its layout and sends confirm button clicks to
 * onViewClicked through a debouncing click listener. unbind undoes both.
 */
package com.qy.material.ui.mainprocess.menu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class ExchangeRPPersonActivity_ViewBinding implements Unbinder {
    /**
     * Set while bound; null after unbind marks the bindings as cleared.
     */
    private ExchangeRPPersonActivity target;

    /**
     * Kept so unbind can detach the click listener from the confirm button.
     */
    private View view7f09023a;

    public ExchangeRPPersonActivity_ViewBinding(ExchangeRPPersonActivity target) {
        // Uses the window's decor view as the root, so ids are looked up across the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public ExchangeRPPersonActivity_ViewBinding(final ExchangeRPPersonActivity target, View source) {
        this.target = target;

        View view;
        target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        // Looked up once as a plain View because the same view serves both the field and the click
        // method.
        view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'mBtConfirm' and method 'onViewClicked'");
        target.mBtConfirm = Utils.castView(view, R.id.bt_confirm, "field 'mBtConfirm'", MyTextView.class);
        view7f09023a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ExchangeRPPersonActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mActionBar = null;
        target.mRv = null;
        target.mBtConfirm = null;

        // Removing the listener stops the button from holding a reference to the activity.
        view7f09023a.setOnClickListener(null);
        view7f09023a = null;
    }
}
