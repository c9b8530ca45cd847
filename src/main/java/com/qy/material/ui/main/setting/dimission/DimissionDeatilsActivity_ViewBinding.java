/*
 * Connects DimissionDeatilsActivity to its layout. The constructor looks up each required view by
 * id, casts it and stores it in the matching activity field. The phone, bt1 and bt2 views also get
 * debouncing click listeners that forward to onViewClicked. The one-argument constructor binds
 * against the window's decor view. unbind clears every field and listener, and it may run only
 * once per binding.
 */
package com.qy.material.ui.main.setting.dimission;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.MyLinearLayout;
import com.qy.rice_mall.widget.NiceImageView;

public class DimissionDeatilsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind nulls it, and a second unbind call detects that and throws.
   */
  private DimissionDeatilsActivity target;

  /**
   * The phone, bt1 and bt2 views are kept so unbind can detach their click listeners after the
   * activity fields are cleared.
   */
  private View tvPhoneView;

  private View bt1View;

  private View bt2View;

  public DimissionDeatilsActivity_ViewBinding(DimissionDeatilsActivity target) {
    // Uses the whole window's decor view as the search root, so the layout must already be set on
    // the activity.
    this(target, target.getWindow().getDecorView());
  }

  public DimissionDeatilsActivity_ViewBinding(final DimissionDeatilsActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail if the id is missing or the view has a different type. The last
    // argument names the field in that error.
    target.mLlFee = Utils.findRequiredViewAsType(source, R.id.ll_fee, "field 'mLlFee'", MyLinearLayout.class);
    target.mLlFee2 = Utils.findRequiredViewAsType(source, R.id.ll_fee2, "field 'mLlFee2'", MyLinearLayout.class);
    target.mIvUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'mIvUserHead'", NiceImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    // This view serves both as a field and as a click source, so it is found once, cast into the
    // field and then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone' and method 'onViewClicked'");
    target.mTvPhone = Utils.castView(view, R.id.tv_phone, "field 'mTvPhone'", MyTextView.class);
    tvPhoneView = view;
    // The debouncing listener drops taps that follow too quickly after another, then passes the
    // view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mIvStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'mIvStatus'", NiceImageView.class);
    target.mRvStatus = Utils.findRequiredViewAsType(source, R.id.rv_status, "field 'mRvStatus'", RecyclerView.class);
    target.mTvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'mTvTitle2'", TextView.class);
    target.mTvCasue = Utils.findRequiredViewAsType(source, R.id.tv_casue, "field 'mTvCasue'", TextView.class);
    target.mTvLastWork = Utils.findRequiredViewAsType(source, R.id.tv_last_work, "field 'mTvLastWork'", MyTextView.class);
    target.mLlTotal = Utils.findRequiredViewAsType(source, R.id.ll_total, "field 'mLlTotal'", LinearLayout.class);
    target.view = Utils.findRequiredViewAsType(source, R.id.view, "field 'view'", LinearLayout.class);
    target.mRvApproval = Utils.findRequiredViewAsType(source, R.id.rv_approve, "field 'mRvApproval'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt1, "field 'mBt1' and method 'onViewClicked'");
    target.mBt1 = Utils.castView(view, R.id.bt1, "field 'mBt1'", MyTextView.class);
    bt1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt2, "field 'mBt2' and method 'onViewClicked'");
    target.mBt2 = Utils.castView(view, R.id.bt2, "field 'mBt2'", MyTextView.class);
    bt2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlOperate = Utils.findRequiredViewAsType(source, R.id.ll_operate, "field 'mLlOperate'", LinearLayout.class);
    target.mTvNowStatus = Utils.findRequiredViewAsType(source, R.id.tv_now_status, "field 'mTvNowStatus'", TextView.class);
    target.mLlNew = Utils.findRequiredViewAsType(source, R.id.ll_new, "field 'mLlNew'", LinearLayout.class);
    // mLineView is declared as a plain View, so it is stored without a type cast.
    target.mLineView = Utils.findRequiredView(source, R.id.lineView, "field 'mLineView'");
    target.mTvDepartureDate = Utils.findRequiredViewAsType(source, R.id.tv_departure_date, "field 'mTvDepartureDate'", MyTextView.class);
  }

  @Override
  public void unbind() {
    DimissionDeatilsActivity target = this.target;
    // Guards against a second unbind after the target reference has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlFee = null;
    target.mLlFee2 = null;
    target.mIvUserHead = null;
    target.mTvUserName = null;
    target.mTvPhone = null;
    target.mTvStatus = null;
    target.mIvStatus = null;
    target.mRvStatus = null;
    target.mTvTitle2 = null;
    target.mTvCasue = null;
    target.mTvLastWork = null;
    target.mLlTotal = null;
    target.view = null;
    target.mRvApproval = null;
    target.mBt1 = null;
    target.mBt2 = null;
    target.mLlOperate = null;
    target.mTvNowStatus = null;
    target.mLlNew = null;
    target.mLineView = null;
    target.mTvDepartureDate = null;

    // Detaching the listeners releases the lambdas that reference the activity after it is
    // unbound.
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
    bt1View.setOnClickListener(null);
    bt1View = null;
    bt2View.setOnClickListener(null);
    bt2View = null;
  }
}
