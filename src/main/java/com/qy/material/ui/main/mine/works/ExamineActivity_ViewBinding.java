/*
 * Binds ExamineActivity's list, finish button and refresh layout from its view tree and routes
 * finish-button taps to onViewClicked(); unbind() reverses all of this.
 */
package com.qy.material.ui.main.mine.works;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExamineActivity_ViewBinding implements Unbinder {
  private ExamineActivity target;

  /**
   * Kept so unbind() can detach the click listener from the finish button.
   */
  private View view7f0a00b4;

  public ExamineActivity_ViewBinding(ExamineActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public ExamineActivity_ViewBinding(final ExamineActivity target, View source) {
    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_finish, "field 'mBtFinish' and method 'onViewClicked'");
    target.mBtFinish = Utils.castView(view, R.id.bt_finish, "field 'mBtFinish'", MyTextView.class);
    view7f0a00b4 = view;
    // The debouncing listener drops rapid repeat taps before calling onViewClicked().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ExamineActivity target = this.target;
    // Because target is cleared on the first call, a second unbind() fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mBtFinish = null;
    target.refreshLayout = null;

    view7f0a00b4.setOnClickListener(null);
    view7f0a00b4 = null;
  }
}
