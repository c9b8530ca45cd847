/*
 * Attaches the add/edit address screen's views to the activity's fields and sends clicks on the
 * area field and the save button to the activity's onClick. Construction does the lookups and
 * wiring, and unbind undoes them. Every lookup is required, so a layout that lacks one of these
 * ids, or has a view of a different type, fails while binding. A second unbind throws.
 */
package com.qy.rice_mall.ui.address;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.rice_mall.R;
import com.qy.rice_mall.widget.BackActionBar;
import com.qy.rice_mall.widget.SwitchView;

public class AddressAddEditActivity_ViewBinding implements Unbinder {
    private AddressAddEditActivity target;

    private View viewTvArea;
    private View viewBtSave;

    /**
     * Searches the whole window through the decor view, so it only works after the activity's
     * content view has been set.
     */
    public AddressAddEditActivity_ViewBinding(AddressAddEditActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddressAddEditActivity_ViewBinding(final AddressAddEditActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view is not of the given
        // class, so the fields are never left null after construction.
        target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
        target.mEdAddress = Utils.findRequiredViewAsType(source, R.id.ed_address, "field 'mEdAddress'", EditText.class);
        target.mEdPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'mEdPhone'", EditText.class);
        target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onClick'");
        target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", MyTextView.class);
        // Keeps the raw view so unbind can remove its listener even after the target's field has
        // been cleared.
        viewTvArea = view;
        // Butter Knife's debouncing listener drops rapid repeat clicks, so a double tap does not
        // call onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mSv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'mSv'", SwitchView.class);
        view = Utils.findRequiredView(source, R.id.bt_save, "field 'mBtSave' and method 'onClick'");
        target.mBtSave = Utils.castView(view, R.id.bt_save, "field 'mBtSave'", MyTextView.class);
        viewBtSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddressAddEditActivity target = this.target;
        // The target is cleared on the first call, so any later call fails here rather than
        // touching released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mActionBar = null;
        target.mEdAddress = null;
        target.mEdPhone = null;
        target.edName = null;
        target.tvArea = null;
        target.mSv = null;
        target.mBtSave = null;

        // Removing the listener drops the anonymous class's hold on the activity, so the view no
        // longer keeps it reachable.
        viewTvArea.setOnClickListener(null);
        viewTvArea = null;
        viewBtSave.setOnClickListener(null);
        viewBtSave = null;
    }
}
