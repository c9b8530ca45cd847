/*
 * Wires the rice-goods detail screen's view fields to the views found under a root view, and
 * routes taps on the exchange button to the activity's no-argument onViewClicked handler. The
 * one-argument constructor uses the activity window's decor view as that root. The button view is
 * also kept here so unbind can detach its listener after it clears every bound field.
 */
package com.qy.material.ui.main.mine.ricecoin;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.youth.banner.Banner;

public class RiceGoodsDetailActivity_ViewBinding implements Unbinder {
  private RiceGoodsDetailActivity target;

  /**
   * Held only so unbind can remove the click listener; the activity field alone is nulled during
   * unbind.
   */
  private View btExchangeView;

  public RiceGoodsDetailActivity_ViewBinding(RiceGoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RiceGoodsDetailActivity_ViewBinding(final RiceGoodsDetailActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view has a different type, so a
    // layout without one of these views fails at bind time.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvRiceCoinNum = Utils.findRequiredViewAsType(source, R.id.tv_rice_coin_num, "field 'mTvRiceCoinNum'", MyTextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvExchangedNum = Utils.findRequiredViewAsType(source, R.id.tv_exchanged_num, "field 'mTvExchangedNum'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    View view;
    // The view is fetched untyped first, so the same instance can be both cast into the field and
    // kept for listener removal.
    view = Utils.findRequiredView(source, R.id.bt_exchange, "field 'mBtExchange' and method 'onViewClicked'");
    target.mBtExchange = Utils.castView(view, R.id.bt_exchange, "field 'mBtExchange'", TextView.class);
    btExchangeView = view;
    // ButterKnife's debouncing listener drops repeated taps that arrive in quick succession, so a
    // fast double tap starts one exchange action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RiceGoodsDetailActivity target = this.target;
    // A second unbind call fails here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mBanner = null;
    target.mTvName = null;
    target.mTvRiceCoinNum = null;
    target.mTvMoney = null;
    target.mTvExchangedNum = null;
    target.mWebView = null;
    target.mBtExchange = null;

    // Detaching the listener releases the anonymous class's reference to the activity.
    btExchangeView.setOnClickListener(null);
    btExchangeView = null;
  }
}
