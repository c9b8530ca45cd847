/*
 * Connects CountingPeriodActivity's annotated fields and click handler to the views in its layout,
 * using ButterKnife's helpers. The constructor looks up each required view by id and assigns it to
 * the activity's field. For the four clickable views it also installs a DebouncingOnClickListener
 * that forwards to the activity's onClick. unbind reverses all of this and may run only once.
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

public class CountingPeriodActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which marks the binding as cleared.
   */
  private CountingPeriodActivity target;

  /**
   * The clickable views are kept so that unbind can detach their listeners.
   */
  private View etCountingPeriodView;

  private View btSaveView;

  private View ivAddView;

  private View ivAddPhotoView;

  public CountingPeriodActivity_ViewBinding(CountingPeriodActivity target) {
    // Uses the window's decor view as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  public CountingPeriodActivity_ViewBinding(final CountingPeriodActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing, so every listed view
    // must exist in the layout.
    view = Utils.findRequiredView(source, R.id.et_counting_period, "field 'etCountingPeriod' and method 'onClick'");
    target.etCountingPeriod = Utils.castView(view, R.id.et_counting_period, "field 'etCountingPeriod'", MyTextView.class);
    etCountingPeriodView = view;
    // The debouncing listener filters rapid repeat taps before it calls onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onClick'");
    target.btSave = Utils.castView(view, R.id.bt_save, "field 'btSave'", MyTextView.class);
    btSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.backbar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'backbar'", BackActionBar.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onClick'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", NiceImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvStep = Utils.findRequiredViewAsType(source, R.id.tv_step, "field 'tvStep'", TextView.class);
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_photo, "field 'ivAddPhoto' and method 'onClick'");
    target.ivAddPhoto = Utils.castView(view, R.id.iv_add_photo, "field 'ivAddPhoto'", ImageView.class);
    ivAddPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CountingPeriodActivity target = this.target;
    // A second call throws, because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCountingPeriod = null;
    target.btSave = null;
    target.backbar = null;
    target.rv = null;
    target.ivAdd = null;
    target.tvStep = null;
    target.rvPhoto = null;
    target.ivAddPhoto = null;

    // Listeners are removed so the views stop calling back into the activity.
    etCountingPeriodView.setOnClickListener(null);
    etCountingPeriodView = null;
    btSaveView.setOnClickListener(null);
    btSaveView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    ivAddPhotoView.setOnClickListener(null);
    ivAddPhotoView = null;
  }
}
