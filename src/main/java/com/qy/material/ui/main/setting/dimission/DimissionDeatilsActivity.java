/*
 * Loads one resignation request by the id passed to startMe and renders it: applicant header,
 * status label, handover rows, info rows and the approval chain. getInfo fetches the details,
 * keeps them in mDimissionDetailsBean and passes them to setView, which rebuilds every section on
 * each load. An approver rejects through bt1 with a remark, sent as status 2, or approves through
 * bt2. Approving opens the signature screen, whose SignEvent returns the image path and triggers
 * commit(3). After a successful commit the screen reloads and posts a "task" RefreshEvent.
 */
package com.qy.material.ui.main.setting.dimission;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.SpUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.DimissionDetailsBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.material.event.SignEvent;
import com.qy.material.listener.OnItemChildViewClickListener;
import com.qy.material.ui.common.SignActivity;
import com.qy.material.ui.main.mine.addressbook.AddressBookDetailActivity;
import com.qy.material.ui.main.mine.task.TaskPayCalculationActivity;
import com.qy.material.ui.main.setting.adapter.DimissionAppovalAdapter;
import com.qy.material.ui.main.setting.adapter.DimissionHandoverAdapter;
import com.qy.material.ui.main.setting.adapter.DimissionHandoverSubordinateAdapter;
import com.qy.material.util.DialogHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.MyLinearLayout;
import com.qy.rice_mall.widget.NiceImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 离职详情
 */
public class DimissionDeatilsActivity extends BackActivity {


