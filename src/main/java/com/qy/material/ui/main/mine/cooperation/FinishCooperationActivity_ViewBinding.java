/*
 * Binds the termination screen's reason label, remark box, photo grid and submit button to
 * FinishCooperationActivity fields. The reason label and the submit button both send debounced
 * clicks to onViewClicked, which tells them apart by view id. unbind clears the four fields and
 * both listeners, and a second call throws.
 */
package com.qy.material.ui.main.mine.cooperation;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;

public class FinishCooperationActivity_ViewBinding implements Unbinder {
  private FinishCooperationActivity target;

  private View view7f0a0bca;

  private View view7f0a097e;

  public FinishCooperationActivity_ViewBinding(FinishCooperationActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FinishCooperationActivity_ViewBinding(final FinishCooperationActivity target, View source) {
    this.target = target;

    View view;
    // Looked up once as a plain View, so the same object can be cast for the field and kept for
    // removing its listener.
    view = Utils.findRequiredView(source, R.id.tv_reason, "field 'mTvReason' and method 'onViewClicked'");
    target.mTvReason = Utils.castView(view, R.id.tv_reason, "field 'mTvReason'", MyTextView.class);
    view7f0a0bca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
    target.mRvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'mRvPic'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'mTvCommit' and method 'onViewClicked'");
    target.mTvCommit = Utils.castView(view, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
    view7f0a097e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FinishCooperationActivity target = this.target;
    // Guards against clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvReason = null;
    target.mEtRemark = null;
    target.mRvPic = null;
    target.mTvCommit = null;

    // Removes the listeners, which capture the activity, so the views no longer hold it.
    view7f0a0bca.setOnClickListener(null);
    view7f0a0bca = null;
    view7f0a097e.setOnClickListener(null);
    view7f0a097e = null;
  }
}
