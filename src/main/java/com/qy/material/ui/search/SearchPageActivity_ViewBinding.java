/*
 * Butter Knife binding for SearchPageActivity that looks up the title bar and the search box by id
 * and gives the clear button a debounced click listener that calls onViewClicked. unbind undoes
 * all of this and may run only once.
 */
package com.qy.material.ui.search;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyEditText;
import com.qy.material.R;

public class SearchPageActivity_ViewBinding implements Unbinder {
  private SearchPageActivity target;

  private View ibClearView;

  @UiThread
  public SearchPageActivity_ViewBinding(SearchPageActivity target) {
    // Lookups use the window's decor view as the root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchPageActivity_ViewBinding(final SearchPageActivity target, View source) {
    this.target = target;

    target.mLlTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'mLlTitle'", LinearLayout.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", MyEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ib_clear, "method 'onViewClicked'");
    ibClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchPageActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlTitle = null;
    target.mEtSearch = null;

    // The listener is detached so the button no longer calls into the released activity.
    ibClearView.setOnClickListener(null);
    ibClearView = null;
  }
}
