/*
 * Connects an UpperLowerRacksActivity to its layout. The constructor looks up six views by id and
 * stores them in the activity's fields. Clicks on the cancel, select-all, search box and case
 * views go to the activity's single onClick. Those four clickable views are also kept here, so
 * unbind can detach their listeners and null every field. unbind may run only once; a second call
 * throws.
 */
package com.qy.material.ui.main.mine.works;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.common.widget.NoScrollViewPager;
import com.qy.common.widget.TabActionBar;
import com.qy.material.R;

public class UpperLowerRacksActivity_ViewBinding implements Unbinder {
  private UpperLowerRacksActivity target;

  private View mtvCancelView;

  private View mtvSlAllView;

  private View etTitleSearchView;

  private View tvCaseView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this constructor runs.
   */
  public UpperLowerRacksActivity_ViewBinding(UpperLowerRacksActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpperLowerRacksActivity_ViewBinding(final UpperLowerRacksActivity target, View source) {
    this.target = target;

    View view;
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", TabActionBar.class);
    // The required-view lookup throws an exception naming the field when the id is absent, so a
    // layout missing any of these ids fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.mtv_cancel, "field 'mtvCancel' and method 'onClick'");
    target.mtvCancel = Utils.castView(view, R.id.mtv_cancel, "field 'mtvCancel'", MyTextView.class);
    mtvCancelView = view;
    // The debouncing listener ignores further clicks until the main thread resets it, so a fast
    // double tap reaches onClick once. All four clickable views share one onClick, which must
    // branch on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mtv_sl_all, "field 'mtvSlAll' and method 'onClick'");
    target.mtvSlAll = Utils.castView(view, R.id.mtv_sl_all, "field 'mtvSlAll'", MyTextView.class);
    mtvSlAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_title_search, "field 'etTitleSearch' and method 'onClick'");
    target.etTitleSearch = Utils.castView(view, R.id.et_title_search, "field 'etTitleSearch'", MyEditText.class);
    etTitleSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_case, "field 'tvCase' and method 'onClick'");
    target.tvCase = Utils.castView(view, R.id.tv_case, "field 'tvCase'", MyTextView.class);
    tvCaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    UpperLowerRacksActivity target = this.target;
    // A null target means unbind already ran. The field is cleared before anything else, so this
    // check stops every later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.mtvCancel = null;
    target.mtvSlAll = null;
    target.etTitleSearch = null;
    target.tvCase = null;
    target.vp = null;

    // Listeners are removed through the kept view references, because the activity fields were
    // just nulled and can no longer reach these views.
    mtvCancelView.setOnClickListener(null);
    mtvCancelView = null;
    mtvSlAllView.setOnClickListener(null);
    mtvSlAllView = null;
    etTitleSearchView.setOnClickListener(null);
    etTitleSearchView = null;
    tvCaseView.setOnClickListener(null);
    tvCaseView = null;
  }
}
