/*
 * Binds LaunchApplyActivity's signature board and its clear and expand click targets on top of the
 * base form bindings. The two click views are kept only so unbind() can remove their listeners.
 * unbind() releases this class's bindings before the base class releases its own.
 */
package com.qy.material.ui.mainprocess.menu.settlement.mainsingle;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.base.BaseCommonFormActivity_ViewBinding;
import com.qy.material.widget.signature.SignatureView;

public class LaunchApplyActivity_ViewBinding extends BaseCommonFormActivity_ViewBinding {
    private LaunchApplyActivity target;

    private View view2131365297;

    private View view2131365309;

    public LaunchApplyActivity_ViewBinding(LaunchApplyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LaunchApplyActivity_ViewBinding(final LaunchApplyActivity target, View source) {
        // The base form views are bound first, so this constructor only adds the activity's own
        // views.
        super(target, source);

        this.target = target;

        View view;
        target.mSignBoard = Utils.findRequiredViewAsType(source, R.id.sign_board, "field 'mSignBoard'", SignatureView.class);
        // These views are bound only for clicks and are never stored on the activity.
        view = Utils.findRequiredView(source, R.id.view_clear, "method 'onViewClicked'");
        view2131365297 = view;
        // A debouncing listener ignores a fast second tap, which keeps the expand target from
        // opening SignActivity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_expand, "method 'onViewClicked'");
        view2131365309 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LaunchApplyActivity target = this.target;
        // A second unbind() throws instead of dereferencing already-cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSignBoard = null;

        view2131365297.setOnClickListener(null);
        view2131365297 = null;
        view2131365309.setOnClickListener(null);
        view2131365309 = null;

        // Runs last, so the base form bindings stay valid until this class has finished its own
        // cleanup.
        super.unbind();
    }
}
