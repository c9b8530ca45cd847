/*
 * Runs the screen that creates a new attendance group, or edits and deletes an existing one when
 * an id is passed in. The id is read when the layout is requested, and the screen registers on
 * RxBus at that point. init then builds four grids and, in edit mode, calls getDetail to fill the
 * shared working bean mCommitData, the member lists and the comma-joined id strings. Child screens
 * (employee picker, delete picker, time/shift picker, approval picker) send their results back as
 * tagged RxBus events, and these update the same state. Saving validates that state, sends it to
 * add or edit, posts an "AddAttendanceGroup" event and closes the screen.
 */
package com.qy.material.ui.main.index.clockin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.LogUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.util.ToastUtils;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.ApprovalListBean;
import com.qy.material.bean.AttendanceGroupDetailBean;
import com.qy.material.bean.EmployeeBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.listener.OnAddMinusListener;
import com.qy.material.ui.main.index.adapter.AddAttendanceGroupImgsAdapter;
import com.qy.material.ui.main.index.adapter.ProcessUserAdapter;
import com.qy.material.ui.main.organization.SelectEmployeeActivity;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.GsonUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;
import com.qy.material.widget.InterceptClickLinearLayout;
import com.qy.rice_mall.widget.NiceImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * mId is assigned in getLayoutId and read in init, so this screen depends on getLayoutId running
 * before init in the base activity.
 */
public class AddAttendanceGroupActivity extends BackActivity {

