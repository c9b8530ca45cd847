/*
 * Shows one settlement record's salary and lets the user review or edit the amount before payment,
 * or view the payment once it has been made. The screen reads the record id and employee id from
 * intent extras in getLayoutId, and init uses them. init sets up the reward/punishment list and
 * then requests the settlement. The response is stored in mResults, fills the amount rows and
 * shows the button that matches its apply status. It then starts the paged reward/punishment
 * request for the record's employee. While registered on RxBus, a RefreshEvent of type "task"
 * closes the screen.
 */
package com.qy.material.ui.main.mine.task;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.AchievementRP;
import com.qy.material.bean.SalaryToBePaidDetailsBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.material.listener.OnGetResultListener;
import com.qy.material.ui.main.index.achievement.AchievementActivity;
import com.qy.material.ui.main.index.achievement.TiChengDetailActivity;
import com.qy.material.ui.main.index.achievement.adapter.RewardsPunishmentAdapter;
import com.qy.material.ui.main.index.clockin.PersonGatherActivity;
import com.qy.material.ui.main.setting.dimission.ContainerTaskinfoView;
import com.qy.material.ui.main.setting.dimission.DimissionCompensationAmountActivity;
import com.qy.material.util.BottomSheetDialogHelper;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.HtmlUtils;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;

import java.util.HashMap;

