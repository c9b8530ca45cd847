/*
 * Shows one approval record in detail and, for an approver, lets it be approved or rejected. The
 * type extra picks which of three endpoints loads the record. Each response is stored in mData and
 * rendered by initView, whose setType call also fills the refusal opinion. Approve and reject both
 * go through commit, which sends the new state, posts a success event and closes the screen.
 */
package com.qy.material.ui.main.index.clockin;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.ApplyRecordBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.util.DialogHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.TimeUtils;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;

import java.util.HashMap;
import java.util.Map;

/**
 * 记录详情
 */
public class ApplyRecordDetailActivity extends BackActivity {

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.iv_user_head)
    NiceImageView mIvUserHead;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.rl1)
    RelativeLayout mRl1;
    @BindView(R.id.view_status)
    View mViewStatus;
    @BindView(R.id.tv1)
    TextView mTv1;
    @BindView(R.id.tv_in_department)
    TextView mTvInDepartment;
    @BindView(R.id.tv_apply_time)
    TextView mTvApplyTime;
    @BindView(R.id.tv_type_days)
    TextView mTvTypeDays;
    @BindView(R.id.view_circle1)
    View mViewCircle1;
    @BindView(R.id.view_line)
    View mViewLine;
    @BindView(R.id.view_circle2)
    View mViewCircle2;
    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;
    @BindView(R.id.tv_end_time)
    TextView mTvEndTime;
    @BindView(R.id.tv_reason_name)
    TextView mTvReasonName;
    @BindView(R.id.tv_reason)
    TextView mTvReason;
    @BindView(R.id.ll1)
    LinearLayout mLl1;
    @BindView(R.id.tv_approval_opinion)
    TextView mTvApprovalOpinion;
    @BindView(R.id.ll_approval_opinion)
    LinearLayout mLlApprovalOpinion;
    @BindView(R.id.bt_reject)
    TextView mBtReject;
    @BindView(R.id.bt_agree)
    TextView mBtAgree;
    @BindView(R.id.ll_operate)
    LinearLayout mLlOperate;


    /**
     * Record id sent to both the detail query and the status update.
     */
    private String mId;
    /**
     * Only 2 and 3 choose dedicated endpoints; any other value, null included, loads the
     * applicant's own record.
     */
    private String mType;

    /**
     * 1:我的申请 2:待我审批的 3:抄送我的
     */
    public static void startMe(Context context, String id, String type) {
        Intent intent = new Intent(context, ApplyRecordDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Both extras are read here along with choosing the layout; init and commit rely on them.
        mId = getIntent().getStringExtra("id");
        mType = getIntent().getStringExtra("type");
        return R.layout.activity_apply_record_detail;
    }

    @Override
    protected void init() {
        super.init();
        // Operate buttons and the opinion panel start hidden; only the response can reveal them,
        // through getData2 for a pending record and setType for a rejected one.
        mLlOperate.setVisibility(View.GONE);
        mLlApprovalOpinion.setVisibility(View.GONE);
        if (TextUtils.equals("3", mType)) {
            getData3();
        } else if (TextUtils.equals("2", mType)) {
            getData2();
        } else {
            getData1();
        }
    }

    private void getData1() {
        getLifeObservable(ApiUtil.getApi().selectApplyRecordDesc(mId))
                .subscribe(new BaseObserver<ApplyRecordBean>(mContext) {
                    @Override
                    public void receiveResult(ApplyRecordBean result) {
                        mData = result;
                        initView();
                    }
                });
    }

    /**
     * Last loaded record; null until a response arrives, so initView and setType must run only
     * after it is set.
     */
    private ApplyRecordBean mData;

    private void getData2() {
        getLifeObservable(ApiUtil.getApi().selectApplyMyApprovalDesc(mId))
                .subscribe(new BaseObserver<ApplyRecordBean>(mContext) {
                    @Override
                    public void receiveResult(ApplyRecordBean result) {
                        mData = result;
                        // The approve and reject buttons show only while the record is pending
                        // (state 1), so an approver cannot act on an already decided record.
                        mLlOperate.setVisibility(mData.getState() == 1 ? View.VISIBLE : View.GONE);
                        initView();
                    }
                });

    }

    private void getData3() {
        getLifeObservable(ApiUtil.getApi().selectApplyCopyRecordDesc(mId))
                .subscribe(new BaseObserver<ApplyRecordBean>(mContext) {
                    @Override
                    public void receiveResult(ApplyRecordBean result) {
                        mData = result;
                        initView();
                    }
                });
    }

    private void initView() {
        GlideUtil.showWithUrl(mData.getEmpHeadImage(), mIvUserHead);
        String approvalType = mData.getApprovalType() == 1 ? "外勤申请" : "请假申请";
        mTvName.setText("由" + mData.getEmpName() + "提交的" + approvalType);
        setType(mData.getState());
        mTvInDepartment.setText(mData.getDepartMentName());
        mTvApplyTime.setText(mData.getCreateTime());
        String applyType = mData.getApprovalType() == 1 ? "外勤" : mData.getLeaveTypeName();
        // For field work the label starts with 外勤, for leave with the leave type name; getTimePoor
        // is appended with no separator.
        mTvTypeDays.setText(applyType + mData.getTimePoor());
        // The list shows start and end times as received, while here they pass through
        // TimeUtils.transTimeStr.
        mTvStartTime.setText(TimeUtils.transTimeStr(mData.getStartTime()));
        mTvEndTime.setText(TimeUtils.transTimeStr(mData.getEndTime()));
        mTvReasonName.setText(mData.getApprovalType() == 1 ? "外勤备注" : "请假事由");
        mTvReason.setText(mData.getApplyReason());
    }

    /**
     * Must run after mData is set, since the rejected case reads the refusal reason from it.
     * Approved and rejected both show mViewStatus and differ only by its selected flag, true for
     * approved; other state values change nothing.
     */
    private void setType(int state) {
        switch (state) {
            case 1://待审批
                mTvType.setText("待审批");
                mTvType.setTextColor(Color.parseColor("#2E99A4"));
                mViewStatus.setVisibility(View.GONE);
                break;
            case 2://审批通过
                mTvType.setText("审批通过");
                mTvType.setTextColor(Color.parseColor("#cccccc"));
                mViewStatus.setVisibility(View.VISIBLE);
                mViewStatus.setSelected(true);
                break;
            case 3://审批拒绝
                mTvType.setText("审批拒绝");
                mTvType.setTextColor(Color.parseColor("#FB9974"));
                mViewStatus.setVisibility(View.VISIBLE);
                mViewStatus.setSelected(false);
                mLlApprovalOpinion.setVisibility(View.VISIBLE);
                mTvApprovalOpinion.setText(mData.getRefuseReason());
                break;

        }

    }

    @OnClick({R.id.bt_agree, R.id.bt_reject})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_agree:
                // Approval sends state 2 with no note, so no refuseReason is posted.
                commit(2, "");
                break;
            case R.id.bt_reject:
                // Rejection waits for the note from the dialog and then sends state 3 with it.
                DialogHelper.showEditDialogLong(mContext, "备注", "请输入备注", note -> {
                    commit(3, note);
                });
                break;
        }
    }

    /**
     * The state codes match the record states: 2 approved, 3 rejected.
     */
    private void commit(int state, String note) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", mId);
        // refuseReason is added only for a non-empty note, so a rejection with a blank note sends
        // only id and state.
        if (!TextUtils.isEmpty(note)) {
            params.put("refuseReason", note);
        }
        params.put("state", state);
        getLifeObservable(ApiUtil.getApi().updateApplyStatue(params))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object result) {
                        // On success a ResultEvent(true) is posted under the ApproveFragment tag
                        // before the screen closes.
                        RxBusUtil.postEvent("ApproveFragment", new ResultEvent(true));
                        finish();
                    }
                });

    }
}
