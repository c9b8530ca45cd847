/*
 * Binds SendWarehouseActivity's annotated fields to layout views and routes clicks on ll_choose
 * and bt_commit to onViewClicked. The constructor looks up each required view by id, with a
 * description used in the error if a view is missing or of the wrong type. unbind reverses this by
 * clearing every field and detaching both click listeners, and it may run only once.
 */
package com.qy.material.ui.mainprocess.goodsback;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.rice_mall.widget.NiceImageView;

public class SendWarehouseActivity_ViewBinding implements Unbinder {
  private SendWarehouseActivity target;

  /**
   * Clickable views are kept so unbind can remove their listeners; this one holds bt_commit and
   * the next holds ll_choose.
   */
  private View view2131361966;

  private View view2131363028;

  /**
   * Uses the window's decor view as the search root, so ids resolve across the whole activity
   * window.
   */
  public SendWarehouseActivity_ViewBinding(SendWarehouseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SendWarehouseActivity_ViewBinding(SendWarehouseActivity target, View source) {
    this.target = target;

    View view;
    target.mRb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'mRb1'", RadioButton.class);
    target.mRb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'mRb2'", RadioButton.class);
    target.mRg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRg'", RadioGroup.class);
    target.mTvWuLiu = Utils.findRequiredViewAsType(source, R.id.tv_wu_liu, "field 'mTvWuLiu'", TextView.class);
    target.mLlWuLiu = Utils.findRequiredViewAsType(source, R.id.ll_wu_liu, "field 'mLlWuLiu'", LinearLayout.class);
    target.mIvUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'mIvUserHead'", NiceImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mViewOpen = Utils.findRequiredView(source, R.id.view_open, "field 'mViewOpen'");
    // ll_choose is fetched as a plain View first, so the same reference can be cast into the
    // field, kept for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.ll_choose, "field 'mLlChoose' and method 'onViewClicked'");
    target.mLlChoose = Utils.castView(view, R.id.ll_choose, "field 'mLlChoose'", LinearLayout.class);
    view2131363028 = view;
    // The debouncing listener suppresses rapid repeat clicks, then forwards the view, whose id
    // onViewClicked switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlSongHuo = Utils.findRequiredViewAsType(source, R.id.ll_song_huo, "field 'mLlSongHuo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_commit, "field 'mBtCommit' and method 'onViewClicked'");
    target.mBtCommit = Utils.castView(view, R.id.bt_commit, "field 'mBtCommit'", TextView.class);
    view2131361966 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SendWarehouseActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRb1 = null;
    target.mRb2 = null;
    target.mRg = null;
    target.mTvWuLiu = null;
    target.mLlWuLiu = null;
    target.mIvUserHead = null;
    target.mTvUserName = null;
    target.mViewOpen = null;
    target.mLlChoose = null;
    target.mLlSongHuo = null;
    target.mBtCommit = null;

    // Detaching the listeners drops the anonymous classes' captured references to the activity.
    view2131363028.setOnClickListener(null);
    view2131363028 = null;
    view2131361966.setOnClickListener(null);
    view2131361966 = null;
  }
}
