/*
 * Finds the views of a NewWorkManagementFragment layout, stores each in a field of the fragment,
 * and attaches a debounced click listener to three of them that forwards to the fragment's
 * onClick. The constructor keeps those three clickable views in its own fields so that unbind can
 * detach their listeners after it clears the fragment's fields. unbind may run only once; a second
 * call throws.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewWorkManagementFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind, which is how a repeated unbind is
   * detected.
   */
  private NewWorkManagementFragment target;

  /**
   * Kept only so unbind can remove this view's click listener; the next two fields serve the same
   * purpose.
   */
  private View view7f0a0345;

  private View view7f0a0342;

  private View view7f0a0940;

  public NewWorkManagementFragment_ViewBinding(final NewWorkManagementFragment target, View source) {
    this.target = target;

    View view;
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    // findRequiredView throws IllegalStateException, quoting the field description, if source
    // lacks this id, so a layout missing the view fails here.
    view = Utils.findRequiredView(source, R.id.iv_btn_un_all, "field 'ivBtnUnAll' and method 'onClick'");
    target.ivBtnUnAll = Utils.castView(view, R.id.iv_btn_un_all, "field 'ivBtnUnAll'", ImageView.class);
    view7f0a0345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_btn_all, "field 'ivBtnAll' and method 'onClick'");
    target.ivBtnAll = Utils.castView(view, R.id.iv_btn_all, "field 'ivBtnAll'", ImageView.class);
    view7f0a0342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvSl = Utils.findRequiredViewAsType(source, R.id.tv_sl, "field 'tvSl'", TextView.class);
    target.mtvSlNum = Utils.findRequiredViewAsType(source, R.id.mtv_sl_num, "field 'mtvSlNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn_s2, "field 'tvBtnS2' and method 'onClick'");
    target.tvBtnS2 = Utils.castView(view, R.id.tv_btn_s2, "field 'tvBtnS2'", TextView.class);
    view7f0a0940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rlBtn = Utils.findRequiredViewAsType(source, R.id.rl_btn, "field 'rlBtn'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NewWorkManagementFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRv = null;
    target.ivBtnUnAll = null;
    target.ivBtnAll = null;
    target.tvSl = null;
    target.mtvSlNum = null;
    target.tvBtnS2 = null;
    target.rlBtn = null;

    // Each anonymous listener holds the fragment through the captured final constructor parameter,
    // not through this.target, so the listener must be detached to cut that link.
    view7f0a0345.setOnClickListener(null);
    view7f0a0345 = null;
    view7f0a0342.setOnClickListener(null);
    view7f0a0342 = null;
    view7f0a0940.setOnClickListener(null);
    view7f0a0940 = null;
  }
}
