/*
 * Connects a PersonWishFragment to its layout. The constructor finds the title, tips and list
 * views under the given root and stores them in the fragment's fields, and unbind clears those
 * fields again.
 */
package com.qy.material.ui.main.mine.personalcenter.wish;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;

public class PersonWishFragment_ViewBinding implements Unbinder {
  private PersonWishFragment target;

  public PersonWishFragment_ViewBinding(PersonWishFragment target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PersonWishFragment target = this.target;
    // Clearing target before the fields makes a second unbind call fail here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvTips = null;
    target.mRv = null;
  }
}
