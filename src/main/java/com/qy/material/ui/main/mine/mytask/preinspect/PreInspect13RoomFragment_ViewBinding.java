/*
 * Binds PreInspect13RoomFragment's list and save button from the layout by id. unbind clears both
 * fields and throws if the bindings were already cleared.
 */
package com.qy.material.ui.main.mine.mytask.preinspect;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;

public class PreInspect13RoomFragment_ViewBinding implements Unbinder {
    private PreInspect13RoomFragment target;

    public PreInspect13RoomFragment_ViewBinding(PreInspect13RoomFragment target, View source) {
        this.target = target;

        // Both views are required, so a layout missing either id fails here rather than later.
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.btSave = Utils.findRequiredViewAsType(source, R.id.bt_save, "field 'btSave'", TextView.class);
    }

    @Override
    public void unbind() {
        PreInspect13RoomFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;
        target.btSave = null;
    }
}
