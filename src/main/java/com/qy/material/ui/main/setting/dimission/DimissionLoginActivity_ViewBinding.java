/*
 * Binds DimissionLoginActivity's three annotated views and its logout click handler to views found
 * by id, and clears them again in unbind. The one-argument constructor searches the activity's
 * whole decor view. The findRequired calls fail when an id is absent and name the field or method
 * in the message.
 */
package com.qy.material.ui.main.setting.dimission;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.CircleImageView;
import com.qy.material.R;

public class DimissionLoginActivity_ViewBinding implements Unbinder {
	private DimissionLoginActivity target;

	/**
	 * Kept so that unbind can detach the click listener.
	 */
	private View btLoginOutView;

	public DimissionLoginActivity_ViewBinding(DimissionLoginActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public DimissionLoginActivity_ViewBinding(final DimissionLoginActivity target, View source) {
		this.target = target;

		View view;
		target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
		target.mIvUserHeader = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'mIvUserHeader'", CircleImageView.class);
		target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
		view = Utils.findRequiredView(source, R.id.bt_login_out, "method 'onViewClicked'");
		btLoginOutView = view;
		// DebouncingOnClickListener drops taps that arrive in quick succession before forwarding
		// them to onViewClicked.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	public void unbind() {
		DimissionLoginActivity target = this.target;
		// A second unbind throws, because the first one sets target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mRv = null;
		target.mIvUserHeader = null;
		target.mTvUserName = null;

		btLoginOutView.setOnClickListener(null);
		btLoginOutView = null;
	}
}
