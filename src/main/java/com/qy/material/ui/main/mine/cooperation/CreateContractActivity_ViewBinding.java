/*
 * Binds the contract-creation screen's views to fields of CreateContractActivity and sends clicks
 * on four views to its onViewClicked, on top of what the base form binder binds. The constructor
 * looks up each view under the source view, casting it where the field has a view type. It keeps
 * each clickable view in its own field so unbind can detach the listener later. unbind clears the
 * activity fields, removes the four listeners and then lets the parent binder clear its own
 * bindings; it can run only once per binder.
 */
package com.qy.material.ui.main.mine.cooperation;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.base.BaseCommonFormActivity_ViewBinding;
import com.qy.material.widget.signature.SignatureView;

public class CreateContractActivity_ViewBinding extends BaseCommonFormActivity_ViewBinding {
  /**
   * Activity being bound; set to null by unbind, which marks this binder as used up.
   */
  private CreateContractActivity target;

  /**
   * The click views are held here, apart from the activity fields, so their listeners can still be
   * removed after those fields are set to null.
   */
  private View view7f0a0dab;

  private View view7f0a0dac;

  private View view7f0a0dbd;

  private View view7f0a0db1;

  public CreateContractActivity_ViewBinding(CreateContractActivity target) {
    // Uses the window's decor view as the search root, so the whole window is searched and the
    // activity's content must already be set, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public CreateContractActivity_ViewBinding(final CreateContractActivity target, View source) {
    // The parent binds the shared form fields first; this class then binds only the views specific
    // to this screen.
    super(target, source);

    this.target = target;

    View view;
    // A required lookup throws IllegalStateException if the id is missing or the view has the
    // wrong type, and the quoted text names the field in that message.
    target.mRvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'mRvType'", RecyclerView.class);
    target.mRv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'mRv1'", RecyclerView.class);
    target.mRv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'mRv2'", RecyclerView.class);
    target.mLlSeparate = Utils.findRequiredViewAsType(source, R.id.ll_separate, "field 'mLlSeparate'", LinearLayout.class);
    target.mSignBoard = Utils.findRequiredViewAsType(source, R.id.sign_board, "field 'mSignBoard'", SignatureView.class);
    view = Utils.findRequiredView(source, R.id.view_clear, "field 'mViewClear' and method 'onViewClicked'");
    target.mViewClear = view;
    view7f0a0db1 = view;
    // The debouncing listener drops a click that comes too soon after the last one, so a double
    // tap does not call onViewClicked twice; all four click views share that one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_expand, "field 'mViewExpand' and method 'onViewClicked'");
    target.mViewExpand = view;
    view7f0a0dbd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_checked, "field 'mViewChecked' and method 'onViewClicked'");
    target.mViewChecked = view;
    view7f0a0dab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'mTvName1'", TextView.class);
    target.mEtDedit1 = Utils.findRequiredViewAsType(source, R.id.et_dedit1, "field 'mEtDedit1'", EditText.class);
    target.mTvUnit1 = Utils.findRequiredViewAsType(source, R.id.tv_unit1, "field 'mTvUnit1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_checked2, "field 'mViewChecked2' and method 'onViewClicked'");
    target.mViewChecked2 = view;
    view7f0a0dac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'mTvName2'", TextView.class);
    target.mEtDedit2 = Utils.findRequiredViewAsType(source, R.id.et_dedit2, "field 'mEtDedit2'", EditText.class);
    target.mTvUnit2 = Utils.findRequiredViewAsType(source, R.id.tv_unit2, "field 'mTvUnit2'", TextView.class);
    target.mLlDedit1 = Utils.findRequiredViewAsType(source, R.id.ll_dedit1, "field 'mLlDedit1'", LinearLayout.class);
    target.mLlDedit2 = Utils.findRequiredViewAsType(source, R.id.ll_dedit2, "field 'mLlDedit2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CreateContractActivity target = this.target;
    // A second unbind throws instead of silently clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvType = null;
    target.mRv1 = null;
    target.mRv2 = null;
    target.mLlSeparate = null;
    target.mSignBoard = null;
    target.mViewClear = null;
    target.mViewExpand = null;
    target.mViewChecked = null;
    target.mTvName1 = null;
    target.mEtDedit1 = null;
    target.mTvUnit1 = null;
    target.mViewChecked2 = null;
    target.mTvName2 = null;
    target.mEtDedit2 = null;
    target.mTvUnit2 = null;
    target.mLlDedit1 = null;
    target.mLlDedit2 = null;

    // The anonymous listeners capture target, so they are detached here to stop the views keeping
    // the activity reachable.
    view7f0a0db1.setOnClickListener(null);
    view7f0a0db1 = null;
    view7f0a0dbd.setOnClickListener(null);
    view7f0a0dbd = null;
    view7f0a0dab.setOnClickListener(null);
    view7f0a0dab = null;
    view7f0a0dac.setOnClickListener(null);
    view7f0a0dac = null;

    // The parent's bindings are cleared last, after this screen's own.
    super.unbind();
  }
}
