/*
 * Binds TaskPayCalculationActivity's view fields and click handlers to its layout. The constructor
 * looks up each required view by id, casts it, and assigns it to the activity's field. For the ten
 * clickable views it also installs a listener that forwards to onViewClicked, where a switch on
 * the view id picks the action. It keeps references to those ten views so that unbind can detach
 * their listeners. unbind then clears every field and can run only once.
 */
package com.qy.material.ui.main.mine.task;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.ui.main.setting.dimission.ContainerTaskinfoView;
import com.qy.material.widget.BackActionBar;

public class TaskPayCalculationActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null marks the binding as already
   * cleared.
   */
  private TaskPayCalculationActivity target;

  /**
   * This and the following nine view references exist only so that unbind can remove the click
   * listeners installed in the constructor.
   */
  private View tvDeduct1View;

  private View tvDeduct2View;

  private View tvDeduct3View;

  private View tvDeduct4View;

  private View tvDeduct5View;

  private View tvNumber1View;

  private View tvNumber2View;

  private View tvNumber3View;

  private View btView;

  private View bt1View;

  /**
   * Binds against the window's decor view, so ids are searched across the activity's whole
   * content.
   */
  public TaskPayCalculationActivity_ViewBinding(TaskPayCalculationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TaskPayCalculationActivity_ViewBinding(final TaskPayCalculationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // field description is used in that error message.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mContainerview = Utils.findRequiredViewAsType(source, R.id.containerview, "field 'mContainerview'", ContainerTaskinfoView.class);
    // Each clickable view follows the same four steps: find it, cast it into the field, keep the
    // raw view for unbind, then install a forwarding listener.
    view = Utils.findRequiredView(source, R.id.tv_deduct1, "field 'mTvDeduct1' and method 'onViewClicked'");
    target.mTvDeduct1 = Utils.castView(view, R.id.tv_deduct1, "field 'mTvDeduct1'", MyTextView.class);
    tvDeduct1View = view;
    // ButterKnife's DebouncingOnClickListener filters rapid repeat clicks before doClick runs, so
    // one tap does not start two screens or dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The LinearLayout rows are bound without listeners; the activity only changes their
    // visibility.
    target.mLl1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'mLl1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_deduct2, "field 'mTvDeduct2' and method 'onViewClicked'");
    target.mTvDeduct2 = Utils.castView(view, R.id.tv_deduct2, "field 'mTvDeduct2'", MyTextView.class);
    tvDeduct2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_deduct3, "field 'mTvDeduct3' and method 'onViewClicked'");
    target.mTvDeduct3 = Utils.castView(view, R.id.tv_deduct3, "field 'mTvDeduct3'", MyTextView.class);
    tvDeduct3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLl2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'mLl2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_deduct4, "field 'mTvDeduct4' and method 'onViewClicked'");
    target.mTvDeduct4 = Utils.castView(view, R.id.tv_deduct4, "field 'mTvDeduct4'", MyTextView.class);
    tvDeduct4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLl3 = Utils.findRequiredViewAsType(source, R.id.ll3, "field 'mLl3'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_deduct5, "field 'mTvDeduct5' and method 'onViewClicked'");
    target.mTvDeduct5 = Utils.castView(view, R.id.tv_deduct5, "field 'mTvDeduct5'", MyTextView.class);
    tvDeduct5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLl4 = Utils.findRequiredViewAsType(source, R.id.ll4, "field 'mLl4'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_number1, "field 'mTvNumber1' and method 'onViewClicked'");
    target.mTvNumber1 = Utils.castView(view, R.id.tv_number1, "field 'mTvNumber1'", MyTextView.class);
    tvNumber1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number2, "field 'mTvNumber2' and method 'onViewClicked'");
    target.mTvNumber2 = Utils.castView(view, R.id.tv_number2, "field 'mTvNumber2'", MyTextView.class);
    tvNumber2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number3, "field 'mTvNumber3' and method 'onViewClicked'");
    target.mTvNumber3 = Utils.castView(view, R.id.tv_number3, "field 'mTvNumber3'", MyTextView.class);
    tvNumber3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    // The refresh layout and list are bound here, before init configures them, since init reads
    // these fields.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", TwinklingRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.bt, "field 'mBt' and method 'onViewClicked'");
    target.mBt = Utils.castView(view, R.id.bt, "field 'mBt'", MyTextView.class);
    btView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt1, "field 'mBt1' and method 'onViewClicked'");
    target.mBt1 = Utils.castView(view, R.id.bt1, "field 'mBt1'", MyTextView.class);
    bt1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TaskPayCalculationActivity target = this.target;
    // A second unbind call fails immediately instead of dereferencing the cleared view references
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later call sees the cleared state even if one of the
    // steps below throws.
    this.target = null;

    // Nulling the fields stops the activity from holding onto views after unbinding.
    target.mActionBar = null;
    target.mContainerview = null;
    target.mTvDeduct1 = null;
    target.mLl1 = null;
    target.mTvDeduct2 = null;
    target.mTvDeduct3 = null;
    target.mLl2 = null;
    target.mTvDeduct4 = null;
    target.mLl3 = null;
    target.mTvDeduct5 = null;
    target.mLl4 = null;
    target.mTvNumber1 = null;
    target.mTvNumber2 = null;
    target.mTvNumber3 = null;
    target.mRv = null;
    target.mRefreshLayout = null;
    target.mBt = null;
    target.mContainer = null;
    target.mBt1 = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // forwarding callback. The stored reference is then dropped.
    tvDeduct1View.setOnClickListener(null);
    tvDeduct1View = null;
    tvDeduct2View.setOnClickListener(null);
    tvDeduct2View = null;
    tvDeduct3View.setOnClickListener(null);
    tvDeduct3View = null;
    tvDeduct4View.setOnClickListener(null);
    tvDeduct4View = null;
    tvDeduct5View.setOnClickListener(null);
    tvDeduct5View = null;
    tvNumber1View.setOnClickListener(null);
    tvNumber1View = null;
    tvNumber2View.setOnClickListener(null);
    tvNumber2View = null;
    tvNumber3View.setOnClickListener(null);
    tvNumber3View = null;
    btView.setOnClickListener(null);
    btView = null;
    bt1View.setOnClickListener(null);
    bt1View = null;
  }
}
