/*
 * Binds the activity's layout views to its fields with ButterKnife and routes clicks on the clear,
 * expand, supply-time and commit views to onViewClicked. The constructor does all lookups at once,
 * and unbind reverses them. Views that get a listener are also kept in the *Bound fields so unbind
 * can detach those listeners later.
 */
package com.qy.material.ui.mainprocess.change;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.material.widget.signature.SignatureView;

public class ChangeAgreeRemarkSignActivity_ViewBinding implements Unbinder {
  private ChangeAgreeRemarkSignActivity target;

  private View viewClearBound;
  private View viewExpandBound;
  private View tvSupplyTimeBound;
  private View btCommitBound;

  public ChangeAgreeRemarkSignActivity_ViewBinding(ChangeAgreeRemarkSignActivity target) {
    // With no source view given, lookups search the activity window's decor view, which holds the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeAgreeRemarkSignActivity_ViewBinding(final ChangeAgreeRemarkSignActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field description if the id is missing from the
    // layout or has another view type.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
    target.mEtPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'mEtPrice'", EditText.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mSignBoard = Utils.findRequiredViewAsType(source, R.id.sign_board, "field 'mSignBoard'", SignatureView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.view_clear, "field 'mViewClear' and method 'onViewClicked'");
    target.mViewClear = view;
    viewClearBound = view;
    // DebouncingOnClickListener drops a click that comes in too soon after the last handled one,
    // which keeps a double tap from running a handler such as commit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_expand, "field 'mViewExpand' and method 'onViewClicked'");
    target.mViewExpand = view;
    viewExpandBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'mLlTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_supply_time, "field 'mTvSupplytime' and method 'onViewClicked'");
    // This view is both a field and a click target, so it is looked up once and then cast, and the
    // same instance gets the listener.
    target.mTvSupplytime = Utils.castView(view, R.id.tv_supply_time, "field 'mTvSupplytime'", MyTextView.class);
    tvSupplyTimeBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The commit button has no field in the activity; it is only looked up to attach the click
    // listener.
    view = Utils.findRequiredView(source, R.id.bt_commit, "method 'onViewClicked'");
    btCommitBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeAgreeRemarkSignActivity target = this.target;
    // A second unbind call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mEtRemark = null;
    target.mEtPrice = null;
    target.mRv = null;
    target.mSignBoard = null;
    target.mViewClear = null;
    target.mViewExpand = null;
    target.mLlTop = null;
    target.mTvSupplytime = null;

    // Listeners are removed so the views no longer hold the anonymous listeners that refer to the
    // activity.
    viewClearBound.setOnClickListener(null);
    viewClearBound = null;
    viewExpandBound.setOnClickListener(null);
    viewExpandBound = null;
    tvSupplyTimeBound.setOnClickListener(null);
    tvSupplyTimeBound = null;
    btCommitBound.setOnClickListener(null);
    btCommitBound = null;
  }
}
