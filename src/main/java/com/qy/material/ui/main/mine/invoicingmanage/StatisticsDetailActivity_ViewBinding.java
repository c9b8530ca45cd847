/*
 * Binds the statistics activity's views and its calendar click to the activity's fields, and
 * releases them again. The constructor looks up each view by id, and a missing or wrongly typed
 * view makes the lookup fail at once. unbind nulls every field and detaches the click listener,
 * and it can run only once per binding.
 */
package com.qy.material.ui.main.mine.invoicingmanage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class StatisticsDetailActivity_ViewBinding implements Unbinder {
  private StatisticsDetailActivity target;

  /**
   * The calendar view is kept so that unbind can remove the listener that was set on it.
   */
  private View viewTvCalendar;

  public StatisticsDetailActivity_ViewBinding(StatisticsDetailActivity target) {
    // With only the activity given, lookups start from its window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public StatisticsDetailActivity_ViewBinding(final StatisticsDetailActivity target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    View view;
    // One lookup serves both the field and the click handler; the description string names both
    // uses so that a missing view reports each of them.
    target.mTvSelectTime = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_Calendar, "field 'mTvSelectTime' and method 'onViewClicked'"), R.id.tv_Calendar, "field 'mTvSelectTime'", MyTextView.class);
    viewTvCalendar = view;
    // Butter Knife's debouncing listener drops a click that arrives while a previous one is still
    // being handled, so a quick double tap cannot open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mTl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mTl'", TabLayout.class);
    target.mTvTag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'mTvTag1'", TextView.class);
    target.mTvTag2 = Utils.findRequiredViewAsType(source, R.id.tv_tag2, "field 'mTvTag2'", TextView.class);
    target.mTvTag3 = Utils.findRequiredViewAsType(source, R.id.tv_tag3, "field 'mTvTag3'", TextView.class);
    target.mTvTag4 = Utils.findRequiredViewAsType(source, R.id.tv_tag4, "field 'mTvTag4'", TextView.class);
    target.mTvNum1 = Utils.findRequiredViewAsType(source, R.id.tv_num1, "field 'mTvNum1'", TextView.class);
    target.mTvNum2 = Utils.findRequiredViewAsType(source, R.id.tv_num2, "field 'mTvNum2'", TextView.class);
    target.mTvNum3 = Utils.findRequiredViewAsType(source, R.id.tv_num3, "field 'mTvNum3'", TextView.class);
    target.mTvNum4 = Utils.findRequiredViewAsType(source, R.id.tv_num4, "field 'mTvNum4'", TextView.class);
    target.mTvDetailSubscribe = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvDetailSubscribe'", TextView.class);
    target.mLlTag4 = Utils.findRequiredViewAsType(source, R.id.ll_tag4, "field 'mLlTag4'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StatisticsDetailActivity target = this.target;
    // A second call throws instead of running again, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mTvSelectTime = null;
    target.mRv = null;
    target.mTl = null;
    target.mTvTag1 = null;
    target.mTvTag2 = null;
    target.mTvTag3 = null;
    target.mTvTag4 = null;
    target.mTvNum1 = null;
    target.mTvNum2 = null;
    target.mTvNum3 = null;
    target.mTvNum4 = null;
    target.mTvDetailSubscribe = null;
    target.mLlTag4 = null;

    // Removing the listener stops the view from keeping a reference to the activity after it is
    // unbound.
    viewTvCalendar.setOnClickListener(null);
    viewTvCalendar = null;
  }
}
