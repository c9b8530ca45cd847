/*
 * Connects Work3DActivity's layout to its view fields and sends clicks to its single onClick
 * handler. The constructor finds each view by id in the source view, casts it to the field's type
 * and assigns it on the target. Fourteen clickable views are also stored in view fields so that
 * unbind can detach their listeners. Each of those views gets a DebouncingOnClickListener that
 * forwards to target.onClick. unbind nulls the target's fields, removes the listeners, and throws
 * if it runs a second time.
 */
package com.qy.material.ui.main.mine.works;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.common.widget.MyWebView;
import com.qy.material.R;
import com.qy.rice_mall.widget.NiceImageView;

public class Work3DActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and a later unbind call detects a repeat
   * through that null.
   */
  private Work3DActivity target;

  /**
   * This field and the thirteen like it each hold a clickable view only so that unbind can later
   * remove the listener set on it.
   */
  private View view7f0a0336;

  private View view7f0a0375;

  private View view7f0a0981;

  private View view7f0a0926;

  private View view7f0a09e2;

  private View view7f0a035d;

  private View view7f0a03d7;

  private View view7f0a0352;

  private View view7f0a0e20;

  private View view7f0a0bdd;

  private View view7f0a08f6;

  private View view7f0a09cf;

  private View view7f0a09f5;

  private View view7f0a0c31;

  /**
   * Binds against the activity window's decor view, so the content layout must already be inflated
   * or the lookups below find nothing.
   */
  public Work3DActivity_ViewBinding(Work3DActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws when an id is absent from source. Every view listed here must
   * therefore exist in the layout, including ones onClick ignores.
   */
  public Work3DActivity_ViewBinding(Work3DActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view follows the same steps: find it, cast it to the field's declared type
    // with a message naming that field, keep the reference, and attach a forwarding listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0a0336 = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
    // pending. A quick double tap on adopt or delete therefore reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_head_bar, "field 'ivHeadBar' and method 'onClick'");
    target.ivHeadBar = Utils.castView(view, R.id.iv_head_bar, "field 'ivHeadBar'", NiceImageView.class);
    view7f0a0375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // viewCompanyClassify is declared as a plain View, so it is assigned without a cast and has no
    // listener.
    target.viewCompanyClassify = Utils.findRequiredView(source, R.id.view_companyClassify, "field 'viewCompanyClassify'");
    view = Utils.findRequiredView(source, R.id.tv_companyName, "field 'tvCompanyName' and method 'onClick'");
    target.tvCompanyName = Utils.castView(view, R.id.tv_companyName, "field 'tvCompanyName'", TextView.class);
    view7f0a0981 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_attention_top, "field 'tvAttentionTop' and method 'onClick'");
    target.tvAttentionTop = Utils.castView(view, R.id.tv_attention_top, "field 'tvAttentionTop'", MyTextView.class);
    view7f0a0926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onClick'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", MyTextView.class);
    view7f0a09e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onClick'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    view7f0a035d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClick'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    view7f0a03d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onClick'");
    target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    view7f0a0352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views with no click handling are found and cast in one step by findRequiredViewAsType, and
    // no reference is kept for unbind.
    target.llBar = Utils.findRequiredViewAsType(source, R.id.ll_bar, "field 'llBar'", LinearLayout.class);
    // The WebView gets a forwarding listener too, although onClick has no case for its id.
    view = Utils.findRequiredView(source, R.id.wv, "field 'wv' and method 'onClick'");
    target.wv = Utils.castView(view, R.id.wv, "field 'wv'", MyWebView.class);
    view7f0a0e20 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reject, "field 'tvReject' and method 'onClick'");
    target.tvReject = Utils.castView(view, R.id.tv_reject, "field 'tvReject'", MyTextView.class);
    view7f0a0bdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_adopt, "field 'tvAdopt' and method 'onClick'");
    target.tvAdopt = Utils.castView(view, R.id.tv_adopt, "field 'tvAdopt'", MyTextView.class);
    view7f0a08f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", MyTextView.class);
    view7f0a09cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onClick'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", MyTextView.class);
    view7f0a09f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_see_reason, "field 'tvSeeReason' and method 'onClick'");
    target.tvSeeReason = Utils.castView(view, R.id.tv_see_reason, "field 'tvSeeReason'", MyTextView.class);
    view7f0a0c31 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tvInProgress and llBtn are only shown or hidden by the activity, so they receive no
    // listener.
    target.tvInProgress = Utils.findRequiredViewAsType(source, R.id.tv_in_progress, "field 'tvInProgress'", MyTextView.class);
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read and then cleared first, so a second unbind throws IllegalStateException
    // instead of touching fields that are already null.
    Work3DActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields stops the activity from keeping its views after unbinding. Any later
    // use of these fields in the activity would then fail.
    target.ivBack = null;
    target.ivHeadBar = null;
    target.viewCompanyClassify = null;
    target.tvCompanyName = null;
    target.tvAttentionTop = null;
    target.tvDetail = null;
    target.ivDelete = null;
    target.ivShare = null;
    target.ivCollect = null;
    target.llBar = null;
    target.wv = null;
    target.tvReject = null;
    target.tvAdopt = null;
    target.tvDelete = null;
    target.tvEdit = null;
    target.tvSeeReason = null;
    target.tvInProgress = null;
    target.llBtn = null;

    // Removing each stored view's listener also drops the anonymous listener that captured target.
    // Clearing the stored reference then releases the view itself.
    view7f0a0336.setOnClickListener(null);
    view7f0a0336 = null;
    view7f0a0375.setOnClickListener(null);
    view7f0a0375 = null;
    view7f0a0981.setOnClickListener(null);
    view7f0a0981 = null;
    view7f0a0926.setOnClickListener(null);
    view7f0a0926 = null;
    view7f0a09e2.setOnClickListener(null);
    view7f0a09e2 = null;
    view7f0a035d.setOnClickListener(null);
    view7f0a035d = null;
    view7f0a03d7.setOnClickListener(null);
    view7f0a03d7 = null;
    view7f0a0352.setOnClickListener(null);
    view7f0a0352 = null;
    view7f0a0e20.setOnClickListener(null);
    view7f0a0e20 = null;
    view7f0a0bdd.setOnClickListener(null);
    view7f0a0bdd = null;
    view7f0a08f6.setOnClickListener(null);
    view7f0a08f6 = null;
    view7f0a09cf.setOnClickListener(null);
    view7f0a09cf = null;
    view7f0a09f5.setOnClickListener(null);
    view7f0a09f5 = null;
    view7f0a0c31.setOnClickListener(null);
    view7f0a0c31 = null;
  }
}
