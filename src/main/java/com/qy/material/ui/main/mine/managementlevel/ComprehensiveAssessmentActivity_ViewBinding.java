/*
 * Binds ComprehensiveAssessmentActivity's annotated fields to views found by id under a source
 * view, using the ButterKnife runtime helpers. The constructor assigns every field and routes
 * bt_confirm clicks to onViewClicked through a debouncing listener. unbind reverses this by
 * nulling the fields and removing the listener. unbind may run only once per binding.
 */
package com.qy.material.ui.main.mine.managementlevel;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;

public class ComprehensiveAssessmentActivity_ViewBinding implements Unbinder {
  private ComprehensiveAssessmentActivity target;

  /**
   * Keeps the confirm button so unbind can remove its click listener after the target's fields are
   * cleared.
   */
  private View view7f0a00b0;

  public ComprehensiveAssessmentActivity_ViewBinding(ComprehensiveAssessmentActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ComprehensiveAssessmentActivity_ViewBinding(final ComprehensiveAssessmentActivity target,
      View source) {
    this.target = target;

    View view;
    // The required-view lookup throws if the id is missing or the view is not of the given type.
    // The quoted field name appears in that error.
    target.mBackbar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'mBackbar'", BackActionBar.class);
    target.mIvUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'mIvUserHead'", NiceImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", MyTextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mIvPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'mIvPhoto'", NiceImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvStyle = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'mTvStyle'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    // The button is looked up once as a plain View and then reused both for the typed field and
    // for the listener.
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'mBtConfirm' and method 'onViewClicked'");
    target.mBtConfirm = Utils.castView(view, R.id.bt_confirm, "field 'mBtConfirm'", TextView.class);
    view7f0a00b0 = view;
    // A debouncing listener drops further clicks that arrive before the current one is handled, so
    // onViewClicked is not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ComprehensiveAssessmentActivity target = this.target;
    // A second unbind call throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackbar = null;
    target.mIvUserHead = null;
    target.mTvUserName = null;
    target.mTvTime = null;
    target.mIvPhoto = null;
    target.mTvTitle = null;
    target.mTvAddress = null;
    target.mTvStyle = null;
    target.mRv = null;
    target.mBtConfirm = null;
    target.container = null;

    // Detaching the listener stops the button's lambda from keeping the activity reachable.
    view7f0a00b0.setOnClickListener(null);
    view7f0a00b0 = null;
  }
}
