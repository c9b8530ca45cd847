/*
 * Binds the views of the AddAttendanceGroupActivity layout to the activity's fields by looking
 * each id up under a root view, and routes clicks on six of them to the activity's single onClick
 * method through debouncing listeners. The constructor does all the lookups at once, and any
 * missing or wrongly typed view makes it throw before the activity can use half-bound fields. The
 * six clickable views are also kept in this object so unbind can detach their listeners later.
 * unbind may run only once: it nulls every bound field on the activity and drops the held views,
 * and a second call throws IllegalStateException.
 */
package com.qy.material.ui.main.index.clockin;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.material.widget.InterceptClickLinearLayout;
import com.qy.rice_mall.widget.NiceImageView;

public class AddAttendanceGroupActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private AddAttendanceGroupActivity target;

  /**
   * Clickable views held here only so unbind can remove their listeners after the activity's own
   * fields have been cleared.
   */
  private View tvTimeView;

  private View btSaveView;

  private View layoutMoveView;

  private View layoutMove2View;

  private View layoutMove3View;

  private View layoutRvView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs, or the required lookups throw.
   */
  public AddAttendanceGroupActivity_ViewBinding(AddAttendanceGroupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddAttendanceGroupActivity_ViewBinding(final AddAttendanceGroupActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view is not of the given class;
    // the quoted text names the field in that error message.
    target.mBackbar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'mBackbar'", BackActionBar.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    // The view is found once and then cast, so the same instance becomes both the activity field
    // and the holder of the click listener.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onClick'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", MyTextView.class);
    tvTimeView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same target.onClick, so that method has to tell them apart by
        // the id of the view it receives.
        target.onClick(p0);
      }
    });
    target.tvProcess = Utils.findRequiredViewAsType(source, R.id.tv_process, "field 'tvProcess'", MyTextView.class);
    target.tvTitleNum = Utils.findRequiredViewAsType(source, R.id.tv_title_num, "field 'tvTitleNum'", TextView.class);
    target.tvTitleNum2 = Utils.findRequiredViewAsType(source, R.id.tv_title_num2, "field 'tvTitleNum2'", TextView.class);
    target.tvTitleNum3 = Utils.findRequiredViewAsType(source, R.id.tv_title_num3, "field 'tvTitleNum3'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    // The rv2 and rv3 ids feed mRvAdd and mRvDelete, so a renamed layout id has to be changed here
    // as well.
    target.mRvAdd = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'mRvAdd'", RecyclerView.class);
    target.mRvDelete = Utils.findRequiredViewAsType(source, R.id.rv3, "field 'mRvDelete'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'mBtSave' and method 'onClick'");
    target.mBtSave = Utils.castView(view, R.id.bt_save, "field 'mBtSave'", MyTextView.class);
    btSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mTvHint'", MyTextView.class);
    target.mLayoutProcess = Utils.findRequiredViewAsType(source, R.id.layout_process, "field 'mLayoutProcess'", InterceptClickLinearLayout.class);
    target.headProcess = Utils.findRequiredViewAsType(source, R.id.head_process, "field 'headProcess'", NiceImageView.class);
    target.tvProcessName = Utils.findRequiredViewAsType(source, R.id.tv_process_name, "field 'tvProcessName'", TextView.class);
    target.rvCc = Utils.findRequiredViewAsType(source, R.id.rv_cc, "field 'rvCc'", RecyclerView.class);
    target.layoutTips = Utils.findRequiredViewAsType(source, R.id.layout_tips, "field 'layoutTips'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_move, "field 'layoutMove' and method 'onClick'");
    target.layoutMove = Utils.castView(view, R.id.layout_move, "field 'layoutMove'", LinearLayout.class);
    layoutMoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_move2, "field 'layoutMove2' and method 'onClick'");
    target.layoutMove2 = Utils.castView(view, R.id.layout_move2, "field 'layoutMove2'", LinearLayout.class);
    layoutMove2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_move3, "field 'layoutMove3' and method 'onClick'");
    target.layoutMove3 = Utils.castView(view, R.id.layout_move3, "field 'layoutMove3'", LinearLayout.class);
    layoutMove3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTipTime = Utils.findRequiredViewAsType(source, R.id.tv_tip_time, "field 'tvTipTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_rv, "field 'layoutRv' and method 'onClick'");
    target.layoutRv = Utils.castView(view, R.id.layout_rv, "field 'layoutRv'", RelativeLayout.class);
    layoutRvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddAttendanceGroupActivity target = this.target;
    // A second call finds the target already null and fails loudly instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackbar = null;
    target.etName = null;
    target.tvTime = null;
    target.tvProcess = null;
    target.tvTitleNum = null;
    target.tvTitleNum2 = null;
    target.tvTitleNum3 = null;
    target.mRv = null;
    target.mRvAdd = null;
    target.mRvDelete = null;
    target.mBtSave = null;
    target.mTvHint = null;
    target.mLayoutProcess = null;
    target.headProcess = null;
    target.tvProcessName = null;
    target.rvCc = null;
    target.layoutTips = null;
    target.layoutMove = null;
    target.layoutMove2 = null;
    target.layoutMove3 = null;
    target.tvTipTime = null;
    target.layoutRv = null;

    // Clearing each listener breaks the link from the view to the anonymous listener, which
    // captures the activity, so the view no longer keeps the activity reachable.
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    btSaveView.setOnClickListener(null);
    btSaveView = null;
    layoutMoveView.setOnClickListener(null);
    layoutMoveView = null;
    layoutMove2View.setOnClickListener(null);
    layoutMove2View = null;
    layoutMove3View.setOnClickListener(null);
    layoutMove3View = null;
    layoutRvView.setOnClickListener(null);
    layoutRvView = null;
  }
}
