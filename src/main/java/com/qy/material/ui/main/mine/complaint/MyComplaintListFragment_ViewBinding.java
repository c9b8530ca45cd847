/*
 * Binds MyComplaintListFragment's list, refresh layout and tv_proposal image from its root view,
 * and routes clicks on the image to the fragment's onClick, which takes no view argument. unbind
 * clears the three fields, detaches the listener and throws if called again.
 */
package com.qy.material.ui.main.mine.complaint;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.qy.material.R;

public class MyComplaintListFragment_ViewBinding implements Unbinder {
  private MyComplaintListFragment target;

  /**
   * Kept so unbind can remove the click listener from tv_proposal.
   */
  private View view7f0a0bb3;

  public MyComplaintListFragment_ViewBinding(final MyComplaintListFragment target, View source) {
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_proposal, "field 'tvProposal' and method 'onClick'");
    target.tvProposal = Utils.castView(view, R.id.tv_proposal, "field 'tvProposal'", ImageView.class);
    view7f0a0bb3 = view;
    // The debouncing listener drops a repeat tap that arrives before the first is handled, so one
    // quick double tap starts one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    MyComplaintListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.refreshLayout = null;
    target.tvProposal = null;

    view7f0a0bb3.setOnClickListener(null);
    view7f0a0bb3 = null;
  }
}
