/*
 * Connects the room fragment's list and save views to its fields by id; unbind clears them and
 * throws if the bindings were already cleared.
 */
package com.qy.material.ui.main.mine.mytask.detailend;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;

public class DetailEnd7RoomFragment_ViewBinding implements Unbinder {
  private DetailEnd7RoomFragment target;

  public DetailEnd7RoomFragment_ViewBinding(DetailEnd7RoomFragment target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.btSave = Utils.findRequiredViewAsType(source, R.id.bt_save, "field 'btSave'", TextView.class);
  }

  @Override
  public void unbind() {
    DetailEnd7RoomFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding on to views after unbinding.
    target.mRv = null;
    target.btSave = null;
  }
}