    @BindView(R.id.backbar)
    BackActionBar mBackbar;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_time)
    MyTextView tvTime;
    @BindView(R.id.tv_process)
    MyTextView tvProcess;
    @BindView(R.id.rv_cc)
    RecyclerView rvCc;
    @BindView(R.id.tv_title_num)
    TextView tvTitleNum;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.layout_move)
    LinearLayout layoutMove;
    @BindView(R.id.bt_save)
    MyTextView mBtSave;
    @BindView(R.id.tv_hint)
    MyTextView mTvHint;
    @BindView(R.id.head_process)
    NiceImageView headProcess;
    @BindView(R.id.tv_process_name)
    TextView tvProcessName;
    @BindView(R.id.layout_process)
    InterceptClickLinearLayout mLayoutProcess;
    @BindView(R.id.layout_rv)
    RelativeLayout layoutRv;
    @BindView(R.id.layout_move2)
    LinearLayout layoutMove2;
    @BindView(R.id.tv_title_num2)
    TextView tvTitleNum2;
    @BindView(R.id.rv2)
    RecyclerView mRvAdd;
    @BindView(R.id.layout_move3)
    LinearLayout layoutMove3;
    @BindView(R.id.tv_title_num3)
    TextView tvTitleNum3;
    @BindView(R.id.rv3)
    RecyclerView mRvDelete;
    @BindView(R.id.tv_tip_time)
    TextView tvTipTime;
    @BindView(R.id.layout_tips)
    LinearLayout layoutTips;

    /**
     * Shows the copy recipients in a two-column grid; it is filled from mCommitData's copy
     * approval list.
     */
    private ProcessUserAdapter mUserAdapter;
    /**
     * Grid of participants: at most 8 people followed by an add tile and, usually, a delete tile.
     */
    private AddAttendanceGroupImgsAdapter mAdapter;
    /**
     * Grid of members who will be added the next day; it holds only people plus a delete tile.
     */
    private AddAttendanceGroupImgsAdapter mAdapterAdd;
    /**
     * Grid of members who will be removed the next day; it is read-only, with no tiles and no
     * trimming.
     */
    private AddAttendanceGroupImgsAdapter mAdapterDelete;

    /**
     * The full participant list, not trimmed to 8 and without tiles; the delete and view-all
     * screens receive this list.
     */
    List<EmployeeBean> mEmployeeBeanList = new ArrayList<>();
    /**
     * The full list of next-day additions, kept in the same way as mEmployeeBeanList.
     */
    List<EmployeeBean> addList = new ArrayList<>();
    /**
     * The full list of next-day removals; it is only filled from the server detail.
     */
    List<EmployeeBean> deleteList = new ArrayList<>();
    /**
     * onDataChanged reads this to choose the list a "deleteUser" event applies to, because the
     * event itself does not say which list it came from.
     */
    private int mIndex;//0：删减参与考勤人员，1：删减次日新增考勤人员

    private String mId;//当前修改的考勤组id，为空为添加
    /**
     * Working copy of the group; the detail request or an empty bean creates it. The time and
     * approval events write into it, and add/edit read the shift id and weekday flags from it.
     */
    private AttendanceGroupDetailBean mCommitData;

    /**
     * These four fields hold comma-joined employee ids for the request; an empty or null value
     * means nobody is chosen, and the save check rejects that for the audit, copy and participant
     * ids.
     */
    private String auditEmpIds;
    private String copyEmpIds;
    private String empIds;
    private String empIdsAdd;//修改时后面新加的人员

    /**
     * Pass a null or empty id for create mode; both count as "add" because every check uses
     * TextUtils.isEmpty.
     */
    public static void startMe(Context mContext, String id) {
        Intent intent = new Intent(mContext, AddAttendanceGroupActivity.class);
        intent.putExtra("id", id);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        mId = getIntent().getStringExtra("id");
        RxBusUtil.register(this);
        return R.layout.activity_add_attendance_group;
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops later events from updating views that are
        // being torn down.
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init() {
        super.init();
        mLayoutProcess.setIntercept(true);
        mBackbar.setTitle(TextUtils.isEmpty(mId) ? "新增考勤组" : "修改考勤组");
        rvCc.setNestedScrollingEnabled(false);
        rvCc.setLayoutManager(new GridLayoutManager(mContext, 2));
        mUserAdapter = new ProcessUserAdapter(null);
        rvCc.setAdapter(mUserAdapter);

        mRv.setNestedScrollingEnabled(false);
        // Five columns fit exactly two rows for the largest grid: 8 people plus an add tile and a
        // delete tile make 10 items.
        mRv.setLayoutManager(new GridLayoutManager(mContext, 5));
        mAdapter = new AddAttendanceGroupImgsAdapter(null);
        mRv.setAdapter(mAdapter);

        mRvAdd.setNestedScrollingEnabled(false);
        mRvAdd.setLayoutManager(new GridLayoutManager(mContext, 5));
        mAdapterAdd = new AddAttendanceGroupImgsAdapter(null);
        mRvAdd.setAdapter(mAdapterAdd);

        mRvDelete.setNestedScrollingEnabled(false);
        mRvDelete.setLayoutManager(new GridLayoutManager(mContext, 5));
        mAdapterDelete = new AddAttendanceGroupImgsAdapter(null);
        mRvDelete.setAdapter(mAdapterDelete);

        // Create mode starts with only the add tile; in edit mode setRv replaces this once the
        // detail arrives.
        List<EmployeeBean> list = new ArrayList<>();
        list.add(new EmployeeBean("", "", "添加"));
        mAdapter.setNewData(list);
        if (!TextUtils.isEmpty(mId)) {//修改
            // The delete action exists only in edit mode, and it runs only after the user confirms
            // the dialog.
            mBackbar.setIbRight(R.drawable.icon_delete, v -> {
                DialogHelper.showConfirmDialog(mContext, "确认删除吗?", () -> {
                    delete();
                });
            });
            getDetail();
        } else {
            mCommitData = new AttendanceGroupDetailBean();
        }

        // The add tile opens the multi-select employee picker with the current ids preselected;
        // the "AddAttendanceGroupActivity" tag routes its reply to onDataChanged as a "selectUser"
        // event.
        mAdapter.setListener(new OnAddMinusListener() {
            @Override
            public void onAdd() {
                Bundle bundle = new Bundle();
                bundle.putString("selectIds", empIds);
                bundle.putBoolean("isMultiSelect", true);
                bundle.putBoolean("isShowDepartment", true);
                bundle.putBoolean("isShowMultiSelect", true);
                bundle.putString("tag", "AddAttendanceGroupActivity");
                SelectEmployeeActivity.startMe(mContext, bundle);
            }

            @Override
            public void onMinus() {
                // Records that the delete picker is working on the main participant list before it
                // opens.
                mIndex = 0;
                AttendanceDeleteActivity.startMe(mContext, mEmployeeBeanList);
            }
        });

        // setRvAdd and the delete branch only ever put a delete tile into this grid, so onMinus is
        // the callback that actually fires here.
        mAdapterAdd.setListener(new OnAddMinusListener() {
            @Override
            public void onAdd() {

            }

            @Override
            public void onMinus() {
                // Records that the delete picker is working on next-day additions, so the reply
                // removes from addList.
                mIndex = 1;
                AttendanceDeleteActivity.startMe(mContext, addList);
            }
        });
    }

    /**
     * Loads the group for mId and fills every part of the form from it. All id strings are rebuilt
     * from the server lists so that an unchanged form still passes the save checks.
     */
    private void getDetail() {
        getLifeObservable(ApiUtil.getApi().selectTeamOne(mId)).subscribe(new BaseObserver<AttendanceGroupDetailBean>(mContext) {
            @Override
            public void receiveResult(AttendanceGroupDetailBean data) {
                mCommitData = data;
                auditEmpIds = getApprovalIds(mCommitData.getAuditApprovalVOS());
                copyEmpIds = getApprovalIds(mCommitData.getCopyApprovalVOS());
                empIds = getApprovalIds(mCommitData.getTeamUserVOS());
                empIdsAdd = getApprovalIds(mCommitData.getTeamUserVOSAdd());

                etName.setText(mCommitData.getTeamName());
                tvTime.setText(getTimeStr(mCommitData));
                mTvHint.setVisibility(View.GONE);
                // The grid shows only 8 people, so the view-all link appears once the count goes
                // above 8; with 9 members, one is visible only through the link.
                layoutMove.setVisibility(mCommitData.getEmpCount() > 8 ? View.VISIBLE : View.GONE);

                mLayoutProcess.setVisibility(View.VISIBLE);
                if (!Utils.isEmptyList(mCommitData.getAuditApprovalVOS())) {
                    // Only the first approver is shown in the process row.
                    tvProcessName.setText(mCommitData.getAuditApprovalVOS().get(0).getUsername());
                    GlideUtil.showWithUrl(data.getAuditApprovalVOS().get(0).getHeadImgUrl(), headProcess);
                }

                //抄送人
                if (!Utils.isEmptyList(mCommitData.getCopyApprovalVOS())) {
                    mUserAdapter.setNewData(mCommitData.getCopyApprovalVOS());
                }

                //tips
                if (!Utils.isEmptyJson(mCommitData.getToUpdateInfo())) {
                    AttendanceGroupDetailBean bean = GsonUtil.jsonToBean(mCommitData.getToUpdateInfo(), AttendanceGroupDetailBean.class);
                    tvTipTime.setText(getTimeStrUpdate(bean));
                    layoutTips.setVisibility(View.VISIBLE);
                } else {
                    layoutTips.setVisibility(View.GONE);
                }

                // The grids are built last because they read the lists that were just stored in
                // mCommitData.
                setRv();
                setRvAdd();
                setRvDelete();
            }
        });
    }

    /**
     * 参与考勤人员
     */
    private void setRv() {
        // Example: with 12 members the grid holds the first 8 plus add and delete (10 items); with
        // 5 it holds 5 + add + delete (7); with 0 and empCount 0 it holds only add. The title
        // shows getEmpCount, not the list size.
        List<EmployeeBean> list = getApprovalImgs(mCommitData.getTeamUserVOS());
        mEmployeeBeanList.clear();
        // mEmployeeBeanList is filled before the tiles are appended to list, so the full list
        // never contains the add/delete placeholders.
        mEmployeeBeanList.addAll(list);
        List<EmployeeBean> gridItems = new ArrayList<>();
        if (list.size() > 8) {
            for (int i = 0; i < 8; i++) {
                gridItems.add(list.get(i));
            }
            gridItems.add(new EmployeeBean("", "", "添加"));
            gridItems.add(new EmployeeBean("", "", "删除"));
            mAdapter.setNewData(gridItems);
        } else {
            list.add(new EmployeeBean("", "", "添加"));
            if (mCommitData.getEmpCount() > 0) {
                list.add(new EmployeeBean("", "", "删除"));
            }
            mAdapter.setNewData(list);
        }
        tvTitleNum.setText("参与考勤人员(" + mCommitData.getEmpCount() + ")");
    }

    /**
     * 次日新增参与考勤人员
     */
    private void setRvAdd() {
        // The same trimming as setRv, but without an add tile: 10 additions show 8 plus delete,
        // and 3 additions show 3 plus delete.
        List<EmployeeBean> list = getApprovalImgs(mCommitData.getTeamUserVOSAdd());
        if (!Utils.isEmptyList(list)) {
            layoutMove2.setVisibility(list.size() > 8 ? View.VISIBLE : View.GONE);
            tvTitleNum2.setVisibility(View.VISIBLE);
            tvTitleNum2.setText("次日新增考勤人员(" + list.size() + ")");
            mRvAdd.setVisibility(View.VISIBLE);
            addList.clear();
            addList.addAll(list);
            List<EmployeeBean> gridItems = new ArrayList<>();
            if (list.size() > 8) {
                for (int i = 0; i < 8; i++) {
                    gridItems.add(list.get(i));
                }
                gridItems.add(new EmployeeBean("", "", "删除"));
                mAdapterAdd.setNewData(gridItems);
            } else {
                if (list.size() > 0) {
                    list.add(new EmployeeBean("", "", "删除"));
                }
                mAdapterAdd.setNewData(list);
            }
        } else {
            layoutMove2.setVisibility(View.GONE);
            tvTitleNum2.setVisibility(View.GONE);
            mRvAdd.setVisibility(View.GONE);
        }
    }

    /**
     * 次日删除参与考勤人员
     */
    private void setRvDelete() {
        // Everything in this section is hidden when the server sends no removals; otherwise all
        // entries are shown, and the view-all link appears above 8.
        if (!Utils.isEmptyList(mCommitData.getTeamUserVOSDelete())) {
            layoutMove3.setVisibility(mCommitData.getTeamUserVOSDelete().size() > 8 ? View.VISIBLE : View.GONE);
            tvTitleNum3.setVisibility(View.VISIBLE);
            tvTitleNum3.setText("次日删除考勤人员(" + mCommitData.getTeamUserVOSDelete().size() + ")");
            mRvDelete.setVisibility(View.VISIBLE);
            deleteList.clear();
            deleteList.addAll(getApprovalImgs(mCommitData.getTeamUserVOSDelete()));
            mAdapterDelete.setNewData(deleteList);
        } else {
            layoutMove3.setVisibility(View.GONE);
            tvTitleNum3.setVisibility(View.GONE);
            mRvDelete.setVisibility(View.GONE);
        }
    }

    /**
     * 从选择的员工里获取人头像string
     */
    private List<EmployeeBean> getSelectImgs(List<EmployeeBean> listSelect) {
        List<EmployeeBean> list = new ArrayList<>();
        if (Utils.isEmptyList(listSelect)) {
            return list;
        }
        for (EmployeeBean bean : listSelect) {
            list.add(new EmployeeBean(bean.getEmployeeId(), bean.getHeadImgUrl(), bean.getUsername()));
        }
        return list;
    }

    /**
     * 从选择的员工ids
     */
    private String getSelectIds(List<EmployeeBean> listSelect) {
        if (Utils.isEmptyList(listSelect)) {
            return "";
        }
        StringBuilder ids = new StringBuilder();
        for (EmployeeBean tempData : listSelect) {
            ids.append(tempData.getEmployeeId());
            ids.append(",");
        }
        if (ids.length() > 0) {
            ids.deleteCharAt(ids.length() - 1);
        }
        return ids.toString();
    }

    /**
     * Converts approval entries from the server into the employee beans the grids use, keeping the
     * id, head image and name.
     */
    private List<EmployeeBean> getApprovalImgs(List<ApprovalListBean> listSelect) {
        List<EmployeeBean> list = new ArrayList<>();
        if (Utils.isEmptyList(listSelect)) {
            return list;
        }
        for (ApprovalListBean bean : listSelect) {
            list.add(new EmployeeBean(bean.getEmployeeId(), bean.getHeadImgUrl(), bean.getUsername()));
        }
        return list;
    }

    /**
     * Works the same way as getSelectIds but for approval entries, and produces the id strings
     * that the detail request fills.
     */
    private String getApprovalIds(List<ApprovalListBean> listSelect) {
        if (Utils.isEmptyList(listSelect)) {
            return "";
        }
        StringBuilder ids = new StringBuilder();
        for (ApprovalListBean tempData : listSelect) {
            ids.append(tempData.getEmployeeId());
            ids.append(",");
        }
        if (ids.length() > 0) {
            ids.deleteCharAt(ids.length() - 1);
        }
        return ids.toString();
    }

    /**
     * Handles replies from the employee picker ("selectUser") and the delete picker
     * ("deleteUser"); each reply carries a JSON list of employees, and an empty list is ignored.
     */
    @Subscribe(tags = {@Tag("AddAttendanceGroupActivity")})
    public void onDataChanged(ResultEvent event) {
        if ("selectUser".equals(event.getType())) {
            List<EmployeeBean> list = GsonUtil.parseJsonToList(event.getData(), new TypeToken<List<EmployeeBean>>() {
            }.getType());
            if (Utils.isEmptyList(list)) {
                return;
            }
            // Adds the picked employees to the existing list, skipping any that are already
            // present according to EmployeeBean equality, so picking the same person twice does
            // not duplicate them.
            for (EmployeeBean bean : list) {
                if (!mEmployeeBeanList.contains(bean)) {
                    mEmployeeBeanList.add(bean);
                }
            }
            // The id string is recomputed from the merged list before the grid is rebuilt, so
            // saving uses the new selection.
            empIds = getSelectIds(mEmployeeBeanList);
            List<EmployeeBean> listSelectImg = getSelectImgs(mEmployeeBeanList);
            tvTitleNum.setText("参与考勤人员(" + listSelectImg.size() + ")");
            layoutMove.setVisibility(listSelectImg.size() > 8 ? View.VISIBLE : View.GONE);
            List<EmployeeBean> gridItems = new ArrayList<>();
            // The full list is replaced with the stripped copies, and the grid is then built with
            // the same 8-plus-tiles rule as setRv.
            mEmployeeBeanList.clear();
            mEmployeeBeanList.addAll(listSelectImg);
            if (listSelectImg.size() > 8) {
                for (int i = 0; i < 8; i++) {
                    gridItems.add(new EmployeeBean(listSelectImg.get(i).getEmployeeId(), listSelectImg.get(i).getHeadImgUrl(), listSelectImg.get(i).getUsername()));
                }
                gridItems.add(new EmployeeBean("", "", "添加"));
                gridItems.add(new EmployeeBean("", "", "删除"));
                mAdapter.setNewData(gridItems);
            } else {
                listSelectImg.add(new EmployeeBean("", "", "添加"));
                if (mEmployeeBeanList.size() > 0) {
                    listSelectImg.add(new EmployeeBean("", "", "删除"));
                }
                mAdapter.setNewData(listSelectImg);
            }
        } else if ("deleteUser".equals(event.getType())) {
            List<EmployeeBean> list = GsonUtil.parseJsonToList(event.getData(), new TypeToken<List<EmployeeBean>>() {
            }.getType());
            if (Utils.isEmptyList(list)) {
                return;
            }
            // mIndex 0 removes from the participants and rebuilds that grid; any other value
            // removes from the next-day additions.
            if (mIndex == 0) {
                for (EmployeeBean bean : list) {
                    mEmployeeBeanList.remove(bean);
                }
                empIds = getSelectIds(mEmployeeBeanList);
                List<EmployeeBean> listSelectImg = getSelectImgs(mEmployeeBeanList);
                tvTitleNum.setText("参与考勤人员(" + listSelectImg.size() + ")");
                layoutMove.setVisibility(listSelectImg.size() > 8 ? View.VISIBLE : View.GONE);
                List<EmployeeBean> gridItems = new ArrayList<>();
                mEmployeeBeanList.clear();
                mEmployeeBeanList.addAll(listSelectImg);
                if (listSelectImg.size() > 8) {
                    for (int i = 0; i < 8; i++) {
                        gridItems.add(new EmployeeBean(listSelectImg.get(i).getEmployeeId(), listSelectImg.get(i).getHeadImgUrl(), listSelectImg.get(i).getUsername()));
                    }
                    gridItems.add(new EmployeeBean("", "", "添加"));
                    gridItems.add(new EmployeeBean("", "", "删除"));
                    mAdapter.setNewData(gridItems);
                } else {
                    listSelectImg.add(new EmployeeBean("", "", "添加"));
                    if (mEmployeeBeanList.size() > 0) {
                        listSelectImg.add(new EmployeeBean("", "", "删除"));
                    }
                    mAdapter.setNewData(listSelectImg);
                }
            } else {
                for (EmployeeBean bean : list) {
                    addList.remove(bean);
                }
                // empIdsAdd changes here, and add/edit append it to empIds in the request.
                empIdsAdd = getSelectIds(addList);
                List<EmployeeBean> listSelectImg = getSelectImgs(addList);
                tvTitleNum2.setText("次日新增考勤人员(" + listSelectImg.size() + ")");
                layoutMove2.setVisibility(listSelectImg.size() > 8 ? View.VISIBLE : View.GONE);
                List<EmployeeBean> gridItems = new ArrayList<>();
                addList.clear();
                addList.addAll(listSelectImg);
                if (listSelectImg.size() > 8) {
                    for (int i = 0; i < 8; i++) {
                        gridItems.add(new EmployeeBean(listSelectImg.get(i).getEmployeeId(), listSelectImg.get(i).getHeadImgUrl(), listSelectImg.get(i).getUsername()));
                    }
                    gridItems.add(new EmployeeBean("", "", "删除"));
                    mAdapterAdd.setNewData(gridItems);
                } else {
                    // Once every addition is removed, the title and grid are hidden; layoutMove2
                    // was already hidden by the size check above.
                    if (addList.size() > 0) {
                        listSelectImg.add(new EmployeeBean("", "", "删除"));
                        mAdapterAdd.setNewData(listSelectImg);
                    } else {
                        tvTitleNum2.setVisibility(View.GONE);
                        mRvAdd.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Receives the chosen weekdays and shift from the times screen, copies them into mCommitData
     * and redraws tvTime; add/edit read the shift id and weekday flags from mCommitData.
     */
    @Subscribe(tags = {@Tag("setTime")})
    public void onTimeChanged(AttendanceGroupDetailBean bean) {
        mCommitData.setShiftsId(bean.getShiftsId());
        mCommitData.setTeamMonday(bean.getTeamMonday());
        mCommitData.setTeamTuesday(bean.getTeamTuesday());
        mCommitData.setTeamWednesday(bean.getTeamWednesday());
        mCommitData.setTeamThursday(bean.getTeamThursday());
        mCommitData.setTeamFriday(bean.getTeamFriday());
        mCommitData.setTeamSaturday(bean.getTeamSaturday());
        mCommitData.setTeamSunday(bean.getTeamSunday());
        mCommitData.setShiftsId(bean.getShiftsId());
        mCommitData.setShiftsName(bean.getShiftsName());
        mCommitData.setShiftsWorkTime(bean.getShiftsWorkTime());
        mCommitData.setShiftsCloseTime(bean.getShiftsCloseTime());
        tvTime.setText(getTimeStr(mCommitData));
    }

    /**
     * Receives the approvers and copy recipients, rebuilds their id strings for the save check,
     * and shows the first approver and the copy grid.
     */
    @Subscribe(tags = {@Tag("setAudit")})
    public void onAuditChanged(AttendanceGroupDetailBean bean) {
        mCommitData.setAuditApprovalVOS(bean.getAuditApprovalVOS());
        mCommitData.setCopyApprovalVOS(bean.getCopyApprovalVOS());
        auditEmpIds = getApprovalIds(mCommitData.getAuditApprovalVOS());
        copyEmpIds = getApprovalIds(mCommitData.getCopyApprovalVOS());
        mTvHint.setVisibility(View.GONE);
        mLayoutProcess.setVisibility(View.VISIBLE);
        if (!Utils.isEmptyList(mCommitData.getAuditApprovalVOS())) {
            tvProcessName.setText(mCommitData.getAuditApprovalVOS().get(0).getUsername());
            GlideUtil.showWithUrl(mCommitData.getAuditApprovalVOS().get(0).getHeadImgUrl(), headProcess);
        }
        if (!Utils.isEmptyList(mCommitData.getCopyApprovalVOS())) {
            mUserAdapter.setNewData(mCommitData.getCopyApprovalVOS());
        }
    }

    /**
     * A weekday is listed when its flag is non-zero. Example: Monday and Friday build "每周一、五、",
     * and the trailing "、" is removed to give "每周一、五". The second line is "班次", then the shift
     * name, a space, the work time, "-" and the close time.
     */
    private String getTimeStr(AttendanceGroupDetailBean bean) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("每周");
        stringBuilder.append(bean.getTeamMonday() == 0 ? "" : "一、");
        stringBuilder.append(bean.getTeamTuesday() == 0 ? "" : "二、");
        stringBuilder.append(bean.getTeamWednesday() == 0 ? "" : "三、");
        stringBuilder.append(bean.getTeamThursday() == 0 ? "" : "四、");
        stringBuilder.append(bean.getTeamFriday() == 0 ? "" : "五、");
        stringBuilder.append(bean.getTeamSaturday() == 0 ? "" : "六、");
        stringBuilder.append(bean.getTeamSunday() == 0 ? "" : "日");

        if (stringBuilder.toString().endsWith("、")) {
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        }
        stringBuilder.append("\n");
        stringBuilder.append("班次");
        stringBuilder.append(bean.getShiftsName() + " " + bean.getShiftsWorkTime() + "-" + bean.getShiftsCloseTime());
        return new String(stringBuilder);
    }

    /**
     * Builds the same text as getTimeStr, but it takes the times from getWorkTime/getCloseTime of
     * the parsed pending-change bean.
     */
    private String getTimeStrUpdate(AttendanceGroupDetailBean bean) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("每周");
        stringBuilder.append(bean.getTeamMonday() == 0 ? "" : "一、");
        stringBuilder.append(bean.getTeamTuesday() == 0 ? "" : "二、");
        stringBuilder.append(bean.getTeamWednesday() == 0 ? "" : "三、");
        stringBuilder.append(bean.getTeamThursday() == 0 ? "" : "四、");
        stringBuilder.append(bean.getTeamFriday() == 0 ? "" : "五、");
        stringBuilder.append(bean.getTeamSaturday() == 0 ? "" : "六、");
        stringBuilder.append(bean.getTeamSunday() == 0 ? "" : "日");

        if (stringBuilder.toString().endsWith("、")) {
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        }
        stringBuilder.append("\n");
        stringBuilder.append("班次");
        stringBuilder.append(bean.getShiftsName() + " " + bean.getWorkTime() + "-" + bean.getCloseTime());
        return new String(stringBuilder);
    }

    /**
     * After the server confirms, this posts "AddAttendanceGroup" so that subscribers can refresh,
     * then closes the screen.
     */
    private void delete() {
        getLifeObservable(ApiUtil.getApi().deleteTeam(mId)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object data) {
                ToastUtil.showShortToast("删除成功");
                RxBusUtil.postEvent(new ResultEvent("AddAttendanceGroup"));
                finish();
            }
        });
    }

    @OnClick({R.id.tv_time, R.id.layout_move, R.id.layout_move2, R.id.layout_move3, R.id.bt_save, R.id.layout_rv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_time:
                AttendanceTimesActivity.startMe(mContext, mCommitData);
                break;
            case R.id.layout_move:
                // The view-all links pass the full lists, not the 8-item grid data.
                AttendanceAllActivity.startMe(mContext, mEmployeeBeanList);
                break;
            case R.id.layout_move2:
                AttendanceAllActivity.startMe(mContext, addList);
                break;
            case R.id.layout_move3:
                AttendanceAllActivity.startMe(mContext, deleteList);
                break;
            case R.id.layout_rv:
                ApprovalProcessActivity.startMe(mContext, mCommitData);
                break;
            case R.id.bt_save:
                // The checks run in order, and the first failure shows a toast and stops the save.
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    ToastUtils.show("考勤组名称不能为空");
                    return;
                }
                if (TextUtils.isEmpty(tvTime.getText().toString())) {
                    ToastUtils.show("请选择考勤时间和班次");
                    return;
                }
                // Both an approver and at least one copy recipient are required.
                if (TextUtils.isEmpty(auditEmpIds) || TextUtils.isEmpty(copyEmpIds)) {
                    ToastUtils.show("请选择审批人、抄送人");
                    return;
                }
                if (TextUtils.isEmpty(empIds)) {
                    ToastUtils.show("请添加参与考勤人员");
                    return;
                }
                // An empty mId means create; otherwise the existing group is updated.
                if (TextUtils.isEmpty(mId)) {
                    add();
                } else {
                    edit();
                }
                break;
        }
    }

    /**
     * Builds the create request from the form and mCommitData. When empIdsAdd is set it is
     * appended: empIds "1,2" and empIdsAdd "5" send "1,2,5".
     */
    private void add() {
        Map<String, Object> map = new HashMap<>();
        map.put("teamName", etName.getText().toString());
        map.put("shiftsId", mCommitData.getShiftsId());
        map.put("auditEmpId", auditEmpIds);
        map.put("copyEmpIds", copyEmpIds);
        if (!TextUtils.isEmpty(empIdsAdd)) {
            map.put("empIds", empIds + "," + empIdsAdd);
        } else {
            map.put("empIds", empIds);
        }
        map.put("teamMonday", mCommitData.getTeamMonday());
        map.put("teamTuesday", mCommitData.getTeamTuesday());
        map.put("teamWednesday", mCommitData.getTeamWednesday());
        map.put("teamThursday", mCommitData.getTeamThursday());
        map.put("teamFriday", mCommitData.getTeamFriday());
        map.put("teamSaturday", mCommitData.getTeamSaturday());
        map.put("teamSunday", mCommitData.getTeamSunday());
        // Logs the request body as JSON before it is sent.
        LogUtil.d(GsonUtil.toJson(map));

        getLifeObservable(ApiUtil.getApi().addTeam(map)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object data) {
                ToastUtil.showShortToast("保存成功");
                RxBusUtil.postEvent(new ResultEvent("AddAttendanceGroup"));
                finish();
            }
        });
    }

    /**
     * Builds the same body as add, plus "teamId" to identify the group being updated.
     */
    private void edit() {
        Map<String, Object> map = new HashMap<>();
        map.put("teamId", mId);
        map.put("teamName", etName.getText().toString());
        map.put("shiftsId", mCommitData.getShiftsId());
        map.put("auditEmpId", auditEmpIds);
        map.put("copyEmpIds", copyEmpIds);
        if (!TextUtils.isEmpty(empIdsAdd)) {
            map.put("empIds", empIds + "," + empIdsAdd);
        } else {
            map.put("empIds", empIds);
        }
        map.put("teamMonday", mCommitData.getTeamMonday());
        map.put("teamTuesday", mCommitData.getTeamTuesday());
        map.put("teamWednesday", mCommitData.getTeamWednesday());
        map.put("teamThursday", mCommitData.getTeamThursday());
        map.put("teamFriday", mCommitData.getTeamFriday());
        map.put("teamSaturday", mCommitData.getTeamSaturday());
        map.put("teamSunday", mCommitData.getTeamSunday());
        LogUtil.d(GsonUtil.toJson(map));

        getLifeObservable(ApiUtil.getApi().editTeam(map)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object data) {
                // On success this gives the same feedback as add: a toast, the
                // "AddAttendanceGroup" event, and closing the screen.
                ToastUtil.showShortToast("保存成功");
                RxBusUtil.postEvent(new ResultEvent("AddAttendanceGroup"));
                finish();
            }
        });
    }
}
