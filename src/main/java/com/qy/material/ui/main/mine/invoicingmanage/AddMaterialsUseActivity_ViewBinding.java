/*
 * Binds the views of AddMaterialsUseActivity's layout to the activity's fields and sends their
 * clicks to its onClick method, and undoes both in unbind. The constructor looks up each required
 * view by id inside the source view, assigns it to the matching activity field with a type check,
 * and attaches a debouncing listener to the four clickable views. It keeps its own reference to
 * each clickable view so unbind can detach the listeners later. unbind may run only once after
 * construction; it nulls the activity's fields, then clears the listeners.
 */
package com.qy.material.ui.main.mine.invoicingmanage;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class AddMaterialsUseActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private AddMaterialsUseActivity target;

    /**
     * Kept only so unbind can remove the click listeners; the activity's own fields are nulled
     * before the listeners are cleared.
     */
    private View tvSelectPersonView;
    private View tvSelectTimeView;
    private View tvSelectGoodsView;
    private View btSaveView;

    public AddMaterialsUseActivity_ViewBinding(AddMaterialsUseActivity target) {
        // Without an explicit source, views are searched in the activity window's decor view, so
        // the layout must already be set on the activity.
        this(target, target.getWindow().getDecorView());
    }

    public AddMaterialsUseActivity_ViewBinding(final AddMaterialsUseActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not a BackActionBar;
        // the quoted text only names the field in that error.
        target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", BackActionBar.class);
        View view;
        // The description names both the field and the click method, since this one view serves
        // both bindings.
        view = Utils.findRequiredView(source, R.id.tv_select_person, "field 'tvSelectPerson' and method 'onClick'");
        target.tvSelectPerson = Utils.castView(view, R.id.tv_select_person, "field 'tvSelectPerson'", MyTextView.class);
        tvSelectPersonView = view;
        // The debouncing listener drops a repeat click that arrives before the next frame, so a
        // quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select_time, "field 'tvSelectTime' and method 'onClick'");
        target.tvSelectTime = Utils.castView(view, R.id.tv_select_time, "field 'tvSelectTime'", MyTextView.class);
        tvSelectTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select_goods, "field 'tvSelectGoods' and method 'onClick'");
        target.tvSelectGoods = Utils.castView(view, R.id.tv_select_goods, "field 'tvSelectGoods'", MyTextView.class);
        tvSelectGoodsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
        target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
        target.mTvTotal2 = Utils.findRequiredViewAsType(source, R.id.tv_total2, "field 'mTvTotal2'", TextView.class);
        target.mTl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mTl'", TabLayout.class);
        // The save button is bound only for its click: the activity gets no field for it, and it
        // is reachable only through btSaveView.
        view = Utils.findRequiredView(source, R.id.bt_save, "method 'onClick'");
        btSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddMaterialsUseActivity target = this.target;
        // A second unbind finds target already null and throws instead of touching views twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.actionBar = null;
        target.tvSelectPerson = null;
        target.tvSelectTime = null;
        target.tvSelectGoods = null;
        target.rvGoods = null;
        target.mTvTotal = null;
        target.mTvTotal2 = null;
        target.mTl = null;

        // Removing the listeners breaks the listeners' references to the activity, which each
        // anonymous listener captured as target.
        tvSelectPersonView.setOnClickListener(null);
        tvSelectPersonView = null;
        tvSelectTimeView.setOnClickListener(null);
        tvSelectTimeView = null;
        tvSelectGoodsView.setOnClickListener(null);
        tvSelectGoodsView = null;
        btSaveView.setOnClickListener(null);
        btSaveView = null;
    }
}
