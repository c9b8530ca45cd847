/*
 * Presents a bottom-sheet filter for an index list and reports the chosen filter back over RxBus
 * as a new IndexFilterBean. Callers set the stage and the incoming filter with setStage and
 * setData before the view is built. initViews then uses the stage to decide which picker rows
 * appear, and echoes the incoming values into them. Picker rows are backed by PickerLabelAdapter
 * instances collected in mAdapters and read by tag on confirm. Employee and classify choices come
 * back asynchronously through the two @Subscribe handlers, while the department list, data sources
 * and the user's position value are fetched through ApiUtil on the fragment's lifecycle
 * observable.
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
import com.qy.common.base.BaseObserver;
import com.qy.common.util.LogUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.base.BaseBottomSheetFragment;
import com.qy.material.bean.DataSourceBean;
import com.qy.material.bean.DepartmentBean;
import com.qy.material.bean.EmployeeBean;
import com.qy.material.bean.IndexFilterBean;
import com.qy.rice_mall.bean.PickerItemBean;
import com.qy.material.bean.SalesCommodityTypeBean;
import com.qy.material.listener.OnItemCheckListener;
import com.qy.material.ui.common.DataSourceAdapter;
import com.qy.material.ui.common.PickerLabelAdapter;
import com.qy.material.ui.main.organization.SelectEmployeeActivity;
import com.qy.material.util.BottomSheetDialogHelper;
import com.qy.material.util.CustomDataHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class IndexFiltrateDialog extends BaseBottomSheetFragment {//筛选
    @BindView(R.id.tv_start_time)
    MyTextView mTvStartTime;
    @BindView(R.id.tv_end_time)
    MyTextView mTvEndTime;
    @BindView(R.id.tv_select_employee)
    MyTextView mTvSelectEmployee;  //选择员工
    @BindView(R.id.tv_select_department)
    MyTextView mTvSelectDepartment;  //选择部门
    @BindView(R.id.tv_select_classify)
    MyTextView mTvSelectClassify;  //选择分类
    @BindView(R.id.view_divider)
    View mViewDivider;

    @BindView(R.id.tv1)
    TextView mTv1;
    @BindView(R.id.tv2)
    TextView mTv2;
    @BindView(R.id.tv3)
    TextView mTv3;
    @BindView(R.id.tv4)
    TextView mTv4;

    @BindView(R.id.rv1)
    RecyclerView mRv1;
    @BindView(R.id.rv2)
    RecyclerView mRv2;
    @BindView(R.id.rv3)
    RecyclerView mRv3;
    @BindView(R.id.rv4)
    RecyclerView mRv4;
    @BindView(R.id.ll_classify)
    LinearLayout mLlClassify;
    @BindView(R.id.ll_dept)
    LinearLayout mLlDept;

    /**
     * Every picker adapter created by setRv, setRv2 and setRv3; confirm and reset iterate it.
     * setRv2 removes the adapter it replaces, while setRv and setRv3 only add.
     */
    private Set<PickerLabelAdapter> mAdapters = new HashSet<>();
    /**
     * Order type sent on confirm. It stays "" until setPickerData echoes it from filterBean or a
     * tap in the order-type row sets it, where position 0 gives "1" and position 1 gives "2".
     */
    private String orderType = "";
    /**
     * Selects which picker rows initViews builds, which list setPickerData loads for the status
     * row, and the peek height.
     */
    private int stage;
    /**
     * Incoming filter. getEcho, setPickerData and getSource3 dereference it and confirm copies its
     * queryType, so setData has to be given a non-null bean before the view is built.
     */
    private IndexFilterBean filterBean;

    /**
     * Returns this so it can be chained with setData.
     */
    public IndexFiltrateDialog setStage(int stage) {
        this.stage = stage;
        return this;
    }

    public IndexFiltrateDialog setData(IndexFilterBean filterBean) {
        this.filterBean = filterBean;
        return this;
    }


    @Override
    protected int getPeekHeight() {
        // For the stages listed in noNeedFix the sheet peeks at two fifths of the screen; for
        // example, a 2000 px screen gives 800 px. Other stages keep the base class value.
        return noNeedFix() ? Utils.getScreenHeight(mContext) * 2 / 5 : super.getPeekHeight();
    }

    private boolean noNeedFix() {
        return Arrays.asList(4, 5, 6, 7, 8, 9, 10, 11, 13).contains(stage);
    }

    @Override
    protected int getLayoutId() {
        RxBusUtil.register(this);
        return R.layout.layout_dialog_filtrate_index;
    }

    @Override
    protected void initViews(View view) {
        LogUtil.d("jin222222>>>>" + stage);

        // Drops adapters from an earlier view creation so that confirm reads only the rows built
        // this time.
        mAdapters.clear();

        // Asynchronous: the rows below are built without waiting, and the department row keeps its
        // layout visibility until the answer arrives.
        getPermission();
        // Stages 1 and 2 get a multi-select source row. Stages 4 to 12 show the classify block
        // plus a single-choice status row, 14 gets a status row, 15 a status row and an after-sale
        // row, and 0 the order-type row. Any other stage shows only the fixed fields.
        if (stage == 1) {
            setPicker(5, "录入来源");
        } else if (stage == 2) {
            setPicker(5, "录入来源");
        } else if (stage == 4 || stage == 5 || stage == 6 || stage == 9 || stage == 10 || stage == 7 || stage == 8 || stage == 11 || stage == 12) {
            mLlClassify.setVisibility(View.VISIBLE);
            setPicker(1, "状态");
        } else if (stage == 14) {
            setPicker(1, "状态");
        } else if (stage == 15) {
            setPicker(1, "状态");
            setPicker(2, "是否售后");
        } else if (stage == 0) {
            setPicker(6, "订单类型");
        }

        // Restores ids as well as texts, so confirming without changes re-sends the same
        // department, employee and classify ids.
        getEcho(filterBean);
        // Seeds the picker with the texts that getEcho just filled from filterBean.
        mTimePicker = BottomSheetDialogHelper.getPeriodTimePicker(mContext, (start, end) -> {
            mTvStartTime.setText(start);
            mTvEndTime.setText(end);
        }, mTvStartTime.getText().toString(), mTvEndTime.getText().toString());
    }

    /**
     * Empty or null times become "", while department, employee and classify names are set exactly
     * as the bean returns them.
     */
    private void getEcho(IndexFilterBean filterBean) {
        mTvStartTime.setText(TextUtils.isEmpty(filterBean.getStartTime()) ? "" : filterBean.getStartTime());
        mTvEndTime.setText(TextUtils.isEmpty(filterBean.getEndTime()) ? "" : filterBean.getEndTime());
        mDepartmentId = filterBean.getDepartmentId();
        mTvSelectDepartment.setText(filterBean.getDepartmentName());
        mEmployeeId = filterBean.getEmployeeId();
        mTvSelectEmployee.setText(filterBean.getEmployeeName());
        goodsPidPlatformTypeId = filterBean.getGoodsPidPlatformTypeId();
        mTvSelectClassify.setText(filterBean.getGoodsPidPlatformTypeName());
    }

    // 数据来源
    private void getSource3(String title) {
        // Builds the data-source row in row 3, as a three-column grid, only when the server
        // returns a non-empty list. On an empty list row 3 stays as it was and mDataSourceAdapter
        // keeps its previous value.
        getLifeObservable(ApiUtil.getApi().customerDataSoure()).subscribe(new BaseObserver<List<DataSourceBean>>(mContext) {
            @Override
            public void receiveResult(List<DataSourceBean> datas) {
                if (!Utils.isEmptyList(datas)) {
                    setTv(mTv3, title);
                    mRv3.setVisibility(View.VISIBLE);
                    mRv3.setNestedScrollingEnabled(false);
                    mRv3.setLayoutManager(new GridLayoutManager(mContext, 3));
                    mDataSourceAdapter = new DataSourceAdapter(datas);
                    mRv3.setAdapter(mDataSourceAdapter);
                    // Pre-selection always comes from the incoming filterBean, so rebuilding this
                    // row by tapping order type again restores the original categories rather than
                    // what was just ticked.
                    if (!TextUtils.isEmpty(filterBean.getCategoryIds())) {
                        mDataSourceAdapter.setSingleSelectItem(filterBean.getCategoryIds());
                    }
                }
            }
        });

    }

    /**
     * @param tag   1-4 单选(tv1-tv4) 5 多选(tv1) 6 订单类型(tv1) 7 多选(tv2)
     * @param title
     */
    private void setPicker(int tag, String title) {
        // Tags 5 and 6 reuse row 1, and tag 7 reuses row 2. A later call on the same row replaces
        // its adapter; setRv2 also drops the earlier one from mAdapters.
        switch (tag) {
            case 1:
                mViewDivider.setVisibility(View.VISIBLE);
                setTv(mTv1, title);
                setRv(mRv1, title);
                break;
            case 2:
                setTv(mTv2, title);
                setRv(mRv2, title);
                break;
            case 3:
                setTv(mTv3, title);
                setRv(mRv3, title);
                break;
            case 4:
                setTv(mTv4, title);
                setRv(mRv4, title);
                break;
            case 5:
                mViewDivider.setVisibility(View.VISIBLE);
                setTv(mTv1, title);
                setRv2(mRv1, title);
                break;
            case 6:
                mViewDivider.setVisibility(View.VISIBLE);
                setTv(mTv1, title);
                setRv3(mRv1, title);
                break;
            case 7:
                mViewDivider.setVisibility(View.VISIBLE);
                setTv(mTv2, title);
                setRv2(mRv2, title);
                break;
        }


    }

    private void setTv(TextView textView, String title) {
        textView.setVisibility(View.VISIBLE);
        textView.setText(title);
    }

    /**
     * Single-choice row: the adapter is filled via setPickerData before it is attached, then added
     * to mAdapters without removing whatever adapter the row held before.
     */
    private void setRv(RecyclerView recyclerView, String title) {
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        PickerLabelAdapter adapter = new PickerLabelAdapter(new ArrayList<>())
                .setSingleChoose(true);
        setPickerData(title, adapter);
        recyclerView.setAdapter(adapter);
        mAdapters.add(adapter);
    }

    /**
     * Multi-select variant, used for the source rows (tags 5 and 7).
     */
    private void setRv2(RecyclerView recyclerView, String title) {
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        PickerLabelAdapter adapter2 = new PickerLabelAdapter(new ArrayList<>())
                .setSingleChoose(false);
        setPickerData(title, adapter2);
        // Matters when order type "2" is tapped repeatedly, since each tap rebuilds row 2. Without
        // this removal the set would hold several source adapters, all writing to sourceApproach
        // on confirm.
        mAdapters.remove(recyclerView.getAdapter());
        recyclerView.setAdapter(adapter2);
        mAdapters.add(adapter2);
    }

    /**
     * Radio variant for the order-type row; its check listener reshapes the rest of the dialog.
     */
    private void setRv3(RecyclerView recyclerView, String title) {
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        PickerLabelAdapter adapter = new PickerLabelAdapter(new ArrayList<>())
                .setRadio();

        setPickerData(title, adapter);
        // setPickerData runs before this attach. When the echoed order type is "2", it may already
        // have built row 2 and started the data-source request.
        recyclerView.setAdapter(adapter);
        mAdapters.add(adapter);

        adapter.setOnItemCheckListener(new OnItemCheckListener() {
            @Override
            public void onCheckChange(int pos, boolean checked) {
                // Converts the position to a one-based type code; for example, position 1 gives
                // "2", the only choice that shows the source and data-source rows.
                orderType = (pos + 1) + "";
                if (pos == 1) {
                    setPicker(7, "录入来源");
                    getSource3("数据来源");
                } else {

                    // The loop also clears this order-type adapter, since it is in mAdapters,
                    // which is why setOrderTypeSelectItem is called on it right after.
                    for (PickerLabelAdapter adapter : mAdapters) {
                        adapter.clearChecked();
                    }

                    adapter.setOrderTypeSelectItem("1");
                    // Nulling the data-source adapter keeps confirm from sending categoryIds. The
                    // row-2 source adapter stays in mAdapters with its checks cleared.
                    mDataSourceAdapter = null;

                    mTv2.setVisibility(View.GONE);
                    mRv2.setVisibility(View.GONE);
                    mTv3.setVisibility(View.GONE);
                    mRv3.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Loads a row's option list by its title, tags the adapter with the key that confirm switches
     * on, and pre-selects the matching value from filterBean.
     */
    private void setPickerData(String title, PickerLabelAdapter adapter) {
        switch (title) {
            case "录入来源":
                // Stage 0 loads a different source list from the one used by every other stage.
                if (stage == 0)
                    adapter.setTag("sourceApproach").setNewData(CustomDataHelper.getSource());
                else
                    adapter.setTag("sourceApproach").setNewData(CustomDataHelper.getSource1());
                adapter.setSingleSelectItem(filterBean.getSourceApproach());
                break;
            case "是否售后":
                adapter.setTag("isSale").setNewData(CustomDataHelper.getIsSale());
                adapter.setSingleSelectItem(new PickerItemBean(filterBean.getIsSale()));
                break;
            case "状态":
                // Each stage group gets its own list and tag, so the same status row maps to
                // isOverdue, isSettlement or warrantyStatus on confirm.
                if (stage == 4 || stage == 5 || stage == 6 || stage == 9 || stage == 10 || stage == 7 || stage == 8 || stage == 11 || stage == 12) {
                    adapter.setTag("isOverdue").setNewData(CustomDataHelper.getIsOverdueStatus());
                    adapter.setSingleSelectItem(new PickerItemBean(filterBean.getIsOverdue()));
                } else if (stage == 14) {
                    adapter.setTag("isSettlement").setNewData(CustomDataHelper.getIsSettlement());
                    adapter.setSingleSelectItem(new PickerItemBean(filterBean.getIsSettlement()));
                } else if (stage == 15) {
                    adapter.setTag("warrantyStatus").setNewData(CustomDataHelper.getWarrantyStatus());
                    adapter.setSingleSelectItem(new PickerItemBean(filterBean.getWarrantyStatus()));
                }

                break;
            case "订单类型":
                adapter.setTag("orderType").setNewData(CustomDataHelper.getSourceList0());
                adapter.setOrderTypeSelectItem(filterBean.getOrderType());
                // A null order type becomes "", so the orderType field is never null after the
                // echo.
                orderType = TextUtils.isEmpty(filterBean.getOrderType()) ? "" : filterBean.getOrderType();
                // An echoed order type "2" rebuilds the source and data-source rows immediately,
                // matching what a tap on position 1 does.
                if (TextUtils.equals(filterBean.getOrderType(), "2")) {
                    setPicker(7, "录入来源");
                    getSource3("数据来源");
                }
                break;
        }
    }


    /**
     * Ids behind the employee, department and classify texts. getEcho, the department picker and
     * the two RxBus handlers set them, and confirm sends them.
     */
    private String mEmployeeId;
    private String mDepartmentId;
    private String goodsPidPlatformTypeId;
    private DataSourceAdapter mDataSourceAdapter;
    /**
     * Built at the end of initViews, whereas mDeptPicker is built lazily on the first department
     * tap.
     */
    private BaseBottomSheetDialog mTimePicker;
    private BaseBottomSheetDialog mDeptPicker;

    private void getPermission() {//权限
        getLifeObservable(ApiUtil.getApi().userPositionValue())
                .subscribe(new BaseObserver<Integer>(mContext) {
                    @Override
                    public void receiveResult(Integer data) {
                        // Only position values 1 and 2 reveal the department row; null or any
                        // other value leaves it as laid out.
                        if (data != null && (data == 1 || data == 2)) {
                            mLlDept.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    @Subscribe
    public void onGetData(EmployeeBean employeeBean) {
        // Employee events are ignored while this fragment is not user-visible; the classify
        // handler below has no such check.
        if (!getUserVisibleHint()) return;
        mTvSelectEmployee.setText(employeeBean.getUsername());
        mEmployeeId = employeeBean.getEmployeeId();
    }

    @Subscribe
    public void onGetData(SalesCommodityTypeBean bean) {
        mTvSelectClassify.setText(bean.getName());
        goodsPidPlatformTypeId = bean.getGoodsPlatformTypeId();
    }

    @Override
    public void onDestroy() {
        // Unregisters before the base teardown, balancing the register call made in getLayoutId.
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @OnClick({R.id.tv_confirm, R.id.tv_start_time, R.id.tv_end_time, R.id.tv_reset, R.id.tv_select_employee, R.id.tv_select_department, R.id.tv_select_classify})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
            case R.id.tv_end_time:
                mTimePicker.show();
                break;
            // Clears the time and classify texts and every picker, then posts a fresh, empty
            // IndexFilterBean rather than one built from the fields. The employee and department
            // selections on screen are therefore not part of what listeners receive.
            case R.id.tv_reset://重置
                mTvStartTime.setText("");
                mTvEndTime.setText("");
                mTvSelectClassify.setText("");
                for (PickerLabelAdapter adapter : mAdapters) {
                    adapter.clearChecked();
                }
                RxBusUtil.postEvent(new IndexFilterBean());
                dismiss();
                break;
            case R.id.tv_confirm://确定
                // Starts from an empty bean, so only values read back from the views and fields
                // below are sent. Apart from queryType, anything carried only in filterBean is
                // dropped.
                IndexFilterBean bean = new IndexFilterBean();
                bean.setStartTime(mTvStartTime.getText().toString());
                bean.setEndTime(mTvEndTime.getText().toString());

                bean.setQueryType(filterBean.getQueryType());
                bean.setOrderType(orderType);
                bean.setEmployeeId(mEmployeeId);
                bean.setEmployeeName(mTvSelectEmployee.getText().toString());
                bean.setDepartmentId(mDepartmentId);
                bean.setDepartmentName(mTvSelectDepartment.getText().toString());
                bean.setGoodsPidPlatformTypeId(goodsPidPlatformTypeId);
                bean.setGoodsPidPlatformTypeName(mTvSelectClassify.getText().toString());
                // categoryIds is written only while the data-source row is built, either by
                // order type "2" or its echo.
                if (mDataSourceAdapter != null) {
                    bean.setCategoryIds(Utils.list2Str(mDataSourceAdapter.getCheckedItem()));
                }
                // Each adapter writes its checked item to the bean field named by its tag. The
                // order-type tag has no case here because orderType already carries that value.
                for (PickerLabelAdapter adapter : mAdapters) {
                    switch (adapter.getTag()) {
                        case "mainSource":
                            bean.setMainSource(adapter.getCheckedItem());
                            break;
                        case "sourceApproach":
                            bean.setSourceApproach(adapter.getCheckedItem());
                            break;
                        case "category":
                            bean.setCategory(adapter.getCheckedItem());
                            break;
                        case "talkResult":
                            bean.setTalkResult(adapter.getCheckedItem());
                            break;
                        case "isWorking":
                            bean.setIsWorking(adapter.getCheckedItem());
                            break;

                        case "isOverdue":
                            bean.setIsOverdue(adapter.getCheckedItem());
                            break;
                        case "isSale":
                            bean.setIsSale(adapter.getCheckedItem());
                            break;
                        case "isSettlement":
                            bean.setIsSettlement(adapter.getCheckedItem());
                            break;
                        case "warrantyStatus":
                            bean.setWarrantyStatus(adapter.getCheckedItem());
                            break;
                    }
                }
                // An employee forces queryType "1"; failing that, a department clears it to "".
                // With neither, the incoming queryType copied above is kept.
                if (!TextUtils.isEmpty(bean.getEmployeeId())) {
                    bean.setQueryType("1");
                } else if (!TextUtils.isEmpty(bean.getDepartmentId())) {
                    bean.setQueryType("");
                }
                RxBusUtil.postEvent(bean);
                dismiss();
                break;

            case R.id.tv_select_employee://选择员工

                // Employee selection needs a department, which is passed to SelectEmployeeActivity
                // along with the current employee id. The pick comes back through
                // onGetData(EmployeeBean).
                if (TextUtils.isEmpty(mDepartmentId)) {
                    ToastUtil.showShortToast("请先选择部门");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("selectIds", mEmployeeId);
                bundle.putString("departmentId", mDepartmentId);
                SelectEmployeeActivity.startMe(mContext, bundle);
                break;
            case R.id.tv_select_department://选择部门
                showChooseDeptDialog();
                break;
            // The chosen classify comes back through onGetData(SalesCommodityTypeBean), which sets
            // both the text and goodsPidPlatformTypeId.
            case R.id.tv_select_classify://选择分类
                SelectMainProcessClassifyActivity.startMe(mContext);
                break;
        }
    }

    private void showChooseDeptDialog() {//选择部门 弹框
        // The department list is fetched once and the picker is kept in mDeptPicker. If building
        // the picker returned null, the next tap fetches again.
        if (mDeptPicker == null) {
            getDepartment();
        } else {
            mDeptPicker.show();
        }
    }

    private void getDepartment() {//获取部门列表
        getLifeObservable(ApiUtil.getApi().managementDepartmentList()).subscribe(new BaseObserver<List<DepartmentBean>>(mContext) {
            // The picker's callback writes both the shown name and mDepartmentId, which employee
            // selection then requires.
            @Override
            public void receiveResult(List<DepartmentBean> datas) {
                //初始化部门弹框
                mDeptPicker = BottomSheetDialogHelper.getSinglePicker(mContext, datas, (id, name) -> {
                    mTvSelectDepartment.setText(name);
                    mDepartmentId = id;
                });
                // Guards against getSinglePicker returning null; mDeptPicker then stays null, so
                // showChooseDeptDialog retries the fetch.
                if (mDeptPicker != null) {
                    mDeptPicker.show();
                }
            }
        });
    }


}
