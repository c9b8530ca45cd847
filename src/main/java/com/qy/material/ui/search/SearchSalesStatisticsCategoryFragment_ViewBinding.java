/*
 * Binds the category search fragment's list and refresh layout from the inflated view by resource
 * id, and clears both fields again when unbinding.
 */
package com.qy.material.ui.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchSalesStatisticsCategoryFragment_ViewBinding implements Unbinder {
    private SearchSalesStatisticsCategoryFragment target;

    public SearchSalesStatisticsCategoryFragment_ViewBinding(SearchSalesStatisticsCategoryFragment target, View source) {
        this.target = target;

        // Butter Knife's required lookup throws if the id is missing from the layout or the view
        // is not of the requested type.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        SearchSalesStatisticsCategoryFragment target = this.target;
        // Unbinding works only once; a second call fails here because the target was already
        // nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.mRefreshLayout = null;
    }
}
