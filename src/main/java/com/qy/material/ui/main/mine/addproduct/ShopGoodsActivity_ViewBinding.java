/*
 * Connects a ShopGoodsActivity layout to the activity. The constructor finds each required view
 * under a root view and stores it in a field of the activity. It also gives eleven of those views
 * a debounced click listener, and every listener forwards the clicked view to the same
 * onViewClicked method, which must therefore branch on the view it receives. Those eleven views
 * are also kept here, because unbind needs them after it has nulled the activity's fields. unbind
 * must follow the constructor and works only once; a second call throws.
 */
package com.qy.material.ui.main.mine.addproduct;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.qy.common.widget.MyRadioButton;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;
import com.qy.rice_mall.widget.SelfAdaptionImageView;

public class ShopGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; unbind treats a null here as bindings already
   * cleared.
   */
  private ShopGoodsActivity target;

  /**
   * This field and the ten View fields after it each hold one clickable view, one per listener, so
   * unbind can remove every listener without going through the activity.
   */
  private View rlShopView;

  private View tvAttentionView;

  private View tvRecommendView;

  private View tvSalesView;

  private View tvPriceView;

  private View tvFiltrateView;

  private View tvBrandView;

  private View tvStyleView;

  private View tvResetView;

  private View tvConfirmView;

  private View btnScreenView;

  public ShopGoodsActivity_ViewBinding(ShopGoodsActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be inflated
    // when this is called.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in the order written. If any id is missing under source, or its view has the wrong
   * type, the library throws partway through, and the fields already assigned stay set on the
   * target.
   */
  public ShopGoodsActivity_ViewBinding(final ShopGoodsActivity target, View source) {
    this.target = target;

    // Reused as scratch for each clickable view: fetched untyped, then cast into the activity's
    // field and saved in this class.
    View view;
    target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", NiceImageView.class);
    target.mFlLogo = Utils.findRequiredViewAsType(source, R.id.fl_logo, "field 'mFlLogo'", FrameLayout.class);
    target.mTvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'mTvShopName'", TextView.class);
    target.mTvStarLevel = Utils.findRequiredViewAsType(source, R.id.tv_star_level, "field 'mTvStarLevel'", MyTextView.class);
    target.mTvFollowerNum = Utils.findRequiredViewAsType(source, R.id.tv_follower_num, "field 'mTvFollowerNum'", TextView.class);
    // The description names both the field and the method, so a failed lookup reports every member
    // that depends on this id.
    view = Utils.findRequiredView(source, R.id.rl_shop, "field 'mRlShop' and method 'onViewClicked'");
    target.mRlShop = Utils.castView(view, R.id.rl_shop, "field 'mRlShop'", RelativeLayout.class);
    rlShopView = view;
    // The final target parameter lets the anonymous listener call it. v is the view that was
    // tapped, so a tap on the price label reaches onViewClicked with v equal to mTvPrice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_attention, "field 'mTvAttention' and method 'onViewClicked'");
    target.mTvAttention = Utils.castView(view, R.id.tv_attention, "field 'mTvAttention'", MyTextView.class);
    tvAttentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The tab layout gets no listener here; any tab selection handling has to be set by the
    // activity.
    target.mTl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mTl'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_recommend, "field 'mTvRecommend' and method 'onViewClicked'");
    target.mTvRecommend = Utils.castView(view, R.id.tv_recommend, "field 'mTvRecommend'", MyTextView.class);
    tvRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sales, "field 'mTvSales' and method 'onViewClicked'");
    target.mTvSales = Utils.castView(view, R.id.tv_sales, "field 'mTvSales'", MyTextView.class);
    tvSalesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price, "field 'mTvPrice' and method 'onViewClicked'");
    target.mTvPrice = Utils.castView(view, R.id.tv_price, "field 'mTvPrice'", MyTextView.class);
    tvPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filtrate, "field 'mTvFiltrate' and method 'onViewClicked'");
    target.mTvFiltrate = Utils.castView(view, R.id.tv_filtrate, "field 'mTvFiltrate'", MyTextView.class);
    tvFiltrateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain lookup with no listener, unlike the sort and filter labels just above it.
    target.mLlTopFiltrate = Utils.findRequiredViewAsType(source, R.id.ll_top_filtrate, "field 'mLlTopFiltrate'", LinearLayout.class);
    // The id is searched only under source, so the same id used in another activity's layout does
    // not clash with this one.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", TwinklingRefreshLayout.class);
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    // The four radio buttons and their group are bound without listeners; reading or reacting to
    // the checked button is left to the activity.
    target.mRb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'mRb1'", MyRadioButton.class);
    target.mRb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'mRb2'", MyRadioButton.class);
    target.mRb3 = Utils.findRequiredViewAsType(source, R.id.rb3, "field 'mRb3'", MyRadioButton.class);
    target.mRb4 = Utils.findRequiredViewAsType(source, R.id.rb4, "field 'mRb4'", MyRadioButton.class);
    target.mRg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRg'", RadioGroup.class);
    // The two edit texts for the low and high price are bound only as fields; no input listener is
    // attached here.
    target.mEtLow = Utils.findRequiredViewAsType(source, R.id.et_low, "field 'mEtLow'", EditText.class);
    target.mEtHighPrice = Utils.findRequiredViewAsType(source, R.id.et_high_price, "field 'mEtHighPrice'", EditText.class);
    target.mTvClassify = Utils.findRequiredViewAsType(source, R.id.tv_classify, "field 'mTvClassify'", MyTextView.class);
    target.mRvClassify = Utils.findRequiredViewAsType(source, R.id.rv_classify, "field 'mRvClassify'", RecyclerView.class);
    target.mLlClassFy = Utils.findRequiredViewAsType(source, R.id.ll_class_fy, "field 'mLlClassFy'", LinearLayout.class);
    // The brand and style labels are clickable, but the lists below each one are bound without
    // listeners.
    view = Utils.findRequiredView(source, R.id.tv_brand, "field 'mTvBrand' and method 'onViewClicked'");
    target.mTvBrand = Utils.castView(view, R.id.tv_brand, "field 'mTvBrand'", MyTextView.class);
    tvBrandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRvBrand = Utils.findRequiredViewAsType(source, R.id.rv_brand, "field 'mRvBrand'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_style, "field 'mTvStyle' and method 'onViewClicked'");
    target.mTvStyle = Utils.castView(view, R.id.tv_style, "field 'mTvStyle'", MyTextView.class);
    tvStyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRvStyle = Utils.findRequiredViewAsType(source, R.id.rv_style, "field 'mRvStyle'", RecyclerView.class);
    // The reset and confirm labels are cast to TextView rather than MyTextView, so their fields
    // need only TextView's API.
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'mTvReset' and method 'onViewClicked'");
    target.mTvReset = Utils.castView(view, R.id.tv_reset, "field 'mTvReset'", TextView.class);
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
    target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The drawer layout is stored as a field only; opening and closing it is not handled here.
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.ivLabelSuper = Utils.findRequiredViewAsType(source, R.id.iv_label_super, "field 'ivLabelSuper'", SelfAdaptionImageView.class);
    // The screen button is the last of the eleven clickable views and shares onViewClicked with
    // the others.
    view = Utils.findRequiredView(source, R.id.btn_screen, "field 'btnScreen' and method 'onViewClicked'");
    target.btnScreen = Utils.castView(view, R.id.btn_screen, "field 'btnScreen'", ImageButton.class);
    btnScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining class and scroll views need no listeners and are only assigned to fields.
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", MyTextView.class);
    target.llClass = Utils.findRequiredViewAsType(source, R.id.ll_class, "field 'llClass'", LinearLayout.class);
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    target.nsl = Utils.findRequiredViewAsType(source, R.id.nsl, "field 'nsl'", NestedScrollView.class);
    target.rvClassSl = Utils.findRequiredViewAsType(source, R.id.rv_class_sl, "field 'rvClassSl'", RecyclerView.class);
    target.rvClass = Utils.findRequiredViewAsType(source, R.id.rv_class, "field 'rvClass'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local and then nulled, so a repeated call finds null and throws
    // instead of touching the activity again.
    ShopGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field the constructor set, so the activity stops holding references to
    // this layout's views.
    target.mIvBg = null;
    target.mIvLogo = null;
    target.mFlLogo = null;
    target.mTvShopName = null;
    target.mTvStarLevel = null;
    target.mTvFollowerNum = null;
    target.mRlShop = null;
    target.mTvAttention = null;
    target.mTl = null;
    target.mTvRecommend = null;
    target.mTvSales = null;
    target.mTvPrice = null;
    target.mTvFiltrate = null;
    target.mLlTopFiltrate = null;
    target.mRv = null;
    target.mRefreshLayout = null;
    target.mActionBar = null;
    target.mRb1 = null;
    target.mRb2 = null;
    target.mRb3 = null;
    target.mRb4 = null;
    target.mRg = null;
    target.mEtLow = null;
    target.mEtHighPrice = null;
    target.mTvClassify = null;
    target.mRvClassify = null;
    target.mLlClassFy = null;
    target.mTvBrand = null;
    target.mRvBrand = null;
    target.mTvStyle = null;
    target.mRvStyle = null;
    target.mTvReset = null;
    target.mTvConfirm = null;
    target.mDrawerLayout = null;
    target.ivLabelSuper = null;
    target.btnScreen = null;
    target.tvClass = null;
    target.llClass = null;
    target.llBtn = null;
    target.nsl = null;
    target.rvClassSl = null;
    target.rvClass = null;

    // The listeners are removed through the views saved in this class, because the activity's
    // matching fields are already null at this point.
    rlShopView.setOnClickListener(null);
    rlShopView = null;
    tvAttentionView.setOnClickListener(null);
    tvAttentionView = null;
    tvRecommendView.setOnClickListener(null);
    tvRecommendView = null;
    tvSalesView.setOnClickListener(null);
    tvSalesView = null;
    tvPriceView.setOnClickListener(null);
    tvPriceView = null;
    tvFiltrateView.setOnClickListener(null);
    tvFiltrateView = null;
    tvBrandView.setOnClickListener(null);
    tvBrandView = null;
    tvStyleView.setOnClickListener(null);
    tvStyleView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    // After the last listener is removed, this instance holds no views and cannot be reused.
    btnScreenView.setOnClickListener(null);
    btnScreenView = null;
  }
}
