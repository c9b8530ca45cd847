/*
 * Binds the room fragment's list and save button by id when the view is created, and unbind clears
 * both fields.
 */
package com.qy.material.ui.main.mine.mytask.detailend;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;

public class DetailEnd6RoomFragment_ViewBinding implements Unbinder {
  private DetailEnd6RoomFragment target;

  public DetailEnd6RoomFragment_ViewBinding(DetailEnd6RoomFragment target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.btSave = Utils.findRequiredViewAsType(source, R.id.bt_save, "field 'btSave'", TextView.class);
  }

  @Override
  public void unbind() {
    DetailEnd6RoomFragment target = this.target;
    // Calling unbind twice fails here, since target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.btSave = null;
  }
}
