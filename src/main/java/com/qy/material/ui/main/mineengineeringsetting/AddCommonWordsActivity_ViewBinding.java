/*
 * Binds AddCommonWordsActivity's annotated fields to the views in its layout and sends save-button
 * clicks to its onClick; unbind undoes all of this.
 */
package com.qy.material.ui.main.mineengineeringsetting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class AddCommonWordsActivity_ViewBinding implements Unbinder {
  private AddCommonWordsActivity target;

  private View btnSaveClickView;

  /**
   * This constructor uses the window's decor view as the lookup root, so the activity's content
   * view must already be set.
   */
  public AddCommonWordsActivity_ViewBinding(AddCommonWordsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddCommonWordsActivity_ViewBinding(final AddCommonWordsActivity target, View source) {
    this.target = target;

    View view;
    target.backbar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'backbar'", BackActionBar.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", MyEditText.class);
    // If the id is missing from the layout, findRequiredView throws, and the message names both
    // the field and the method.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", MyTextView.class);
    btnSaveClickView = view;
    // The debouncing listener drops a second click that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    AddCommonWordsActivity target = this.target;
    // The target is cleared first, so a second unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backbar = null;
    target.etContent = null;
    target.btnSave = null;

    // Removing the listener means the view no longer holds a reference to the activity.
    btnSaveClickView.setOnClickListener(null);
    btnSaveClickView = null;
  }
}
