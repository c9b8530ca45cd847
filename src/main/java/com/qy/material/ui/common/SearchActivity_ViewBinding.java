/*
 * Binds SearchActivity's search field and action label by id from a root view, which defaults to
 * the window decor view. Label clicks go to the no-argument onViewClicked. view2 keeps the label
 * so that unbind can remove its listener after the fields are cleared. Both lookups fail at bind
 * time on a missing id or a wrong view type, and calling unbind twice throws.
 */
package com.qy.material.ui.common;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;

public class SearchActivity_ViewBinding implements Unbinder {
    private SearchActivity target;

    private View view2;

    public SearchActivity_ViewBinding(SearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SearchActivity_ViewBinding(final SearchActivity target, View source) {
        this.target = target;
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
        View tvSearch = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onViewClicked'");
        target.mTvSearch = Utils.castView(tvSearch, R.id.tv_search, "field 'mTvSearch'", TextView.class);
        view2 = tvSearch;
        // Debounced so that a quick second tap does not post the search result twice.
        tvSearch.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SearchActivity target = this.target;
        // target is nulled on the first unbind, so this guard makes a repeated call throw.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mEtSearch = null;
        target.mTvSearch = null;

        view2.setOnClickListener(null);
        view2 = null;
    }
}
