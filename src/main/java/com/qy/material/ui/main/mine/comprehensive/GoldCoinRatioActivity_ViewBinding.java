/*
 * Wires the views of GoldCoinRatioActivity to its fields and sends clicks on the two checked rows
 * and the save button to the activity's onClick. The constructor looks up each view by id under
 * the source view and stores it on the target. For the three clickable views it also keeps its own
 * reference, so unbind can detach their listeners later. unbind may run only once; it nulls every
 * bound field and listener so the views no longer refer to the activity.
 */
package com.qy.material.ui.main.mine.comprehensive;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class GoldCoinRatioActivity_ViewBinding implements Unbinder {
  private GoldCoinRatioActivity target;

  private View viewLlChecked1;

  private View viewLlChecked2;

  private View viewBtSave;

  /**
   * Binds against the activity's decor view, so the whole window is searched for the ids.
   */
  public GoldCoinRatioActivity_ViewBinding(GoldCoinRatioActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoldCoinRatioActivity_ViewBinding(final GoldCoinRatioActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has a different class; the
    // quoted text names the field in that error.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", BackActionBar.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", MyEditText.class);
    target.viewCheckedNum = Utils.findRequiredView(source, R.id.view_checked_num, "field 'viewCheckedNum'");
    // The view is fetched untyped first, so one instance can be cast for the field, kept for
    // unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.ll_checked1, "field 'llChecked1' and method 'onClick'");
    target.llChecked1 = Utils.castView(view, R.id.ll_checked1, "field 'llChecked1'", LinearLayout.class);
    viewLlChecked1 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // released, so one tap on the row calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etProportion = Utils.findRequiredViewAsType(source, R.id.et_proportion, "field 'etProportion'", MyEditText.class);
    target.viewCheckedProportion = Utils.findRequiredView(source, R.id.view_checked_proportion, "field 'viewCheckedProportion'");
    view = Utils.findRequiredView(source, R.id.ll_checked2, "field 'llChecked2' and method 'onClick'");
    target.llChecked2 = Utils.castView(view, R.id.ll_checked2, "field 'llChecked2'", LinearLayout.class);
    viewLlChecked2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvProportion = Utils.findRequiredViewAsType(source, R.id.tv_proportion, "field 'tvProportion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onClick'");
    target.btSave = Utils.castView(view, R.id.bt_save, "field 'btSave'", MyTextView.class);
    viewBtSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    GoldCoinRatioActivity target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.etNum = null;
    target.viewCheckedNum = null;
    target.llChecked1 = null;
    target.etProportion = null;
    target.viewCheckedProportion = null;
    target.llChecked2 = null;
    target.tvProportion = null;
    target.btSave = null;

    // Only the three clickable views were kept, so only they need their listeners removed;
    // dropping them breaks the reference from each view back to the activity.
    viewLlChecked1.setOnClickListener(null);
    viewLlChecked1 = null;
    viewLlChecked2.setOnClickListener(null);
    viewLlChecked2 = null;
    viewBtSave.setOnClickListener(null);
    viewBtSave = null;
  }
}
