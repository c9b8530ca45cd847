/*
 * Binds the preview screen's large image, thumbnail strip, add and delete buttons, and title bar
 * into ImagePreviewActivity's fields. It attaches debounced click listeners to the add and delete
 * buttons, and unbind removes them. The one-argument constructor searches the window's decor view.
 * Each lookup is required, so a missing id or a mismatched type fails during construction instead
 * of later.
 */
package com.qy.material.ui.main.mine.financial.Income;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;

public class ImagePreviewActivity_ViewBinding implements Unbinder {
  private ImagePreviewActivity target;

  private View tvDeleteView;

  private View tvAddView;

  public ImagePreviewActivity_ViewBinding(ImagePreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ImagePreviewActivity_ViewBinding(final ImagePreviewActivity target, View source) {
    this.target = target;

    View view;
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", NiceImageView.class);
    target.mPhotoRV = Utils.findRequiredViewAsType(source, R.id.rv_photo_show, "field 'mPhotoRV'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    // Both delete and add pass the clicked view to the same onClick(View), which tells them apart
    // by id. Debouncing ignores a second tap made too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onClick'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title bar is bound without a listener, because the activity sets its title click itself
    // in init().
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", BackActionBar.class);
  }

  @Override
  public void unbind() {
    ImagePreviewActivity target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.mPhotoRV = null;
    target.tvDelete = null;
    target.tvAdd = null;
    target.back = null;

    // The listeners are detached before the references are dropped, so the buttons no longer hold
    // the anonymous listeners or, through them, the activity.
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
