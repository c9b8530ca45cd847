/*
 * Connects MainProcessActivity's fields to views found under a root view: a background and project
 * image, project name and countdown texts, a voice prompt and its button, a robot image, two top
 * containers, the process list with its pull-to-refresh layout, a search box, a staff list, a
 * bottom scroll layout and two switch views. Seven views get click listeners that all call the
 * same onViewClicked, which tells them apart by view id. Three of these (ll_open, iv_close and
 * fl_task_num2) have no activity field and are reached only through this class's private view
 * fields. unbind nulls the activity's fields and detaches all seven listeners.
 */
package com.qy.material.ui.mainprocess;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.qy.common.widget.InterceptClickRelativeLayout;
import com.qy.common.widget.MyEditText;
import com.qy.material.R;
import com.qy.material.widget.InterceptClickFrameLayout;
import com.qy.rice_mall.widget.NiceImageView;
import com.qy.rice_mall.widget.SwitchView;
import com.qy.material.widget.bottomscroll.ScrollLayout;

public class MainProcessActivity_ViewBinding implements Unbinder {
  private MainProcessActivity target;

  /**
   * Each private view field holds one clickable view so unbind can clear its listener; the
   * activity never sees these references.
   */
  private View view7f0a0bac;

  private View view7f0a02cf;

  private View view7f0a0bad;

  private View view7f0a0cd9;

  private View view7f0a0550;

  private View view7f0a0350;

  private View view7f0a027d;

  public MainProcessActivity_ViewBinding(MainProcessActivity target) {
    // The decor view serves as the root, so this constructor is only valid once the activity's
    // layout has been inflated.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in a fixed order and the first missing or mistyped view throws, leaving the fields
   * bound so far set and the rest null.
   */
  public MainProcessActivity_ViewBinding(final MainProcessActivity target, View source) {
    this.target = target;

    View view;
    target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
    target.mIvProject = Utils.findRequiredViewAsType(source, R.id.iv_project, "field 'mIvProject'", NiceImageView.class);
    // This view is both a field and a click source; castView checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_project_name1, "field 'mTvProjectName1' and method 'onViewClicked'");
    target.mTvProjectName1 = Utils.castView(view, R.id.tv_project_name1, "field 'mTvProjectName1'", TextView.class);
    view7f0a0bac = view;
    // A debounced listener drops a click that comes before the previous click has been handled,
    // preventing a double run of onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain lookups like this one bind the field without attaching any listener.
    target.mTvSpeakContent = Utils.findRequiredViewAsType(source, R.id.tv_speak_content, "field 'mTvSpeakContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_speak, "field 'mIbSpeak' and method 'onViewClicked'");
    target.mIbSpeak = Utils.castView(view, R.id.ib_speak, "field 'mIbSpeak'", ImageButton.class);
    view7f0a02cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvRobot = Utils.findRequiredViewAsType(source, R.id.iv_robot, "field 'mIvRobot'", ImageView.class);
    target.mViewTop1 = Utils.findRequiredViewAsType(source, R.id.view_top1, "field 'mViewTop1'", InterceptClickFrameLayout.class);
    target.mViewTop3 = Utils.findRequiredViewAsType(source, R.id.view_top3, "field 'mViewTop3'", InterceptClickRelativeLayout.class);
    target.mRvMainProcess = Utils.findRequiredViewAsType(source, R.id.rv_main_process, "field 'mRvMainProcess'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", TwinklingRefreshLayout.class);
    target.mTvTaskNum2 = Utils.findRequiredViewAsType(source, R.id.tv_task_num2, "field 'mTvTaskNum2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_project_name2, "field 'mTvProjectName2' and method 'onViewClicked'");
    target.mTvProjectName2 = Utils.castView(view, R.id.tv_project_name2, "field 'mTvProjectName2'", TextView.class);
    view7f0a0bad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_countdown2, "field 'mTvTimeCountdown2' and method 'onViewClicked'");
    target.mTvTimeCountdown2 = Utils.castView(view, R.id.tv_time_countdown2, "field 'mTvTimeCountdown2'", TextView.class);
    view7f0a0cd9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", MyEditText.class);
    target.mRvStaff = Utils.findRequiredViewAsType(source, R.id.rv_staff, "field 'mRvStaff'", RecyclerView.class);
    target.mScrollLayout = Utils.findRequiredViewAsType(source, R.id.scroll_down_layout, "field 'mScrollLayout'", ScrollLayout.class);
    target.mSvBaseDecoration2 = Utils.findRequiredViewAsType(source, R.id.sv_base_decoration2, "field 'mSvBaseDecoration2'", SwitchView.class);
    target.mSvMaterial2 = Utils.findRequiredViewAsType(source, R.id.sv_material2, "field 'mSvMaterial2'", SwitchView.class);
    // Only the click handler is wired here; no field receives this view.
    view = Utils.findRequiredView(source, R.id.ll_open, "method 'onViewClicked'");
    view7f0a0550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view7f0a0350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_task_num2, "method 'onViewClicked'");
    view7f0a027d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainProcessActivity target = this.target;
    // A second call throws, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views after unbinding.
    target.mIvBg = null;
    target.mIvProject = null;
    target.mTvProjectName1 = null;
    target.mTvSpeakContent = null;
    target.mIbSpeak = null;
    target.mIvRobot = null;
    target.mViewTop1 = null;
    target.mViewTop3 = null;
    target.mRvMainProcess = null;
    target.mRefreshLayout = null;
    target.mTvTaskNum2 = null;
    target.mTvProjectName2 = null;
    target.mTvTimeCountdown2 = null;
    target.mEtSearch = null;
    target.mRvStaff = null;
    target.mScrollLayout = null;
    target.mSvBaseDecoration2 = null;
    target.mSvMaterial2 = null;

    // Each listener is cleared before its field is nulled, since the field is the only reference
    // used to reach the view here.
    view7f0a0bac.setOnClickListener(null);
    view7f0a0bac = null;
    view7f0a02cf.setOnClickListener(null);
    view7f0a02cf = null;
    view7f0a0bad.setOnClickListener(null);
    view7f0a0bad = null;
    view7f0a0cd9.setOnClickListener(null);
    view7f0a0cd9 = null;
    view7f0a0550.setOnClickListener(null);
    view7f0a0550 = null;
    view7f0a0350.setOnClickListener(null);
    view7f0a0350 = null;
    view7f0a027d.setOnClickListener(null);
    view7f0a027d = null;
  }
}
