/*
 * Connects PyramidDetailsActivity's annotated fields to views under a root and sends taps on the
 * delete, edit and ranking icons to its onClick. The constructor resolves every field by ID and
 * type in one pass. unbind reverses this by nulling each field and detaching the three listeners;
 * the three views are kept only so that their listeners can be detached.
 */
package com.qy.material.ui.main.mine.comprehensive;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;

/**
 * Holds the target and the three clickable views between binding and unbind; a second unbind
 * throws because target is cleared the first time.
 */
public class PyramidDetailsActivity_ViewBinding implements Unbinder {
  private PyramidDetailsActivity target;

  private View ivBarDeleteView;

  private View ivBarEditView;

  private View ivBarRankingView;

  /**
   * Binds against the window's decor view, so the content layout must already be set for the
   * lookups to find the views.
   */
  public PyramidDetailsActivity_ViewBinding(PyramidDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any given root; every lookup searches only within source.
   */
  public PyramidDetailsActivity_ViewBinding(final PyramidDetailsActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, so one lookup serves both for casting into a field and for
    // attaching a listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the ID is missing
    // or the view has another type.
    target.backbar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'backbar'", BackActionBar.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", NiceImageView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvHigh = Utils.findRequiredViewAsType(source, R.id.tv_high, "field 'tvHigh'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", MyTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTaskaMount = Utils.findRequiredViewAsType(source, R.id.tv_taska_mount, "field 'tvTaskaMount'", TextView.class);
    target.tvTaskAmount = Utils.findRequiredViewAsType(source, R.id.tv_task_amount, "field 'tvTaskAmount'", TextView.class);
    target.tvDividendProportion = Utils.findRequiredViewAsType(source, R.id.tv_dividend_proportion, "field 'tvDividendProportion'", TextView.class);
    target.rvHierarchy = Utils.findRequiredViewAsType(source, R.id.rv_hierarchy, "field 'rvHierarchy'", RecyclerView.class);
    // Clickable views are first found without a type, so a missing view's error names both the
    // field and onClick, and are then cast.
    view = Utils.findRequiredView(source, R.id.iv_bar_delete, "field 'ivBarDelete' and method 'onClick'");
    target.ivBarDelete = Utils.castView(view, R.id.iv_bar_delete, "field 'ivBarDelete'", ImageView.class);
    // Kept so that unbind can clear this listener.
    ivBarDeleteView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click's re-enable
    // post has run, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bar_edit, "field 'ivBarEdit' and method 'onClick'");
    target.ivBarEdit = Utils.castView(view, R.id.iv_bar_edit, "field 'ivBarEdit'", ImageView.class);
    ivBarEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ivDel and ivEdit are bound but get no click handler here.
    target.ivDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'ivDel'", ImageView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_bar_Ranking, "field 'ivBarRanking' and method 'onClick'");
    target.ivBarRanking = Utils.castView(view, R.id.iv_bar_Ranking, "field 'ivBarRanking'", ImageView.class);
    ivBarRankingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTotalBonus = Utils.findRequiredViewAsType(source, R.id.tv_total_bonus, "field 'tvTotalBonus'", TextView.class);
    target.tvTotalComplete = Utils.findRequiredViewAsType(source, R.id.tv_total_complete, "field 'tvTotalComplete'", TextView.class);
    target.llAll = Utils.findRequiredViewAsType(source, R.id.llAll, "field 'llAll'", LinearLayout.class);
    target.tvStandard = Utils.findRequiredViewAsType(source, R.id.tv_standard, "field 'tvStandard'", TextView.class);
    target.tvCompleteText = Utils.findRequiredViewAsType(source, R.id.tv_complete_text, "field 'tvCompleteText'", TextView.class);
    target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    // Bound as a plain View with no cast, matching the field's type.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvBonusText = Utils.findRequiredViewAsType(source, R.id.tv_bonus_text, "field 'tvBonusText'", TextView.class);
    target.tvBonus = Utils.findRequiredViewAsType(source, R.id.tv_bonus, "field 'tvBonus'", TextView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.flAll = Utils.findRequiredViewAsType(source, R.id.fl_all, "field 'flAll'", FrameLayout.class);
    target.tvStandard2 = Utils.findRequiredViewAsType(source, R.id.tv_standard2, "field 'tvStandard2'", TextView.class);
    target.spire = Utils.findRequiredViewAsType(source, R.id.spire, "field 'spire'", TextView.class);
  }

  @Override
  public void unbind() {
    PyramidDetailsActivity target = this.target;
    // Guards against a second unbind, since target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the view tree.
    target.backbar = null;
    target.ivPic = null;
    target.tvEnd = null;
    target.tvTime = null;
    target.tvHigh = null;
    target.tvState = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvTaskaMount = null;
    target.tvTaskAmount = null;
    target.tvDividendProportion = null;
    target.rvHierarchy = null;
    target.ivBarDelete = null;
    target.ivBarEdit = null;
    target.ivDel = null;
    target.ivEdit = null;
    target.ivBarRanking = null;
    target.tvTotalBonus = null;
    target.tvTotalComplete = null;
    target.llAll = null;
    target.tvStandard = null;
    target.tvCompleteText = null;
    target.tvComplete = null;
    target.ll2 = null;
    target.view = null;
    target.tvBonusText = null;
    target.tvBonus = null;
    target.ll1 = null;
    target.flAll = null;
    target.tvStandard2 = null;
    target.spire = null;

    // Clearing the listeners releases the anonymous listener objects, each of which holds the
    // target.
    ivBarDeleteView.setOnClickListener(null);
    ivBarDeleteView = null;
    ivBarEditView.setOnClickListener(null);
    ivBarEditView = null;
    ivBarRankingView.setOnClickListener(null);
    ivBarRankingView = null;
  }
}
