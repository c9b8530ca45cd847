/*
 * Connects the fields of VrProductionActivity to views found in its layout and sends clicks on
 * seven of those views to the activity's single onViewClicked handler. The constructor looks up
 * each view by id and casts it to the field's widget type. For each clickable view it keeps a
 * private reference and attaches a debouncing click listener. unbind reverses this: it nulls the
 * activity's fields, detaches the listeners and drops the private references. It can run only
 * once, and a second call throws IllegalStateException.
 */
package com.qy.material.ui.main.publish.production;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.common.widget.MyWebView;
import com.qy.material.R;
import com.qy.rice_mall.widget.NiceImageView;

public class VrProductionActivity_ViewBinding implements Unbinder {
  private VrProductionActivity target;

  /**
   * Private copies of the clickable views, kept so unbind can still clear their listeners after
   * the activity's own fields have been set to null.
   */
  private View ivBackView;
  private View ivHeadBarView;
  private View tvCompanyNameView;
  private View tvAttentionTopView;
  private View tvDetailView;
  private View ivShareView;
  private View ivDeleteView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity window. The content view must already be set, or the required lookups below fail.
   */
  public VrProductionActivity_ViewBinding(VrProductionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VrProductionActivity_ViewBinding(final VrProductionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the description string names the
    // field and handler in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // A debouncing listener ignores a click that arrives before the main thread has finished with
    // the previous one, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same method, so the passed view p0 is the only thing that
        // tells onViewClicked which control was tapped.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_head_bar, "field 'ivHeadBar' and method 'onViewClicked'");
    target.ivHeadBar = Utils.castView(view, R.id.iv_head_bar, "field 'ivHeadBar'", NiceImageView.class);
    ivHeadBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View with no cast and no listener, so it has no private reference and no
    // listener to clear in unbind.
    target.viewCompanyClassify = Utils.findRequiredView(source, R.id.view_companyClassify, "field 'viewCompanyClassify'");
    view = Utils.findRequiredView(source, R.id.tv_companyName, "field 'tvCompanyName' and method 'onViewClicked'");
    target.tvCompanyName = Utils.castView(view, R.id.tv_companyName, "field 'tvCompanyName'", TextView.class);
    tvCompanyNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_attention_top, "field 'tvAttentionTop' and method 'onViewClicked'");
    target.tvAttentionTop = Utils.castView(view, R.id.tv_attention_top, "field 'tvAttentionTop'", MyTextView.class);
    tvAttentionTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onViewClicked'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", MyTextView.class);
    tvDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The web view is found and cast in one step and gets no click listener.
    target.mMyWebView = Utils.findRequiredViewAsType(source, R.id.wv, "field 'mMyWebView'", MyWebView.class);
  }

  @Override
  public void unbind() {
    VrProductionActivity target = this.target;
    // target is cleared just below, so a repeated unbind finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any code in the activity that reads these fields sees null.
    target.ivBack = null;
    target.ivHeadBar = null;
    target.viewCompanyClassify = null;
    target.tvCompanyName = null;
    target.tvAttentionTop = null;
    target.tvDetail = null;
    target.ivShare = null;
    target.ivDelete = null;
    target.mMyWebView = null;

    // Removing each listener drops the anonymous listener, which holds a reference to the
    // activity; then the private reference itself is cleared.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivHeadBarView.setOnClickListener(null);
    ivHeadBarView = null;
    tvCompanyNameView.setOnClickListener(null);
    tvCompanyNameView = null;
    tvAttentionTopView.setOnClickListener(null);
    tvAttentionTopView = null;
    tvDetailView.setOnClickListener(null);
    tvDetailView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
  }
}
