/*
 * Lists appraisal records in pages of 15, filtered by keyword, employee, department and the
 * company values passed in through setType. getData builds the query from the current filter
 * fields and page, then either replaces the list (isRefresh) or appends to it. After each response
 * it reports back to the hosting personal-center screen over RxBus. Refreshes come from the search
 * key, the filter dialog's buttons and an RxBus event from that screen, while load-more increments
 * page. The filter dialog and the department picker are built lazily on first use and reused
 * afterwards.
 */
package com.qy.material.ui.main.mine.personalcenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BaseFragment;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.RxUtil;
import com.qy.common.util.SpUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.bean.DepartmentBean;
import com.qy.material.bean.StaffEvaluationBean;
import com.qy.material.bean.TaskStaffBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.mine.managementlevel.ComprehensiveAssessmentActivity;
import com.qy.material.ui.main.mine.managementlevel.adapter.CompanyEvaluationAdapter;
import com.qy.material.ui.main.organization.SelectEmployeeActivity;
import com.qy.material.util.BottomSheetDialogHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 我的评价
 */
public class EvaluateFragment extends BaseFragment {
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.et_search)
    MyEditText mEtSearch;
    @BindView(R.id.tv_filtrate)
    MyTextView mTvFiltrate;

    /**
     * Page number of the last request; it starts at 1 and is put back one step when a load-more
     * request fails.
     */
    private int page = 1;
    private CompanyEvaluationAdapter mAdapter;
    private BaseBottomSheetDialog mFiltrateDialog;
    private TextView mTvSelectEmployee, mTvSelectDepartment;
    /**
     * True while the current request should replace the list, false while it should append a page.
     */
    private boolean isRefresh = true;
    private String mEmployeeId, mDepartmentId;
    private String mKeywords;
    private BaseBottomSheetDialog mDeptPicker;
    /**
     * When 1, the filter button is hidden and fromType is added to the query.
     */
    private int fromType;
    private String companyId,companyType;

    /**
     * init reads this value, so it must be set before init runs for the filter button to be
     * hidden.
     */
    public EvaluateFragment setCaseType(int fromType) {
        this.fromType = fromType;
        return this;
    }

    public EvaluateFragment setType(String companyId, String companyType) {
        this.companyId = companyId;
        this.companyType = companyType;
        return this;
    }

    @Override
    protected int getViewId() {
        // Registration happens while the view id is requested and is undone only in onDestroy, so
        // events can arrive while the fragment is off screen; both handlers check visibility
        // first.
        RxBusUtil.register(this);
        return R.layout.fragment_personal_center;
    }

    @Subscribe(tags = {@Tag("PersonalCenterActivity")})
    public void onGetData(ResultEvent resultEvent) {
        if (isStateShow() && "onRefresh".equals(resultEvent.getType())) {
            onRefresh();
        }
    }

    @Subscribe
    public void onGetData(TaskStaffBean data) {
        // Applies an employee chosen on the selection screen only if this fragment is the visible
        // page; the new id takes effect on the next refresh.
        if (getUserVisibleHint()) {
            mTvSelectEmployee.setText(data.getUsername());
            mEmployeeId = data.getEmployeeId();
        }
    }

    /**
     * Resets to page 1 in replace mode, so any filter change restarts the list from the top.
     */
    private void onRefresh() {
        isRefresh = true;
        page = 1;
        getData();
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init(View view) {
        if (fromType == 1) {
            mTvFiltrate.setVisibility(View.GONE);
        }
        mAdapter = new CompanyEvaluationAdapter(new ArrayList<>());
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            ComprehensiveAssessmentActivity.startMe(mContext, mAdapter.getData().get(position).getId() + "", mAdapter
                    .getData().get(position).getHomeId(),mAdapter
                    .getData().get(position).getType());
        });
        // Filters default to the signed-in user's id and the stored department before the first
        // load; a reset later sets them to empty strings instead.
        mEmployeeId = SpUtil.getUserId();
        mDepartmentId = SpUtil.getValue("departmentId");
        mAdapter.setOnLoadMoreListener(() -> {
            // Switches to append mode with the next page; on failure the callbacks restore page,
            // so a retry requests the same page again.
            isRefresh = false;
            page++;
            getData();
        }, mRv);

        getData();
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            // The keyword is applied only when the keyboard's search key is pressed.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mKeywords = Objects.requireNonNull(mEtSearch.getText()).toString();
                onRefresh();
                return true;
            }
            return false;
        });
    }

    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("departmentId", mDepartmentId);
        map.put("limit", 15);
        map.put("page", page);
        // An empty keyword is left out of the query rather than sent blank.
        if(!TextUtils.isEmpty(mKeywords)) {
            map.put("keyword", mKeywords);
        }
        if (fromType == 1) {
            map.put("fromType", fromType);
        }
        map.put("userId", mEmployeeId);
        map.put("companyId",companyId);
        map.put("companyType",companyType);
        ApiUtil.getApi().selectPersonalCenterAppraisalList(map)
                .compose(RxUtil.observerToMain(lifeSubject)).subscribe(new BaseObserver<StaffEvaluationBean>(mContext) {

            @Override
            public void receiveResult(StaffEvaluationBean data) {
                // Posted on success and on error, so the host screen can stop its refresh
                // indicator whatever the outcome.
                RxBusUtil.postEvent("PersonalCenterActivity", new ResultEvent("finishRefreshing"));
                // String concatenation lets the code be compared as text.
                if ("200".equals(data.getCode() + "")) {
                    if (isRefresh) {
                        if (Utils.isEmptyList(data.getData())) {
                            mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                        }
                        mAdapter.setNewData(data.getData());
                    } else {
                        mAdapter.addData(data.getData());
                        mAdapter.loadMoreComplete();
                    }
                    // On page 1, a result under 15 rows ends paging and hides the footer. On
                    // later pages, paging ends only when fewer than 15 rows arrive.
                    if (page == 1 && data.getData().size() < 15) {
                        mAdapter.loadMoreEnd(true);
                    } else if (data.getData().size() < 15) {
                        mAdapter.loadMoreEnd();
                    }
                } else {
                    ToastUtil.showShortToast(data.getMsg());
                    if (!isRefresh) {
                        // Undoes the increment made by the load-more listener. For example, a
                        // failed request for page 3 leaves page at 2, so the next load-more asks
                        // for page 3 again.
                        page--;
                        mAdapter.loadMoreFail();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                RxBusUtil.postEvent("PersonalCenterActivity", new ResultEvent("finishRefreshing"));
                if (!isRefresh) {
                    page--;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    @OnClick(R.id.tv_filtrate)
    public void onViewClicked() {
        showFiltrateDialog();
    }

    private void showFiltrateDialog() {
        // Built once; its text views are kept in fields, so the TaskStaffBean handler and the
        // department picker write into this same dialog.
        if (mFiltrateDialog == null) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_filtrate4, null, false);
            mTvSelectEmployee = view.findViewById(R.id.tv_select_employee);
            mTvSelectDepartment = view.findViewById(R.id.tv_select_department);
            mTvSelectEmployee.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("selectIds", mEmployeeId);
                bundle.putString("departmentId", mDepartmentId);
                SelectEmployeeActivity.startMe(mContext, bundle);
            });
            mTvSelectDepartment.setOnClickListener(v -> showChooseDeptDialog());
            mFiltrateDialog = new BaseBottomSheetDialog(mContext).
                    setBtText("确定", "重置")
                    .setCancelListener(() -> {
                        // Reset clears both ids to empty strings, not to the stored defaults, then
                        // reloads from page 1.
                        mEmployeeId = "";
                        mDepartmentId = "";
                        mTvSelectEmployee.setText("");
                        mTvSelectDepartment.setText("");
                        onRefresh();
                    })
                    .setOnConfirmListener(this::onRefresh)
                    .setView(view);
        }
        mFiltrateDialog.show();
    }

    private void showChooseDeptDialog() {
        // The picker is created only after the department list has been fetched; while it is null,
        // each tap fetches the list again.
        if (mDeptPicker == null) {
            getDepartment();
        } else {
            mDeptPicker.show();
        }
    }


    private void getDepartment() {
        getLifeObservable(ApiUtil.getApi().threeDeptList())
                .subscribe(new BaseObserver<List<DepartmentBean>>(mContext) {
                    @Override
                    public void receiveResult(List<DepartmentBean> data) {
                        // Choosing a department only updates the label and the id; the list
                        // reloads when the filter dialog is confirmed.
                        mDeptPicker = BottomSheetDialogHelper.getSinglePicker(mContext, data, (id, value) -> {
                            mTvSelectDepartment.setText(value);
                            mDepartmentId = id;
                        });
                        // If no picker comes back, nothing is shown and the next tap fetches the
                        // list again.
                        if (mDeptPicker != null) {
                            mDeptPicker.show();
                        }
                    }
                });
    }

}
