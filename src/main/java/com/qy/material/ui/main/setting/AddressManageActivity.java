/*
 * Lists the user's addresses and opens AddressAddEditActivity to edit one or add one. The list is
 * reloaded in onResume, so changes made on the form show up on return. The checkedId extra, read
 * in getLayoutId, drives two things. It decides which address is marked checked in getData. It
 * also decides in init whether tapping a row posts that AddressBean on RxBus and closes the
 * screen.
 */
package com.qy.material.ui.main.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.rice_mall.bean.AddressBean;
import com.qy.material.ui.main.setting.adapter.AddressAdapter;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.ui.address.AddressAddEditActivity;
import com.qy.rice_mall.util.RxBusUtil;

import java.util.List;

/**
 * 收货地址: the user's shipping addresses; add or edit one on the address form. Opened with the id
 * of the current address (an order screen) a tap picks the address: it is posted as AddressBean
 * and the screen closes. Opened with "-1" (settings, or no address yet) it only manages them.
 */
public class AddressManageActivity extends BackActivity {

    /**
     * Either a real address id or "-1"; getData and init both compare against it.
     */
    private String mCheckedId;
    private AddressAdapter mAdapter;

    public static void startMe(Context context, String checkedId) {
        Intent intent = new Intent(context, AddressManageActivity.class);
        intent.putExtra("checkedId", checkedId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        mCheckedId = getIntent().getStringExtra("checkedId");
        return R.layout.activity_address_manage;
    }

    @Override
    protected void init() {
        super.init();
        BackActionBar backBar = findViewById(R.id.backbar);
        backBar.setTitle("收货地址");
        backBar.getTvTiTle().setOnClickListener(v -> finish());
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts empty; getData fills it on each resume.
        mAdapter = new AddressAdapter(new java.util.ArrayList<>());
        rv.setAdapter(mAdapter);
        // Only the edit button among the row's children reacts; it opens the form for that row's
        // id.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.ib_edit) {
                toAddEdit(mAdapter.getData().get(position).getId());
            }
        });
        // Rows become selectable for anything but "-1", including a null extra, because
        // TextUtils.equals(null, "-1") is false.
        if (!TextUtils.equals(mCheckedId, "-1")) {
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                RxBusUtil.postEvent(mAdapter.getData().get(position));
                finish();
            });
        }
        findViewById(R.id.bt_add).setOnClickListener(v -> toAddEdit(""));
    }

    /**
     * The add button passes an empty id, and editing passes the row's id. The status flag is
     * always false here, and the tag names this screen as the caller.
     */
    private void toAddEdit(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putBoolean("status", false);
        bundle.putString("tag", AddressManageActivity.class.getSimpleName());
        AddressAddEditActivity.startMe(mContext, bundle);
    }

    /**
     * Reloading on every resume means the first load also happens here, not in init.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    private void getData() {
        getLifeObservable(ApiUtil.getApi().userAddressList(100, 1))
                .subscribe(new BaseObserver<List<AddressBean>>(mContext) {
                    @Override
                    public void receiveResult(List<AddressBean> data) {
                        // With checkedId "12", only the bean whose id is "12" is checked and all
                        // others are unchecked. With "-1", no real id matches, so every address is
                        // unchecked. With an empty or null id, the server's flags are left as they
                        // are, and setNewData runs even when data is null.
                        if (data != null && !TextUtils.isEmpty(mCheckedId)) {
                            for (AddressBean bean : data) {
                                bean.setChecked(TextUtils.equals(bean.getId(), mCheckedId));
                            }
                        }
                        mAdapter.setNewData(data);
                    }
                });
    }
}
