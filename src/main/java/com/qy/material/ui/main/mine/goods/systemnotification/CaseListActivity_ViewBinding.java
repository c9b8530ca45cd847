/*
 * Connects CaseListActivity to its layout: the constructor looks up the five filter RadioGroups
 * and the expand button, stores them in the activity's fields and routes expand clicks to
 * onViewClicked. unbind reverses this and may be called only once.
 */
package com.qy.material.ui.main.mine.goods.systemnotification;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;

public class CaseListActivity_ViewBinding implements Unbinder {
  private CaseListActivity target;

  private View tvExpandView;

  public CaseListActivity_ViewBinding(CaseListActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CaseListActivity_ViewBinding(final CaseListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.mRg1 = Utils.findRequiredViewAsType(source, R.id.rg1, "field 'mRg1'", RadioGroup.class);
    target.mRg2 = Utils.findRequiredViewAsType(source, R.id.rg2, "field 'mRg2'", RadioGroup.class);
    target.mRg3 = Utils.findRequiredViewAsType(source, R.id.rg3, "field 'mRg3'", RadioGroup.class);
    target.mRg4 = Utils.findRequiredViewAsType(source, R.id.rg4, "field 'mRg4'", RadioGroup.class);
    target.mRg5 = Utils.findRequiredViewAsType(source, R.id.rg5, "field 'mRg5'", RadioGroup.class);
    View view = Utils.findRequiredView(source, R.id.tv_expand, "field 'mTvExpand' and method 'onViewClicked'");
    target.mTvExpand = Utils.castView(view, R.id.tv_expand, "field 'mTvExpand'", MyTextView.class);
    tvExpandView = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CaseListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRg1 = null;
    target.mRg2 = null;
    target.mRg3 = null;
    target.mRg4 = null;
    target.mRg5 = null;
    target.mTvExpand = null;

    tvExpandView.setOnClickListener(null);
    tvExpandView = null;
  }
}
