/*
 * Binds EvaluateDetailActivity's view fields to its layout and wires the product card's click to
 * onViewClicked. Each id is looked up under the decor view or a given root and cast to the field's
 * type. The card's view is kept in flGoodsView so unbind can detach its listener after clearing
 * every field. unbind may run only once.
 */
package com.qy.material.ui.main.mine.goods.materialshop;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.EvaluateView;
import com.qy.rice_mall.widget.NiceImageView;

public class EvaluateDetailActivity_ViewBinding implements Unbinder {
  private EvaluateDetailActivity target;

  /**
   * Held only so unbind can remove the click listener set on the product card.
   */
  private View flGoodsView;

  public EvaluateDetailActivity_ViewBinding(EvaluateDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EvaluateDetailActivity_ViewBinding(final EvaluateDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field when the id is absent or
    // the view has another type.
    target.mIvUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'mIvUserHead'", NiceImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mEvaluateView = Utils.findRequiredViewAsType(source, R.id.evaluate_view, "field 'mEvaluateView'", EvaluateView.class);
    target.mTvEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'mTvEvaluate'", TextView.class);
    target.mRvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'mRvPic'", RecyclerView.class);
    target.mIvGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'mIvGoods'", NiceImageView.class);
    target.mTvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'mTvGoodName'", TextView.class);
    target.mTvGoodSpec = Utils.findRequiredViewAsType(source, R.id.tv_good_spec, "field 'mTvGoodSpec'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    View view;
    // Looked up once as a plain View, so the same instance is both cast into the field and given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.fl_goods, "field 'mFlGoods' and method 'onViewClicked'");
    target.mFlGoods = Utils.castView(view, R.id.fl_goods, "field 'mFlGoods'", FrameLayout.class);
    flGoodsView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread handles the
    // re-enable posted after the previous click, so a fast double tap starts the goods screen only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.mRvReply = Utils.findRequiredViewAsType(source, R.id.rv_reply, "field 'mRvReply'", RecyclerView.class);
    target.mRvAppend = Utils.findRequiredViewAsType(source, R.id.rv_append, "field 'mRvAppend'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EvaluateDetailActivity target = this.target;
    // Throws on a second call because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvUserHead = null;
    target.mTvUserName = null;
    target.mTvTime = null;
    target.mEvaluateView = null;
    target.mTvEvaluate = null;
    target.mRvPic = null;
    target.mIvGoods = null;
    target.mTvGoodName = null;
    target.mTvGoodSpec = null;
    target.mTvPrice = null;
    target.mTvCount = null;
    target.mFlGoods = null;
    target.mRvReply = null;
    target.mRvAppend = null;

    // Removing the listener drops the card's reference to the activity through the click callback;
    // the view reference is then released too.
    flGoodsView.setOnClickListener(null);
    flGoodsView = null;
  }
}
