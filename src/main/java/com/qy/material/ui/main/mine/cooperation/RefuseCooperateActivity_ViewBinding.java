/*
 * Binds the decline screen's remark box, photo grid and submit button to RefuseCooperateActivity
 * fields. A click on submit calls the no-argument onViewClicked, with rapid repeat taps dropped by
 * the debouncing listener. unbind clears the three fields and the submit listener, and throws if
 * it is called a second time.
 */
package com.qy.material.ui.main.mine.cooperation;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;

public class RefuseCooperateActivity_ViewBinding implements Unbinder {
  private RefuseCooperateActivity target;

  private View view7f0a097e;

  public RefuseCooperateActivity_ViewBinding(RefuseCooperateActivity target) {
    // The decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RefuseCooperateActivity_ViewBinding(final RefuseCooperateActivity target, View source) {
    this.target = target;

    View view;
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
    target.mRvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'mRvPic'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'mTvCommit' and method 'onViewClicked'");
    target.mTvCommit = Utils.castView(view, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
    view7f0a097e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the target method takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RefuseCooperateActivity target = this.target;
    // A second unbind fails here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtRemark = null;
    target.mRvPic = null;
    target.mTvCommit = null;

    // Detaches the listener that captured the activity.
    view7f0a097e.setOnClickListener(null);
    view7f0a097e = null;
  }
}
