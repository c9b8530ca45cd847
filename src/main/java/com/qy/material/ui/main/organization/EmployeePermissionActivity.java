/*
 * Shows one employee's permissions as expandable groups whose switches turn each permission on or
 * off for that employee. The user id comes from the launching intent. The permission list is
 * fetched from the server and regrouped by dealData into headers and child rows before it reaches
 * EmployeePermissionAdapter. Toggling a switch goes through changeState, which flips the switch
 * only after the server accepts the change. Long-pressing a child row opens a bottom sheet that
 * starts EmployeeBatchOperateActivity to transfer or share that permission.
 */
package com.qy.material.ui.main.organization;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.PermissionBean;
import com.qy.rice_mall.widget.SwitchView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EmployeePermissionActivity extends BackActivity {

    /**
     * Read from the intent in getLayoutId and sent as the employee id with every request below.
     */
    private String mUserId;
    @BindView(R.id.rv)
    RecyclerView mRv;
    private EmployeePermissionAdapter mAdapter;
    /**
     * The child row last long-pressed; the dialog's click handlers read its permission id.
     */
    private PermissionBean mCurrentBean;

    public static void startMe(Context context, String userId) {
        Intent intent = new Intent(context, EmployeePermissionActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        getData();
    }

    private void getData() {
        getLifeObservable(ApiUtil.getApi().employeeAuthority(mUserId))
                .subscribe(new BaseObserver<List<PermissionBean>>(mContext) {

                    @Override
                    public void receiveResult(List<PermissionBean> data) {
                        mRv.setNestedScrollingEnabled(false);
                        mRv.setLayoutManager(new LinearLayoutManager(mContext));
                        // The adapter gets dealData's regrouped list, not the raw server list.
                        mAdapter = new EmployeePermissionAdapter(dealData(data));
                        mRv.setAdapter(mAdapter);
                        // dealData always appends the '其他权限' group, so the adapter list is never
                        // empty. When the server returns nothing, that lone group stays collapsed.
                        if (data.size() > 0) {
                            mAdapter.expand(0);
                        }

                        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
                            // The position indexes the adapter's flat list, which includes the
                            // child rows of expanded groups, so it maps directly to the pressed
                            // row.
                            mCurrentBean = mAdapter.getData().get(position);
                            // Only child rows (item type 1) open the dialog; long-pressing a group
                            // header does nothing.
                            if (mCurrentBean.getItemType() == 1) {
                                //长按显示选择
                                showSelectDialog();
                            }

                            return false;
                        });
                        mAdapter.setOnStateChangeListener((view, state, bean) -> changeState(view, state, bean));
                    }
                });
    }

    /**
     * The state is 1 for on and 2 for off, as sent by the adapter. The switch is set only when the
     * request succeeds. For example, state 2 ends in setOpened(false).
     */
    private void changeState(SwitchView view, int state, PermissionBean bean) {
        Map<String, Object> params = new HashMap<>();
        params.put("applicationPermissionId", bean.getApplicationPermissionId());
        params.put("employeeId", mUserId);
        params.put("onOff", state);
        getLifeObservable(ApiUtil.getApi().onOffPermission(params))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object o) {
                        view.setOpened(state == 1);
                    }
                });
    }

    /**
     * Builds a bottom-anchored sheet with two actions and a cancel button, each of which dismisses
     * the dialog.
     */
    private void showSelectDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_select_bottom, null, false);
        AlertDialog dialog = builder.create();
        dialog.setView(view);
        view.findViewById(R.id.tv1).setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("action", "转让");
            bundle.putString("applicationPermissionId", mCurrentBean.getApplicationPermissionId());
            // Transfer is single-select and also carries the current employee id; share passes
            // only the action and the permission id.
            bundle.putBoolean("isMultiSelect", false);
            bundle.putString("employeeId", mUserId);
            EmployeeBatchOperateActivity.startMe(mContext, bundle);
            dialog.dismiss();
        });
        view.findViewById(R.id.tv2).setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("action", "共享");
            bundle.putString("applicationPermissionId", mCurrentBean.getApplicationPermissionId());
            EmployeeBatchOperateActivity.startMe(mContext, bundle);
            dialog.dismiss();
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.show();

        // The window is fetched after show() and null-checked before it is positioned at the
        // bottom.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }
    }

    /**
     * Each type 2 item becomes a header (item type 0) holding its children as rows (item type 1).
     * Every other item becomes a row under a new '其他权限' header that is added last. Example:
     * [A(type 2, children c1, c2), B(type 1)] becomes [A{c1, c2 last}, 其他权限{B}].
     */
    private List<PermissionBean> dealData(List<PermissionBean> data) {
        List<PermissionBean> temp = new ArrayList<>();
        PermissionBean permissionBean = new PermissionBean();
        permissionBean
                .setItemType(0)
                .setName("其他权限");
        for (PermissionBean bean : data
        ) {
            if (bean.getType() == 2) {
                bean.setItemType(0);
                for (int i = 0; i < bean.getChildrenLists().size(); i++) {
                    PermissionBean permission = bean.getChildrenLists().get(i);
                    // Only the final child is marked last; the adapter shows the divider view only
                    // on that row.
                    if (i == bean.getChildrenLists().size() - 1) {
                        permission.setLast(true);
                    } else {
                        permission.setLast(false);
                    }
                    bean.addSubItem(permission.setItemType(1));
                }
                temp.add(bean);
            } else {
                bean.setItemType(1);
                permissionBean.addSubItem(bean);
            }
        }

        // The '其他权限' header is added even when no item landed in it.
        temp.add(permissionBean);
        return temp;
    }

    @Override
    protected int getLayoutId() {
        // mUserId is filled here, so this must run before getData sends it.
        mUserId = getIntent().getStringExtra("userId");
        return R.layout.activity_employee_permission;
    }
}
