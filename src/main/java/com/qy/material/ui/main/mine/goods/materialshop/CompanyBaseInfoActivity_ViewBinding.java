/*
 * Fills each bound field of CompanyBaseInfoActivity by looking up its view id under a root view.
 * It attaches debounced click listeners to five of those views, and each listener forwards to the
 * activity's onViewClicked. Those five views are also kept in fields so that unbind can detach
 * their listeners. The constructor can only succeed after the activity's layout has been set,
 * since every lookup requires its view to exist. unbind clears the bindings exactly once.
 */
package com.qy.material.ui.main.mine.goods.materialshop;

import android.view.View;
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
import com.qy.material.widget.BackActionBar;
import com.qy.material.widget.ExpandableTextView;
import com.qy.rice_mall.widget.NiceImageView;
import com.qy.rice_mall.widget.SelfAdaptionImageView;
import com.qy.rice_mall.widget.ratingbar.AndRatingBar;

public class CompanyBaseInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private CompanyBaseInfoActivity target;

  /**
   * Each of these five fields holds one clickable view, so unbind can remove its listener without
   * searching the layout again.
   */
  private View view7f0a0723;

  private View view7f0a038f;

  private View view7f0a0b83;

  private View view7f0a0c48;

  private View view7f0a00d1;

  public CompanyBaseInfoActivity_ViewBinding(CompanyBaseInfoActivity target) {
    // Uses the window's decor view as the lookup root, which covers the activity's whole content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public CompanyBaseInfoActivity_ViewBinding(final CompanyBaseInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing under source or the view has a
    // different type; the quoted text names the field in that error.
    target.mIvTopBg = Utils.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'mIvTopBg'", ImageView.class);
    target.mSv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'mSv'", NestedScrollView.class);
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mTvCompanyNameTop = Utils.findRequiredViewAsType(source, R.id.tv_company_name_top, "field 'mTvCompanyNameTop'", TextView.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    // A plain View needs no cast, so the untyped lookup is enough.
    target.mViewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'mViewDivider'");
    target.mRb = Utils.findRequiredViewAsType(source, R.id.rb, "field 'mRb'", AndRatingBar.class);
    target.mTvExceed = Utils.findRequiredViewAsType(source, R.id.tv_exceed, "field 'mTvExceed'", TextView.class);
    target.mTvScoreDetail = Utils.findRequiredViewAsType(source, R.id.tv_score_detail, "field 'mTvScoreDetail'", TextView.class);
    // Clickable views are looked up once, cast separately, stored for unbind, and then given a
    // listener; the description names both the field and the handler.
    view = Utils.findRequiredView(source, R.id.rl_score, "field 'mRlScore' and method 'onViewClicked'");
    target.mRlScore = Utils.castView(view, R.id.rl_score, "field 'mRlScore'", RelativeLayout.class);
    view7f0a0723 = view;
    // DebouncingOnClickListener drops repeat clicks until the main thread re-enables it, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same handler, which tells the views apart by their id.
        target.onViewClicked(p0);
      }
    });
    target.mTvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'mTvCompanyName'", TextView.class);
    target.mTvCompanyCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_company_create_time, "field 'mTvCompanyCreateTime'", TextView.class);
    target.mTvCompanyLegalPerson = Utils.findRequiredViewAsType(source, R.id.tv_company_legal_person, "field 'mTvCompanyLegalPerson'", TextView.class);
    target.mTvCompanyAddress = Utils.findRequiredViewAsType(source, R.id.tv_company_address, "field 'mTvCompanyAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_license, "field 'mIvLicense' and method 'onViewClicked'");
    target.mIvLicense = Utils.castView(view, R.id.iv_license, "field 'mIvLicense'", SelfAdaptionImageView.class);
    view7f0a038f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCompanyType = Utils.findRequiredViewAsType(source, R.id.tv_company_type, "field 'mTvCompanyType'", TextView.class);
    target.mTvCompanyService = Utils.findRequiredViewAsType(source, R.id.tv_company_service, "field 'mTvCompanyService'", TextView.class);
    target.mTvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'mTvDescribe'", ExpandableTextView.class);
    target.mRvService = Utils.findRequiredViewAsType(source, R.id.rv_service, "field 'mRvService'", RecyclerView.class);
    target.mIvCompanyLogo = Utils.findRequiredViewAsType(source, R.id.iv_company_logo, "field 'mIvCompanyLogo'", NiceImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone' and method 'onViewClicked'");
    target.mTvPhone = Utils.castView(view, R.id.tv_phone, "field 'mTvPhone'", MyTextView.class);
    view7f0a0b83 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_msg, "field 'mTvSendMsg' and method 'onViewClicked'");
    target.mTvSendMsg = Utils.castView(view, R.id.tv_send_msg, "field 'mTvSendMsg'", MyTextView.class);
    view7f0a0c48 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'mBtSave' and method 'onViewClicked'");
    target.mBtSave = Utils.castView(view, R.id.bt_save, "field 'mBtSave'", TextView.class);
    view7f0a00d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views are bound without listeners, so they do not need stored references.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvAllSale = Utils.findRequiredViewAsType(source, R.id.tv_all_sale, "field 'tvAllSale'", MyTextView.class);
    target.tvAllSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_all_sale_num, "field 'tvAllSaleNum'", MyTextView.class);
    target.llSales = Utils.findRequiredViewAsType(source, R.id.llSales, "field 'llSales'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // A local copy keeps the activity reachable while its fields are cleared after this.target has
    // been set to null.
    CompanyBaseInfoActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields means the activity no longer holds references to its views after
    // unbinding.
    target.mIvTopBg = null;
    target.mSv = null;
    target.mActionBar = null;
    target.mTvCompanyNameTop = null;
    target.mTvScore = null;
    target.mViewDivider = null;
    target.mRb = null;
    target.mTvExceed = null;
    target.mTvScoreDetail = null;
    target.mRlScore = null;
    target.mTvCompanyName = null;
    target.mTvCompanyCreateTime = null;
    target.mTvCompanyLegalPerson = null;
    target.mTvCompanyAddress = null;
    target.mIvLicense = null;
    target.mTvCompanyType = null;
    target.mTvCompanyService = null;
    target.mTvDescribe = null;
    target.mRvService = null;
    target.mIvCompanyLogo = null;
    target.mTvPhone = null;
    target.mTvSendMsg = null;
    target.mBtSave = null;
    target.llBottom = null;
    target.tvAllSale = null;
    target.tvAllSaleNum = null;
    target.llSales = null;

    // Removing each listener breaks the path from the view back to the activity through the
    // anonymous listener, and then the stored view reference is cleared.
    view7f0a0723.setOnClickListener(null);
    view7f0a0723 = null;
    view7f0a038f.setOnClickListener(null);
    view7f0a038f = null;
    view7f0a0b83.setOnClickListener(null);
    view7f0a0b83 = null;
    view7f0a0c48.setOnClickListener(null);
    view7f0a0c48 = null;
    view7f0a00d1.setOnClickListener(null);
    view7f0a00d1 = null;
  }
}
