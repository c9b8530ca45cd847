/*
 * Binds RiceCoinRechargeActivity's view fields to its layout and sends taps on six views to the
 * activity's onViewClicked(View). That handler receives the tapped view and has to branch on it.
 * The constructor keeps a reference to each clickable view so that unbind() can detach their
 * listeners after it has nulled the activity's fields. unbind() may be called only once per
 * binding.
 */
package com.qy.material.ui.main.mine.financial;

import android.view.View;
import android.widget.EditText;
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
import com.qy.rice_mall.widget.flowlayout.TagFlowLayout;

public class RiceCoinRechargeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); a null here makes a second unbind() throw.
   */
  private RiceCoinRechargeActivity target;

  /**
   * Click sources are held separately because tv_clause has no activity field, and unbind() needs
   * every clickable view to remove its listener.
   */
  private View rechargeRecordClick;

  private View wechatPayClick;

  private View aliPayClick;

  private View rechargeClick;

  private View checkedClick;

  private View clauseClick;

  public RiceCoinRechargeActivity_ViewBinding(RiceCoinRechargeActivity target) {
    // The search root is the window's decor view, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException with the quoted description if the id is
   * missing or the view has another type.
   */
  public RiceCoinRechargeActivity_ViewBinding(final RiceCoinRechargeActivity target, View source) {
    this.target = target;

    target.mIvUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'mIvUserHead'", NiceImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    View view;
    // The found view is stored both as the activity field and as the click source.
    view = Utils.findRequiredView(source, R.id.tv_recharge_record, "field 'mTvRechargeRecord' and method 'onViewClicked'");
    target.mTvRechargeRecord = Utils.castView(view, R.id.tv_recharge_record, "field 'mTvRechargeRecord'", MyTextView.class);
    rechargeRecordClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click binding in this class forwards the tapped view to onViewClicked.
        target.onViewClicked(p0);
      }
    });
    // mRv is bound without a listener, as are mIvUserHead, mTvUserName, mTvTips and mTvPrice.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_wechat_pay, "field 'mTvWechatPay' and method 'onViewClicked'");
    target.mTvWechatPay = Utils.castView(view, R.id.tv_wechat_pay, "field 'mTvWechatPay'", MyTextView.class);
    wechatPayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ali_pay, "field 'mTvAliPay' and method 'onViewClicked'");
    target.mTvAliPay = Utils.castView(view, R.id.tv_ali_pay, "field 'mTvAliPay'", MyTextView.class);
    aliPayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'mTvRecharge' and method 'onViewClicked'");
    target.mTvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'mTvRecharge'", TextView.class);
    rechargeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mActionBar, mEtPrice, tagFlowLayout and mLlOther are bound only as fields, with no click
    // handling here.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mEtPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'mEtPrice'", EditText.class);
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tagFlowLayout, "field 'tagFlowLayout'", TagFlowLayout.class);
    target.mLlOther = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'mLlOther'", LinearLayout.class);
    // The field name mIvCheched is used exactly as declared in the activity.
    view = Utils.findRequiredView(source, R.id.iv_checked, "field 'mIvCheched' and method 'onViewClicked'");
    target.mIvCheched = Utils.castView(view, R.id.iv_checked, "field 'mIvCheched'", ImageView.class);
    checkedClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_clause is bound only for clicks and has no field, so unbind() only removes its listener.
    view = Utils.findRequiredView(source, R.id.tv_clause, "method 'onViewClicked'");
    clauseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RiceCoinRechargeActivity target = this.target;
    // Rejects a second call, since target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to its views.
    target.mIvUserHead = null;
    target.mTvUserName = null;
    target.mTvTips = null;
    target.mTvRechargeRecord = null;
    target.mRv = null;
    target.mTvWechatPay = null;
    target.mTvAliPay = null;
    target.mTvPrice = null;
    target.mTvRecharge = null;
    target.mActionBar = null;
    target.mEtPrice = null;
    target.tagFlowLayout = null;
    target.mLlOther = null;
    target.mIvCheched = null;

    // Each listener holds the activity, so it is removed to keep the view tree from retaining the
    // activity after unbinding.
    rechargeRecordClick.setOnClickListener(null);
    rechargeRecordClick = null;
    wechatPayClick.setOnClickListener(null);
    wechatPayClick = null;
    aliPayClick.setOnClickListener(null);
    aliPayClick = null;
    rechargeClick.setOnClickListener(null);
    rechargeClick = null;
    checkedClick.setOnClickListener(null);
    checkedClick = null;
    clauseClick.setOnClickListener(null);
    clauseClick = null;
  }
}
