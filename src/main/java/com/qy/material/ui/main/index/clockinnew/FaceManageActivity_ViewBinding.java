/*
 * Binds FaceManageActivity's view fields and sends bt_save clicks to its onClick, as the
 * ButterKnife binder for that activity. unbind clears the fields and the click listener, and it
 * may be called only once.
 */
package com.qy.material.ui.main.index.clockinnew;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;

public class FaceManageActivity_ViewBinding implements Unbinder {
  private FaceManageActivity target;

  /**
   * Kept so unbind can detach the listener from the same view.
   */
  private View btSaveClickView;

  public FaceManageActivity_ViewBinding(FaceManageActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public FaceManageActivity_ViewBinding(final FaceManageActivity target, View source) {
    this.target = target;

    View view;
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'layoutContainer'", LinearLayout.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    target.mTvModifyHistory = Utils.findRequiredViewAsType(source, R.id.tv_modify_history, "field 'mTvModifyHistory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_save, "method 'onClick'");
    btSaveClickView = view;
    // The debouncing listener ignores a second click until the current one has been handled, which
    // prevents double-launching the next screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FaceManageActivity target = this.target;
    // A second unbind fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvUserName = null;
    target.mRv = null;
    target.layoutContainer = null;
    target.layoutEmpty = null;
    target.mTvModifyHistory = null;

    btSaveClickView.setOnClickListener(null);
    btSaveClickView = null;
  }
}
