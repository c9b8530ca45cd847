/*
 * Connects AddRiceOrderActivity's annotated fields to the views in its layout and sends clicks on
 * bt_save and fl_address to onViewClicked. The one-argument constructor looks views up in the
 * window's decor view. The two-argument constructor does every lookup, and each required lookup
 * fails with a message naming the field if its view is missing or of the wrong type. unbind clears
 * the fields, detaches both click listeners and drops the target.
 */
package com.qy.material.ui.main.mine.ricecoin;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.rice_mall.widget.NiceImageView;

public class AddRiceOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. That is how a second unbind call is detected.
   */
  private AddRiceOrderActivity target;

  /**
   * Holds the bt_save view so that unbind can remove its click listener.
   */
  private View view7f0a00d1;

  /**
   * Holds the fl_address view. It has no field on the activity, so this reference is the only way
   * to clear its listener.
   */
  private View view7f0a0256;

  public AddRiceOrderActivity_ViewBinding(AddRiceOrderActivity target) {
    // Uses the decor view, so the activity's content view must already be set, or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public AddRiceOrderActivity_ViewBinding(final AddRiceOrderActivity target, View source) {
    this.target = target;

    View view;
    target.mTvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'mTvDefault'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvAddAddress = Utils.findRequiredViewAsType(source, R.id.tv_add_address, "field 'mTvAddAddress'", TextView.class);
    target.mTvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'mTvAddressDetail'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mRlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'mRlAddress'", RelativeLayout.class);
    target.mIbEdit = Utils.findRequiredViewAsType(source, R.id.ib_edit, "field 'mIbEdit'", ImageButton.class);
    target.imgOpenGray = Utils.findRequiredViewAsType(source, R.id.img_open_gray, "field 'imgOpenGray'", ImageView.class);
    target.mIvGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'mIvGoods'", NiceImageView.class);
    target.mTvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'mTvGoodName'", TextView.class);
    target.mTvRiceCoinNum = Utils.findRequiredViewAsType(source, R.id.tv_rice_coin_num, "field 'mTvRiceCoinNum'", MyTextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", MyTextView.class);
    target.mTvRiceCoin = Utils.findRequiredViewAsType(source, R.id.tv_rice_coin, "field 'mTvRiceCoin'", TextView.class);
    target.mTvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'mTvPayAmount'", TextView.class);
    // bt_save is looked up once as a plain View and then cast. The same instance backs both the
    // mBtSave field and the click listener.
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'mBtSave' and method 'onViewClicked'");
    target.mBtSave = Utils.castView(view, R.id.bt_save, "field 'mBtSave'", TextView.class);
    view7f0a00d1 = view;
    // The debouncing listener filters out repeat clicks that arrive in quick succession before it
    // forwards a click to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // fl_address is bound only for clicks. The lookup is still required, so the layout must
    // contain it.
    view = Utils.findRequiredView(source, R.id.fl_address, "method 'onViewClicked'");
    view7f0a0256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddRiceOrderActivity target = this.target;
    // Calling unbind twice throws instead of failing silently on the already-cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call hits the guard above.
    this.target = null;

    target.mTvDefault = null;
    target.mTvAddress = null;
    target.mTvAddAddress = null;
    target.mTvAddressDetail = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mRlAddress = null;
    target.mIbEdit = null;
    target.imgOpenGray = null;
    target.mIvGoods = null;
    target.mTvGoodName = null;
    target.mTvRiceCoinNum = null;
    target.mTvPrice = null;
    target.mTvRiceCoin = null;
    target.mTvPayAmount = null;
    target.mBtSave = null;

    // Removing the listeners breaks the reference from each view back to the activity.
    view7f0a00d1.setOnClickListener(null);
    view7f0a00d1 = null;
    view7f0a0256.setOnClickListener(null);
    view7f0a0256 = null;
  }
}
