/*
 * Binds SelectProvinceActivity2's views. The search and location text views become both fields and
 * debounced click sources that call onViewClicked, while the province list and the letter index
 * are bound as fields only. Each lookup goes through ButterKnife's Utils, which requires the view
 * to exist and casts it to the field's type. The single-argument constructor searches the activity
 * window's decor view. unbind clears the activity's fields and both listeners, and it may be
 * called once; a second call throws IllegalStateException.
 */
package com.qy.material.ui.common;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.NavigationView;

public class SelectProvinceActivity2_ViewBinding implements Unbinder {
  private SelectProvinceActivity2 target;

  /**
   * Kept so unbind can detach the click listener from the search view; the next field does the
   * same for the location view.
   */
  private View view2131364906;

  private View view2131364566;

  public SelectProvinceActivity2_ViewBinding(SelectProvinceActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectProvinceActivity2_ViewBinding(final SelectProvinceActivity2 target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onViewClicked'");
    target.mTvSearch = Utils.castView(view, R.id.tv_search, "field 'mTvSearch'", MyTextView.class);
    view2131364906 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'mTvLocation' and method 'onViewClicked'");
    target.mTvLocation = Utils.castView(view, R.id.tv_location, "field 'mTvLocation'", MyTextView.class);
    view2131364566 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRvProvince = Utils.findRequiredViewAsType(source, R.id.rv_province, "field 'mRvProvince'", RecyclerView.class);
    target.mNavigationView = Utils.findRequiredViewAsType(source, R.id.navigation_view, "field 'mNavigationView'", NavigationView.class);
  }

  @Override
  public void unbind() {
    SelectProvinceActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields by the activity fails with a NullPointerException.
    target.mTvSearch = null;
    target.mTvLocation = null;
    target.mRvProvince = null;
    target.mNavigationView = null;

    view2131364906.setOnClickListener(null);
    view2131364906 = null;
    view2131364566.setOnClickListener(null);
    view2131364566 = null;
  }
}
