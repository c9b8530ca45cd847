/*
 * Connects LiveAdvanceActivity's view fields and click handling to the views under a root view.
 * The one-argument constructor uses the window's decor view as that root. The two-argument
 * constructor looks up each required id, casts it where the field has a concrete type, and routes
 * seven views to onViewClicked through debouncing listeners. Those seven views are also kept in
 * private fields so unbind can detach their listeners. unbind clears every target field and throws
 * if called a second time.
 */
package com.qy.material.ui.index.live;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.rice_mall.widget.NiceImageView;

public class LiveAdvanceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees null and throws.
   */
  private LiveAdvanceActivity target;

  /**
   * These references exist only so unbind can remove the click listeners it set.
   */
  private View ivUserHeadView;
  private View viewTypeView;
  private View tvNameView;
  private View tvSeenView;
  private View ibAttentionView;
  private View viewWantView;
  private View viewShareView;

  public LiveAdvanceActivity_ViewBinding(LiveAdvanceActivity target) {
    // Uses the whole window as the lookup root, so every id below must already be in the
    // activity's content view.
    this(target, target.getWindow().getDecorView());
  }

  public LiveAdvanceActivity_ViewBinding(final LiveAdvanceActivity target, View source) {
    this.target = target;

    View view;
    // If the view is missing or has the wrong type, the lookup throws an exception naming the
    // field from this description string.
    target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_user_head, "field 'mIvUserHead' and method 'onViewClicked'");
    target.mIvUserHead = Utils.castView(view, R.id.iv_user_head, "field 'mIvUserHead'", NiceImageView.class);
    ivUserHeadView = view;
    // The debouncing listener filters out rapid repeat clicks before forwarding the view to
    // onViewClicked, which then switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_type, "field 'mViewType' and method 'onViewClicked'");
    // mViewType is declared as a plain View, so no cast is needed.
    target.mViewType = view;
    viewTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'mTvName' and method 'onViewClicked'");
    target.mTvName = Utils.castView(view, R.id.tv_name, "field 'mTvName'", TextView.class);
    tvNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_seen, "field 'mTvSeen' and method 'onViewClicked'");
    target.mTvSeen = Utils.castView(view, R.id.tv_seen, "field 'mTvSeen'", TextView.class);
    tvSeenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_attention, "field 'mIbAttention' and method 'onViewClicked'");
    target.mIbAttention = Utils.castView(view, R.id.ib_attention, "field 'mIbAttention'", ImageButton.class);
    ibAttentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_want, "field 'mViewWant' and method 'onViewClicked'");
    target.mViewWant = view;
    viewWantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvWantNum = Utils.findRequiredViewAsType(source, R.id.tv_want_num, "field 'mTvWantNum'", TextView.class);
    target.mTvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'mTvCountDown'", TextView.class);
    // The share view has no field in the activity; it is found only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.view_share, "method 'onViewClicked'");
    viewShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LiveAdvanceActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBg = null;
    target.mIvUserHead = null;
    target.mViewType = null;
    target.mTvName = null;
    target.mTvSeen = null;
    target.mIbAttention = null;
    target.mViewWant = null;
    target.mTvWantNum = null;
    target.mTvCountDown = null;

    // Detaching the listeners drops the views' references to the activity held through the
    // anonymous listeners.
    ivUserHeadView.setOnClickListener(null);
    ivUserHeadView = null;
    viewTypeView.setOnClickListener(null);
    viewTypeView = null;
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    tvSeenView.setOnClickListener(null);
    tvSeenView = null;
    ibAttentionView.setOnClickListener(null);
    ibAttentionView = null;
    viewWantView.setOnClickListener(null);
    viewWantView = null;
    viewShareView.setOnClickListener(null);
    viewShareView = null;
  }
}
