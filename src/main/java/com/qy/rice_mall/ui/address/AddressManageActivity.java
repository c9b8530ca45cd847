/*
 * Shows the user's saved addresses and can return one to the screen that opened it. startMe passes
 * a checked id and a status flag; getLayoutId reads them and registers on RxBus. Each onResume
 * fetches the list again, marks the row whose id matches the checked id, and builds the adapter
 * only on the first load. A chosen address goes back as JSON in a ResultEvent on the "address"
 * tag, and the activity finishes. This happens on a row tap or when an AddressBean arrives on this
 * class's tag.
 */
package com.qy.rice_mall.ui.address;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.rice_mall.R;
import com.qy.rice_mall.R2;
import com.qy.rice_mall.api.ApiUtil;
import com.qy.rice_mall.bean.AddressBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.rice_mall.ui.address.adapter.AddressAdapter;
import com.qy.rice_mall.util.GsonUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.rice_mall.util.UiHelper;

import java.util.ArrayList;
import java.util.List;

public class AddressManageActivity extends BackActivity {

    @BindView(R2.id.rv)
    RecyclerView mRv;

    @BindView(R2.id.fl_add)
    FrameLayout mFlAdd;

    private List<AddressBean> mList = new ArrayList<>();

    /**
     * Replaced by the intent extra, which can be null when absent. The checks below go through
     * TextUtils, which accepts null.
     */
    private String mCheckedId = "";
    /**
     * Not used here except to pass it on to the edit screen.
     */
    private boolean status;
    private AddressAdapter mAdapter;

    public static void startMe(Context context, String checkedId, boolean status) {
        Intent intent = new Intent(context, AddressManageActivity.class);
        intent.putExtra("checkedId", checkedId);
        intent.putExtra("status", status);
        context.startActivity(intent);
    }

    /**
     * Sends an address that arrives on this class's tag back along the same path as a row tap,
     * then closes.
     */
    @Subscribe(tags = {@Tag("AddressManageActivity")})
    public void onEvent(AddressBean event) {
        RxBusUtil.postEvent("address", new ResultEvent(GsonUtil.toJson(event)));
        this.finish();
    }

    @Override
    protected int getLayoutId() {
        // The extras are read and the bus is registered here, during base setup, so both happen
        // before the first onResume fetch. The registration is paired with unRegister in
        // onDestroy.
        mCheckedId = getIntent().getStringExtra("checkedId");
        status = getIntent().getBooleanExtra("status", false);
        RxBusUtil.register(this);
        return R.layout.activity_address_manage_rice;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching on every resume makes changes from the edit screen show up on return.
        getData();
    }

    private void getData() {
        getLifeObservable(ApiUtil.getApi().userAddressList())
                .subscribe(new BaseObserver<List<AddressBean>>(mContext) {
                    @Override
                    public void receiveResult(List<AddressBean> data) {
                        // The server list replaces the old one. The adapter keeps the old list
                        // until initRv calls setNewData.
                        mList = data;
                        //列表为空时隐藏添加按钮
                        mFlAdd.setVisibility((mList.size() == 0) ? View.GONE : View.VISIBLE);
                        initRv();
                    }
                });
    }

    private void initRv() {
        // The checked flag is set on the fresh objects after each load. No row is ever unchecked
        // here, because each load brings new objects.
        if (!TextUtils.isEmpty(mCheckedId)) {
            for (AddressBean bean : mList) {
                if (bean.getId().equals(mCheckedId)) {
                    bean.setChecked(true);
                }
            }
        }
        // Adapter and listeners are created once. Later loads only swap the data, and the
        // listeners read mAdapter.getData(), so they always see the current list.
        if (mAdapter == null) {
            mRv.setLayoutManager(new LinearLayoutManager(mContext));
            mRv.setNestedScrollingEnabled(false);
            mAdapter = new AddressAdapter(mList);
            mRv.setAdapter(mAdapter);
            mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                // Only the edit child view is handled. It opens the edit screen with the row's id.
                if (view.getId() == R.id.tv_edit) {
                    AddressBean bean = mAdapter.getData().get(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", bean.getId());
                    bundle.putBoolean("status", status);
                    bundle.putString("tag", AddressManageActivity.class.getSimpleName());
                    AddressAddEditActivity.startMe(mContext, bundle);
                }
            });

            // The empty view opens the edit screen with an empty id, the same as the add button
            // that is hidden when the list is empty.
            mAdapter.setEmptyView(UiHelper.getEmptyView(mContext, R.drawable.pic_empty_address, view -> {
                Bundle bundle = new Bundle();
                bundle.putString("id", "");
                bundle.putBoolean("status", status);
                bundle.putString("tag", AddressManageActivity.class.getSimpleName());
                AddressAddEditActivity.startMe(mContext, bundle);
            }));
            // A checked id of "-1" leaves rows without a tap action. The listener is only set on
            // the first load, so later loads cannot change this.
            if (!TextUtils.equals(mCheckedId, "-1")) {
                mAdapter.setOnItemClickListener((adapter, view, position) -> {
                    RxBusUtil.postEvent("address", new ResultEvent(GsonUtil.toJson(mAdapter.getData().get(position))));
                    this.finish();
                });
            }
        } else {
            mAdapter.setNewData(mList);
        }
    }

    @OnClick(R2.id.fl_add)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        bundle.putString("id", "");
        bundle.putString("tag", AddressManageActivity.class.getSimpleName());
        bundle.putBoolean("status", status);
        AddressAddEditActivity.startMe(mContext, bundle);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the base teardown, so no bus event reaches this activity once it is
        // being destroyed.
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }
}
