/*
 * Butter Knife binding for StarActivity. The constructor finds each bound view by id under the
 * source view, casts it to the field's declared type and assigns it. It also attaches debounced
 * click listeners to tv_date and ll_star, which forward to onViewClicked. unbind reverses this: it
 * nulls every bound field and removes both listeners. A second unbind call throws.
 */
package com.qy.material.ui.main.mine.managementlevel;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;

public class StarActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private StarActivity target;

  /**
   * Clicked views are kept so unbind can detach their listeners.
   */
  private View view7f0a0595;

  private View view7f0a09bf;

  /**
   * Uses the window's decor view as the root, so the whole activity layout is searched.
   */
  public StarActivity_ViewBinding(StarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StarActivity_ViewBinding(final StarActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in the error message.
    target.backbar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'backbar'", BackActionBar.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", NiceImageView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.tvUserStarLevel = Utils.findRequiredViewAsType(source, R.id.tv_user_star_level, "field 'tvUserStarLevel'", MyTextView.class);
    target.flStarLevel = Utils.findRequiredViewAsType(source, R.id.fl_star_level, "field 'flStarLevel'", FrameLayout.class);
    target.tvCommission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'tvCommission'", TextView.class);
    target.tvStarSalary = Utils.findRequiredViewAsType(source, R.id.tv_star_salary, "field 'tvStarSalary'", TextView.class);
    target.tvNoCommission = Utils.findRequiredViewAsType(source, R.id.tv_no_commission, "field 'tvNoCommission'", TextView.class);
    target.tvFrequency = Utils.findRequiredViewAsType(source, R.id.tv_frequency, "field 'tvFrequency'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    // tv_date needs both a field and a click, so it is looked up once, then cast and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", MyTextView.class);
    view7f0a09bf = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself on the main
    // thread, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvStarChart = Utils.findRequiredViewAsType(source, R.id.rv_star_chart, "field 'mRvStarChart'", RecyclerView.class);
    target.mTvLabelMine = Utils.findRequiredViewAsType(source, R.id.tv_label_mine, "field 'mTvLabelMine'", TextView.class);
    target.mTvCurrentLevel = Utils.findRequiredViewAsType(source, R.id.tv_current_level, "field 'mTvCurrentLevel'", MyTextView.class);
    target.mTvRuleDes = Utils.findRequiredViewAsType(source, R.id.tv_rule_des, "field 'mTvRuleDes'", TextView.class);
    target.mTvDesign = Utils.findRequiredViewAsType(source, R.id.tv_design, "field 'mTvDesign'", TextView.class);
    target.mTvOpenMaster = Utils.findRequiredViewAsType(source, R.id.tv_open_master, "field 'mTvOpenMaster'", TextView.class);
    target.mLlOpenMaster = Utils.findRequiredViewAsType(source, R.id.ll_open_master, "field 'mLlOpenMaster'", LinearLayout.class);
    // ll_star has no field, only a click handler, so it is found untyped.
    view = Utils.findRequiredView(source, R.id.ll_star, "method 'onViewClicked'");
    view7f0a0595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StarActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard holds even if a later step fails.
    this.target = null;

    target.backbar = null;
    target.tvTips = null;
    target.ivUser = null;
    target.tvUser = null;
    target.tvUserStarLevel = null;
    target.flStarLevel = null;
    target.tvCommission = null;
    target.tvStarSalary = null;
    target.tvNoCommission = null;
    target.tvFrequency = null;
    target.tvLevel = null;
    target.tvNumber = null;
    target.tvDate = null;
    target.mRvStarChart = null;
    target.mTvLabelMine = null;
    target.mTvCurrentLevel = null;
    target.mTvRuleDes = null;
    target.mTvDesign = null;
    target.mTvOpenMaster = null;
    target.mLlOpenMaster = null;

    // Detaching the listeners drops their reference to the activity held through target.
    view7f0a09bf.setOnClickListener(null);
    view7f0a09bf = null;
    view7f0a0595.setOnClickListener(null);
    view7f0a0595 = null;
  }
}
