/*
 * Connects the activity's rv and btnCommit fields to views found in its layout and routes clicks
 * on the commit button to the activity's onClick through a debouncing listener. The one-argument
 * constructor uses the window's decor view as the search root. unbind clears the fields and the
 * click listener and may be called only once.
 */
package com.qy.material.ui.main.mine.goods.materialshop;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;

public class StoreMovingAttributeActivity_ViewBinding implements Unbinder {
    private StoreMovingAttributeActivity target;

    private View view7f0a00e1;

    public StoreMovingAttributeActivity_ViewBinding(StoreMovingAttributeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StoreMovingAttributeActivity_ViewBinding(final StoreMovingAttributeActivity target, View source) {
        this.target = target;

        View view;
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        // The description string is used in the error raised if the view is missing from the
        // layout.
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
        target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", MyTextView.class);
        view7f0a00e1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        StoreMovingAttributeActivity target = this.target;
        // A second unbind call fails here because target was set to null on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.btnCommit = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        view7f0a00e1.setOnClickListener(null);
        view7f0a00e1 = null;
    }
}
