/*
 * Binds DeliverGetRemarkSignActivity's views and click handlers using ButterKnife's internal
 * helpers. The constructor looks up the action bar, grid and signature board into the activity's
 * fields. It then attaches debouncing click listeners to the commit, clear and expand buttons, all
 * of which call onViewClicked. The three button views are kept in fields so unbind can detach
 * their listeners. unbind may run only once, and a second call throws.
 */
package com.qy.material.ui.mainprocess.songhuo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.material.widget.signature.SignatureView;

public class DeliverGetRemarkSignActivity_ViewBinding implements Unbinder {
  private DeliverGetRemarkSignActivity target;

  /**
   * Holds the commit, clear and expand views bound below so unbind can remove their listeners.
   */
  private View view7f0a00ae;

  private View view7f0a0db1;

  private View view7f0a0dbd;

  public DeliverGetRemarkSignActivity_ViewBinding(DeliverGetRemarkSignActivity target) {
    // For an activity, views are searched from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DeliverGetRemarkSignActivity_ViewBinding(final DeliverGetRemarkSignActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type, so the layout must contain all three ids.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mSignBoard = Utils.findRequiredViewAsType(source, R.id.sign_board, "field 'mSignBoard'", SignatureView.class);
    view = Utils.findRequiredView(source, R.id.bt_commit, "method 'onViewClicked'");
    view7f0a00ae = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap on commit cannot
    // start two uploads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_clear, "method 'onViewClicked'");
    view7f0a0db1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_expand, "method 'onViewClicked'");
    view7f0a0dbd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeliverGetRemarkSignActivity target = this.target;
    // Binding state is one-shot. Calling unbind a second time fails instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the bindings count as released even if a later
    // line throws.
    this.target = null;

    target.mActionBar = null;
    target.mRv = null;
    target.mSignBoard = null;

    // Listeners are detached before the references are dropped, so the buttons no longer hold the
    // activity through their anonymous listeners.
    view7f0a00ae.setOnClickListener(null);
    view7f0a00ae = null;
    view7f0a0db1.setOnClickListener(null);
    view7f0a0db1 = null;
    view7f0a0dbd.setOnClickListener(null);
    view7f0a0dbd = null;
  }
}
