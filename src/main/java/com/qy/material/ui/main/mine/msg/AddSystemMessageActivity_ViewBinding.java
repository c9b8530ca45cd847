/*
 * ButterKnife binder for AddSystemMessageActivity. It looks up the annotated views in the given
 * root and stores them in the activity's fields. Clicks on the cover, insert-picture and save
 * views all go to the activity's single onClick, which switches on the view id. unbind reverses
 * this and may run only once.
 */
package com.qy.material.ui.main.mine.msg;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;

public class AddSystemMessageActivity_ViewBinding implements Unbinder {
  private AddSystemMessageActivity target;

  private View ivCoverView;

  private View insertPicView;

  private View saveView;

  @UiThread
  public AddSystemMessageActivity_ViewBinding(AddSystemMessageActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set, or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddSystemMessageActivity_ViewBinding(final AddSystemMessageActivity target, View source) {
    this.target = target;

    View view;
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", BackActionBar.class);
    view = Utils.findRequiredView(source, R.id.iv_cover, "field 'ivCover' and method 'onClick'");
    target.ivCover = Utils.castView(view, R.id.iv_cover, "field 'ivCover'", NiceImageView.class);
    ivCoverView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread has
    // handled the first one, and this applies across all bound views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_insert_pic, "field 'btInsertPic' and method 'onClick'");
    target.btInsertPic = Utils.castView(view, R.id.bt_insert_pic, "field 'btInsertPic'", MyTextView.class);
    insertPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", MyEditText.class);
    // The save button is bound for its click only; no activity field keeps it, so its view is held
    // here just so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.bt_save, "method 'onClick'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddSystemMessageActivity target = this.target;
    // A second unbind throws instead of passing silently, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.ivCover = null;
    target.mRv = null;
    target.btInsertPic = null;
    target.etTitle = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    ivCoverView.setOnClickListener(null);
    ivCoverView = null;
    insertPicView.setOnClickListener(null);
    insertPicView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
