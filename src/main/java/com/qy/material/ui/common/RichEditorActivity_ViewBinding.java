/*
 * Binds RichEditorActivity's annotated view fields by id from a root view and routes clicks on the
 * insert and save buttons to onViewClicked, which switches on the view id. unbind undoes all of
 * this. The single-argument constructor uses the window's decor view as the root. Every lookup is
 * required, so a missing id or a view of the wrong type fails at bind time instead of leaving a
 * null field. view2 and view3 hold the two clickable views so unbind can detach their listeners
 * after the target's fields are cleared.
 */
package com.qy.material.ui.common;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class RichEditorActivity_ViewBinding implements Unbinder {
    private RichEditorActivity target;

    /**
     * view2 is the insert button and view3 the save button. They are kept only so unbind can
     * remove their click listeners.
     */
    private View view2;
    private View view3;

    public RichEditorActivity_ViewBinding(RichEditorActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RichEditorActivity_ViewBinding(final RichEditorActivity target, View source) {
        this.target = target;
        target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        View btInsertPic = Utils.findRequiredView(source, R.id.bt_insert_pic, "field 'mBtInsertPic' and method 'onViewClicked'");
        target.mBtInsertPic = Utils.castView(btInsertPic, R.id.bt_insert_pic, "field 'mBtInsertPic'", MyTextView.class);
        view2 = btInsertPic;
        // The debouncing listener drops clicks that arrive in quick succession, so a double tap
        // does not open the chooser twice.
        btInsertPic.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View btSave = Utils.findRequiredView(source, R.id.bt_save, "field 'mBtSave' and method 'onViewClicked'");
        target.mBtSave = Utils.castView(btSave, R.id.bt_save, "field 'mBtSave'", TextView.class);
        view3 = btSave;
        // The same debouncing guards save against posting the result event twice.
        btSave.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RichEditorActivity target = this.target;
        // target is nulled on the first unbind, so a second call throws instead of silently doing
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mActionBar = null;
        target.mRv = null;
        target.mBtInsertPic = null;
        target.mBtSave = null;

        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
    }
}
