/*
 * Connects VacationActivity's back bar, image, holiday list and search field to their views by id
 * under a root view, which defaults to the window's decor view, and sets all four fields to null
 * in unbind. Each lookup is a required one, so a layout that lacks one of these ids fails at bind
 * time.
 */
package com.qy.material.ui.main.mineengineeringsetting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.common.widget.MyEditText;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;

public class VacationActivity_ViewBinding implements Unbinder {
  private VacationActivity target;

  public VacationActivity_ViewBinding(VacationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VacationActivity_ViewBinding(VacationActivity target, View source) {
    this.target = target;

    target.backbar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'backbar'", BackActionBar.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", NiceImageView.class);
    target.rvHolidays = Utils.findRequiredViewAsType(source, R.id.rv_holidays, "field 'rvHolidays'", RecyclerView.class);
    target.etTitleSearch = Utils.findRequiredViewAsType(source, R.id.et_title_search, "field 'etTitleSearch'", MyEditText.class);
  }

  @Override
  public void unbind() {
    VacationActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backbar = null;
    target.ivImg = null;
    target.rvHolidays = null;
    target.etTitleSearch = null;
  }
}
