/*
 * Binds eight view fields of WageSetHistoryActivity to the views with matching ids: the action
 * bar, avatar, four text views, the list and the container. unbind nulls all eight. The
 * one-argument constructor looks them up under the activity window's decor view, and the
 * two-argument form accepts any root view that holds these ids.
 */
package com.qy.material.ui.main.mine.performance;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.common.widget.CircleImageView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class WageSetHistoryActivity_ViewBinding implements Unbinder {
  private WageSetHistoryActivity target;

  @UiThread
  public WageSetHistoryActivity_ViewBinding(WageSetHistoryActivity target) {
    // Uses the decor view as the search root, so every id has to be present somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WageSetHistoryActivity_ViewBinding(WageSetHistoryActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not the expected class, naming the
    // field in the error, so a layout change that drops an id fails here at bind time.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", CircleImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'mTvPosition'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WageSetHistoryActivity target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field means the activity holds no references to these views after
    // unbind; any later use of them would hit null.
    target.mActionBar = null;
    target.mIvHead = null;
    target.mTvName = null;
    target.mTvPosition = null;
    target.mTvType = null;
    target.mTvTotal = null;
    target.mRv = null;
    target.mContainer = null;
  }
}
