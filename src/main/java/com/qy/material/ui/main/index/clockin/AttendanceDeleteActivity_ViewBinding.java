/*
 * Binds the list, save button and search box of AttendanceDeleteActivity and routes save clicks to
 * its onClick; unbind clears the fields and the click listener.
 */
package com.qy.material.ui.main.index.clockin;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;

public class AttendanceDeleteActivity_ViewBinding implements Unbinder {
  private AttendanceDeleteActivity target;

  /**
   * Keeps the save button so that unbind can detach its click listener.
   */
  private View view2131362001;

  public AttendanceDeleteActivity_ViewBinding(AttendanceDeleteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AttendanceDeleteActivity_ViewBinding(final AttendanceDeleteActivity target, View source) {
    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'mBtSave' and method 'onClick'");
    target.mBtSave = Utils.castView(view, R.id.bt_save, "field 'mBtSave'", MyTextView.class);
    view2131362001 = view;
    // ButterKnife's debouncing listener ignores further clicks until it re-enables itself after
    // handling one, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTvSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    AttendanceDeleteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mBtSave = null;
    target.mTvSearch = null;

    // Detaching the listener stops the button from calling into the released activity.
    view2131362001.setOnClickListener(null);
    view2131362001 = null;
  }
}
