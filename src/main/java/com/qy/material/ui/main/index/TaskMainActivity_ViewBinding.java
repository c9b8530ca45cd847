/*
 * Binds the views of TaskMainActivity's layout to the activity's fields and sends taps on the
 * three tab layouts to the activity's onClick; unbind undoes both. The constructor looks up each
 * required view under the source view. It keeps the three clickable tab views in its own fields so
 * unbind can later detach their listeners, and it holds the target until unbind clears it. unbind
 * can run only once.
 */
package com.qy.material.ui.main.index;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.common.widget.NoScrollViewPager;
import com.qy.material.R;

public class TaskMainActivity_ViewBinding implements Unbinder {
  private TaskMainActivity target;

  private View view7f080172;

  private View view7f080197;

  private View view7f0801c0;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set; otherwise the required lookups throw.
   */
  public TaskMainActivity_ViewBinding(TaskMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TaskMainActivity_ViewBinding(final TaskMainActivity target, View source) {
    this.target = target;

    View view;
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", NoScrollViewPager.class);
    target.tvTabText1 = Utils.findRequiredViewAsType(source, R.id.tv_tab_text1, "field 'tvTabText1'", MyTextView.class);
    target.viewPoint1 = Utils.findRequiredView(source, R.id.view_point1, "field 'viewPoint1'");
    target.tvTabText2 = Utils.findRequiredViewAsType(source, R.id.tv_tab_text2, "field 'tvTabText2'", MyTextView.class);
    target.viewPoint2 = Utils.findRequiredView(source, R.id.view_point2, "field 'viewPoint2'");
    target.tvTabText3 = Utils.findRequiredViewAsType(source, R.id.tv_tab_text3, "field 'tvTabText3'", MyTextView.class);
    target.viewPoint3 = Utils.findRequiredView(source, R.id.view_point3, "field 'viewPoint3'");
    view = Utils.findRequiredView(source, R.id.layout_tab1, "method 'onClick'");
    view7f080172 = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // handled, so a quick double tap on a tab reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_tab2, "method 'onClick'");
    view7f080197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_tab3, "method 'onClick'");
    view7f0801c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TaskMainActivity target = this.target;
    // A second unbind throws, because target has already been cleared and the click views nulled
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVp = null;
    target.tvTabText1 = null;
    target.viewPoint1 = null;
    target.tvTabText2 = null;
    target.viewPoint2 = null;
    target.tvTabText3 = null;
    target.viewPoint3 = null;

    // Detaching the listeners means the tab views no longer hold anonymous listeners that
    // reference the activity.
    view7f080172.setOnClickListener(null);
    view7f080172 = null;
    view7f080197.setOnClickListener(null);
    view7f080197 = null;
    view7f0801c0.setOnClickListener(null);
    view7f0801c0 = null;
  }
}
