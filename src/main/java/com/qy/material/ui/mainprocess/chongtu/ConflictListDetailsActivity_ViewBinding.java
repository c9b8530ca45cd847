/*
 * Connects a ConflictListDetailsActivity to its layout: the constructor looks up each view by
 * resource id, casts it to the expected widget type and stores it in the activity's fields. It
 * also attaches debounced click listeners to the commit button and the sign text. The instance
 * keeps the activity and the two clickable views so that unbind can later null every field and
 * detach both listeners. The one-argument constructor searches the window's decor view, so it must
 * run after the activity's content view is set, and unbind may be called only once.
 */
package com.qy.material.ui.mainprocess.chongtu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.GoodsHolder;
import com.qy.material.widget.TransActionBar;

public class ConflictListDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private ConflictListDetailsActivity target;

  /**
   * Held only so unbind can remove the commit click listener; the matching field on the activity
   * is cleared separately.
   */
  private View btnCommitView;

  private View tvSignView;

  /**
   * Uses the window's decor view as the search root, so every bound id must already be present in
   * the activity's inflated content when this runs.
   */
  public ConflictListDetailsActivity_ViewBinding(ConflictListDetailsActivity target) {
      this(target, target.getWindow().getDecorView());
  }

  public ConflictListDetailsActivity_ViewBinding(final ConflictListDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field in the quoted description if the
    // id is absent or the view has another type. A layout change that drops or retypes one of
    // these ids therefore breaks binding at once rather than later.
    target.backbar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'backbar'", TransActionBar.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.goodsHolder = Utils.findRequiredViewAsType(source, R.id.goods_holder, "field 'goodsHolder'", GoodsHolder.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", MyTextView.class);
    target.tvShowReason = Utils.findRequiredViewAsType(source, R.id.tv_show_reason, "field 'tvShowReason'", TextView.class);
    target.tvTreatmentMeasures = Utils.findRequiredViewAsType(source, R.id.tv_treatment_measures, "field 'tvTreatmentMeasures'", MyTextView.class);
    target.rbtOne = Utils.findRequiredViewAsType(source, R.id.rbt_one, "field 'rbtOne'", RadioButton.class);
    target.rbtTwo = Utils.findRequiredViewAsType(source, R.id.rbt_two, "field 'rbtTwo'", RadioButton.class);
    target.rgGroup = Utils.findRequiredViewAsType(source, R.id.rg_group, "field 'rgGroup'", RadioGroup.class);
    target.tvShowMeasures = Utils.findRequiredViewAsType(source, R.id.tv_show_measures, "field 'tvShowMeasures'", TextView.class);
    target.llDay = Utils.findRequiredViewAsType(source, R.id.ll_day, "field 'llDay'", LinearLayout.class);
    target.etDay = Utils.findRequiredViewAsType(source, R.id.et_day, "field 'etDay'", MyEditText.class);
    target.rlDay = Utils.findRequiredViewAsType(source, R.id.rl_day, "field 'rlDay'", LinearLayout.class);
    target.tvShowDay = Utils.findRequiredViewAsType(source, R.id.tv_show_day, "field 'tvShowDay'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", MyTextView.class);
    target.etExplain = Utils.findRequiredViewAsType(source, R.id.et_explain, "field 'etExplain'", MyEditText.class);
    target.tvShowExplain = Utils.findRequiredViewAsType(source, R.id.tv_show_explain, "field 'tvShowExplain'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // The commit view is found untyped first and then cast, so the same reference can fill the
    // field, receive the listener and be kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit', method 'onClick', and method 'onClick'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", MyTextView.class);
    btnCommitView = view;
    // The debounced listener drops rapid repeat taps. A single tap runs the no-argument onClick
    // and then onClick with the view, in that order.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
        target.onClick(p0);
      }
    });
    target.ivCompleted = Utils.findRequiredViewAsType(source, R.id.iv_completed, "field 'ivCompleted'", ImageView.class);
    target.llOther = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'llOther'", LinearLayout.class);
    target.lineDay = Utils.findRequiredViewAsType(source, R.id.line_day, "field 'lineDay'", TextView.class);
    // The sign text gets its own listener, which routes only to onClick with the view, so the
    // no-argument handler runs only for the commit button.
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tvSign' and method 'onClick'");
    target.tvSign = Utils.castView(view, R.id.tv_sign, "field 'tvSign'", MyTextView.class);
    tvSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDesigner = Utils.findRequiredViewAsType(source, R.id.tv_designer, "field 'tvDesigner'", TextView.class);
    target.ivSign = Utils.findRequiredViewAsType(source, R.id.iv_sign, "field 'ivSign'", ImageView.class);
    target.llSign = Utils.findRequiredViewAsType(source, R.id.ll_sign, "field 'llSign'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local before clearing the field, so a second call finds null and
    // throws instead of touching the activity again.
    ConflictListDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backbar = null;
    target.tvTip = null;
    target.goodsHolder = null;
    target.tvReason = null;
    target.tvShowReason = null;
    target.tvTreatmentMeasures = null;
    target.rbtOne = null;
    target.rbtTwo = null;
    target.rgGroup = null;
    target.tvShowMeasures = null;
    target.llDay = null;
    target.etDay = null;
    target.rlDay = null;
    target.tvShowDay = null;
    target.tvDescription = null;
    target.etExplain = null;
    target.tvShowExplain = null;
    target.rv = null;
    target.btnCommit = null;
    target.ivCompleted = null;
    target.llOther = null;
    target.lineDay = null;
    target.tvSign = null;
    target.tvDesigner = null;
    target.ivSign = null;
    target.llSign = null;

    // The listeners are removed from the views as well as the fields being nulled, because the
    // anonymous listeners hold a reference to the activity.
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    tvSignView.setOnClickListener(null);
    tvSignView = null;
  }
}
