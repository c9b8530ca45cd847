/*
 * Wires CompletionAuditActivity's annotated fields to its layout views and routes clicks on the
 * filter label and the commit button to the activity's onClick. The two clickable views are also
 * kept in view7f0a0c41 and view7f0a00e1, so that unbind can remove their listeners after clearing
 * the fields.
 */
package com.qy.material.ui.mainprocess.xunjian;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class CompletionAuditActivity_ViewBinding implements Unbinder {
  private CompletionAuditActivity target;

  private View view7f0a0c41;

  private View view7f0a00e1;

  public CompletionAuditActivity_ViewBinding(CompletionAuditActivity target) {
    // When only the activity is given, ids are looked up in its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CompletionAuditActivity_ViewBinding(final CompletionAuditActivity target, View source) {
    this.target = target;

    View view;
    target.backbar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'backbar'", BackActionBar.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    // findRequiredView and castView split the lookup, so one view can be stored in the field and
    // also given a listener. The quoted text names both the field and the method in any failure
    // message.
    view = Utils.findRequiredView(source, R.id.tv_select_text, "field 'tvSelectText' and method 'onClick'");
    target.tvSelectText = Utils.castView(view, R.id.tv_select_text, "field 'tvSelectText'", MyTextView.class);
    view7f0a0c41 = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive before the previous one is
    // handled. It then forwards the view to onClick, which switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", MyTextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", MyTextView.class);
    view7f0a00e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CompletionAuditActivity target = this.target;
    // A second call is refused, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backbar = null;
    target.tvCount = null;
    target.tvSelectText = null;
    target.tvTip = null;
    target.rv = null;
    target.btnCommit = null;

    // The listeners are detached so these views no longer reach the activity through their click
    // callbacks.
    view7f0a0c41.setOnClickListener(null);
    view7f0a0c41 = null;
    view7f0a00e1.setOnClickListener(null);
    view7f0a00e1 = null;
  }
}
