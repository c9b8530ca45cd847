/*
 * Looks up the RecyclerView with id rv in the source view and stores it in the fragment's rv
 * field; unbind clears that field and the stored target, so calling unbind a second time throws
 * IllegalStateException.
 */
package com.qy.material.ui.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;

public class SearchCityChoiceFragment_ViewBinding implements Unbinder {
  private SearchCityChoiceFragment target;

  public SearchCityChoiceFragment_ViewBinding(SearchCityChoiceFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchCityChoiceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
