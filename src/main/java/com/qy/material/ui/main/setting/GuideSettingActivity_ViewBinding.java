/*
 * Finds the guide setting screen's action bar, refresh layout, list and save text in a root view
 * and assigns them to the activity's fields. It attaches a debouncing click listener to tv_save
 * that passes the clicked view to the activity's onClick. The one-argument form uses the window's
 * decor view, so the content view must be set first. unbind nulls the fields and removes the
 * listener, and it can run only once.
 */
package com.qy.material.ui.main.setting;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GuideSettingActivity_ViewBinding implements Unbinder {
  private GuideSettingActivity target;

  /**
   * Kept so unbind can detach the save click listener.
   */
  private View view7f0a0c25;

  @UiThread
  public GuideSettingActivity_ViewBinding(GuideSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideSettingActivity_ViewBinding(final GuideSettingActivity target, View source) {
    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'mActionBar'", BackActionBar.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onClick'");
    target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", MyTextView.class);
    view7f0a0c25 = view;
    // Passes the clicked view so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideSettingActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mRefreshLayout = null;
    target.mRv = null;
    target.mTvSave = null;

    // Removing the listener releases the anonymous listener, which captures the activity.
    view7f0a0c25.setOnClickListener(null);
    view7f0a0c25 = null;
  }
}
