/*
 * Binds the room fragment's list and save button to required layout views; unbind nulls both
 * fields and throws IllegalStateException if called a second time.
 */
package com.qy.material.ui.main.mine.mytask.preinspect;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;

public class PreInspect12RoomFragment_ViewBinding implements Unbinder {
  private PreInspect12RoomFragment target;

  public PreInspect12RoomFragment_ViewBinding(PreInspect12RoomFragment target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.btSave = Utils.findRequiredViewAsType(source, R.id.bt_save, "field 'btSave'", TextView.class);
  }

  @Override
  public void unbind() {
    PreInspect12RoomFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.mRv = null;
    target.btSave = null;
  }
}
