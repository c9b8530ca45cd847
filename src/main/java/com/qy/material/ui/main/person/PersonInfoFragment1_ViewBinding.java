/*
 * Connects a PersonInfoFragment1 to its inflated view: it fills the step view, the list and the
 * two ID-card image fields. Clicks on either image go to onViewClicked. A missing or wrongly typed
 * view fails in the constructor. unbind clears the fields and both listeners, and may be called
 * only once.
 */
package com.qy.material.ui.main.person;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.stepview.StepView;

public class PersonInfoFragment1_ViewBinding implements Unbinder {
  private PersonInfoFragment1 target;

  /**
   * Held so unbind can remove the listener from the front image view; view7f0a037e does the same
   * for the back image.
   */
  private View view7f0a037d;

  private View view7f0a037e;

  public PersonInfoFragment1_ViewBinding(final PersonInfoFragment1 target, View source) {
    this.target = target;

    View view;
    target.mStepView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'mStepView'", StepView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_id_card1, "field 'mIvIdCard1' and method 'onViewClicked'");
    target.mIvIdCard1 = Utils.castView(view, R.id.iv_id_card1, "field 'mIvIdCard1'", ImageView.class);
    view7f0a037d = view;
    // Both image views share onViewClicked, which branches on the view's id; the debouncing
    // listener drops a repeat click that arrives while one is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_id_card2, "field 'mIvIdCard2' and method 'onViewClicked'");
    target.mIvIdCard2 = Utils.castView(view, R.id.iv_id_card2, "field 'mIvIdCard2'", ImageView.class);
    view7f0a037e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonInfoFragment1 target = this.target;
    // A second unbind throws, because the target reference has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStepView = null;
    target.mRv = null;
    target.mIvIdCard1 = null;
    target.mIvIdCard2 = null;

    view7f0a037d.setOnClickListener(null);
    view7f0a037d = null;
    view7f0a037e.setOnClickListener(null);
    view7f0a037e = null;
  }
}
