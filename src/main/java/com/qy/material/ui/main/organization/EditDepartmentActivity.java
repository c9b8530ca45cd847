/*
 * Edits or deletes an existing department (type 0) or sub-department (other types), reusing the
 * add-department layout. The DepartmentBean from the intent pre-fills the CustomDataHelper form
 * rows. For sub-departments, a parent picker fetched on the first tap and then reused fills row 0.
 * Saving validates the form, adds departmentId and calls updateDepartment, then broadcasts the
 * same "AddDepartment" ResultEvent as the add screen and closes. The action-bar delete icon calls
 * delDepartment and posts "delete" under the "organize_delete" tag.
 */
package com.qy.material.ui.main.organization;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.bean.DepartmentBean;
import com.qy.material.bean.SuperDepartmentBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.common.CommonFormAdapter;
import com.qy.material.util.BottomSheetDialogHelper;
import com.qy.material.util.CustomDataHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;

import java.util.HashMap;
import java.util.List;

public class EditDepartmentActivity extends BackActivity {
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.rv_add_department)
    RecyclerView mRvAddDepartment;
    @BindView(R.id.bt_save)
    MyTextView mBtSave;
    private CommonFormAdapter mAdapter;
    private BaseBottomSheetDialog mDepartmentPicker;
    private int mType;
    /**
     * Read back as Serializable; delete, commit and the form builders all receive it, so startMe
     * must be given a department.
     */
    private DepartmentBean mData;

    public static void startMe(Context context, int type, DepartmentBean data) {
        Intent intent = new Intent(context, EditDepartmentActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        mType = getIntent().getIntExtra("type", 0);
        mData = (DepartmentBean) getIntent().getSerializableExtra("data");
        // Same layout as AddDepartmentActivity, so the bound view ids match.
        return R.layout.activity_add_department;
    }

    @Override
    protected void init() {
        super.init();
        mActionBar.setTvCenterText(mType == 0 ? "修改部门" : "修改分部门");
        // Tapping the right icon calls delete directly.
        mActionBar.setIbRight(R.drawable.icon_delete, view -> delete());
        // Relabels the shared layout's button for editing.
        mBtSave.setText("保存");
        mRvAddDepartment.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new CommonFormAdapter(mType == 0 ? CustomDataHelper.getAddDepartment(mData) : CustomDataHelper.getAddSubDepartment(mData));
        mRvAddDepartment.setAdapter(mAdapter);
        if (mType != 0) {
            mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                if (mDepartmentPicker != null) {
                    mDepartmentPicker.show();
                } else {
                    getDepartment();
                }
            });
        }
    }

    private void delete() {
        // Deletes by departmentId; the "organize_delete" post and this screen's finish run only on
        // success.
        getLifeObservable(ApiUtil.getApi().delDepartment(mData.getDepartmentId())).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object o) {
                ToastUtil.showShortToast("删除成功");
                RxBusUtil.postEvent("organize_delete","delete");
                finish();
            }
        });
    }

    private void getDepartment() {
        getLifeObservable(ApiUtil.getApi().departUpList()).subscribe(new BaseObserver<List<SuperDepartmentBean>>(mContext) {
            @Override
            public void receiveResult(List<SuperDepartmentBean> superDepartmentBeans) {
                // Built once from the first successful fetch; later taps reuse it instead of
                // fetching again.
                mDepartmentPicker = BottomSheetDialogHelper.getSinglePicker(mContext, superDepartmentBeans, (selectedId, selectedShowValue) -> {
                    // Row 0 holds the parent department: the chosen id becomes its value and the
                    // label its display text.
                    mAdapter.getData().get(0).setValue(selectedId).setShowValue(selectedShowValue);
                    mAdapter.notifyItemChanged(0);
                });
                if (mDepartmentPicker != null) {
                    mDepartmentPicker.show();
                }
            }
        });
    }

    @OnClick(R.id.bt_save)
    public void onViewClicked() {
        if (mAdapter.checkParams()) {
            commit();
        }
    }

    private void commit() {
        // Unlike the add screen, this modifies the adapter's own map rather than a copy.
        HashMap<String, String> params = mAdapter.getParams();
        // The department being edited is identified by its id from the intent.
        params.put("departmentId", mData.getDepartmentId());
        getLifeObservable(ApiUtil.getApi().updateDepartment(params)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object o) {
                // Reuses the creation event, so anything reacting to a new department also reacts
                // to an edit.
                RxBusUtil.postEvent(new ResultEvent("AddDepartment"));
                finish();
            }
        });
    }
}
