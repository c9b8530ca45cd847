/*
 * Links each annotated field of `WithdrawManageDetailActivity` to the view with the matching id in
 * its layout, and sends `bt1` and `bt2` clicks to `onViewClicked`. Every lookup is required, so a
 * missing or wrongly typed view throws while binding, with the field name in the message. The two
 * button views are kept in fields so that `unbind` can remove their listeners. `unbind` then nulls
 * every bound field and may run only once.
 */
package com.qy.material.ui.main.mine.withdraw;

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
import com.qy.rice_mall.widget.NiceImageView;

public class WithdrawManageDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by `unbind`, which uses this as its "already cleared" check.
   */
  private WithdrawManageDetailActivity target;

  /**
   * Kept only so `unbind` can detach the click listener from this view.
   */
  private View mBt1View;

  private View mBt2View;

  public WithdrawManageDetailActivity_ViewBinding(WithdrawManageDetailActivity target) {
    // Uses the window's decor view as the root, so ids anywhere in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawManageDetailActivity_ViewBinding(final WithdrawManageDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The string only serves the exception message when `action_bar` is missing or is not a
    // `BackActionBar`.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", MyTextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mIvUserHead1 = Utils.findRequiredViewAsType(source, R.id.iv_user_head1, "field 'mIvUserHead1'", NiceImageView.class);
    target.mIvUserHead2 = Utils.findRequiredViewAsType(source, R.id.iv_user_head2, "field 'mIvUserHead2'", NiceImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'mTvApplyTime'", MyTextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", MyTextView.class);
    target.mIvCard1 = Utils.findRequiredViewAsType(source, R.id.iv_card1, "field 'mIvCard1'", NiceImageView.class);
    target.mTvCardBankName1 = Utils.findRequiredViewAsType(source, R.id.tv_card_bank_name1, "field 'mTvCardBankName1'", TextView.class);
    target.mLlCard1 = Utils.findRequiredViewAsType(source, R.id.ll_card1, "field 'mLlCard1'", LinearLayout.class);
    target.mTvCardName1 = Utils.findRequiredViewAsType(source, R.id.tv_card_name1, "field 'mTvCardName1'", TextView.class);
    target.mIvCard2 = Utils.findRequiredViewAsType(source, R.id.iv_card2, "field 'mIvCard2'", NiceImageView.class);
    target.mTvCardBankName2 = Utils.findRequiredViewAsType(source, R.id.tv_card_bank_name2, "field 'mTvCardBankName2'", TextView.class);
    target.mLlCard2 = Utils.findRequiredViewAsType(source, R.id.ll_card2, "field 'mLlCard2'", LinearLayout.class);
    target.mTvCardName2 = Utils.findRequiredViewAsType(source, R.id.tv_card_name2, "field 'mTvCardName2'", TextView.class);
    target.mTvInfoName = Utils.findRequiredViewAsType(source, R.id.tv_info_name, "field 'mTvInfoName'", TextView.class);
    target.mTvOperator = Utils.findRequiredViewAsType(source, R.id.tv_operator, "field 'mTvOperator'", MyTextView.class);
    target.mTvOperateTime = Utils.findRequiredViewAsType(source, R.id.tv_operate_time, "field 'mTvOperateTime'", MyTextView.class);
    target.mTvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'mTvTitle1'", TextView.class);
    target.mTvContent1 = Utils.findRequiredViewAsType(source, R.id.tv_content1, "field 'mTvContent1'", MyTextView.class);
    target.mRvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'mRvPic'", RecyclerView.class);
    target.mLlVoucher = Utils.findRequiredViewAsType(source, R.id.ll_voucher, "field 'mLlVoucher'", LinearLayout.class);
    target.mLlRefuse = Utils.findRequiredViewAsType(source, R.id.ll_refuse, "field 'mLlRefuse'", LinearLayout.class);
    // The view is looked up once and reused: it is cast for the field and also given the click
    // listener, which is why the message names both the field and the method.
    view = Utils.findRequiredView(source, R.id.bt1, "field 'mBt1' and method 'onViewClicked'");
    target.mBt1 = Utils.castView(view, R.id.bt1, "field 'mBt1'", MyTextView.class);
    mBt1View = view;
    // `DebouncingOnClickListener` ignores a click that arrives while another recent click is still
    // being handled, then forwards the view that was clicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt2, "field 'mBt2' and method 'onViewClicked'");
    target.mBt2 = Utils.castView(view, R.id.bt2, "field 'mBt2'", MyTextView.class);
    mBt2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Binding order does not matter here; each field depends only on its own id.
    target.mLlOperate = Utils.findRequiredViewAsType(source, R.id.ll_operate, "field 'mLlOperate'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WithdrawManageDetailActivity target = this.target;
    // Calling `unbind` a second time throws, because `target` is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // `target` is cleared first, so a later call fails the check above even if this call throws
    // partway through.
    this.target = null;

    // Nulling the fields drops the activity's references to views of a layout that is being torn
    // down.
    target.mActionBar = null;
    target.mTvTitle = null;
    target.mTvStatus = null;
    target.mIvUserHead1 = null;
    target.mIvUserHead2 = null;
    target.mTvUserName = null;
    target.mTvApplyTime = null;
    target.mTvAmount = null;
    target.mIvCard1 = null;
    target.mTvCardBankName1 = null;
    target.mLlCard1 = null;
    target.mTvCardName1 = null;
    target.mIvCard2 = null;
    target.mTvCardBankName2 = null;
    target.mLlCard2 = null;
    target.mTvCardName2 = null;
    target.mTvInfoName = null;
    target.mTvOperator = null;
    target.mTvOperateTime = null;
    target.mTvTitle1 = null;
    target.mTvContent1 = null;
    target.mRvPic = null;
    target.mLlVoucher = null;
    target.mLlRefuse = null;
    target.mBt1 = null;
    target.mBt2 = null;
    target.mLlOperate = null;

    // Listeners are removed before the fields are dropped; otherwise the views would keep
    // references to the activity through their lambdas.
    mBt1View.setOnClickListener(null);
    mBt1View = null;
    mBt2View.setOnClickListener(null);
    mBt2View = null;
  }
}
