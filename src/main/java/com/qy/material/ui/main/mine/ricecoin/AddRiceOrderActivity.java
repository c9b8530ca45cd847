/*
 * Shows an order confirmation for one RiceGoodsBean passed in the launching Intent: it fills the
 * goods summary and asks the API for the default address. Any AddressBean posted on the RxBus
 * while the screen is registered replaces that address. Both address sources pass through
 * resetAddress, which keeps mDefaultAddress, addressId and the address views in step. Submitting
 * posts the goods and address to submitOrder, and on success it opens PayCentreActivity with the
 * price and the returned order id. Registering on the bus in getLayoutId is matched by
 * unregistering in onDestroy.
 */
package com.qy.material.ui.main.mine.ricecoin;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.rice_mall.bean.AddressBean;
import com.qy.material.bean.OrderResultBean;
import com.qy.material.bean.RiceGoodsBean;
import com.qy.material.ui.main.mine.my.PayCentreActivity;
import com.qy.material.ui.main.setting.AddressManageActivity;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.rice_mall.widget.NiceImageView;

import java.util.HashMap;
import java.util.Map;

/**
 * 提交购买订单
 */
public class AddRiceOrderActivity extends BackActivity {


    @BindView(R.id.tv_default)
    TextView mTvDefault;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_add_address)
    TextView mTvAddAddress;
    @BindView(R.id.tv_address_detail)
    TextView mTvAddressDetail;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.rl_address)
    RelativeLayout mRlAddress;
    @BindView(R.id.ib_edit)
    ImageButton mIbEdit;
    @BindView(R.id.img_open_gray)
    ImageView imgOpenGray;
    @BindView(R.id.iv_goods)
    NiceImageView mIvGoods;
    @BindView(R.id.tv_good_name)
    TextView mTvGoodName;
    @BindView(R.id.tv_rice_coin_num)
    MyTextView mTvRiceCoinNum;
    @BindView(R.id.tv_price)
    MyTextView mTvPrice;
    @BindView(R.id.tv_rice_coin)
    TextView mTvRiceCoin;
    @BindView(R.id.tv_pay_amount)
    TextView mTvPayAmount;
    @BindView(R.id.bt_save)
    TextView mBtSave;

    /**
     * This is null when the Intent has no "data" extra. In that case init neither loads an address
     * nor fills the goods views.
     */
    private RiceGoodsBean mData;
    private AddressBean mDefaultAddress;
    /**
     * Starts empty and is replaced only when a non-null address arrives in resetAddress. A null
     * address does not reset it.
     */
    private String addressId = "";

    /**
     * The bean travels as a Serializable extra under the key "data", which must match the key
     * getLayoutId reads.
     */
    public static void startMe(Context context, RiceGoodsBean data) {
        Intent intent = new Intent(context, AddRiceOrderActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);

    }

    @Override
    protected int getLayoutId() {
        // Setup happens inside getLayoutId, so mData is already read when init runs. The bus
        // registration made here must be matched by unRegister in onDestroy.
        mData = (RiceGoodsBean) getIntent().getSerializableExtra("data");
        RxBusUtil.register(this);
        return R.layout.activity_add_rice_order;
    }

    /**
     * The bus delivers any posted AddressBean here, and it follows the same path as the API
     * result. A later post therefore overrides the default address.
     */
    @Subscribe
    public void setAddress(AddressBean address) {
        resetAddress(address);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the superclass teardown so that no further bus events reach a
        // destroyed activity.
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init() {
        super.init();

        mBtSave.setText("提交订单");
        mIbEdit.setVisibility(View.GONE);
        imgOpenGray.setVisibility(View.VISIBLE);

        // INVISIBLE keeps the address block's space in the layout while it stays empty until an
        // address arrives.
        mRlAddress.setVisibility(View.INVISIBLE);
        if (mData != null) {
            getDefaultAddress();
            initView();
        }


    }

    private void initView() {
        GlideUtil.showWithUrl(mData.getThumbnail(), mIvGoods);
        mTvGoodName.setText(mData.getName());
        // Concatenating with an empty string turns the value into text. The price appears twice:
        // once as "+¥" next to the coin count and once as the amount to pay.
        mTvRiceCoinNum.setText("" + mData.getRice());
        mTvPrice.setText("+¥" + mData.getPrice());
        mTvRiceCoin.setText("" + mData.getRice());
        mTvPayAmount.setText("¥" + mData.getPrice());

    }

    private void getDefaultAddress() {
        getLifeObservable(ApiUtil.getApi().defaultAddress()).subscribe(new BaseObserver<AddressBean>(mContext) {
            @Override
            public void receiveResult(AddressBean result) {
                resetAddress(result);
            }
        });
    }

    /**
     * A null address hides the block and shows the add-address prompt. Otherwise the block is
     * filled, and the region is built by joining province, city and district with no separator.
     */
    private void resetAddress(AddressBean defaultAddress) {
        mDefaultAddress = defaultAddress;
        if (mDefaultAddress == null) {
            mRlAddress.setVisibility(View.INVISIBLE);
            mTvAddAddress.setVisibility(View.VISIBLE);
        } else {
            addressId = defaultAddress.getId();
            mRlAddress.setVisibility(View.VISIBLE);
            mTvAddAddress.setVisibility(View.GONE);
            mTvDefault.setVisibility(defaultAddress.getSetDefault() == 1 ? View.VISIBLE : View.GONE);
            mTvAddress.setText(defaultAddress.getSheng() + defaultAddress.getShi() + defaultAddress.getQu());
            mTvAddressDetail.setText(defaultAddress.getAddress());
            mTvName.setText(defaultAddress.getName());
            mTvPhone.setText(Utils.getFormatPhone(defaultAddress.getPhone()));
        }
    }

    /**
     * Saving requires both an address and goods data. The address picker gets "-1" when no address
     * is set, otherwise the current id.
     */
    @OnClick({R.id.bt_save, R.id.fl_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_save:
                if (mDefaultAddress == null) {
                    ToastUtil.showShortToast("请先选择收货地址");
                    return;
                }
                if (mData == null) {
                    return;
                }
                commit();
                break;
            case R.id.fl_address:
                AddressManageActivity.startMe(mContext, mDefaultAddress == null ? "-1" : mDefaultAddress.getId());
                break;
        }
    }

    private void commit() {

        Map<String, Object> map = new HashMap<>();
        // The address is read back from the two TextViews, so the server receives exactly the
        // joined region and detail text that the user sees.
        map.put("address", mTvAddress.getText().toString() + mTvAddressDetail.getText().toString());
        map.put("payPrice", mData.getPrice());
        map.put("payRice", mData.getRice());
        map.put("phone", mDefaultAddress.getPhone());
        map.put("receiverName", mDefaultAddress.getName());
        map.put("riceGoodsId", mData.getId());
        map.put("addressId", addressId);
        getLifeObservable(ApiUtil.getApi().submitOrder(map)).subscribe(new BaseObserver<OrderResultBean>(mContext) {
            @Override
            public void receiveResult(OrderResultBean result) {
                // The price sent to the payment screen comes from mData, not from the server
                // result. The order id is turned into a String by concatenation.
                PayCentreActivity.startMe(mContext, mData.getPrice(), result.getOrderId() + "");
            }
        });

    }


}
