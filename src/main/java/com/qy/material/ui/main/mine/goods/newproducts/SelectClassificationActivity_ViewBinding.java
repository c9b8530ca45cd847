/*
 * Binds SelectClassificationActivity's action bar, list and confirm button fields to layout views
 * with ButterKnife, and sends confirm clicks to the activity's onClick. unbind clears those fields
 * and the listener, and may be called only once.
 */
package com.qy.material.ui.main.mine.goods.newproducts;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class SelectClassificationActivity_ViewBinding implements Unbinder {
  private SelectClassificationActivity target;

  private View btnConfirmView;

  /**
   * Searches from the decor view, so the content view must be set first.
   */
  public SelectClassificationActivity_ViewBinding(SelectClassificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectClassificationActivity_ViewBinding(final SelectClassificationActivity target,
      View source) {
    this.target = target;

    View view;
    target.backbar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'backbar'", BackActionBar.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // A missing btn_confirm id makes the lookup throw. The view is kept so that unbind can remove
    // its click listener.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", MyTextView.class);
    btnConfirmView = view;
    // The debouncing listener ignores a rapid second click, which keeps onClick from posting the
    // event twice before finish takes effect.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    SelectClassificationActivity target = this.target;
    // target is nulled on the first call, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backbar = null;
    target.rv = null;
    target.btnConfirm = null;

    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
