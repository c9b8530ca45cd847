/*
 * Looks up each view of CommodityClassificationActivity by id, stores it in the matching field,
 * and makes tv1 clicks call onClick; unbind later clears all of them. The one-argument constructor
 * uses the activity's window decor view as the root to search. A missing id or a view of the wrong
 * type makes binding fail.
 */
package com.qy.material.ui.main.mine.goods.mallmanagement;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommodityClassificationActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled in unbind; null means the bindings are already cleared.
   */
  private CommodityClassificationActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View tv1View;

  public CommodityClassificationActivity_ViewBinding(CommodityClassificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommodityClassificationActivity_ViewBinding(final CommodityClassificationActivity target,
      View source) {
    this.target = target;

    target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", BackActionBar.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", MyEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onClick'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", MyTextView.class);
    tv1View = view;
    // The debouncing listener drops a click that follows another one too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", MyTextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.rvTwo = Utils.findRequiredViewAsType(source, R.id.rv_two, "field 'rvTwo'", RecyclerView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.mRefresh2 = Utils.findRequiredViewAsType(source, R.id.refresh2, "field 'mRefresh2'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CommodityClassificationActivity target = this.target;
    // A second unbind call throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bar = null;
    target.etSearch = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tvCount = null;
    target.rvTwo = null;
    target.rv = null;
    target.refreshLayout = null;
    target.mRefresh2 = null;

    tv1View.setOnClickListener(null);
    tv1View = null;
  }
}
