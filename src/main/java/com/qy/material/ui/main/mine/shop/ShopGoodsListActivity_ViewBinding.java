/*
 * Binds the views of the shop goods list screen to fields of a ShopGoodsListActivity and wires
 * eleven of them to its onViewClicked handler. The constructor finds each view by id under a
 * source view and casts it to the field's type. For each clickable view it also keeps a reference
 * in a field of its own, which unbind later uses to detach the listener. Construction must come
 * before unbind, and unbind may run only once, because a second call finds target already null and
 * throws.
 */
package com.qy.material.ui.main.mine.shop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;

public class ShopGoodsListActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. Unbind sets this to null, and that is how a repeated unbind
   * is detected.
   */
  private ShopGoodsListActivity target;

  /**
   * Each of these view fields holds one view that received a click listener, so unbind can remove
   * the listener and drop the reference. All of them are assigned in the two-argument constructor.
   */
  private View view7f0906d5;

  private View view7f090166;

  private View view7f090653;

  private View view7f090652;

  private View view7f09017a;

  private View view7f0901a5;

  private View view7f090175;

  private View view7f090168;

  private View view7f09016f;

  private View view7f0900c6;

  private View view7f0a017e;

  /**
   * Searches the activity window's decor view, so this must run after the layout has been set, or
   * the required lookups below find nothing and throw.
   */
  public ShopGoodsListActivity_ViewBinding(ShopGoodsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: ButterKnife's Utils throws if an id is missing under source or the
   * view is not of the requested type, and it names the field in the message.
   */
  public ShopGoodsListActivity_ViewBinding(final ShopGoodsListActivity target, View source) {
    this.target = target;

    // Scratch variable that holds the most recently found clickable view before it is cast and
    // stored.
    View view;
    target.mEtLow = Utils.findRequiredViewAsType(source, R.id.et_low, "field 'mEtLow'", EditText.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'mTvTitle'", MyTextView.class);
    target.mEtHighPrice = Utils.findRequiredViewAsType(source, R.id.et_high_price, "field 'mEtHighPrice'", EditText.class);
    // Clickable views are found untyped first, so the same View object can be cast into the
    // activity field and also kept in a view field for unbind.
    view = Utils.findRequiredView(source, R.id.tv_brand, "field 'mTvBrand' and method 'onViewClicked'");
    target.mTvBrand = Utils.castView(view, R.id.tv_brand, "field 'mTvBrand'", MyTextView.class);
    view7f0906d5 = view;
    // DebouncingOnClickListener shares one enabled flag across all debounced views, so a second
    // tap that arrives before the main thread re-enables it is dropped. Each listener passes the
    // clicked view, so the activity can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvBrand = Utils.findRequiredViewAsType(source, R.id.rv_brand, "field 'mRvBrand'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_style, "field 'mTvStyle' and method 'onViewClicked'");
    target.mTvStyle = Utils.castView(view, R.id.tv_style, "field 'mTvStyle'", MyTextView.class);
    view7f090653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvStyle = Utils.findRequiredViewAsType(source, R.id.rv_style, "field 'mRvStyle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'mTvReset' and method 'onViewClicked'");
    target.mTvReset = Utils.castView(view, R.id.tv_reset, "field 'mTvReset'", TextView.class);
    view7f090652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
    target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    view7f09017a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search box is bound as a clickable view too, so a tap on it reaches onViewClicked the
    // same way a button tap does.
    view = Utils.findRequiredView(source, R.id.et_title_search, "field 'mEtTitleSearch' and method 'onViewClicked'");
    target.mEtTitleSearch = Utils.castView(view, R.id.et_title_search, "field 'mEtTitleSearch'", MyEditText.class);
    view7f0901a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shop_car, "field 'mIvShopCar' and method 'onViewClicked'");
    target.mIvShopCar = Utils.castView(view, R.id.iv_shop_car, "field 'mIvShopCar'", ImageButton.class);
    view7f090175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recommend, "field 'mTvRecommend' and method 'onViewClicked'");
    target.mTvRecommend = Utils.castView(view, R.id.tv_recommend, "field 'mTvRecommend'", MyTextView.class);
    view7f090168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sales, "field 'mTvSales' and method 'onViewClicked'");
    target.mTvSales = Utils.castView(view, R.id.tv_sales, "field 'mTvSales'", MyTextView.class);
    view7f09016f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price, "field 'mTvPrice' and method 'onViewClicked'");
    target.mTvPrice = Utils.castView(view, R.id.tv_price, "field 'mTvPrice'", MyTextView.class);
    view7f0900c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filtrate, "field 'mTvFiltrate' and method 'onViewClicked'");
    target.mTvFiltrate = Utils.castView(view, R.id.tv_filtrate, "field 'mTvFiltrate'", MyTextView.class);
    view7f090166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The drawer layout itself gets a click listener, so taps on it are also passed to
    // onViewClicked with this view as the argument.
    view = Utils.findRequiredView(source, R.id.drawer_layout, "field 'mDrawerLayout' and method 'onViewClicked'");
    target.mDrawerLayout = Utils.castView(view, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    view7f0a017e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These last three views are bound without click handling.
    target.mllClassify = Utils.findRequiredViewAsType(source, R.id.ll_class_fy, "field 'mllClassify'", LinearLayout.class);
    target.mTvClassify = Utils.findRequiredViewAsType(source, R.id.tv_classify, "field 'mTvClassify'", MyTextView.class);
    target.mRvClassify = Utils.findRequiredViewAsType(source, R.id.rv_classify, "field 'mRvClassify'", RecyclerView.class);
  }

  /**
   * Clears the activity fields first, then detaches each stored listener and drops its view
   * reference, so neither this binder nor the listeners keep the views alive.
   */
  @Override
  public void unbind() {
    ShopGoodsListActivity target = this.target;
    // A second call to unbind stops here, because the line below has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtLow = null;
    target.mTvTitle = null;
    target.mEtHighPrice = null;
    target.mTvBrand = null;
    target.mRvBrand = null;
    target.mTvStyle = null;
    target.mRvStyle = null;
    target.mTvReset = null;
    target.mTvConfirm = null;
    target.mEtTitleSearch = null;
    target.mIvShopCar = null;
    target.mTvRecommend = null;
    target.mTvSales = null;
    target.mTvPrice = null;
    target.mTvFiltrate = null;
    target.mDrawerLayout = null;
    target.mllClassify = null;
    target.mTvClassify = null;
    target.mRvClassify = null;

    // Setting a null listener removes the anonymous listener, which holds the old target through
    // its captured final parameter.
    view7f0906d5.setOnClickListener(null);
    view7f0906d5 = null;
    view7f090653.setOnClickListener(null);
    view7f090653 = null;
    view7f090652.setOnClickListener(null);
    view7f090652 = null;
    view7f09017a.setOnClickListener(null);
    view7f09017a = null;
    view7f0901a5.setOnClickListener(null);
    view7f0901a5 = null;
    view7f090175.setOnClickListener(null);
    view7f090175 = null;
    view7f090168.setOnClickListener(null);
    view7f090168 = null;
    view7f09016f.setOnClickListener(null);
    view7f09016f = null;
    view7f0900c6.setOnClickListener(null);
    view7f0900c6 = null;
    view7f090166.setOnClickListener(null);
    view7f090166 = null;
    view7f0a017e.setOnClickListener(null);
    view7f0a017e = null;
  }
}
