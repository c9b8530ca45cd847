/*
 * Looks up DimissionManageFragment's tab layout and view pager by id inside the given root view,
 * and sets both back to null in unbind.
 */
package com.qy.material.ui.main.setting.dimission;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.qy.material.R;

public class DimissionManageFragment_ViewBinding implements Unbinder {
	private DimissionManageFragment target;

	public DimissionManageFragment_ViewBinding(DimissionManageFragment target, View source) {
		this.target = target;

		// The lookups fail when an id is missing or the view has a different type, naming the
		// field in the message.
		target.mTl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mTl'", TabLayout.class);
		target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
	}

	@Override
	public void unbind() {
		DimissionManageFragment target = this.target;
		// A second unbind throws, because the first one clears target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTl = null;
		target.mVp = null;
	}
}
