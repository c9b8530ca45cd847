/*
 * Connects a ControllerView to the views under a source view. Each field is looked up by id,
 * checked for type and assigned directly onto the target. The six clickable views also get a
 * debouncing listener that forwards to target.onClick. Those six views are kept in fields so
 * unbind can later detach their listeners. unbind nulls every target field, removes the listeners
 * and clears target, so a second call throws.
 */
package com.qy.material.widget;

import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.loading.LoadingTextView;

public class ControllerView_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live. unbind uses its null state to detect a repeated call.
   */
  private ControllerView target;

  /**
   * One field per clickable id, each holding the view whose listener unbind must remove. The
   * target's own fields cannot serve, because unbind nulls them first.
   */
  private View view2131362098;

  private View view2131363521;

  private View view2131363520;

  private View view2131363523;

  private View view2131363522;

  private View view2131362449;

  /**
   * Uses the target as its own source, for a layout already attached inside the ControllerView.
   */
  public ControllerView_ViewBinding(ControllerView target) {
    this(target, target);
  }

  /**
   * Lookups run in declaration order. A missing or mistyped id throws at that point, leaving
   * earlier fields assigned and later ones null.
   */
  public ControllerView_ViewBinding(ControllerView target, View source) {
    this.target = target;

    // The string only describes the field in the failure message if the id is absent or of the
    // wrong type.
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", RelativeLayout.class);
    View view;
    // Found as a plain View first because it is needed twice: cast into the field and stored for
    // listener removal.
    view = Utils.findRequiredView(source, R.id.coll_root, "field 'mCollRoot' and method 'onClick'");
    target.mCollRoot = Utils.castView(view, R.id.coll_root, "field 'mCollRoot'", RelativeLayout.class);
    view2131362098 = view;
    // Debouncing filters rapid repeat taps, so one quick double tap on the collapsible root
    // toggles the direction pad once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPlayWindow = Utils.findRequiredViewAsType(source, R.id.vg_play_window, "field 'mPlayWindow'", RelativeLayout.class);
    target.mLoadingWindow = Utils.findRequiredViewAsType(source, R.id.realplay_loading_rl, "field 'mLoadingWindow'", RelativeLayout.class);
    target.mPlayer = Utils.findRequiredViewAsType(source, R.id.realplay_sv, "field 'mPlayer'", SurfaceView.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.realplay_tip_tv, "field 'mTvTip'", TextView.class);
    // Same pattern as the collapsible root. Both play views route to the same onClick case.
    view = Utils.findRequiredView(source, R.id.realplay_play_iv, "field 'mIvPlay' and method 'onClick'");
    target.mIvPlay = Utils.castView(view, R.id.realplay_play_iv, "field 'mIvPlay'", ImageView.class);
    view2131363521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLoding = Utils.findRequiredViewAsType(source, R.id.realplay_loading, "field 'mLoding'", LoadingTextView.class);
    view = Utils.findRequiredView(source, R.id.realplay_play_btn, "field 'mBtnPlay' and method 'onClick'");
    target.mBtnPlay = Utils.castView(view, R.id.realplay_play_btn, "field 'mBtnPlay'", ImageView.class);
    view2131363520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.realplay_sound_btn, "field 'mBtnSound' and method 'onClick'");
    target.mBtnSound = Utils.castView(view, R.id.realplay_sound_btn, "field 'mBtnSound'", ImageView.class);
    view2131363523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The quality view is cast to Button, so the layout must declare it as one or binding fails
    // here.
    view = Utils.findRequiredView(source, R.id.realplay_quality_btn, "field 'mBtnQuality' and method 'onClick'");
    target.mBtnQuality = Utils.castView(view, R.id.realplay_quality_btn, "field 'mBtnQuality'", Button.class);
    view2131363522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvFlow = Utils.findRequiredViewAsType(source, R.id.realplay_flow_tv, "field 'mTvFlow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fullscreen_button, "field 'fullscreenButton' and method 'onClick'");
    target.fullscreenButton = Utils.castView(view, R.id.fullscreen_button, "field 'fullscreenButton'", ImageView.class);
    view2131362449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The direction images and texts are bound without click handlers, so taps on them are not
    // forwarded.
    target.imgUp = Utils.findRequiredViewAsType(source, R.id.img_up, "field 'imgUp'", ImageView.class);
    target.imgDown = Utils.findRequiredViewAsType(source, R.id.img_down, "field 'imgDown'", ImageView.class);
    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'imgLeft'", ImageView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    // Bound last. ControllerView's toggle reads this field, so it must be bound before the first
    // tap.
    target.direction = Utils.findRequiredViewAsType(source, R.id.direction, "field 'direction'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ControllerView target = this.target;
    // Guards against double unbind. The first call clears target, so a second call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before nulling the fields, so the target is released even if a later step throws.
    this.target = null;

    target.mRoot = null;
    target.mCollRoot = null;
    target.mPlayWindow = null;
    target.mLoadingWindow = null;
    target.mPlayer = null;
    target.mTvTip = null;
    target.mIvPlay = null;
    target.mLoding = null;
    target.mBtnPlay = null;
    target.mBtnSound = null;
    target.mBtnQuality = null;
    target.mTvFlow = null;
    target.fullscreenButton = null;
    target.imgUp = null;
    target.imgDown = null;
    target.imgLeft = null;
    target.imgRight = null;
    target.tvTitle = null;
    target.tvValue = null;
    target.direction = null;

    // Removes each listener through its stored view and then drops the reference, so the views no
    // longer hold callbacks into the target.
    view2131362098.setOnClickListener(null);
    view2131362098 = null;
    view2131363521.setOnClickListener(null);
    view2131363521 = null;
    view2131363520.setOnClickListener(null);
    view2131363520 = null;
    view2131363523.setOnClickListener(null);
    view2131363523 = null;
    view2131363522.setOnClickListener(null);
    view2131363522 = null;
    view2131362449.setOnClickListener(null);
    view2131362449 = null;
  }
}
