/*
 * Binds the views of a ShareLevel2Activity layout to that activity's fields, sends clicks from six
 * of them to its single onClick method, and undoes both on unbind. The constructor looks up each
 * id under a source view, casts it to the field's type and stores it on the target. For each
 * clickable view it also keeps its own reference and attaches a debouncing listener. unbind may
 * run only once after construction: it nulls every target field, then detaches the six listeners
 * through the kept references.
 */
package com.qy.material.ui.main.mine.share;

import android.view.View;
import android.widget.FrameLayout;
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
import com.qy.material.widget.marqueeview.MarqueeView;
import com.youth.banner.Banner;

public class ShareLevel2Activity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bindings. unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private ShareLevel2Activity target;

  /**
   * Views that got a click listener from this binding. They are kept here so unbind can still
   * detach the listeners after the matching target fields have been nulled.
   */
  private View btnWithdrawalClickView;
  private View btnWithdrawalDetailsClickView;
  private View tlFriendsClickView;
  private View tlEarningsClickView;
  private View btnShareClickView;
  private View llRuleClickView;

  /**
   * Binds against the window's decor view, so each id is searched across the whole window content.
   * The activity must already have set its content view.
   */
  public ShareLevel2Activity_ViewBinding(ShareLevel2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws IllegalStateException when the id is missing under source, and
   * names the field in the message. A layout that lacks any of these ids therefore fails here, not
   * later with a null field.
   */
  public ShareLevel2Activity_ViewBinding(final ShareLevel2Activity target, View source) {
    this.target = target;

    // Reused for every clickable view. It holds the found view long enough to cast it into the
    // field, remember it and attach the listener.
    View view;
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // Clickable views are fetched untyped first, so the same instance can be cast into the field
    // and also stored for later listener removal.
    view = Utils.findRequiredView(source, R.id.btn_withdrawal, "field 'btnWithdrawal' and method 'onClick'");
    target.btnWithdrawal = Utils.castView(view, R.id.btn_withdrawal, "field 'btnWithdrawal'", TextView.class);
    btnWithdrawalClickView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // has handled the current one, so rapid taps reach onClick once. Every listener forwards to
    // target.onClick, which has to tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_withdrawal_details, "field 'btnWithdrawalDetails' and method 'onClick'");
    target.btnWithdrawalDetails = Utils.castView(view, R.id.btn_withdrawal_details, "field 'btnWithdrawalDetails'", TextView.class);
    btnWithdrawalDetailsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tl_friends, "field 'tlFriends' and method 'onClick'");
    // tlFriends and tlEarnings are cast to MyTextView rather than TextView. If the layout has a
    // view of another type there, castView throws.
    target.tlFriends = Utils.castView(view, R.id.tl_friends, "field 'tlFriends'", MyTextView.class);
    tlFriendsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tl_earnings, "field 'tlEarnings' and method 'onClick'");
    target.tlEarnings = Utils.castView(view, R.id.tl_earnings, "field 'tlEarnings'", MyTextView.class);
    tlEarningsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Non-clickable views are found and cast in one step and get no listener, so unbind only nulls
    // them.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onClick'");
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", MyTextView.class);
    btnShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.backbar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'backbar'", BackActionBar.class);
    target.ivProfit = Utils.findRequiredViewAsType(source, R.id.iv_profit, "field 'ivProfit'", NiceImageView.class);
    target.tvProfit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'tvProfit'", TextView.class);
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", NiceImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.mvIncome = Utils.findRequiredViewAsType(source, R.id.mv_income, "field 'mvIncome'", MarqueeView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvInvitationCode = Utils.findRequiredViewAsType(source, R.id.tv_invitation_code, "field 'tvInvitationCode'", TextView.class);
    target.ivProportionIcon = Utils.findRequiredViewAsType(source, R.id.iv_proportion_icon, "field 'ivProportionIcon'", ImageView.class);
    target.tvProporation = Utils.findRequiredViewAsType(source, R.id.tv_proporation, "field 'tvProporation'", TextView.class);
    target.ivRenewIcon = Utils.findRequiredViewAsType(source, R.id.iv_renew_icon, "field 'ivRenewIcon'", ImageView.class);
    target.tvRenew = Utils.findRequiredViewAsType(source, R.id.tv_renew, "field 'tvRenew'", TextView.class);
    // ll_rule is the last of the six clickable views. Its listener is matched by the
    // llRuleClickView removal in unbind.
    view = Utils.findRequiredView(source, R.id.ll_rule, "field 'llRule' and method 'onClick'");
    target.llRule = Utils.castView(view, R.id.ll_rule, "field 'llRule'", LinearLayout.class);
    llRuleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.flRule = Utils.findRequiredViewAsType(source, R.id.fl_rule, "field 'flRule'", FrameLayout.class);
    target.ivRule = Utils.findRequiredViewAsType(source, R.id.iv_rule, "field 'ivRule'", ImageView.class);
    target.ivBgGrade = Utils.findRequiredViewAsType(source, R.id.iv_bg_grade, "field 'ivBgGrade'", NiceImageView.class);
    target.tvUpgradeRules = Utils.findRequiredViewAsType(source, R.id.tv_upgrade_rules, "field 'tvUpgradeRules'", TextView.class);
    target.tvUpgradeRulesTitle = Utils.findRequiredViewAsType(source, R.id.tv_upgrade_rules_title, "field 'tvUpgradeRulesTitle'", TextView.class);
    target.rvRemark = Utils.findRequiredViewAsType(source, R.id.rv_remark, "field 'rvRemark'", RecyclerView.class);
  }

  /**
   * Can run only once. target is cleared before the fields, so a second call throws
   * IllegalStateException instead of writing into a released activity.
   */
  @Override
  public void unbind() {
    ShareLevel2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views. None of these assignments
    // depends on another, so their order does not matter.
    target.ivIcon = null;
    target.tvBalance = null;
    target.tvPrice = null;
    target.btnWithdrawal = null;
    target.btnWithdrawalDetails = null;
    target.tlFriends = null;
    target.tlEarnings = null;
    target.rv = null;
    target.btnShare = null;
    target.backbar = null;
    target.ivProfit = null;
    target.tvProfit = null;
    target.ivUserHead = null;
    target.tvUserName = null;
    target.banner = null;
    target.mvIncome = null;
    target.tvTip = null;
    target.tvInvitationCode = null;
    target.ivProportionIcon = null;
    target.tvProporation = null;
    target.ivRenewIcon = null;
    target.tvRenew = null;
    target.llRule = null;
    target.flRule = null;
    target.ivRule = null;
    target.ivBgGrade = null;
    target.tvUpgradeRules = null;
    target.tvUpgradeRulesTitle = null;
    target.rvRemark = null;

    // Listeners are detached through the kept references because the target fields above are
    // already null. Each anonymous listener captured target, so a listener left attached would
    // keep the activity reachable from its view.
    btnWithdrawalClickView.setOnClickListener(null);
    btnWithdrawalClickView = null;
    btnWithdrawalDetailsClickView.setOnClickListener(null);
    btnWithdrawalDetailsClickView = null;
    tlFriendsClickView.setOnClickListener(null);
    tlFriendsClickView = null;
    tlEarningsClickView.setOnClickListener(null);
    tlEarningsClickView = null;
    btnShareClickView.setOnClickListener(null);
    btnShareClickView = null;
    llRuleClickView.setOnClickListener(null);
    llRuleClickView = null;
  }
}
