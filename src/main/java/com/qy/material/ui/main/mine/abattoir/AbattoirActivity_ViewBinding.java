/*
 * Binds AbattoirActivity's layout views into its annotated fields and routes clicks on four of
 * them to onViewClicked. The constructor looks up each view by id in the source root, casts it to
 * the field's type and stores it on the target. For the clickable views it also keeps its own
 * reference, so that unbind can detach their listeners. unbind clears every field and listener and
 * may run only once per binding.
 */
package com.qy.material.ui.main.mine.abattoir;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.qy.common.widget.CircleImageView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

/**
 * One instance serves one target; target doubles as the flag that tells unbind whether it has
 * already run.
 */
public class AbattoirActivity_ViewBinding implements Unbinder {
  private AbattoirActivity target;

  /**
   * These four references exist only so unbind can remove the click listeners it set; the other
   * views need no such handle.
   */
  private View ivHeadView;

  private View tvStartView;

  private View llMyView;

  private View llMyStartView;

  /**
   * Without an explicit root view, the activity window's decor view is searched, so every id in
   * the activity's content can be found.
   */
  public AbattoirActivity_ViewBinding(AbattoirActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AbattoirActivity_ViewBinding(final AbattoirActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw if a view is missing or has the wrong type, and their
    // description strings name the field in that error.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    // The view is looked up once and then used for the field, the saved reference and the
    // listener, and the description names both the field and the click method.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'mIvHead' and method 'onViewClicked'");
    target.mIvHead = Utils.castView(view, R.id.iv_head, "field 'mIvHead'", CircleImageView.class);
    ivHeadView = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a fast double tap
    // calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvMibi = Utils.findRequiredViewAsType(source, R.id.tv_mibi, "field 'mTvMibi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'mTvStart' and method 'onViewClicked'");
    target.mTvStart = Utils.castView(view, R.id.tv_start, "field 'mTvStart'", TextView.class);
    tvStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvLeftAccepted = Utils.findRequiredViewAsType(source, R.id.tv_left_accepted, "field 'mTvLeftAccepted'", TextView.class);
    target.mTvLeftUnderway = Utils.findRequiredViewAsType(source, R.id.tv_left_underway, "field 'mTvLeftUnderway'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_my, "field 'mLlMy' and method 'onViewClicked'");
    target.mLlMy = Utils.castView(view, R.id.ll_my, "field 'mLlMy'", LinearLayout.class);
    llMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvRightAccepted = Utils.findRequiredViewAsType(source, R.id.tv_right_accepted, "field 'mTvRightAccepted'", TextView.class);
    target.mTvRightUnderway = Utils.findRequiredViewAsType(source, R.id.tv_right_underway, "field 'mTvRightUnderway'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_my_start, "field 'mLlMyStart' and method 'onViewClicked'");
    target.mLlMyStart = Utils.castView(view, R.id.ll_my_start, "field 'mLlMyStart'", LinearLayout.class);
    llMyStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mSv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'mSv'", NestedScrollView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", TwinklingRefreshLayout.class);
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
    target.mTvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'mTvRate'", TextView.class);
  }

  /**
   * unbind may run only once per binding.
   */
  @Override
  public void unbind() {
    AbattoirActivity target = this.target;
    // A second unbind call fails here because target was cleared to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other work, so a call made partway through still sees the
    // bindings as released.
    this.target = null;

    target.mActionBar = null;
    target.mIvHead = null;
    target.mTvName = null;
    target.mTvMibi = null;
    target.mTvStart = null;
    target.mTvLeftAccepted = null;
    target.mTvLeftUnderway = null;
    target.mLlMy = null;
    target.mTvRightAccepted = null;
    target.mTvRightUnderway = null;
    target.mLlMyStart = null;
    target.mRv = null;
    target.mSv = null;
    target.mRefreshLayout = null;
    target.mTvState = null;
    target.mTvRate = null;

    // Removing the listeners drops their references to the activity along with the saved views.
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    tvStartView.setOnClickListener(null);
    tvStartView = null;
    llMyView.setOnClickListener(null);
    llMyView = null;
    llMyStartView.setOnClickListener(null);
    llMyStartView = null;
  }
}
