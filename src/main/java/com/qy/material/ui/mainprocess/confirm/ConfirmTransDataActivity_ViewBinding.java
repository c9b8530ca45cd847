/*
 * Connects ConfirmTransDataActivity to its views. It finds the list and the save button under a
 * root view, stores them in the activity's fields, and sends save clicks through a debouncing
 * listener to onViewClicked. unbind reverses this and may run only once.
 */
package com.qy.material.ui.mainprocess.confirm;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;

public class ConfirmTransDataActivity_ViewBinding implements Unbinder {
    private ConfirmTransDataActivity target;

    /**
     * Kept so that unbind can detach the click listener from the save button.
     */
    private View view7f0a00d1;

    public ConfirmTransDataActivity_ViewBinding(ConfirmTransDataActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public ConfirmTransDataActivity_ViewBinding(final ConfirmTransDataActivity target, View source) {
        this.target = target;

        View view;
        // A missing id makes findRequiredView throw, and the quoted text names the field in that
        // error.
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.bt_save, "field 'mBtSave' and method 'onViewClicked'");
        target.mBtSave = Utils.castView(view, R.id.bt_save, "field 'mBtSave'", MyTextView.class);
        view7f0a00d1 = view;
        // The debouncing listener drops clicks that arrive in quick succession, so a double tap
        // does not post the record twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ConfirmTransDataActivity target = this.target;
        // target doubles as the bound flag: it is nulled below, so a second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;
        target.mBtSave = null;

        // Removing the listener releases the activity it refers to through target.
        view7f0a00d1.setOnClickListener(null);
        view7f0a00d1 = null;
    }
}
