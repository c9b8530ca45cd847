/*
 * Binds the cover, title, time and next-step views of AddLiveActivity by id. The cover, time and
 * next-step views are wired to the activity's onViewClicked. Those three views are kept in fields
 * so that unbind can remove their listeners before dropping every reference.
 */
package com.qy.material.ui.main.publish.live;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.rice_mall.widget.NiceImageView;

public class AddLiveActivity_ViewBinding implements Unbinder {
  private AddLiveActivity target;

  /**
   * Kept only so that unbind can clear this view's click listener; the other two view fields serve
   * the same purpose.
   */
  private View view7f0a0359;

  private View view7f0a0cd4;

  private View view7f0a00c3;

  public AddLiveActivity_ViewBinding(AddLiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddLiveActivity_ViewBinding(final AddLiveActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, so the failure message for a
    // missing view says what needed it.
    view = Utils.findRequiredView(source, R.id.iv_cover, "field 'mIvCover' and method 'onViewClicked'");
    target.mIvCover = Utils.castView(view, R.id.iv_cover, "field 'mIvCover'", NiceImageView.class);
    view7f0a0359 = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier click is still being
    // handled, so a double tap on the cover, time or next-step view is not handled twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title field gets no listener, so it has no entry in the listener cleanup.
    target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEtTitle'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'mTvTime' and method 'onViewClicked'");
    target.mTvTime = Utils.castView(view, R.id.tv_time, "field 'mTvTime'", TextView.class);
    view7f0a0cd4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_next_step, "field 'mBtNextStep' and method 'onViewClicked'");
    target.mBtNextStep = Utils.castView(view, R.id.bt_next_step, "field 'mBtNextStep'", TextView.class);
    view7f0a00c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddLiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call throws instead of running the
    // cleanup twice.
    this.target = null;

    target.mIvCover = null;
    target.mEtTitle = null;
    target.mTvTime = null;
    target.mBtNextStep = null;

    // Removing the listeners stops the debouncing wrappers from keeping a reference to the
    // activity through the views.
    view7f0a0359.setOnClickListener(null);
    view7f0a0359 = null;
    view7f0a0cd4.setOnClickListener(null);
    view7f0a0cd4 = null;
    view7f0a00c3.setOnClickListener(null);
    view7f0a00c3 = null;
  }
}
