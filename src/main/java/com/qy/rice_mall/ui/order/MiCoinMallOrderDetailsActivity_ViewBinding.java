/*
 * Binds the order-details activity's layout views to its fields and sends clicks from fifteen of
 * those views to the activity's one onClick(View), which tells them apart by the View it receives.
 * The constructor looks up every view by id and stores it on the activity. For each clickable view
 * it also keeps its own reference here, so unbind() can remove the listener later. unbind() nulls
 * the activity's fields, detaches the listeners and clears the target. It works only once per
 * binding, and the constructor must run after the activity's content view has been set.
 */
package com.qy.rice_mall.ui.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.common.widget.ShapeTextView;
import com.qy.rice_mall.R;
import com.qy.rice_mall.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;

/**
 * Holds the activity until unbind() and keeps a private reference to each view that got a click
 * listener, since the activity's fields are nulled before the listeners are removed.
 */
public class MiCoinMallOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind(); null here means the bindings have already been
   * cleared.
   */
  private MiCoinMallOrderDetailsActivity target;

  /**
   * This field and the other View fields below each keep one clickable view, so unbind() can still
   * reach it after the activity's own field for it is nulled.
   */
  private View tvPayView;

  private View layoutInfoRootView;

  private View tvCopyView;

  private View tvCancelView;

  private View tvWarnView;

  private View tvAddressView;

  private View tvFlowLookView;

  private View tvDeleteView;

  private View tvCommentGoView;

  private View tvCommentAddView;

  private View tvCommentCheckView;

  private View tvBuyAgainView;

  private View tvReceiveView;

  private View tvPayBottomView;

  private View layoutFlowView;

  /**
   * Uses the window's decor view as the search root, so every id below must exist somewhere in the
   * activity's current content; calling this before the layout is set makes the lookups fail.
   */
  public MiCoinMallOrderDetailsActivity_ViewBinding(MiCoinMallOrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root view, so the same ids can be resolved inside any inflated hierarchy.
   */
  public MiCoinMallOrderDetailsActivity_ViewBinding(final MiCoinMallOrderDetailsActivity target,
      View source) {
    this.target = target;

    // Reused scratch variable: each clickable view is found once here, then cast into the activity
    // field, stored in its own private field and given a listener.
    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted text is used only in that error message.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'mActionBar'", BackActionBar.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", MyTextView.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", MyTextView.class);
    // Looked up as a plain View first, so that one reference can both be cast into the field and
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onClick'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    // The debouncing listener drops clicks that arrive too soon after one it has just handled, so
    // a double tap does not run onClick twice; every clickable view shares the same
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The container is clickable as a whole, so taps anywhere on the info row reach onClick with
    // this layout as the View.
    view = Utils.findRequiredView(source, R.id.layout_info_root, "field 'layoutInfoRoot' and method 'onClick'");
    target.layoutInfoRoot = Utils.castView(view, R.id.layout_info_root, "field 'layoutInfoRoot'", RelativeLayout.class);
    layoutInfoRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The views from here down to tvOrderNumber are bound for display only and get no listener.
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", NiceImageView.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    target.tvOptions = Utils.findRequiredViewAsType(source, R.id.tv_options, "field 'tvOptions'", MyTextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", MyTextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", MyTextView.class);
    target.tvModify = Utils.findRequiredViewAsType(source, R.id.tv_modify, "field 'tvModify'", MyTextView.class);
    target.tvAddressInfo = Utils.findRequiredViewAsType(source, R.id.tv_address_info, "field 'tvAddressInfo'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    // The copy control reaches the same onClick as the others, which must tell it apart by its
    // View.
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onClick'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    tvCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvOrderRemark = Utils.findRequiredViewAsType(source, R.id.tv_order_remark, "field 'tvOrderRemark'", TextView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    target.tvOdrerFreight = Utils.findRequiredViewAsType(source, R.id.tv_odrer_freight, "field 'tvOdrerFreight'", TextView.class);
    target.tvPriceAll = Utils.findRequiredViewAsType(source, R.id.tv_price_all, "field 'tvPriceAll'", TextView.class);
    // Only the RecyclerView reference is bound here; no adapter or layout manager is set.
    target.rvLike = Utils.findRequiredViewAsType(source, R.id.rv_like, "field 'rvLike'", RecyclerView.class);
    // The action views from here down to tvPayBottom are each bound with a listener, so each needs
    // a matching private field and a matching release step in unbind().
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_warn, "field 'tvWarn' and method 'onClick'");
    target.tvWarn = Utils.castView(view, R.id.tv_warn, "field 'tvWarn'", TextView.class);
    tvWarnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onClick'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tvProlong falls between two clickable views but is bound for display only and gets no
    // listener.
    target.tvProlong = Utils.findRequiredViewAsType(source, R.id.tv_prolong, "field 'tvProlong'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_flow_look, "field 'tvFlowLook' and method 'onClick'");
    target.tvFlowLook = Utils.castView(view, R.id.tv_flow_look, "field 'tvFlowLook'", TextView.class);
    tvFlowLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment_go, "field 'tvCommentGo' and method 'onClick'");
    target.tvCommentGo = Utils.castView(view, R.id.tv_comment_go, "field 'tvCommentGo'", TextView.class);
    tvCommentGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment_add, "field 'tvCommentAdd' and method 'onClick'");
    target.tvCommentAdd = Utils.castView(view, R.id.tv_comment_add, "field 'tvCommentAdd'", TextView.class);
    tvCommentAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment_check, "field 'tvCommentCheck' and method 'onClick'");
    target.tvCommentCheck = Utils.castView(view, R.id.tv_comment_check, "field 'tvCommentCheck'", TextView.class);
    tvCommentCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_again, "field 'tvBuyAgain' and method 'onClick'");
    target.tvBuyAgain = Utils.castView(view, R.id.tv_buy_again, "field 'tvBuyAgain'", TextView.class);
    tvBuyAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_receive, "field 'tvReceive' and method 'onClick'");
    target.tvReceive = Utils.castView(view, R.id.tv_receive, "field 'tvReceive'", TextView.class);
    tvReceiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_bottom, "field 'tvPayBottom' and method 'onClick'");
    target.tvPayBottom = Utils.castView(view, R.id.tv_pay_bottom, "field 'tvPayBottom'", TextView.class);
    tvPayBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // layoutFlow is the last view given a listener, so layoutFlowView is the last reference
    // released in unbind().
    view = Utils.findRequiredView(source, R.id.layout_flow, "field 'layoutFlow' and method 'onClick'");
    target.layoutFlow = Utils.castView(view, R.id.layout_flow, "field 'layoutFlow'", LinearLayout.class);
    layoutFlowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining views are bound without listeners and need only their fields nulled in
    // unbind().
    target.tvFlowStatus = Utils.findRequiredViewAsType(source, R.id.tv_flow_status, "field 'tvFlowStatus'", TextView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    target.tvFlowTime = Utils.findRequiredViewAsType(source, R.id.tv_flow_time, "field 'tvFlowTime'", TextView.class);
    target.tvOrderRiceDi = Utils.findRequiredViewAsType(source, R.id.tv_order_rice_di, "field 'tvOrderRiceDi'", TextView.class);
    target.tvOrderSubRice = Utils.findRequiredViewAsType(source, R.id.tv_order_sub_rice, "field 'tvOrderSubRice'", TextView.class);
    target.tvSubRice = Utils.findRequiredViewAsType(source, R.id.tv_sub_rice, "field 'tvSubRice'", ShapeTextView.class);
    target.layoutSubRice = Utils.findRequiredViewAsType(source, R.id.layout_sub_rice, "field 'layoutSubRice'", LinearLayout.class);
    target.tvPriceTips = Utils.findRequiredViewAsType(source, R.id.tv_price_tips, "field 'tvPriceTips'", TextView.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
    // The scroll container is bound last; it has the same id as the fragment binding's scroll
    // view, but each binding resolves it inside its own root.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
  }

  /**
   * Releases the bindings: first the activity's fields, then the listeners on the stored views.
   */
  @Override
  public void unbind() {
    // Reads the target into a local because the field is cleared before the activity's fields are
    // nulled.
    MiCoinMallOrderDetailsActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means a repeat call fails at the check above even if a later step
    // throws.
    this.target = null;

    // Nulling every bound field drops the activity's references to the view tree, so the views can
    // be collected once the activity is gone.
    target.mActionBar = null;
    target.mTvStatus = null;
    target.mTvTip = null;
    target.tvPay = null;
    target.layoutInfoRoot = null;
    target.ivGoods = null;
    target.tvGoodName = null;
    target.tvOptions = null;
    target.tvNum = null;
    target.tvPrice = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvModify = null;
    target.tvAddressInfo = null;
    target.tvOrderNumber = null;
    target.tvCopy = null;
    target.tvPayType = null;
    target.tvOrderTime = null;
    target.tvOrderRemark = null;
    target.tvOrderPrice = null;
    target.tvOdrerFreight = null;
    target.tvPriceAll = null;
    target.rvLike = null;
    target.tvCancel = null;
    target.tvWarn = null;
    target.tvAddress = null;
    target.tvProlong = null;
    target.tvFlowLook = null;
    target.tvDelete = null;
    target.tvCommentGo = null;
    target.tvCommentAdd = null;
    target.tvCommentCheck = null;
    target.tvBuyAgain = null;
    target.tvReceive = null;
    target.tvPayBottom = null;
    target.layoutFlow = null;
    target.tvFlowStatus = null;
    target.tvSign = null;
    target.tvFlowTime = null;
    target.tvOrderRiceDi = null;
    target.tvOrderSubRice = null;
    target.tvSubRice = null;
    target.layoutSubRice = null;
    target.tvPriceTips = null;
    target.tvOrderMoney = null;
    target.mScrollView = null;

    // Removing each listener drops the anonymous listener and the activity reference it holds; the
    // private field is then nulled so this binding no longer holds the view.
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    layoutInfoRootView.setOnClickListener(null);
    layoutInfoRootView = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvWarnView.setOnClickListener(null);
    tvWarnView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    tvFlowLookView.setOnClickListener(null);
    tvFlowLookView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvCommentGoView.setOnClickListener(null);
    tvCommentGoView = null;
    tvCommentAddView.setOnClickListener(null);
    tvCommentAddView = null;
    tvCommentCheckView.setOnClickListener(null);
    tvCommentCheckView = null;
    tvBuyAgainView.setOnClickListener(null);
    tvBuyAgainView = null;
    tvReceiveView.setOnClickListener(null);
    tvReceiveView = null;
    tvPayBottomView.setOnClickListener(null);
    tvPayBottomView = null;
    layoutFlowView.setOnClickListener(null);
    layoutFlowView = null;
  }
}
