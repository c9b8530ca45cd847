/*
 * Binds IndexSearchActivity's search box, clear button and search button, and routes taps on the
 * last two to its onViewClicked. The constructor looks each view up under source and keeps the two
 * clickable views in view-numbered fields. unbind nulls the activity's fields, detaches both
 * listeners and may run only once.
 */
package com.qy.material.ui.main.mine.my.collection;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;

public class IndexSearchActivity_ViewBinding implements Unbinder {
  private IndexSearchActivity target;

  /**
   * These two fields keep the clear and search views so unbind can detach their listeners after
   * the activity's own fields are nulled.
   */
  private View view2131362485;

  private View view2131364906;

  public IndexSearchActivity_ViewBinding(IndexSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The edit text gets no listener here; the activity adds its text watcher and editor action
   * itself in initSearch.
   */
  public IndexSearchActivity_ViewBinding(final IndexSearchActivity target, View source) {
    this.target = target;

    View view;
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", MyEditText.class);
    view = Utils.findRequiredView(source, R.id.ib_clear, "field 'mIbClear' and method 'onViewClicked'");
    target.mIbClear = Utils.castView(view, R.id.ib_clear, "field 'mIbClear'", ImageButton.class);
    view2131362485 = view;
    // Both listeners forward to the same onViewClicked, which tells the two views apart by their
    // IDs; rapid repeat taps are debounced.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onViewClicked'");
    target.mTvSearch = Utils.castView(view, R.id.tv_search, "field 'mTvSearch'", MyTextView.class);
    view2131364906 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IndexSearchActivity target = this.target;
    // A repeat call throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;
    target.mIbClear = null;
    target.mTvSearch = null;

    // Removing the listeners drops the anonymous objects that capture target, so the views no
    // longer keep the activity reachable.
    view2131362485.setOnClickListener(null);
    view2131362485 = null;
    view2131364906.setOnClickListener(null);
    view2131364906 = null;
  }
}
