/*
 * Binds the views of CeLiangReSubmitActivity's layout to that activity's fields, and sends clicks
 * on five of them to its onViewClicked. The constructor looks up each id under a root view (the
 * window's decor view by default) and casts it to the field's type. It keeps the clickable views
 * in its own fields so that unbind can later detach their listeners. unbind clears the target's
 * fields and those listeners, and it works only once per binding: a second call finds target
 * already null and throws.
 */
package com.qy.material.ui.mainprocess.celiang;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.material.widget.GoodsHolder;
import com.qy.material.widget.MyLinearLayout;
import com.qy.rice_mall.widget.SwitchView;

public class CeLiangReSubmitActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private CeLiangReSubmitActivity target;

  /**
   * Kept only so unbind can remove the click listener from the exact view it was set on.
   */
  private View bt1View;
  private View bt2View;
  private View btGray1View;
  private View btGray2View;
  private View tvExpandJoinPersonView;

  public CeLiangReSubmitActivity_ViewBinding(CeLiangReSubmitActivity target) {
    // Uses the activity's whole window as the search root, so every id below must be somewhere in
    // its content.
    this(target, target.getWindow().getDecorView());
  }

  public CeLiangReSubmitActivity_ViewBinding(final CeLiangReSubmitActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted string names the field in that error.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    View view;
    // Looked up as a plain View first, because the same reference is needed both for the typed
    // field and for attaching the click listener.
    view = Utils.findRequiredView(source, R.id.bt1, "field 'bt1' and method 'onViewClicked'");
    target.bt1 = Utils.castView(view, R.id.bt1, "field 'bt1'", TextView.class);
    bt1View = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt2, "field 'bt2' and method 'onViewClicked'");
    target.bt2 = Utils.castView(view, R.id.bt2, "field 'bt2'", TextView.class);
    bt2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_gray1, "field 'btGray1' and method 'onViewClicked'");
    target.btGray1 = Utils.castView(view, R.id.bt_gray1, "field 'btGray1'", TextView.class);
    btGray1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_gray2, "field 'btGray2' and method 'onViewClicked'");
    target.btGray2 = Utils.castView(view, R.id.bt_gray2, "field 'btGray2'", TextView.class);
    btGray2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain lookups with no click handling, so none of these views is remembered for unbind.
    target.layoutOperate = Utils.findRequiredViewAsType(source, R.id.ll_operate, "field 'layoutOperate'", LinearLayout.class);
    target.ivCompleted = Utils.findRequiredViewAsType(source, R.id.iv_completed, "field 'ivCompleted'", ImageView.class);
    target.layoutJoinPersonGroup = Utils.findRequiredViewAsType(source, R.id.ll_join_person_group, "field 'layoutJoinPersonGroup'", LinearLayout.class);
    target.layoutJoinPersonInfo = Utils.findRequiredViewAsType(source, R.id.ll_join_person_info, "field 'layoutJoinPersonInfo'", MyLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_expand_join_person, "field 'tvExpandJoinPerson' and method 'onViewClicked'");
    target.tvExpandJoinPerson = Utils.castView(view, R.id.tv_expand_join_person, "field 'tvExpandJoinPerson'", TextView.class);
    tvExpandJoinPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mGoodsHolder = Utils.findRequiredViewAsType(source, R.id.goods_holder, "field 'mGoodsHolder'", GoodsHolder.class);
    target.layoutOutImage = Utils.findRequiredViewAsType(source, R.id.ll_out_image, "field 'layoutOutImage'", LinearLayout.class);
    target.layoutOutImage2 = Utils.findRequiredViewAsType(source, R.id.ll_out_image2, "field 'layoutOutImage2'", LinearLayout.class);
    target.tvOutImage = Utils.findRequiredViewAsType(source, R.id.tv_out_image, "field 'tvOutImage'", TextView.class);
    target.mSwitchView = Utils.findRequiredViewAsType(source, R.id.sv, "field 'mSwitchView'", SwitchView.class);
  }

  @Override
  public void unbind() {
    CeLiangReSubmitActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the view tree once it is torn down.
    target.mActionBar = null;
    target.mRv = null;
    target.bt1 = null;
    target.bt2 = null;
    target.btGray1 = null;
    target.btGray2 = null;
    target.layoutOperate = null;
    target.ivCompleted = null;
    target.layoutJoinPersonGroup = null;
    target.layoutJoinPersonInfo = null;
    target.tvExpandJoinPerson = null;
    target.mGoodsHolder = null;
    target.layoutOutImage = null;
    target.layoutOutImage2 = null;
    target.tvOutImage = null;
    target.mSwitchView = null;

    // The listeners capture target, so they are detached as well as the view fields being nulled.
    bt1View.setOnClickListener(null);
    bt1View = null;
    bt2View.setOnClickListener(null);
    bt2View = null;
    btGray1View.setOnClickListener(null);
    btGray1View = null;
    btGray2View.setOnClickListener(null);
    btGray2View = null;
    tvExpandJoinPersonView.setOnClickListener(null);
    tvExpandJoinPersonView = null;
  }
}
