/*
 * Connects the review screen's fields to views in its layout and routes its clicks. The
 * constructor looks up each view by id under the given root, throwing if it is missing or of the
 * wrong type, and stores it in the activity's field. The camera layout and the save button each
 * get a debouncing listener that forwards to the activity's onClick. unbind clears every field and
 * both listeners and may run only once.
 */
package com.qy.rice_mall.ui.evaluate;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.rice_mall.R;
import com.qy.rice_mall.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;
import com.qy.rice_mall.widget.ratingbar.AndRatingBar;

public class MiCoinMallEvaluatePublishActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which lets a second unbind call be detected.
   */
  private MiCoinMallEvaluatePublishActivity target;

  /**
   * Kept so that unbind can remove this view's click listener.
   */
  private View layoutCameraView;

  private View tvSaveView;

  public MiCoinMallEvaluatePublishActivity_ViewBinding(
      MiCoinMallEvaluatePublishActivity target) {
    // The activity form uses the window's decor view as the root, so the whole window is searched.
    this(target, target.getWindow().getDecorView());
  }

  public MiCoinMallEvaluatePublishActivity_ViewBinding(
      final MiCoinMallEvaluatePublishActivity target, View source) {
    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'mActionBar'", BackActionBar.class);
    target.tvProperty = Utils.findRequiredViewAsType(source, R.id.tv_property, "field 'tvProperty'", TextView.class);
    target.mRb = Utils.findRequiredViewAsType(source, R.id.rb, "field 'mRb'", AndRatingBar.class);
    target.tvPingStatus = Utils.findRequiredViewAsType(source, R.id.tv_ping_status, "field 'tvPingStatus'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", MyEditText.class);
    view = Utils.findRequiredView(source, R.id.layout_camera, "field 'layoutCamera' and method 'onClick'");
    target.layoutCamera = Utils.castView(view, R.id.layout_camera, "field 'layoutCamera'", LinearLayout.class);
    layoutCameraView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another one, so a quick
    // double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rvPhone = Utils.findRequiredViewAsType(source, R.id.rv_phone, "field 'rvPhone'", RecyclerView.class);
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", NiceImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", MyTextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    target.layoutRb = Utils.findRequiredViewAsType(source, R.id.layout_rb, "field 'layoutRb'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MiCoinMallEvaluatePublishActivity target = this.target;
    // A second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.tvProperty = null;
    target.mRb = null;
    target.tvPingStatus = null;
    target.etContent = null;
    target.layoutCamera = null;
    target.rvPhone = null;
    target.ivGoods = null;
    target.tvSave = null;
    target.mScrollView = null;
    target.layoutRb = null;

    // The listeners are removed so the views no longer hold the activity through them.
    layoutCameraView.setOnClickListener(null);
    layoutCameraView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
