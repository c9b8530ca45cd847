/*
 * Binds the four total TextViews and the search view into an InvoicingGoodsManageActivity, and
 * routes clicks on search, back and add to its onViewClicked. Each clickable view is held in its
 * own field so that unbind can detach the listeners. Unbind nulls the activity's bound fields and
 * may be called only once.
 */
package com.qy.material.ui.main.mine.invoicingmanage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;

public class InvoicingGoodsManageActivity_ViewBinding implements Unbinder {
    private InvoicingGoodsManageActivity target;

    /**
     * Holds the search view; the two fields below hold the back and add buttons. All three are
     * kept only for listener removal in unbind.
     */
    private View view7f0a0c2a;
    private View view7f0a0336;
    private View view7f0a0329;

    @UiThread
    public InvoicingGoodsManageActivity_ViewBinding(InvoicingGoodsManageActivity target) {
        // Uses the decor view as the lookup root, so the ids must be present in the activity's
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InvoicingGoodsManageActivity_ViewBinding(final InvoicingGoodsManageActivity target,
                                                    View source) {
        this.target = target;

        View view;
        target.mTvGoodsTotal = Utils.findRequiredViewAsType(source, R.id.tv_goods_total, "field 'mTvGoodsTotal'", TextView.class);
        target.mTvGoodsRepertory = Utils.findRequiredViewAsType(source, R.id.tv_goods_repertory, "field 'mTvGoodsRepertory'", TextView.class);
        target.mTvRepertoryCost = Utils.findRequiredViewAsType(source, R.id.tv_repertory_cost, "field 'mTvRepertoryCost'", TextView.class);
        target.mTvRepertoryWarn = Utils.findRequiredViewAsType(source, R.id.tv_repertory_warn, "field 'mTvRepertoryWarn'", TextView.class);
        // A single lookup serves two purposes. The view is cast into mTvSearch, and it also gets
        // the click listener.
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onViewClicked'");
        // castView throws if the view found under tv_search is not a TextView.
        target.mTvSearch = Utils.castView(view, R.id.tv_search, "field 'mTvSearch'", TextView.class);
        view7f0a0c2a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The back and add buttons are bound only for clicks, and the activity tells them apart by
        // view id.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view7f0a0336 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
        view7f0a0329 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InvoicingGoodsManageActivity target = this.target;
        // Nulling the target first makes any repeated unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvGoodsTotal = null;
        target.mTvGoodsRepertory = null;
        target.mTvRepertoryCost = null;
        target.mTvRepertoryWarn = null;
        target.mTvSearch = null;

        // Clears each listener so that none of the anonymous listeners keeps the activity
        // reachable.
        view7f0a0c2a.setOnClickListener(null);
        view7f0a0c2a = null;
        view7f0a0336.setOnClickListener(null);
        view7f0a0336 = null;
        view7f0a0329.setOnClickListener(null);
        view7f0a0329 = null;
    }
}
