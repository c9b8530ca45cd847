/*
 * Connects the views of SelectProductionActivity to its fields and routes clicks on the expand
 * toggle and the confirm button to onViewClicked. The constructor does required lookups for the
 * five radio groups and the other views. unbind nulls those fields and detaches both listeners,
 * and it may run only once.
 */
package com.qy.material.ui.main.publish;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class SelectProductionActivity_ViewBinding implements Unbinder {
  private SelectProductionActivity target;

  /**
   * Stored only so that unbind can detach their click listeners.
   */
  private View tvExpandView;

  private View btConfirmView;

  public SelectProductionActivity_ViewBinding(SelectProductionActivity target) {
    // Uses the window decor view, so all ids must be in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public SelectProductionActivity_ViewBinding(final SelectProductionActivity target, View source) {
    this.target = target;

    // Each group must exist in the layout; a missing id makes the required lookup throw an
    // IllegalStateException naming the field.
    target.mRg1 = Utils.findRequiredViewAsType(source, R.id.rg1, "field 'mRg1'", RadioGroup.class);
    target.mRg2 = Utils.findRequiredViewAsType(source, R.id.rg2, "field 'mRg2'", RadioGroup.class);
    target.mRg3 = Utils.findRequiredViewAsType(source, R.id.rg3, "field 'mRg3'", RadioGroup.class);
    target.mRg4 = Utils.findRequiredViewAsType(source, R.id.rg4, "field 'mRg4'", RadioGroup.class);
    target.mRg5 = Utils.findRequiredViewAsType(source, R.id.rg5, "field 'mRg5'", RadioGroup.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_expand, "field 'mTvExpand' and method 'onViewClicked'");
    target.mTvExpand = Utils.castView(view, R.id.tv_expand, "field 'mTvExpand'", MyTextView.class);
    tvExpandView = view;
    // The debouncing listener drops rapid repeat clicks, so one quick double tap on expand does
    // not toggle twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mTvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'mTvSelectNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'mBtConfirm' and method 'onViewClicked'");
    target.mBtConfirm = Utils.castView(view, R.id.bt_confirm, "field 'mBtConfirm'", TextView.class);
    btConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectProductionActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRg1 = null;
    target.mRg2 = null;
    target.mRg3 = null;
    target.mRg4 = null;
    target.mRg5 = null;
    target.mTvExpand = null;
    target.mActionBar = null;
    target.mTvSelectNum = null;
    target.mBtConfirm = null;

    // Clearing the listeners drops the hold the views have on the activity through the anonymous
    // classes.
    tvExpandView.setOnClickListener(null);
    tvExpandView = null;
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
  }
}
