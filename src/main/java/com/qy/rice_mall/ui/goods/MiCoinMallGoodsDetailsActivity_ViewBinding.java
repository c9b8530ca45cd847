/*
 * Looks up every view the goods-details screen needs from a root view, stores them into the
 * activity's fields, and attaches click handlers that all route to the activity's single OnClick
 * method. The constructor runs once, after the layout is in place, and performs all lookups.
 * unbind reverses that work by nulling the activity's view fields and removing every listener.
 * Each view that gets a listener is also kept in a private field here so unbind can detach it
 * later, including views the activity has no field for. Calling unbind a second time fails with an
 * exception.
 */
package com.qy.rice_mall.ui.goods;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.rice_mall.R;
import com.youth.banner.Banner;

public class MiCoinMallGoodsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private MiCoinMallGoodsDetailsActivity target;

  /**
   * Kept only so unbind can clear this view's listener; the same holds for the other View fields
   * below.
   */
  private View tvAllEvaluateView;

  private View tvCartView;

  private View tvBuy2View;

  private View layoutTop1View;

  private View layoutTop2View;

  private View layoutTop3View;

  private View tvAddCarView;

  private View tvBuyView;

  private View tvSendMsg2View;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or every lookup below fails.
   */
  public MiCoinMallGoodsDetailsActivity_ViewBinding(MiCoinMallGoodsDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing from source or the view has the wrong class.
   * The quoted description names the field or method in that error, so a layout change that drops
   * an id fails here rather than later with a null field.
   */
  public MiCoinMallGoodsDetailsActivity_ViewBinding(final MiCoinMallGoodsDetailsActivity target,
      View source) {
    this.target = target;

    // Reused holder for views that are both cast into a field and given a listener.
    View view;
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", MyTextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", MyTextView.class);
    target.tvMarketPrice = Utils.findRequiredViewAsType(source, R.id.tv_market_price, "field 'tvMarketPrice'", MyTextView.class);
    target.tvDeduction = Utils.findRequiredViewAsType(source, R.id.tv_deduction, "field 'tvDeduction'", MyTextView.class);
    target.tvSell = Utils.findRequiredViewAsType(source, R.id.tv_sell, "field 'tvSell'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", LinearLayout.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.view4 = Utils.findRequiredView(source, R.id.view4, "field 'view4'");
    target.llEvaluate = Utils.findRequiredViewAsType(source, R.id.ll_evaluate, "field 'llEvaluate'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_all_evaluate, "field 'tvAllEvaluate' and method 'OnClick'");
    target.tvAllEvaluate = Utils.castView(view, R.id.tv_all_evaluate, "field 'tvAllEvaluate'", MyTextView.class);
    tvAllEvaluateView = view;
    // The debouncing listener ignores a repeat tap that arrives before it re-arms, so a fast
    // double tap reaches OnClick once. The tapped view is passed on so OnClick can tell the
    // sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.rvEvaluate = Utils.findRequiredViewAsType(source, R.id.rv_evaluate, "field 'rvEvaluate'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cart, "field 'tvCart' and method 'OnClick'");
    target.tvCart = Utils.castView(view, R.id.tv_cart, "field 'tvCart'", MyTextView.class);
    tvCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_buy2, "field 'tvBuy2' and method 'OnClick'");
    target.tvBuy2 = Utils.castView(view, R.id.tv_buy2, "field 'tvBuy2'", TextView.class);
    tvBuy2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    // layout_top1 through layout_top3, tv_add_car, tv_buy and tv_send_msg2 only get click
    // handling. The activity has no field for them, so the only reference to each is kept here.
    view = Utils.findRequiredView(source, R.id.layout_top1, "method 'OnClick'");
    layoutTop1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_top2, "method 'OnClick'");
    layoutTop2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_top3, "method 'OnClick'");
    layoutTop3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_car, "method 'OnClick'");
    tvAddCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "method 'OnClick'");
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_msg2, "method 'OnClick'");
    tvSendMsg2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before this.target is cleared, so the rest of the method can still reach
    // the activity.
    MiCoinMallGoodsDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the view hierarchy be released even if the activity
    // object outlives it.
    target.mScrollView = null;
    target.mBanner = null;
    target.tvPosition = null;
    target.tvPrice = null;
    target.tvTitle = null;
    target.tvMarketPrice = null;
    target.tvDeduction = null;
    target.tvSell = null;
    target.tvDetail = null;
    target.layoutTop = null;
    target.view1 = null;
    target.view2 = null;
    target.view3 = null;
    target.view4 = null;
    target.llEvaluate = null;
    target.tvAllEvaluate = null;
    target.rvEvaluate = null;
    target.tvCart = null;
    target.layoutBottom = null;
    target.tvBuy2 = null;
    target.mRv = null;

    // Removing each listener drops the anonymous listener, which holds the activity through the
    // captured target. All of these views were set in the constructor, so none is null here unless
    // unbind already ran, and the check above rejects that case.
    tvAllEvaluateView.setOnClickListener(null);
    tvAllEvaluateView = null;
    tvCartView.setOnClickListener(null);
    tvCartView = null;
    tvBuy2View.setOnClickListener(null);
    tvBuy2View = null;
    layoutTop1View.setOnClickListener(null);
    layoutTop1View = null;
    layoutTop2View.setOnClickListener(null);
    layoutTop2View = null;
    layoutTop3View.setOnClickListener(null);
    layoutTop3View = null;
    tvAddCarView.setOnClickListener(null);
    tvAddCarView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
    tvSendMsg2View.setOnClickListener(null);
    tvSendMsg2View = null;
  }
}