    @BindView(R.id.ll_fee)
    MyLinearLayout mLlFee;
    @BindView(R.id.ll_fee2)
    MyLinearLayout mLlFee2;
    @BindView(R.id.iv_user_head)
    NiceImageView mIvUserHead;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_phone)
    MyTextView mTvPhone;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.iv_status)
    NiceImageView mIvStatus;
    @BindView(R.id.rv_status)
    RecyclerView mRvStatus;
    @BindView(R.id.tv_title2)
    TextView mTvTitle2;
    @BindView(R.id.tv_casue)
    TextView mTvCasue;
    @BindView(R.id.tv_last_work)
    MyTextView mTvLastWork;
    @BindView(R.id.ll_total)
    LinearLayout mLlTotal;
    @BindView(R.id.view)
    LinearLayout view;
    @BindView(R.id.rv_approve)
    RecyclerView mRvApproval;
    @BindView(R.id.bt1)
    MyTextView mBt1;
    @BindView(R.id.bt2)
    MyTextView mBt2;
    @BindView(R.id.ll_operate)
    LinearLayout mLlOperate;
    @BindView(R.id.tv_now_status)
    TextView mTvNowStatus;
    @BindView(R.id.ll_new)
    LinearLayout mLlNew;
    @BindView(R.id.lineView)
    View mLineView;
    @BindView(R.id.tv_departure_date)
    MyTextView mTvDepartureDate;
    /**
     * Request id read from the "id" extra in getLayoutId. Every details request uses it.
     */
    private String mId;
    private DimissionAppovalAdapter mApprovalAdapter;
    private DimissionHandoverAdapter mHandoverAdapter;
    /**
     * Created once in init and shared by all handover-row clicks. Each click rewrites the same six
     * keys before navigating.
     */
    private Bundle mBundle;
    /**
     * The last loaded details. commit and the phone click both read it, so they depend on getInfo
     * having finished at least once.
     */
    private DimissionDetailsBean mDimissionDetailsBean;
    /**
     * mRemark holds the rejection text from the dialog and auditImg the signature path from
     * SignEvent. commit sends only one of them, chosen by the status code.
     */
    private String mRemark, auditImg;
    private DimissionHandoverSubordinateAdapter mHandoverSubordinateAdapter;
    /**
     * Rows for the handover adapter. setView clears and refills the list on every load, so the
     * rows always reflect the latest response.
     */
    private List<DimissionDetailsBean> mdata = new ArrayList<>();

    /**
     * Passes the request id as the "id" extra, which getLayoutId reads back.
     */
    public static void startMe(Context context, String id) {
        Intent intent = new Intent(context, DimissionDeatilsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * Registers this activity on the bus and reads the id here, alongside returning the layout.
     * onDestroy undoes the registration.
     */
    @Override
    protected int getLayoutId() {
        RxBusUtil.register(this);
        mId = getIntent().getStringExtra("id");
        return R.layout.activity_dimission_deatils;
    }

    @Override
    protected void init() {
        // Creates the shared bundle and the adapters before getInfo, because setView uses all of
        // them once the response arrives.
        super.init();
        mBundle = new Bundle();
        initView();
        getInfo();
    }

    @Subscribe
    public void onGetData(RefreshEvent event) {
        // A missing or empty type is ignored, which also keeps equals from being called on null.
        // Only "task" triggers a reload.
        if (TextUtils.isEmpty(event.getType())) return;
        if (event.getType().equals("task")) {
            getInfo();
        }
    }

    /**
     * Receives only events tagged "dimissionSign", the same tag bt2 passes to SignActivity. An
     * empty path shows a toast and stops. Otherwise the request is approved with status 3 and the
     * signature path.
     */
    @Subscribe(tags = {@Tag("dimissionSign")})
    public void onGetData(SignEvent event) {
        auditImg = event.getPath();
        if (TextUtils.isEmpty(auditImg)) {
            ToastUtil.showShortToast("请先签名");
            return;
        }
        commit(3);
    }

    /**
     * Both adapters start with null data until setView fills them. Tapping an approval row opens
     * the address-book detail for that row's employeeId.
     */
    private void initView() {
        mRvApproval.setLayoutManager(new LinearLayoutManager(mContext));
        mApprovalAdapter = new DimissionAppovalAdapter(null);
        mRvApproval.setAdapter(mApprovalAdapter);
        mApprovalAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AddressBookDetailActivity.startMe(mContext, mApprovalAdapter.getData().get(position).getEmployeeId() + "");
            }
        });

        mRvStatus.setLayoutManager(new LinearLayoutManager(mContext));
        mHandoverAdapter = new DimissionHandoverAdapter(null);
        mRvStatus.setAdapter(mHandoverAdapter);
    }

    private void getInfo() {
        // getLifeObservable ties the request to this screen's lifecycle. On success the hidden
        // root container is shown and the result is rendered.
        getLifeObservable(ApiUtil.getApi().getDimissionDeatils(mId)).subscribe(new BaseObserver<DimissionDetailsBean>(mContext) {
            @Override
            public void receiveResult(DimissionDetailsBean result) {
                view.setVisibility(View.VISIBLE);
                mDimissionDetailsBean = result;
                view.setVisibility(View.VISIBLE);
                setView(result);
            }
        });
    }

    /**
     * Rebuilds the screen from one response. The handover section and its click routing are
     * updated only when the handover list is non-empty. The status block, info rows and approval
     * list are redrawn every time.
     */
    private void setView(DimissionDetailsBean result) {
        mdata.clear();
        if (result.getHandoverList() != null && result.getHandoverList().size() > 0) {
            mLlNew.setVisibility(View.VISIBLE);
            mTvNowStatus.setVisibility(View.VISIBLE);
            // Row one is the response itself, tagged type 1. Row two is built only when the
            // settle-salary button is enabled, as a type 2 item that copies the status.
            result.setType(1);
            mdata.add(result);
            if (result.isShowSettleSalaryButton()) {
                DimissionDetailsBean bean1 = new DimissionDetailsBean();
                DimissionDetailsBean.HandoverListBean bean2 = new DimissionDetailsBean.HandoverListBean();
                // Salary info is copied only when cashOutSalary is non-empty. Otherwise the single
                // child item carries only its type 2 tag.
                if (!TextUtils.isEmpty(result.getCashOutSalary())) {
                    bean2.setTopInfo(result.getTopInfo());
                    bean2.setCashOutSalary(result.getCashOutSalary());
                }
                List<DimissionDetailsBean.HandoverListBean> list = new ArrayList<>();
                list.add(bean2);
                bean1.setType(2);
                bean1.setStatus(result.getStatus());
                bean2.setType(2);
                bean1.setHandoverList(list);
                mdata.add(bean1);
            }
            mHandoverAdapter.setNewData(mdata);

            mHandoverAdapter.setOnItemViewClickListener(new OnItemChildViewClickListener() {
                @Override
                public void onClick(View view, BaseQuickAdapter quickAdapter, Object item, int... position) {
                    DimissionDetailsBean.HandoverListBean bean = (DimissionDetailsBean.HandoverListBean) item;
                    mBundle.putString("id", bean.getId() + "");
                    mBundle.putString("employeeId", result.getEmployeeId() + "");
                    mBundle.putString("formId", result.getId() + "");
                    mBundle.putString("status", bean.getStatus() + "");
                    mBundle.putInt("from", 1);
                    mBundle.putString("name", bean.getHandoverName());
                    // A row named "日常任务交接" opens the page registered under "临时任务交接". Every other
                    // name opens the page registered under its own name.
                    if ("日常任务交接".equals(bean.getHandoverName())) {
                        goToPage("临时任务交接", mBundle);
                    } else if ("结算工资".equals(bean.getHandoverName())) {
                        // When isCaiWuJingLi is true and status is not 5, the pay calculation
                        // screen opens instead. It gets a fresh bundle carrying the taskId and
                        // employee id, with "task" set to false.
                        if (mDimissionDetailsBean.isCaiWuJingLi() && mDimissionDetailsBean.getStatus() != 5) {
                            Bundle mBundle = new Bundle();
                            mBundle.putString("id", mDimissionDetailsBean.getTaskId());
                            mBundle.putString("mEmployeeId", mDimissionDetailsBean.getEmployeeId() + "");
                            mBundle.putBoolean("task", false);
                            TaskPayCalculationActivity.startMe(mContext, mBundle);
                        } else {
                            goToPage(bean.getHandoverName(), mBundle);
                        }
                    } else {
                        goToPage(bean.getHandoverName(), mBundle);
                    }
                }
            });
        }

        GlideUtil.showWithUrl(result.getEmployeePhoto(), mIvUserHead);
        // The phone row is hidden when the applicant is the signed-in user. The check compares the
        // stored user id with employeeId as text.
        if (TextUtils.equals(SpUtil.getUserId(), result.getEmployeeId() + "")) {
            mTvPhone.setVisibility(View.GONE);
        } else {
            mTvPhone.setVisibility(View.VISIBLE);
        }
        mTvUserName.setText(result.getEmployeeName() + "提交的离职");

        // The approve and reject buttons are hidden by default. They become visible only for
        // status 1, when the viewer is not the applicant, auditUserName is "等待审批" and
        // isHasManagementPosition is true.
        mLlOperate.setVisibility(View.GONE);
        // Status 1 is pending, 2 rejected, 3 to 5 in handover and 6 finished. Any other value
        // leaves the status label unchanged from the previous load.
        switch (result.getStatus()) {
            case 1:
                if (TextUtils.equals(SpUtil.getUserId(), result.getEmployeeId() + "")) {
                    mTvStatus.setText("等待审批");
                    mTvStatus.setTextColor(getResources().getColor(R.color.colorPrimary));
                } else {
                    if (TextUtils.isEmpty(result.getAuditUserName())) {
                        mTvStatus.setText("等待审批");
                        mTvStatus.setTextColor(getResources().getColor(R.color.colorPrimary));
                    } else {
                        if ("等待审批".equals(result.getAuditUserName())) {
                            if (result.isHasManagementPosition()) {
                                mLlOperate.setVisibility(View.VISIBLE);
                                mTvStatus.setText("等待审批");
                                mTvStatus.setTextColor(getResources().getColor(R.color.colorPrimary));
                            }

                        } else {
                            // Any other non-empty auditUserName is shown verbatim in yellow, with
                            // no buttons.
                            mTvStatus.setText(result.getAuditUserName());
                            mTvStatus.setTextColor(mContext.getResources().getColor(R.color.color_yellow));
                        }
                    }
                }

                break;
            case 2:
                mTvStatus.setText("审核拒绝");
                mTvStatus.setTextColor(getResources().getColor(R.color.color_gold));
                mIvStatus.setImageResource(R.drawable.icon_label_reject);
                mIvStatus.setVisibility(View.VISIBLE);
                break;
            case 3:
            case 4:
            case 5:
                mTvStatus.setText("交接中");
                mTvStatus.setTextColor(getResources().getColor(R.color.color_999));
                break;
            case 6:
                mTvStatus.setText("已离职");
                mTvStatus.setTextColor(getResources().getColor(R.color.color_999));
                mIvStatus.setVisibility(View.VISIBLE);
                mIvStatus.setImageResource(R.drawable.icon_dimission_end);
                mLineView.setVisibility(View.VISIBLE);
                mTvDepartureDate.setVisibility(View.VISIBLE);
                mTvDepartureDate.setText("离职时间: " + result.getCreateTime());
                // For a finished request without the settle-salary button, the status list
                // switches to the subordinate adapter over the raw handover list. That replaces
                // the two-row handover adapter.
                if (!result.isShowSettleSalaryButton()) {
                    mHandoverSubordinateAdapter = new DimissionHandoverSubordinateAdapter(result.getHandoverList());
                    mRvStatus.setAdapter(mHandoverSubordinateAdapter);
                }
                break;
        }
        // Clearing first stops a reload from appending duplicate info rows.
        mLlFee.removeAllViews();
        mLlFee2.removeAllViews();
        mLlFee.addData(1, "所在部门", result.getDepartmentName() + " - " + result.getPositionName())
                .addData(1, "申请时间", result.getCreateTime());
        mLlFee2.addData(1, "离职备注", result.getRemark());
        mTvCasue.setText(result.getReason());
        mTvLastWork.setText("最后工作日: " + result.getLastWorkDay());
        mApprovalAdapter.setNewData(result.getApprovalList());
    }


    /**
     * The phone, approve and reject views all route here.
     */
    @OnClick({R.id.bt1, R.id.bt2, R.id.tv_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt1:
                // Reject flow: an empty remark shows a toast and sends nothing. A non-empty remark
                // is stored and sent as status 2, the value setView shows as "审核拒绝".
                DialogHelper.showEditVerticalDialog(mContext, "备注", "请输入备注...", "", "取消", "提交", s -> {
                    mRemark = s;
                    if (TextUtils.isEmpty(s)) {
                        ToastUtil.showShortToast("备注信息未录入!");
                        return;
                    }
                    commit(2);
                });
                break;
            case R.id.bt2:
                SignActivity.startMe(mContext, "dimissionSign");
                break;
            case R.id.tv_phone:
                // Reads the loaded details, so this only works after getInfo has returned.
                Utils.toDial(mContext, mDimissionDetailsBean.getPhone());
                break;

        }
    }

    /**
     * Builds the approval request. For example, commit(2) sends applyId, status 2 and the remark,
     * while commit(3) sends applyId, status 3 and the auditImg path.
     */
    private void commit(int i) {
        Map<String, Object> map = new HashMap<>();
        map.put("applyId", mDimissionDetailsBean.getId());
        map.put("status", i);
        if (i == 2) {
            map.put("remark", mRemark);
        } else {
            map.put("auditImg", auditImg);
        }
        map.put("applyId", mDimissionDetailsBean.getId());

        getLifeObservable(ApiUtil.getApi().getApprovalSub(map)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object result) {
                // Reloads this screen and broadcasts a "task" refresh so that other subscribers
                // can reload too.
                getInfo();
                RxBusUtil.postEvent(new RefreshEvent("task"));
            }
        });
    }

    @Override
    public void onDestroy() {
        // Unregisters before the base teardown, matching the registration made in getLayoutId.
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }
}