public class TaskPayCalculationActivity extends BackActivity {

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.containerview)
    ContainerTaskinfoView mContainerview;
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
    @BindView(R.id.bt)
    MyTextView mBt;
    @BindView(R.id.container)
    LinearLayout mContainer;
    @BindView(R.id.bt1)
    MyTextView mBt1;
    /**
     * Settlement record id from the "id" extra; it is sent to getSettlementSalary and, with
     * mEmployeeId, to getDetailsOfSalaryToBePaid.
     */
    private String mId;
    /**
     * Employee id from the "mEmployeeId" extra; of the two loaders, only getDetails reads it.
     */
    private String mEmployeeId;
    private boolean mTask;
    /**
     * Latest detail response. The click handler and updateRPData dereference it, so they rely on a
     * response having arrived; the edit dialog writes the new amount back into it.
     */
    private SalaryToBePaidDetailsBean mResults;
    /**
     * One-based page index for the reward/punishment list. Load-more raises it and a failed
     * request lowers it again.
     */
    private int page = 1;
    private RewardsPunishmentAdapter mAdapter;
    /**
     * Amount handed to PaymentVoucherActivity. setGz sets it from the server value, and the
     * tv_deduct1 edit dialog later overwrites it with whatever the user typed.
     */
    private String mWaitCashOutSalary;

    /**
     * Copies the caller's bundle into the intent unchanged, so the bundle must carry the "id",
     * "mEmployeeId" and "task" keys that getLayoutId reads.
     */
    public static void startMe(Context mContext, Bundle bundle) {
        Intent intent = new Intent(mContext, TaskPayCalculationActivity.class);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Registration is paired with unRegister in onDestroy, so onGetData only receives events
        // while the activity exists.
        RxBusUtil.register(this);
        mId = getIntent().getStringExtra("id");
        mEmployeeId = getIntent().getStringExtra("mEmployeeId");
        mTask = getIntent().getBooleanExtra("task", false);
        return R.layout.activity_task_pay_calculation;
    }

    @Override
    protected void init() {
        super.init();
        // The embedded task-info view's title edit row is hidden on this screen.
        mContainerview.mRlEditTitle.setVisibility(View.GONE);

        // The list and its adapter are created before the request starts, so updateRPData always
        // has an adapter to append to when a response comes back.
        initRv();
        getDetailsOfSalaryToBePaid();

    }

    /**
     * Closes the screen when any component posts a RefreshEvent of type "task". The isEmpty check
     * also rejects a null type before equals is called.
     */
    @Subscribe
    public void onGetData(RefreshEvent refreshEvent) {
        if (!TextUtils.isEmpty(refreshEvent.getType()) && refreshEvent.getType().equals("task")) {
            finish();
        }
    }


    /**
     * Renders the same way as getDetailsOfSalaryToBePaid, but queries by employee id and record id
     * through a different endpoint, and leaves the ll4 row unchanged.
     */
    private void getDetails() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("employeeId", mEmployeeId);
        params.put("id", mId);
        getLifeObservable(ApiUtil.getApi().getDetailsOfSalaryToBePaid(params))
                .subscribe(new BaseObserver<SalaryToBePaidDetailsBean>(mContext) {
                    @Override
                    public void receiveResult(SalaryToBePaidDetailsBean bean) {
                        // Shows the content and hides both buttons, so only the button that
                        // matches the status reappears. A status other than 4 or 5 leaves both
                        // buttons hidden and fills neither the amounts nor the list.
                        mContainer.setVisibility(View.VISIBLE);
                        mBt1.setVisibility(View.GONE);
                        mBt.setVisibility(View.GONE);

                        mResults = bean;
                        switch (bean.getApplyStatus()) {
                            case 4: //已申请，可打款
                                mBt1.setVisibility(View.VISIBLE);
                                mContainerview.setInfoView(mContext, bean);
                                mTvDeduct1.setClickable(true);
                                setGz(bean);
                                updateRPData();
                                break;
                            case 5://已打款
                                mBt.setVisibility(View.VISIBLE);
                                mContainerview.setInfoView(mContext, bean);
                                mTvDeduct1.setClickable(false);
                                mTvDeduct1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                                setGz(bean);
                                updateRPData();
                                break;
                        }
                    }
                });
    }

    private void getDetailsOfSalaryToBePaid() {
        getLifeObservable(ApiUtil.getApi().getSettlementSalary(mId))
                .subscribe(new BaseObserver<SalaryToBePaidDetailsBean>(mContext) {
                    @Override
                    public void receiveResult(SalaryToBePaidDetailsBean bean) {

                        mContainer.setVisibility(View.VISIBLE);
                        mBt1.setVisibility(View.GONE);
                        mBt.setVisibility(View.GONE);

                        mResults = bean;

                        // The ll4 row is shown only when a finish entity exists. Its tv_deduct5
                        // click passes that entity to DimissionCompensationAmountActivity.
                        if (bean.getFinishEntity() == null) {
                            mLl4.setVisibility(View.GONE);
                        } else {
                            mLl4.setVisibility(View.VISIBLE);
                        }

                        // Status 4 shows bt1 and keeps tv_deduct1 clickable for editing. Status 5
                        // shows bt and makes tv_deduct1 unclickable, also clearing its compound
                        // drawables.
                        switch (bean.getApplyStatus()) {
                            case 4: //已申请，可打款
                                mBt1.setVisibility(View.VISIBLE);
                                mContainerview.setInfoView(mContext, bean);
                                mTvDeduct1.setClickable(true);
                                setGz(bean);
                                updateRPData();
                                break;
                            case 5://已打款
                                mBt.setVisibility(View.VISIBLE);
                                mContainerview.setInfoView(mContext, bean);
                                mTvDeduct1.setClickable(false);
                                mTvDeduct1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                                setGz(bean);
                                updateRPData();
                                break;
                        }
                    }
                });
    }

    /**
     * Fills the five amount rows from the bean and caches the pending amount. Until the user edits
     * it, bt1 therefore sends the server's value.
     */
    private void setGz(SalaryToBePaidDetailsBean bean) {
        mWaitCashOutSalary = bean.getWaitCashOutSalary();
        mTvDeduct1.setText(HtmlUtils.getAmountPrimary(bean.getWaitCashOutSalary()));
        mTvDeduct2.setText(HtmlUtils.getAmountBlackStartInfo("基本工资 ", bean.getThisCashOutSalary()));
        mTvDeduct3.setText(HtmlUtils.getAmountBlackStartInfo("可提现提成 ", bean.getThisCashOutTicheng()));
        mTvDeduct4.setText(HtmlUtils.getAmountBlack(bean.getThatCashOutSalary()));
        mTvDeduct5.setText(HtmlUtils.getAmountBlack(bean.getCompensateTotalMoney()));
    }

    private void initRv() {
        mRv.setNestedScrollingEnabled(false);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts with no data; updateRPData appends each page's rows to it.
        mAdapter = new RewardsPunishmentAdapter(null);
        mRv.setAdapter(mAdapter);

        SinaRefreshView headerView = new SinaRefreshView(mContext);
        mRefreshLayout.setHeaderView(headerView);
        mRefreshLayout.setBottomView(new LoadingView(mContext));
        // Pull-down refresh is off, so the only paging trigger is load-more at the bottom of the
        // list.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Worked example: the first request uses page 1; a load-more sets page to 2 and
                // requests it. If that request fails, onError sets page back to 1, so the next
                // load-more asks for page 2 again.
                page++;
                updateRPData();
            }

            @Override
            public void onFinishRefresh() {
                super.onFinishRefresh();

            }
        });
        // Tapping a row fetches that record's full details by its id and shows them in a bottom
        // sheet.
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                getRewardPunishmentDetai(mAdapter.getData().get(position).getId()));
    }

    private void getRewardPunishmentDetai(String id) {
        getLifeObservable(ApiUtil.getApi().getRewardPunishmentDetai(id))
                .subscribe(new BaseObserver<AchievementRP.UserRewardPunishmentRecordListBean>(mContext) {
                    @Override
                    public void receiveResult(AchievementRP.UserRewardPunishmentRecordListBean punishmentRecordListBean) {
                        BottomSheetDialogHelper.getRewardPunishments(mContext, punishmentRecordListBean).show();
                    }
                });
    }


    /**
     * Requests one page of 15 records of type "1" for the employee in mResults. On success it
     * overwrites the three total labels, ends the load-more indicator and appends the page's rows
     * to the adapter.
     */
    private void updateRPData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("limit", 15);
        params.put("page", page);
        params.put("type", "1");
        params.put("userId", mResults.getEmployeeId());
        getLifeObservable(ApiUtil.getApi().rewardPunishmentList(params)).
                subscribe(new BaseObserver<AchievementRP>(mContext) {
                    @Override
                    public void receiveResult(AchievementRP achievementRP) {
                        // The totals are replaced on every page rather than summed, so the labels
                        // show the values from the most recent response.
                        mTvNumber1.setText("米币" + achievementRP.getRiceCoin());
                        mTvNumber2.setText("积分" + achievementRP.getIntegration());
                        mTvNumber3.setText("人民币" + achievementRP.getMoney());

                        mRefreshLayout.finishLoadmore();
                        mAdapter.addData(achievementRP.getUserRewardPunishmentRecordList());

                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Ends the load-more indicator and steps back so the failed page is asked for again.
                        mRefreshLayout.finishLoadmore();
                        if (page > 1) {
                            page--;
                        }
                    }
                });
    }

    /**
     * Routes the ten bound clicks by view id; the three tv_number clicks do nothing.
     */
    @OnClick({R.id.tv_deduct1, R.id.tv_deduct2, R.id.tv_deduct3, R.id.tv_deduct4, R.id.tv_deduct5, R.id.tv_number1, R.id.tv_number2, R.id.tv_number3, R.id.bt, R.id.bt1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_deduct1:
                // The dialog is prefilled with the current pending amount. On success it updates
                // the cached field, the bean and the label together, so both the re-opened dialog
                // and bt1 use the edited value.
                DialogHelper.showEditDialog2(mContext, "修改工资金额(元)", "请输入金额",
                        mResults.getWaitCashOutSalary(), new OnGetResultListener() {
                            @Override
                            public void onGetSuccess(String waitSalary) {
                                mWaitCashOutSalary = waitSalary;
                                mResults.setWaitCashOutSalary(waitSalary);
                                mTvDeduct1.setText(HtmlUtils.getAmountPrimary(waitSalary));
                            }
                        });
                break;
            case R.id.tv_deduct2:
                // Opens attendance for the record's current cycle and time range. Each `+ ""`
                // turns the employee id into the String that the callee takes.
                PersonGatherActivity.startMe(mContext, mResults.getCurrCylcleId(), mResults.getEmployeeId() + "",
                        mResults.getStartTime(), mResults.getEndTime());
                break;
            case R.id.tv_deduct3:
                TiChengDetailActivity.startMe(mContext, 4, mResults.getEmployeeId() + "", 1);
                break;
            case R.id.tv_deduct4:
                AchievementActivity.startMe(mContext, mResults.getEmployeeId() + "",
                        mResults.getCurrCylcleId(), 1);
                break;
            case R.id.tv_deduct5:
                DimissionCompensationAmountActivity.startMe(mContext, mResults.getFinishEntity());
                break;
            case R.id.tv_number1:
                break;
            case R.id.tv_number2:
                break;
            case R.id.tv_number3:
                break;
            case R.id.bt:
                // bt, shown for status 5, views the payment voucher by record id and apply id as
                // strings. bt1, shown for status 4, opens the payment screen with the possibly
                // edited amount.
                CheckPaymentVoucherActivity.startMe(mContext, mResults.getId() + "", mResults.getApplyId() + "");
                break;
            case R.id.bt1:
                PaymentVoucherActivity.startMe(mContext, mResults.getApplyId(), mResults.getId(), mWaitCashOutSalary);
                break;
        }
    }

    @Override
    public void onDestroy() {
        // The bus subscription is dropped before the base teardown, so no "task" event reaches an
        // activity that is being destroyed.
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }
}
