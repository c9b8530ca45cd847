/*
 * Wires a ProductionActivity's layout into the activity's fields with Butter Knife. Each
 * constructor looks up every required view by resource id under a root view and assigns it to a
 * field of the activity. For eighteen of those views it also installs a debounced click listener
 * that forwards to the activity's single onViewClicked(View) handler. The clickable views are also
 * kept in this object's own fields, so unbind() can detach their listeners after it nulls the
 * activity's references. Construction must follow setting the activity's content, and unbind() may
 * run only once per instance, since a second call throws.
 */
package com.qy.material.ui.main.publish.production;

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

/**
 * Implements Butter Knife's Unbinder, so whoever creates the binding can release it through
 * unbind(). Until then this instance keeps a reference to the activity.
 */
public class ProductionActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). unbind() uses the null value as its marker that the
   * bindings were already cleared.
   */
  private ProductionActivity target;

  /**
   * Holds the views that received click listeners. They are kept apart from the activity's fields
   * so unbind() can still reach them after those fields have been set to null.
   */
  private View tvMoreEvaluateView;

  private View llEvaluateView;

  private View tvSubscribe2View;

  private View tvEvaluateView;

  private View tvLikesView;

  private View tvCollectView;

  private View tvLinkView;

  private View ivBackView;

  private View ivHeadBarView;

  private View tvCompanyNameView;

  private View tvAttentionTopView;

  private View ivShareView;

  private View rlDesignerView;

  private View etEvaluateView;

  private View tvHaveChatView;

  private View viewMenuView;

  private View ivDeleteView;

  private View tvEditView;

  /**
   * Searches from the window's decor view, so each id is found anywhere in the activity's window.
   * The content view must already be set, or the first required lookup fails.
   */
  public ProductionActivity_ViewBinding(ProductionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binding stops at the first failure. Required lookups throw IllegalStateException when an id is
   * absent under source, with the quoted field name in the message. castView throws when the found
   * view is not the expected class. Fields and listeners assigned before the failure stay in
   * place.
   */
  public ProductionActivity_ViewBinding(final ProductionActivity target, View source) {
    this.target = target;

    // Temporary reused for each clickable view between its lookup, its cast into the activity
    // field and its listener registration.
    View view;
    // Views with no click handling go through findRequiredViewAsType, which finds and casts in one
    // call.
    target.mSvContainer = Utils.findRequiredViewAsType(source, R.id.sv, "field 'mSvContainer'", NestedScrollView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'mTv1'", TextView.class);
    target.mTv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'mTv2'", TextView.class);
    target.mTv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'mTv3'", TextView.class);
    target.mTv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'mTv4'", TextView.class);
    target.mRvHouseType = Utils.findRequiredViewAsType(source, R.id.rv_house_type, "field 'mRvHouseType'", RecyclerView.class);
    target.mTvEvaluateNum = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_num, "field 'mTvEvaluateNum'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    // A clickable view is found first as a plain View. The same reference is then cast into the
    // activity's field, saved in tvMoreEvaluateView for unbind(), and given a listener. The
    // description string names both the field and the method so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.tv_more_evaluate, "field 'mTvMoreEvaluate' and method 'onViewClicked'");
    target.mTvMoreEvaluate = Utils.castView(view, R.id.tv_more_evaluate, "field 'mTvMoreEvaluate'", MyTextView.class);
    tvMoreEvaluateView = view;
    // DebouncingOnClickListener passes a click to doClick only while its shared enabled flag is
    // set, and it re-enables by posting to the main thread. A second tap on this or any other
    // debounced view before that post runs is therefore dropped. This anonymous class captures
    // target, which is why unbind() removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eighteen listeners call this same handler, so onViewClicked has to tell the sources
        // apart from the View it receives.
        target.onViewClicked(v);
      }
    });
    target.mIvUserHead1 = Utils.findRequiredViewAsType(source, R.id.iv_user_head1, "field 'mIvUserHead1'", NiceImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_evaluate, "field 'mLlEvaluate' and method 'onViewClicked'");
    target.mLlEvaluate = Utils.castView(view, R.id.ll_evaluate, "field 'mLlEvaluate'", LinearLayout.class);
    llEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Cast to a plain TextView rather than MyTextView. A view of an unrelated class under
    // tv_subscribe2 makes castView throw.
    view = Utils.findRequiredView(source, R.id.tv_subscribe2, "field 'mTvSubscribe2' and method 'onViewClicked'");
    target.mTvSubscribe2 = Utils.castView(view, R.id.tv_subscribe2, "field 'mTvSubscribe2'", TextView.class);
    tvSubscribe2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_evaluate, "field 'mTvEvaluate' and method 'onViewClicked'");
    target.mTvEvaluate = Utils.castView(view, R.id.tv_evaluate, "field 'mTvEvaluate'", MyTextView.class);
    tvEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_likes, "field 'mTvLikes' and method 'onViewClicked'");
    target.mTvLikes = Utils.castView(view, R.id.tv_likes, "field 'mTvLikes'", MyTextView.class);
    tvLikesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'mTvCollect' and method 'onViewClicked'");
    target.mTvCollect = Utils.castView(view, R.id.tv_collect, "field 'mTvCollect'", MyTextView.class);
    tvCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_link, "field 'mTvLink' and method 'onViewClicked'");
    target.mTvLink = Utils.castView(view, R.id.tv_link, "field 'mTvLink'", MyTextView.class);
    tvLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Follows the same find, cast, store and listen pattern. Reordering these blocks changes only
    // which missing id is reported first.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_head_bar, "field 'ivHeadBar' and method 'onViewClicked'");
    target.ivHeadBar = Utils.castView(view, R.id.iv_head_bar, "field 'ivHeadBar'", NiceImageView.class);
    ivHeadBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a plain View with no cast, so a view of any class under this id is accepted.
    target.viewCompanyClassify = Utils.findRequiredView(source, R.id.view_companyClassify, "field 'viewCompanyClassify'");
    view = Utils.findRequiredView(source, R.id.tv_companyName, "field 'tvCompanyName' and method 'onViewClicked'");
    target.tvCompanyName = Utils.castView(view, R.id.tv_companyName, "field 'tvCompanyName'", TextView.class);
    tvCompanyNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_attention_top, "field 'tvAttentionTop' and method 'onViewClicked'");
    target.tvAttentionTop = Utils.castView(view, R.id.tv_attention_top, "field 'tvAttentionTop'", MyTextView.class);
    tvAttentionTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBar = Utils.findRequiredViewAsType(source, R.id.ll_bar, "field 'llBar'", LinearLayout.class);
    target.ivDesignerHead = Utils.findRequiredViewAsType(source, R.id.iv_designer_head, "field 'ivDesignerHead'", NiceImageView.class);
    // Like viewCompanyClassify, this is found without a type check and assigned as a View.
    target.viewAuthDesigner = Utils.findRequiredView(source, R.id.view_auth_designer, "field 'viewAuthDesigner'");
    target.flLogoDesigner = Utils.findRequiredViewAsType(source, R.id.fl_logo_designer, "field 'flLogoDesigner'", FrameLayout.class);
    target.tvNameDesigner = Utils.findRequiredViewAsType(source, R.id.tv_name_designer, "field 'tvNameDesigner'", TextView.class);
    target.tvDesignerNum = Utils.findRequiredViewAsType(source, R.id.tv_designer_num, "field 'tvDesignerNum'", TextView.class);
    // The whole RelativeLayout is clickable, and its clicks go to onViewClicked like those of the
    // single views above.
    view = Utils.findRequiredView(source, R.id.rl_designer, "field 'rlDesigner' and method 'onViewClicked'");
    target.rlDesigner = Utils.castView(view, R.id.rl_designer, "field 'rlDesigner'", RelativeLayout.class);
    rlDesignerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Cast to MyTextView and handled by onViewClicked like the other clickable views.
    view = Utils.findRequiredView(source, R.id.et_evaluate, "field 'etEvaluate' and method 'onViewClicked'");
    target.etEvaluate = Utils.castView(view, R.id.et_evaluate, "field 'etEvaluate'", MyTextView.class);
    etEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_have_chat, "field 'tvHaveChat' and method 'onViewClicked'");
    target.tvHaveChat = Utils.castView(view, R.id.tv_have_chat, "field 'tvHaveChat'", TextView.class);
    tvHaveChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // No castView is used because the activity field is a plain View. The found view is assigned
    // directly and also saved in viewMenuView.
    view = Utils.findRequiredView(source, R.id.view_menu, "field 'viewMenu' and method 'onViewClicked'");
    target.viewMenu = view;
    viewMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This is the last clickable view. With tvEditView set, all eighteen listener fields that
    // unbind() dereferences are non-null.
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining lookups run after all listeners are registered. A missing id here still
    // throws, leaving those listeners attached to views the activity already holds.
    target.rvInterest = Utils.findRequiredViewAsType(source, R.id.rv_interest, "field 'rvInterest'", RecyclerView.class);
    target.llInterest = Utils.findRequiredViewAsType(source, R.id.ll_interest, "field 'llInterest'", LinearLayout.class);
    target.mSvHouseType = Utils.findRequiredViewAsType(source, R.id.sv_house_type, "field 'mSvHouseType'", HorizontalScrollView.class);
    target.layoutDes = Utils.findRequiredViewAsType(source, R.id.layout_des, "field 'layoutDes'", LinearLayout.class);
    target.layoutDetail = Utils.findRequiredViewAsType(source, R.id.layout_detail, "field 'layoutDetail'", LinearLayout.class);
    target.rvDetail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'rvDetail'", RecyclerView.class);
    target.layout_evaluate = Utils.findRequiredViewAsType(source, R.id.layout_evaluate, "field 'layout_evaluate'", LinearLayout.class);
  }

  /**
   * Clears the activity's view fields first, then detaches listeners through this object's copies.
   * Because it dereferences the eighteen view fields unconditionally, it relies on the constructor
   * having completed.
   */
  @Override
  public void unbind() {
    ProductionActivity target = this.target;
    // Guards against a second call. Without it, a repeated unbind() would dereference the listener
    // fields already set to null and fail with a NullPointerException instead of this clearer
    // message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even a call that somehow fails part-way cannot be
    // repeated.
    this.target = null;

    // After this block, each of the activity's bound view fields reads null, so activity code that
    // touches them after unbind() must expect null.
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
    target.ivBack = null;
    target.ivHeadBar = null;
    target.viewCompanyClassify = null;
    target.tvCompanyName = null;
    target.tvAttentionTop = null;
    target.ivShare = null;
    target.llBar = null;
    target.ivDesignerHead = null;
    target.viewAuthDesigner = null;
    target.flLogoDesigner = null;
    target.tvNameDesigner = null;
    target.tvDesignerNum = null;
    target.rlDesigner = null;
    target.etEvaluate = null;
    target.tvHaveChat = null;
    target.llBottom = null;
    target.viewMenu = null;
    target.ivDelete = null;
    target.tvEdit = null;
    target.rvInterest = null;
    target.llInterest = null;
    target.mSvHouseType = null;
    target.layoutDes = null;
    target.layoutDetail = null;
    target.rvDetail = null;
    target.layout_evaluate = null;

    // Listeners are removed through this object's copies because the matching activity fields were
    // nulled above. Passing null drops the anonymous listener, which releases its captured
    // reference to the activity.
    tvMoreEvaluateView.setOnClickListener(null);
    tvMoreEvaluateView = null;
    llEvaluateView.setOnClickListener(null);
    llEvaluateView = null;
    tvSubscribe2View.setOnClickListener(null);
    tvSubscribe2View = null;
    tvEvaluateView.setOnClickListener(null);
    tvEvaluateView = null;
    tvLikesView.setOnClickListener(null);
    tvLikesView = null;
    tvCollectView.setOnClickListener(null);
    tvCollectView = null;
    tvLinkView.setOnClickListener(null);
    tvLinkView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivHeadBarView.setOnClickListener(null);
    ivHeadBarView = null;
    tvCompanyNameView.setOnClickListener(null);
    tvCompanyNameView = null;
    tvAttentionTopView.setOnClickListener(null);
    tvAttentionTopView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    rlDesignerView.setOnClickListener(null);
    rlDesignerView = null;
    etEvaluateView.setOnClickListener(null);
    etEvaluateView = null;
    tvHaveChatView.setOnClickListener(null);
    tvHaveChatView = null;
    // viewMenuView is a plain View with no cast, but it is cleared the same way as the typed
    // views.
    viewMenuView.setOnClickListener(null);
    viewMenuView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    // This is the final pair. Afterwards the binding holds neither views nor the activity, and any
    // further unbind() call trips the guard above.
    tvEditView.setOnClickListener(null);
    tvEditView = null;
  }
}
