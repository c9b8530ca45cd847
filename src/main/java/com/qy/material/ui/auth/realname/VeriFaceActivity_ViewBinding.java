/*
 * Binds VeriFaceActivity's photo view and commit button in the Butter Knife style. Both views are
 * required, are cast into the target's fields, and forward debounced clicks to onViewClicked.
 * unbind runs once: it nulls the fields and detaches both listeners.
 */
package com.qy.material.ui.auth.realname;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.rice_mall.widget.SelfAdaptionImageView;

public class VeriFaceActivity_ViewBinding implements Unbinder {
    /**
     * A null value marks the bindings as already cleared.
     */
    private VeriFaceActivity target;

    private View ivPhotoView;
    private View btCommitView;

    /**
     * Uses the window's decor view as the search root for both ids.
     */
    public VeriFaceActivity_ViewBinding(VeriFaceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VeriFaceActivity_ViewBinding(final VeriFaceActivity target, View source) {
        this.target = target;

        View view;
        // Throws if iv_photo is absent from the layout; the message names mIvPhoto and
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.iv_photo, "field 'mIvPhoto' and method 'onViewClicked'");
        target.mIvPhoto = Utils.castView(view, R.id.iv_photo, "field 'mIvPhoto'", SelfAdaptionImageView.class);
        ivPhotoView = view;
        // Debouncing prevents a rapid double tap on the photo from calling openCamera twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_commit, "field 'mBtCommit' and method 'onViewClicked'");
        target.mBtCommit = Utils.castView(view, R.id.bt_commit, "field 'mBtCommit'", MyTextView.class);
        btCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        VeriFaceActivity target = this.target;
        // A repeated unbind throws here instead of touching views already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvPhoto = null;
        target.mBtCommit = null;

        // Removing the listeners drops the references they hold back to the activity.
        ivPhotoView.setOnClickListener(null);
        ivPhotoView = null;
        btCommitView.setOnClickListener(null);
        btCommitView = null;
    }
}
