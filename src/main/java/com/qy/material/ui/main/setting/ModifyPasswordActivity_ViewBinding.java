/*
 * Binds ModifyPasswordActivity's annotated fields to views in its layout and wires the save button
 * to onViewClicked. The constructor looks up each required view by id and casts it. unbind nulls
 * every field and detaches the click listener.
 */
package com.qy.material.ui.main.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class ModifyPasswordActivity_ViewBinding implements Unbinder {
    private ModifyPasswordActivity target;

    private View btSaveView;

    /**
     * Uses the activity window's decor view as the root for every lookup.
     */
    public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
     * quoted description names the field in that error.
     */
    public ModifyPasswordActivity_ViewBinding(final ModifyPasswordActivity target, View source) {
        this.target = target;

        target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
        target.mEtOld = Utils.findRequiredViewAsType(source, R.id.et_old, "field 'mEtOld'", EditText.class);
        target.mEtNew = Utils.findRequiredViewAsType(source, R.id.et_new, "field 'mEtNew'", EditText.class);
        target.mEtConfirm = Utils.findRequiredViewAsType(source, R.id.et_confirm, "field 'mEtConfirm'", EditText.class);
        View view;
        // The save view is looked up once, cast for the field, and kept in btSaveView so unbind
        // can remove its listener later.
        view = Utils.findRequiredView(source, R.id.bt_save, "field 'mBtSave' and method 'onViewClicked'");
        target.mBtSave = Utils.castView(view, R.id.bt_save, "field 'mBtSave'", TextView.class);
        btSaveView = view;
        // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so
        // rapid taps do not fire several save requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", MyTextView.class);
        target.tvOld = Utils.findRequiredViewAsType(source, R.id.tv_old, "field 'tvOld'", TextView.class);
    }

    /**
     * A binding can be unbound once. A second call finds target null and throws.
     */
    @Override
    public void unbind() {
        ModifyPasswordActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields are nulled, so the binding no longer holds the
        // activity.
        this.target = null;

        target.mActionBar = null;
        target.mEtOld = null;
        target.mEtNew = null;
        target.mEtConfirm = null;
        target.mBtSave = null;
        target.tvTitle = null;
        target.tvOld = null;

        btSaveView.setOnClickListener(null);
        btSaveView = null;
    }
}
