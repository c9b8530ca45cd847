/*
 * Binds the views of a MasterApprenticeActivity layout onto the activity's fields and connects two
 * clickable views to its onClick, then undoes both on unbind. The one-argument constructor uses
 * the window's decor view as the root and delegates to the two-argument one. That constructor
 * looks up each view by id, so a missing view or one of the wrong class makes Utils throw before
 * the activity can use it. The two clickable views are kept in fields because unbind needs them to
 * detach their listeners, and unbind may run only once.
 */
package com.qy.material.ui.main.mine.masterapprentice;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;

public class MasterApprenticeActivity_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind; null here is how a second unbind is detected.
   */
  private MasterApprenticeActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View tvApprenticeView;

  private View btnSeeMoreView;

  public MasterApprenticeActivity_ViewBinding(MasterApprenticeActivity target) {
    // The lookups search the whole window from its decor view, so the content layout must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public MasterApprenticeActivity_ViewBinding(final MasterApprenticeActivity target, View source) {
    this.target = target;

    View view;
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", BackActionBar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", MyTextView.class);
    target.tvStar = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tvStar'", MyTextView.class);
    // Looked up without a type check because the field is declared as a plain View.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", MyTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", MyTextView.class);
    target.rlPerson = Utils.findRequiredViewAsType(source, R.id.rl_person, "field 'rlPerson'", RelativeLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    // Found and cast in two steps because the same View object is also needed to attach the click
    // listener and to be remembered for unbind.
    view = Utils.findRequiredView(source, R.id.tv_apprentice, "field 'tvApprentice' and method 'onClick'");
    target.tvApprentice = Utils.castView(view, R.id.tv_apprentice, "field 'tvApprentice'", MyTextView.class);
    tvApprenticeView = view;
    // The debouncing listener ignores a click that arrives while an earlier click is still being
    // handled, so a rapid double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", NiceImageView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", LinearLayout.class);
    target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
    target.tvMasterName = Utils.findRequiredViewAsType(source, R.id.tv_master_name, "field 'tvMasterName'", TextView.class);
    target.tvEmptyName = Utils.findRequiredViewAsType(source, R.id.tv_empty_name, "field 'tvEmptyName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_see_more, "field 'btnSeeMore' and method 'onClick'");
    target.btnSeeMore = Utils.castView(view, R.id.btn_see_more, "field 'btnSeeMore'", MyTextView.class);
    btnSeeMoreView = view;
    // Both buttons call the same onClick and pass the clicked view, so one handler receives clicks
    // from either button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvMasterName2 = Utils.findRequiredViewAsType(source, R.id.tv_master_name2, "field 'tvMasterName2'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.tvHigh = Utils.findRequiredViewAsType(source, R.id.tv_high, "field 'tvHigh'", TextView.class);
  }

  @Override
  public void unbind() {
    MasterApprenticeActivity target = this.target;
    // A second call finds target already null and throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding no longer holds the activity even though the local copy is
    // still used below.
    this.target = null;

    target.back = null;
    target.tvName = null;
    target.tvLabel = null;
    target.tvPosition = null;
    target.tvIntegral = null;
    target.tvStar = null;
    target.view = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.rlPerson = null;
    target.rv = null;
    target.refreshLayout = null;
    target.tvApprentice = null;
    target.ivHead = null;
    target.tvCount = null;
    target.rlEmpty = null;
    target.mFlContent = null;
    target.tvMasterName = null;
    target.tvEmptyName = null;
    target.btnSeeMore = null;
    target.tvMasterName2 = null;
    target.scrollView = null;
    target.tvHigh = null;

    // The anonymous listeners hold the final target, so removing them drops the views' last
    // reference back to the activity.
    tvApprenticeView.setOnClickListener(null);
    tvApprenticeView = null;
    btnSeeMoreView.setOnClickListener(null);
    btnSeeMoreView = null;
  }
}
