/*
 * Links AddWorkWishActivity's annotated view fields to the views under a root view, and routes
 * save-button clicks to onViewClicked. The one-argument constructor uses the activity's decor view
 * as that root. Each lookup needs the view to exist with the expected type, and the text passed
 * with it names the field in the error. unbind clears every field and the click listener, and
 * works only once per binding.
 */
package com.qy.material.ui.main.mine.personalcenter.wish;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.SelfAdaptionImageView;

public class AddWorkWishActivity_ViewBinding implements Unbinder {
  private AddWorkWishActivity target;

  /**
   * Keeps the save button so that unbind can remove its click listener.
   */
  private View view7f0a00d1;

  public AddWorkWishActivity_ViewBinding(AddWorkWishActivity target) {
    // Delegates with the window's decor view, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AddWorkWishActivity_ViewBinding(final AddWorkWishActivity target, View source) {
    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", SelfAdaptionImageView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.sv, "field 'mScrollView'", NestedScrollView.class);
    target.mEtInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mEtInput'", EditText.class);
    target.mTvLabel1 = Utils.findRequiredViewAsType(source, R.id.tv_label1, "field 'mTvLabel1'", TextView.class);
    target.mEtSign = Utils.findRequiredViewAsType(source, R.id.et_sign, "field 'mEtSign'", EditText.class);
    target.mTvLabel2 = Utils.findRequiredViewAsType(source, R.id.tv_label2, "field 'mTvLabel2'", TextView.class);
    target.mEtSignMoney = Utils.findRequiredViewAsType(source, R.id.et_sign_money, "field 'mEtSignMoney'", EditText.class);
    target.mTvLabel3 = Utils.findRequiredViewAsType(source, R.id.tv_label3, "field 'mTvLabel3'", TextView.class);
    target.mRvLevel = Utils.findRequiredViewAsType(source, R.id.rv_level, "field 'mRvLevel'", RecyclerView.class);
    target.mTvLabel4 = Utils.findRequiredViewAsType(source, R.id.tv_label4, "field 'mTvLabel4'", TextView.class);
    target.mRvStar = Utils.findRequiredViewAsType(source, R.id.rv_star, "field 'mRvStar'", RecyclerView.class);
    target.mTvLabel5 = Utils.findRequiredViewAsType(source, R.id.tv_label5, "field 'mTvLabel5'", TextView.class);
    // The save button is looked up once and serves as both the mBtSave field and the click source.
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'mBtSave' and method 'onViewClicked'");
    target.mBtSave = Utils.castView(view, R.id.bt_save, "field 'mBtSave'", TextView.class);
    view7f0a00d1 = view;
    // DebouncingOnClickListener ignores taps that arrive too close together, so a quick double tap
    // does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AddWorkWishActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mIvBg = null;
    target.mScrollView = null;
    target.mEtInput = null;
    target.mTvLabel1 = null;
    target.mEtSign = null;
    target.mTvLabel2 = null;
    target.mEtSignMoney = null;
    target.mTvLabel3 = null;
    target.mRvLevel = null;
    target.mTvLabel4 = null;
    target.mRvStar = null;
    target.mTvLabel5 = null;
    target.mBtSave = null;

    // Clearing the listener removes the view's reference to the anonymous listener, which holds
    // the activity.
    view7f0a00d1.setOnClickListener(null);
    view7f0a00d1 = null;
  }
}
