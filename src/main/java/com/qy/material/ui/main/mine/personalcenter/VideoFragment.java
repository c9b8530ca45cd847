/*
 * Shows a paged, searchable list of the user's videos and lets them narrow it by style, department
 * and employee. Queries start in init, the search box, the filter dialog, or bus events from a
 * parent or the detail screen. All of them feed getData, which builds the query from the shared
 * fields page, mKeywords, mDepartmentId, mEmployeeId and seriesName. A refresh replaces the list
 * and posts "finishRefreshing". A load-more appends, but only if no newer query has started since.
 * The bus registration made in getViewId is undone in onDestroy.
 */
package com.qy.material.ui.main.mine.personalcenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BaseFragment;
import com.qy.common.base.BaseObserver;
import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.bean.DepartmentBean;
import com.qy.material.bean.EmployeeBean;
import com.qy.material.bean.VideoDetailBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.common.PickerLabelAdapter;
import com.qy.material.ui.main.mine.goods.systemnotification.VideoDetailsActivity;
import com.qy.material.ui.main.mine.goods.systemnotification.adapter.VideoListAdapter;
import com.qy.material.ui.main.organization.SelectEmployeeActivity;
import com.qy.material.util.BottomSheetDialogHelper;
import com.qy.material.util.CustomDataHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Lifecycle callbacks, the data callbacks and the bus callbacks all touch the same fields, so the
 * code assumes they all run on one thread.
 */
