/*
 * Binds the share-level screen's views into ShareLevelActivity's fields and sends clicks on five
 * of them to its onClick method; unbind undoes both. The constructor looks up each view by id
 * under a root view and assigns it to the activity. For each clickable view it also keeps the view
 * in a private field so unbind can remove the listener later. The target field serves as the bound
 * flag: the constructor sets it and unbind clears it first. The constructor runs once, then unbind
 * once.
 */
package com.qy.material.ui.main.mine.share;

import android.view.View;
import android.widget.ImageView;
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

public class ShareLevelActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private ShareLevelActivity target;

  /**
   * Views that hold click listeners, kept apart from the activity's fields so unbind can still
   * reach them after those fields are nulled.
   */
  private View btnWithdrawalClickView;
  private View btnWithdrawalDetailsClickView;
  private View tlFriendsClickView;
  private View tlEarningsClickView;
  private View btnShareClickView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  public ShareLevelActivity_ViewBinding(ShareLevelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShareLevelActivity_ViewBinding(final ShareLevelActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view across lookup, cast and listener attachment.
    View view;
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // findRequiredView fails if the id is missing. The description string goes into that error and
    // names both the field and the method that need the view.
    view = Utils.findRequiredView(source, R.id.btn_withdrawal, "field 'btnWithdrawal' and method 'onClick'");
    target.btnWithdrawal = Utils.castView(view, R.id.btn_withdrawal, "field 'btnWithdrawal'", TextView.class);
    btnWithdrawalClickView = view;
    // Every clickable view forwards to the same target.onClick, which must tell them apart by view
    // id. The debouncing listener suppresses repeat clicks that arrive before the previous one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_withdrawal_details, "field 'btnWithdrawalDetails' and method 'onClick'");
    target.btnWithdrawalDetails = Utils.castView(view, R.id.btn_withdrawal_details, "field 'btnWithdrawalDetails'", TextView.class);
    btnWithdrawalDetailsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tl_friends, "field 'tlFriends' and method 'onClick'");
    target.tlFriends = Utils.castView(view, R.id.tl_friends, "field 'tlFriends'", MyTextView.class);
    tlFriendsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tl_earnings, "field 'tlEarnings' and method 'onClick'");
    target.tlEarnings = Utils.castView(view, R.id.tl_earnings, "field 'tlEarnings'", MyTextView.class);
    tlEarningsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rv has no click handler, so it is only looked up and cast. A missing view or a wrong type
    // fails here.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onClick'");
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", MyTextView.class);
    btnShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.backbar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'backbar'", BackActionBar.class);
    // ivProfit, ivUserHead and ivLevel must be NiceImageView instances in the layout, or the typed
    // lookup fails.
    target.ivProfit = Utils.findRequiredViewAsType(source, R.id.iv_profit, "field 'ivProfit'", NiceImageView.class);
    target.tvProfit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'tvProfit'", TextView.class);
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", NiceImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'ivLevel'", NiceImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.ivRotate = Utils.findRequiredViewAsType(source, R.id.iv_rotate, "field 'ivRotate'", ImageView.class);
    target.ivGrade = Utils.findRequiredViewAsType(source, R.id.iv_grade, "field 'ivGrade'", ImageView.class);
    target.mvIncome = Utils.findRequiredViewAsType(source, R.id.mv_income, "field 'mvIncome'", MarqueeView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvInvitationCode = Utils.findRequiredViewAsType(source, R.id.tv_invitation_code, "field 'tvInvitationCode'", TextView.class);
  }

  @Override
  public void unbind() {
    ShareLevelActivity target = this.target;
    // A second unbind throws instead of silently passing, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every bound view so they can be released together with
    // the layout.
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
    target.ivLevel = null;
    target.banner = null;
    target.ivRotate = null;
    target.ivGrade = null;
    target.mvIncome = null;
    target.tvTip = null;
    target.tvInvitationCode = null;

    // Listeners are detached through the saved views because the activity fields are already null
    // at this point.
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
  }
}
