/*
 * Binds the room fragment's list and save button from the inflated view and sends debounced
 * save-button clicks to the fragment's onClick. unbind clears both fields and the listener, and
 * throws if called a second time.
 */
package com.qy.material.ui.main.mine.mytask.preinspect;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;

public class PreInspect11RoomFragment_ViewBinding implements Unbinder {
  private PreInspect11RoomFragment target;

  private View btSaveView;

  /**
   * Both lookups throw if rv or bt_save is absent from source, so the layout must provide them.
   */
  public PreInspect11RoomFragment_ViewBinding(final PreInspect11RoomFragment target, View source) {
    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onClick'");
    target.btSave = Utils.castView(view, R.id.bt_save, "field 'btSave'", TextView.class);
    btSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PreInspect11RoomFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is nulled before the fields, so a repeated unbind fails at the check above.
    this.target = null;

    target.mRv = null;
    target.btSave = null;

    btSaveView.setOnClickListener(null);
    btSaveView = null;
  }
}
