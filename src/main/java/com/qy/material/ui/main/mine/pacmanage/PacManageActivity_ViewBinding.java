/*
 * Looks up the RecyclerView with id rv in the activity's layout and assigns it to
 * PacManageActivity.mRv, throwing if it is missing or of another type. unbind() clears the field
 * once and throws on a second call.
 */
package com.qy.material.ui.main.mine.pacmanage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;

public class PacManageActivity_ViewBinding implements Unbinder {
    private PacManageActivity target;

    public PacManageActivity_ViewBinding(PacManageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PacManageActivity_ViewBinding(PacManageActivity target, View source) {
        this.target = target;

        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PacManageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;
    }
}
