/*
 * Binds MainActivity's view fields from a view tree and routes clicks on nine views to
 * target.onClick. The constructor finds each required view by id, casts it and assigns it to the
 * activity's field. For clickable views it also keeps the View in a private field and attaches a
 * listener. unbind reverses both steps: it nulls the activity's fields, detaches every listener
 * and drops the stored views. After that, a second unbind throws IllegalStateException.
 */
package com.qy.material;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyRadioButton;
import com.qy.common.widget.MyTextView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * These nine fields exist only so unbind can clear the click listeners. Four of them have no
   * matching field on the activity.
   */
  private View ibPublishView;

  private View tvBrandView;

  private View tvStyleView;

  private View tvResetView;

  private View tvConfirmView;

  private View llBottomIndexView;

  private View llBottomShopView;

  private View llBottomShareView;

  private View llBottomMineView;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // window or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field when the id is
    // missing or the view has another type.
    target.mRbIndex = Utils.findRequiredViewAsType(source, R.id.rb_index, "field 'mRbIndex'", MyRadioButton.class);
    target.mRbShop = Utils.findRequiredViewAsType(source, R.id.rb_shop, "field 'mRbShop'", MyRadioButton.class);
    target.mRbShare = Utils.findRequiredViewAsType(source, R.id.rb_share, "field 'mRbShare'", MyRadioButton.class);
    target.mRbMine = Utils.findRequiredViewAsType(source, R.id.rb_mine, "field 'mRbMine'", MyRadioButton.class);
    target.mRgHome = Utils.findRequiredViewAsType(source, R.id.rg_home, "field 'mRgHome'", RadioGroup.class);
    // Lookup and cast are split so the same View object serves as the activity field, the stored
    // view and the listener owner.
    view = Utils.findRequiredView(source, R.id.ib_publish, "field 'mIbPublish' and method 'onClick'");
    target.mIbPublish = Utils.castView(view, R.id.ib_publish, "field 'mIbPublish'", ImageView.class);
    ibPublishView = view;
    // The debouncing listener drops rapid repeat clicks and passes the clicked view on. Every
    // bound view calls the same target.onClick, so that method must tell them apart by the view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.etLow = Utils.findRequiredViewAsType(source, R.id.et_low, "field 'etLow'", EditText.class);
    target.etHighPrice = Utils.findRequiredViewAsType(source, R.id.et_high_price, "field 'etHighPrice'", EditText.class);
    target.tvClassify = Utils.findRequiredViewAsType(source, R.id.tv_classify, "field 'tvClassify'", MyTextView.class);
    target.rvClassify = Utils.findRequiredViewAsType(source, R.id.rv_classify, "field 'rvClassify'", RecyclerView.class);
    target.llClassFy = Utils.findRequiredViewAsType(source, R.id.ll_class_fy, "field 'llClassFy'", LinearLayout.class);
    // Same pattern as the publish button: the field is assigned, the view is kept, and the click
    // is forwarded to onClick.
    view = Utils.findRequiredView(source, R.id.tv_brand, "field 'tvBrand' and method 'onClick'");
    target.tvBrand = Utils.castView(view, R.id.tv_brand, "field 'tvBrand'", MyTextView.class);
    tvBrandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvBrand = Utils.findRequiredViewAsType(source, R.id.rv_brand, "field 'rvBrand'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_style, "field 'tvStyle' and method 'onClick'");
    target.tvStyle = Utils.castView(view, R.id.tv_style, "field 'tvStyle'", MyTextView.class);
    tvStyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvStyle = Utils.findRequiredViewAsType(source, R.id.rv_style, "field 'rvStyle'", RecyclerView.class);
    // The reset and confirm views below also go to onClick, so their handling shares the same id
    // switch.
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onClick'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    // mRgIndex is bound to the fl_bt id and typed as FrameLayout; any other type found under that
    // id throws during binding.
    target.mRgIndex = Utils.findRequiredViewAsType(source, R.id.fl_bt, "field 'mRgIndex'", FrameLayout.class);
    target.mIvIndex = Utils.findRequiredViewAsType(source, R.id.iv_index, "field 'mIvIndex'", ImageView.class);
    target.mIvShop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'mIvShop'", ImageView.class);
    target.mIvShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    target.mIvMine = Utils.findRequiredViewAsType(source, R.id.iv_mine, "field 'mIvMine'", ImageView.class);
    // The four bottom containers get only a click listener and no activity field, which is why the
    // description string names just the method.
    view = Utils.findRequiredView(source, R.id.ll_bottom_index, "method 'onClick'");
    llBottomIndexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bottom_shop, "method 'onClick'");
    llBottomShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bottom_share, "method 'onClick'");
    llBottomShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bottom_mine, "method 'onClick'");
    llBottomMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first makes any later unbind hit the
    // exception instead of clearing twice.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets it drop its view references; any code that touches them
    // after unbind sees null.
    target.mRbIndex = null;
    target.mRbShop = null;
    target.mRbShare = null;
    target.mRbMine = null;
    target.mRgHome = null;
    target.mIbPublish = null;
    target.flContainer = null;
    target.etLow = null;
    target.etHighPrice = null;
    target.tvClassify = null;
    target.rvClassify = null;
    target.llClassFy = null;
    target.tvBrand = null;
    target.rvBrand = null;
    target.tvStyle = null;
    target.rvStyle = null;
    target.tvReset = null;
    target.tvConfirm = null;
    target.drawerLayout = null;
    target.mRgIndex = null;
    target.mIvIndex = null;
    target.mIvShop = null;
    target.mIvShare = null;
    target.mIvMine = null;

    // Detaching each listener before dropping the view releases the anonymous listeners, which
    // hold a reference to the activity.
    ibPublishView.setOnClickListener(null);
    ibPublishView = null;
    tvBrandView.setOnClickListener(null);
    tvBrandView = null;
    tvStyleView.setOnClickListener(null);
    tvStyleView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    llBottomIndexView.setOnClickListener(null);
    llBottomIndexView = null;
    llBottomShopView.setOnClickListener(null);
    llBottomShopView = null;
    llBottomShareView.setOnClickListener(null);
    llBottomShareView = null;
    llBottomMineView.setOnClickListener(null);
    llBottomMineView = null;
  }
}
