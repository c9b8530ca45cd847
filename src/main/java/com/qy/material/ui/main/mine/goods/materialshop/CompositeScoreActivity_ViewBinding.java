/*
 * Connects CompositeScoreActivity's annotated view fields to the views in its layout, and later
 * releases them. The one-argument constructor searches from the window's decor view. The
 * two-argument constructor looks up each id under the given root and casts it to the field's type.
 * unbind clears every field so the activity no longer holds view references, and it may run only
 * once per binding.
 */
package com.qy.material.ui.main.mine.goods.materialshop;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.rice_mall.widget.NiceImageView;

public class CompositeScoreActivity_ViewBinding implements Unbinder {
  private CompositeScoreActivity target;

  public CompositeScoreActivity_ViewBinding(CompositeScoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompositeScoreActivity_ViewBinding(CompositeScoreActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
    // missing from the layout or the view has another type.
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    target.mIvCompanyLogo = Utils.findRequiredViewAsType(source, R.id.iv_company_logo, "field 'mIvCompanyLogo'", NiceImageView.class);
    target.mTvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'mTvCompanyName'", TextView.class);
    target.mTvExceed = Utils.findRequiredViewAsType(source, R.id.tv_exceed, "field 'mTvExceed'", TextView.class);
    target.mRvScore = Utils.findRequiredViewAsType(source, R.id.rv_score, "field 'mRvScore'", RecyclerView.class);
    target.mTvText1 = Utils.findRequiredViewAsType(source, R.id.tv_text1, "field 'mTvText1'", TextView.class);
    target.mTvText2 = Utils.findRequiredViewAsType(source, R.id.tv_text2, "field 'mTvText2'", TextView.class);
    target.mTvText3 = Utils.findRequiredViewAsType(source, R.id.tv_text3, "field 'mTvText3'", TextView.class);
    target.mTvText4 = Utils.findRequiredViewAsType(source, R.id.tv_text4, "field 'mTvText4'", TextView.class);
    target.mTvText5 = Utils.findRequiredViewAsType(source, R.id.tv_text5, "field 'mTvText5'", TextView.class);
  }

  @Override
  public void unbind() {
    CompositeScoreActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding itself stops referencing the activity.
    this.target = null;

    target.mTvScore = null;
    target.mIvCompanyLogo = null;
    target.mTvCompanyName = null;
    target.mTvExceed = null;
    target.mRvScore = null;
    target.mTvText1 = null;
    target.mTvText2 = null;
    target.mTvText3 = null;
    target.mTvText4 = null;
    target.mTvText5 = null;
  }
}
