package com.qy.material.ui.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Looks up the detail fragment's refresh layout and list by id on bind and nulls them on unbind.
 */
public class SearchStaticsDetailFragment_ViewBinding implements Unbinder {
    private SearchStaticsDetailFragment target;

    public SearchStaticsDetailFragment_ViewBinding(SearchStaticsDetailFragment target, View source) {
        this.target = target;

        // A missing id or a view of the wrong type makes this required lookup throw during
        // binding.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SearchStaticsDetailFragment target = this.target;
        // A second unbind throws because the first one already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.rv = null;
    }
}
