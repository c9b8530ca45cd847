/*
 * Shows a paged list of tasks under a filter bar for sort order, task type, department and person,
 * and reloads the list whenever a filter changes. The filter fields hold the current choices as
 * plain strings, and getApi reads them to build each page request. Each picker callback writes one
 * of these fields, updates its label, then calls refreshList. init loads the permission value, the
 * fixed options, the departments and the employees asynchronously. The fragment is registered with
 * RxBus from getViewId until onDestroy, and matching refresh events also reload the list.
 */
package com.qy.material.ui.main.index;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BaseObserver;
import com.qy.common.base.HttpResult;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.SpUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.FiltrateTaskListAdapter;
import com.qy.material.bean.DepartmentBean;
import com.qy.material.bean.EmployeeBean;
import com.qy.rice_mall.bean.PickerItemBean;
import com.qy.material.bean.TaskBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.material.listener.OnClickHeadTaskTextListener;
import com.qy.material.ui.common.RefreshLoadMoreFragment2;
import com.qy.material.ui.main.index.adapter.NewTaskAdapter;
import com.qy.material.util.FiltrateHelper;
import com.qy.material.util.JumpUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.qy.material.widget.CommonPopupWindow;
import com.qy.rice_mall.widget.NiceImageView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskMainFragment extends RefreshLoadMoreFragment2<TaskBean, NewTaskAdapter> {

    @BindView(R.id.tv_sort)
    MyTextView tvSort;
    @BindView(R.id.tv_type)
    MyTextView tvType;
    @BindView(R.id.tv_dept)
    MyTextView tvDept;
    @BindView(R.id.tv_employee)
    MyTextView tvEmployee;
    @BindView(R.id.layout_employee)
    LinearLayout layoutEmployee;
    @BindView(R.id.head_employee)
    NiceImageView headEmployee;

    /**
     * Set through setType and sent as queryType. Together with the permission value, it also
     * decides whether the department filter is shown.
     */
    private String mQueryType = "";
    /**
     * For these three fields an empty string means no filter: getApi adds eventType, deptId and
     * employeeId only when the matching field is non-empty.
     */
    private String mType = "";
    private String mDeptId = "";
    private String mEmployeeId = "";
    /**
     * Always sent. It starts as the first entry of mSortBeans, and the sort picker replaces it
     * with the chosen value.
     */
    private String mSort = "1";
    private List<PickerItemBean> mSortBeans = new ArrayList<>();
    private List<PickerItemBean> mTypeBeans = new ArrayList<>();
    private List<PickerItemBean> mDeptBeans = new ArrayList<>();
    /**
     * Person choices for the popup. Each employeeList response replaces the contents.
     */
    private List<EmployeeBean> mCreatorBeanList = new ArrayList<>();

    /**
     * Kept as a field so the listeners inside the popup's content view can dismiss it.
     */
    private CommonPopupWindow popupWindow;

    /**
     * Should be called before init: the first page request and the department visibility check
     * both read mQueryType.
     */
    public void setType(String queryType) {
        this.mQueryType = queryType;
    }


    @Override
    protected int getViewId() {
        // Registers with the bus here. onDestroy pairs this with unRegister, and refreshTask
        // receives events only while registered.
        RxBusUtil.register(this);
        return R.layout.fragment_task_main;
    }

    @Override
    protected void init(View view) {
        super.init(view);
        // The sort filter starts selected because a sort is always applied, so its arrow uses the
        // highlighted drawable.
        tvSort.setSelected(true);
            tvSort.setDrawableRight(tvSort.isSelected() ? R.drawable.icon_down_primary1 : R.drawable.icon_arrow_down_black, 5);
        // Each of these requests fills its data asynchronously, so a picker opened before its
        // response arrives shows an empty or partial list.
        getPermission();
        initFiltrate();
        managementDepartmentList();
        employeeList();

        // Only taps on the ll_container child open a task. The activity's class name is stored
        // through SpUtil first, then the task's event type, status, id and data message are passed
        // to JumpUtil.
        mAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            switch (view1.getId()) {
                case R.id.ll_container:
                    SpUtil.putMainProcessFromType(TaskMainActivity.class.getName());
                    TaskBean item = mAdapter.getData().get(position);
                    JumpUtil.jumpByTask(mContext, item.getEventType(), item.getStatus(), item.getTaskId(), item.getDataMsg());
                    break;
                default:
                    break;
            }
        });
    }

    private void managementDepartmentList() {
        getLifeObservable(ApiUtil.getApi().managementDepartmentList())
                .subscribe(new BaseObserver<List<DepartmentBean>>(mContext) {
                    @Override
                    public void receiveResult(List<DepartmentBean> bean) {
                        // Each department becomes a picker item, with its name as the label and
                        // its id as the value. When Utils.isEmptyList reports the response empty,
                        // nothing is added.
                        if (!Utils.isEmptyList(bean)) {
                            for (DepartmentBean b : bean
                            ) {
                                mDeptBeans.add(new PickerItemBean(b.getDepartmentName(), b.getDepartmentId()));
                            }
                        }
                    }
                });
    }

    private void initFiltrate() {
        // Clearing first keeps the fixed options from doubling if init runs again. The values "1"
        // and "2" are what mSort holds, and "1" to "3" are what mType sends as eventType.
        mSortBeans.clear();
        mSortBeans.add(new PickerItemBean("发布时间排序", "1"));
        mSortBeans.add(new PickerItemBean("到期时间排序", "2"));
        mTypeBeans.clear();
        mTypeBeans.add(new PickerItemBean("日常任务", "1"));
        mTypeBeans.add(new PickerItemBean("项目任务", "2"));
        mTypeBeans.add(new PickerItemBean("临时任务", "3"));
    }

    /**
     * 获取当前用户有无管理部门权限
     */
    private void getPermission() {
        getLifeObservable(ApiUtil.getApi().userPositionValue())
                .subscribe(new BaseObserver<Integer>(mContext) {
                    @Override
                    public void receiveResult(Integer bean) {
                        // The department filter shows only when the value isn't 3 and mQueryType
                        // is non-empty and not "1". For example, value 2 with queryType "2" shows
                        // it, while value 3 or queryType "1" hides it. A null result leaves the
                        // layout's visibility as it is.
                        if (bean != null) {
                           tvDept.setVisibility(bean!=3&&!TextUtils.equals(mQueryType,"1")&&!TextUtils.isEmpty(mQueryType)?View.VISIBLE:View.GONE);
                        }
                    }
                });
    }

    @Override
    protected void onGetDataSuccess(List<TaskBean> data) {
        super.onGetDataSuccess(data);
        // The empty placeholder is attached only after a successful response, so it stands for an
        // empty result rather than an unfinished load.
        mAdapter.setEmptyView(UiHelper.getEmptyView(mContext, R.drawable.pic_empty_task, null));
    }

    @Override
    protected Observable<HttpResult<List<TaskBean>>> getApi(int page) {
        // queryType, a page size of 15, the page number and sort are always sent. For example,
        // page 2 with type "3" and the default sort gives queryType, limit 15, page 2, sort "1"
        // and eventType "3".
        Map<String, Object> map = new HashMap<>();
        map.put("queryType", mQueryType);
        map.put("limit", 15);
        map.put("page", page);
        map.put("sort", mSort);//1-发布时间排序 2-到期时间排序
        if (!TextUtils.isEmpty(mDeptId)) {
            map.put("deptId", mDeptId);
        }
        if (!TextUtils.isEmpty(mEmployeeId)) {
            map.put("employeeId", mEmployeeId);
        }

        if (!TextUtils.isEmpty(mType)) {
            map.put("eventType", mType);//(1:日常任务 2:项目任务3:临时任务)
        }
        return ApiUtil.getApi().newestTaskListV1(map);
    }

    /**
     * Each filter opens a picker under its own view. The callback updates that filter's field,
     * label, arrow and selected state, then calls refreshList so the next requests use the new
     * parameters.
     */
    @OnClick({R.id.tv_sort, R.id.tv_type, R.id.tv_dept,R.id.layout_employee})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_employee:
                // Passes the current label as checkName. While no person is chosen the label is
                // "人员", which matches no username, so nothing is pre-checked.
                showFiltrateList(mContext, "人员", mCreatorBeanList, tvEmployee, tvEmployee, tvEmployee.getText().toString(), bean -> {
                    headEmployee.setVisibility(bean.isChecked()?View.VISIBLE:View.GONE);
                    GlideUtil.showWithUrl(bean.getHeadImgUrl(),headEmployee);
                    tvEmployee.setText(bean.isChecked() ? bean.getUsername() : "人员");
                    tvEmployee.setDrawableRight(bean.isChecked() ? R.drawable.icon_down_primary1 : R.drawable.icon_arrow_down_black, 5);
                    tvEmployee.setSelected(bean.isChecked());
                    layoutEmployee.setSelected(bean.isChecked());
                    // Unchecking empties mEmployeeId, so getApi drops employeeId.
                    mEmployeeId = bean.isChecked() ? bean.getEmployeeId() : "";
                    refreshList();
                });
                break;
            case R.id.tv_sort:
                // This picker gets an extra true that the type and department pickers don't pass.
                // mSort takes the returned value whether or not it is checked, whereas those
                // pickers reset to empty when unchecked.
                FiltrateHelper.showFiltrateTextValue(mContext, "排序", mSortBeans, tvSort, tvSort, mSort, true, (name, value, isChecked) -> {
                    tvSort.setSelected(isChecked);
                    mSort = value;
                    tvSort.setText(name);
                    tvSort.setDrawableRight(isChecked ? R.drawable.icon_down_primary1 : R.drawable.icon_arrow_down_black, 5);
                    refreshList();
                });
                break;
            case R.id.tv_type:
                FiltrateHelper.showFiltrateTextValue(mContext, "任务类型", mTypeBeans, tvType, tvType, mType, (name, value, isChecked) -> {
                    tvType.setSelected(isChecked);
                    mType = isChecked ? value : "";
                    tvType.setText(isChecked ? name : "任务类型");
                    tvType.setDrawableRight(isChecked ? R.drawable.icon_down_primary1 : R.drawable.icon_arrow_down_black, 5);
                    refreshList();
                });
                break;
            case R.id.tv_dept:
                FiltrateHelper.showFiltrateTextValue(mContext, "部门", mDeptBeans, tvDept, tvDept, mDeptId, (name, value, isChecked) -> {
                    tvDept.setSelected(isChecked);
                    mDeptId = isChecked ? value : "";
                    tvDept.setText(isChecked ? name : "部门");
                    tvDept.setDrawableRight(isChecked ? R.drawable.icon_down_primary1 : R.drawable.icon_arrow_down_black, 5);
                    // Choosing a department shows the person filter, resets any chosen person and
                    // reloads the employees for the new mDeptId. Clearing the department hides and
                    // resets the person filter without a reload, so mCreatorBeanList keeps the
                    // last department's people.
                    if (isChecked	) {
                        layoutEmployee.setVisibility(View.VISIBLE);
                        headEmployee.setVisibility(View.GONE);
                        tvEmployee.setText("人员");
                        tvEmployee.setDrawableRight( R.drawable.icon_arrow_down_black, 5);
                        tvEmployee.setSelected(false);
                        layoutEmployee.setSelected(false);
                        mEmployeeId="";
                        // mDeptId was already updated above, so this request asks for the newly
                        // chosen department.
                        employeeList();
                    } else {
                        headEmployee.setVisibility(View.GONE);
                        layoutEmployee.setVisibility(View.GONE);
                        tvEmployee.setText("人员");
                        tvEmployee.setDrawableRight( R.drawable.icon_arrow_down_black, 5);
                        tvEmployee.setSelected(false);
                        layoutEmployee.setSelected(false);
                        mEmployeeId="";
                    }
                    refreshList();
                });
                break;
            default:
                break;


        }
    }

    private void employeeList() {
        Map<String, Object> map = new HashMap<>();
        // Sent even when empty, so the first call from init asks with an empty departmentId.
        map.put("departmentId", mDeptId);
        getLifeObservable(ApiUtil.getApi().employeeList(map))
                .subscribe(new BaseObserver<List<EmployeeBean>>(mContext) {
                    @Override
                    public void receiveResult(List<EmployeeBean> bean) {
                        // The list is filled in place rather than reassigned, so the reference
                        // passed into showFiltrateList is always the current list.
                        mCreatorBeanList.clear();
                        mCreatorBeanList.addAll(bean);
                    }
                });
    }

    //人员筛选弹窗，支持按姓名搜索
    public void showFiltrateList(Context mContext, String title, List<EmployeeBean> list, View anchor, MyTextView tv, String checkName, OnClickHeadTaskTextListener listener) {
        // The popup spans the full width and the display height minus 76dp.
        popupWindow = new CommonPopupWindow.Builder(mContext)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(mContext.getResources().getDisplayMetrics().heightPixels - Utils.dp2px(76))
                .setContentView(R.layout.layout_head_filtrate)
                .setOnCreateView(contentView -> {
                    LinearLayout llContainer = contentView.findViewById(R.id.ll_container);
                    RecyclerView recyclerView = contentView.findViewById(R.id.rv);
                    EditText search = contentView.findViewById(R.id.search);
                    ((TextView) contentView.findViewById(R.id.tv_title)).setText(title);
                    FiltrateTaskListAdapter adapter = new FiltrateTaskListAdapter(null);
                    recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                    recyclerView.setAdapter(adapter);
                    // Only entries whose username equals checkName are checked, and all others are
                    // unchecked. These flags are set on the shared beans, so they stay in
                    // mCreatorBeanList after the popup closes.
                    for (int i = 0; i < list.size(); i++) {
                        if (TextUtils.equals(list.get(i).getUsername(), checkName)) {
                            list.get(i).setChecked(true);
                        } else {
                            list.get(i).setChecked(false);
                        }
                    }
                    // Reused for every keystroke. It holds the filtered subset that is handed to
                    // the adapter.
                    List<EmployeeBean> arr = new ArrayList<>();
                    search.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            arr.clear();
                            // Empty text restores the full list. Otherwise the match is a
                            // case-sensitive substring test on username, keeping every entry whose
                            // name contains the typed text.
                            if (TextUtils.isEmpty(s.toString())) {
                                arr.addAll(list);
                            } else {
                                for (int j = 0; j < list.size(); j++) {
                                    if (list.get(j).getUsername().contains(s.toString())) {
                                        arr.add(list.get(j));
                                    }
                                }
                            }
                            adapter.setKeywords(s.toString());
                            adapter.setNewData(arr);
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                        }
                    });

                    adapter.setNewData(list);
                    // Tapping the container closes the popup without a selection and resets the
                    // anchor's arrow from its current selected state.
                    llContainer.setOnClickListener(view -> {
                        tv.setDrawableRight(tv.isSelected() ? R.drawable.icon_down_primary1 : R.drawable.icon_arrow_down_black, 5);
                        popupWindow.dismiss();
                    });
                    // A row tap first passes the bean to the caller's listener, if there is one,
                    // and then dismisses the popup.
                    adapter.setListener(bean -> {
                        if (listener != null) {
                            listener.onClick(bean);
                        }
                        popupWindow.dismiss();
                    });
                })
                .create();
        popupWindow.showAsDropDown(anchor, 0, 0);
    }

    @Subscribe
    public void refreshTask(RefreshEvent event) {
        // Events of type "mainProcess" or "task" reload the list, and other types are ignored. The
        // constant is compared first, so a null type falls through to TextUtils.equals, which also
        // accepts null.
        if ("mainProcess".equals(event.getType())) {
            refreshList();
        }else if(TextUtils.equals(event.getType(),"task")){
            refreshList();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before super, pairing with the register in getViewId, so the bus stops
        // calling refreshTask on a destroyed fragment.
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }


}
