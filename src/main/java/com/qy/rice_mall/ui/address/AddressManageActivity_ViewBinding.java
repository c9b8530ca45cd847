/*
 * Attaches the address list and the add button to the activity's fields and sends clicks on the
 * add button to onViewClicked. unbind clears both fields and removes the listener; calling it
 * twice throws.
 */
package com.qy.rice_mall.ui.address;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.rice_mall.R;

public class AddressManageActivity_ViewBinding implements Unbinder {
    private AddressManageActivity target;

    private View viewFlAdd;

    /**
     * Looks up views through the window's decor view, so the content view must already be set.
     */
    public AddressManageActivity_ViewBinding(AddressManageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddressManageActivity_ViewBinding(final AddressManageActivity target, View source) {
        this.target = target;

        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.fl_add, "field 'mFlAdd' and method 'onViewClicked'");
        target.mFlAdd = Utils.castView(view, R.id.fl_add, "field 'mFlAdd'", FrameLayout.class);
        viewFlAdd = view;
        // The debouncing listener drops rapid repeat taps, so one quick double tap does not open
        // two edit screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        AddressManageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;
        target.mFlAdd = null;

        // The saved reference is used because the target's field was cleared above.
        viewFlAdd.setOnClickListener(null);
        viewFlAdd = null;
    }
}
