/*
 * Connects the area picker's list and its three header text views to the dialog's fields, and
 * sends taps on those headers and on the exit button to the dialog's onClick. The only constructor
 * takes the root view, which the caller passes in. unbind clears the fields, then removes all four
 * listeners through the saved view references.
 */
package com.qy.rice_mall.ui.address;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.rice_mall.R;

public class AddressAddEditDialog_ViewBinding implements Unbinder {
    private AddressAddEditDialog target;

    private View viewTvSheng;
    private View viewTvShi;
    private View viewTvQu;
    private View viewIbExit;

    /**
     * source must be the dialog's inflated root. Each required lookup throws if its id is missing,
     * so the layout must contain all four views.
     */
    public AddressAddEditDialog_ViewBinding(final AddressAddEditDialog target, View source) {
        this.target = target;

        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_sheng, "field 'tvSheng' and method 'onClick'");
        target.tvSheng = Utils.castView(view, R.id.tv_sheng, "field 'tvSheng'", TextView.class);
        viewTvSheng = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_shi, "field 'tvShi' and method 'onClick'");
        target.tvShi = Utils.castView(view, R.id.tv_shi, "field 'tvShi'", TextView.class);
        viewTvShi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_qu, "field 'tvQu' and method 'onClick'");
        target.tvQu = Utils.castView(view, R.id.tv_qu, "field 'tvQu'", TextView.class);
        viewTvQu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The exit button has no field on the dialog. This reference is the only handle unbind has
        // for removing its listener.
        view = Utils.findRequiredView(source, R.id.ib_exit, "method 'onClick'");
        viewIbExit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddressAddEditDialog target = this.target;
        // A repeated unbind throws, because the target was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;
        target.tvSheng = null;
        target.tvShi = null;
        target.tvQu = null;

        // Listeners are removed through the saved references, because the target's fields were
        // just set to null.
        viewTvSheng.setOnClickListener(null);
        viewTvSheng = null;
        viewTvShi.setOnClickListener(null);
        viewTvShi = null;
        viewTvQu.setOnClickListener(null);
        viewTvQu = null;
        viewIbExit.setOnClickListener(null);
        viewIbExit = null;
    }
}
