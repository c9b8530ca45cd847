/*
 * Binds RemovePzzleActivity's back bar, list and remove button from a view tree, and sends
 * remove-button clicks through a debouncing listener to the activity's no-argument onClick.
 * Building the binding fills the activity's fields. unbind must then be called once to null those
 * fields and detach the listener, and a second call throws.
 */
package com.qy.material.ui.main.mine.goods.bargainprice;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class RemovePzzleActivity_ViewBinding implements Unbinder {
    private RemovePzzleActivity target;

    private View btnRemoveView;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set or the required lookups fail.
     */
    public RemovePzzleActivity_ViewBinding(RemovePzzleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RemovePzzleActivity_ViewBinding(final RemovePzzleActivity target, View source) {
        this.target = target;

        target.backbar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'backbar'", BackActionBar.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.btn_remove, "field 'btnRemove' and method 'onClick'");
        target.btnRemove = Utils.castView(view, R.id.btn_remove, "field 'btnRemove'", MyTextView.class);
        // Kept only so unbind can remove the click listener later.
        btnRemoveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        RemovePzzleActivity target = this.target;
        // Guards against a second unbind after target was set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backbar = null;
        target.rv = null;
        target.btnRemove = null;

        btnRemoveView.setOnClickListener(null);
        btnRemoveView = null;
    }
}
