/*
 * Connects PrivatePoolDetailsActivity's annotated fields to its layout views, sends taps on tv_add
 * to onViewClicked, and releases both on unbind. Each lookup is required, so a missing id or a
 * view of the wrong type throws IllegalStateException during binding, with the field name in the
 * message.
 */
package com.qy.material.ui.main.mine.my.fans;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.rice_mall.widget.NiceImageView;

public class PrivatePoolDetailsActivity_ViewBinding implements Unbinder {
  private PrivatePoolDetailsActivity target;

  /**
   * Held separately so that unbind can remove the click listener after the target's fields have
   * been cleared.
   */
  private View tvAddView;

  public PrivatePoolDetailsActivity_ViewBinding(PrivatePoolDetailsActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PrivatePoolDetailsActivity_ViewBinding(final PrivatePoolDetailsActivity target,
      View source) {
    this.target = target;

    target.mIvOwnerHead = Utils.findRequiredViewAsType(source, R.id.iv_owner_head, "field 'mIvOwnerHead'", NiceImageView.class);
    target.mTvOwnerName = Utils.findRequiredViewAsType(source, R.id.tv_owner_name, "field 'mTvOwnerName'", TextView.class);
    target.mTvOwnerSex = Utils.findRequiredViewAsType(source, R.id.tv_owner_sex, "field 'mTvOwnerSex'", TextView.class);
    target.mTvOwnerPhone = Utils.findRequiredViewAsType(source, R.id.tv_owner_phone, "field 'mTvOwnerPhone'", TextView.class);
    target.mRvHouse = Utils.findRequiredViewAsType(source, R.id.rv_house, "field 'mRvHouse'", RecyclerView.class);
    target.mBtJoined = Utils.findRequiredViewAsType(source, R.id.bt_joined, "field 'mBtJoined'", MyTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'mTvAdd' and method 'onViewClicked'");
    target.mTvAdd = Utils.castView(view, R.id.tv_add, "field 'mTvAdd'", MyTextView.class);
    tvAddView = view;
    // The debouncing listener drops repeat taps until its reset is posted back to the main thread,
    // so a double tap sends a single join request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.layoutAdd = Utils.findRequiredViewAsType(source, R.id.layout_add, "field 'layoutAdd'", LinearLayout.class);
    target.layoutUserInfo = Utils.findRequiredViewAsType(source, R.id.layout_userInfo, "field 'layoutUserInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PrivatePoolDetailsActivity target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvOwnerHead = null;
    target.mTvOwnerName = null;
    target.mTvOwnerSex = null;
    target.mTvOwnerPhone = null;
    target.mRvHouse = null;
    target.mBtJoined = null;
    target.mTvAdd = null;
    target.layoutAdd = null;
    target.layoutUserInfo = null;

    // Detaching the listener removes the view's reference to the anonymous listener, which holds
    // the activity.
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
