/*
 * Binds CheckActivity's layout views to its fields and sends clicks on the select-goods label, the
 * operate button and the submit button to onViewClicked. Each view is looked up by id in the
 * source view and type-checked as it is assigned. The three clickable views are also kept in
 * private fields so unbind can remove their listeners. unbind may run only once; it nulls the
 * activity's fields and then detaches the listeners.
 */
package com.qy.material.ui.main.mine.invoicingmanage;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class CheckActivity_ViewBinding implements Unbinder {
    private CheckActivity target;

    private View selectGoodsView;
    private View operateView;
    private View submitView;

    public CheckActivity_ViewBinding(CheckActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public CheckActivity_ViewBinding(final CheckActivity target, View source) {
        this.target = target;

        target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
        View view;
        // The lookup throws if tv_select_goods is missing; the text names both the field and
        // onViewClicked for that error.
        view = Utils.findRequiredView(source, R.id.tv_select_goods, "field 'mTvSelectGoods' and method 'onViewClicked'");
        target.mTvSelectGoods = Utils.castView(view, R.id.tv_select_goods, "field 'mTvSelectGoods'", MyTextView.class);
        selectGoodsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Fields without click handling are looked up and cast in one call.
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_operate, "field 'mTvOperate' and method 'onViewClicked'");
        target.mTvOperate = Utils.castView(view, R.id.tv_operate, "field 'mTvOperate'", TextView.class);
        operateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'mTvTotalNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
        target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        submitView = view;
        // The debouncing listener ignores a second tap before the next frame, so submit is not
        // sent twice by a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CheckActivity target = this.target;
        // A second call fails fast because target was nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mActionBar = null;
        target.mTvSelectGoods = null;
        target.mRv = null;
        target.mTvOperate = null;
        target.mTvTotalNum = null;
        target.mTvSubmit = null;

        // Listeners are cleared through the kept view references, since the activity's fields were
        // already nulled above.
        selectGoodsView.setOnClickListener(null);
        selectGoodsView = null;
        operateView.setOnClickListener(null);
        operateView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
