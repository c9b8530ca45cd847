/*
 * Connects the activity's bound fields to views found under a root view, and sends clicks on bt1
 * and bt2 to onViewClicked. A missing view or a view of the wrong type throws while binding.
 * unbind reverses everything: it clears the fields and detaches the two click listeners.
 */
package com.qy.material.ui.mainprocess.participant;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class JoinPersonListActivity_ViewBinding implements Unbinder {
  private JoinPersonListActivity target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  private View viewBt1;

  private View viewBt2;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set when
   * this is called.
   */
  public JoinPersonListActivity_ViewBinding(JoinPersonListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JoinPersonListActivity_ViewBinding(final JoinPersonListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup's description string names the field and method, and that text appears in the
    // exception when the view is missing or has another type.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'mTv1'", TextView.class);
    target.mFlAdd = Utils.findRequiredViewAsType(source, R.id.fl_add, "field 'mFlAdd'", FrameLayout.class);
    target.mRv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'mRv1'", RecyclerView.class);
    target.mTv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'mTv2'", TextView.class);
    target.mRv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'mRv2'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt1, "field 'mBt1' and method 'onViewClicked'");
    target.mBt1 = Utils.castView(view, R.id.bt1, "field 'mBt1'", TextView.class);
    viewBt1 = view;
    // The debouncing listener drops extra taps that arrive before the first one is handled, so a
    // quick double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The gray button is bound as a field only, with no listener, so tapping it does nothing.
    target.mBtGray = Utils.findRequiredViewAsType(source, R.id.bt_gray, "field 'mBtGray'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt2, "field 'mBt2' and method 'onViewClicked'");
    target.mBt2 = Utils.castView(view, R.id.bt2, "field 'mBt2'", TextView.class);
    viewBt2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlOperate = Utils.findRequiredViewAsType(source, R.id.ll_operate, "field 'mLlOperate'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    JoinPersonListActivity target = this.target;
    // A second unbind throws instead of failing silently on the listener views that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mTv1 = null;
    target.mFlAdd = null;
    target.mRv1 = null;
    target.mTv2 = null;
    target.mRv2 = null;
    target.mBt1 = null;
    target.mBtGray = null;
    target.mBt2 = null;
    target.mLlOperate = null;

    viewBt1.setOnClickListener(null);
    viewBt1 = null;
    viewBt2.setOnClickListener(null);
    viewBt2 = null;
  }
}
