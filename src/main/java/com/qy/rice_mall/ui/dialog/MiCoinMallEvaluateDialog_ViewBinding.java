/*
 * Binds the evaluate dialog's four display views by id. It also wires the exit, cancel and confirm
 * buttons, which have no fields, to onClick through debouncing listeners. unbind nulls those view
 * fields, detaches the three listeners and throws if it is called twice.
 */
package com.qy.rice_mall.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.rice_mall.R;
import com.qy.rice_mall.widget.NiceImageView;

public class MiCoinMallEvaluateDialog_ViewBinding implements Unbinder {
  private MiCoinMallEvaluateDialog target;

  private View ibExitView;

  private View tvCancelView;

  private View tvConfirmView;

  public MiCoinMallEvaluateDialog_ViewBinding(final MiCoinMallEvaluateDialog target,
      View source) {
    this.target = target;

    View view;
    // Every lookup is required and checked against a type, so a missing view or a view of another
    // class makes binding fail at once.
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", NiceImageView.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    target.tvOptions = Utils.findRequiredViewAsType(source, R.id.tv_options, "field 'tvOptions'", MyTextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    // The buttons are looked up only to attach listeners. The saved View references let unbind
    // reach them later.
    view = Utils.findRequiredView(source, R.id.ib_exit, "method 'onClick'");
    ibExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MiCoinMallEvaluateDialog target = this.target;
    // target is cleared first, so a repeated call hits the null check and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoods = null;
    target.tvGoodName = null;
    target.tvOptions = null;
    target.mRv = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the dialog.
    ibExitView.setOnClickListener(null);
    ibExitView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
