/*
 * Fills DHM2Fragment's view fields from the inflated layout and routes clicks on the address row
 * and the commit button to the fragment's onClick. unbind reverses this: it nulls every field and
 * detaches both listeners. Each binder instance can be unbound only once.
 */
package com.qy.material.ui.mainprocess.songhuo.shuidian;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.MyLinearLayout;

public class DHM2Fragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null target marks the bindings as already
   * released.
   */
  private DHM2Fragment target;

  /**
   * The clickable views are kept separately so unbind can remove their listeners after the
   * fragment fields are nulled.
   */
  private View mllAddressView;

  private View btnCommitView;

  /**
   * Each lookup throws if the view is absent from the layout or has an unexpected type, and the
   * message names the field involved.
   */
  public DHM2Fragment_ViewBinding(final DHM2Fragment target, View source) {
    this.target = target;

    View view;
    target.mllList = Utils.findRequiredViewAsType(source, R.id.mll_list, "field 'mllList'", MyLinearLayout.class);
    target.mllTime = Utils.findRequiredViewAsType(source, R.id.mll_time, "field 'mllTime'", MyLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mll_address, "field 'mllAddress' and method 'onClick'");
    target.mllAddress = Utils.castView(view, R.id.mll_address, "field 'mllAddress'", MyLinearLayout.class);
    mllAddressView = view;
    // Butter Knife's debouncing listener ignores further clicks until it re-enables itself on the
    // next main-thread pass, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mllInfo = Utils.findRequiredViewAsType(source, R.id.mll_info, "field 'mllInfo'", MyLinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.llPhoto = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'llPhoto'", MyLinearLayout.class);
    target.llSign = Utils.findRequiredViewAsType(source, R.id.ll_sign, "field 'llSign'", MyLinearLayout.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", MyTextView.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DHM2Fragment target = this.target;
    // A second unbind fails here rather than silently touching already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mllList = null;
    target.mllTime = null;
    target.mllAddress = null;
    target.mllInfo = null;
    target.rv = null;
    target.tvText = null;
    target.llPhoto = null;
    target.llSign = null;
    target.tvTip = null;
    target.btnCommit = null;

    // Listeners are removed so the views no longer hold a reference back to the fragment.
    mllAddressView.setOnClickListener(null);
    mllAddressView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
