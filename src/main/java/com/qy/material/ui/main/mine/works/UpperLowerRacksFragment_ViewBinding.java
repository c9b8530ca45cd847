/*
 * Connects an UpperLowerRacksFragment to its inflated view. The constructor finds the list,
 * refresh layout, select-all images, labels, batch buttons and bottom bar by id and stores them in
 * the fragment's fields. The two select-all images and the two batch buttons send their clicks to
 * the fragment's single onClick, which branches on the view id. Those four views are also kept
 * here so unbind can detach their listeners. unbind nulls every field and may run only once.
 */
package com.qy.material.ui.main.mine.works;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.qy.material.R;

public class UpperLowerRacksFragment_ViewBinding implements Unbinder {
  private UpperLowerRacksFragment target;

  private View ivBtnUnAllView;

  private View ivBtnAllView;

  private View tvBtnSlView;

  private View tvBtnS2View;

  /**
   * The source is the lookup root for every id. Any id missing from it makes the required-view
   * lookup throw with the field's name.
   */
  public UpperLowerRacksFragment_ViewBinding(final UpperLowerRacksFragment target, View source) {
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_btn_un_all, "field 'ivBtnUnAll' and method 'onClick'");
    target.ivBtnUnAll = Utils.castView(view, R.id.iv_btn_un_all, "field 'ivBtnUnAll'", ImageView.class);
    ivBtnUnAllView = view;
    // Debounced like the other click listeners, so rapid repeated taps reach onClick once. The
    // clicked view is passed through so onClick can tell the four sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_btn_all, "field 'ivBtnAll' and method 'onClick'");
    target.ivBtnAll = Utils.castView(view, R.id.iv_btn_all, "field 'ivBtnAll'", ImageView.class);
    ivBtnAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSl = Utils.findRequiredViewAsType(source, R.id.tv_sl, "field 'tvSl'", TextView.class);
    target.mtvSlNum = Utils.findRequiredViewAsType(source, R.id.mtv_sl_num, "field 'mtvSlNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn_sl, "field 'tvBtnSl' and method 'onClick'");
    target.tvBtnSl = Utils.castView(view, R.id.tv_btn_sl, "field 'tvBtnSl'", TextView.class);
    tvBtnSlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_s2, "field 'tvBtnS2' and method 'onClick'");
    target.tvBtnS2 = Utils.castView(view, R.id.tv_btn_s2, "field 'tvBtnS2'", TextView.class);
    tvBtnS2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlBtn = Utils.findRequiredViewAsType(source, R.id.rl_btn, "field 'rlBtn'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    UpperLowerRacksFragment target = this.target;
    // A null target marks an earlier unbind. The field is cleared first, so every later call stops
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.refreshLayout = null;
    target.ivBtnUnAll = null;
    target.ivBtnAll = null;
    target.tvSl = null;
    target.mtvSlNum = null;
    target.tvBtnSl = null;
    target.tvBtnS2 = null;
    target.rlBtn = null;

    // Listeners are detached through the kept references, because the fragment fields above are
    // already null.
    ivBtnUnAllView.setOnClickListener(null);
    ivBtnUnAllView = null;
    ivBtnAllView.setOnClickListener(null);
    ivBtnAllView = null;
    tvBtnSlView.setOnClickListener(null);
    tvBtnSlView = null;
    tvBtnS2View.setOnClickListener(null);
    tvBtnS2View = null;
  }
}
