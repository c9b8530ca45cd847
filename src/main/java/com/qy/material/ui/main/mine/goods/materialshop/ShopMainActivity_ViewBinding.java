/*
 * ButterKnife binding that looks up every @BindView field of ShopMainActivity by id under a root
 * view, by default the window's decor view. It routes the launch image, reset and confirm clicks
 * to onViewClicked through debouncing listeners. unbind nulls those fields and removes the
 * listeners. A second unbind call throws.
 */
package com.qy.material.ui.main.mine.goods.materialshop;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyRadioButton;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.SelfAdaptionImageView;

public class ShopMainActivity_ViewBinding implements Unbinder {
  private ShopMainActivity target;

  /**
   * Click targets are kept so unbind can remove their listeners.
   */
  private View viewIvLaunch;

  private View viewTvReset;

  private View viewTvConfirm;

  @UiThread
  public ShopMainActivity_ViewBinding(ShopMainActivity target) {
    // Binds against the whole window, so the layout must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopMainActivity_ViewBinding(final ShopMainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has a
    // different type. The quoted string names the field in that error.
    target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
    target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    // Views with click bindings are found untyped first, so the same view can be both cast into
    // the field and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_launch, "field 'mIvLaunch' and method 'onViewClicked'");
    target.mIvLaunch = Utils.castView(view, R.id.iv_launch, "field 'mIvLaunch'", SelfAdaptionImageView.class);
    viewIvLaunch = view;
    // DebouncingOnClickListener drops a second click that comes before the first has been handled,
    // so quick repeat taps do not start onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'mRb1'", MyRadioButton.class);
    target.mRb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'mRb2'", MyRadioButton.class);
    target.mRb3 = Utils.findRequiredViewAsType(source, R.id.rb3, "field 'mRb3'", MyRadioButton.class);
    target.mRb4 = Utils.findRequiredViewAsType(source, R.id.rb4, "field 'mRb4'", MyRadioButton.class);
    target.mRg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRg'", RadioGroup.class);
    target.mEtLow = Utils.findRequiredViewAsType(source, R.id.et_low, "field 'mEtLow'", EditText.class);
    target.mEtHighPrice = Utils.findRequiredViewAsType(source, R.id.et_high_price, "field 'mEtHighPrice'", EditText.class);
    target.mTvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'mTvBrand'", MyTextView.class);
    target.mRvBrand = Utils.findRequiredViewAsType(source, R.id.rv_brand, "field 'mRvBrand'", RecyclerView.class);
    target.mTvStyle = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'mTvStyle'", MyTextView.class);
    target.mRvStyle = Utils.findRequiredViewAsType(source, R.id.rv_style, "field 'mRvStyle'", RecyclerView.class);
    target.mSvFiltrate = Utils.findRequiredViewAsType(source, R.id.sv_filtrate, "field 'mSvFiltrate'", NestedScrollView.class);
    target.mTvFiltrateTitle = Utils.findRequiredViewAsType(source, R.id.tv_filtrate_title, "field 'mTvFiltrateTitle'", TextView.class);
    target.mRvFiltrate = Utils.findRequiredViewAsType(source, R.id.rv_filtrate, "field 'mRvFiltrate'", RecyclerView.class);
    target.mLlFiltrate = Utils.findRequiredViewAsType(source, R.id.ll_filtrate, "field 'mLlFiltrate'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'mTvReset' and method 'onViewClicked'");
    target.mTvReset = Utils.castView(view, R.id.tv_reset, "field 'mTvReset'", TextView.class);
    viewTvReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
    target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    viewTvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.space = Utils.findRequiredViewAsType(source, R.id.space, "field 'space'", Space.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopMainActivity target = this.target;
    // Clearing target first makes any later call fail here rather than dereference the views a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the activity release its views after unbinding.
    target.mIvBg = null;
    target.mFlContainer = null;
    target.mActionBar = null;
    target.mIvLaunch = null;
    target.mRb1 = null;
    target.mRb2 = null;
    target.mRb3 = null;
    target.mRb4 = null;
    target.mRg = null;
    target.mEtLow = null;
    target.mEtHighPrice = null;
    target.mTvBrand = null;
    target.mRvBrand = null;
    target.mTvStyle = null;
    target.mRvStyle = null;
    target.mSvFiltrate = null;
    target.mTvFiltrateTitle = null;
    target.mRvFiltrate = null;
    target.mLlFiltrate = null;
    target.mTvReset = null;
    target.mTvConfirm = null;
    target.mDrawerLayout = null;
    target.space = null;

    // Listeners are removed so the views no longer reference the activity.
    viewIvLaunch.setOnClickListener(null);
    viewIvLaunch = null;
    viewTvReset.setOnClickListener(null);
    viewTvReset = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }

}
