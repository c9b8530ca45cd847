/*
 * Wires the participant-removal screen's views into its fields and routes taps on the select-all
 * label and the commit button to onViewClicked. The clickable views are kept in fields so that
 * unbind can detach their listeners. unbind clears every binding and may run only once.
 */
package com.qy.material.ui.mainprocess.participant;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class RemoveJoinPersonActivity_ViewBinding implements Unbinder {
  private RemoveJoinPersonActivity target;

  private View view7f0a00ae;

  private View view7f0a0c35;

  public RemoveJoinPersonActivity_ViewBinding(RemoveJoinPersonActivity target) {
    // Without an explicit root, views are searched for under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public RemoveJoinPersonActivity_ViewBinding(final RemoveJoinPersonActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the layout lacks the ID or the view has
    // a different type.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'mTvSelectAll' and method 'onViewClicked'");
    target.mTvSelectAll = Utils.castView(view, R.id.tv_select_all, "field 'mTvSelectAll'", MyTextView.class);
    view7f0a0c35 = view;
    // The debouncing listener drops a click that arrives before the previous one's handling has
    // been released, which guards against rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'mTvSelectNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_commit, "method 'onViewClicked'");
    view7f0a00ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RemoveJoinPersonActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mRv = null;
    target.mTvSelectAll = null;
    target.mTvSelectNum = null;

    // Listeners are removed so the views no longer hold a reference back to the activity.
    view7f0a0c35.setOnClickListener(null);
    view7f0a0c35 = null;
    view7f0a00ae.setOnClickListener(null);
    view7f0a00ae = null;
  }
}
