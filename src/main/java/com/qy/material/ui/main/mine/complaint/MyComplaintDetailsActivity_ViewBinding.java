/*
 * Looks up each view the complaint details screen uses by resource id, stores it in the matching
 * field of MyComplaintDetailsActivity, and wires the tv_reject and tv_adopt views to the
 * activity's onClick. All lookups happen once, in the constructor. unbind later clears the same
 * fields and listeners, so it may run only once and only after construction. Every lookup is
 * required: if the layout lacks one of these ids, or holds a view of a different type there,
 * construction throws an exception naming the field instead of leaving that field null.
 */
package com.qy.material.ui.main.mine.complaint;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;

public class MyComplaintDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  private MyComplaintDetailsActivity target;

  /**
   * Holds the tv_reject view so unbind can detach its click listener; view7f0a08f6 does the same
   * for tv_adopt.
   */
  private View view7f0a0bdd;

  private View view7f0a08f6;

  /**
   * Binds against the window's decor view, so every id is searched for in the whole window
   * content.
   */
  public MyComplaintDetailsActivity_ViewBinding(MyComplaintDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyComplaintDetailsActivity_ViewBinding(final MyComplaintDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds the view and casts it in one step, so a view of the wrong class
    // throws here instead of being stored in the field.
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
    // The view is first looked up untyped because it serves both a field and a click handler;
    // castView then types it for the field.
    view = Utils.findRequiredView(source, R.id.tv_reject, "field 'Reject' and method 'onClick'");
    target.Reject = Utils.castView(view, R.id.tv_reject, "field 'Reject'", MyTextView.class);
    view7f0a0bdd = view;
    // Both tv_reject and tv_adopt forward to the same target.onClick and pass the clicked view, so
    // the activity must tell them apart by that view. The debouncing listener drops a second click
    // that arrives before the first has been handled, so a double tap triggers one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_adopt, "field 'Adopt' and method 'onClick'");
    target.Adopt = Utils.castView(view, R.id.tv_adopt, "field 'Adopt'", MyTextView.class);
    view7f0a08f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvObject = Utils.findRequiredViewAsType(source, R.id.tv_object, "field 'tvObject'", TextView.class);
    target.llObject = Utils.findRequiredViewAsType(source, R.id.ll_object, "field 'llObject'", LinearLayout.class);
    target.llHandle = Utils.findRequiredViewAsType(source, R.id.ll_handle, "field 'llHandle'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before any view is touched, so a
    // repeated call fails at the null check.
    MyComplaintDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity object from keeping the views reachable.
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

    // Removing the two listeners drops the references that the anonymous listeners hold back to
    // the activity.
    view7f0a0bdd.setOnClickListener(null);
    view7f0a0bdd = null;
    view7f0a08f6.setOnClickListener(null);
    view7f0a08f6 = null;
  }
}
