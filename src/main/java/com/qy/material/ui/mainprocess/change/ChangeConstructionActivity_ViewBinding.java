/*
 * Generated view binder for the change detail screen. The constructor finds each view by id under
 * the source view, checks its type and writes it into the target's field; a missing or mistyped
 * view throws. The four clickable views get listeners that forward to onViewClicked, and the
 * binder keeps them so unbind can detach the listeners. unbind clears every field and listener and
 * works only once.
 */
package com.qy.material.ui.mainprocess.change;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.material.widget.ChangeGoodesHolder;
import com.qy.material.widget.ChangeInfoHolder;
import com.qy.material.widget.MyLinearLayout;

public class ChangeConstructionActivity_ViewBinding implements Unbinder {
  private ChangeConstructionActivity target;

  /**
   * Kept only so unbind can remove the click listener from each clickable view.
   */
  private View tvExpandSignView;

  private View bt2View;

  private View bt1View;

  private View bt3View;

  /**
   * Uses the window's decor view as the root, so ids are looked up across the whole window.
   */
  public ChangeConstructionActivity_ViewBinding(ChangeConstructionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangeConstructionActivity_ViewBinding(final ChangeConstructionActivity target,
      View source) {
    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mTvTopHint = Utils.findRequiredViewAsType(source, R.id.tv_top_hint, "field 'mTvTopHint'", MyTextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvChangeType = Utils.findRequiredViewAsType(source, R.id.tv_change_type, "field 'mTvChangeType'", MyTextView.class);
    target.mTvApproveStatus = Utils.findRequiredViewAsType(source, R.id.tv_approve_status, "field 'mTvApproveStatus'", TextView.class);
    // Clickable views use findRequiredView followed by castView because the plain View is needed
    // both for the typed field and for attaching the listener. The description names the field and
    // method for the error message.
    view = Utils.findRequiredView(source, R.id.tv_expand_sign, "field 'mTvExpandSign' and method 'onViewClicked'");
    target.mTvExpandSign = Utils.castView(view, R.id.tv_expand_sign, "field 'mTvExpandSign'", MyTextView.class);
    tvExpandSignView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvSign = Utils.findRequiredViewAsType(source, R.id.rv_sign, "field 'mRvSign'", RecyclerView.class);
    target.mLlFee = Utils.findRequiredViewAsType(source, R.id.ll_fee, "field 'mLlFee'", MyLinearLayout.class);
    target.mLlReject = Utils.findRequiredViewAsType(source, R.id.ll_reject, "field 'mLlReject'", MyLinearLayout.class);
    target.mLlFee2 = Utils.findRequiredViewAsType(source, R.id.ll_fee2, "field 'mLlFee2'", MyLinearLayout.class);
    target.mTvConsType = Utils.findRequiredViewAsType(source, R.id.tv_cons_type, "field 'mTvConsType'", MyTextView.class);
    target.mTvConsType2 = Utils.findRequiredViewAsType(source, R.id.tv_ConsType2, "field 'mTvConsType2'", MyTextView.class);
    target.mHolderChangeInfo = Utils.findRequiredViewAsType(source, R.id.holder_changeInfo, "field 'mHolderChangeInfo'", ChangeInfoHolder.class);
    target.mHolderChangeBefore = Utils.findRequiredViewAsType(source, R.id.holder_changeBefore, "field 'mHolderChangeBefore'", ChangeGoodesHolder.class);
    target.mHolderChangeAfter = Utils.findRequiredViewAsType(source, R.id.holder_changeAfter, "field 'mHolderChangeAfter'", ChangeGoodesHolder.class);
    view = Utils.findRequiredView(source, R.id.bt2, "field 'mBt2' and method 'onViewClicked'");
    target.mBt2 = Utils.castView(view, R.id.bt2, "field 'mBt2'", MyTextView.class);
    bt2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt1, "field 'mBt1' and method 'onViewClicked'");
    target.mBt1 = Utils.castView(view, R.id.bt1, "field 'mBt1'", MyTextView.class);
    bt1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt3, "field 'mBt3' and method 'onViewClicked'");
    target.mBt3 = Utils.castView(view, R.id.bt3, "field 'mBt3'", MyTextView.class);
    bt3View = view;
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
    ChangeConstructionActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mTvTopHint = null;
    target.mTvName = null;
    target.mTvChangeType = null;
    target.mTvApproveStatus = null;
    target.mTvExpandSign = null;
    target.mRvSign = null;
    target.mLlFee = null;
    target.mLlReject = null;
    target.mLlFee2 = null;
    target.mTvConsType = null;
    target.mTvConsType2 = null;
    target.mHolderChangeInfo = null;
    target.mHolderChangeBefore = null;
    target.mHolderChangeAfter = null;
    target.mBt2 = null;
    target.mBt1 = null;
    target.mBt3 = null;
    target.mLlOperate = null;

    // Removing the listeners releases the anonymous classes, which still hold a reference to the
    // activity.
    tvExpandSignView.setOnClickListener(null);
    tvExpandSignView = null;
    bt2View.setOnClickListener(null);
    bt2View = null;
    bt1View.setOnClickListener(null);
    bt1View = null;
    bt3View.setOnClickListener(null);
    bt3View = null;
  }
}
