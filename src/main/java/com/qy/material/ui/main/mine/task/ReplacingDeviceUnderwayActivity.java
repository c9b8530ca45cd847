/*
 * Shows a login-device change request and lets an approver approve or reject it, in one of two
 * modes chosen by the "type" extra. Mode 1 loads the current device-mismatch notice with a list of
 * approvers whose phone numbers can be dialed, and mode 2 loads one request by "id" and picks its
 * layout from the returned jumpType. Approving opens the signing screen, whose result comes back
 * on the "deviceApprove" bus tag to onGetData. Rejecting opens the remark screen, whose result
 * comes back as a GetRemarkEvent. Both paths end in commit, which posts the decision, reloads the
 * request and broadcasts a "task" refresh; the bus registration made in getLayoutId lasts until
 * onDestroy.
 */
package com.qy.material.ui.main.mine.task;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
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
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.BondedDeviceBean;
import com.qy.material.event.GetRemarkEvent;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.material.event.SignEvent;
import com.qy.material.ui.common.SignActivity;
import com.qy.material.ui.main.mine.task.adapter.ApproverInfoAdapter;
import com.qy.material.ui.mainprocess.GetRemarkActivity;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;
import com.qy.material.widget.MyLinearLayout;
import com.qy.rice_mall.widget.NiceImageView;

import java.util.HashMap;

