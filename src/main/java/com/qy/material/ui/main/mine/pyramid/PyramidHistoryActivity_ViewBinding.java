/*
 * Butter Knife binding for PyramidHistoryActivity. It looks up each view by id in the source view
 * and stores it in the matching activity field, and it routes clicks on the year chip and the user
 * block to the activity's onClick through debounced listeners. It keeps those two views so unbind
 * can detach their listeners, then nulls every bound field; unbind may run only once.
 */
package com.qy.material.ui.main.mine.pyramid;

import android.view.View;
import android.widget.ImageView;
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

public class PyramidHistoryActivity_ViewBinding implements Unbinder {
  private PyramidHistoryActivity target;

  private View tvSlYearView;

  private View llUserView;

  /**
   * Uses the window's decor view as the lookup root, so every id is searched across the whole
   * activity layout.
   */
  public PyramidHistoryActivity_ViewBinding(PyramidHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PyramidHistoryActivity_ViewBinding(final PyramidHistoryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name goes into that error message.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", NiceImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvAmountOk = Utils.findRequiredViewAsType(source, R.id.tv_amount_ok, "field 'tvAmountOk'", TextView.class);
    target.tvAmountBonus = Utils.findRequiredViewAsType(source, R.id.tv_amount_bonus, "field 'tvAmountBonus'", TextView.class);
    // Views with a click binding are found, cast and kept in a field, so the same instance can be
    // unhooked in unbind.
    view = Utils.findRequiredView(source, R.id.tv_sl_year, "field 'tvSlYear' and method 'onClick'");
    target.tvSlYear = Utils.castView(view, R.id.tv_sl_year, "field 'tvSlYear'", MyTextView.class);
    tvSlYearView = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a quick
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", BackActionBar.class);
    target.ivSl = Utils.findRequiredViewAsType(source, R.id.iv_sl, "field 'ivSl'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_user, "field 'llUser' and method 'onClick'");
    target.llUser = Utils.castView(view, R.id.ll_user, "field 'llUser'", LinearLayout.class);
    llUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llTimeShow = Utils.findRequiredViewAsType(source, R.id.ll_time_show, "field 'llTimeShow'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PyramidHistoryActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tvName = null;
    target.tvPosition = null;
    target.tvAmountOk = null;
    target.tvAmountBonus = null;
    target.tvSlYear = null;
    target.rv = null;
    target.actionBar = null;
    target.ivSl = null;
    target.llUser = null;
    target.llTimeShow = null;

    // Listeners are removed because they capture the activity as target.
    tvSlYearView.setOnClickListener(null);
    tvSlYearView = null;
    llUserView.setOnClickListener(null);
    llUserView = null;
  }
}
