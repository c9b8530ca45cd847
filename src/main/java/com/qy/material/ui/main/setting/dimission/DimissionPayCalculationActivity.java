/*
 * Shows the pending salary settlement for a departing employee and lets the screen submit whether
 * the pay was received. The intent extras formId and employeeId are read in getLayoutId. init then
 * requests the salary detail and the first page of reward/punishment records. The detail response
 * is stored in mResults and styles the status badge according to applyStatus 4, 5 or 6. The row
 * clicks and both submits read mResults, so they depend on a detail response having arrived.
 * Declining opens a remark screen, and its RxBus reply under tag PAYCALCULATION triggers the
 * not-received submit. Accepting calls the have-received endpoint and ends with a dialog that
 * clears preferences and opens the login screen.
 */
package com.qy.material.ui.main.setting.dimission;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.SpUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.AchievementRP;
import com.qy.material.bean.HaveReceivedBean;
import com.qy.material.bean.SalaryToBePaidDetailsBean;
import com.qy.material.event.GetRemarkEvent;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.material.ui.firm_login.FirmPwdLoginActivity;
import com.qy.material.ui.main.index.achievement.AchievementActivity;
import com.qy.material.ui.main.index.achievement.TiChengDetailActivity;
import com.qy.material.ui.main.index.achievement.adapter.RewardsPunishmentAdapter;
import com.qy.material.ui.main.index.clockin.PersonGatherActivity;
import com.qy.material.ui.mainprocess.GetRemarkActivity;
import com.qy.material.util.BottomSheetDialogHelper;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.HtmlUtils;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;
import com.qy.material.widget.MyLinearLayout;

import java.util.HashMap;

/**
 * @description 待付工资明细
 */
