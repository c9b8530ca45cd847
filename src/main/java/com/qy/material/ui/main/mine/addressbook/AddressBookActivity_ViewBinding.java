/*
 * Butterknife binder for AddressBookActivity. The constructor looks up the action bar, tab layout
 * and view pager by id under the given root and assigns them to the activity's fields. By default
 * the root is the window's decor view. A lookup throws if the view is missing or of another type.
 * unbind clears the fields again.
 */
package com.qy.material.ui.main.mine.addressbook;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class AddressBookActivity_ViewBinding implements Unbinder {
  private AddressBookActivity target;

  public AddressBookActivity_ViewBinding(AddressBookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddressBookActivity_ViewBinding(AddressBookActivity target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mTl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mTl'", TabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AddressBookActivity target = this.target;
    // A second unbind throws; the target reference is cleared before the fields so the binder
    // cannot be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mTl = null;
    target.mVp = null;
  }
}
