/*
 * Binds ShiftsListActivity's action bar, list, commit button and empty layout, using either the
 * window's decor view or a given root view. Debounced commit clicks go to onViewClicked. unbind
 * clears those fields and the click listener, and it throws if called twice.
 */
package com.qy.material.ui.main.index.clockin;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class ShiftsListActivity_ViewBinding implements Unbinder {
    private ShiftsListActivity target;

    private View view7f0a00ae;

    public ShiftsListActivity_ViewBinding(ShiftsListActivity target) {
        // Uses the activity's decor view as the root, so the content view must already be set or
        // the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public ShiftsListActivity_ViewBinding(ShiftsListActivity target, View source) {
        this.target = target;

        View view;
        target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        // The commit button is fetched as a plain View first, so the same object can hold the
        // listener and be cast for the field.
        view = Utils.findRequiredView(source, R.id.bt_commit, "field 'mBtCommit' and method 'onViewClicked'");
        target.mBtCommit = Utils.castView(view, R.id.bt_commit, "field 'mBtCommit'", Button.class);
        // Kept so unbind can remove the listener after the activity's field is nulled.
        view7f0a00ae = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ShiftsListActivity target = this.target;
        // A null target means the bindings were already cleared, so a second unbind fails here
        // instead of dereferencing nulls.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mActionBar = null;
        target.mRv = null;
        target.mBtCommit = null;
        target.llEmpty = null;

        view7f0a00ae.setOnClickListener(null);
        view7f0a00ae = null;
    }
}
