/*
 * Connects LevelPerformanceSettingActivity's annotated fields to views looked up by id, by default
 * in the window's decor view. It routes save button clicks to onClick through a debouncing
 * listener. The required lookups fail when a view is missing. unbind nulls every field and the
 * save listener, and may be called only once.
 */
package com.qy.material.ui.main.mine.comprehensive;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyEditText;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class LevelPerformanceSettingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a second unbind finds it null and throws.
   */
  private LevelPerformanceSettingActivity target;

  /**
   * Kept so unbind can detach the click listener from the save button.
   */
  private View btSaveView;

  public LevelPerformanceSettingActivity_ViewBinding(LevelPerformanceSettingActivity target) {
    // Looks views up in the whole window, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LevelPerformanceSettingActivity_ViewBinding(LevelPerformanceSettingActivity target,
      View source) {
    this.target = target;

    View view;
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", BackActionBar.class);
    target.etBasicHaveProject = Utils.findRequiredViewAsType(source, R.id.et_basic_have_project, "field 'etBasicHaveProject'", MyEditText.class);
    target.etBasicNotHaveProject = Utils.findRequiredViewAsType(source, R.id.et_basic_not_have_project, "field 'etBasicNotHaveProject'", MyEditText.class);
    target.tvTimes = Utils.findRequiredViewAsType(source, R.id.tv_times, "field 'tvTimes'", TextView.class);
    target.mRvTask = Utils.findRequiredViewAsType(source, R.id.rv_task, "field 'mRvTask'", RecyclerView.class);
    // Found as a plain View first because the same view serves both the btSave field and the
    // onClick handler, as the error description names.
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onClick'");
    target.btSave = Utils.castView(view, R.id.bt_save, "field 'btSave'", TextView.class);
    btSaveView = view;
    // The debouncing listener drops taps that arrive while a previous tap is still pending, so a
    // double tap does not run commit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LevelPerformanceSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.etBasicHaveProject = null;
    target.etBasicNotHaveProject = null;
    target.tvTimes = null;
    target.mRvTask = null;
    target.btSave = null;
    target.mRv = null;

    // Removing the listener releases the reference back to the activity through target.onClick.
    btSaveView.setOnClickListener(null);
    btSaveView = null;
  }
}
