/*
 * Connects MyFansActivity2's annotated fields and its tap handler to the views in its layout, and
 * later releases them. The constructor looks up each id under source, casts the view to the
 * field's type and stores it on the target. tv1 to tv4 also get a debouncing listener that
 * forwards the tap to target.onClick. unbind clears every field and listener, and may be called
 * only once.
 */
package com.qy.material.ui.main.mine.my.fans;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyFansActivity2_ViewBinding implements Unbinder {
  private MyFansActivity2 target;

  /**
   * Kept apart from the target's fields so that unbind can still detach the listener after it has
   * nulled those fields.
   */
  private View tv1View;

  private View tv2View;

  private View tv3View;

  private View tv4View;

  public MyFansActivity2_ViewBinding(MyFansActivity2 target) {
    // Searches from the window's decor view, so this overload finds the views only after the
    // activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public MyFansActivity2_ViewBinding(final MyFansActivity2 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, with the field name in the message, if
    // the id is missing or the view has a different type, so a layout that drops an id fails at
    // bind time.
    target.backbar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'backbar'", BackActionBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onClick'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", MyTextView.class);
    tv1View = view;
    // DebouncingOnClickListener ignores further clicks until its reset runs on the next main-loop
    // pass, so a double tap toggles the tab once and reloads once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onClick'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", MyTextView.class);
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'onClick'");
    target.tv3 = Utils.castView(view, R.id.tv3, "field 'tv3'", MyTextView.class);
    tv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv4, "field 'tv4' and method 'onClick'");
    target.tv4 = Utils.castView(view, R.id.tv4, "field 'tv4'", MyTextView.class);
    tv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyFansActivity2 target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backbar = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.group = null;
    target.rv = null;
    target.refreshLayout = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which hold the
    // target activity.
    tv1View.setOnClickListener(null);
    tv1View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;
    tv3View.setOnClickListener(null);
    tv3View = null;
    tv4View.setOnClickListener(null);
    tv4View = null;
  }
}
