/*
 * Bottom sheet offering a fixed list of reasons for cancelling an order. After the user picks and
 * confirms one, it sends a cancel request for the order id and, on success, posts a ResultEvent on
 * the caller's tag. The adapter's listener stores the selected reason, and confirm is refused with
 * a toast until a reason is stored.
 */
package com.qy.rice_mall.ui.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtils;
import com.qy.rice_mall.R;
import com.qy.rice_mall.R2;
import com.qy.rice_mall.api.ApiUtil;
import com.qy.rice_mall.base.BaseBottomSheetFragment;
import com.qy.rice_mall.bean.PickerItemBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.rice_mall.ui.dialog.adapter.MiCoinMallOrderCancelAdapter;
import com.qy.rice_mall.util.RxBusUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MiCoinMallOrderCancelDialog extends BaseBottomSheetFragment {
    @BindView(R2.id.ib_exit)
    ImageButton ibExit;
    @BindView(R2.id.rv)
    RecyclerView mRv;
    @BindView(R2.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R2.id.tv_confirm)
    TextView mTvConfirm;
    private MiCoinMallOrderCancelAdapter mAdapter;
    private String mId = "";
    /**
     * The last reason reported as selected. It is null until a row is picked.
     */
    private String mSysOrderCancelReason;
    /**
     * The event bus tag the success event is posted on, chosen by the caller through setId.
     */
    private String mTag;

    /**
     * Set this before confirming, because the request and the event both use mId and mTag.
     */
    public MiCoinMallOrderCancelDialog setId(String id, String tag) {
        mId = id;
        mTag = tag;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_mi_coin_mall_order_cancel_dialog;
    }

    @Override
    protected void initViews(View view) {
        initRv();
        initData();
    }

    private void initData() {
        List<PickerItemBean> pickerItemBeans = new ArrayList<>();
        PickerItemBean pickerItemBean = new PickerItemBean("暂时不需要这个商品");
        PickerItemBean pickerItemBean1 = new PickerItemBean("收货地址选择/填写有误");
        PickerItemBean pickerItemBean2 = new PickerItemBean("商品瑰色/款式/数量错选");
        PickerItemBean pickerItemBean3 = new PickerItemBean("价格有点贵");
        PickerItemBean pickerItemBean4 = new PickerItemBean("余额不足/支付方式不全");
        PickerItemBean pickerItemBean5 = new PickerItemBean("无法使用/少用/错用优惠券");
        PickerItemBean pickerItemBean6 = new PickerItemBean("没有运费险/七天无理由退货等保障");
        PickerItemBean pickerItemBean7 = new PickerItemBean("其他");

        pickerItemBeans.add(pickerItemBean);
        pickerItemBeans.add(pickerItemBean1);
        pickerItemBeans.add(pickerItemBean2);
        pickerItemBeans.add(pickerItemBean3);
        pickerItemBeans.add(pickerItemBean4);
        pickerItemBeans.add(pickerItemBean5);
        pickerItemBeans.add(pickerItemBean6);
        pickerItemBeans.add(pickerItemBean7);
        mAdapter.setNewData(pickerItemBeans);
    }

    private void initRv() {
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts with no data, and initData fills it right after this method returns.
        mAdapter = new MiCoinMallOrderCancelAdapter(null);
        mRv.setAdapter(mAdapter);
        // Only a selection updates the reason. A deselect does not clear the stored title.
        mAdapter.setListener((title, content, isSelect) -> {
                    if (isSelect) {
                        mSysOrderCancelReason = title;
                    }
                }
        );
    }

    @OnClick({R2.id.ib_exit, R2.id.tv_confirm, R2.id.tv_cancel})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ib_exit) {
            dismiss();
        } else if (id == R.id.tv_confirm) {
            // Without a picked reason, a toast is shown and no request is sent.
            if (TextUtils.isEmpty(mSysOrderCancelReason)) {
                ToastUtils.show("请选择取消订单原因！");
                return;
            }
            customerCancelOrder();
        } else if (id == R.id.tv_cancel) {
            dismiss();
        }
    }

    private void customerCancelOrder() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", mId);
        map.put("sysOrderCancelReason", mSysOrderCancelReason);
        // Posting the event and dismissing happen only in receiveResult, so the sheet stays open
        // when no result arrives.
        getLifeObservable(ApiUtil.getApi().customerCancelOrder(map)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object o) {
                RxBusUtil.postEvent(mTag, new ResultEvent(mId));
                dismiss();
            }
        });
    }
}