public class VideoFragment extends BaseFragment {
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.et_search)
    MyEditText mEtSearch;
    @BindView(R.id.tv_filtrate)
    MyTextView mTvFiltrate;

    private int page = 1;

    private VideoListAdapter mAdapter;

    private String mKeywords;

    /**
     * Both dialogs are built on first use and then reused. mDeptPicker stays null until a
     * department fetch succeeds.
     */
    private BaseBottomSheetDialog mFiltrateDialog, mDeptPicker;

    /**
     * These are assigned only when the filter dialog is first built, from views inside that
     * dialog.
     */
    private TextView mTvSelectDepartment, mTvSelectEmployee;

    private PickerLabelAdapter mStyleAdapter;
    /**
     * An empty or null value leaves that filter out of the query. The reset action sets all three
     * to "".
     */
    private String mEmployeeId, mDepartmentId,seriesName;
    private int fromType;

    /**
     * Returns this so it can be chained after construction. It is read only when the filter dialog
     * is first built, so later calls do not change a dialog that already exists.
     */
    public VideoFragment setCaseType(int fromType) {
        this.fromType = fromType;
        return this;
    }

    @Override
    protected int getViewId() {
        // Registration happens here rather than in init, so the bus subscriptions are active from
        // the time the layout is requested until onDestroy.
        RxBusUtil.register(this);
        return R.layout.fragment_personal_center;
    }

    /**
     * Handles untagged refresh and load-more requests from the bus. The getUserVisibleHint check
     * keeps hidden sibling fragments from reacting to the same event.
     */
    @Subscribe
    public void onGetData(ResultEvent resultEvent) {
        if (getUserVisibleHint()) {
            if ("onRefresh".equals(resultEvent.getType())) {
                onRefresh();
            } else if ("onLoadMore".equals(resultEvent.getType())) {
                onLoadMore();
            }
        }
    }

    /**
     * Runs only for events tagged "VideoDetailActivity", and only for "onRefresh", so the visible
     * list is reloaded from page 1.
     */
    @Subscribe(tags = {@Tag("VideoDetailActivity")})
    public void onEvent(ResultEvent resultEvent) {
        if (getUserVisibleHint()) {
            if ("onRefresh".equals(resultEvent.getType())) {
                onRefresh();
            }
        }
    }

    /**
     * Receives the employee picked in SelectEmployeeActivity, which is opened from the filter
     * dialog. The id takes effect only on the next query, normally when the dialog is confirmed.
     */
    @Subscribe
    public void onGetData(EmployeeBean employeeBean) {
        if (getUserVisibleHint()) {
            mTvSelectEmployee.setText(employeeBean.getUsername());
            mEmployeeId = employeeBean.getEmployeeId();
        }
    }

    /**
     * Read by getData when a request starts, and copied there, so changing it later cannot alter
     * how a response is handled.
     */
    private boolean isRefresh = true;

    /**
     * Incremented for every query so an older append response can be told apart from the latest.
     */
    private int mRequestSeq;

    /**
     * Moves on to the next page and appends the results; the page number is advanced before the
     * request is sent.
     */
    private void onLoadMore() {
        isRefresh = false;
        page++;
        getData();
    }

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

    /**
     * Nested scrolling is turned off so the list scrolls smoothly inside a scrolling parent.
     */
    @Override
    protected void init(View view) {
        mRv.setNestedScrollingEnabled(false);
        mAdapter = new VideoListAdapter(new ArrayList<>());
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mRv.setAdapter(mAdapter);
        // Opens the detail screen with the tapped item's id and a fixed type of 2.
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            VideoDetailBean videoDetailBean = mAdapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putString("id", videoDetailBean.getId());
            bundle.putInt("type", 2);
            VideoDetailsActivity.startMe(mContext, bundle);
        });
        // Does the same as onLoadMore; the adapter calls it when the list is scrolled near its
        // end.
        mAdapter.setOnLoadMoreListener(() -> {
            isRefresh = false;
            page++;
            getData();
        }, mRv);
        // Loads the first page straight away, with isRefresh still at its initial value of true.
        getData();

        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Submitting an empty box clears the keyword filter, because getData skips an
                // empty keyword.
                mKeywords = Objects.requireNonNull(mEtSearch.getText()).toString();
                onRefresh();
                return true;
            }
            return false;
        });
    }


    private void getData() {
        // The sequence number and refresh flag are captured now, so the callback judges its
        // response against the state at request time. Example: a load-more with seq 3 is in flight
        // when a refresh starts with seq 4. The load-more result arrives with 3 != 4 and is
        // dropped, so page 2 is not appended to the new first page.
        final int seq = ++mRequestSeq;
        final boolean refresh = isRefresh;
        Map<String, Object> map = new HashMap<>();
        // The page size of 15 must match the list.size() < 15 check below, which decides that no
        // more pages exist.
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
        if (!TextUtils.isEmpty(seriesName)) {
            map.put("seriesName", seriesName);
        }
        getLifeObservable(ApiUtil.getApi().personPageVideoList(map))
                .subscribe(new BaseObserver<List<VideoDetailBean>>(mContext) {

                    @Override
                    public void receiveResult(List<VideoDetailBean> list) {
                        // Refresh results are never dropped here; only an append that is no longer
                        // the latest request is discarded.
                        if (!refresh && seq != mRequestSeq)
                            return;
                        if (refresh) {
                            if (Utils.isEmptyList(list))
                                mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                            mAdapter.setNewData(list);
                            RxBusUtil.postEvent(new ResultEvent("finishRefreshing"));
                        } else {
                            mAdapter.addData(list);
                            mAdapter.loadMoreComplete();
                        }

                        // A response shorter than the page size ends paging. On the first page the
                        // call passes true; after a longer first page the plain call is used.
                        if (list.size() < 15) {
                            if (page == 1)
                                mAdapter.loadMoreEnd(true);
                            else
                                mAdapter.loadMoreEnd();
                        }
                    }
                });
    }


    @OnClick(R.id.tv_filtrate)
    public void onViewClicked() {
        showFiltrateDialog();
    }

    private void showFiltrateDialog() {
        // The dialog view, its pickers and its listeners are built once. Later taps only show the
        // same dialog again, so selections persist between openings.
        if (mFiltrateDialog == null) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_filtrate3, null, false);
            mTvSelectEmployee = view.findViewById(R.id.tv_select_employee);
            mTvSelectDepartment = view.findViewById(R.id.tv_select_department);
            // The personnel section is hidden when the fragment was created with fromType 1.
            view.findViewById(R.id.personnel).setVisibility(fromType == 1 ? View.GONE : View.VISIBLE);
            mTvSelectEmployee.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                // Passes the current employee and department so the selection screen can use them
                // as a starting point.
                bundle.putString("selectIds", mEmployeeId);
                bundle.putString("departmentId", mDepartmentId);
                SelectEmployeeActivity.startMe(mContext, bundle);
            });
            mTvSelectDepartment.setOnClickListener(v -> showChooseDeptDialog());
            RecyclerView rvStyle = view.findViewById(R.id.rv_style);
            rvStyle.setNestedScrollingEnabled(false);
            rvStyle.setLayoutManager(new GridLayoutManager(mContext, 3));
            rvStyle.setAdapter(mStyleAdapter = new PickerLabelAdapter(CustomDataHelper.getStyleList()).setSingleChoose(true));
            // The reset action clears every filter field, the style checks and both labels, then
            // reloads page 1.
            mFiltrateDialog = new BaseBottomSheetDialog(mContext).setBtText("确定", "重置").setCancelListener(() -> {
                seriesName="";
                mStyleAdapter.clearChecked();
                mEmployeeId = "";
                mDepartmentId = "";
                mTvSelectEmployee.setText("");
                mTvSelectDepartment.setText("");
                onRefresh();
            }).setOnConfirmListener(() -> {
                // Only the style needs reading on confirm; the department and employee ids were
                // already stored when they were picked.
                seriesName = mStyleAdapter.getCheckedItem();
                onRefresh();
            }).setView(view);
        }
        mFiltrateDialog.show();
    }

    /**
     * The first tap fetches departments and builds the picker. Later taps reuse it. If a fetch
     * fails, the picker stays null and the next tap tries again.
     */
    private void showChooseDeptDialog() {
        if (mDeptPicker == null)
            getDepartment();
        else
            mDeptPicker.show();
    }

    private void getDepartment() {
        getLifeObservable(ApiUtil.getApi().threeDeptList())
                .subscribe(new BaseObserver<List<DepartmentBean>>(mContext) {
                    @Override
                    public void receiveResult(List<DepartmentBean> data) {
                        // Choosing a department updates only the label and mDepartmentId; the list
                        // is refreshed when the filter dialog is confirmed.
                        mDeptPicker = BottomSheetDialogHelper.getSinglePicker(mContext, data, (id, name) -> {
                            mTvSelectDepartment.setText(name);
                            mDepartmentId = id;
                        });

                        if (mDeptPicker != null)
                            mDeptPicker.show();
                    }
                });
    }
}
