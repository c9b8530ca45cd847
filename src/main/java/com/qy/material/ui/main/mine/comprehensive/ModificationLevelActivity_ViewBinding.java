/*
 * Binds ModificationLevelActivity's backbar, etSet, etIntegral, tvSave and etUpgrade from the
 * source view. Clicks on tvSave go to the activity's no-argument onClick(). unbind() clears those
 * five fields and detaches the save listener, and a second call throws IllegalStateException. Only
 * tvSave is kept in a field, because it is the one view whose listener must be removed.
 */
package com.qy.material.ui.main.mine.comprehensive;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyEditText;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class ModificationLevelActivity_ViewBinding implements Unbinder {
  private ModificationLevelActivity target;

  private View tvSaveView;

  public ModificationLevelActivity_ViewBinding(ModificationLevelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModificationLevelActivity_ViewBinding(final ModificationLevelActivity target,
      View source) {
    this.target = target;

    View view;
    target.backbar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'backbar'", BackActionBar.class);
    target.etSet = Utils.findRequiredViewAsType(source, R.id.et_set, "field 'etSet'", MyEditText.class);
    target.etIntegral = Utils.findRequiredViewAsType(source, R.id.et_integral, "field 'etIntegral'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    // The debouncing listener ignores further clicks until its re-enable, posted to the main
    // thread, has run, which limits repeated save requests from a fast double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.etUpgrade = Utils.findRequiredViewAsType(source, R.id.et_upgrade, "field 'etUpgrade'", MyEditText.class);
  }

  @Override
  public void unbind() {
    ModificationLevelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backbar = null;
    target.etSet = null;
    target.etIntegral = null;
    target.tvSave = null;
    target.etUpgrade = null;

    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
