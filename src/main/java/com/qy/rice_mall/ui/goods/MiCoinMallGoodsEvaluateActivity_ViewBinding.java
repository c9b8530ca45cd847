/*
 * Binds the review screen's views into the activity's annotated fields and routes clicks on the
 * filter, sort and three tab views to the activity's onClick. The constructor does all lookups and
 * listener setup in one pass, after the layout is set. unbind nulls the fields and detaches the
 * five listeners, and it may be called only once. Each clicked view is also held in a private
 * field here only so unbind can reach it.
 */
package com.qy.rice_mall.ui.goods;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.rice_mall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MiCoinMallGoodsEvaluateActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this field; a null value here means the bindings were already released.
   */
  private MiCoinMallGoodsEvaluateActivity target;

  private View tvFiltrateView;

  private View tvScreenView;

  private View tvPhoneView;

  private View tvAllView;

  private View tvZhuiView;

  /**
   * Searches from the window's decor view, so the activity's content view must be set first.
   */
  public MiCoinMallGoodsEvaluateActivity_ViewBinding(MiCoinMallGoodsEvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong class throws at once, with the quoted field or method name
   * in the message. The four RecyclerViews, the scroll view and the refresh layout are bound
   * without a listener.
   */
  public MiCoinMallGoodsEvaluateActivity_ViewBinding(final MiCoinMallGoodsEvaluateActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRvLable = Utils.findRequiredViewAsType(source, R.id.rv_lable, "field 'mRvLable'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_filtrate, "field 'mTvFiltrate' and method 'onClick'");
    target.mTvFiltrate = Utils.castView(view, R.id.tv_filtrate, "field 'mTvFiltrate'", MyTextView.class);
    tvFiltrateView = view;
    // Every listener forwards the tapped view to the same onClick, which picks the action by view
    // id; debouncing drops a quick repeat tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_screen, "field 'mTvScreen' and method 'onClick'");
    target.mTvScreen = Utils.castView(view, R.id.tv_screen, "field 'mTvScreen'", MyTextView.class);
    tvScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    target.mRvTable = Utils.findRequiredViewAsType(source, R.id.rv_table, "field 'mRvTable'", RecyclerView.class);
    target.mRvTableTop = Utils.findRequiredViewAsType(source, R.id.rv_table_top, "field 'mRvTableTop'", RecyclerView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onClick'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", MyTextView.class);
    tvPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onClick'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", MyTextView.class);
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhui, "field 'tvZhui' and method 'onClick'");
    target.tvZhui = Utils.castView(view, R.id.tv_zhui, "field 'tvZhui'", MyTextView.class);
    tvZhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the method clear this.target first and still null the activity's fields.
    MiCoinMallGoodsEvaluateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvLable = null;
    target.mTvFiltrate = null;
    target.mTvScreen = null;
    target.mScrollView = null;
    target.mRvTable = null;
    target.mRvTableTop = null;
    target.mRv = null;
    target.tvPhone = null;
    target.tvAll = null;
    target.tvZhui = null;
    target.mRefreshLayout = null;

    // Detaching the listeners drops their captured reference to the activity. These fields were
    // all set in the constructor, so they are non-null unless unbind already ran, and the check
    // above rejects that case.
    tvFiltrateView.setOnClickListener(null);
    tvFiltrateView = null;
    tvScreenView.setOnClickListener(null);
    tvScreenView = null;
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvZhuiView.setOnClickListener(null);
    tvZhuiView = null;
  }
}
