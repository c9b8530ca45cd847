/*
 * Creates or edits a position under a department. The screen holds a form of position fields, a
 * list of application permissions and a tag layout of permission settings. It is in edit mode when
 * the passed position has a non-empty positionId; that adds a delete button and sends the id with
 * both permission requests and with the save. On save, the form values, checked application ids
 * and selected setting ids are merged into one parameter map and submitted, and the screen closes
 * on success. Setting selections live in each PermissionBean's has flag, which tag clicks toggle
 * and getPermissionIds reads.
 */
package com.qy.material.ui.main.organization;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.PermissionBean;
import com.qy.material.bean.PositionBean;
import com.qy.material.listener.OnConfirmListener;
import com.qy.material.ui.common.CommonFormAdapter;
import com.qy.material.ui.main.organization.adapter.PermissionsAppAdapter;
import com.qy.material.util.CustomDataHelper;
import com.qy.material.util.DialogHelper;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.flowlayout.FlowLayout;
import com.qy.rice_mall.widget.flowlayout.TagAdapter;
import com.qy.rice_mall.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PositionAddEditActivity extends BackActivity {

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.bt_save)
    TextView mBtSave;
    @BindView(R.id.rv_permissions_app)
    RecyclerView mRvPermissionsApp;
    @BindView(R.id.tfl_permissions_setting)
    TagFlowLayout mTflPermissionsSetting;

    /**
     * Builds the form rows from mData, then supplies the validation and the field map that commit
     * uses.
     */
    private CommonFormAdapter mAdapter;
    private PositionBean mData;
    /**
     * The same list instance is handed to the tag adapter. It stays null until the type 1 response
     * arrives, and until then no setting ids are sent.
     */
    private List<PermissionBean> mPermissionsSettingList;
    private PermissionsAppAdapter mPermissionsAppAdapter;

    public static void startMe(Context context, PositionBean data) {
        Intent intent = new Intent(context, PositionAddEditActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Reads the position passed by startMe. init, both requests and commit all dereference
        // mData, and an empty positionId means a new position.
        mData = (PositionBean) getIntent().getSerializableExtra("data");
        return R.layout.activity_position_add_edit;
    }

    @Override
    protected void init() {
        super.init();
        if (TextUtils.isEmpty(mData.getPositionId())) {
            mActionBar.setTvCenterText("添加职务");
        } else {
            mActionBar.setTvCenterText("编辑职务");
            // Delete is offered only in edit mode, because delPosition needs an existing id; it
            // asks for confirmation first.
            mActionBar.setIbRight(R.drawable.icon_delete, view -> {
                DialogHelper.showConfirmDialog(mContext, "确定删除当前职位", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        deletePosition();
                    }
                });
            });
        }
        mRv.setNestedScrollingEnabled(false);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new CommonFormAdapter(CustomDataHelper.getAddPosition(mData));
        mRv.setAdapter(mAdapter);

        mRvPermissionsApp.setNestedScrollingEnabled(false);
        mRvPermissionsApp.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts empty and is filled by the type 2 response, so the list exists before the
        // permissions load.
        mPermissionsAppAdapter = new PermissionsAppAdapter(new ArrayList<>());
        mRvPermissionsApp.setAdapter(mPermissionsAppAdapter);
        // The two requests run independently and either may finish first; each fills only its own
        // view.
        getPermission(1);
        getPermission(2);
    }

    private void getPermission(int type) {
        // Type 1 results feed the settings tags and type 2 results the application list. A new
        // position sends an empty string in place of the id.
        getLifeObservable(
                ApiUtil.getApi().allApplicationPerssions(type, TextUtils.isEmpty(mData.getPositionId()) ? "" : mData.getPositionId())
        ).subscribe(new BaseObserver<List<PermissionBean>>(mContext) {
            @Override
            public void receiveResult(List<PermissionBean> result) {
                if (type == 2) {
                    mPermissionsAppAdapter.setNewData(result);
                } else {
                    initPermissions(result);
                }
            }
        });
    }

    final void deletePosition() {
        getLifeObservable(
                ApiUtil.getApi().delPosition(mData.getPositionId())
        ).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object result) {
                ToastUtil.showShortToast("删除成功");
                finish();
            }
        });
    }

    private void initPermissions(List<PermissionBean> data) {
        mPermissionsSettingList = data;
        TagAdapter<PermissionBean> tagAdapter = new TagAdapter<PermissionBean>(data) {
            @Override
            public View getView(FlowLayout parent, int position, PermissionBean permissionBean) {
                TextView tv = (TextView) LayoutInflater.from(mContext)
                        .inflate(R.layout.item_tag_text, mTflPermissionsSetting, false);
                tv.setText(permissionBean.getName());
                return tv;
            }
        };
        // Preselects the indices whose bean already has the permission; for example, flags [true,
        // false, true] give {0, 2}.
        Set<Integer> selectedSet = new HashSet<>();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isHas()) {
                selectedSet.add(i);
            }
        }
        tagAdapter.setSelectedList(selectedSet);
        mTflPermissionsSetting.setAdapter(tagAdapter);
        // The has flag on the bean, not the tag layout's own selection, decides which ids
        // getPermissionIds later sends.
        mTflPermissionsSetting.setOnTagClickListener((view, position, parent) -> {
            PermissionBean p = mPermissionsSettingList.get(position);
            p.setHas(!p.isHas());
            return false;
        });
    }


    @OnClick(R.id.bt_save)
    public void onViewClicked() {
        if (checkPrams()) {
            commit();
        }
    }

    private boolean checkPrams() {
        return mAdapter.checkParams();
    }


    /**
     * Joins the ids of beans flagged has with commas and drops the trailing comma; for example,
     * ids 3 and 7 give "3,7". Returns an empty string when nothing is selected or the list never
     * loaded.
     */
    private String getPermissionIds() {
        if (mPermissionsSettingList == null) return "";
        StringBuilder sb = new StringBuilder();
        for (PermissionBean b : mPermissionsSettingList) {
            if (!b.isHas()) {
                continue;
            }
            sb.append(b.getApplicationPermissionId());
            sb.append(",");
        }
        if (sb.length() > 1) {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }

    private void commit() {
        HashMap<String, String> params = mAdapter.getParams();
        // departmentName is taken out of the form values, and the department is sent as
        // departmentId alone.
        params.remove("departmentName");
        params.put("applicationIds", mPermissionsAppAdapter.getCheckedIds());
        params.put("departmentId", mData.getDepartmentId());
        params.put("permissionIds", getPermissionIds());
        // positionId is added only when editing, so a new position is submitted without it.
        if (!TextUtils.isEmpty(mData.getPositionId())) {
            params.put("positionId", mData.getPositionId());
        }
        getLifeObservable(
                ApiUtil.getApi().customerBookKeepingDelete(params)
        ).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object result) {
                finish();
            }
        });
    }

}
