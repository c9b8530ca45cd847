/*
 * Shows one employee's details and permissions and lets each permission be switched on or off.
 * startMe passes the employee id, which getLayoutId reads before init requests the detail. The
 * response fills the header and a two-level expandable list built by dealData. Toggling a switch
 * posts the change, and the switch state is set only when the request succeeds.
 */
package com.qy.material.ui.main.mine.permission;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.AddressBookUserInfoBean;
import com.qy.material.bean.PermissionBean;
import com.qy.material.util.Utils;
import com.qy.rice_mall.widget.NiceImageView;
import com.qy.rice_mall.widget.SwitchView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EmployeePermissionsActivity extends BackActivity {
    @BindView(R.id.iv_employee)
    NiceImageView mIvEmployee;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_position)
    TextView mTvPosition;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.view_phone)
    View mViewPhone;

    public static void startMe(Context context, String id) {
        Intent intent = new Intent(context, EmployeePermissionsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Read here because getLayoutId runs before init, and getDetail needs the id.
        mId = getIntent().getStringExtra("id");
        return R.layout.activity_employee_permissions;
    }

    @Override
    protected void init() {
        super.init();
        getDetail();
    }

    private void getDetail() {
        getLifeObservable(ApiUtil.getApi().selectEmployeePermissions(mId)).subscribe(new BaseObserver<AddressBookUserInfoBean>(mContext) {
            @Override
            public void receiveResult(AddressBookUserInfoBean model) {
                mData = model;
                initView();
            }
        });
    }

    private void initView() {
        GlideUtil.showWithUrl(mData.getHeadImgUrl(), mIvEmployee);
        mTvName.setText(mData.getUsername());
        mTvPhone.setText(mData.getPhone());

        // The position is shown only when Utils.isManager accepts the main position name; its text
        // is set either way.
        mTvPosition.setVisibility(Utils.isManager(mData.getMainPostion()) ? View.VISIBLE : View.GONE);
        mTvPosition.setText(mData.getMainPostion());


        mRv.setNestedScrollingEnabled(false);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        final com.qy.material.ui.main.organization.EmployeePermissionAdapter mAdapter = new com.qy.material.ui.main.organization.EmployeePermissionAdapter(dealData(mData.getApplicationPermissions()));
        mRv.setAdapter(mAdapter);

        // The adapter reports the switch, the requested state and the permission, and only the
        // permission id is forwarded to the server.
        mAdapter.setOnStateChangeListener((view, s, bean) -> {
            change(view, s, bean.getApplicationPermissionId());
        });

        // Expands the first group only when one exists.
        if (mAdapter.getData().size() > 0)
            mAdapter.expand(0);
    }

    /**
     * Sends the permission id, the employee id and the requested state s (1 means on); setOpened(s
     * == 1) runs only in the success callback.
     */
    private void change(SwitchView view, int s, String applicationPermissionId) {
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("applicationPermissionId", applicationPermissionId);
        objectMap.put("employeeId", mId);
        objectMap.put("onOff", s);
        getLifeObservable(ApiUtil.getApi().onOffPermissions(objectMap)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object o) {
                view.setOpened(s == 1);
            }
        });
    }

    /**
     * Turns the flat permission list into groups. Each type-2 entry becomes a level-0 group with
     * its children as level-1 items. Every other entry becomes a level-1 child of one extra group,
     * which is appended last even when it has no children. For example, [A(type 2: a1, a2), B(type
     * 1)] becomes [A{a1, a2}, other{B}].
     */
    private List<PermissionBean> dealData(List<PermissionBean> data) {
        List<PermissionBean> list = new ArrayList<>();

        // Collects all permissions that are not grouped (type != 2)
        final PermissionBean permissionBean = new PermissionBean();
        permissionBean.setItemType(0).setName("其他权限");

        for (PermissionBean bean : data) {
            if (bean.getType() == 2) {
                bean.setItemType(0);
                for (PermissionBean childrenList : bean.getChildrenLists()) {
                    childrenList.setItemType(1);
                    bean.addSubItem(childrenList);
                }
                list.add(bean);
            } else {
                bean.setItemType(1);
                permissionBean.addSubItem(bean);
            }
        }

        list.add(permissionBean);
        return list;
    }

    private String mId;
    private AddressBookUserInfoBean mData;

    @OnClick(R.id.view_phone)
    public void onViewClicked() {
        // Dialing waits until the detail has loaded, since the phone number comes from mData.
        if (mData != null)
            Utils.toDial(mContext, mData.getPhone());
    }
}
