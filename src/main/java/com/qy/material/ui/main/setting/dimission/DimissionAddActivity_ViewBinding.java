/*
 * Binds DimissionAddActivity's four views and two click handlers on top of the base form bindings,
 * and releases them again in unbind. Each lookup throws when a view id is missing or has the wrong
 * type, naming the field or method in the message.
 */
package com.qy.material.ui.main.setting.dimission;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.base.BaseCommonFormActivity_ViewBinding;
import com.qy.material.widget.BackActionBar;
import com.qy.material.widget.signature.SignatureView;

public class DimissionAddActivity_ViewBinding extends BaseCommonFormActivity_ViewBinding {
    private DimissionAddActivity target;

    private View viewClear;

    private View viewExpand;

    public DimissionAddActivity_ViewBinding(DimissionAddActivity target) {
        // Uses the window's decor view as the search root, so ids are looked up across the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public DimissionAddActivity_ViewBinding(final DimissionAddActivity target, View source) {
        // Base bindings are set first, so inherited fields exist before these are assigned.
        super(target, source);

        this.target = target;

        target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.mBtSave = Utils.findRequiredViewAsType(source, R.id.bt_save, "field 'mBtSave'", MyTextView.class);
        target.mSignBoard = Utils.findRequiredViewAsType(source, R.id.sign_board, "field 'mSignBoard'", SignatureView.class);
        viewClear = Utils.findRequiredView(source, R.id.view_clear, "method 'onViewClicked'");
        // DebouncingOnClickListener drops clicks that arrive right after one it has just handled,
        // so a double tap does not clear or open twice.
        viewClear.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        viewExpand = Utils.findRequiredView(source, R.id.view_expand, "method 'onViewClicked'");
        viewExpand.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DimissionAddActivity target = this.target;
        // A second unbind throws, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mActionBar = null;
        target.mRv = null;
        target.mBtSave = null;
        target.mSignBoard = null;

        // Clearing the listeners stops these views from holding references to the activity after
        // unbind.
        viewClear.setOnClickListener(null);
        viewClear = null;
        viewExpand.setOnClickListener(null);
        viewExpand = null;

        // The base unbind runs last, the reverse of the constructor's order.
        super.unbind();
    }
}
