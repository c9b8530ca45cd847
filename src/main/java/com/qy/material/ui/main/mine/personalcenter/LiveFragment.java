/*
 * Shows a two-column paged list of live entries, with keyword search and a bottom-sheet filter by
 * department, employee and status. Each fetch in getData builds the query from the current page
 * and the non-empty filter fields. The result either replaces the adapter data or is appended to
 * it, chosen by the shared isRefresh flag that onRefresh and onLoadMore set. ResultEvent posts on
 * the RxBus can also trigger refresh and load-more, and a finished refresh posts finishRefreshing
 * back. The filter dialog and the department picker are built once and then reused.
 */
package com.qy.material.ui.main.mine.personalcenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BaseFragment;
import com.qy.common.base.BaseObserver;
import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.bean.DepartmentBean;
import com.qy.material.bean.EmployeeBean;
import com.qy.material.bean.LiveListBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.live.StartLiveActivity;
import com.qy.material.ui.main.mine.goods.systemnotification.adapter.LiveListAdapter;
import com.qy.material.ui.main.organization.SelectEmployeeActivity;
import com.qy.material.util.BottomSheetDialogHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiveFragment extends BaseFragment {
    /**
     * A value of 1 hides the personnel row of the filter dialog. It must be set before the dialog
     * is first shown, because the dialog is built only once.
     */
    private int fromType;
    public LiveFragment setCaseType(int type) {
        this.fromType = type;
        return this;
    }

    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.et_search)
    MyEditText mEtSearch;
    @BindView(R.id.tv_filtrate)
    MyTextView mTvFiltrate;
    /**
     * Filter values. When one is empty or null, that filter is left out of the request.
     */
    private String mEmployeeId;
    private TextView mTvSelectEmployee;
    private String mDepartmentId;
    private BaseBottomSheetDialog mFiltrateDialog;
    private TextView mTvSelectDepartment;
    private LiveListAdapter mAdapter;
    /**
     * page starts at 1. isRefresh tells receiveResult whether to replace the list or append to it.
     */
    private int page = 1;
    private boolean isRefresh = true;
    private BaseBottomSheetDialog mDeptPicker;
    private String mStatus;
    private String mKeywords;

    @Override
    protected int getViewId() {
        // Registration happens when the layout id is requested, and onDestroy undoes it.
        RxBusUtil.register(this);
        return R.layout.fragment_personal_center;
    }

    @Subscribe
    public void onGetData(ResultEvent event) {
        // Only the fragment the user currently sees reacts, so sibling fragments on the same bus
        // do not all reload.
        if (getUserVisibleHint()) {
            if ("onRefresh".equals(event.getType())) {
                onRefresh();
            } else if ("onLoadMore".equals(event.getType())) {
                onLoadMore();
            }
        }
    }

    /**
     * Stores the posted employee as the filter choice and shows its name in the dialog's employee
     * text view, which showFiltrateDialog creates.
     */
    @Subscribe
    public void onGetData(EmployeeBean event) {
        if (getUserVisibleHint()) {
            mTvSelectEmployee.setText(event.getUsername());
            mEmployeeId = event.getEmployeeId();
        }
    }

    /**
     * Moves to the next page and appends. onError steps page back if the fetch fails.
     */
    private void onLoadMore() {
        isRefresh = false;
        ++page;
        getData();
    }

    /**
     * Starts again from page 1 and replaces the list, using the current filters.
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
        mRv.setNestedScrollingEnabled(false);
        mAdapter = new LiveListAdapter(new ArrayList<>()).setShowStart(true);
        // Two items per row.
        mRv.setLayoutManager(new GridLayoutManager(mContext, 2));
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            LiveListBean liveListBean = mAdapter.getData().get(position);
            StartLiveActivity.startMe(mContext, liveListBean.getId());
        });
        // Same steps as onLoadMore, triggered by the adapter when the list is scrolled to its end.
        mAdapter.setOnLoadMoreListener(() -> {
            isRefresh = false;
            ++page;
            getData();
        }, mRv);
        // The first load runs with isRefresh true and page 1, taken from the field defaults.
        getData();
        // The search action stores the typed text as the keyword and reloads from page 1. Other
        // editor actions return false, so default handling continues.
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mKeywords = mEtSearch.getText().toString();
                onRefresh();
                return true;
            }
            return false;
        });
    }

    /**
     * Example: page 3 with only a department chosen sends limit 15, page 3 and departmentId, and
     * nothing else.
     */
    private void getData() {
        Map<String ,Object> map = new HashMap<>();
        map.put("limit", 15);
        map.put("page", page);
        if (!TextUtils.isEmpty(mKeywords)) {
            map.put("keyword", mKeywords);
        }
        if (!TextUtils.isEmpty(mDepartmentId)) {
            map.put("departmentId", mDepartmentId);
        }
        if (!TextUtils.isEmpty(mEmployeeId)) {
            map.put("employeeId", mEmployeeId);
        }
        if (!TextUtils.isEmpty(mStatus)) {
            map.put("status", mStatus);
        }
        getLifeObservable(ApiUtil.getApi().personPageLiveList(map))
                .subscribe(new BaseObserver<List<LiveListBean>>(mContext) {
                    @Override
                    public void receiveResult(List<LiveListBean> response) {
                        // An empty first page shows the shared empty view. After the new data is
                        // set, finishRefreshing is posted on the bus.
                        if (isRefresh) {
                            if (Utils.isEmptyList(response)) {
                                mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                            }
                            mAdapter.setNewData(response);
                            RxBusUtil.postEvent(new ResultEvent("finishRefreshing"));
                        }else {
                            mAdapter.addData(response);
                            mAdapter.loadMoreComplete();
                        }
                        // Fewer than 15 items means there is no further page. On page 1,
                        // loadMoreEnd(true) ends loading with the footer hidden; on later pages
                        // the footer stays. Example: 15 items on page 2 leaves loading open, while
                        // 7 items ends it.
                        if (response.size() < 15) {
                            if (page == 1) {
                                mAdapter.loadMoreEnd(true);
                            }else {
                                mAdapter.loadMoreEnd(false);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed load-more undoes the page increment, so the retry asks for the
                        // same page. A failed refresh keeps page at 1.
                        if (!isRefresh) {
                            --page;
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
        // Built on the first tap only. Later taps show the same dialog again, with its earlier
        // selections.
        if (mFiltrateDialog == null) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_filtrate2, null, false);
            mTvSelectEmployee = view.findViewById(R.id.tv_select_employee);
            mTvSelectDepartment = view.findViewById(R.id.tv_select_department);
            LinearLayout personnel = view.findViewById(R.id.personnel);
            if (fromType == 1) {
                personnel.setVisibility(View.GONE);
            }else {
                personnel.setVisibility(View.VISIBLE);
            }
            // Passes the current employee and department choices to the employee selector.
            mTvSelectEmployee.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("selectIds", mEmployeeId);
                bundle.putString("departmentId", mDepartmentId);
                SelectEmployeeActivity.startMe(mContext, bundle);
            });

            mTvSelectDepartment.setOnClickListener(v -> showChooseDeptDialog());
            RadioGroup rg = view.findViewById(R.id.rg);
            rg.setOnCheckedChangeListener((group, checkedId) -> {
                // Each radio button maps to a status string sent as the status parameter.
                // clearCheck reaches the default branch and leaves mStatus unchanged, which is why
                // reset also empties mStatus.
                switch (checkedId) {
                    case R.id.rb1:
                        mStatus = "1";
                        break;
                    case R.id.rb2:
                        mStatus = "0";
                        break;
                    case R.id.rb3:
                        mStatus = "3";
                        break;
                    default:
                        break;
                }
            });
            // The second button resets every filter and its text, then reloads. Confirm only
            // reloads, because each choice is stored as soon as it is made.
            mFiltrateDialog = new BaseBottomSheetDialog(mContext)
                    .setBtText("确定", "重置")
                    .setCancelListener(() -> {
                        rg.clearCheck();
                        mEmployeeId = "";
                        mDepartmentId = "";
                        mStatus = "";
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
        // The department list is fetched on first use only; later calls reuse the built picker.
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
                    public void receiveResult(List<DepartmentBean> response) {
                        // Picking a department stores its id and shows its name. The list reloads
                        // only on confirm.
                        mDeptPicker = BottomSheetDialogHelper.getSinglePicker(mContext, response, (id, name) -> {
                            mTvSelectDepartment.setText(name);
                            mDepartmentId = id;
                        });
                        // If no picker is built, mDeptPicker stays null and the next tap fetches
                        // the departments again.
                        if (mDeptPicker != null) {
                            mDeptPicker.show();
                        }
                    }
                });
    }
}
