/*
 * Connects ComplaintManageDetailsActivity's annotated fields and click handler to its layout. The
 * constructor looks up each view by id under the given root, checks its type, and assigns it to
 * the matching activity field. It also attaches debounced click listeners on tv_reject and
 * tv_adopt that forward to the activity's onClick. The two clicked views are kept here so unbind
 * can detach their listeners after nulling every field; unbind can run only once per binding.
 */
package com.qy.material.ui.main.mine.complainmanage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;

public class ComplaintManageDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then treats a null target as already cleared.
   */
  private ComplaintManageDetailsActivity target;

  /**
   * Kept separately because unbind nulls the activity's Reject and Adopt fields before it removes
   * these views' listeners.
   */
  private View rejectView;
  private View adoptView;

  @UiThread
  public ComplaintManageDetailsActivity_ViewBinding(ComplaintManageDetailsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set for the lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplaintManageDetailsActivity_ViewBinding(final ComplaintManageDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has another type.
    target.backbar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'backbar'", BackActionBar.class);
    target.ivComplaintPhoto = Utils.findRequiredViewAsType(source, R.id.iv_complaint_photo, "field 'ivComplaintPhoto'", NiceImageView.class);
    target.ivComplaintName = Utils.findRequiredViewAsType(source, R.id.iv_complaint_name, "field 'ivComplaintName'", MyTextView.class);
    target.tvComplaintDepartment = Utils.findRequiredViewAsType(source, R.id.tv_complaint_department, "field 'tvComplaintDepartment'", MyTextView.class);
    target.tvComplaintState = Utils.findRequiredViewAsType(source, R.id.tv_complaint_state, "field 'tvComplaintState'", MyTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivIvg = Utils.findRequiredViewAsType(source, R.id.iv_ivg, "field 'ivIvg'", NiceImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", MyTextView.class);
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.tvEventTitle = Utils.findRequiredViewAsType(source, R.id.tv_event_title, "field 'tvEventTitle'", TextView.class);
    target.tvAdoptContent = Utils.findRequiredViewAsType(source, R.id.tv_adopt_content, "field 'tvAdoptContent'", TextView.class);
    target.rvAdoptPhoto = Utils.findRequiredViewAsType(source, R.id.rv_adopt_photo, "field 'rvAdoptPhoto'", RecyclerView.class);
    target.tvRiceCoin = Utils.findRequiredViewAsType(source, R.id.tv_rice_coin, "field 'tvRiceCoin'", MyTextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", MyTextView.class);
    target.tvRmb = Utils.findRequiredViewAsType(source, R.id.tv_rmb, "field 'tvRmb'", MyTextView.class);
    target.adopt = Utils.findRequiredViewAsType(source, R.id.adopt, "field 'adopt'", LinearLayout.class);
    target.tvRejectContent = Utils.findRequiredViewAsType(source, R.id.tv_reject_content, "field 'tvRejectContent'", TextView.class);
    target.rvRejectPhoto = Utils.findRequiredViewAsType(source, R.id.rv_reject_photo, "field 'rvRejectPhoto'", RecyclerView.class);
    target.reject = Utils.findRequiredViewAsType(source, R.id.reject, "field 'reject'", LinearLayout.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    // The view is found first and cast afterwards, so one object serves both as the field and as
    // the listener target; the description names both the field and the method for error messages.
    view = Utils.findRequiredView(source, R.id.tv_reject, "field 'Reject' and method 'onClick'");
    target.Reject = Utils.castView(view, R.id.tv_reject, "field 'Reject'", MyTextView.class);
    rejectView = view;
    // DebouncingOnClickListener ignores further clicks until the re-enable posted after a first
    // click runs, so a quick double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through unchanged; onClick switches on its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_adopt, "field 'Adopt' and method 'onClick'");
    target.Adopt = Utils.castView(view, R.id.tv_adopt, "field 'Adopt'", MyTextView.class);
    adoptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These lookups come after the click wiring, but each is independent, so the order has no
    // effect.
    target.tvObject = Utils.findRequiredViewAsType(source, R.id.tv_object, "field 'tvObject'", TextView.class);
    target.llObject = Utils.findRequiredViewAsType(source, R.id.ll_object, "field 'llObject'", LinearLayout.class);
    target.llHandle = Utils.findRequiredViewAsType(source, R.id.ll_handle, "field 'llHandle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintManageDetailsActivity target = this.target;
    // A second unbind call fails here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the guard above trips on any later call.
    this.target = null;

    target.backbar = null;
    target.ivComplaintPhoto = null;
    target.ivComplaintName = null;
    target.tvComplaintDepartment = null;
    target.tvComplaintState = null;
    target.tvTitle = null;
    target.ivIvg = null;
    target.tvName = null;
    target.tvDepartment = null;
    target.tvTime = null;
    target.tvContent = null;
    target.rvPhoto = null;
    target.llInfo = null;
    target.tvEventTitle = null;
    target.tvAdoptContent = null;
    target.rvAdoptPhoto = null;
    target.tvRiceCoin = null;
    target.tvIntegral = null;
    target.tvRmb = null;
    target.adopt = null;
    target.tvRejectContent = null;
    target.rvRejectPhoto = null;
    target.reject = null;
    target.ivState = null;
    target.Reject = null;
    target.Adopt = null;
    target.tvObject = null;
    target.llObject = null;
    target.llHandle = null;

    // Removing the listeners drops their references to the activity, which the anonymous classes
    // hold through target.
    rejectView.setOnClickListener(null);
    rejectView = null;
    adoptView.setOnClickListener(null);
    adoptView = null;
  }
}
