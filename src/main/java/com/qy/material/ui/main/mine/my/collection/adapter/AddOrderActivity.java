/*
 * Confirms an order built from a cart snapshot passed in by startMe. It shows the goods in a
 * read-only cart list, a running total, the delivery address from the snapshot and an optional
 * delivery time picked from a bottom sheet. Address and time taps open other screens or the
 * picker. Commit serializes every cart line plus the address id into a request, and on success
 * opens the payment screen with the returned total and order number.
 */
package com.qy.material.ui.main.mine.my.collection.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.rice_mall.bean.AddressBean;
import com.qy.material.bean.PreOrderBean;
import com.qy.material.bean.ShoppingCarSettleBean;
import com.qy.material.ui.main.mine.my.PayCentreActivity;
import com.qy.material.ui.main.setting.AddressManageActivity;
import com.qy.material.util.BottomSheetDialogHelper;
import com.qy.material.util.HtmlUtils;
import com.qy.material.util.Utils;

import java.util.HashMap;
import java.util.Map;

public class AddOrderActivity extends BackActivity {

    @BindView(R.id.view_checked)
    View mViewChecked;
    @BindView(R.id.tv_default)
    TextView mTvDefault;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_address_detail)
    TextView mTvAddressDetail;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.view_divider)
    View mViewDivider;
    @BindView(R.id.ib_edit)
    ImageButton mIbEdit;
    @BindView(R.id.rl_address)
    RelativeLayout mRlAddress;
    @BindView(R.id.fl_address)
    FrameLayout mFlAddress;
    @BindView(R.id.rv_goods)
    RecyclerView mRvGoods;
    @BindView(R.id.tv_send_time)
    MyTextView mTvSendTime;
    @BindView(R.id.ll_container)
    LinearLayout mLlContainer;
    @BindView(R.id.tv_total_price)
    TextView mTvTotalPrice;
    @BindView(R.id.bt_commit)
    TextView mBtCommit;
    /**
     * Cart snapshot from the intent. When it is null, the views are never filled, and commit is
     * refused.
     */
    private ShoppingCarSettleBean mData;
    private AddressBean mDefaultAddress;
    private ShoppingCarAdapter mAdapter;
    /**
     * Bottom-sheet time picker. It is created only in initView, so it stays null when no snapshot
     * arrived.
     */
    private BaseBottomSheetDialog mTimePicker;

    public static void startMe(Context context, ShoppingCarSettleBean data) {
        Intent intent = new Intent(context, AddOrderActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Reads the serialized snapshot that startMe put under the "data" key.
        mData = (ShoppingCarSettleBean) getIntent().getSerializableExtra("data");
        return R.layout.activity_add_order;
    }

    @Override
    protected void init() {
        super.init();
        // The address card's edit button is hidden on this screen in every case.
        mIbEdit.setVisibility(View.GONE);
        // Without a snapshot, mAdapter, mDefaultAddress and mTimePicker all stay null. The click
        // handlers guard the cases that would reach them.
        if (mData != null) {
            initView();
        }
    }

    private void initView() {
        mRvGoods.setNestedScrollingEnabled(false);
        mRvGoods.setLayoutManager(new LinearLayoutManager(mContext));
        // The list is shown without quantity controls or check boxes, but with the per-item note
        // field.
        mAdapter = new ShoppingCarAdapter(mData.getList()).setOptionsEditable(false).setShowChecked(false).setShowLeaveWord(true);
        mRvGoods.setAdapter(mAdapter);
        // Shows the adapter's own total first. The listener below then rewrites it whenever a
        // count changes.
        mTvTotalPrice.setText(HtmlUtils.getAmountPrimary(mAdapter.getTotal()));
        mAdapter.setOnCountChangeListener(total -> mTvTotalPrice.setText(HtmlUtils.getAmountPrimary(total)));

        mDefaultAddress = mData.getAddressBean();
        // The default tag appears only when setDefault is exactly 1.
        mTvDefault.setVisibility(mDefaultAddress.getSetDefault() == 1 ? View.VISIBLE : View.GONE);
        // The three region parts are joined with no separator, before the street detail line.
        mTvAddress.setText(mDefaultAddress.getSheng() + mDefaultAddress.getShi() + mDefaultAddress.getQu());
        mTvAddressDetail.setText(mDefaultAddress.getAddress());
        mTvName.setText(mDefaultAddress.getName());
        mTvPhone.setText(Utils.getFormatPhone(mDefaultAddress.getPhone()));
        // A picked value is written straight into the send-time view, and commit reads it from
        // there.
        mTimePicker = BottomSheetDialogHelper.getTimePicker(mContext, content -> mTvSendTime.setText(content), "");
    }

    @OnClick({R.id.fl_address, R.id.tv_send_time, R.id.bt_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_address:
                // Passes "-1" as the address id when no address was loaded.
                AddressManageActivity.startMe(mContext, mDefaultAddress == null ? "-1" : mDefaultAddress.getId());
                break;
            case R.id.tv_send_time:
                if (mTimePicker != null) {
                    mTimePicker.show();
                }
                break;
            case R.id.bt_commit:
                // Nothing to submit without a snapshot, so the tap is ignored.
                if (mData == null) return;
                commit();
                break;
        }
    }

    private void commit() {
        Map<String, Object> map = new HashMap<>();
        // All cart lines, notes included, are sent as one JSON string.
        map.put("cartStr", new Gson().toJson(mAdapter.getAllList()));
        map.put("addressId", mDefaultAddress.getId());
        // deliverTime is added only when a time was picked. With no time, the map holds just
        // cartStr and addressId.
        if (!TextUtils.isEmpty(mTvSendTime.getText().toString())) {
            map.put("deliverTime", mTvSendTime.getText().toString());
        }
        getLifeObservable(ApiUtil.getApi().cartSubmitOrder(map))
                .subscribe(new BaseObserver<PreOrderBean>(mContext) {
                    @Override
                    public void receiveResult(PreOrderBean data) {
                        // Moves on to payment using the server's total and combined order number,
                        // not the locally shown total.
                        PayCentreActivity.startMe(AddOrderActivity.this.mContext, data.getTotalPrice(), data.getTogetherOrderNo());
                    }
                });
    }
}
