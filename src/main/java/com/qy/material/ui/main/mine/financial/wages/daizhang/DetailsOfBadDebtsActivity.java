/*
 * Shows one bad-debt application, fetched by the id passed in the starting intent, and lets a user
 * with audit permission approve or reject it. getDate requests the record, stores it in mDate and
 * fills the views through setDate. Approve submits at once, while reject first asks for a remark
 * in a dialog. After a successful audit, a "BadDebts" RefreshEvent is posted so
 * BadDebtListActivity reloads, and this screen closes.
 */
package com.qy.material.ui.main.mine.financial.wages.daizhang;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BaseActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.BadDebtDetails;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.material.util.DialogHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;

import java.util.HashMap;

public class DetailsOfBadDebtsActivity extends BaseActivity {

    @BindView(R.id.backbar)
    BackActionBar backbar;
    @BindView(R.id.iv_sponsor_pic)
    NiceImageView ivSponsorPic;
    @BindView(R.id.tv_sponsor_name)
    TextView tvSponsorName;
    @BindView(R.id.iv_owner_pic)
    NiceImageView ivOwnerPic;
    @BindView(R.id.tv_owner_name)
    TextView tvOwnerName;
    @BindView(R.id.view_status)
    View viewStatus;
    @BindView(R.id.tv_state)
    MyTextView tvState;
    @BindView(R.id.iv_bad_debts_name)
    TextView ivBadDebtsName;
    @BindView(R.id.tv_title)
    MyTextView tvTitle;

    @BindView(R.id.tv_label)
    MyTextView tvLabel;
    @BindView(R.id.tv_tip)
    MyTextView tvTip;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.iv_bad_debts_time)
    TextView ivBadDebtsTime;
    @BindView(R.id.iv_bad_debts_remark)
    TextView ivBadDebtsRemark;
    @BindView(R.id.btn_agree)
    MyTextView btnAgree;
    @BindView(R.id.btn_reject)
    MyTextView btnReject;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    @BindView(R.id.tv_reject_content)
    TextView tvRejectContent;
    @BindView(R.id.ll_reject)
    LinearLayout llReject;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    private String accountBadDebtsId;
    /**
     * Set by onClick just before commit and sent as the audit status: 3 for approve, 2 for reject.
     */
    private int stateSub; // 2审核拒绝; 3审核通过
    private String remark;
    private BadDebtDetails mDate;

    @Override
    protected int getLayoutId() {
        // The id is read here, before the layout is returned, so it is already set when init calls
        // getDate.
        if (getIntent() != null) {
            accountBadDebtsId = getIntent().getStringExtra("id");
        }
        return R.layout.activity_details_of_bad_debts;
    }

    public static void startMe(Context context, String id) {
        Intent intent = new Intent(context, DetailsOfBadDebtsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        backbar.setTitle("申请详情");
        backbar.getTvTiTle().setOnClickListener(v -> finish());

        getDate();
    }

    private void getDate() { // badDebtDetail
        // The detail request uses the id from the intent, and the response object becomes mDate,
        // which setDate reads from.
        getLifeObservable(ApiUtil.getApi().badDebtDetail(accountBadDebtsId)).subscribe(new BaseObserver<BadDebtDetails>(mContext) {
            @Override
            public void receiveResult(BadDebtDetails badDebtDetails) {
                mDate = badDebtDetails;
                setDate();
            }
        });
    }

    private void setDate() {
        tvTitle.setText(mDate.getProjectName()); // 项目名字
        tvLabel.setText(mDate.getSource()); // 来源

        // Codes 1, 2 and 3 set the status text and colour; any other value leaves tvState as the
        // layout defined it. viewStatus is only made visible for 2 and 3, with its selected state
        // telling them apart.
        switch (mDate.getStatus()) {
            case 1: // 申请中
                tvState.setTextColor(getResources().getColor(R.color.colorPrimary));
                tvState.setText("等待审核");
                break;
            case 2: // 被驳回
                tvState.setTextColor(getResources().getColor(R.color.color_gold));
                tvState.setText("审核拒绝");
                viewStatus.setVisibility(View.VISIBLE);
                viewStatus.setSelected(false);
                break;
            case 3: // 同意
                tvState.setTextColor(getResources().getColor(R.color.color_gray));
                tvState.setText("审核通过");
                viewStatus.setVisibility(View.VISIBLE);
                viewStatus.setSelected(true);
                break;
        }

        // The phone number is wrapped in strong tags so Html.fromHtml shows it in bold after the
        // plain name.
        tvSponsorName.setText(Html.fromHtml("<font>" + mDate.getCreateName() + " <strong>" + mDate.getCreatePhone() + "</strong></font>"));
        GlideUtil.showCircleImg(mDate.getCreateHeadImgUrl(), ivSponsorPic);
        tvOwnerName.setText(Html.fromHtml("<font>" + mDate.getCustomerName() + " <strong>" + mDate.getCustomerPhone() + "</strong></font>"));
        GlideUtil.showCircleImg(mDate.getCustomerHeadImgUrl(), ivOwnerPic);
        ivBadDebtsName.setText("￥" + mDate.getAmount()); // 金额
        ivBadDebtsTime.setText(mDate.getCreateTime()); // 时间
        ivBadDebtsRemark.setText(mDate.getRemark()); // 备注
        tvRejectContent.setText(mDate.getRefuseReson()); // 驳回原因

        // hasPermission must equal 1 for the approve/reject buttons and the top tip to show; any
        // other value hides both.
        llBtn.setVisibility(mDate.getHasPermission() == 1 ? View.VISIBLE : View.GONE); // 是否有审核权限
        tvTip.setVisibility(mDate.getHasPermission() == 1 ? View.VISIBLE : View.GONE);
        tvTip.setText(mDate.getTopShowContent()); // 顶部提示语

        // The rejection-reason row only shows for status 2, the same code that sets "审核拒绝".
        llReject.setVisibility(mDate.getStatus() == 2 ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.btn_agree, R.id.btn_reject})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_agree: // 同意
                // Approving sends no remark, so commit omits refuseReson.
                stateSub = 3;
                commit();
                break;
            case R.id.btn_reject: // 拒绝
                // Rejecting does not submit directly: commit runs only from the dialog's submit
                // callback, after remark has been set from the entered text.
                stateSub = 2;
                DialogHelper.showEditVerticalDialog(mContext,
                        "备注",
                        "请输入备注...",
                        "",
                        "取消",
                        "提交", content -> {
                            this.remark = content;
                            commit();
                        });
                break;
        }
    }

    private void commit() { // auditBadDebts
        HashMap<String, Object> map = new HashMap<>();
        map.put("accountBadDebtsId", accountBadDebtsId);
        map.put("status", stateSub);
        // refuseReson is only added for a rejection, which keeps an older remark out of an
        // approval request.
        if (stateSub == 2) {
            map.put("refuseReson", remark);
        }
        getLifeObservable(ApiUtil.getApi().auditBadDebts(map)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object data) {
                // BadDebtListActivity listens for this "BadDebts" event and calls refreshList, so
                // the list shows the new status once this screen closes.
                RxBusUtil.postEvent(new RefreshEvent("BadDebts")); // 刷新列表
                ToastUtil.showShortToast("提交成功");
                DetailsOfBadDebtsActivity.this.finish();
            }
        });
    }
}
