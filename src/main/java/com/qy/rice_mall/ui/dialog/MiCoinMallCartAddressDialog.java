/*
 * Bottom sheet that lists the user's saved addresses, fetched from the server, and lets them pick,
 * edit or add one. initViews builds the RecyclerView adapter first and then loads the data, so
 * initUi can mark the entry whose id matches mCheckedId before passing the list to the adapter.
 * Edit and add both open AddressAddEditActivity with the tag "MiCoinMallCartAddressDialog", the
 * same tag onEvent listens on, so saved changes come back into this list. When a checked id was
 * given, tapping a row posts that address on the "address" tag and closes the sheet.
 */
package com.qy.rice_mall.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.LogUtil;
import com.qy.rice_mall.R;
import com.qy.rice_mall.R2;
import com.qy.rice_mall.api.ApiUtil;
import com.qy.rice_mall.base.BaseBottomSheetFragment;
import com.qy.rice_mall.bean.AddressBean;
import com.qy.rice_mall.ui.adapter.MiCoinMallCartAddressAdapter;
import com.qy.rice_mall.ui.address.AddressAddEditActivity;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.rice_mall.util.UiHelper;

import java.util.ArrayList;
import java.util.List;

public class MiCoinMallCartAddressDialog extends BaseBottomSheetFragment {

    @BindView(R2.id.ib_exit)
    ImageButton ibExit;
    @BindView(R2.id.rv)
    RecyclerView mRv;
    @BindView(R2.id.ll_bt)
    LinearLayout mLlBt;
    @BindView(R2.id.tv_confirm)
    TextView mTvConfirm;

    private MiCoinMallCartAddressAdapter mAdapter;
    private String mCheckedId = "";
    private List<AddressBean> mList = new ArrayList<>();


    /**
     * Call this before the views are set up, because initRv reads mCheckedId once to decide
     * whether tapping a row selects an address.
     */
    public MiCoinMallCartAddressDialog setCheckedId(String id){
        mCheckedId = id;
        return this;
    }


    @Override
    protected int getLayoutId() {
        // Event bus registration happens here rather than in a lifecycle callback, and onDestroy
        // undoes it.
        RxBusUtil.register(this);
        return R.layout.layout_dialog_mi_coin_mall_cart;
    }

    /**
     * Receives an address saved in AddressAddEditActivity. A row with the same id is updated in
     * place and redrawn. If no row matches, as after adding a new address, the whole list is
     * fetched again.
     */
    @Subscribe(tags = {
                       @Tag(value = "MiCoinMallCartAddressDialog")})
    public void onEvent(AddressBean bean) {
        LogUtil.e("111111");
        boolean found = false;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            AddressBean addressBean = mAdapter.getData().get(i);
            if (TextUtils.equals(addressBean.getId(), bean.getId())) {
                found = true;
                addressBean.setAddress(bean.getAddress());
                addressBean.setQu(bean.getQu());
                addressBean.setSheng(bean.getSheng());
                addressBean.setShi(bean.getShi());
                addressBean.setPhone(bean.getPhone());
                addressBean.setName(bean.getName());
                addressBean.setSetDefault(bean.getSetDefault());
                mAdapter.notifyItemChanged(i);
            }
        }
        if (!found) {
            initData();
        }
    }

    @Override
    protected void initViews(View view) {
        initRv();
        initData();
    }


    private void initRv() {
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new MiCoinMallCartAddressAdapter(null);
        mRv.setAdapter(mAdapter);
        // With no addresses, the empty view itself opens the add screen and passes an empty id.
        mAdapter.setEmptyView(UiHelper.getWhiteEmptyView(mContext, R.drawable.pic_empty_address, v -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", "");
            bundle.putBoolean("status", true);
            bundle.putString("tag", "MiCoinMallCartAddressDialog");
            AddressAddEditActivity.startMe(mContext, bundle);
        }, ""));
        //地址编辑
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            AddressBean addressBean = (AddressBean) adapter.getData().get(position);
            if (view.getId() == R.id.tv_edit) {
                Bundle bundle = new Bundle();
                bundle.putString("id", addressBean.getId());
                bundle.putBoolean("status", true);
                bundle.putString("tag", "MiCoinMallCartAddressDialog");
                AddressAddEditActivity.startMe(mContext, bundle);
            }
        });
        // Rows can be selected only when a checked id was supplied. Otherwise the only row action
        // is the edit button.
        if (!TextUtils.isEmpty(mCheckedId)) {
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                RxBusUtil.postEvent("address", mAdapter.getData().get(position));
                dismiss();
            });
        }
    }

    private void initData() {
        getLifeObservable(ApiUtil.getApi().userAddressList()).subscribe(new BaseObserver<List<AddressBean>>(mContext) {
            @Override
            public void receiveResult(List<AddressBean> addressBeans) {
                mList = addressBeans;
                // The bottom bar holding the add button is hidden while the list is empty, which
                // leaves the empty view's own add action.
                mLlBt.setVisibility(mList.size() == 0 ? View.GONE : View.VISIBLE);
                initUi();
            }
        });
    }

    private void initUi() {
        // The unbraced if guards the whole loop, so with no checked id nothing is marked. Each
        // entry whose id equals mCheckedId gets its checked flag set before the list reaches the
        // adapter.
        if (!TextUtils.isEmpty(mCheckedId))
        for (int i = 0; i < mList.size(); i++) {
            AddressBean addressBean = mList.get(i);
            if (addressBean.getId().equals(mCheckedId)){
                addressBean.setChecked(true);
            }
        }
        mAdapter.setNewData(mList);
    }


    @OnClick({R2.id.ib_exit, R2.id.tv_confirm})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ib_exit) {
            dismiss();
        } else if (id == R.id.tv_confirm) {
            Bundle bundle = new Bundle();
            bundle.putString("id", "");
            bundle.putBoolean("status", true);
            bundle.putString("tag", "MiCoinMallCartAddressDialog");
            AddressAddEditActivity.startMe(mContext, bundle);
        }
    }


    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }
}
