/*
 * Binds the fragment's list, search field and filter button from the inflated view, and routes
 * filter-button clicks to onViewClicked through a debouncing listener. Every lookup is required,
 * so a missing or mistyped view fails at bind time. unbind clears the fields and the click
 * listener, and it may run only once.
 */
package com.qy.material.ui.main.mine.personalcenter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;

public class EvaluateFragment_ViewBinding implements Unbinder {
    private EvaluateFragment target;

    /**
     * Kept apart from the fragment's field so that unbind can remove the click listener from the
     * view itself.
     */
    private View tvFiltrateView;

    public EvaluateFragment_ViewBinding(final EvaluateFragment target, View source) {
        this.target = target;

        View view;
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", MyEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_filtrate, "field 'mTvFiltrate' and method 'onViewClicked'");
        target.mTvFiltrate = Utils.castView(view, R.id.tv_filtrate, "field 'mTvFiltrate'", MyTextView.class);
        tvFiltrateView = view;
        // The debouncing listener drops taps that follow each other too closely, so a fast double
        // tap opens the filter dialog once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        EvaluateFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;
        target.mEtSearch = null;
        target.mTvFiltrate = null;

        tvFiltrateView.setOnClickListener(null);
        tvFiltrateView = null;
    }
}
