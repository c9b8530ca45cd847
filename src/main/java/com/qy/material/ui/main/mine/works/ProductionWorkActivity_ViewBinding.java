/*
 * Finds forty-seven views in the ProductionWorkActivity layout and stores each in a field of the
 * activity. Twenty of them get a debounced click listener, and every one of those listeners
 * forwards the clicked view to onViewClicked. The one-argument constructor searches from the
 * activity window's decor view, while the two-argument form accepts any root view. The twenty
 * clickable views are also kept in this binding so that unbind can remove their listeners after it
 * clears the activity's fields. unbind may run once; a second call throws IllegalStateException.
 */
package com.qy.material.ui.main.mine.works;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.rice_mall.widget.NiceImageView;
import com.youth.banner.Banner;

public class ProductionWorkActivity_ViewBinding implements Unbinder {
  /**
   * Reference to the bound activity; it is nulled at the start of unbind, which is what makes a
   * second unbind call throw.
   */
  private ProductionWorkActivity target;

  /**
   * Each of these twenty fields pairs with one listener set in the constructor, and unbind
   * detaches them in the same order. Adding a click binding needs a field here, a listener there
   * and a detach step in unbind.
   */
  private View view7f0a0b04;

  private View view7f0a04fb;

  private View view7f0a0ca6;

  private View view7f0a0a00;

  private View view7f0a0ad1;

  private View view7f0a0974;

  private View view7f0a0ad3;

  private View view7f0a09f5;

  private View view7f0a0336;

  private View view7f0a0375;

  private View view7f0a035d;

  private View view7f0a03d7;

  private View view7f0a070d;

  private View view7f0a00f3;

  private View view7f0a00de;

  private View view7f0a00fa;

  private View view7f0a00eb;

  private View view7f0a0dcb;

  private View view7f0a01b2;

  private View view7f0a0981;

