/*
 * Moves a set of employees, passed in as one id string, to another department and position.
 * Tapping the department row opens OrganizationTreeActivity, and a DepartmentBean posted on RxBus
 * lands in onSelectDepartment. Tapping any other row fetches that department's empty positions
 * into a single picker. Both results are written to the row at mCurrentPosition, so the tap must
 * set that index before either result arrives. Submitting validates the form, sends it with
 * employeeIds to transferEmployee and opens OrganizationActivity with "moveUser".
 */
package com.qy.material.ui.main.organization;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.bean.CareerBean;
import com.qy.material.bean.CommonFormBean;
import com.qy.material.bean.DepartmentBean;
import com.qy.material.ui.common.CommonFormAdapter;
import com.qy.material.util.BottomSheetDialogHelper;
import com.qy.material.util.CustomDataHelper;
import com.qy.rice_mall.util.RxBusUtil;

import java.util.HashMap;
import java.util.List;

/**
 * 批量移动
 */
public class BatchMoveToActivity extends BackActivity {
    @BindView(R.id.rv_move_to)
    RecyclerView mRvMoveTo;
    @BindView(R.id.bt_move_to)
    TextView mBtMoveTo;
    private CommonFormAdapter mAdapter;
    private BaseBottomSheetDialog mPicker;
    private int mCurrentPosition;
    /**
     * Null until a department arrives; position lookups are refused while it is null.
     */
    private DepartmentBean mSelectDepartment;
    /**
     * Passed through unchanged as the employeeIds request parameter.
     */
    private String mUsersIds;

    public static void startMe(Context context, String employeeIds) {
        Intent intent = new Intent(context, BatchMoveToActivity.class);
        intent.putExtra("usersIds", employeeIds);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        mUsersIds = getIntent().getStringExtra("usersIds");
        // Registered here and unregistered in onDestroy, so department events are received only
        // while this screen exists.
        RxBusUtil.register(this);
        return R.layout.activity_batch_move_to;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }

    /**
     * Handles any DepartmentBean on the bus and writes it to whichever row was tapped last.
     */
    @Subscribe
    public void onSelectDepartment(DepartmentBean departmentBean) {
        mSelectDepartment = departmentBean;
        mAdapter.getData().get(mCurrentPosition).setValue(departmentBean.getDepartmentId())
                .setShowValue(departmentBean.getDepartmentName());
        mAdapter.itemDataChanged(mCurrentPosition);
        // Positions belong to a department, so position rows are cleared when it changes.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            // Rows titled "部门" are skipped as well. For example, with row 0 = 部门 and row 1 =
            // position, choosing a department fills row 0 and clears row 1.
            if (i != mCurrentPosition && !mAdapter.getData().get(i).getTitle().equals("部门")) {
                mAdapter.getData().get(i).setValue(null).setShowValue(null);
                mAdapter.itemDataChanged(i);
            }
        }
    }

    @Override
    protected void init() {
        super.init();
        mRvMoveTo.setLayoutManager(new LinearLayoutManager(mContext));
        List<CommonFormBean> data = CustomDataHelper.getMoveTo();
        mAdapter = new CommonFormAdapter(data);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mCurrentPosition = position;
            // The row title picks the route: "部门" opens the tree screen, and anything else opens
            // the position picker.
            if (mAdapter.getData().get(position).getTitle().equals("部门")) {
                OrganizationTreeActivity.startMe(mContext);
            } else {
                showSelectCareerDialog();
            }
        });
        mRvMoveTo.setAdapter(mAdapter);
    }

    private void showSelectCareerDialog() {
        if (mSelectDepartment == null) {
            ToastUtil.showShortToast("请先选择部门");
            return;
        }
        getCareer();
    }

    private void getCareer() {
        // A fresh request and picker are made on every tap, so the list reflects the currently
        // selected department.
        getLifeObservable(ApiUtil.getApi().threeDeptEmptyPositionList(mSelectDepartment.getDepartmentId()))
                .subscribe(new BaseObserver<List<CareerBean>>(mContext) {
                    @Override
                    public void receiveResult(List<CareerBean> careerBeans) {
                        // An empty list only shows a toast; the picker is still requested, and the
                        // null check below covers the case where none is built.
                        if (careerBeans.size() == 0) {
                            ToastUtil.showShortToast("该部门下没有空闲职位");
                        }
                        mPicker = BottomSheetDialogHelper.getSinglePicker(mContext, careerBeans,
                                (selectedId, selectedShowValue) -> {
                                    mAdapter.getData().get(mCurrentPosition)
                                            .setValue(selectedId).setShowValue(selectedShowValue);
                                    mAdapter.itemDataChanged(mCurrentPosition);
                                });
                        if (mPicker != null) {
                            mPicker.show();
                        }
                    }
                });
    }

    @OnClick(R.id.bt_move_to)
    public void onViewClicked() {
        if (mAdapter.checkParams()) {
            // The adapter's map is used directly and gets employeeIds added to it.
            HashMap<String, String> params = mAdapter.getParams();
            params.put("employeeIds",mUsersIds);
            getLifeObservable(ApiUtil.getApi().transferEmployee(params)).subscribe(new BaseObserver<Object>(mContext) {
                @Override
                public void receiveResult(Object o) {
                    ToastUtil.showShortToast("操作成功");
                    // Success reopens OrganizationActivity with "moveUser" instead of finishing
                    // this screen.
                    OrganizationActivity.startMe(mContext,"moveUser");
                }
            });
        }
    }
}
