/*
 * Looks up the activity's views by id, assigns them to its fields, and routes clicks on the time,
 * commit and expand views to its onViewClicked method. The one-argument constructor searches the
 * window's decor view, while the two-argument one accepts any root view. unbind is the reverse
 * step: it clears every bound field and detaches the three click listeners, and it can run only
 * once per binding.
 */
package com.qy.material.ui.mainprocess.placeorder.switchsocket;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.qy.common.widget.MyTextView;
import com.qy.common.widget.ShapeTextView;
import com.qy.material.R;
import com.qy.material.widget.MyLinearLayout;
import com.qy.material.widget.TransActionBar;

public class XiaDanListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null on the first unbind, which is how a second unbind is detected.
   */
  private XiaDanListActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners after the target's
   * fields are cleared.
   */
  private View tvTimeView;

  private View btCommitView;

  private View tvExpandView;

  public XiaDanListActivity_ViewBinding(XiaDanListActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in the activity's content
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public XiaDanListActivity_ViewBinding(final XiaDanListActivity target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", TransActionBar.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", ShapeTextView.class);
    View view;
    // The view is fetched first and cast afterwards, so the same instance feeds both the field and
    // the click listener; a missing id fails here with the quoted description.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'mTvTime' and method 'onViewClicked'");
    target.mTvTime = Utils.castView(view, R.id.tv_time, "field 'mTvTime'", MyTextView.class);
    tvTimeView = view;
    // Each click passes the clicked view to the same onViewClicked, so the activity has to tell
    // the three sources apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'mRvPhoto'", RecyclerView.class);
    target.mTl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mTl'", TabLayout.class);
    target.mRvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'mRvGoods'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_commit, "field 'mBtCommit' and method 'onViewClicked'");
    target.mBtCommit = Utils.castView(view, R.id.bt_commit, "field 'mBtCommit'", TextView.class);
    btCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'mLlEdit'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_expand, "field 'mTvExpand' and method 'onViewClicked'");
    target.mTvExpand = Utils.castView(view, R.id.tv_expand, "field 'mTvExpand'", MyTextView.class);
    tvExpandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlOrderInfo = Utils.findRequiredViewAsType(source, R.id.ll_order_info, "field 'mLlOrderInfo'", MyLinearLayout.class);
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
    target.mIvCompleted = Utils.findRequiredViewAsType(source, R.id.iv_completed, "field 'mIvCompleted'", ImageView.class);
  }

  @Override
  public void unbind() {
    XiaDanListActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mTvTips = null;
    target.mTvTime = null;
    target.mRvPhoto = null;
    target.mTl = null;
    target.mRvGoods = null;
    target.mBtCommit = null;
    target.mLlEdit = null;
    target.mTvExpand = null;
    target.mLlOrderInfo = null;
    target.mLlContent = null;
    target.mIvCompleted = null;

    // Listeners are removed so the views stop calling into an activity whose bindings are gone.
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    btCommitView.setOnClickListener(null);
    btCommitView = null;
    tvExpandView.setOnClickListener(null);
    tvExpandView = null;
  }
}
