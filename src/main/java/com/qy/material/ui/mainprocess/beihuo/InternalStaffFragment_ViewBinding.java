/*
 * Binds InternalStaffFragment's tip text, list and save button under a given root, and sends
 * debounced save clicks to the fragment's no-argument onClick. unbind clears those fields and the
 * listener, and throws on a second call.
 */
package com.qy.material.ui.mainprocess.beihuo;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;

public class InternalStaffFragment_ViewBinding implements Unbinder {
    private InternalStaffFragment target;

    private View btnSaveView;

    public InternalStaffFragment_ViewBinding(final InternalStaffFragment target, View source) {
        this.target = target;

        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", MyTextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        // btn_save is both a field and a click target, so its View is also kept in btnSaveView for
        // unbind to detach the listener.
        View view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
        target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", TextView.class);
        btnSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        InternalStaffFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTips = null;
        target.rv = null;
        target.btnSave = null;

        btnSaveView.setOnClickListener(null);
        btnSaveView = null;
    }
}