public class ReplacingDeviceUnderwayActivity extends BackActivity {
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.iv_employee)
    NiceImageView mIvEmployee;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_department)
    TextView mTvDepartment;
    @BindView(R.id.ll_approval_person)
    LinearLayout mLlApprovalPerson;
    @BindView(R.id.ll_approval)
    LinearLayout mLlApproval;
    @BindView(R.id.tv_top_msg)
    TextView mTvTopMsg;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.tv_device_number)
    TextView mTvDeviceNumber;
    @BindView(R.id.tv_desc)
    TextView mTvDesc;
    @BindView(R.id.rv_pic)
    RecyclerView mRvPic;
    @BindView(R.id.rv_approve)
    RecyclerView mRvApprove;
    @BindView(R.id.container)
    LinearLayout mContainer;
    @BindView(R.id.bt1)
    MyTextView mBt1;
    @BindView(R.id.bt2)
    MyTextView mBt2;
    @BindView(R.id.ll_operate)
    LinearLayout mLlOperate;
    @BindView(R.id.ll_apply_info)
    MyLinearLayout mLlApplyInfo;
    /**
     * Only 1 and 2 are handled in init; any other value leaves the title unset and loads nothing.
     */
    private int mType;
    /**
     * Request id, set only by the three-argument startMe; it is null when the two-argument form
     * was used.
     */
    private String mId;
    private ApproverInfoAdapter mApproveAdapter;
    /**
     * Set only by getDeviceChangeAuditShow, so it stays null in mode 1; the phone click reads it.
     */
    private BondedDeviceBean mDeviceBean;
    /**
     * mAuditImg, mRemark and mRemakFileJson hold what the sign and remark screens returned until
     * commit puts them in the request map.
     */
    private String mAuditImg;
    private String mRemark;
    private String mRemakFileJson;

    /**
     * Registers on the bus and reads both extras before returning the layout, because init
     * branches on mType and the loaders send mId.
     */
    @Override
    protected int getLayoutId() {
        RxBusUtil.register(this);
        mType = getIntent().getIntExtra("type", 0);
        mId = getIntent().getStringExtra("id");
        return R.layout.activity_replacing_device_underway;
    }

    /**
     * Runs only for events posted on the "deviceApprove" tag, the tag handed to SignActivity. An
     * empty path shows a "sign first" toast and sends nothing.
     */
    @Subscribe(tags = {@Tag("deviceApprove")})
    public void onGetData(SignEvent event) {
        mAuditImg = event.getPath();
        if (TextUtils.isEmpty(mAuditImg)) {
            ToastUtil.showShortToast("请先签名");
            return;
        }
        commit(1);
    }

    /**
     * Has no tag, so it takes any GetRemarkEvent on the bus. A null event is ignored; otherwise
     * the rejection is committed with whatever remark and files arrived.
     */
    @Subscribe
    public void getRemark(GetRemarkEvent event) {
        if (event != null) {
            mRemark = event.getRemark();
            mRemakFileJson = event.getPhotoVideo();
            commit(2);
        }
    }

    /**
     * Puts no "id" extra, so mId stays null; mode 1's getData does not use it.
     */
    public static void startMe(Context context, int type) {
        Intent intent = new Intent(context, ReplacingDeviceUnderwayActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public static void startMe(Context context, int type, String id) {
        Intent intent = new Intent(context, ReplacingDeviceUnderwayActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * Mode 1 needs the approver list set up before getData fills it, so initRv runs first; mode 2
     * never builds that adapter.
     */
    @Override
    protected void init() {
        super.init();
        if (mType == 1) {
            mActionBar.setTitle("更换登录设备");
            initRv();
            getData();
        } else if (mType == 2) {
            mActionBar.setTitle("登录设备更换");
            getDeviceChangeAuditShow();
        }
    }

    /**
     * Fills the page for one request by mId. jumpType 1 shows the status text and the
     * approve/reject buttons. jumpType 2 swaps the buttons for the approver's signature, and
     * jumpType 3 swaps them for the rejection remark and its files. Any other value changes none
     * of these views, but the applicant and device fields are still filled.
     */
    private void getDeviceChangeAuditShow() {
        getLifeObservable(ApiUtil.getApi().getDeviceChangeAuditShow(mId)).subscribe(new BaseObserver<BondedDeviceBean>(mContext) {
            @Override
            public void receiveResult(BondedDeviceBean bean) {
                if (bean != null) {
                    mDeviceBean = bean;
                    mContainer.setVisibility(View.VISIBLE);
                    if (bean.getJumpType() == 1) {
                        mLlOperate.setVisibility(View.VISIBLE);
                        mTvStatus.setVisibility(View.VISIBLE);
                        mLlApplyInfo.setVisibility(View.GONE);
                        mTvStatus.setText(bean.getAlermInfo());
                    } else if (bean.getJumpType() == 2) {
                        mTvStatus.setVisibility(View.GONE);
                        mLlOperate.setVisibility(View.GONE);
                        mLlApplyInfo.setVisibility(View.VISIBLE);
                        // Clears earlier rows so a reload after commit does not stack a second
                        // signature or remark block.
                        mLlApplyInfo.removeAllViews();
                        mLlApplyInfo.addSignVertical("审批人签字:", getResources().getColor(R.color.color_black_00), bean.getAuditorSign());
                    }else if(bean.getJumpType()==3){
                        mTvStatus.setVisibility(View.GONE);
                        mLlOperate.setVisibility(View.GONE);
                        mLlApplyInfo.setVisibility(View.VISIBLE);
                        mLlApplyInfo.removeAllViews();
                        mLlApplyInfo.addPhotoVideoAccent("驳回备注信息:",bean.getAuditorRemark(),bean.getAuditorRemarkFile());
                    }

                    mLlApprovalPerson.setVisibility(View.VISIBLE);
                    GlideUtil.showWithUrl(bean.getHeadImgUrl(), mIvEmployee);
                    mTvName.setText(bean.getUsername());
                    // String concatenation turns a null department or position into the text
                    // "null".
                    mTvDepartment.setText(bean.getDepartmentName() + "-" + bean.getPositionName());
                    mTvTopMsg.setText(Html.fromHtml("将设备 <font color='#2E99A4'> " + bean.getOldModel() + "</font> 更换为"));
                    mTvType.setText(bean.getModel());
                    mTvDeviceNumber.setText(bean.getNumber());
                    mTvDesc.setText(bean.getRemark());
                    // Builds the photo/video grid in mRvPic from the remark file string.
                    RecyclerViewUtil.str2PhotoVideoList(mContext, mRvPic, 3, bean.getRemarkFile());
                }
            }
        });
    }

    /**
     * The adapter starts with no data until getData supplies the auditors. Tapping an approver
     * with a non-empty phone opens the dialer with that number filled in; an empty phone does
     * nothing.
     */
    private void initRv() {
        mRvApprove.setNestedScrollingEnabled(false);
        mRvApprove.setLayoutManager(new LinearLayoutManager(mContext));
        mApproveAdapter = new ApproverInfoAdapter(null);
        mRvApprove.setAdapter(mApproveAdapter);
        mApproveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(!TextUtils.isEmpty(mApproveAdapter.getData()
                        .get(position)
                        .getAuditorPhone())){
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mApproveAdapter.getData()
                            .get(position)
                            .getAuditorPhone()));
                    mContext.startActivity(intent);
                }

            }
        });
    }

    /**
     * Mode 1 loader: calls the endpoint with no id and shows the approver list in place of the
     * applicant row used in mode 2.
     */
    private void getData() {
        getLifeObservable(ApiUtil.getApi().getDeviceNotMatchShow()).subscribe(new BaseObserver<BondedDeviceBean>(mContext) {
            @Override
            public void receiveResult(BondedDeviceBean bean) {
                if (bean != null) {
                    mContainer.setVisibility(View.VISIBLE);
                    mTvStatus.setVisibility(View.VISIBLE);
                    mLlApproval.setVisibility(View.VISIBLE);
                    mTvStatus.setText(bean.getAlermInfo());
                    mApproveAdapter.setNewData(bean.getAuditors());
                    mTvTopMsg.setText(Html.fromHtml("将设备 <font color='#2E99A4'> " + bean.getOldModel() + "</font> 更换为"));
                    mTvType.setText(bean.getModel());
                    mTvDeviceNumber.setText(bean.getNumber());
                    mTvDesc.setText(bean.getRemark());
                    RecyclerViewUtil.str2PhotoVideoList(mContext, mRvPic, 3, bean.getRemarkFile());
                }
            }
        });
    }

    /**
     * type is sent as "status": 2 adds the remark text and file JSON; every other value, in
     * practice 1, adds the signature path. For example, a rejection sends {id, status=2,
     * auditorRemark, auditorRemarkFile}.
     */
    private void commit(int type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", mId);
        map.put("status", type);
        if (type == 2) {
            map.put("auditorRemark", mRemark);
            map.put("auditorRemarkFile", mRemakFileJson);
        } else {
            map.put("auditorSign", mAuditImg);
        }
        getLifeObservable(ApiUtil.getApi().auditUserDeviceApply(map)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object o) {
                // A non-null result is taken as success. The reload lets the new jumpType hide the
                // buttons, and the RefreshEvent tells other screens on the bus to reload "task".
                if (o != null) {
                    getDeviceChangeAuditShow();
                    RxBusUtil.postEvent(new RefreshEvent("task"));
                }
            }
        });
    }

    /**
     * bt1 rejects through the remark screen and bt2 approves through the signing screen; their
     * results return through getRemark and onGetData.
     */
    @OnClick({R.id.bt1, R.id.bt2, R.id.view_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt1:
                GetRemarkActivity.startMe(mContext, "驳回备注信息");
                break;
            case R.id.bt2:
                SignActivity.startMe(mContext, "deviceApprove");
                break;
            case R.id.view_phone:
                // Dials the applicant from mDeviceBean only when a phone number is present.
                if(!TextUtils.isEmpty(mDeviceBean.getPhone())){
                    Intent intent = new Intent(Intent
                            .ACTION_DIAL, Uri.parse("tel:" + mDeviceBean.getPhone()));
                    mContext.startActivity(intent);
                }

                break;
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before the base teardown, so no later bus event reaches this activity after
        // destruction.
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }
}
