/*
 * Binds RejectActivity's views. The constructor looks up each required view in the source tree and
 * stores it in the activity's field. It also routes clicks on bt_commit through a debouncing
 * listener to onViewClicked. unbind nulls those fields and detaches the listener, and it may run
 * only once.
 */
package com.qy.material.ui.main.work;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class RejectActivity_ViewBinding implements Unbinder {
    private RejectActivity target;

    /**
     * Kept so unbind can remove the click listener from the commit button.
     */
    private View view7f0a00ae;

    public RejectActivity_ViewBinding(RejectActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public RejectActivity_ViewBinding(final RejectActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequired call throws if the id is absent from the source tree.
        target.mEtSuggestion = Utils.findRequiredViewAsType(source, R.id.et_suggestion, "field 'mEtSuggestion'", EditText.class);
        target.mRvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'mRvPic'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.bt_commit, "field 'mBtCommit' and method 'onViewClicked'");
        target.mBtCommit = Utils.castView(view, R.id.bt_commit, "field 'mBtCommit'", MyTextView.class);
        view7f0a00ae = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    }

    @Override
    public void unbind() {
        RejectActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtSuggestion = null;
        target.mRvPic = null;
        target.mBtCommit = null;
        target.mActionBar = null;

        view7f0a00ae.setOnClickListener(null);
        view7f0a00ae = null;
    }
}
