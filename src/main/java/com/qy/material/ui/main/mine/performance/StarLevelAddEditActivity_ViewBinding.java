/*
 * Binds the add/edit star-level views into StarLevelAddEditActivity's fields. Debounced clicks on
 * tv_level_name and bt_save both go to the single onViewClicked(View), which tells them apart by
 * view id. unbind clears every field and both listeners and may be called only once.
 */
package com.qy.material.ui.main.mine.performance;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class StarLevelAddEditActivity_ViewBinding implements Unbinder {
  private StarLevelAddEditActivity target;

  private View tvLevelNameView;

  private View btSaveView;

  public StarLevelAddEditActivity_ViewBinding(StarLevelAddEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StarLevelAddEditActivity_ViewBinding(final StarLevelAddEditActivity target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mEtNumCompleted = Utils.findRequiredViewAsType(source, R.id.et_num_completed, "field 'mEtNumCompleted'", EditText.class);
    View view;
    // The clicked view is passed through as p0 so that the activity's switch on getId can route
    // this tap to the level picker.
    view = Utils.findRequiredView(source, R.id.tv_level_name, "field 'mTvLevelName' and method 'onViewClicked'");
    target.mTvLevelName = Utils.castView(view, R.id.tv_level_name, "field 'mTvLevelName'", TextView.class);
    // Kept so that unbind can later remove this listener.
    tvLevelNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtNumApprentices = Utils.findRequiredViewAsType(source, R.id.et_num_apprentices, "field 'mEtNumApprentices'", EditText.class);
    target.mLlStu = Utils.findRequiredViewAsType(source, R.id.ll_stu, "field 'mLlStu'", LinearLayout.class);
    // bt_save is sent to the same handler, where its id leads to validation and save.
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'mBtSave' and method 'onViewClicked'");
    target.mBtSave = Utils.castView(view, R.id.bt_save, "field 'mBtSave'", TextView.class);
    btSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StarLevelAddEditActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mEtNumCompleted = null;
    target.mTvLevelName = null;
    target.mEtNumApprentices = null;
    target.mLlStu = null;
    target.mBtSave = null;

    // Both listeners are detached so the anonymous handlers stop holding the activity.
    tvLevelNameView.setOnClickListener(null);
    tvLevelNameView = null;
    btSaveView.setOnClickListener(null);
    btSaveView = null;
  }
}
