/*
 * Connects ParticipantsInfoActivity's annotated fields to views in its layout and routes taps on
 * the phone row to onClick. The constructor looks up and casts each required view, keeping the
 * phone row in view7f0a055f. unbind nulls every bound field and removes that row's listener. Taps
 * go through DebouncingOnClickListener, which suppresses rapid repeated taps.
 */
package com.qy.material.ui.mainprocess.participant;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.CircleImageView;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class ParticipantsInfoActivity_ViewBinding implements Unbinder {
  private ParticipantsInfoActivity target;

  private View view7f0a055f;

  @UiThread
  public ParticipantsInfoActivity_ViewBinding(ParticipantsInfoActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParticipantsInfoActivity_ViewBinding(final ParticipantsInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing from the layout or is bound to a different view
    // type.
    target.ivTopBg = Utils.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'ivTopBg'", ImageView.class);
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", BackActionBar.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvRole = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tvRole'", TextView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    target.tvPersonalIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_personal_introduction, "field 'tvPersonalIntroduction'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", MyTextView.class);
    // ll_phone is both a field and the click source; it is kept so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.ll_phone, "field 'llPhone' and method 'onClick'");
    target.llPhone = Utils.castView(view, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    view7f0a055f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no arguments, so the clicked view passed in is ignored.
        target.onClick();
      }
    });
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", CircleImageView.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParticipantsInfoActivity target = this.target;
    // target is cleared first, so calling unbind twice throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopBg = null;
    target.actionBar = null;
    target.tvUserName = null;
    target.tvRole = null;
    target.tvDepartment = null;
    target.tvPersonalIntroduction = null;
    target.tvPhone = null;
    target.llPhone = null;
    target.ivUserHead = null;
    target.sv = null;

    // Detaching the listener drops the anonymous handler, which holds a reference to the activity.
    view7f0a055f.setOnClickListener(null);
    view7f0a055f = null;
  }
}
