/*
 * Connects a CeLiangNodeCompleteActivity to its layout. The constructor looks up each required
 * view in the source view and stores it in the activity's fields. Clicks on bt, btGray and
 * tvExpandJoinPerson go to the activity's onViewClicked through debouncing listeners. Those three
 * views are also kept here so unbind can detach their listeners. unbind may run only once, and
 * after it the activity's view fields are null.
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

public class CeLiangNodeCompleteActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; a null value means the bindings were already cleared.
   */
  private CeLiangNodeCompleteActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View btClickView;

  private View btGrayClickView;

  private View tvExpandJoinPersonClickView;

  /**
   * Searches the window's decor view, so the activity's content must already be set when this
   * runs.
   */
  public CeLiangNodeCompleteActivity_ViewBinding(CeLiangNodeCompleteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CeLiangNodeCompleteActivity_ViewBinding(final CeLiangNodeCompleteActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type fails here, and the quoted field name appears in the
    // error.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.ivCompleted = Utils.findRequiredViewAsType(source, R.id.iv_completed, "field 'ivCompleted'", ImageView.class);
    // Looked up as a plain View first because the same object gets the field cast and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.bt, "field 'bt' and method 'onViewClicked'");
    target.bt = Utils.castView(view, R.id.bt, "field 'bt'", TextView.class);
    btClickView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled. onViewClicked receives the view and tells the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_gray, "field 'btGray' and method 'onViewClicked'");
    target.btGray = Utils.castView(view, R.id.bt_gray, "field 'btGray'", TextView.class);
    btGrayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutJoinPersonGroup = Utils.findRequiredViewAsType(source, R.id.ll_join_person_group, "field 'layoutJoinPersonGroup'", LinearLayout.class);
    target.layoutJoinPersonInfo = Utils.findRequiredViewAsType(source, R.id.ll_join_person_info, "field 'layoutJoinPersonInfo'", MyLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_expand_join_person, "field 'tvExpandJoinPerson' and method 'onViewClicked'");
    target.tvExpandJoinPerson = Utils.castView(view, R.id.tv_expand_join_person, "field 'tvExpandJoinPerson'", TextView.class);
    tvExpandJoinPersonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.goodsHolder = Utils.findRequiredViewAsType(source, R.id.goods_holder, "field 'goodsHolder'", GoodsHolder.class);
  }

  @Override
  public void unbind() {
    CeLiangNodeCompleteActivity target = this.target;
    // A second call ends here, because the target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mRv = null;
    target.tvTips = null;
    target.ivCompleted = null;
    target.bt = null;
    target.btGray = null;
    target.layoutJoinPersonGroup = null;
    target.layoutJoinPersonInfo = null;
    target.tvExpandJoinPerson = null;
    target.goodsHolder = null;

    // Each anonymous listener captures the activity, so removing it stops the views from holding
    // the activity after unbind.
    btClickView.setOnClickListener(null);
    btClickView = null;
    btGrayClickView.setOnClickListener(null);
    btGrayClickView = null;
    tvExpandJoinPersonClickView.setOnClickListener(null);
    tvExpandJoinPersonClickView = null;
  }
}
