/*
 * Wires CheckSelectGoodsFragment's annotated views and confirm click. The constructor looks up the
 * count text and the confirm button in the given root view and attaches a debouncing listener that
 * forwards clicks to onViewClicked. unbind clears the fields and detaches that listener, and a
 * second call throws IllegalStateException because target is already null.
 */
package com.qy.material.ui.search;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;

public class CheckSelectGoodsFragment_ViewBinding implements Unbinder {
    private CheckSelectGoodsFragment target;

    /**
     * Kept so unbind can remove the click listener from the confirm view.
     */
    private View view7f0a0995;

    public CheckSelectGoodsFragment_ViewBinding(final CheckSelectGoodsFragment target, View source) {
        this.target = target;

        View view;
        target.mTvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'mTvSelectNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
        target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
        view7f0a0995 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CheckSelectGoodsFragment target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvSelectNum = null;
        target.mTvConfirm = null;

        view7f0a0995.setOnClickListener(null);
        view7f0a0995 = null;
    }
}