public class DimissionPayCalculationActivity extends BackActivity {

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_pay)
    TextView mTvPay;
    @BindView(R.id.ll_fee1)
    MyLinearLayout mLlFee1;
    @BindView(R.id.tv_deduct1)
    MyTextView mTvDeduct1;
    @BindView(R.id.ll1)
    LinearLayout mLl1;
    @BindView(R.id.tv_deduct2)
    MyTextView mTvDeduct2;
    @BindView(R.id.tv_deduct3)
    MyTextView mTvDeduct3;
    @BindView(R.id.ll2)
    LinearLayout mLl2;
    @BindView(R.id.tv_deduct4)
    MyTextView mTvDeduct4;
    @BindView(R.id.ll3)
    LinearLayout mLl3;
    @BindView(R.id.tv_deduct5)
    MyTextView mTvDeduct5;
    @BindView(R.id.ll4)
    LinearLayout mLl4;
    @BindView(R.id.tv_number1)
    MyTextView mTvNumber1;
    @BindView(R.id.tv_number2)
    MyTextView mTvNumber2;
    @BindView(R.id.tv_number3)
    MyTextView mTvNumber3;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout mRefreshLayout;
    @BindView(R.id.container)
    LinearLayout mContainer;
    @BindView(R.id.bt1)
    MyTextView mBt1;
    @BindView(R.id.bt2)
    MyTextView mBt2;
    @BindView(R.id.ll_operate)
    LinearLayout mLlOperate;
    

    /**
     * Photo/video value taken from the GetRemarkEvent and sent as notReceivedImg in the
     * not-received submit.
     */
    private String mRemakFileJson;
    /**
     * Remark text from the same event, sent as notReceivedRemark.
     */
    private String mRemark;
    private String mId;
    private String mEmployeeId;
    /**
     * Latest salary detail response, replaced on every reload; null until the first response
     * arrives.
     */
    private SalaryToBePaidDetailsBean mResults;
    private RewardsPunishmentAdapter mAdapter;
    /**
     * One-based page number for the reward/punishment list. Each load-more increments it before
     * fetching, and nothing resets it, so pages keep advancing for the life of the screen.
     */
    private int page = 1;

    /**
     * The bundle is expected to carry formId and employeeId, and optionally fromType "disMission"
     * to allow the receive/decline buttons.
     */
    public static void startMe(Context context, Bundle bundle) {
        Intent intent = new Intent(context, DimissionPayCalculationActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // The extras are read here, before init runs, so the requests in init already have the ids
        // they send.
        mId = getIntent().getStringExtra("formId");
        //employeeId 员工id
        mEmployeeId = getIntent().getStringExtra("employeeId");

        // Registration is paired with unRegister in onDestroy, so the PAYCALCULATION subscriber is
        // live for the whole life of the screen.
        RxBusUtil.register(this);
        return R.layout.activity_dimission_pay_calculation;
    }

    @Override
    protected void init() {
        super.init();
        mActionBar.setSecondTitle("结算工资");
        // initRv must run before updateRPData, because that response writes into mAdapter and
        // mRefreshLayout.
        initRv();
        initView();
        getDetailsOfSalaryToBePaid();
        updateRPData();
    }

    /**
     * Receives the reply from the remark screen opened by bt1, which uses the same tag. A null
     * event is ignored; otherwise remark and media are stored and submitted at once.
     */
    @Subscribe(tags = {@Tag("PAYCALCULATION")})
    public void getRemark(GetRemarkEvent event) {
        if (event != null) {
            mRemark = event.getRemark();
            mRemakFileJson = event.getPhotoVideo();
            commitNotReceived();
        }
    }

    /**
     * 未领取提交
     */
    private void commitNotReceived() {


        HashMap<String, Object> map = new HashMap<>();
        // applyId comes from mResults, so this submit needs a detail response to have arrived
        // first.
        map.put("applyId", mResults.getApplyId());
        map.put("notReceivedImg", mRemakFileJson);
        map.put("notReceivedRemark", mRemark);
        getLifeObservable(ApiUtil.getApi().getNotReceived(map))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object object) {
                        // On success, a "task" refresh is broadcast and the detail is reloaded so
                        // the status and buttons reflect the new state.
                        RxBusUtil.postEvent(new RefreshEvent("task"));
                        getDetailsOfSalaryToBePaid();
                    }
                });
    }

    /**
     * 获取待支付信息详情
     */
    private void getDetailsOfSalaryToBePaid() {

        HashMap<String, Object> map = new HashMap<>();
        map.put("employeeId", mEmployeeId);
        map.put("id", mId);
        getLifeObservable(ApiUtil.getApi().getDetailsOfSalaryToBePaid(map))
                .subscribe(new BaseObserver<SalaryToBePaidDetailsBean>(mContext) {
                    @Override
                    public void receiveResult(SalaryToBePaidDetailsBean bean) {
                        // The operate bar is hidden first, so only the status-5 branch can show it
                        // again. An applyStatus other than 4, 5 or 6 leaves the badge and amounts
                        // untouched.
                        mContainer.setVisibility(View.VISIBLE);
                        mLlOperate.setVisibility(View.GONE);
                        mResults = bean;
                        switch (bean.getApplyStatus()) {
                            case 4:
                                // Status 4 hides the payment amount and payment panel and only
                                // shows the badge and salary breakdown.
                                mTvPay.setVisibility(View.GONE);
                                mLlFee1.setVisibility(View.GONE);
                                mTvStatus.setText(bean.getTopInfo());
                                mTvStatus.setBackgroundResource(R.drawable.shape_light_primary_angle10);
                                mTvStatus.setTextColor(getResources().getColor(R.color.colorPrimary));
                                setDetail(bean);
                                break;
                            case 5:
                                mTvPay.setVisibility(View.VISIBLE);
                                mLlFee1.setVisibility(View.VISIBLE);
                                mTvStatus.setText(bean.getTopInfo());
                                mTvStatus.setBackgroundResource(R.drawable.shape_light_orange_angle10);
                                mTvStatus.setTextColor(getResources().getColor(R.color.color_gold));
                                // Statuses 5 and 6 both fill the payment panel before the
                                // breakdown and differ only in badge colours and the operate bar.
                                setZF(bean);
                                setDetail(bean);

                                // 仅从离职入口进入时显示操作按钮
                                mLlOperate.setVisibility("disMission".equals(getIntent().getStringExtra("fromType")) ? View.VISIBLE : View.GONE);
                                break;
                            case 6:
                                mTvPay.setVisibility(View.VISIBLE);
                                mLlFee1.setVisibility(View.VISIBLE);
                                mTvStatus.setText(bean.getTopInfo());
                                mTvStatus.setBackgroundResource(R.drawable.shape_light_primary_angle10);
                                mTvStatus.setTextColor(getResources().getColor(R.color.colorPrimary));
                                setZF(bean);
                                setDetail(bean);
                                break;
                        }

                    }
                });
    }

    /**
     * Clears the panel before rebuilding it, so a reload after a submit does not stack duplicate
     * rows. It adds the amount, voucher image, and remark with its media list, passing 4 as given.
     */
    private void setZF(SalaryToBePaidDetailsBean bean) {
        mLlFee1.removeAllViews();
        mLlFee1.addData("支付金额", HtmlUtils.getAmountPrimary11(bean.getLeaveofficeSettlesalary().getPaymentSalary()))
                .addRightImg("支付凭证", bean.getLeaveofficeSettlesalary().getPaymentVoucher(), mContext)
                .addPhotoVideo("备注", bean.getLeaveofficeSettlesalary().getPaymentRemarks(), bean.getLeaveofficeSettlesalary().getPaymentPicOrVidels(), 4);
    }

    private void setDetail(SalaryToBePaidDetailsBean bean) {
        // Removes any compound drawables from the first amount view before its text is set.
        mTvDeduct1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        mTvDeduct1.setText(HtmlUtils.getAmountPrimary(bean.getWaitCashOutSalary()));
        // These labelled amounts replace the placeholder text that initView set.
        mTvDeduct2.setText(HtmlUtils.getAmountBlackStartInfo("基本工资 ", bean.getThisCashOutSalary()));
        mTvDeduct3.setText(HtmlUtils.getAmountBlackStartInfo("可提现提成 ", bean.getThisCashOutTicheng()));
        mTvDeduct4.setText(HtmlUtils.getAmountBlack(bean.getThatCashOutSalary()));
        mTvDeduct5.setText(HtmlUtils.getAmountBlack(bean.getCompensateTotalMoney()));
    }

    private void initRv() {

        // Nested scrolling is turned off and the adapter starts with no data; records arrive only
        // through updateRPData.
        mRv.setNestedScrollingEnabled(false);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new RewardsPunishmentAdapter(null);
        mRv.setAdapter(mAdapter);

        SinaRefreshView headerView = new SinaRefreshView(mContext);
        mRefreshLayout.setHeaderView(headerView);
        mRefreshLayout.setBottomView(new LoadingView(mContext));

        // Pull-to-refresh is disabled, so the only gesture is load-more, which bumps page and
        // fetches the next page.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                page++;
                updateRPData();
            }

            @Override
            public void onFinishRefresh() {
                super.onFinishRefresh();
            }
        });

        // A tap looks up the tapped record's id in the adapter data and fetches its detail for a
        // bottom sheet.
        mAdapter.setOnItemClickListener((adapter, view, position) -> getRewardPunishmentDetai(mAdapter.getData().get(position).getId()));
    }

    /**
     * 获取奖罚记录详情
     */
    private void getRewardPunishmentDetai(String id) {

        getLifeObservable(ApiUtil.getApi().getRewardPunishmentDetai(id))
                .subscribe(new BaseObserver<AchievementRP.UserRewardPunishmentRecordListBean>(mContext) {
                    @Override
                    public void receiveResult(AchievementRP.UserRewardPunishmentRecordListBean record) {
                        BottomSheetDialogHelper.getRewardPunishments(mContext, record).show();
                    }
                });
    }

    /**
     * 更新奖罚信息
     */
    private void updateRPData() {

        HashMap<String, Object> map = new HashMap<>();
        // Requests 15 records per page of type "1" for the employee from the intent.
        map.put("limit", 15);
        map.put("page", page);
        map.put("type", "1");
        map.put("userId", mEmployeeId);
        getLifeObservable(ApiUtil.getApi().rewardPunishmentList(map))
                .subscribe(new BaseObserver<AchievementRP>(mContext) {
                    @Override
                    public void receiveResult(AchievementRP data) {
                        // The three totals are overwritten with each page's response, so they show
                        // the most recent page's values.
                        mTvNumber1.setText("米币" + data.getRiceCoin());
                        mTvNumber2.setText("积分" + data.getIntegration());
                        mTvNumber3.setText("人民币" + data.getMoney());

                        // Load-more is finished before appending. Because the list is never
                        // cleared, each page's records accumulate below earlier ones.
                        mRefreshLayout.finishLoadmore();
                        mAdapter.addData(data.getUserRewardPunishmentRecordList());
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    private void initView() {
        // Placeholder labels shown until setDetail replaces them with amounts.
        mTvDeduct2.setText("基本工资");
        mTvDeduct3.setText("可以提现");
    }

    @OnClick({R.id.tv_deduct1, R.id.tv_deduct2, R.id.tv_deduct3, R.id.tv_deduct4, R.id.tv_deduct5, R.id.bt1, R.id.bt2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The first amount row is bound for clicks but does nothing.
            case R.id.tv_deduct1:
                break;
            case R.id.tv_deduct2://基本工资
                // Concatenating with an empty string turns the employee id into the String these
                // screens take.
                PersonGatherActivity.startMe(mContext, mResults.getCurrCylcleId(), mResults.getEmployeeId() + "", mResults.getStartTime(), mResults.getEndTime());
                break;
            case R.id.tv_deduct3://可提现提成
                TiChengDetailActivity.startMe(mContext, 4, mResults.getEmployeeId() + "", 1);
                break;
            case R.id.tv_deduct4:
                AchievementActivity.startMe(mContext, mResults.getEmployeeId() + "", mResults.getCurrCylcleId(), 2);
                break;
            case R.id.tv_deduct5://代偿款
                // Passes the finish entity from the detail response to the compensation screen.
                DimissionCompensationAmountActivity.startMe(mContext, mResults.getFinishEntity());
                break;
            case R.id.bt1://不领取
                // The tag passed here must match the @Subscribe tag on getRemark, or the reply is
                // never received.
                GetRemarkActivity.startMe(mContext, "备注", "PAYCALCULATION");
                break;
            case R.id.bt2://领取
                commitHaveReceived();
                break;
        }
    }

    /**
     * 已领取提交（确认）
     */
    private void commitHaveReceived() {
        HashMap map = new HashMap();
        map.put("limit", 15);
        map.put("page", page);
        map.put("userId", mEmployeeId);

        // Only the applyId from mResults is sent.
        getLifeObservable(ApiUtil.getApi().getHaveReceived(mResults.getApplyId()))
                .subscribe(new BaseObserver<HaveReceivedBean>(mContext) {
                    @Override
                    public void receiveResult(HaveReceivedBean bean) {
                        DialogHelper.showTopHeadInfo(mContext, bean.getHeadImgUrl()
                                , bean.getPositionName() + bean.getUsername()
                                , "你的工资已结算!  " + "\n" + bean.getCompanyName() + ",\n" + "欢迎你的下次加入!"
                                , "好的, 谢谢"
                                , dialog -> {
                                    // On confirming the dialog, this broadcasts a task refresh,
                                    // clears all shared preferences, and sends the user to the
                                    // company login screen.
                                    RxBusUtil.postEvent(new RefreshEvent("task"));
                                    SpUtil.clearSP();
                                    FirmPwdLoginActivity.startMe(mContext);
                                });
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so no bus event reaches the activity after it is torn
        // down.
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }
}
