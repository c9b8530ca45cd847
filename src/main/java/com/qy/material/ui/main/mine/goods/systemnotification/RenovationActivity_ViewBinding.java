/*
 * Binds the RenovationActivity layout's views into the activity's fields and sends the taps on
 * five of them to its onClick method. The one-argument constructor searches the whole window. The
 * two-argument one takes any root view. Each clickable view is also kept in a field of its own, so
 * unbind can remove its listener after it clears the activity's fields and drops the target.
 * unbind can run only once.
 */
package com.qy.material.ui.main.mine.goods.systemnotification;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;

public class RenovationActivity_ViewBinding implements Unbinder {
  private RenovationActivity target;

  private View view7f010dec;

  private View view7f011422;

  private View view7f01155d;

  private View view7f011064;

  private View view7f011063;

  /**
   * The window's decor view is the top of the activity's view tree, so every id in the content
   * layout can be found from it.
   */
  public RenovationActivity_ViewBinding(RenovationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RenovationActivity_ViewBinding(final RenovationActivity target, View source) {
    this.target = target;

    View view;
    // The back button, location, search and the two radio buttons all forward to the same onClick.
    // Debouncing drops a second tap that comes too quickly.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageButton.class);
    view7f010dec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onClick'");
    target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", MyTextView.class);
    view7f011422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rv, tvNum and mLlTitle are only looked up. They get no listener, so they have no view field
    // here and nothing to detach in unbind.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.mLlTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'mLlTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", MyTextView.class);
    view7f01155d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This click listener runs in addition to the RadioButton's own check handling, so the button
    // still toggles its checked state before onClick runs.
    view = Utils.findRequiredView(source, R.id.rb_ok, "field 'rbOk' and method 'onClick'");
    target.rbOk = Utils.castView(view, R.id.rb_ok, "field 'rbOk'", RadioButton.class);
    view7f011064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_no, "field 'rbNo' and method 'onClick'");
    target.rbNo = Utils.castView(view, R.id.rb_no, "field 'rbNo'", RadioButton.class);
    view7f011063 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RenovationActivity target = this.target;
    // Clearing target first makes any later call throw, instead of nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvLocation = null;
    target.rv = null;
    target.tvNum = null;
    target.mLlTitle = null;
    target.tvSearch = null;
    target.rbOk = null;
    target.rbNo = null;

    // The five listener fields are set in the constructor, so each is non-null here as long as
    // construction completed.
    view7f010dec.setOnClickListener(null);
    view7f010dec = null;
    view7f011422.setOnClickListener(null);
    view7f011422 = null;
    view7f01155d.setOnClickListener(null);
    view7f01155d = null;
    view7f011064.setOnClickListener(null);
    view7f011064 = null;
    view7f011063.setOnClickListener(null);
    view7f011063 = null;
  }
}
