/*
 * Wires the confirm and cancel views of AuthorizedLoginActivity to its onClick method through
 * debouncing listeners, keeping both views so unbind can detach them. unbind then clears the
 * listeners and the target, and works only once.
 */
package com.qy.material.ui.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;

public class AuthorizedLoginActivity_ViewBinding implements Unbinder {
    private AuthorizedLoginActivity target;

    /**
     * Both views are kept only so unbind can remove their listeners.
     */
    private View cancelAuthorizedView;
    private View authorizedView;

    public AuthorizedLoginActivity_ViewBinding(AuthorizedLoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AuthorizedLoginActivity_ViewBinding(final AuthorizedLoginActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_authorized, "method 'onClick'");
        authorizedView = view;
        // Both listeners pass the clicked view to the same onClick, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel_authorized, "method 'onClick'");
        cancelAuthorizedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // Throws on a second call, because target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing the listeners stops them from keeping the activity reachable through its views.
        authorizedView.setOnClickListener(null);
        authorizedView = null;
        cancelAuthorizedView.setOnClickListener(null);
        cancelAuthorizedView = null;
    }
}
