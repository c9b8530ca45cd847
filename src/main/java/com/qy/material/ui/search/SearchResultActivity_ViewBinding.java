/*
 * Connects SearchResultActivity's four view fields to views looked up by id, and routes clicks on
 * ib_clear to onViewClicked through a debouncing click listener. unbind reverses this: it nulls
 * the fields, removes the click listener and clears the target, so a second call throws
 * IllegalStateException.
 */
package com.qy.material.ui.search;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyEditText;
import com.qy.material.R;

public class SearchResultActivity_ViewBinding implements Unbinder {
    private SearchResultActivity target;

    private View ibClearView;

    public SearchResultActivity_ViewBinding(SearchResultActivity target) {
        // Without an explicit root, views are looked up under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
        this.target = target;

        View view;
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", MyEditText.class);
        // The same view fills mIbClear and carries the click listener, so it is kept in
        // ibClearView for unbind to detach.
        view = Utils.findRequiredView(source, R.id.ib_clear, "field 'mIbClear' and method 'onViewClicked'");
        target.mIbClear = Utils.castView(view, R.id.ib_clear, "field 'mIbClear'", ImageButton.class);
        ibClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
        target.mLlTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'mLlTitle'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SearchResultActivity target = this.target;
        // A null target means unbind already ran; it may run only once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtSearch = null;
        target.mIbClear = null;
        target.mFlContainer = null;
        target.mLlTitle = null;

        ibClearView.setOnClickListener(null);
        ibClearView = null;
    }
}
