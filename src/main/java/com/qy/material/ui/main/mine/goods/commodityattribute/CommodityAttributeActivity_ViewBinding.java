/*
 * Binds CommodityAttributeActivity's views. The constructor looks up each required id under a root
 * view and stores it in the matching activity field. It also sends clicks on tv1 and the clear
 * button to the activity's onViewClicked. unbind nulls those fields and detaches both listeners.
 * The activity's layout must be set before construction, and unbind may run only once.
 */
package com.qy.material.ui.main.mine.goods.commodityattribute;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommodityAttributeActivity_ViewBinding implements Unbinder {
  private CommodityAttributeActivity target;

  /**
   * Kept only so unbind can remove tv1's listener after the activity fields are nulled;
   * ibClearClickListener plays the same role for the clear button.
   */
  private View tv1ClickListener;

  private View ibClearClickListener;

  public CommodityAttributeActivity_ViewBinding(CommodityAttributeActivity target) {
    // Uses the window's decor view as the search root, so every id must already be in the inflated
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public CommodityAttributeActivity_ViewBinding(final CommodityAttributeActivity target,
      View source) {
    this.target = target;

    View view;
    target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", BackActionBar.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", MyEditText.class);
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onViewClicked'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", MyTextView.class);
    tv1ClickListener = view;
    // The debouncing listener drops a second click that arrives before the main thread re-enables
    // clicks, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", MyTextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvTwo = Utils.findRequiredViewAsType(source, R.id.rv_two, "field 'rvTwo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ib_clear, "field 'mIbClear' and method 'onViewClicked'");
    target.mIbClear = Utils.castView(view, R.id.ib_clear, "field 'mIbClear'", ImageButton.class);
    ibClearClickListener = view;
    // Both listeners call the same onViewClicked, which has to tell tv1 and the clear button apart
    // by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommodityAttributeActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of detaching the listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bar = null;
    target.etSearch = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tvCount = null;
    target.rv = null;
    target.refreshLayout = null;
    target.rvTwo = null;
    target.mIbClear = null;

    // Listeners are removed through the saved views because the activity's fields were just
    // nulled.
    tv1ClickListener.setOnClickListener(null);
    tv1ClickListener = null;
    ibClearClickListener.setOnClickListener(null);
    ibClearClickListener = null;
  }
}
