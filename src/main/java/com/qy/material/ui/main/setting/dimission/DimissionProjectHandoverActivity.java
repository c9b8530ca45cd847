/*
 * Shows a project-handover screen as a RecyclerView of task groups whose entries can be selected.
 * With from 1 it loads a handover's group list; with from 3 it loads a task detail. In the from-3
 * flow, row taps and the bottom buttons flip each entry's select flag, then showSelectAll and
 * showNum redraw the select-all state and the count. A pick in SelectEmployeeActivity comes back
 * as an RxBus EmployeeBean event, which stamps that employee on every selected entry and marks it
 * status -1. commit sends only the status -1 entries, posts a "task" refresh event and closes the
 * screen.
 */
package com.qy.material.ui.main.setting.dimission;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.DimissionProjectHandoverBean;
import com.qy.material.bean.EmployeeBean;
import com.qy.material.bean.ProjectHandoverSub;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.material.listener.OnItemChildViewClickListener;
import com.qy.material.ui.main.organization.SelectEmployeeActivity;
import com.qy.material.ui.main.setting.adapter.DimissionProjectHandoverAdapter;
import com.qy.material.util.GsonUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 *@Description: 工程交接
 */
public class DimissionProjectHandoverActivity extends BackActivity {

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.rv)
    RecyclerView mRv;

    /**
     * Holds the group list that every select, count and commit loop walks, so the adapter's data
     * is the single source of selection state.
     */
    private DimissionProjectHandoverAdapter mAdapter;
    @BindView(R.id.confirm)
    TextView mConfirm;
    @BindView(R.id.iv_btn_un_all)
    ImageView mIvBtnUnAll;
    @BindView(R.id.iv_btn_all)
    ImageView mIvBtnAll;
    @BindView(R.id.tv_sl)
    TextView mTvSl;
    @BindView(R.id.mtv_sl_num)
    TextView mMtvSlNum;

    @BindView(R.id.tv_btn_sl)
    TextView mTvBtnSl;
    @BindView(R.id.rl_btn)
    RelativeLayout mRlBtn;
    @BindView(R.id.fl_bottom)
    FrameLayout mFlBottom;
    /**
     * Record id from the extras, used for both loads and sent as "id" in commit.
     */
    private String mId;
    /**
     * Status string from the extras: "1" shows 交接中, "2" shows 交接完成, and any other value leaves the
     * label as laid out.
     */
    private String mStatus;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    /**
     * Entry index within the tapped group, taken from p[1] of the row click.
     */
    private int mChildPosition;
    /**
     * Group index of the tapped row, taken from p[0] of the row click.
     */
    private int mPosition;
    @BindView(R.id.mtv_sl_all)
    TextView mTvSlAll;
    @BindView(R.id.mtv_cancel)
    TextView mTvCancel;
    @BindView(R.id.containerview)
    ContainerTaskinfoView containerview;

    /**
     * Selects the flow: 1 loads the plain group list, 3 loads the task detail and enables row
     * clicks, and any other value loads nothing.
     */
    private int mFrom;
    /**
     * Set only by getTaskData, so it stays null in the from-1 flow.
     */
    private DimissionProjectHandoverBean mBean;
    @BindView(R.id.container)
    LinearLayout mContainer;

    /**
     * Launches the screen with the three extras that getLayoutId reads back; "from" falls back to
     * 0 there when absent.
     */
    public static void startMe(Context context, String id, String status, int from) {
        Intent intent = new Intent(context, DimissionProjectHandoverActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("status", status);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // init reads mStatus and mFrom, so the extras are copied into fields here.
        mId = getIntent().getStringExtra("id");
        mStatus = getIntent().getStringExtra("status");
        mFrom = getIntent().getIntExtra("from", 0);
        // Registration lets onSelectUser receive the employee picked in SelectEmployeeActivity;
        // onDestroy undoes it.
        RxBusUtil.register(this);
        return R.layout.activity_dimission_project_handover;
    }

    /**
     * Receives the picked employee and assigns it to every entry still selected, not just one row.
     * It then leaves batch mode by showing confirm and select-all again and hiding the bottom bar.
     */
    @Subscribe
    public void onSelectUser(EmployeeBean bean) {
        if (bean != null) {
            for (DimissionProjectHandoverBean.TaskListBean taskListBean :
                    mAdapter.getData()) {
                for (DimissionProjectHandoverBean.TaskListBean.FunctionNameListBean fu :
                        taskListBean.getFunctionNameList()) {
                    if (fu.isSelect()) {
                        fu.setNewReceiveName(bean.getUsername());
                        fu.setNewReceiveId(bean.getEmployeeId());
                        fu.setNewReceivePhoto(bean.getHeadImgUrl());
                        // Status -1 is the mark commit uses to choose which entries to send.
                        fu.setStatus(-1);
                    }
                }
            }
            mAdapter.setIsCancel(false);
            mAdapter.notifyDataSetChanged();
            mTvCancel.setVisibility(View.GONE);
            mTvSlAll.setVisibility(View.VISIBLE);
            mConfirm.setVisibility(View.VISIBLE);
            mRlBtn.setVisibility(View.GONE);
        }
    }

    @Override
    protected void init() {
        super.init();
        containerview.mRlEditTitle.setVisibility(View.GONE);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with an empty list so the adapter exists before either load returns.
        mAdapter = new DimissionProjectHandoverAdapter(new ArrayList<>());
        mRv.setAdapter(mAdapter);
        mAdapter.setFrom(mFrom);
        if (mStatus.equals("1")) {
            mTvStatus.setText("交接中");
        } else if (mStatus.equals("2")) {
            mTvStatus.setText("交接完成");
        }
        if (mFrom == 1) {
            mActionBar.setSecondTitle("工程交接");
            getData();
        } else if (mFrom == 3) {
            mActionBar.setTitle("任务详情");
            getTaskData();
            // Only the from-3 flow has per-row actions; p carries the group index first and the
            // entry index second.
            mAdapter.setOnItemViewClickListener(new OnItemChildViewClickListener() {
                @Override
                public void onClick(View v, BaseQuickAdapter adapter, Object data, int... p) {

                    mChildPosition = p[1];
                    mPosition = p[0];
                    switch (v.getId()) {
                        // This tapped icon deselects the entry; the iv_btn_un case below selects
                        // it.
                        case R.id.iv_btn_sl:
                            mAdapter.getData()
                                    .get(mPosition)
                                    .getFunctionNameList()
                                    .get(mChildPosition)
                                    .setSelect(false);
                            // After each toggle the select-all icon is recomputed from the whole
                            // list, so one cleared entry switches it back to 全选.
                            if (isSl(mAdapter.getData())) {
                                //全部选中
                                showSelectAll(View.GONE, View.VISIBLE, "取消全选");
                            } else {
                                showSelectAll(View.VISIBLE, View.GONE, "全选");
                                //显示全选
                            }
                            showNum();
                            break;
                        case R.id.iv_btn_un:
                            mAdapter.getData()
                                    .get(mPosition)
                                    .getFunctionNameList()
                                    .get(mChildPosition)
                                    .setSelect(true);
                            if (isSl(mAdapter.getData())) {
                                //全部选中
                                showSelectAll(View.GONE, View.VISIBLE, "取消全选");
                            } else {
                                showSelectAll(View.VISIBLE, View.GONE, "全选");
                                //显示全选
                            }
                            showNum();
                            break;
                        case R.id.tv_renovation_rpl:
                            // onSelectUser applies the pick to every selected entry. Clearing all
                            // selections and then selecting only the tapped entry points the
                            // replacement at this single entry.
                            setUnAll();
                            Bundle bundle = new Bundle();
                            bundle.putString("selectIds", "");
                            bundle.putBoolean("isMultiSelect", false);
                            bundle.putBoolean("isShowDepartment", true);
                            bundle.putString("employeeId", "" + mBean.getEmployeeId());
                            SelectEmployeeActivity.startMe(mContext, bundle);
                            mAdapter.getData()
                                    .get(mPosition)
                                    .getFunctionNameList()
                                    .get(mChildPosition)
                                    .setSelect(true);
                            if (isSl(mAdapter.getData())) {
                                showSelectAll(View.GONE, View.VISIBLE, "取消全选");
                            } else {
                                showSelectAll(View.VISIBLE, View.GONE, "全选");
                            }
                            showNum();
                            mAdapter.notifyDataSetChanged();
                            break;
                    }
                    // The tapped group row is rebound.
                    mAdapter.notifyItemChanged(mPosition);
                }
            });
        }

    }

    /**
     * Returns false at the first unselected entry, else true. Groups [A✓,B✓] and [C✗] give false;
     * an empty list, or groups with no entries, gives true.
     */
    private boolean isSl(List<DimissionProjectHandoverBean.TaskListBean> list) {
        for (int i = 0; i < list.size(); i++) {
            for (int k = 0; k < list.get(i).getFunctionNameList().size(); k++) {
                if (!list.get(i).getFunctionNameList().get(k).isSelect()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Clears the select flag on every entry of every group; the caller is responsible for
     * redrawing.
     */
    private void setUnAll() {
        for (DimissionProjectHandoverBean.TaskListBean taskListBean : mAdapter.getData()) {
            for (DimissionProjectHandoverBean.TaskListBean.FunctionNameListBean f : taskListBean.getFunctionNameList()) {
                f.setSelect(false);
            }
        }
    }

    /**
     * Sets the select flag on every entry of every group; the caller is responsible for redrawing.
     */
    private void setAll() {
        for (DimissionProjectHandoverBean.TaskListBean taskListBean : mAdapter.getData()) {
            for (DimissionProjectHandoverBean.TaskListBean.FunctionNameListBean f : taskListBean.getFunctionNameList()) {
                f.setSelect(true);
            }
        }
    }

    /**
     * Counts selected entries across all groups. Groups with 2 and 3 entries, where 1 and 2 are
     * selected, show "已选择 3 项".
     */
    private void showNum() {
        int selectedCount = 0;
        for (DimissionProjectHandoverBean.TaskListBean t : mAdapter.getData()) {

            for (DimissionProjectHandoverBean.TaskListBean.FunctionNameListBean st : t.getFunctionNameList()) {

                if (st.isSelect()) {
                    selectedCount++;
                }
            }
        }
        mMtvSlNum.setText("已选择 " + selectedCount + " 项");
    }


    private void commit() {
        // Collects one ProjectHandoverSub per entry marked status -1 by onSelectUser, pairing the
        // entry id with its new receiver's employee id.
        List<ProjectHandoverSub> userUnAll = new ArrayList<>();
        for (DimissionProjectHandoverBean.TaskListBean taskListBean : mAdapter.getData()) {
            for (DimissionProjectHandoverBean.TaskListBean.FunctionNameListBean fu : taskListBean.getFunctionNameList()) {
                if (fu.getStatus() == -1) {
                    ProjectHandoverSub sub = new ProjectHandoverSub();
                    sub.setId(fu.getId());
                    sub.setEmployeeId(fu.getNewReceiveId());
                    userUnAll.add(sub);
                }
            }
        }

        // Nothing has been reassigned yet, so the user is told to choose a replacement and no
        // request is sent.
        if (userUnAll.size() <= 0) {
            ToastUtil.showShortToast("请选择更换人员");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("id", mId);
        // The sub list travels as a JSON string under "functionNameList" next to the record id.
        map.put("functionNameList", GsonUtil.toJson(userUnAll));
        getLifeObservable(ApiUtil.getApi().getProjectHandoverSub(map))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object o) {
                        // Only a non-null result counts as success. It broadcasts a "task" refresh
                        // so other screens reload, then closes this one.
                        if (o != null) {
                            RxBusUtil.postEvent(new RefreshEvent("task"));
                            finish();
                        }
                    }
                });
    }

    @OnClick({R.id.confirm, R.id.iv_btn_un_all, R.id.iv_btn_all, R.id.tv_btn_sl,
            R.id.mtv_cancel, R.id.mtv_sl_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm:
                commit();
                break;
            case R.id.iv_btn_un_all:
                // The unchecked select-all icon was tapped, so everything becomes selected.
                // notifyDataSetChanged only schedules a rebind, so setAll running after it is
                // still drawn.
                showSelectAll(View.GONE, View.VISIBLE, "取消全选");
                mAdapter.notifyDataSetChanged();
                setAll();
                showNum();
                break;
            // The checked select-all icon was tapped, so everything is cleared and the count drops
            // to 0.
            case R.id.iv_btn_all:
                showSelectAll(View.VISIBLE, View.GONE, "全选");
                mAdapter.notifyDataSetChanged();
                setUnAll();
                showNum();
                break;
            case R.id.tv_btn_sl:
                // Becomes true as soon as any entry is selected; the picker only opens when there
                // is something to assign.
                boolean isSl = false;
                for (DimissionProjectHandoverBean.TaskListBean taskListBean : mAdapter.getData()) {
                    for (DimissionProjectHandoverBean.TaskListBean.FunctionNameListBean fu : taskListBean.getFunctionNameList()) {
                        if (fu.isSelect()) {
                            isSl = true;
                            break;
                        }
                    }
                }

                if (isSl) {
                    Bundle bundle = new Bundle();
                    bundle.putString("selectIds", "");
                    bundle.putBoolean("isMultiSelect", false);
                    bundle.putBoolean("isShowDepartment", true);
                    // From a resignation's handover row (from 1) mBean is not loaded: the extras hold the id.
                    bundle.putString("employeeId", mBean != null ? "" + mBean.getEmployeeId()
                            : getIntent().getStringExtra("employeeId"));
                    SelectEmployeeActivity.startMe(mContext, bundle);
                } else {
                    ToastUtil.showShortToast("请选择交接人员!");
                }
                break;
            // Enters batch mode: the adapter switches to its cancel state, everything is selected,
            // and the bottom bar replaces the confirm and select-all buttons.
            case R.id.mtv_sl_all:
                mAdapter.setIsCancel(true);
                showSelectAll(View.GONE, View.VISIBLE, "取消全选");
                mTvCancel.setVisibility(View.VISIBLE);
                mTvSlAll.setVisibility(View.GONE);
                mConfirm.setVisibility(View.GONE);
                mRlBtn.setVisibility(View.VISIBLE);
                setAll();
                mAdapter.notifyDataSetChanged();
                showNum();
                break;
            // Leaves batch mode without assigning and clears every selection.
            case R.id.mtv_cancel:
                mTvCancel.setVisibility(View.GONE);
                mTvSlAll.setVisibility(View.VISIBLE);
                mConfirm.setVisibility(View.VISIBLE);
                mRlBtn.setVisibility(View.GONE);
                mAdapter.setIsCancel(false);
                setUnAll();
                mAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * alUn and allSl are View visibility values. (GONE, VISIBLE, "取消全选") hides the unchecked
     * icon and shows the checked one.
     */
    private void showSelectAll(int alUn, int allSl, String s) {
        mIvBtnUnAll.setVisibility(alUn);
        mIvBtnAll.setVisibility(allSl);
        mTvSl.setText(s);
    }

    /**
     * Loads the task detail for the from-3 flow and keeps it in mBean for the employee picker.
     */
    private void getTaskData() {
        getLifeObservable(ApiUtil.getApi().getProjectTaskHandover(mId))
                .subscribe(new BaseObserver<DimissionProjectHandoverBean>(mContext) {
                    @Override
                    public void receiveResult(DimissionProjectHandoverBean dimissionProjectHandoverBean) {
                        if (dimissionProjectHandoverBean != null) {
                            mBean = dimissionProjectHandoverBean;
                            // Only status 1 allows selection; any other status hides the
                            // checkboxes, the bottom bar and select-all, giving a read-only view.
                            mAdapter.setIsShowSelect(dimissionProjectHandoverBean.getStatus() == 1);
                            if (dimissionProjectHandoverBean.getStatus() == 1) {
                                mFlBottom.setVisibility(View.VISIBLE);
                                mTvSlAll.setVisibility(View.VISIBLE);
                            } else {
                                mFlBottom.setVisibility(View.GONE);
                                mTvSlAll.setVisibility(View.GONE);
                            }
                            containerview.setVisibility(View.VISIBLE);
                            containerview.setInfoView(mContext, dimissionProjectHandoverBean);
                            setRv(dimissionProjectHandoverBean.getTaskList());
                        }
                    }
                });
    }

    /**
     * Loads the from-1 group list only, so mBean is never set on this path.
     */
    private void getData() {
        getLifeObservable(ApiUtil.getApi().getProjectTaskHandoverList(mId))
                .subscribe(new BaseObserver<List<DimissionProjectHandoverBean.TaskListBean>>(mContext) {
                    @Override
                    public void receiveResult(List<DimissionProjectHandoverBean.TaskListBean> list) {
                        if (list != null) {
                            mTvStatus.setVisibility(View.VISIBLE);
                            setRv(list);
                        }
                    }
                });
    }

    /**
     * Shared by both loads. It shows the container, titles it with the group count (4 groups give
     * "工程交接(4)") and swaps in the data, with an empty view for an empty list.
     */
    private void setRv(List<DimissionProjectHandoverBean.TaskListBean> list) {
        mContainer.setVisibility(View.VISIBLE);
        mTvTitle.setText("工程交接(" + list.size() + ")");
        mAdapter.setNewData(list);
        mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
    }


    @Override
    protected void onDestroy() {
        // Unregisters before the base teardown, matching the register in getLayoutId, so no pick
        // event reaches a destroyed screen.
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }
}
