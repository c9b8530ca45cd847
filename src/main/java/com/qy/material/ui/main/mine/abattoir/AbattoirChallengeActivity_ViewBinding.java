/*
 * Wires the challenge-creation screen's views into AbattoirChallengeActivity. The constructor
 * looks up each required view under the source root and stores it in the activity's field. Clicks
 * on the start-time, end-time, type and launch views all go to the activity's single onViewClicked
 * handler. Those four clickable views are also kept here so that unbind can detach their
 * listeners, and unbind may be called once.
 */
package com.qy.material.ui.main.mine.abattoir;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class AbattoirChallengeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private AbattoirChallengeActivity target;

  /**
   * Held only so unbind can remove this view's click listener.
   */
  private View startTimeView;

  private View endTimeView;

  private View pkTypeView;

  private View launchView;

  public AbattoirChallengeActivity_ViewBinding(AbattoirChallengeActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public AbattoirChallengeActivity_ViewBinding(final AbattoirChallengeActivity target,
      View source) {
    this.target = target;

    View view;
    // If the id is absent or the view has the wrong type, the lookup throws, and the message names
    // the described field.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'mTvStartTime' and method 'onViewClicked'");
    target.mTvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'mTvStartTime'", MyTextView.class);
    startTimeView = view;
    // The debouncing listener drops rapid repeat clicks, and it hands the clicked view to the
    // shared handler so the handler can tell which control fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'mTvEndTime' and method 'onViewClicked'");
    target.mTvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'mTvEndTime'", MyTextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pk_type, "field 'mTvPkType' and method 'onViewClicked'");
    target.mTvPkType = Utils.castView(view, R.id.tv_pk_type, "field 'mTvPkType'", MyTextView.class);
    pkTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two edit fields and two lists get field assignments only, with no click handling.
    target.mTvMibi = Utils.findRequiredViewAsType(source, R.id.tv_mibi, "field 'mTvMibi'", MyEditText.class);
    target.mTvPkContent = Utils.findRequiredViewAsType(source, R.id.tv_pk_content, "field 'mTvPkContent'", MyEditText.class);
    view = Utils.findRequiredView(source, R.id.bt_launch, "field 'mBtLaunch' and method 'onViewClicked'");
    target.mBtLaunch = Utils.castView(view, R.id.bt_launch, "field 'mBtLaunch'", MyTextView.class);
    launchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvWf = Utils.findRequiredViewAsType(source, R.id.rv_wf, "field 'mRvWf'", RecyclerView.class);
    target.mRvDf = Utils.findRequiredViewAsType(source, R.id.rv_df, "field 'mRvDf'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AbattoirChallengeActivity target = this.target;
    // Clearing target first means a repeated unbind throws here instead of nulling fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mTvStartTime = null;
    target.mTvEndTime = null;
    target.mTvPkType = null;
    target.mTvMibi = null;
    target.mTvPkContent = null;
    target.mBtLaunch = null;
    target.mRvWf = null;
    target.mRvDf = null;

    // Removing the listeners drops the anonymous classes that reference the activity, so the views
    // no longer keep it reachable after unbinding.
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    pkTypeView.setOnClickListener(null);
    pkTypeView = null;
    launchView.setOnClickListener(null);
    launchView = null;
  }
}
