/*
 * Second step of adding or editing an employee: shows a step indicator, a list of applications
 * with their permissions, and a tag layout of permission settings, then reports the chosen ids as
 * one form parameter. setData, called before init, picks the mode: with no data both lists are
 * fetched from the server for the host activity's position id, and with data they are filled from
 * the employee's stored authority. Tag clicks flip the has flag on the beans in
 * mPermissionsSettingList, so the beans hold the selection that getParams later reads together
 * with the adapter's checked ids.
 */
package com.qy.material.ui.main.organization;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qy.common.base.BaseObserver;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.FormFragment;
import com.qy.material.bean.PermissionBean;
import com.qy.material.bean.UserAllInfoBean;
import com.qy.material.ui.main.organization.adapter.PermissionsAppAdapter;
import com.qy.material.util.CustomDataHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.rice_mall.widget.flowlayout.FlowLayout;
import com.qy.rice_mall.widget.flowlayout.TagAdapter;
import com.qy.rice_mall.widget.flowlayout.TagFlowLayout;
import com.qy.material.widget.stepview.StepView;
import com.qy.material.widget.stepview.bean.StepBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class EmployeeInfoFragment2 extends FormFragment {
    @BindView(R.id.step_view)
    StepView mStepView;
    @BindView(R.id.rv_permissions_app)
    RecyclerView mRvPermissionsApp;
    @BindView(R.id.tfl_permissions_setting)
    TagFlowLayout mTflPermissionsSetting;

    /**
     * Null in add mode; setData stores it, and it must be set before init for the edit path to be
     * taken.
     */
    private UserAllInfoBean mData;
    private PermissionsAppAdapter mPermissionsAppAdapter;
    /**
     * The same list instance the tag adapter is built on; it stays null until initPermissions
     * runs, and until then getPermissionIds contributes no setting ids.
     */
    private List<PermissionBean> mPermissionsSettingList;

    @Override
    public boolean checkPrams() {
        // True as soon as init has built the adapter; it does not check whether anything is
        // selected.
        return mPermissionsAppAdapter != null;
    }

    @Override
    public HashMap<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        // Requires checkPrams to be true, since the adapter is null until init. Application ids
        // and setting ids are joined with a comma, e.g. "3,5" and "7" give "3,5,7"; with no
        // setting selected the result is "3,5".
        String appIds = "" + mPermissionsAppAdapter.getCheckedIds();
        String settingIds = getPermissionIds();
        params.put("applicationPermissionIds", appIds.isEmpty() ? settingIds
                : settingIds.isEmpty() ? appIds : appIds + "," + settingIds);
        return params;
    }

    @Override
    protected int getViewId() {
        // Registers with the bus whenever the layout id is requested; the matching unRegister is
        // in onDestroy.
        RxBusUtil.register(this);
        return R.layout.fragment_employee_info2;
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init(View view) {
        // Add mode and edit mode use different step lists, and the helper receives 1 or 4
        // respectively.
        List<StepBean> list = (mData == null) ? CustomDataHelper.getAddEmployeeStep(1) : CustomDataHelper.getEditEmployeeStep(4);
        mStepView.setData(list);

        mPermissionsAppAdapter = new PermissionsAppAdapter(new ArrayList<>());
        // With nested scrolling off, the list moves with its scrolling parent instead of scrolling
        // on its own.
        mRvPermissionsApp.setNestedScrollingEnabled(false);
        mRvPermissionsApp.setLayoutManager(new LinearLayoutManager(mContext));
        mRvPermissionsApp.setAdapter(mPermissionsAppAdapter);

        if (mData == null) {
            // These are two independent requests, so either may answer first; each fills a
            // different widget.
            getPermission(1);
            getPermission(2);
        } else {
            UserAllInfoBean.EmployeeAuthorityBean employeeAuthority = mData.getEmployeeAuthority();
            if (employeeAuthority != null) {
                initApp(employeeAuthority.getApplications());
                initPermissions(employeeAuthority.getPermissions());
            }
        }
    }

    private void getPermission(final int type) {
        getLifeObservable(ApiUtil.getApi().allApplicationPerssions(type, getPosId())).subscribe(new BaseObserver<List<PermissionBean>>(mContext) {
            @Override
            public void receiveResult(List<PermissionBean> result) {
                // The result is routed by the captured type: 2 goes to the application list, and
                // any other value goes to the settings tags.
                if (type == 2) {
                    initApp(result);
                } else {
                    initPermissions(result);
                }
            }
        });
    }

    private void initApp(List<PermissionBean> list) {
        // only applications that have child permissions are shown
        List<PermissionBean> temp = new ArrayList<>();
        for (PermissionBean bean : list) {
            if (bean.getChildrenLists() != null && bean.getChildrenLists().size() != 0) {
                temp.add(bean);
            }
        }
        // Replaces the adapter's whole content, so a later call discards the earlier list.
        mPermissionsAppAdapter.setNewData(temp);
    }

    /**
     * Returns the position id from whichever employee activity hosts the fragment; a detached
     * fragment or any other host yields an empty id.
     */
    private String getPosId() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            if (activity instanceof EmployeeAddActivity) {
                return ((EmployeeAddActivity) activity).getPosId();
            } else if (activity instanceof EmployeeEditActivity) {
                return ((EmployeeEditActivity) activity).getPosId();
            }
        }

        return "";
    }

    private void initPermissions(List<PermissionBean> list) {
        mPermissionsSettingList = list;
        TagAdapter<PermissionBean> tagAdapter = new TagAdapter<PermissionBean>(list) {
            @Override
            public View getView(FlowLayout parent, int position, PermissionBean bean) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_tag_text,
                        mTflPermissionsSetting, false);
                tv.setText(bean.getName());
                return tv;
            }
        };

        // Preselects the tags whose beans already have isHas set; for example, flags false, true,
        // true select positions 1 and 2.
        Set<Integer> selected = new HashSet<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isHas()) {
                selected.add(i);
            }
        }
        tagAdapter.setSelectedList(selected);
        mTflPermissionsSetting.setAdapter(tagAdapter);
        // The position indexes the same list the adapter was built from, and toggling the bean
        // keeps that list as the record that getPermissionIds reads.
        mTflPermissionsSetting.setOnTagClickListener((view, position, parent) -> {
            PermissionBean permissionBean = mPermissionsSettingList.get(position);
            permissionBean.setHas(!permissionBean.isHas());
            return false;
        });
    }

    private String getPermissionIds() {
        if (mPermissionsSettingList == null) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        for (PermissionBean bean : mPermissionsSettingList) {
            if (bean.isHas()) {
                sb.append(bean.getApplicationPermissionId()).append(",");
            }
        }
        // Drops the trailing comma, so "4,9," becomes "4,9"; an empty builder is left as it is.
        if (sb.length() > 1) {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }

    /**
     * Returns this so a caller can create and configure the fragment in a single expression.
     */
    public EmployeeInfoFragment2 setData(UserAllInfoBean data) {
        mData = data;
        return this;
    }
}
