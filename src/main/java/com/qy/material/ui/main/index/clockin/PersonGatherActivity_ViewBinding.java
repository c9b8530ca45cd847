/*
 * Connects PersonGatherActivity's annotated fields and its click handler to views in a layout, and
 * releases them on unbind. The single-argument constructor uses the activity window's decor view
 * as the root. Each lookup is a required lookup, so a missing id or the wrong view type fails
 * while binding.
 */
package com.qy.material.ui.main.index.clockin;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;

public class PersonGatherActivity_ViewBinding implements Unbinder {
  private PersonGatherActivity target;

  /**
   * Keeps the date button separately so unbind can remove the click listener set on it.
   */
  private View view2131362505;

  public PersonGatherActivity_ViewBinding(PersonGatherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonGatherActivity_ViewBinding(final PersonGatherActivity target, View source) {
    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", NiceImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'mTvGroupName'", TextView.class);
    // The same view is looked up once and used both as the field and as the click source, and the
    // message names both uses.
    view = Utils.findRequiredView(source, R.id.ib_select_date, "field 'mIbSelectDate' and method 'onViewClicked'");
    target.mIbSelectDate = Utils.castView(view, R.id.ib_select_date, "field 'mIbSelectDate'", ImageView.class);
    view2131362505 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so onViewClicked is not started twice by
    // a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'mTv1'", TextView.class);
    target.mTv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'mTv2'", TextView.class);
    target.mTv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'mTv3'", TextView.class);
    target.mTv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'mTv4'", TextView.class);
    target.mTv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'mTv5'", TextView.class);
    target.mTv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'mTv6'", TextView.class);
    target.mTv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'mTv7'", TextView.class);
    target.mTv8 = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'mTv8'", TextView.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", NestedScrollView.class);
  }

  /**
   * Can only be called once: the first call clears target, and any later call throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    PersonGatherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mIvHead = null;
    target.mTvName = null;
    target.mTvGroupName = null;
    target.mIbSelectDate = null;
    target.mTv1 = null;
    target.mTv2 = null;
    target.mTv3 = null;
    target.mTv4 = null;
    target.mTv5 = null;
    target.mTv6 = null;
    target.mTv7 = null;
    target.mTv8 = null;
    target.mContainer = null;

    // Detaches the listener so the button stops referring to the activity after unbinding.
    view2131362505.setOnClickListener(null);
    view2131362505 = null;
  }
}
