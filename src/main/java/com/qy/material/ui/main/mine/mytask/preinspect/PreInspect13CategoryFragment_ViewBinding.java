/*
 * Connects PreInspect13CategoryFragment to its layout. The constructor finds each required view by
 * id, assigns it to the fragment's fields and wires clicks on the filter view to onClick. unbind
 * later drops those references and the listener.
 */
package com.qy.material.ui.main.mine.mytask.preinspect;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;

public class PreInspect13CategoryFragment_ViewBinding implements Unbinder {
    private PreInspect13CategoryFragment target;

    private View tvFilterView;

    public PreInspect13CategoryFragment_ViewBinding(final PreInspect13CategoryFragment target, View source) {
        this.target = target;

        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.btSave = Utils.findRequiredViewAsType(source, R.id.bt_save, "field 'btSave'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_filter, "field 'mTvFilter' and method 'onClick'");
        target.mTvFilter = Utils.castView(view, R.id.tv_filter, "field 'mTvFilter'", TextView.class);
        tvFilterView = view;
        // The debouncing listener forwards clicks on tv_filter to the fragment's onClick, which
        // checks the view id itself.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    }

    @Override
    public void unbind() {
        PreInspect13CategoryFragment target = this.target;
        // A second unbind fails at once, because the first one clears the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;
        target.btSave = null;
        target.mTvFilter = null;
        target.mTvCount = null;

        tvFilterView.setOnClickListener(null);
        tvFilterView = null;
    }
}
