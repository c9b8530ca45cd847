/*
 * Wires AuthenticationActivity to its layout in the Butter Knife style. The constructor looks up
 * five required views and casts each into the matching field of the target. Every view gets a
 * debouncing listener that forwards to onViewClicked. The views are kept so unbind can remove
 * those listeners and null the target's fields exactly once.
 */
package com.qy.material.ui.auth.realname;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.rice_mall.widget.NiceImageView;

public class AuthenticationActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind and used as its guard, so a second unbind throws instead of running twice.
     */
    private AuthenticationActivity target;

    /**
     * These are kept only so unbind can detach the click listeners it attached.
     */
    private View iv1View;
    private View ibDelete1View;
    private View iv2View;
    private View ibDelete2View;
    private View btNextView;

    /**
     * Searches the whole window's decor view for the ids.
     */
    public AuthenticationActivity_ViewBinding(AuthenticationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AuthenticationActivity_ViewBinding(final AuthenticationActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from source. The description string names
        // the field and the method that would fail, for that error message.
        view = Utils.findRequiredView(source, R.id.iv1, "field 'mIv1' and method 'onViewClicked'");
        target.mIv1 = Utils.castView(view, R.id.iv1, "field 'mIv1'", NiceImageView.class);
        iv1View = view;
        // Butter Knife's DebouncingOnClickListener drops a click that arrives before the previous
        // one has been handled. A quick double tap on bt_next therefore cannot run commit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_delete1, "field 'mIbDelete1' and method 'onViewClicked'");
        target.mIbDelete1 = Utils.castView(view, R.id.ib_delete1, "field 'mIbDelete1'", ImageButton.class);
        ibDelete1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv2, "field 'mIv2' and method 'onViewClicked'");
        target.mIv2 = Utils.castView(view, R.id.iv2, "field 'mIv2'", NiceImageView.class);
        iv2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_delete2, "field 'mIbDelete2' and method 'onViewClicked'");
        target.mIbDelete2 = Utils.castView(view, R.id.ib_delete2, "field 'mIbDelete2'", ImageButton.class);
        ibDelete2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_next, "field 'mBtNext' and method 'onViewClicked'");
        target.mBtNext = Utils.castView(view, R.id.bt_next, "field 'mBtNext'", MyTextView.class);
        btNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        AuthenticationActivity target = this.target;
        // A second call fails fast here because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields keeps the activity from touching views after unbinding.
        target.mIv1 = null;
        target.mIbDelete1 = null;
        target.mIv2 = null;
        target.mIbDelete2 = null;
        target.mBtNext = null;

        // Each listener captures target, so the listeners are removed to drop the views'
        // references back to the activity.
        iv1View.setOnClickListener(null);
        iv1View = null;
        ibDelete1View.setOnClickListener(null);
        ibDelete1View = null;
        iv2View.setOnClickListener(null);
        iv2View = null;
        ibDelete2View.setOnClickListener(null);
        ibDelete2View = null;
        btNextView.setOnClickListener(null);
        btNextView = null;
    }
}
