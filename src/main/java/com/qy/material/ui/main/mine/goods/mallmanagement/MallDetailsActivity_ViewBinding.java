/*
 * Connects MallDetailsActivity's view fields to the views in its layout and routes clicks on
 * fifteen views to the activity's single onViewClicked method. The constructor does all the
 * lookups and listener wiring, and unbind undoes it once by nulling each field and detaching each
 * listener. Each clickable view is also kept in its own field so its listener can be removed, even
 * for the preservation and print buttons, which have no field on the activity. A missing id or a
 * view of the wrong type makes the lookup fail with a message naming the field.
 */
package com.qy.material.ui.main.mine.goods.mallmanagement;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;
import com.qy.rice_mall.widget.SelfAdaptionImageView;
import com.qy.material.widget.textview.DeleteLineTextView;
import com.youth.banner.Banner;

public class MallDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private MallDetailsActivity target;

  /**
   * Holds the phone view for unbind; this field and the fourteen below each keep one clickable
   * view, so its listener can be removed without going through the activity's fields.
   */
  private View view7f0114c2;

  private View view7f010ff7;

  private View view7f010ff5;

  private View view7f0112b5;

  private View view7f010bc0;

  private View view7f010bc1;

  private View view7f010bc7;

  private View view7f010bc9;

  private View view7f0110c5;

  private View view7f010f47;

  private View view7f0113c1;

  private View view7f01166e;

  private View view7f011272;

  private View view7f010ba3;

  private View view7f010ba4;

  /**
   * For an activity, the window's decor view is the root, so lookups search the whole window.
   */
  public MallDetailsActivity_ViewBinding(MallDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous click listeners below can capture it.
   */
  public MallDetailsActivity_ViewBinding(final MallDetailsActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found as a plain View, cast to the field's type,
    // stored for unbind, and then given a listener.
    View view;
    // Each lookup throws if the id is not under source or the view is not of the given type; the
    // quoted text names the field in that error.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", MyTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'mTvCompany'", TextView.class);
    // The description names both the field and the method because this one view serves both; the
    // text appears only in error messages.
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone' and method 'onViewClicked'");
    target.mTvPhone = Utils.castView(view, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    view7f0114c2 = view;
    // Debounced, so a quick double tap calls onViewClicked once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this class calls the same method with the clicked view, so the
        // activity must tell the buttons apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    // Bound for display only; these views get no listener here.
    target.mTvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'mTvWx'", TextView.class);
    target.mTvSupply = Utils.findRequiredViewAsType(source, R.id.tv_supply, "field 'mTvSupply'", TextView.class);
    target.tvLabel1 = Utils.findRequiredViewAsType(source, R.id.tv_label1, "field 'tvLabel1'", TextView.class);
    target.tvLabel2 = Utils.findRequiredViewAsType(source, R.id.tv_label2, "field 'tvLabel2'", TextView.class);
    target.tvLabel3 = Utils.findRequiredViewAsType(source, R.id.tv_label3, "field 'tvLabel3'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    // Must be a DeleteLineTextView in the layout; a plain TextView with this id would fail the
    // type check.
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", DeleteLineTextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
    target.mTvStarLevel = Utils.findRequiredViewAsType(source, R.id.tv_star_level, "field 'mTvStarLevel'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.mtv_q_r_code, "field 'mtvQRCode' and method 'onViewClicked'");
    // Cast to MyTextView, so the layout view must be that class or a subclass of it.
    target.mtvQRCode = Utils.castView(view, R.id.mtv_q_r_code, "field 'mtvQRCode'", MyTextView.class);
    view7f010ff7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mtv_go_price, "field 'mtvGoPrice' and method 'onViewClicked'");
    target.mtvGoPrice = Utils.castView(view, R.id.mtv_go_price, "field 'mtvGoPrice'", MyTextView.class);
    view7f010ff5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view7f0112b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four action buttons that follow (delete, edit, off and put) share the same handler, and
    // only the id tells them apart.
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onViewClicked'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", MyTextView.class);
    view7f010bc0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'btnEdit' and method 'onViewClicked'");
    target.btnEdit = Utils.castView(view, R.id.btn_edit, "field 'btnEdit'", MyTextView.class);
    view7f010bc1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_off, "field 'btnOff' and method 'onViewClicked'");
    target.btnOff = Utils.castView(view, R.id.btn_off, "field 'btnOff'", MyTextView.class);
    view7f010bc7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_put, "field 'btnPut' and method 'onViewClicked'");
    target.btnPut = Utils.castView(view, R.id.btn_put, "field 'btnPut'", MyTextView.class);
    view7f010bc9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPut = Utils.findRequiredViewAsType(source, R.id.ll_put, "field 'llPut'", LinearLayout.class);
    target.llQRCode = Utils.findRequiredViewAsType(source, R.id.ll_q_r_code, "field 'llQRCode'", LinearLayout.class);
    target.mRvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'mRvData'", RecyclerView.class);
    target.mRvOptions = Utils.findRequiredViewAsType(source, R.id.rv_options, "field 'mRvOptions'", RecyclerView.class);
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", NiceImageView.class);
    target.mTvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'mTvShopName'", TextView.class);
    target.mTvFollowerNum = Utils.findRequiredViewAsType(source, R.id.tv_follower_num, "field 'mTvFollowerNum'", TextView.class);
    // The RelativeLayout itself takes the click here, not one of its children.
    view = Utils.findRequiredView(source, R.id.rl_shop, "field 'mRlShop' and method 'onViewClicked'");
    target.mRlShop = Utils.castView(view, R.id.rl_shop, "field 'mRlShop'", RelativeLayout.class);
    view7f0110c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivLabelSuper = Utils.findRequiredViewAsType(source, R.id.iv_label_super, "field 'ivLabelSuper'", SelfAdaptionImageView.class);
    target.mFlLogo = Utils.findRequiredViewAsType(source, R.id.fl_logo, "field 'mFlLogo'", FrameLayout.class);
    // From backbar down to layoutSupply, views are bound for display only, except llNoAttribute,
    // mTvImg, mTvVr and mTvAllOptions, which also take clicks.
    target.backbar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'backbar'", BackActionBar.class);
    target.llAttribute = Utils.findRequiredViewAsType(source, R.id.ll_attribute, "field 'llAttribute'", LinearLayout.class);
    target.rvAttribute = Utils.findRequiredViewAsType(source, R.id.rv_attribute, "field 'rvAttribute'", RecyclerView.class);
    target.tvAttributeNum = Utils.findRequiredViewAsType(source, R.id.tv_attribute_num, "field 'tvAttributeNum'", MyTextView.class);
    // llNoAttribute is both a field and a click target, unlike llAttribute above, which is bound
    // without a listener.
    view = Utils.findRequiredView(source, R.id.ll_no_attribute, "field 'llNoAttribute' and method 'onViewClicked'");
    target.llNoAttribute = Utils.castView(view, R.id.ll_no_attribute, "field 'llNoAttribute'", LinearLayout.class);
    view7f010f47 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_img and tv_vr both go to onViewClicked; mLayoutVrImg, bound after them, gets no listener.
    view = Utils.findRequiredView(source, R.id.tv_img, "field 'mTvImg' and method 'onViewClicked'");
    target.mTvImg = Utils.castView(view, R.id.tv_img, "field 'mTvImg'", MyTextView.class);
    view7f0113c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vr, "field 'mTvVr' and method 'onViewClicked'");
    target.mTvVr = Utils.castView(view, R.id.tv_vr, "field 'mTvVr'", MyTextView.class);
    view7f01166e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayoutVrImg = Utils.findRequiredViewAsType(source, R.id.layout_vr_img, "field 'mLayoutVrImg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_all_options, "field 'mTvAllOptions' and method 'onViewClicked'");
    target.mTvAllOptions = Utils.castView(view, R.id.tv_all_options, "field 'mTvAllOptions'", MyTextView.class);
    view7f011272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'layoutAddress'", LinearLayout.class);
    target.layoutCompany = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'layoutCompany'", LinearLayout.class);
    target.layoutPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'layoutPhone'", LinearLayout.class);
    target.layoutWx = Utils.findRequiredViewAsType(source, R.id.ll_wx, "field 'layoutWx'", LinearLayout.class);
    target.layoutSupply = Utils.findRequiredViewAsType(source, R.id.ll_supply, "field 'layoutSupply'", LinearLayout.class);
    // Click-only: the activity has no field for this button, so view7f010ba3 is the only reference
    // this class keeps to it.
    view = Utils.findRequiredView(source, R.id.bt_preservation, "method 'onViewClicked'");
    view7f010ba3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_print, "method 'onViewClicked'");
    view7f010ba4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the activity's fields before detaching listeners; both steps use only references this
   * class stored.
   */
  @Override
  public void unbind() {
    MallDetailsActivity target = this.target;
    // A second call throws IllegalStateException rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set is nulled here, so the activity no longer holds these views
    // after unbind.
    target.mBanner = null;
    target.tvPosition = null;
    target.tvTitle = null;
    target.mTvAddress = null;
    target.mTvCompany = null;
    target.mTvPhone = null;
    target.mTvWx = null;
    target.mTvSupply = null;
    target.tvLabel1 = null;
    target.tvLabel2 = null;
    target.tvLabel3 = null;
    target.tvDay = null;
    target.tvOriginalPrice = null;
    target.tvPrice = null;
    target.mTvGoodsName = null;
    target.mTvStarLevel = null;
    target.mtvQRCode = null;
    target.mtvGoPrice = null;
    target.tvCount = null;
    target.tvCancel = null;
    target.btnDelete = null;
    target.btnEdit = null;
    target.btnOff = null;
    target.btnPut = null;
    target.llPut = null;
    target.llQRCode = null;
    target.mRvData = null;
    target.mRvOptions = null;
    target.mIvLogo = null;
    target.mTvShopName = null;
    target.mTvFollowerNum = null;
    target.mRlShop = null;
    target.ivLabelSuper = null;
    target.mFlLogo = null;
    target.backbar = null;
    target.llAttribute = null;
    target.rvAttribute = null;
    target.tvAttributeNum = null;
    target.llNoAttribute = null;
    target.mTvImg = null;
    target.mTvVr = null;
    target.mLayoutVrImg = null;
    target.mTvAllOptions = null;
    target.layoutAddress = null;
    target.layoutCompany = null;
    target.layoutPhone = null;
    target.layoutWx = null;
    target.layoutSupply = null;

    // Each listener captures target, so detaching it means the views stop referencing the
    // activity.
    view7f0114c2.setOnClickListener(null);
    view7f0114c2 = null;
    view7f010ff7.setOnClickListener(null);
    view7f010ff7 = null;
    view7f010ff5.setOnClickListener(null);
    view7f010ff5 = null;
    view7f0112b5.setOnClickListener(null);
    view7f0112b5 = null;
    view7f010bc0.setOnClickListener(null);
    view7f010bc0 = null;
    view7f010bc1.setOnClickListener(null);
    view7f010bc1 = null;
    view7f010bc7.setOnClickListener(null);
    view7f010bc7 = null;
    view7f010bc9.setOnClickListener(null);
    view7f010bc9 = null;
    view7f0110c5.setOnClickListener(null);
    view7f0110c5 = null;
    view7f010f47.setOnClickListener(null);
    view7f010f47 = null;
    view7f0113c1.setOnClickListener(null);
    view7f0113c1 = null;
    view7f01166e.setOnClickListener(null);
    view7f01166e = null;
    view7f011272.setOnClickListener(null);
    view7f011272 = null;
    // The two click-only buttons are released the same way, even though the activity never had
    // fields for them.
    view7f010ba3.setOnClickListener(null);
    view7f010ba3 = null;
    view7f010ba4.setOnClickListener(null);
    view7f010ba4 = null;
  }
}
