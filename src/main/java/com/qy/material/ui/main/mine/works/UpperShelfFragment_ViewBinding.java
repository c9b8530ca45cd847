/*
 * Binds the fragment's views for ButterKnife: the constructor finds each view by id in the source
 * view, assigns it to the matching field, and connects four clickable views to the fragment's
 * onClick. Clicks go through DebouncingOnClickListener, which drops fast repeat clicks. unbind
 * reverses this by clearing the fields and listeners, and it may run only once.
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

import com.qy.material.R;

public class UpperShelfFragment_ViewBinding implements Unbinder {
  private UpperShelfFragment target;

  /**
   * The clickable views are kept so unbind can remove their listeners later.
   */
  private View ivBtnUnAllView;

  private View ivBtnAllView;

  private View tvBtnSlView;

  private View tvBtnS2View;

  public UpperShelfFragment_ViewBinding(final UpperShelfFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the given text names the
    // field in that error.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_btn_un_all, "field 'ivBtnUnAll' and method 'onClick'");
    target.ivBtnUnAll = Utils.castView(view, R.id.iv_btn_un_all, "field 'ivBtnUnAll'", ImageView.class);
    ivBtnUnAllView = view;
    // Every clickable view forwards to the same onClick, which branches on the view id.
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
    UpperShelfFragment target = this.target;
    // A second call throws, because the target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a failure later in unbind still counts the bindings as released.
    this.target = null;

    target.rv = null;
    target.ivBtnUnAll = null;
    target.ivBtnAll = null;
    target.tvSl = null;
    target.mtvSlNum = null;
    target.tvBtnSl = null;
    target.tvBtnS2 = null;
    target.rlBtn = null;

    // Removing the listeners drops their references to the fragment, so the views no longer hold
    // it.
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
