/*
 * Bottom-sheet filter form whose sections depend on the stage set before its views are built.
 * initViews creates a period time picker that writes into the start and end fields, then shows up
 * to four titled single-choice grids for the stage, each backed by its own PickerLabelAdapter kept
 * in mAdapters. Employee and category choices arrive as RxBus events while the fragment is
 * registered. Confirm gathers the times, the ids and each adapter's checked item into a map,
 * passes it through Utils.removeNullValue and posts it on RxBus. Reset clears the form and posts
 * an empty map, and both buttons close the dialog.
 */
package com.qy.material.ui.main.index;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.base.BaseBottomSheetFragment;
import com.qy.material.bean.EmployeeBean;
import com.qy.material.bean.ShopClassifyBeans;
import com.qy.material.ui.common.DataSourceAdapter;
import com.qy.material.ui.common.PickerLabelAdapter;
import com.qy.material.ui.main.organization.SelectEmployeeActivity;
import com.qy.material.util.BottomSheetDialogHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FiltrateDialog extends BaseBottomSheetFragment {
    @BindView(R.id.tv_start_time)
    MyTextView mTvStartTime;
    @BindView(R.id.tv_end_time)
    MyTextView mTvEndTime;
    @BindView(R.id.tv_select_department)
    MyTextView mTvSelectDepartment;
    @BindView(R.id.tv_select_employee)
    MyTextView mTvSelectEmployee;
    @BindView(R.id.tv_select_classify)
    MyTextView mTvSelectClassify;
    @BindView(R.id.ll_classify)
    LinearLayout mLlClassify;
    @BindView(R.id.tv1)
    TextView mTv1;
    @BindView(R.id.view_divider)
    View mViewDivider;
    @BindView(R.id.rv1)
    RecyclerView mRv1;
    @BindView(R.id.tv2)
    TextView mTv2;
    @BindView(R.id.rv2)
    RecyclerView mRv2;
    @BindView(R.id.tv3)
    TextView mTv3;
    @BindView(R.id.rv3)
    RecyclerView mRv3;
    @BindView(R.id.tv4)
    TextView mTv4;
    @BindView(R.id.rv4)
    RecyclerView mRv4;
    @BindView(R.id.ll_dept)
    LinearLayout mLlDept;
    /**
     * Decides which sections initViews shows and whether getPeekHeight overrides the default, so
     * setStage has to be called before the views are built.
     */
    private int stage;
    private String mEmployeeId;
    /**
     * Holds one adapter per visible grid. HashSet iteration has no set order, so if two adapters
     * return the same tag, whichever comes last on confirm wins.
     */
    private Set<PickerLabelAdapter> mAdapters = new HashSet<>();
    private String goodsPidPlatformTypeId;
    private DataSourceAdapter mDataSourceAdapter;

    /**
     * Returns this so the call can be chained when the dialog is created.
     */
    public FiltrateDialog setStage(int stage) {
        this.stage = stage;
        return this;
    }

    @Override
    protected int getPeekHeight() {
        // For stages that noNeedFix lists, the peek height is two fifths of the screen; on a 2000
        // px screen that is 2000*2/5 = 800 px. Other stages keep the base class value.
        return noNeedFix() ? Utils.getScreenHeight(mContext) * 2 / 5 : super.getPeekHeight();
    }

    private boolean noNeedFix() {
        // Stages 4 to 11 and 13 are listed; stages 0 to 3, 12 and 14 to 16 are not.
        List<Integer> stageList = Arrays.asList(4, 5, 6, 7, 8, 9, 10, 11, 13);
        return stageList.contains(stage);
    }

    @Override
    protected void initViews(View view) {
        // The picker starts from the fields' current text, and its callback writes the chosen
        // start and end back into both fields.
        mTimePicker = BottomSheetDialogHelper.getPeriodTimePicker(mContext,
                (start, end) -> {
                    mTvStartTime.setText(start);
                    mTvEndTime.setText(end);
                },
                mTvStartTime.getText().toString(), mTvEndTime.getText().toString());

        getPermission();

        // Stages not matched below, meaning 4 to 11, 13 and any other value, show no grid section.
        if (stage == 1) {
            setPicker(1, "录入来源");
            setPicker(2, "数据来源");
            setPicker(3, "是否交房");
        } else if (stage == 2) {
            setPicker(1, "录入来源");
            getSource();
            setPicker(3, "是否交房");
            setPicker(4, "谈单结果");
        } else if (stage == 3) {
            // Only stage 3 shows the category row that tv_select_classify belongs to.
            mLlClassify.setVisibility(View.VISIBLE);
            setPicker(1, "状态");
        } else if (stage == 12) {
            setPicker(1, "状态");
        } else if (stage == 14) {
            setPicker(1, "工地");
        } else if (stage == 15) {
            setPicker(1, "状态");
        } else if (stage == 16) {
            setPicker(1, "状态");
            setPicker(2, "是否售后");
        } else if (stage == 0) {
            setPicker(1, "录入来源");
        }
    }

    private void getPermission() {
    }

    private void getDepartment() {
    }

    private void getSource() {
    }

    private BaseBottomSheetDialog mTimePicker;

    /**
     * Maps slots 1 to 4 to their title and grid views and ignores any other value; only slot 1
     * also shows the divider.
     */
    private void setPicker(int i, String label) {
        switch (i) {
            case 1:
                mViewDivider.setVisibility(View.VISIBLE);
                setTv(mTv1, label);
                setRv(mRv1, label);
                break;
            case 2:
                setTv(mTv2, label);
                setRv(mRv2, label);
                break;
            case 3:
                setTv(mTv3, label);
                setRv(mRv3, label);
                break;
            case 4:
                setTv(mTv4, label);
                setRv(mRv4, label);
                break;
        }
    }

    private void setTv(TextView textView, String text) {
        textView.setVisibility(View.VISIBLE);
        textView.setText(text);
    }

    /**
     * Each call makes a fresh single-choice adapter in a three-column grid; nested scrolling is
     * off so the grid moves with the sheet instead of scrolling by itself.
     */
    private void setRv(RecyclerView rv, String pickerTitle) {
        rv.setVisibility(View.VISIBLE);
        rv.setNestedScrollingEnabled(false);
        rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        PickerLabelAdapter adapter = new PickerLabelAdapter(new ArrayList()).setSingleChoose(true);
        setPickerData(pickerTitle, adapter);
        rv.setAdapter(adapter);
        mAdapters.add(adapter);
    }

    private void setPickerData(String pickerTitle, PickerLabelAdapter adapter) {
    }

    @Override
    protected int getLayoutId() {
        // The dialog registers on the bus when the base class asks for the layout, so the
        // subscribers below are live from then until onDestroy unregisters.
        RxBusUtil.register(this);
        return R.layout.layout_dialog_filtrate_index;
    }

    @Subscribe
    public void onGetData(EmployeeBean employee) {
        // The employee event is applied only while the fragment reports itself visible to the
        // user.
        if (getUserVisibleHint()) {
            mTvSelectEmployee.setText(employee.getUsername());
            mEmployeeId = employee.getEmployeeId();
        }
    }

    @Subscribe
    public void onGetData(ShopClassifyBeans item) {
        // Unlike the employee event, this one is applied whether or not the fragment is visible.
        mTvSelectClassify.setText(item.getName());
        goodsPidPlatformTypeId = item.getGoodsPlatformTypeId();
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @OnClick({R.id.tv_end_time, R.id.tv_start_time, R.id.tv_select_department, R.id.tv_select_employee, R.id.tv_select_classify, R.id.tv_reset, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
            case R.id.tv_end_time:
                mTimePicker.show();
                break;
            case R.id.tv_select_department:
                showChooseDeptDialog();
                break;
            case R.id.tv_select_employee:
                // Choosing an employee needs a department id first; without one, a toast asks for
                // it and no screen opens.
                if (TextUtils.isEmpty(mDepartmentId)) {
                    ToastUtil.showShortToast("请先选择部门");
                    return;
                }
                Bundle bundle = new Bundle();
                // The current employee id and the department id go to the chooser under the keys
                // selectIds and departmentId.
                bundle.putString("selectIds", mEmployeeId);
                bundle.putString("departmentId", mDepartmentId);
                SelectEmployeeActivity.startMe(mContext, bundle);
                break;
            case R.id.tv_select_classify:
                break;
            case R.id.tv_reset:
                mTvStartTime.setText("");
                mTvEndTime.setText("");
                for (PickerLabelAdapter adapter : mAdapters) {
                    adapter.clearChecked();
                }
                RxBusUtil.postEvent(new HashMap<String, Object>());
                dismiss();
                break;
            case R.id.tv_confirm:
                // Empty time fields are stored as "" rather than null, so null removal keeps them;
                // employeeId and the category id stay null until they are chosen.
                HashMap<String, Object> map = new HashMap<>();
                map.put("startTime", mTvStartTime.getText().toString());
                map.put("endTime", mTvEndTime.getText().toString());
                map.put("employeeId", mEmployeeId);
                map.put("goodsPidPlatformTypeId", goodsPidPlatformTypeId);
                for (PickerLabelAdapter adapter : mAdapters) {
                    // Each grid adds an entry keyed by its tag, holding its checked item.
                    map.put(adapter.getTag(), adapter.getCheckedItem());
                }
                RxBusUtil.postEvent(Utils.removeNullValue(map));
                dismiss();
                break;
        }
    }

    private BaseBottomSheetDialog mDeptPicker;
    private String mDepartmentId;

    /**
     * Shows the existing department picker if there is one; otherwise getDepartment is called
     * instead.
     */
    private void showChooseDeptDialog() {
        if (mDeptPicker == null) {
            getDepartment();
        } else {
            mDeptPicker.show();
        }
    }
}
