/*
 * Binds the view fields of BargainPriceDetailActivity to views found under a root view, and sends
 * clicks on eight of them to the activity's onViewClicked. The constructor looks up 25 views by
 * id, in layout-independent order. Clickable views are also stored in this binding's view fields
 * and given a debouncing listener that forwards the clicked view. unbind, allowed once, nulls the
 * 25 activity fields and then detaches the eight listeners through the stored views.
 */
package com.qy.material.ui.main.mine.goods.bargainprice;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.youth.banner.Banner;

/**
 * Holds the detail activity until unbind; a null target means the bindings were already cleared.
 */
public class BargainPriceDetailActivity_ViewBinding implements Unbinder {
  private BargainPriceDetailActivity target;

  /**
   * Each of these eight View fields keeps a clickable view so its listener can be removed during
   * unbind.
   */
  private View view7f0a02bf;

  private View view7f0a0583;

  private View view7f0a0905;

  private View view7f0a0904;

  private View view7f0a0907;

  private View view7f0a035d;

  private View view7f0a0d49;

  private View view7f0a0a6f;

  public BargainPriceDetailActivity_ViewBinding(BargainPriceDetailActivity target) {
    // The decor view makes the whole window the search root, so the content view must already be
    // set when this is called.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any missing id or wrong view type makes ButterKnife throw IllegalStateException naming the
   * quoted field, and binding stops at that point.
   */
  public BargainPriceDetailActivity_ViewBinding(final BargainPriceDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRvTitle = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'mRvTitle'", RecyclerView.class);
    // ib_edit is cast to ImageView even though its name suggests a button; the field type in the
    // activity must match ImageView or a supertype.
    view = Utils.findRequiredView(source, R.id.ib_edit, "field 'ibEdit' and method 'onViewClicked'");
    target.ibEdit = Utils.castView(view, R.id.ib_edit, "field 'ibEdit'", ImageView.class);
    view7f0a02bf = view;
    // Every listener here passes the clicked view, so onViewClicked must switch on v.getId() to
    // separate the eight sources.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The Banner comes from the com.youth.banner library and is only bound here, with no listener.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
    target.mTvNeedTime = Utils.findRequiredViewAsType(source, R.id.tv_need_time, "field 'mTvNeedTime'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'mTvOriginalPrice'", TextView.class);
    target.mTvOptions = Utils.findRequiredViewAsType(source, R.id.tv_options, "field 'mTvOptions'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_options, "field 'mLlSelectOptions' and method 'onViewClicked'");
    target.mLlSelectOptions = Utils.castView(view, R.id.ll_select_options, "field 'mLlSelectOptions'", LinearLayout.class);
    view7f0a0583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Both tv_all_evaluate1 and tv_all_evaluate2 route to the same handler; they are two views
    // with separate ids, so the handler needs a case for each id.
    view = Utils.findRequiredView(source, R.id.tv_all_evaluate2, "field 'mTvAllEvaluate2' and method 'onViewClicked'");
    target.mTvAllEvaluate2 = Utils.castView(view, R.id.tv_all_evaluate2, "field 'mTvAllEvaluate2'", MyTextView.class);
    view7f0a0905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRvEvaluate = Utils.findRequiredViewAsType(source, R.id.rv_evaluate, "field 'mRvEvaluate'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_evaluate1, "field 'mTvAllEvaluate1' and method 'onViewClicked'");
    target.mTvAllEvaluate1 = Utils.castView(view, R.id.tv_all_evaluate1, "field 'mTvAllEvaluate1'", MyTextView.class);
    view7f0a0904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRvOptions = Utils.findRequiredViewAsType(source, R.id.rv_options, "field 'mRvOptions'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_options, "field 'mTvAllOptions' and method 'onViewClicked'");
    target.mTvAllOptions = Utils.castView(view, R.id.tv_all_options, "field 'mTvAllOptions'", MyTextView.class);
    view7f0a0907 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'mRvData'", RecyclerView.class);
    target.mLlEvaluate = Utils.findRequiredViewAsType(source, R.id.ll_evaluate, "field 'mLlEvaluate'", LinearLayout.class);
    // Unlike the list screen's binding, ivLeft here is an ImageView with no click listener
    // attached.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    // ivDelete uses the same id name as on the list screen, but here its clicks go to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageButton.class);
    view7f0a035d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", MyTextView.class);
    target.mLayoutVrImg = Utils.findRequiredViewAsType(source, R.id.layout_vr_img, "field 'mLayoutVrImg'", LinearLayout.class);
    // tv_vr and tv_img are the two clickable labels in the VR/image area; mLayoutVrImg, bound just
    // above, is display-only.
    view = Utils.findRequiredView(source, R.id.tv_vr, "field 'mTvVr' and method 'onViewClicked'");
    target.mTvVr = Utils.castView(view, R.id.tv_vr, "field 'mTvVr'", MyTextView.class);
    view7f0a0d49 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_img, "field 'mTvImg' and method 'onViewClicked'");
    target.mTvImg = Utils.castView(view, R.id.tv_img, "field 'mTvImg'", MyTextView.class);
    view7f0a0a6f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The three label views are bound without listeners and are the last lookups, so a missing
    // label only fails after all the clickable views are wired.
    target.mTvLable1 = Utils.findRequiredViewAsType(source, R.id.tv_lable1, "field 'mTvLable1'", MyTextView.class);
    target.mTvLable2 = Utils.findRequiredViewAsType(source, R.id.tv_lable2, "field 'mTvLable2'", MyTextView.class);
    target.mTvLable3 = Utils.findRequiredViewAsType(source, R.id.tv_lable3, "field 'mTvLable3'", MyTextView.class);
  }

  @Override
  public void unbind() {
    BargainPriceDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 25 fields assigned in the constructor are nulled here; a new binding needs a matching
    // line in both places.
    target.mRvTitle = null;
    target.ibEdit = null;
    target.mBanner = null;
    target.mTvGoodsName = null;
    target.mTvNeedTime = null;
    target.mTvPrice = null;
    target.mTvOriginalPrice = null;
    target.mTvOptions = null;
    target.mLlSelectOptions = null;
    target.mTvAllEvaluate2 = null;
    target.mRvEvaluate = null;
    target.mTvAllEvaluate1 = null;
    target.mRvOptions = null;
    target.mTvAllOptions = null;
    target.mRvData = null;
    target.mLlEvaluate = null;
    target.ivLeft = null;
    target.ivDelete = null;
    target.tvPosition = null;
    target.mLayoutVrImg = null;
    target.mTvVr = null;
    target.mTvImg = null;
    target.mTvLable1 = null;
    target.mTvLable2 = null;
    target.mTvLable3 = null;

    // Listeners are cleared through this binding's stored views, since the activity's own fields
    // were just nulled.
    view7f0a02bf.setOnClickListener(null);
    view7f0a02bf = null;
    view7f0a0583.setOnClickListener(null);
    view7f0a0583 = null;
    view7f0a0905.setOnClickListener(null);
    view7f0a0905 = null;
    view7f0a0904.setOnClickListener(null);
    view7f0a0904 = null;
    view7f0a0907.setOnClickListener(null);
    view7f0a0907 = null;
    view7f0a035d.setOnClickListener(null);
    view7f0a035d = null;
    view7f0a0d49.setOnClickListener(null);
    view7f0a0d49 = null;
    view7f0a0a6f.setOnClickListener(null);
    view7f0a0a6f = null;
  }
}
