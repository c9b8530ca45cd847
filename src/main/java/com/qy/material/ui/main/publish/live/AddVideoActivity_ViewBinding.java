/*
 * Binds the views of AddVideoActivity by id and wires the cover, video and next-step views to the
 * activity's onViewClicked. The title, video overlay and style grid are bound without listeners.
 * unbind clears every field and also removes the three click listeners through the view references
 * kept here.
 */
package com.qy.material.ui.main.publish.live;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.rice_mall.widget.NiceImageView;
import com.qy.rice_mall.widget.SelfAdaptionImageView;

public class AddVideoActivity_ViewBinding implements Unbinder {
  private AddVideoActivity target;

  /**
   * Holds the cover view so unbind can remove its listener; the next two fields do the same for
   * the video view and the next-step button.
   */
  private View view7f0a0359;

  private View view7f0a0400;

  private View view7f0a00c3;

  public AddVideoActivity_ViewBinding(AddVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target parameter is final because the anonymous listeners below capture it.
   */
  public AddVideoActivity_ViewBinding(final AddVideoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_cover, "field 'mIvCover' and method 'onViewClicked'");
    target.mIvCover = Utils.castView(view, R.id.iv_cover, "field 'mIvCover'", NiceImageView.class);
    view7f0a0359 = view;
    // The debouncing wrapper forwards a click to onViewClicked, and onViewClicked tells the views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Tapping the video image calls onViewClicked, which starts video selection.
    view = Utils.findRequiredView(source, R.id.iv_video, "field 'mIvVideo' and method 'onViewClicked'");
    target.mIvVideo = Utils.castView(view, R.id.iv_video, "field 'mIvVideo'", SelfAdaptionImageView.class);
    view7f0a0400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEtTitle'", EditText.class);
    // The overlay is bound as a plain View, so no type cast is checked for it.
    target.mViewVideo = Utils.findRequiredView(source, R.id.view_video, "field 'mViewVideo'");
    // The style grid is bound here, and AddVideoActivity.init later sets its layout manager and
    // adapter.
    target.mRvStyle = Utils.findRequiredViewAsType(source, R.id.rv_style, "field 'mRvStyle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_next_step, "field 'mBtNextStep' and method 'onViewClicked'");
    target.mBtNextStep = Utils.castView(view, R.id.bt_next_step, "field 'mBtNextStep'", TextView.class);
    view7f0a00c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local variable before nulling the field lets the cleanup below still
    // reach the activity.
    AddVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCover = null;
    target.mIvVideo = null;
    target.mEtTitle = null;
    target.mViewVideo = null;
    target.mRvStyle = null;
    target.mBtNextStep = null;

    // Each kept view is cleared of its listener and then dropped, so none of the wrappers outlives
    // the binding.
    view7f0a0359.setOnClickListener(null);
    view7f0a0359 = null;
    view7f0a0400.setOnClickListener(null);
    view7f0a0400 = null;
    view7f0a00c3.setOnClickListener(null);
    view7f0a00c3 = null;
  }
}
