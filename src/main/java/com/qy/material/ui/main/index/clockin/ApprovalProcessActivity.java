/*
 * Edits an attendance group's approver and copy-recipient lists: it reads the group from the
 * intent, draws each list as rows of avatar and name, opens SelectEmployeeActivity for new picks
 * and receives them back over RxBus by tag. Approvers are single-select (tag "approval", one
 * EmployeeBean replaces the list), copy recipients multi-select (tag "accept", a ResultEvent
 * carrying JSON). On commit the lists are written into the group bean, which is posted under
 * "setAudit" before the screen closes. Bus registration is paired with unregistration in
 * onDestroy.
 */
package com.qy.material.ui.main.index.clockin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BackActivity;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.ToastUtil;
import com.qy.material.R;
import com.qy.material.bean.ApprovalListBean;
import com.qy.material.bean.AttendanceGroupDetailBean;
import com.qy.material.bean.EmployeeBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.organization.SelectEmployeeActivity;
import com.qy.material.util.GsonUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.List;

public class ApprovalProcessActivity extends BackActivity {

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.ll_container_approval)
    LinearLayout mLlContainerApproval;
    @BindView(R.id.iv_add1)
    ImageView mIvAdd1;
    @BindView(R.id.ll1)
    LinearLayout mLl1;
    @BindView(R.id.ll_container_duplicate)
    LinearLayout mLlContainerDuplicate;
    @BindView(R.id.iv_add2)
    ImageView mIvAdd2;
    @BindView(R.id.ll2)
    LinearLayout mLl2;
    @BindView(R.id.bt_commit)
    Button mBtCommit;

    /**
     * The group being edited; its two lists are overwritten in commit.
     */
    private AttendanceGroupDetailBean mData;
    private List<ApprovalListBean> mApprovalList;
    private List<ApprovalListBean> mDuplicateList;

    public static void startMe(Context context, AttendanceGroupDetailBean data) {
        Intent intent = new Intent(context, ApprovalProcessActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // The group passed by startMe is read here and the bus registered; a missing extra leaves
        // mData null and initView returns early.
        mData = (AttendanceGroupDetailBean) getIntent().getSerializableExtra("data");
        RxBusUtil.register(this);
        return R.layout.activity_approval_process;
    }

    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    /**
     * A non-null pick replaces any previous approver, so the list holds at most one entry from
     * this path; the add icon is hidden and the rows redrawn.
     */
    @Subscribe(tags = {@Tag("approval")})
    public void onSelectUser(EmployeeBean employee) {
        if (employee != null) {
            mApprovalList.clear();
            mApprovalList.add(new ApprovalListBean(employee));
            mIvAdd1.setVisibility(View.GONE);
            addPerson(mLlContainerApproval, mApprovalList);
        }
    }

    /**
     * Only events of type "selectUser" are handled; the JSON is parsed into employees and, when
     * the result is empty, the current recipients are kept unchanged.
     */
    @Subscribe(tags = {@Tag("accept")})
    public void onSelectUsers(ResultEvent event) {
        if (!TextUtils.isEmpty(event.getType())) {
            if (event.getType().equals("selectUser")) {
                List<EmployeeBean> employees = GsonUtil.parseJsonToList(event.getData(), new TypeToken<List<EmployeeBean>>() {
                }.getType());
                if (!Utils.isEmptyList(employees)) {
                    mDuplicateList.clear();
                    for (EmployeeBean employee : employees) {
                        ApprovalListBean approvalListBean = new ApprovalListBean(employee);
                        mDuplicateList.add(approvalListBean);
                    }
                    addPerson(mLlContainerDuplicate, mDuplicateList);
                }
            }
        }
    }

    @Override
    protected void init() {
        super.init();
        setStatusBarBlack();
        initView();
    }

    private void initView() {
        if (mData == null) {
            return;
        }
        // Empty or null lists from the group are replaced with new ArrayLists so the later clear,
        // add and size calls have a list to work on; the add icon is hidden only when approvers
        // already exist.
        mApprovalList = mData.getAuditApprovalVOS();
        mDuplicateList = mData.getCopyApprovalVOS();
        if (!Utils.isEmptyList(mApprovalList)) {
            mIvAdd1.setVisibility(View.GONE);
            addPerson(mLlContainerApproval, mApprovalList);
        } else {
            mApprovalList = new ArrayList<>();
        }
        if (!Utils.isEmptyList(mDuplicateList)) addPerson(mLlContainerDuplicate, mDuplicateList);
        else {
            mDuplicateList = new ArrayList<>();
        }
    }

    /**
     * Old rows are removed first so redrawing after a new pick does not duplicate people.
     */
    private void addPerson(LinearLayout layout, List<ApprovalListBean> personList) {
        layout.removeAllViews();
        for (ApprovalListBean person : personList) {
            layout.addView(getChild(person));
        }
    }

    /**
     * Each row is inflated without a parent, gets its avatar from the head image URL through
     * GlideUtil and shows the username.
     */
    private View getChild(ApprovalListBean person) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_approval_person, null, false);
        GlideUtil.showWithUrl(
                person.getHeadImgUrl(),
                (ImageView) view.findViewById(R.id.iv_head)
        );
        ((TextView) view.findViewById(R.id.tv_name)).setText(person.getUsername());
        return view;
    }

    @OnClick({R.id.ll1, R.id.ll2, R.id.bt_commit})
    public void onViewClicked(View view) {
        // The ids of the people already chosen are passed so the picker can mark them; the tag
        // sent decides which of the two subscribers above receives the result.
        switch (view.getId()) {
            case R.id.ll1:
                Bundle bundle = new Bundle();
                bundle.putString("selectIds", getSelectedIds(mApprovalList)); // 已选人员ids(逗号隔开)
                bundle.putBoolean("isMultiSelect", false);
                // 选择器tag(用于区分不同模块调用, 通过从event中获取相同的tag值来执行不同的业务逻辑)
                bundle.putString("tag", "approval");
                bundle.putBoolean("isShowDepartment", true);
                SelectEmployeeActivity.startMe(mContext, bundle);
                break;
            case R.id.ll2:
                bundle = new Bundle();
                bundle.putString("selectIds", getSelectedIds(mDuplicateList)); // 已选人员ids(逗号隔开)
                bundle.putBoolean("isMultiSelect", true);
                // 选择器tag(用于区分不同模块调用, 通过从event中获取相同的tag值来执行不同的业务逻辑)
                bundle.putString("tag", "accept");
                bundle.putBoolean("isShowDepartment", true);
                SelectEmployeeActivity.startMe(mContext, bundle);
                break;
            case R.id.bt_commit:
                if (checkParams())
                    commit();
                break;
        }
    }

    /**
     * Joins employee ids with commas, e.g. ids 3 and 7 build "3,7," and the last comma is removed
     * to give "3,7"; a null or empty list gives "".
     */
    private String getSelectedIds(List<ApprovalListBean> persons) {
        if (persons == null || persons.size() == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (ApprovalListBean member : persons) {
            sb.append(member.getEmployeeId())
                    .append(",");
        }
        // Safe only because the list is non-empty here, so at least one comma was appended.
        sb.deleteCharAt(sb.length() - 1);
        return sb.toString();
    }

    /**
     * At least one approver is required; copy recipients may be empty.
     */
    private boolean checkParams() {
        if (mApprovalList.size() == 0) {
            ToastUtil.showShortToast("请设置审批人员");
            return false;
        }
        return true;
    }

    /**
     * Writes both lists back into the group, posts it so the screen that opened this one can pick
     * it up, and closes.
     */
    private void commit() {
        mData.setAuditApprovalVOS(mApprovalList);
        mData.setCopyApprovalVOS(mDuplicateList);
        RxBusUtil.postEvent("setAudit", mData);
        finish();
    }
}
