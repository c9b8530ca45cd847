/*
 * Connects ClientSeaDetailActivity's annotated fields to views in its layout, and its tv_add click
 * to onViewClicked. The constructor fills every field, and unbind clears them again. unbind can
 * run only once; a second call throws IllegalStateException.
 */
package com.qy.material.ui.main.mine.client;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.rice_mall.widget.NiceImageView;

public class ClientSeaDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind uses this null value to detect a repeated call.
   */
  private ClientSeaDetailActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View tvAddView;

  public ClientSeaDetailActivity_ViewBinding(ClientSeaDetailActivity target) {
    // When no root view is given, the window's decor view is searched for all the ids.
    this(target, target.getWindow().getDecorView());
  }

  public ClientSeaDetailActivity_ViewBinding(final ClientSeaDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field description when the id is missing or the view has
    // the wrong type.
    target.mIvOwnerHead = Utils.findRequiredViewAsType(source, R.id.iv_owner_head, "field 'mIvOwnerHead'", NiceImageView.class);
    target.mTvOwnerName = Utils.findRequiredViewAsType(source, R.id.tv_owner_name, "field 'mTvOwnerName'", TextView.class);
    target.mTvOwnerSex = Utils.findRequiredViewAsType(source, R.id.tv_owner_sex, "field 'mTvOwnerSex'", TextView.class);
    target.mTvOwnerPhone = Utils.findRequiredViewAsType(source, R.id.tv_owner_phone, "field 'mTvOwnerPhone'", TextView.class);
    target.mRvHouse = Utils.findRequiredViewAsType(source, R.id.rv_house, "field 'mRvHouse'", RecyclerView.class);
    target.mBtJoined = Utils.findRequiredViewAsType(source, R.id.bt_joined, "field 'mBtJoined'", MyTextView.class);
    View view;
    // tv_add is fetched as a plain View first, because it serves both as the mTvAdd field and as
    // the click source.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'mTvAdd' and method 'onViewClicked'");
    target.mTvAdd = Utils.castView(view, R.id.tv_add, "field 'mTvAdd'", MyTextView.class);
    tvAddView = view;
    // The debouncing listener drops extra clicks that come in quick succession, so a fast double
    // tap sends a single join request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTvHouseTitle = Utils.findRequiredViewAsType(source, R.id.tv_house_title, "field 'mTvHouseTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ClientSeaDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvOwnerHead = null;
    target.mTvOwnerName = null;
    target.mTvOwnerSex = null;
    target.mTvOwnerPhone = null;
    target.mRvHouse = null;
    target.mBtJoined = null;
    target.mTvAdd = null;
    target.mTvHouseTitle = null;

    // Removing the listener stops a later tap from calling into the unbound activity.
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
