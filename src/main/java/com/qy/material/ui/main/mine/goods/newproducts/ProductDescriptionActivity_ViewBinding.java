/*
 * Connects ProductDescriptionActivity's photo button, save button and text field to views looked
 * up by id under a root view, and sends clicks on both buttons to onClick. unbind clears the three
 * fields and both listeners, and a second call throws.
 */
package com.qy.material.ui.main.mine.goods.newproducts;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;

public class ProductDescriptionActivity_ViewBinding implements Unbinder {
  private ProductDescriptionActivity target;

  private View tvPhotoView;
  private View btnSaveView;

  public ProductDescriptionActivity_ViewBinding(ProductDescriptionActivity target) {
    // Uses the window's decor view as the root, so any id in the activity layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ProductDescriptionActivity_ViewBinding(final ProductDescriptionActivity target,
      View source) {
    this.target = target;

    View view;
    // The lookup throws an exception naming the field if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.tv_photo, "field 'tvPhoto' and method 'onClick'");
    target.tvPhoto = Utils.castView(view, R.id.tv_photo, "field 'tvPhoto'", MyTextView.class);
    tvPhotoView = view;
    // Clicks pass through a debouncing listener, which drops rapid repeats before onClick sees
    // them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", MyTextView.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The text field gets no listener; only its reference is set.
    target.etText = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'etText'", MyEditText.class);
  }

  @Override
  public void unbind() {
    ProductDescriptionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhoto = null;
    target.btnSave = null;
    target.etText = null;

    // Listeners are removed so the views no longer refer to the activity after unbinding.
    tvPhotoView.setOnClickListener(null);
    tvPhotoView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
