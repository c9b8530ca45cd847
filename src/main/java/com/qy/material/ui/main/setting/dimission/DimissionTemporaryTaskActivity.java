/*
 * Shows the tasks of one handover and lets the user reassign them to another employee. The intent
 * extras pick the mode: from 1 loads only the task list and a status label, while any other value
 * loads the full handover record (header plus tasks) and enables per-row selection. mslList holds
 * one selected flag per adapter row; row clicks, select-all, batch mode and cancel rewrite it, and
 * showNum counts it. Picking an employee opens SelectEmployeeActivity, and the result arrives over
 * RxBus in onSelectUser, which stamps the chosen person on each selected row and marks it status
 * -1. commit then sends only those stamped rows.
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

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.DailyTaskHandoverBean;
import com.qy.material.bean.EmployeeBean;
import com.qy.material.bean.SlBean;
import com.qy.material.bean.TaskListToBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.material.ui.main.mine.task.adapter.DailyTaskHandoverAdapter;
import com.qy.material.ui.main.organization.SelectEmployeeActivity;
import com.qy.material.util.GsonUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DimissionTemporaryTaskActivity extends BackActivity {

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.rv)
    RecyclerView mRv;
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
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.containerview)
    ContainerTaskinfoView containerview;
    @BindView(R.id.container)
    LinearLayout mContainer;
    @BindView(R.id.mtv_sl_all)
    TextView mTvSlAll;
    @BindView(R.id.mtv_cancel)
    TextView mTvCancel;

    private DailyTaskHandoverAdapter mAdapter;
    /**
     * One flag per adapter row, matched by index to mAdapter.getData(); code that reads it by
     * position relies on both lists having the same length.
     */
    private List<SlBean> mslList = new ArrayList<>();
    /**
     * Full handover record; only getTaskData sets it, so it stays null when from is 1.
     */
    private DailyTaskHandoverBean mBean;

    private String mId, mStatus;
    private int mFrom;
    private String mName;

    /**
     * Copies every extra of the bundle into the intent; the keys this activity reads are id,
     * status, name, from and employeeId.
     */
    public static void startMe(Context activity, Bundle bundle) {

        Intent intent = new Intent(activity, DimissionTemporaryTaskActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Reads the extras and registers for RxBus events before returning the layout; onDestroy
        // undoes the registration.
        mId = getIntent().getStringExtra("id");
        mStatus = getIntent().getStringExtra("status");
        mName = getIntent().getStringExtra("name");
        mFrom = getIntent().getIntExtra("from", 0);
        RxBusUtil.register(this);
        return R.layout.activity_dimission_temporary_task;
    }

    /**
     * Handles the employee picked in SelectEmployeeActivity. Each row whose flag is set gets the
     * employee's name, id and photo and status -1, which is what commit filters on. The row's flag
     * is then cleared, so a later pick does not overwrite it. Example: flags [true, false, true]
     * update rows 0 and 2 and leave all three flags false.
     */
    @Subscribe
    public void onSelectUser(EmployeeBean info) {

        if (null != info) {
            for (int i = 0; i < mslList.size(); i++) {
                boolean isSl = mslList.get(i).isSl();
                if (isSl) {
                    DailyTaskHandoverBean.TaskListBean bean = mAdapter.getData().get(i);
                    bean.setNewReceiveName(info.getUsername());
                    bean.setNewReceiveId(info.getEmployeeId());
                    bean.setNewReceivePhoto(info.getHeadImgUrl());
                    bean.setStatus(-1);
                    mAdapter.setData(i, bean);
                    mslList.set(i, new SlBean(false));
                }
            }

            // Leaves batch mode with the same adapter call and button visibility as the cancel
            // button, so confirm shows again.
            mAdapter.isAllSl(true, 2, false, 0);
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
        mAdapter = new DailyTaskHandoverAdapter(new ArrayList<>());
        mRv.setAdapter(mAdapter);
        mAdapter.setFrom(mFrom);
        // With from 1 no item click listener is set, so rows cannot be selected or replaced.
        if (mFrom == 1) {
            mActionBar.setSecondTitle(mName);
            getData();
        } else {
            mActionBar.setTitle("任务详情");
            getTaskData();

            //未交接中
            mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                switch (view.getId()) {
                    case R.id.iv_btn_un:
                        mslList.set(position, new SlBean(true));
                        mAdapter.isAllSl(false, 0, true, position);
                        boolean b = isSl(mslList);
                        if (b) {
                            showSelectAll(View.GONE, View.VISIBLE, "取消全选");
                        } else {
                            showSelectAll(View.VISIBLE, View.GONE, "全选");
                        }

                        showNum();
                        break;
                    case R.id.iv_btn_sl:
                        mslList.set(position, new SlBean(false));
                        mAdapter.isAllSl(false, 0, false, position);
                        boolean b1 = isSl(mslList);
                        if (b1) {
                            showSelectAll(View.GONE, View.VISIBLE, "取消全选");
                        } else {
                            showSelectAll(View.VISIBLE, View.GONE, "全选");
                        }

                        showNum();
                        break;
                    // Replacing a single row: its flag is set so that onSelectUser applies the
                    // picked employee to this row. The employee id is read from mBean, which only
                    // getTaskData sets.
                    case R.id.tv_renovation_rpl:
                        Bundle bundle = new Bundle();
                        bundle.putString("selectIds", "");
                        bundle.putBoolean("isMultiSelect", false);
                        bundle.putBoolean("isShowDepartment", true);
                        bundle.putString("employeeId",
                                "" + mBean.getEmployeeId());
                        SelectEmployeeActivity.startMe(mContext, bundle);
                        mslList.set(position, new SlBean(true));
                        break;
                }
                // Redraws the clicked row for every child view id, including ids not matched
                // above.
                mAdapter.notifyItemChanged(position);
            });
        }

    }

    /**
     * Returns true only when every flag is set and stops at the first unset one. An empty list
     * returns true because the loop never runs.
     */
    private boolean isSl(List<SlBean> mslList) {
        boolean isDisagree = true;
        for (int i = 0; i < mslList.size(); i++) {
            if (!mslList.get(i).isSl()) {
                isDisagree = false;
                break;
            } else {
                isDisagree = true;
            }
        }
        return isDisagree;
    }

    /**
     * Loads the full handover record. The temporary-task endpoint is used when the name extra
     * equals the temporary-handover title, and the daily-task endpoint otherwise. Both paths store
     * the record, fill the header and then the list.
     */
    private void getTaskData() {
        if ("临时任务交接".equals(mName)) {
            getLifeObservable(ApiUtil.getApi().getTempTasksHandover(mId))
                    .subscribe(new BaseObserver<DailyTaskHandoverBean>(mContext) {
                        @Override
                        public void receiveResult(DailyTaskHandoverBean data) {
                            if (data != null) {
                                mBean = data;
                                setTopUi(data);
                                setUi(data.getTaskList());
                            }
                        }
                    });
        } else {
            getLifeObservable(ApiUtil.getApi().getDailyTasksHandover(mId))
                    .subscribe(new BaseObserver<DailyTaskHandoverBean>(mContext) {
                        @Override
                        public void receiveResult(DailyTaskHandoverBean data) {
                            if (data != null) {
                                mBean = data;
                                setTopUi(data);
                                setUi(data.getTaskList());
                            }
                        }
                    });
        }

    }

    /**
     * Status 1 shows per-row selection, the bottom bar and the batch button. Status 2 hides the
     * bar and the batch button, and any other status leaves their visibility unchanged.
     */
    private void setTopUi(DailyTaskHandoverBean bean) {
        mAdapter.setIsShowSelect(1 == bean.getStatus());
        containerview.setVisibility(View.VISIBLE);
        containerview.setInfoView(mContext, bean);
        if (bean.getStatus() ==
                2) {
            mFlBottom.setVisibility(View.GONE);
            mTvSlAll.setVisibility(View.GONE);
        } else if (bean.getStatus() == 1) {
            mFlBottom.setVisibility(View.VISIBLE);
            mTvSlAll.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Path for from 1: fetches only the task list, choosing the endpoint by name as getTaskData
     * does. The status label comes from the status extra instead of a record header.
     */
    private void getData() {
        if ("临时任务交接".equals(mName)) {
            getLifeObservable(ApiUtil.getApi().getTempTaskHandoverList(mId))
                    .subscribe(new BaseObserver<List<DailyTaskHandoverBean.TaskListBean>>(mContext) {
                        @Override
                        public void receiveResult(List<DailyTaskHandoverBean.TaskListBean> data) {
                            if (data != null) {
                                setTopStatus();
                                setUi(data);
                            }
                        }
                    });
        } else {
            getLifeObservable(ApiUtil.getApi().getDailyTaskHandoverList(mId))
                    .subscribe(new BaseObserver<List<DailyTaskHandoverBean.TaskListBean>>(mContext) {
                        @Override
                        public void receiveResult(List<DailyTaskHandoverBean.TaskListBean> data) {
                            if (data != null) {
                                setTopStatus();
                                setUi(data);
                            }
                        }
                    });
        }

    }

    /**
     * Any status extra other than "1" shows the completed label.
     */
    private void setTopStatus() {
        mTvStatus.setVisibility(View.VISIBLE);
        if (mStatus.equals("1")) {
            mTvStatus.setText("交接中");
        } else {
            mTvStatus.setText("已交接完成");
        }
    }

    /**
     * The title shows the name and row count, e.g. three rows give name(3). One false flag is
     * appended per row to whatever mslList already holds.
     */
    private void setUi(List<DailyTaskHandoverBean.TaskListBean> taskList) {
        mContainer.setVisibility(View.VISIBLE);
        mTvTitle.setText(mName + "(" + taskList.size() + ")");
        mAdapter.setNewData(taskList);
        mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            mslList.add(new SlBean(false));
        }
    }

    /**
     * unAllVisibility drives the empty select-all icon and allVisibility drives the checked icon.
     * Every caller passes one VISIBLE and one GONE.
     */
    private void showSelectAll(int unAllVisibility, int allVisibility, String label) {
        mIvBtnUnAll.setVisibility(unAllVisibility);
        mIvBtnAll.setVisibility(allVisibility);
        mTvSl.setText(label);
    }


    @OnClick({R.id.confirm, R.id.iv_btn_un_all, R.id.iv_btn_all, R.id.mtv_sl_all, R.id.mtv_cancel, R.id.tv_btn_sl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm:
                //提交交接
                commit();
                break;
            // Clears every flag. The list is rebuilt from the adapter's row count so it stays
            // aligned by index.
            case R.id.iv_btn_all:
                //取消全选
                showSelectAll(View.VISIBLE, View.GONE, "全选");
                mslList.clear();
                mAdapter.isAllSl(true, 0, false, 0);
                mAdapter.notifyDataSetChanged();

                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    mslList.add(new SlBean(false));
                }

                showNum();
                break;
            // Selects every row by rebuilding the flags as all true, one per adapter row.
            case R.id.iv_btn_un_all:
                //全选
                showSelectAll(View.GONE, View.VISIBLE, "取消全选");
                mslList.clear();
                mAdapter.isAllSl(true, 1, false, 0);
                mAdapter.notifyDataSetChanged();

                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    mslList.add(new SlBean(true));
                }
                showNum();
                break;
            // Enters batch mode with every row selected. It hides confirm and the batch button and
            // shows cancel and the bottom action row.
            case R.id.mtv_sl_all:
                //批量操作  点击
                showSelectAll(View.GONE, View.VISIBLE, "取消全选");
                mslList.clear();

                mTvCancel.setVisibility(View.VISIBLE);
                mTvSlAll.setVisibility(View.GONE);
                mConfirm.setVisibility(View.GONE);
                mRlBtn.setVisibility(View.VISIBLE);
                mAdapter.isAllSl(true, 1, false, 0);

                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    mslList.add(new SlBean(true));
                }
                mAdapter.notifyDataSetChanged();
                showNum();
                break;
            // Leaves batch mode with every flag cleared; the selected count text is not refreshed
            // here.
            case R.id.mtv_cancel:
                //取消  点击取消后逻辑
                mslList.clear();
                mTvCancel.setVisibility(View.GONE);
                mTvSlAll.setVisibility(View.VISIBLE);
                mConfirm.setVisibility(View.VISIBLE);
                mRlBtn.setVisibility(View.GONE);
                mAdapter.isAllSl(true, 2, false, 0);

                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    mslList.add(new SlBean(false));
                }

                mAdapter.notifyDataSetChanged();
                break;
            // At least one row must be selected before the employee picker opens; the pick comes
            // back through onSelectUser.
            case R.id.tv_btn_sl:
                //批量操作  点击确定后逻辑
                boolean isSl = false;
                for (SlBean bean : mslList) {
                    if (bean.isSl()) {
                        isSl = true;
                        break;
                    }
                }
                if (!isSl) {
                    ToastUtil.showShortToast("请选择交接人员!");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("selectIds", "");
                bundle.putBoolean("isMultiSelect", false);
                // From a resignation's handover row (from 1) mBean is not loaded: the extras hold the id.
                bundle.putString("employeeId", mBean != null ? "" + mBean.getEmployeeId()
                        : getIntent().getStringExtra("employeeId"));
                bundle.putBoolean("isShowDepartment", true);
                SelectEmployeeActivity.startMe(mContext, bundle);
                break;
        }
    }

    /**
     * Counts the set flags, e.g. [true, false, true] shows 2.
     */
    private void showNum() {
        int size = 0;
        for (SlBean bean : mslList) {
            if (bean.isSl()) {
                size++;
            }
        }
        mMtvSlNum.setText("已选择 " + size + " 项");
    }

    /**
     * Collects only rows stamped status -1 by onSelectUser, each with its task ids and the new
     * receiver's id; with none it shows a toast and sends nothing. The request holds the handover
     * id and the rows as a JSON string. A non-null reply posts a refresh event tagged "task" and
     * closes the screen.
     */
    private void commit() {
        List<TaskListToBean> list = new ArrayList<>();

        for (DailyTaskHandoverBean.TaskListBean bean : mAdapter.getData()) {
            if (bean.getStatus() == -1) {
                TaskListToBean bean1 = new TaskListToBean();
                bean1.setId(bean.getId());
                bean1.setTemporaryTaskId(bean.getTemporaryTaskId());
                bean1.setLeaveofficeHandoverId(bean.getLeaveofficeHandoverId());
                bean1.setEmployeeId(bean.getNewReceiveId());
                list.add(bean1);
            }
        }
        if (list.size() <= 0) {
            ToastUtil.showShortToast("请选择更换人员");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("id", mId);
        map.put("taskList", GsonUtil.toJson(list));
        getLifeObservable(ApiUtil.getApi().getTasksHandoverSub(map))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object data) {
                        if (data != null) {
                            RxBusUtil.postEvent(new RefreshEvent("task"));
                            finish();
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the superclass teardown, matching the registration in getLayoutId.
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }
}
