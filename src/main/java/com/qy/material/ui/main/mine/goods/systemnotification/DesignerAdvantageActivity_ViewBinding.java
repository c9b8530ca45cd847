/*
 * Connects DesignerAdvantageActivity to its layout. The constructor stores the background image,
 * web view, avatar, name and description views in the activity and sends clicks on rl_design to
 * onViewClicked. unbind clears those fields and the click listener, and throws if called a second
 * time.
 */
package com.qy.material.ui.main.mine.goods.systemnotification;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.rice_mall.widget.NiceImageView;
import com.qy.rice_mall.widget.SelfAdaptionImageView;

public class DesignerAdvantageActivity_ViewBinding implements Unbinder {
  private DesignerAdvantageActivity target;

  /**
   * rl_design has no field in the activity; it is kept here only so unbind can remove its click
   * listener.
   */
  private View rlDesignView;

  public DesignerAdvantageActivity_ViewBinding(DesignerAdvantageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DesignerAdvantageActivity_ViewBinding(final DesignerAdvantageActivity target,
      View source) {
    this.target = target;

    target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", SelfAdaptionImageView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    target.mIvUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'mIvUserHead'", NiceImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'mTvDescribe'", TextView.class);
    // A missing rl_design makes this throw, with a message naming onViewClicked since no field is
    // bound to it.
    View view = Utils.findRequiredView(source, R.id.rl_design, "method 'onViewClicked'");
    rlDesignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DesignerAdvantageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail the null check above.
    this.target = null;

    target.mIvBg = null;
    target.mWebView = null;
    target.mIvUserHead = null;
    target.mTvName = null;
    target.mTvDescribe = null;

    rlDesignView.setOnClickListener(null);
    rlDesignView = null;
  }
}
