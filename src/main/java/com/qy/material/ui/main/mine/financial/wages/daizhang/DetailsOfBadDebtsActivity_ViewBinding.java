/*
 * Connects the bad-debt details screen's views to the activity's fields and sends taps on its
 * reject and agree buttons to the activity's onClick(View). The constructor looks up each id under
 * the source view and casts it to the field's type. Both button views are also kept here, so
 * unbind() can detach their listeners after it has nulled the activity's fields. unbind() may run
 * only once: it clears the stored target, nulls every bound field and removes both click
 * listeners.
 */
package com.qy.material.ui.main.mine.financial.wages.daizhang;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;

public class DetailsOfBadDebtsActivity_ViewBinding implements Unbinder {
  private DetailsOfBadDebtsActivity target;

  private View btnRejectView;

  private View btnAgreeView;

  /**
   * Using the window's decor view as the source makes every lookup search the activity's whole
   * layout.
   */
  public DetailsOfBadDebtsActivity_ViewBinding(DetailsOfBadDebtsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DetailsOfBadDebtsActivity_ViewBinding(final DetailsOfBadDebtsActivity target, View source) {
    this.target = target;

    // If the id is missing or has the wrong type, the lookup throws, and its message names the
    // field from the quoted description.
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", MyTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", MyTextView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", MyTextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", MyTextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    // viewStatus stays a plain View, so it needs no cast.
    target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
    target.ivSponsorPic = Utils.findRequiredViewAsType(source, R.id.iv_sponsor_pic, "field 'ivSponsorPic'", NiceImageView.class);
    target.tvSponsorName = Utils.findRequiredViewAsType(source, R.id.tv_sponsor_name, "field 'tvSponsorName'", TextView.class);
    target.ivOwnerPic = Utils.findRequiredViewAsType(source, R.id.iv_owner_pic, "field 'ivOwnerPic'", NiceImageView.class);
    target.tvOwnerName = Utils.findRequiredViewAsType(source, R.id.tv_owner_name, "field 'tvOwnerName'", TextView.class);
    target.ivBadDebtsName = Utils.findRequiredViewAsType(source, R.id.iv_bad_debts_name, "field 'ivBadDebtsName'", TextView.class);
    target.ivBadDebtsTime = Utils.findRequiredViewAsType(source, R.id.iv_bad_debts_time, "field 'ivBadDebtsTime'", TextView.class);
    target.ivBadDebtsRemark = Utils.findRequiredViewAsType(source, R.id.iv_bad_debts_remark, "field 'ivBadDebtsRemark'", TextView.class);
    target.tvRejectContent = Utils.findRequiredViewAsType(source, R.id.tv_reject_content, "field 'tvRejectContent'", TextView.class);
    target.llReject = Utils.findRequiredViewAsType(source, R.id.ll_reject, "field 'llReject'", LinearLayout.class);
    // One local is reused for both buttons, because each button needs a raw view, a cast field and
    // a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_reject, "field 'btnReject' and method 'onClick'");
    target.btnReject = Utils.castView(view, R.id.btn_reject, "field 'btnReject'", MyTextView.class);
    // The raw view is stored separately so unbind() can still reach it after target.btnReject has
    // been nulled.
    btnRejectView = view;
    // The debouncing listener drops a tap that comes before the previous tap has reset, so a quick
    // double tap leads to one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Reject and agree share one handler, which gets the tapped view so it can tell the two
        // apart by id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_agree, "field 'btnAgree' and method 'onClick'");
    target.btnAgree = Utils.castView(view, R.id.btn_agree, "field 'btnAgree'", MyTextView.class);
    btnAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    target.backbar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'backbar'", BackActionBar.class);
  }

  @Override
  public void unbind() {
    DetailsOfBadDebtsActivity target = this.target;
    // A second unbind() finds target already null and throws, so the method cannot clear the
    // bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTip = null;
    target.tvTitle = null;
    target.tvLabel = null;
    target.tvState = null;
    target.llTitle = null;
    target.tv = null;
    target.viewStatus = null;
    target.ivSponsorPic = null;
    target.tvSponsorName = null;
    target.ivOwnerPic = null;
    target.tvOwnerName = null;
    target.ivBadDebtsName = null;
    target.ivBadDebtsTime = null;
    target.ivBadDebtsRemark = null;
    target.tvRejectContent = null;
    target.llReject = null;
    target.btnReject = null;
    target.btnAgree = null;
    target.llBtn = null;
    target.backbar = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the buttons
    // no longer point at it.
    btnRejectView.setOnClickListener(null);
    btnRejectView = null;
    btnAgreeView.setOnClickListener(null);
    btnAgreeView = null;
  }
}
