/*
 * Connects ApprovalProcessActivity's annotated fields to the views in its layout and routes clicks
 * on iv_add, iv_add_photo and bt_save to the activity's onClick. The constructor looks up each
 * view by id, casts it to the field's type and attaches a debounced click listener where a click
 * handler is declared. unbind reverses this: it nulls the activity's fields, detaches the
 * listeners and may run only once.
 */
package com.qy.material.ui.main.mine.comprehensive;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;

public class ApprovalProcessActivity_ViewBinding implements Unbinder {
  private ApprovalProcessActivity target;

  /**
   * The clickable views are kept so that unbind can detach their listeners.
   */
  private View ivAddView;

  private View ivAddPhotoView;

  private View btSaveView;

  public ApprovalProcessActivity_ViewBinding(ApprovalProcessActivity target) {
    // Without an explicit root, views are searched from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ApprovalProcessActivity_ViewBinding(final ApprovalProcessActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error raised if the id is missing from the layout.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // iv_add serves as both a field and a click source, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onClick'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", NiceImageView.class);
    ivAddView = view;
    // The debounced listener ignores rapid repeat taps and passes the view to onClick, which
    // switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_photo, "field 'ivAddPhoto' and method 'onClick'");
    target.ivAddPhoto = Utils.castView(view, R.id.iv_add_photo, "field 'ivAddPhoto'", ImageView.class);
    ivAddPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvStep = Utils.findRequiredViewAsType(source, R.id.tv_step, "field 'tvStep'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onClick'");
    target.btSave = Utils.castView(view, R.id.bt_save, "field 'btSave'", MyTextView.class);
    btSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.backbar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'backbar'", BackActionBar.class);
  }

  @Override
  public void unbind() {
    ApprovalProcessActivity target = this.target;
    // A second unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.ivAdd = null;
    target.rvPhoto = null;
    target.ivAddPhoto = null;
    target.tvStep = null;
    target.btSave = null;
    target.backbar = null;

    // Removing the listeners drops their references to the activity held by the views.
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    ivAddPhotoView.setOnClickListener(null);
    ivAddPhotoView = null;
    btSaveView.setOnClickListener(null);
    btSaveView = null;
  }
}
