/*
 * Binds CollectionSettingsActivity's annotated fields to views under a source view, and routes
 * clicks on the five tappable views to the activity's single onClick, which tells them apart by
 * view id. Eight fields are filled. Each tappable view is also kept in its own field so unbind can
 * remove its listener. unbind may run only once: it clears the target, the eight fields and the
 * five listeners, and a second call throws.
 */
package com.qy.material.ui.main.mine.financial;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;

public class CollectionSettingsActivity_ViewBinding implements Unbinder {
  private CollectionSettingsActivity target;

  /**
   * Each of these five fields holds a view that received a click listener here, so unbind can set
   * that listener back to null.
   */
  private View view7f0a0401;

  private View view7f0a0402;

  private View view7f0a0403;

  private View view7f0a0404;

  private View view7f0a0252;

  public CollectionSettingsActivity_ViewBinding(CollectionSettingsActivity target) {
    // Binding from the activity looks up every id under its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CollectionSettingsActivity_ViewBinding(final CollectionSettingsActivity target,
      View source) {
    this.target = target;

    View view;
    target.backbar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'backbar'", BackActionBar.class);
    // The description string names both the field and the click method, so it appears in the error
    // raised when the view is missing. The view is then cast to the field's type.
    view = Utils.findRequiredView(source, R.id.iv_wx, "field 'ivWx' and method 'onClick'");
    target.ivWx = Utils.castView(view, R.id.iv_wx, "field 'ivWx'", NiceImageView.class);
    view7f0a0401 = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, then passes the
    // view on so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wx_name, "field 'ivWxName' and method 'onClick'");
    target.ivWxName = Utils.castView(view, R.id.iv_wx_name, "field 'ivWxName'", MyTextView.class);
    view7f0a0402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zfb, "field 'ivZfb' and method 'onClick'");
    target.ivZfb = Utils.castView(view, R.id.iv_zfb, "field 'ivZfb'", NiceImageView.class);
    view7f0a0403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zfb_name, "field 'ivZfbName' and method 'onClick'");
    target.ivZfbName = Utils.castView(view, R.id.iv_zfb_name, "field 'ivZfbName'", MyTextView.class);
    view7f0a0404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The count text, the card list and the back bar are bound without listeners, so no view
    // fields are kept for them.
    target.tvAccountNum = Utils.findRequiredViewAsType(source, R.id.tv_account_num, "field 'tvAccountNum'", TextView.class);
    target.mRvBankCard = Utils.findRequiredViewAsType(source, R.id.rv_bank_card, "field 'mRvBankCard'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fl_add, "field 'flAdd' and method 'onClick'");
    target.flAdd = Utils.castView(view, R.id.fl_add, "field 'flAdd'", FrameLayout.class);
    view7f0a0252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CollectionSettingsActivity target = this.target;
    // A null target means bindings were already cleared. It is set to null before the fields so
    // that any repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backbar = null;
    target.ivWx = null;
    target.ivWxName = null;
    target.ivZfb = null;
    target.ivZfbName = null;
    target.tvAccountNum = null;
    target.mRvBankCard = null;
    target.flAdd = null;

    // Listeners are removed only after the target's fields are cleared; each view reference is
    // then dropped.
    view7f0a0401.setOnClickListener(null);
    view7f0a0401 = null;
    view7f0a0402.setOnClickListener(null);
    view7f0a0402 = null;
    view7f0a0403.setOnClickListener(null);
    view7f0a0403 = null;
    view7f0a0404.setOnClickListener(null);
    view7f0a0404 = null;
    view7f0a0252.setOnClickListener(null);
    view7f0a0252 = null;
  }
}
