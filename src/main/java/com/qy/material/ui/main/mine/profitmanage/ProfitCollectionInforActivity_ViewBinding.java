/*
 * Connects each view field of ProfitCollectionInforActivity to its view in a layout and
 * disconnects them on demand. The two-argument constructor looks up every id inside the given
 * source view and assigns the cast result to the matching activity field. The one-argument form
 * uses the activity window's decor view as that source, so the content layout must already be set.
 * unbind clears the target and every field, and only the first call succeeds.
 */
package com.qy.material.ui.main.mine.profitmanage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.qy.common.widget.CircleImageView;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class ProfitCollectionInforActivity_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind; a null value afterwards marks the bindings as already cleared.
   */
  private ProfitCollectionInforActivity target;

  public ProfitCollectionInforActivity_ViewBinding(ProfitCollectionInforActivity target) {
    // The decor view contains the content layout, so ids from the activity's layout are found
    // through it.
    this(target, target.getWindow().getDecorView());
  }

  public ProfitCollectionInforActivity_ViewBinding(ProfitCollectionInforActivity target,
      View source) {
    this.target = target;

    // Every lookup is required: ButterKnife throws if the id is absent or the view has another
    // type, and it puts the field description in the message. This list must match the activity's
    // @BindView fields one for one.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", CircleImageView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", MyTextView.class);
    target.mTvHouseType = Utils.findRequiredViewAsType(source, R.id.tv_house_type, "field 'mTvHouseType'", MyTextView.class);
    target.mTvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'mTvSpec'", MyTextView.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", MyTextView.class);
    target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'mTvInfo'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mTvValue1 = Utils.findRequiredViewAsType(source, R.id.tv_value1, "field 'mTvValue1'", TextView.class);
    target.mTvText1 = Utils.findRequiredViewAsType(source, R.id.tv_text1, "field 'mTvText1'", TextView.class);
    // The divider fields are plain View, so no type check or cast is needed.
    target.mViewLine1 = Utils.findRequiredView(source, R.id.view_line1, "field 'mViewLine1'");
    target.mTvValue2 = Utils.findRequiredViewAsType(source, R.id.tv_value2, "field 'mTvValue2'", TextView.class);
    target.mTvText2 = Utils.findRequiredViewAsType(source, R.id.tv_text2, "field 'mTvText2'", TextView.class);
    target.mViewLine2 = Utils.findRequiredView(source, R.id.view_line2, "field 'mViewLine2'");
    target.mTvValue3 = Utils.findRequiredViewAsType(source, R.id.tv_value3, "field 'mTvValue3'", TextView.class);
    target.mTvText3 = Utils.findRequiredViewAsType(source, R.id.tv_text3, "field 'mTvText3'", TextView.class);
    target.mLl3 = Utils.findRequiredViewAsType(source, R.id.ll3, "field 'mLl3'", LinearLayout.class);
    target.mViewLine3 = Utils.findRequiredView(source, R.id.view_line3, "field 'mViewLine3'");
    target.mTvValue4 = Utils.findRequiredViewAsType(source, R.id.tv_value4, "field 'mTvValue4'", TextView.class);
    target.mTvText4 = Utils.findRequiredViewAsType(source, R.id.tv_text4, "field 'mTvText4'", TextView.class);
    target.mLl4 = Utils.findRequiredViewAsType(source, R.id.ll4, "field 'mLl4'", LinearLayout.class);
    target.mLlInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'mLlInfo'", LinearLayout.class);
    target.mTl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mTl'", TabLayout.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfitCollectionInforActivity target = this.target;
    // A second unbind fails here rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call hit the check above.
    this.target = null;

    // Dropping these references releases the views, so the activity must not use these fields
    // after unbind.
    target.mActionBar = null;
    target.mIvHead = null;
    target.mTvPhone = null;
    target.mTvHouseType = null;
    target.mTvSpec = null;
    target.mTvLocation = null;
    target.mTvInfo = null;
    target.mTvName = null;
    target.mRv = null;
    target.mTvValue1 = null;
    target.mTvText1 = null;
    target.mViewLine1 = null;
    target.mTvValue2 = null;
    target.mTvText2 = null;
    target.mViewLine2 = null;
    target.mTvValue3 = null;
    target.mTvText3 = null;
    target.mLl3 = null;
    target.mViewLine3 = null;
    target.mTvValue4 = null;
    target.mTvText4 = null;
    target.mLl4 = null;
    target.mLlInfo = null;
    target.mTl = null;
    target.mTvType = null;
    target.mTvTotal = null;
  }
}
