/*
 * Binds ModifyPayPwdActivity's action bar, prompt text, code input view and complete button by id,
 * and routes complete-button clicks to onClick. unbind reverses all of this and works only once.
 */
package com.qy.material.ui.main.setting;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.wynsbin.vciv.VerificationCodeInputView;

public class ModifyPayPwdActivity_ViewBinding implements Unbinder {
    private ModifyPayPwdActivity target;

    private View btCompleteView;

    public ModifyPayPwdActivity_ViewBinding(ModifyPayPwdActivity target) {
        // Resolves views from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ModifyPayPwdActivity_ViewBinding(final ModifyPayPwdActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has the wrong type.
        target.backbar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'backbar'", BackActionBar.class);
        target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
        target.verifyView = Utils.findRequiredViewAsType(source, R.id.verify_view, "field 'verifyView'", VerificationCodeInputView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.bt_complete, "field 'btComplete' and method 'onClick'");
        target.btComplete = Utils.castView(view, R.id.bt_complete, "field 'btComplete'", Button.class);
        // Kept so that unbind can detach the listener after the fields are cleared.
        btCompleteView = view;
        // The debouncing listener ignores rapid repeat taps, so onClick does not send duplicate
        // requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        ModifyPayPwdActivity target = this.target;
        // A second unbind call throws, because target was nulled by the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.backbar = null;
        target.tvText = null;
        target.verifyView = null;
        target.btComplete = null;

        btCompleteView.setOnClickListener(null);
        btCompleteView = null;
    }
}
