/*
 * Room picker that shows the home's rooms as a three-column grid of checkable labels. Optional
 * extras pre-check rooms, switch to single choice, show a reset button and add a footer where
 * custom rooms can be typed in. On confirm, the checked labels and checked custom rooms are joined
 * with commas and posted as a "chooseRoom" result event, and the screen closes. The room list is
 * fetched using the homeId held in SpUtil, not one from the intent.
 */
package com.qy.material.ui.mainprocess;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.SpUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.rice_mall.bean.PickerItemBean;
import com.qy.material.bean.RoomBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.common.PickerLabelAdapter;
import com.qy.material.util.DialogHelper;
import com.qy.rice_mall.util.RxBusUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Deprecated()
public class SelectRoomActivity extends BackActivity {

    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.bt_confirm)
    MyTextView mBtConfirm;
    @BindView(R.id.bt_reset)
    MyTextView mBtReset;

    private PickerLabelAdapter mAdapter;
    private CustomerRoomAdapter mCustomerRoomAdapter;

    /**
     * mCheckedId is a comma-separated list of room names to pre-check.
     */
    private String mCheckedId;
    private boolean singleChoose;
    private boolean showReset;

    public static void startMe(Context context, String checkedId) {
        Intent intent = new Intent(context, SelectRoomActivity.class);
        intent.putExtra("checkedId", checkedId);
        intent.putExtra("singleChoose", false);
        context.startActivity(intent);
    }

    /**
     * The bundle can carry any of the extras read in getLayoutId and init, such as singleChoose or
     * showReset.
     */
    public static void startMe(Context context, Bundle bundle) {
        Intent intent = new Intent(context, SelectRoomActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void startMe(Context context) {
        Intent intent = new Intent(context, SelectRoomActivity.class);
        intent.putExtra("showAddCustomer", true);
        context.startActivity(intent);
    }

    public static void startMe(Context context, String checkedId, boolean showAddCustomer) {
        Intent intent = new Intent(context, SelectRoomActivity.class);
        intent.putExtra("checkedId", checkedId);
        intent.putExtra("showAddCustomer", showAddCustomer);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // The extras are read here so the fields are set before init, which applies singleChoose
        // and showReset.
        mCheckedId = getIntent().getStringExtra("checkedId");
        singleChoose = getIntent().getBooleanExtra("singleChoose", false);
        showReset = getIntent().getBooleanExtra("showReset", false);
        return R.layout.activity_select_room;
    }

    @Override
    protected void init() {
        super.init();
        mRv.setNestedScrollingEnabled(false);
        mRv.setLayoutManager(new GridLayoutManager(mContext, 3));
        mAdapter = new PickerLabelAdapter(new ArrayList<>());
        mAdapter.setSingleChoose(singleChoose);
        mRv.setAdapter(mAdapter);
        // The custom-room footer exists only with this flag. Without it mCustomerRoomAdapter stays
        // null, which the confirm handler checks for.
        if (getIntent().getBooleanExtra("showAddCustomer", false)) {
            View customView = LayoutInflater.from(mContext).inflate(R.layout.layout_add_customer_room, null, false);
            mAdapter.addFooterView(customView);
            RecyclerView rvOther = customView.findViewById(R.id.rv_other);
            rvOther.setLayoutManager(new GridLayoutManager(mContext, 3));
            rvOther.setAdapter(mCustomerRoomAdapter = new CustomerRoomAdapter(new ArrayList<>()));
            customView.findViewById(R.id.view_add).setOnClickListener(view -> {
                DialogHelper.showEditDialog(mContext, "房间名称", "请输入房间名称", 1,
                        content -> {
                            // Each entered name is added as a new RoomBean to the footer grid.
                            mCustomerRoomAdapter.addData(new RoomBean(content));
                        });
            });
        }
        mBtReset.setVisibility(showReset ? View.VISIBLE : View.GONE);
        getData();
    }

    private void getData() {
        getLifeObservable(ApiUtil.getApi().getRoomListByHomeId(SpUtil.getValue("homeId"))).subscribe(new BaseObserver<List<String>>(mContext) {
            @Override
            public void receiveResult(List<String> bean) {
                List<PickerItemBean> list = new ArrayList<>();
                for (String room : bean) {
                    list.add(new PickerItemBean(room));
                }
                // Pre-checks rooms by exact text match against the split list. For example, with
                // mCheckedId "A,C" and rooms A, B and C, the rooms A and C start checked.
                if (!TextUtils.isEmpty(mCheckedId)) {
                    String[] checkedIds = mCheckedId.split(",");
                    for (PickerItemBean item : list) {
                        if (Arrays.asList(checkedIds).contains(item.getText())) {
                            item.setChecked(true);
                        }
                    }
                }
                mAdapter.setNewData(list);
            }
        });
    }


    @OnClick({R.id.bt_confirm, R.id.bt_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_confirm:
                // For example, with checked labels "A" and checked custom rooms "B", the result is
                // "A,B". If no labels are checked, the custom string is used alone.
                String checked = mAdapter.getCheckedItem();
                if (mCustomerRoomAdapter != null) {
                    String custom = mCustomerRoomAdapter.getCheckedStr();
                    if (!TextUtils.isEmpty(custom)) {
                        checked = TextUtils.isEmpty(checked) ? custom : checked + "," + custom;
                    }
                }
                // With nothing checked, a toast is shown and the screen stays open without posting
                // an event.
                if (TextUtils.isEmpty(checked)) {
                    ToastUtil.showShortToast("请至少选中一个");
                    return;
                }
                // Listeners on the bus pick this result up by the "chooseRoom" key; the payload is
                // the comma-joined string.
                RxBusUtil.postEvent(new ResultEvent("chooseRoom", checked));
                finish();
                break;
            case R.id.bt_reset:
                // Reset only acts on the main label grid; the custom rooms in the footer are left
                // unchanged.
                mAdapter.reset();
                break;
            default:
                break;
        }
    }
}
