/*
 * Binds the views of FirmForgetPwdActivity's layout to its fields and routes clicks on the clear
 * button, the confirm button and the code link to onViewClicked. The constructor looks up each
 * view by id, and ButterKnife's Utils throws if one is missing or has the wrong type, naming the
 * field in the message. unbind nulls the fields, detaches the click listeners, and may run only
 * once per binding.
 */
package com.qy.material.ui.firm_login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class FirmForgetPwdActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the binding as cleared.
     */
    private FirmForgetPwdActivity target;

    /**
     * These three keep the clickable views so unbind can remove their listeners.
     */
    private View view7f0a02b5;
    private View view7f0a00b5;
    private View view7f0a0973;

    public FirmForgetPwdActivity_ViewBinding(FirmForgetPwdActivity target) {
        // Uses the window's decor view as the search root, so the activity's content must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    public FirmForgetPwdActivity_ViewBinding(final FirmForgetPwdActivity target, View source) {
        this.target = target;

        View view;
        target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_photo, "field 'mEtPhone'", EditText.class);
        target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ib_clear, "field 'mIbClear' and method 'onViewClicked'");
        target.mIbClear = Utils.castView(view, R.id.ib_clear, "field 'mIbClear'", ImageButton.class);
        view7f0a02b5 = view;
        // DebouncingOnClickListener filters rapid repeat clicks before forwarding to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_get_code, "field 'mBtGetCode' and method 'onViewClicked'");
        target.mBtGetCode = Utils.castView(view, R.id.bt_get_code, "field 'mBtGetCode'", Button.class);
        view7f0a00b5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_code, "field 'mTvCode' and method 'onViewClicked'");
        target.mTvCode = Utils.castView(view, R.id.tv_code, "field 'mTvCode'", MyTextView.class);
        view7f0a0973 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The captcha WebView container is bound without a click handler.
        target.flWebContainer = Utils.findRequiredViewAsType(source, R.id.webView_container, "field 'flWebContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        FirmForgetPwdActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mActionBar = null;
        target.mEtPhone = null;
        target.mEtCode = null;
        target.mIbClear = null;
        target.mBtGetCode = null;
        target.mTvCode = null;
        target.flWebContainer = null;

        // Detaching the listeners drops the anonymous listeners that hold the activity.
        view7f0a02b5.setOnClickListener(null);
        view7f0a02b5 = null;
        view7f0a00b5.setOnClickListener(null);
        view7f0a00b5 = null;
        view7f0a0973.setOnClickListener(null);
        view7f0a0973 = null;
    }
}
