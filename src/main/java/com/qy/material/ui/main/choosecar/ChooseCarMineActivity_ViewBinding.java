/*
 * Connects ChooseCarMineActivity to its layout with ButterKnife: each annotated field is found in
 * the source view, cast and assigned, and the seven clickable views get listeners that forward to
 * onViewClicked. References to those views are kept so unbind can detach the listeners and clear
 * every field. The binding lives until unbind, which may be called only once.
 */
package com.qy.material.ui.main.choosecar;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;

public class ChooseCarMineActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is set to null by unbind, which also marks the binding as
   * cleared.
   */
  private ChooseCarMineActivity target;

  /**
   * Each of these seven fields holds one view whose click listener the constructor sets, so unbind
   * can remove it later.
   */
  private View view7f0a038c;

  private View view7f0a0ae3;

  private View view7f0a0dbb;

  private View view7f0a00b1;

  private View view7f0a096e;

  private View view7f0a08cb;

  private View view7f0a0c35;

  @UiThread
  public ChooseCarMineActivity_ViewBinding(ChooseCarMineActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseCarMineActivity_ViewBinding(final ChooseCarMineActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails when the id is missing from the layout or the view has the wrong
    // type, so a layout change shows up as soon as binding runs.
    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'layoutRoot'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'mTvSelectAll' and method 'onViewClicked'");
    target.mTvSelectAll = Utils.castView(view, R.id.tv_select_all, "field 'mTvSelectAll'", MyTextView.class);
    view7f0a0c35 = view;
    // DebouncingOnClickListener ignores a click that follows another one too quickly, then passes
    // the clicked view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'mTvSelectNum'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mRvInvalid = Utils.findRequiredViewAsType(source, R.id.rv_invalid, "field 'mRvInvalid'", RecyclerView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvInvalidNum = Utils.findRequiredViewAsType(source, R.id.tv_invalid_num, "field 'tvInvalidNum'", TextView.class);
    target.layoutFilter = Utils.findRequiredViewAsType(source, R.id.top_filter, "field 'layoutFilter'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_3, "field 'tv3' and method 'onViewClicked'");
    target.tv3 = Utils.castView(view, R.id.tv_3, "field 'tv3'", TextView.class);
    view7f0a08cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_manage, "field 'mTvManage' and method 'onViewClicked'");
    target.mTvManage = Utils.castView(view, R.id.tv_manage, "field 'mTvManage'", TextView.class);
    view7f0a0ae3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.layoutInvalid = Utils.findRequiredViewAsType(source, R.id.ll_invalid, "field 'layoutInvalid'", LinearLayout.class);
    target.mLlDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'mLlDelete'", LinearLayout.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.fl_bottom, "field 'layoutBottom'", FrameLayout.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", RelativeLayout.class);
    // These four views have listeners but no field in the activity, so they are looked up only to
    // attach onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    view7f0a038c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_exchange, "method 'onViewClicked'");
    view7f0a0dbb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_delete, "method 'onViewClicked'");
    view7f0a00b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onViewClicked'");
    view7f0a096e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCarMineActivity target = this.target;
    // A second unbind throws instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views; after this, any code that
    // reads them gets null.
    target.layoutRoot = null;
    target.mTvSelectAll = null;
    target.mTvSelectNum = null;
    target.mRv = null;
    target.mRvInvalid = null;
    target.tvCount = null;
    target.tvInvalidNum = null;
    target.layoutFilter = null;
    target.tv3 = null;
    target.mTvManage = null;
    target.mEtSearch = null;
    target.layoutInvalid = null;
    target.mLlDelete = null;
    target.layoutBottom = null;
    target.layoutEmpty = null;

    // Each listener is removed before its view reference is dropped, so the views no longer point
    // back to the activity.
    view7f0a0c35.setOnClickListener(null);
    view7f0a0c35 = null;
    view7f0a08cb.setOnClickListener(null);
    view7f0a08cb = null;
    view7f0a0ae3.setOnClickListener(null);
    view7f0a0ae3 = null;
    view7f0a038c.setOnClickListener(null);
    view7f0a038c = null;
    view7f0a0dbb.setOnClickListener(null);
    view7f0a0dbb = null;
    view7f0a00b1.setOnClickListener(null);
    view7f0a00b1 = null;
    view7f0a096e.setOnClickListener(null);
    view7f0a096e = null;
  }
}
