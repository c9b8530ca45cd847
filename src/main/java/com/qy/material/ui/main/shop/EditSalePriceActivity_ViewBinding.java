/*
 * Attaches EditSalePriceActivity's annotated fields to views found under a root view, and forwards
 * clicks from the burst toggle and the save button to onViewClicked. The one-argument constructor
 * uses the window's decor view as that root. Each required lookup throws if the id is missing or
 * the view has another type, so the layout must contain every one of them. unbind nulls the fields
 * and detaches both listeners, and a second call throws.
 */
package com.qy.material.ui.main.shop;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.rice_mall.widget.NiceImageView;

public class EditSalePriceActivity_ViewBinding implements Unbinder {
    private EditSalePriceActivity target;

    /**
     * Holds the burst toggle so that unbind can remove its click listener.
     */
    private View view7f0a0944;
    /**
     * Holds the save button so that unbind can remove its click listener.
     */
    private View view7f0a00d1;

    public EditSalePriceActivity_ViewBinding(EditSalePriceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EditSalePriceActivity_ViewBinding(final EditSalePriceActivity target, View source) {
        this.target = target;

        View view;
        target.mIvGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'mIvGoods'", NiceImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        // The raw view is looked up first and then cast, because it is also needed to attach the
        // click listener.
        view = Utils.findRequiredView(source, R.id.tv_burst, "field 'mTvBurst' and method 'onViewClicked'");
        target.mTvBurst = Utils.castView(view, R.id.tv_burst, "field 'mTvBurst'", TextView.class);
        view7f0a0944 = view;
        // The debouncing listener suppresses rapid repeated clicks before it forwards a click to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvOptions = Utils.findRequiredViewAsType(source, R.id.tv_options, "field 'mTvOptions'", MyTextView.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.bt_save, "field 'mBtSave' and method 'onViewClicked'");
        target.mBtSave = Utils.castView(view, R.id.bt_save, "field 'mBtSave'", TextView.class);
        view7f0a00d1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        EditSalePriceActivity target = this.target;
        // target is nulled on the first call, so calling unbind again throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvGoods = null;
        target.mTvName = null;
        target.mTvBurst = null;
        target.mTvOptions = null;
        target.mRv = null;
        target.mBtSave = null;

        view7f0a0944.setOnClickListener(null);
        view7f0a0944 = null;
        view7f0a00d1.setOnClickListener(null);
        view7f0a00d1 = null;
    }
}
