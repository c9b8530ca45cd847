/*
 * Connects MaterialsRecycleDetailActivity's annotated view fields to the views in its layout and
 * releases them again. The one-argument constructor uses the activity window's decor view as the
 * search root. The two-argument one looks up each id under that root, casts the view to the
 * field's type and stores it on the activity. unbind may run only once after binding.
 */
package com.qy.material.ui.main.mine.invoicingmanage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;

public class MaterialsRecycleDetailActivity_ViewBinding implements Unbinder {
  private MaterialsRecycleDetailActivity target;

  public MaterialsRecycleDetailActivity_ViewBinding(MaterialsRecycleDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MaterialsRecycleDetailActivity_ViewBinding(MaterialsRecycleDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is absent under source or
    // its view has another type, so layout ids and field types must agree.
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'mTvId'", TextView.class);
    target.mTvMateId = Utils.findRequiredViewAsType(source, R.id.tv_mate_id, "field 'mTvMateId'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mIvUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'mIvUserHead'", ImageView.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
    target.mTvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'mTvTotalNum'", TextView.class);
    target.llSubmit = Utils.findRequiredViewAsType(source, R.id.ll_submit, "field 'llSubmit'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MaterialsRecycleDetailActivity target = this.target;
    // Clearing this.target first makes a second unbind call throw instead of repeating the work.
    // The field resets below drop the activity's references to its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvUserName = null;
    target.mTvId = null;
    target.mTvMateId = null;
    target.mTvDate = null;
    target.mTvStatus = null;
    target.mIvUserHead = null;
    target.mTvTotal = null;
    target.mTvTotalNum = null;
    target.llSubmit = null;
    target.rv = null;
  }
}
