/*
 * Connects AddIncomeActivity's view fields to the views in its layout and sends taps on eight of
 * those views to the activity's single onClick(View) handler, which must tell them apart by the
 * view it receives. The constructor looks up and casts every view by id and keeps a private
 * reference to each clickable one. unbind() later nulls the activity's fields and detaches those
 * listeners. One binding instance serves one activity and can be unbound only once.
 */
package com.qy.material.ui.main.mine.financial.Income;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;

public class AddIncomeActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind() sets it to null, which is how a second unbind() is detected.
   */
  private AddIncomeActivity target;

  /**
   * Clickable views are held here apart from the activity's fields so that unbind() can still
   * reach them and remove their listeners after the fields are nulled.
   */
  private View moneyClick;

  private View calculationClick;

  private View photoClick;

  private View classClick;

  private View stretchClick;

  private View timeClick;

  private View remarkClick;

  private View classNameClick;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set or
   * every required lookup fails.
   */
  public AddIncomeActivity_ViewBinding(AddIncomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException naming the quoted field or method when the
   * id is missing or the view has another type, so dropping or retyping one of these ids in the
   * layout fails here at bind time.
   */
  public AddIncomeActivity_ViewBinding(final AddIncomeActivity target, View source) {
    this.target = target;

    target.backbar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'backbar'", BackActionBar.class);
    View view;
    // One found view serves both as the activity field and as the click source; the local variable
    // is reused for each such pair.
    view = Utils.findRequiredView(source, R.id.tv_money, "field 'result' and method 'onClick'");
    target.result = Utils.castView(view, R.id.tv_money, "field 'result'", TextView.class);
    moneyClick = view;
    // DebouncingOnClickListener ignores a tap that comes in while an earlier debounced tap is
    // still being handled, which guards against fast double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through so onClick can branch on its id; all eight click
        // bindings in this class share this path.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_calculation, "field 'value' and method 'onClick'");
    target.value = Utils.castView(view, R.id.tv_calculation, "field 'value'", TextView.class);
    calculationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto' and method 'onClick'");
    target.ivPhoto = Utils.castView(view, R.id.iv_photo, "field 'ivPhoto'", NiceImageView.class);
    photoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvPhotoNum, flPhoto and rl get no listener here, so taps on them are not routed to onClick.
    target.tvPhotoNum = Utils.findRequiredViewAsType(source, R.id.tv_photo_num, "field 'tvPhotoNum'", MyTextView.class);
    target.flPhoto = Utils.findRequiredViewAsType(source, R.id.fl_photo, "field 'flPhoto'", FrameLayout.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_class, "field 'tvClass' and method 'onClick'");
    target.tvClass = Utils.castView(view, R.id.tv_class, "field 'tvClass'", TextView.class);
    classClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stretch, "field 'tvStretch' and method 'onClick'");
    target.tvStretch = Utils.castView(view, R.id.tv_stretch, "field 'tvStretch'", MyTextView.class);
    stretchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvTime has no listener; the clickable view for time is ll_time, bound below.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", MyEditText.class);
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onClick'");
    target.llTime = Utils.castView(view, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    timeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_remark, "field 'llRemark' and method 'onClick'");
    target.llRemark = Utils.castView(view, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
    remarkClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_class_name, "field 'mTvClassName' and method 'onClick'");
    target.mTvClassName = Utils.castView(view, R.id.tv_class_name, "field 'mTvClassName'", MyTextView.class);
    classNameClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three source views are bound without listeners.
    target.mTvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'mTvSource'", TextView.class);
    target.mEtSource = Utils.findRequiredViewAsType(source, R.id.et_source, "field 'mEtSource'", MyEditText.class);
    target.mLlSource = Utils.findRequiredViewAsType(source, R.id.ll_source, "field 'mLlSource'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddIncomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree, so any later access to
    // them yields null.
    target.backbar = null;
    target.result = null;
    target.value = null;
    target.ivPhoto = null;
    target.tvPhotoNum = null;
    target.flPhoto = null;
    target.rl = null;
    target.tvClass = null;
    target.tvStretch = null;
    target.tvTime = null;
    target.tvRemarks = null;
    target.llTime = null;
    target.llRemark = null;
    target.mTvClassName = null;
    target.mTvSource = null;
    target.mEtSource = null;
    target.mLlSource = null;

    // Each listener holds the activity, so it is removed from its view; otherwise the view tree
    // would keep the activity reachable.
    moneyClick.setOnClickListener(null);
    moneyClick = null;
    calculationClick.setOnClickListener(null);
    calculationClick = null;
    photoClick.setOnClickListener(null);
    photoClick = null;
    classClick.setOnClickListener(null);
    classClick = null;
    stretchClick.setOnClickListener(null);
    stretchClick = null;
    timeClick.setOnClickListener(null);
    timeClick = null;
    remarkClick.setOnClickListener(null);
    remarkClick = null;
    classNameClick.setOnClickListener(null);
    classNameClick = null;
  }
}
