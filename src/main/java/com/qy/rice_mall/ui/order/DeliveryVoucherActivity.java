/*
 * Shows the delivery voucher for one order. startMe passes the order id as an intent extra, and
 * getLayoutId reads it back before init runs. init then asks the API for the order's delivery
 * certificate. When that result arrives, the recipient's contact and address go into one text
 * view, and the certificate's JSON media list fills a read-only grid.
 */
package com.qy.rice_mall.ui.order;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.rice_mall.R;
import com.qy.rice_mall.api.ApiUtil;
import com.qy.rice_mall.bean.OrderDeliverCertificateBean;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.rice_mall.ui.adapter.PhotoVideoAdapter;
import com.qy.rice_mall.util.GsonUtil;

import java.util.List;

public class DeliveryVoucherActivity extends BackActivity {
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.rv)
    RecyclerView mRv;

    private String mId;

    /**
     * Stores the id under the "id" key, which is the key getLayoutId reads.
     */
    public static void startMe(Context context, String id) {
        Intent intent = new Intent(context, DeliveryVoucherActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // The id is read here so that mId is set before init() sends the request; if the extra is
        // absent, mId is null.
        mId = getIntent().getStringExtra("id");
        return R.layout.activity_delivery_voucher;
    }

    @Override
    protected void init() {
        super.init();
        initData();
    }

    private void initData() {
        // The screen is filled only inside receiveResult, so the views stay empty until the
        // request succeeds.
        getLifeObservable(ApiUtil.getApi().queryOrderDeliverCertificate(mId)).subscribe(new BaseObserver<OrderDeliverCertificateBean>(mContext) {
            @Override
            public void receiveResult(OrderDeliverCertificateBean orderDeliverCertificateBean) {
                initUi(orderDeliverCertificateBean);
            }
        });
    }

    private void initUi(OrderDeliverCertificateBean bean) {
        // Name and phone are separated by commas, but province, city, district and detail are
        // joined with no separator, e.g. "Li,138,ABCroom 1"; a null getter shows up as the text
        // "null".
        mTvAddress.setText(bean.getSysAddressName() + "," + bean.getSysAddressPhone() + "," + bean.getSysAddressSheng() + bean.getSysAddressShi() + bean.getSysAddressQu() + bean.getSysAddressDetail());
        //送货凭证
        str2PhotoVideoList(mContext,mRv,bean.getSysDeliverCertificate());

    }
    /**
     * Static, so any caller with a RecyclerView can reuse it; the JSON must be an array of
     * PhotoVideoBean objects, which are shown three per row with editing turned off.
     */
    public static void str2PhotoVideoList(Context mContext,RecyclerView mRv,String json){
        List<PhotoVideoBean> list = GsonUtil.parseJsonToList(json,new TypeToken<List<PhotoVideoBean>>() {
        }.getType());
        mRv.setNestedScrollingEnabled(false);
        mRv.setLayoutManager(new GridLayoutManager(mContext, 3));
        mRv.setAdapter(new PhotoVideoAdapter(list, mContext).setEditable(false));

    }
}
