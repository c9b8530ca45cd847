/*
 * Wires the detail screen's views into AbattoirDetailsActivity. The constructor finds each
 * required view under the source root and assigns it to the activity's field. The reject, agree
 * and results views route clicks to onViewClicked, which switches on the view id. unbind clears
 * the fields and detaches those three listeners, and a second call throws.
 */
package com.qy.material.ui.main.mine.abattoir;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class AbattoirDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind call is detected.
   */
  private AbattoirDetailsActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View rejectView;

  private View agreeView;

  private View resultsView;

  public AbattoirDetailsActivity_ViewBinding(AbattoirDetailsActivity target) {
    // Searches from the window's decor view, so the content view must be set before this runs or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public AbattoirDetailsActivity_ViewBinding(final AbattoirDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the described field name if the id is missing or the view has another type.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_reject, "field 'mBtReject' and method 'onViewClicked'");
    target.mBtReject = Utils.castView(view, R.id.bt_reject, "field 'mBtReject'", TextView.class);
    rejectView = view;
    // Rapid repeat clicks are dropped, which keeps a double tap from sending a reject request
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_agree, "field 'mBtAgree' and method 'onViewClicked'");
    target.mBtAgree = Utils.castView(view, R.id.bt_agree, "field 'mBtAgree'", TextView.class);
    agreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_results, "field 'mBtResults' and method 'onViewClicked'");
    target.mBtResults = Utils.castView(view, R.id.bt_results, "field 'mBtResults'", TextView.class);
    resultsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The operate bar is bound as a field only, and getInfo toggles its visibility.
    target.mLlOperate = Utils.findRequiredViewAsType(source, R.id.ll_operate, "field 'mLlOperate'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AbattoirDetailsActivity target = this.target;
    // Clearing target before the other steps makes any later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mRv = null;
    target.mBtReject = null;
    target.mBtAgree = null;
    target.mBtResults = null;
    target.mLlOperate = null;

    // Detaching the listeners releases the activity references held by the anonymous click
    // handlers.
    rejectView.setOnClickListener(null);
    rejectView = null;
    agreeView.setOnClickListener(null);
    agreeView = null;
    resultsView.setOnClickListener(null);
    resultsView = null;
  }
}
