/*
 * Connects the activity's view fields and click handlers through ButterKnife. The constructor
 * looks up each view by id in the given root and stores it in the activity field. For the six
 * clickable views it also keeps the view here and routes its clicks through a debouncing listener
 * to onViewClicked. unbind reverses this: it nulls every field, detaches the click listeners and
 * clears the kept views, and it throws if called a second time.
 */
package com.qy.material.ui.main.setting.dimission;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class DimissionTemporaryTaskActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind detects it and throws.
   */
  private DimissionTemporaryTaskActivity target;

  /**
   * Kept so unbind can still reach these views and remove their listeners after the activity
   * fields are cleared.
   */
  private View mConfirmView;
  private View mIvBtnUnAllView;
  private View mIvBtnAllView;
  private View mTvSlAllView;
  private View mTvCancelView;
  private View mTvBtnSlView;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole window.
   */
  public DimissionTemporaryTaskActivity_ViewBinding(DimissionTemporaryTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DimissionTemporaryTaskActivity_ViewBinding(final DimissionTemporaryTaskActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails with an error when the id is missing or the view has another type; the quoted text
    // names the field in that error.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.confirm, "field 'mConfirm' and method 'onViewClicked'");
    target.mConfirm = Utils.castView(view, R.id.confirm, "field 'mConfirm'", TextView.class);
    mConfirmView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // has moved past the current one, so a fast double tap on confirm does not call commit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_btn_un_all, "field 'mIvBtnUnAll' and method 'onViewClicked'");
    target.mIvBtnUnAll = Utils.castView(view, R.id.iv_btn_un_all, "field 'mIvBtnUnAll'", ImageView.class);
    mIvBtnUnAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_btn_all, "field 'mIvBtnAll' and method 'onViewClicked'");
    target.mIvBtnAll = Utils.castView(view, R.id.iv_btn_all, "field 'mIvBtnAll'", ImageView.class);
    mIvBtnAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSl = Utils.findRequiredViewAsType(source, R.id.tv_sl, "field 'mTvSl'", TextView.class);
    target.mMtvSlNum = Utils.findRequiredViewAsType(source, R.id.mtv_sl_num, "field 'mMtvSlNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn_sl, "field 'mTvBtnSl' and method 'onViewClicked'");
    target.mTvBtnSl = Utils.castView(view, R.id.tv_btn_sl, "field 'mTvBtnSl'", TextView.class);
    mTvBtnSlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlBtn = Utils.findRequiredViewAsType(source, R.id.rl_btn, "field 'mRlBtn'", RelativeLayout.class);
    target.mFlBottom = Utils.findRequiredViewAsType(source, R.id.fl_bottom, "field 'mFlBottom'", FrameLayout.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mtv_sl_all, "field 'mTvSlAll' and method 'onViewClicked'");
    target.mTvSlAll = Utils.castView(view, R.id.mtv_sl_all, "field 'mTvSlAll'", TextView.class);
    mTvSlAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mtv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = Utils.castView(view, R.id.mtv_cancel, "field 'mTvCancel'", TextView.class);
    mTvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The type is checked by class, so the layout must declare a ContainerTaskinfoView under this
    // id.
    target.containerview = Utils.findRequiredViewAsType(source, R.id.containerview, "field 'containerview'", ContainerTaskinfoView.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DimissionTemporaryTaskActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mRv = null;
    target.mConfirm = null;
    target.mIvBtnUnAll = null;
    target.mIvBtnAll = null;
    target.mTvSl = null;
    target.mMtvSlNum = null;
    target.mTvBtnSl = null;
    target.mRlBtn = null;
    target.mFlBottom = null;
    target.mTvStatus = null;
    target.mTvTitle = null;
    target.mTvSlAll = null;
    target.mTvCancel = null;
    target.containerview = null;
    target.mContainer = null;

    // Listeners are removed through the kept views, because the activity fields above have already
    // been nulled.
    mConfirmView.setOnClickListener(null);
    mConfirmView = null;
    mIvBtnUnAllView.setOnClickListener(null);
    mIvBtnUnAllView = null;
    mIvBtnAllView.setOnClickListener(null);
    mIvBtnAllView = null;
    mTvBtnSlView.setOnClickListener(null);
    mTvBtnSlView = null;
    mTvSlAllView.setOnClickListener(null);
    mTvSlAllView = null;
    mTvCancelView.setOnClickListener(null);
    mTvCancelView = null;
  }
}