  /**
   * Searches from the window's decor view, so it must run after the activity's content view is
   * set; otherwise the first required lookup throws IllegalStateException.
   */
  public ProductionWorkActivity_ViewBinding(ProductionWorkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in a fixed sequence. The first view that is missing from source, or is of the
   * wrong class, aborts construction with an IllegalStateException quoting the field description,
   * and fields assigned before it stay set.
   */
  public ProductionWorkActivity_ViewBinding(final ProductionWorkActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds and casts, so a view with this id that is not a
    // NestedScrollView fails here rather than at first use.
    target.mSvContainer = Utils.findRequiredViewAsType(source, R.id.sv, "field 'mSvContainer'", NestedScrollView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'mTv1'", TextView.class);
    target.mTv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'mTv2'", TextView.class);
    target.mTv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'mTv3'", TextView.class);
    target.mTv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'mTv4'", TextView.class);
    // mRvHouseType is a RecyclerView, while mSvHouseType near the end is a HorizontalScrollView
    // with a related id; both must be present.
    target.mRvHouseType = Utils.findRequiredViewAsType(source, R.id.rv_house_type, "field 'mRvHouseType'", RecyclerView.class);
    target.mTvEvaluateNum = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_num, "field 'mTvEvaluateNum'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    // For clickable views the lookup and the cast are split. findRequiredView returns the plain
    // View that gets the listener and is saved for unbind, while castView produces the typed
    // reference for the activity's field.
    view = Utils.findRequiredView(source, R.id.tv_more_evaluate, "field 'mTvMoreEvaluate' and method 'onViewClicked'");
    // MyTextView comes from com.qy.common.widget; the layout element with this id must be that
    // class or a subclass, or castView throws.
    target.mTvMoreEvaluate = Utils.castView(view, R.id.tv_more_evaluate, "field 'mTvMoreEvaluate'", MyTextView.class);
    view7f0a0b04 = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before a re-enable step,
    // posted by the previously accepted click, has run. That gate is shared by all such listeners,
    // so rapid taps, even on two different views, produce one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Only the clicked view is passed on, so onViewClicked has just that argument to tell the
        // twenty sources apart.
        target.onViewClicked(clicked);
      }
    });
    // mIvUserHead1 is looked up but gets no listener, so this binding keeps no field for it and
    // unbind only nulls it on the activity.
    target.mIvUserHead1 = Utils.findRequiredViewAsType(source, R.id.iv_user_head1, "field 'mIvUserHead1'", NiceImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_evaluate, "field 'mLlEvaluate' and method 'onViewClicked'");
    target.mLlEvaluate = Utils.castView(view, R.id.ll_evaluate, "field 'mLlEvaluate'", LinearLayout.class);
    view7f0a04fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_subscribe2, "field 'mTvSubscribe2' and method 'onViewClicked'");
    target.mTvSubscribe2 = Utils.castView(view, R.id.tv_subscribe2, "field 'mTvSubscribe2'", TextView.class);
    view7f0a0ca6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_evaluate, "field 'mTvEvaluate' and method 'onViewClicked'");
    target.mTvEvaluate = Utils.castView(view, R.id.tv_evaluate, "field 'mTvEvaluate'", MyTextView.class);
    view7f0a0a00 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_likes, "field 'mTvLikes' and method 'onViewClicked'");
    target.mTvLikes = Utils.castView(view, R.id.tv_likes, "field 'mTvLikes'", MyTextView.class);
    view7f0a0ad1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'mTvCollect' and method 'onViewClicked'");
    target.mTvCollect = Utils.castView(view, R.id.tv_collect, "field 'mTvCollect'", MyTextView.class);
    view7f0a0974 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_link, "field 'mTvLink' and method 'onViewClicked'");
    target.mTvLink = Utils.castView(view, R.id.tv_link, "field 'mTvLink'", MyTextView.class);
    view7f0a0ad3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'mTvEdit' and method 'onViewClicked'");
    target.mTvEdit = Utils.castView(view, R.id.tv_edit, "field 'mTvEdit'", TextView.class);
    view7f0a09f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0a0336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_head_bar, "field 'ivHeadBar' and method 'onViewClicked'");
    // NiceImageView comes from com.qy.rice_mall.widget; ivHeadBar is clickable, while
    // ivDesignerHead further down is bound without a listener.
    target.ivHeadBar = Utils.castView(view, R.id.iv_head_bar, "field 'ivHeadBar'", NiceImageView.class);
    view7f0a0375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    view7f0a035d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    view7f0a03d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llBar = Utils.findRequiredViewAsType(source, R.id.ll_bar, "field 'llBar'", LinearLayout.class);
    target.ivDesignerHead = Utils.findRequiredViewAsType(source, R.id.iv_designer_head, "field 'ivDesignerHead'", NiceImageView.class);
    // findRequiredView without a type leaves viewAuthDesigner as a plain View, so no cast can fail
    // for it; the view only has to be present.
    target.viewAuthDesigner = Utils.findRequiredView(source, R.id.view_auth_designer, "field 'viewAuthDesigner'");
    target.flLogoDesigner = Utils.findRequiredViewAsType(source, R.id.fl_logo_designer, "field 'flLogoDesigner'", FrameLayout.class);
    target.tvNameDesigner = Utils.findRequiredViewAsType(source, R.id.tv_name_designer, "field 'tvNameDesigner'", TextView.class);
    target.tvDesignerNum = Utils.findRequiredViewAsType(source, R.id.tv_designer_num, "field 'tvDesignerNum'", TextView.class);
    // rlDesigner is clickable, while the designer head, name and count views looked up just above
    // get no listener.
    view = Utils.findRequiredView(source, R.id.rl_designer, "field 'rlDesigner' and method 'onViewClicked'");
    target.rlDesigner = Utils.castView(view, R.id.rl_designer, "field 'rlDesigner'", RelativeLayout.class);
    view7f0a070d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // Four MyTextView buttons follow, each wired the same way, and every one of their listeners
    // calls the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_reject, "field 'btnReject' and method 'onViewClicked'");
    target.btnReject = Utils.castView(view, R.id.btn_reject, "field 'btnReject'", MyTextView.class);
    view7f0a00f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_adopt, "field 'btnAdopt' and method 'onViewClicked'");
    target.btnAdopt = Utils.castView(view, R.id.btn_adopt, "field 'btnAdopt'", MyTextView.class);
    view7f0a00de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_see_reason, "field 'btnSeeReason' and method 'onViewClicked'");
    target.btnSeeReason = Utils.castView(view, R.id.btn_see_reason, "field 'btnSeeReason'", MyTextView.class);
    view7f0a00fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_in_progress, "field 'btnInProgress' and method 'onViewClicked'");
    target.btnInProgress = Utils.castView(view, R.id.btn_in_progress, "field 'btnInProgress'", MyTextView.class);
    view7f0a00eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llBtnRa = Utils.findRequiredViewAsType(source, R.id.ll_btn_ra, "field 'llBtnRa'", LinearLayout.class);
    // viewMenu is stored as the plain View with no castView step, because its field takes a View.
    view = Utils.findRequiredView(source, R.id.view_menu, "field 'viewMenu' and method 'onViewClicked'");
    target.viewMenu = view;
    view7f0a0dcb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Cast to MyTextView, so the layout element with id et_evaluate must be a MyTextView or a
    // subclass.
    view = Utils.findRequiredView(source, R.id.et_evaluate, "field 'etEvaluate' and method 'onViewClicked'");
    target.etEvaluate = Utils.castView(view, R.id.et_evaluate, "field 'etEvaluate'", MyTextView.class);
    view7f0a01b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_companyName, "field 'tvCompanyName' and method 'onViewClicked'");
    target.tvCompanyName = Utils.castView(view, R.id.tv_companyName, "field 'tvCompanyName'", TextView.class);
    view7f0a0981 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The last six lookups have no listeners. The two plain View fields only need to exist; the
    // rest must match their declared classes.
    target.viewCompanyClassify = Utils.findRequiredView(source, R.id.view_companyClassify, "field 'viewCompanyClassify'");
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
    target.mSvHouseType = Utils.findRequiredViewAsType(source, R.id.sv_house_type, "field 'mSvHouseType'", HorizontalScrollView.class);
    target.layoutDes = Utils.findRequiredViewAsType(source, R.id.layout_des, "field 'layoutDes'", LinearLayout.class);
    target.layoutDetail = Utils.findRequiredViewAsType(source, R.id.layout_detail, "field 'layoutDetail'", LinearLayout.class);
    target.rvDetail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'rvDetail'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before this.target is cleared, so the fields below can still
    // be reached through it.
    ProductionWorkActivity target = this.target;
    // The constructor always sets target, so a null here means unbind already ran, and a repeat
    // call is treated as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view field lets the views be collected while the activity lives on. Any later
    // use of these fields then fails with NullPointerException instead of acting on views of a
    // discarded layout.
    target.mSvContainer = null;
    target.mBanner = null;
    target.mTvTitle = null;
    target.mTvDes = null;
    target.mTvType = null;
    target.mTv1 = null;
    target.mTv2 = null;
    target.mTv3 = null;
    target.mTv4 = null;
    target.mRvHouseType = null;
    target.mTvEvaluateNum = null;
    target.mRv = null;
    target.mTvMoreEvaluate = null;
    target.mIvUserHead1 = null;
    target.mLlEvaluate = null;
    target.mTvSubscribe2 = null;
    target.mTvEvaluate = null;
    target.mTvLikes = null;
    target.mTvCollect = null;
    target.mTvLink = null;
    target.mTvEdit = null;
    target.ivBack = null;
    target.ivHeadBar = null;
    target.ivDelete = null;
    target.ivShare = null;
    target.llBar = null;
    target.ivDesignerHead = null;
    target.viewAuthDesigner = null;
    target.flLogoDesigner = null;
    target.tvNameDesigner = null;
    target.tvDesignerNum = null;
    target.rlDesigner = null;
    target.llBottom = null;
    target.btnReject = null;
    target.btnAdopt = null;
    target.btnSeeReason = null;
    target.btnInProgress = null;
    target.llBtnRa = null;
    target.viewMenu = null;
    target.etEvaluate = null;
    target.tvCompanyName = null;
    target.viewCompanyClassify = null;
    target.viewDivider = null;
    target.mSvHouseType = null;
    target.layoutDes = null;
    target.layoutDetail = null;
    target.rvDetail = null;

    // Each anonymous listener holds the activity through the captured constructor parameter, and
    // nulling this.target alone does not break that link.
    view7f0a0b04.setOnClickListener(null);
    view7f0a0b04 = null;
    view7f0a04fb.setOnClickListener(null);
    view7f0a04fb = null;
    view7f0a0ca6.setOnClickListener(null);
    view7f0a0ca6 = null;
    view7f0a0a00.setOnClickListener(null);
    view7f0a0a00 = null;
    view7f0a0ad1.setOnClickListener(null);
    view7f0a0ad1 = null;
    view7f0a0974.setOnClickListener(null);
    view7f0a0974 = null;
    view7f0a0ad3.setOnClickListener(null);
    view7f0a0ad3 = null;
    view7f0a09f5.setOnClickListener(null);
    view7f0a09f5 = null;
    view7f0a0336.setOnClickListener(null);
    view7f0a0336 = null;
    view7f0a0375.setOnClickListener(null);
    view7f0a0375 = null;
    view7f0a035d.setOnClickListener(null);
    view7f0a035d = null;
    view7f0a03d7.setOnClickListener(null);
    view7f0a03d7 = null;
    view7f0a070d.setOnClickListener(null);
    view7f0a070d = null;
    view7f0a00f3.setOnClickListener(null);
    view7f0a00f3 = null;
    view7f0a00de.setOnClickListener(null);
    view7f0a00de = null;
    view7f0a00fa.setOnClickListener(null);
    view7f0a00fa = null;
    view7f0a00eb.setOnClickListener(null);
    view7f0a00eb = null;
    view7f0a0dcb.setOnClickListener(null);
    view7f0a0dcb = null;
    view7f0a01b2.setOnClickListener(null);
    view7f0a01b2 = null;
    view7f0a0981.setOnClickListener(null);
    // After this line the binding holds no reference to the activity or to any of its views.
    view7f0a0981 = null;
  }
}
