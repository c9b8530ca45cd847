/*
 * Shows one user's salary for a pay cycle: a header with totals and withdrawn and balance amounts,
 * a per-cycle salary breakdown, and a paged list of reward and punishment records, with links to
 * commission details, withdrawal and attendance. Startup reads the intent extras, then initData
 * fires three independent requests: base info for the header, the cycle salary detail, and the
 * cycle list that builds the month picker. The cycle detail response stores the server's current
 * cycle id, resets the record list and loads page one. Paging, the picker and later detail
 * requests all share the cylcleId, page and userId fields.
 */
package com.qy.material.ui.main.index.achievement;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.bean.AchievementBean;
import com.qy.material.bean.AchievementRP;
import com.qy.material.bean.CardEchoBean;
import com.qy.material.bean.MonthCycleBean;
import com.qy.material.bean.PriceInfoBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.material.ui.main.index.achievement.adapter.DeductSalaryAdapter;
import com.qy.material.ui.main.index.achievement.adapter.RewardsPunishmentAdapter;
import com.qy.material.ui.main.index.clockinnew.AttendanceStatisticsActivity;
import com.qy.material.ui.main.setting.BankCardManageActivity;
import com.qy.material.util.BottomSheetDialogHelper;
import com.qy.material.util.DialogHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AchievementActivity extends BackActivity {
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.iv_user_head)
    NiceImageView mIvUserHead;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_user_info)
    TextView mTvUserInfo;
    @BindView(R.id.tv_salary1)
    TextView mTvSalary1;
    @BindView(R.id.tv_salary)
    TextView mTvSalary;
    @BindView(R.id.tv_withdraw1)
    MyTextView mTvWithdraw1;
    @BindView(R.id.tv_withdraw2)
    TextView mTvWithdraw2;
    @BindView(R.id.tv_withdraw)
    TextView mTvWithdraw;
    @BindView(R.id.tv_number1)
    MyTextView mTvNumber1;
    @BindView(R.id.tv_number2)
    MyTextView mTvNumber2;
    @BindView(R.id.tv_number3)
    MyTextView mTvNumber3;
    @BindView(R.id.view_divider)
    View viewDivider;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.ll3)
    LinearLayout ll3;
    @BindView(R.id.ll4)
    LinearLayout ll4;
    @BindView(R.id.ll5)
    LinearLayout ll5;
    @BindView(R.id.tv_salary_filtrate)
    MyTextView mTvSalaryFiltrate;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_base_salary)
    TextView mTvBaseSalary;
    @BindView(R.id.tv_star_salary)
    TextView mTvStarSalary;
    @BindView(R.id.tv_management_salary)
    TextView tvManagementSalary;
    @BindView(R.id.tv_deduct)
    TextView tvDeductSalary;
    @BindView(R.id.tv_deduct1)
    MyTextView mTvDeduct1;
    @BindView(R.id.tv_deduct2)
    MyTextView mTvDeduct2;
    @BindView(R.id.tv_deduct3)
    MyTextView mTvDeduct3;
    @BindView(R.id.tv_deduct4)
    MyTextView mTvDeduct4;
    @BindView(R.id.tv_deduct5)
    MyTextView mTvDeduct5;
    @BindView(R.id.tv_deduct_salary)
    MyTextView mTvDeductSalary;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.container)
    RelativeLayout container;
    /**
     * Holds every record page loaded so far, because updateRPData appends rather than replaces.
     */
    private RewardsPunishmentAdapter mAdapter;
    /**
     * One-based page index for the record list. Load-more increments it, and a cycle change resets
     * it to 1.
     */
    private int page = 1;
    /**
     * Balance text from the base-info response, parsed in hasCard. It stays unset until that
     * response arrives.
     */
    private String WaitCashOutSalary;
    /**
     * Starts from the intent. It is overwritten by the month picker and again by the server's
     * current cycle id in each cycle detail response.
     */
    private String cylcleId = "";
    /**
     * Comes from the intent; init falls back to the stored user id when it is empty.
     */
    private String userId = "";
    /**
     * Stays null until the cycle list has loaded, so the filter click checks for null before
     * showing it.
     */
    private BaseBottomSheetDialog monthCycle;
    /**
     * Value 1 switches the screen to a read-only salary-detail mode without withdrawal.
     */
    private int fromType;

    /**
     * The ciycleId argument is stored under the extra key "cylcleId", which getLayoutId reads
     * back.
     */
    public static void startMe(Context context, String id, String ciycleId, int fromType) {
        Intent intent = new Intent(context, AchievementActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("fromType", fromType);
        intent.putExtra("cylcleId", ciycleId);
        context.startActivity(intent);
    }

    /**
     * Any non-null event on this tag reruns all three startup requests, which also rebuilds the
     * month picker.
     */
    @Subscribe(tags = {@Tag("AchievementActivity")})
    public void setRefresh(RefreshEvent refreshEvent) {
        if (refreshEvent != null) {
            initData();
        }
    }

    @Override
    protected int getLayoutId() {
        // Extras are read here together with the bus registration that onDestroy undoes.
        userId = getIntent().getStringExtra("id");
        cylcleId = getIntent().getStringExtra("cylcleId");
        fromType = getIntent().getIntExtra("fromType", 0);
        RxBusUtil.register(this);
        return R.layout.activity_achievement;
    }

    @Override
    protected void init() {
        super.init();
        mActionBar.setTitle("成就");
        initRv();
        // Salary-detail mode overrides the default title and hides the withdraw button. It also
        // makes both withdraw texts non-clickable and strips the drawable from the first.
        if (fromType == 1) {
            mActionBar.setTitle("工资明细");
            mTvWithdraw.setVisibility(View.GONE);
            mTvWithdraw1.setClickable(false);
            mTvWithdraw2.setClickable(false);
            mTvWithdraw1.setDrawableNone();
        }
        // With no id in the intent, the screen shows the signed-in user's own data.
        if (TextUtils.isEmpty(userId)) {
            userId = SpUtil.getUserId();
        }

        initData();
    }

    /**
     * Each pick stores the chosen cycle and requests its salary detail at once. It also zeroes the
     * three counters and clears the list, so the old cycle's records do not stay visible while the
     * request runs.
     */
    private void initDialog(List<MonthCycleBean> monthCycleBeans) {
        monthCycle = BottomSheetDialogHelper.getMonthCycle(mContext, monthCycleBeans, (id, name) -> {
            cylcleId = id;
            getCycSalaryDetail();
            mTvNumber1.setText("米币\n0");
            mTvNumber2.setText("积分\n0");
            mTvNumber3.setText("人民币\n0");
            mAdapter.setNewData(null);
            page = 1;
        });
    }

    /**
     * Requests one page of 15 records. The cycle and user ids are sent only when non-empty.
     */
    private void updateRPData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("limit", 15);
        map.put("page", page);
        if (!TextUtils.isEmpty(cylcleId)) {
            map.put("cylcleId", cylcleId);
        }
        if (!TextUtils.isEmpty(userId)) {
            map.put("userId", userId);
        }
        getLifeObservable(ApiUtil.getApi().rewardPunishmentList(map))
                .subscribe(new BaseObserver<AchievementRP>(mContext) {
                    @Override
                    public void receiveResult(AchievementRP achievements) {
                        // The three counters are cycle totals from each response, so every page
                        // overwrites them with the same kind of value.
                        mTvNumber1.setText("米币\n" + achievements.getRiceCoin());
                        mTvNumber2.setText("积分\n" + achievements.getIntegration());
                        mTvNumber3.setText("人民币\n" + achievements.getMoney());
                        // Stops the load-more spinner started by the listener in initRv.
                        mRefreshLayout.finishLoadMore();
                        // Appends the page, so a new cycle needs setNewData(null) before its first
                        // page.
                        mAdapter.addData(achievements.getUserRewardPunishmentRecordList());
                    }
                });
    }

    /**
     * The three requests are independent, and their responses may arrive in any order.
     */
    private void initData() {
        getBaseInfo();
        getCycSalaryDetail();
        cycleList();
    }

    private void cycleList() {
        getLifeObservable(ApiUtil.getApi().cylcleList())
                .subscribe(new BaseObserver<List<MonthCycleBean>>(mContext) {
                    @Override
                    public void receiveResult(List<MonthCycleBean> monthCycleBeans) {
                        initDialog(monthCycleBeans);
                    }
                });
    }

    /**
     * Fills the header from the user's salary summary and keeps the waiting-to-withdraw amount for
     * the withdraw check.
     */
    private void getBaseInfo() {
        getLifeObservable(ApiUtil.getApi().salaryDetailNew(userId))
                .subscribe(new BaseObserver<AchievementBean>(mContext) {
                    @Override
                    public void receiveResult(AchievementBean achievementBean) {
                        GlideUtil.showWithUrl(achievementBean.getHeadImgUrl(), mIvUserHead);
                        WaitCashOutSalary = achievementBean.getWaitCashOutSalary();
                        mTvUserName.setText(achievementBean.getUsername());
                        mTvUserInfo.setText(achievementBean.getDepartmentName() + " | " +
                                achievementBean.getPositionName() + " | " + achievementBean.getPhone());
                        mTvSalary1.setText("总工资");
                        mTvSalary.setText(Html.fromHtml("<font color='#ffffff'><small>¥</small><strong>" + achievementBean.getTotalSalary() + "</strong></font>"));
                        mTvWithdraw1.setText(Html.fromHtml("已提现：<font color='#ffffff'><strong><small>¥</small>" + achievementBean.getAlreadyCashOutSalary() + "</strong></font>"));
                        // An empty balance is shown as 0 instead of an empty amount.
                        if (TextUtils.isEmpty(achievementBean.getYueSalary())) {
                            mTvWithdraw2.setText(Html.fromHtml("余额：<font color='#ffffff'><strong><small>¥</small>0</strong></font>"));
                        } else {
                            mTvWithdraw2.setText(Html.fromHtml("余额：<font color='#ffffff'><strong><small>¥</small>" + achievementBean.getYueSalary() + "</strong></font>"));
                        }
                    }
                });
    }

    /**
     * A missing cycle id is sent as "0". For example, opening with no cycle sends "0", and if the
     * response's current cycle id is "X", then "X" is stored and the following record request and
     * later price and commission requests use "X".
     */
    private void getCycSalaryDetail() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        if (!TextUtils.isEmpty(cylcleId)) {
            map.put("cylcleId", cylcleId);
        } else {
            map.put("cylcleId", "0");
        }
        getLifeObservable(ApiUtil.getApi().getCycSalaryDeatail(map))
                .subscribe(new BaseObserver<AchievementBean>(mContext) {
                    @Override
                    public void receiveResult(AchievementBean achievementBean) {
                        cylcleId = achievementBean.getCurrCylcleId();
                        setSalaryData(achievementBean);
                        // The list is reset here, not only in the picker callback, so startup and
                        // bus refreshes also start from page one with no duplicate records.
                        page = 1;
                        mAdapter.setNewData(null);
                        updateRPData();
                    }
                });
    }

    /**
     * Loads the deduction price entries for this employee and the current cycle and shows them in
     * the bottom sheet built by getRewardPunishments.
     */
    private void getPriceInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("empId", userId);
        map.put("cylcleId", cylcleId);

        getLifeObservable(ApiUtil.getApi().getPriceInfo(map))
                .subscribe(new BaseObserver<List<PriceInfoBean>>(mContext) {
                    @Override
                    public void receiveResult(List<PriceInfoBean> priceInfoBeans) {
                        getRewardPunishments(mContext, priceInfoBeans).show();
                    }
                });
    }

    /**
     * A null bean leaves every field unchanged. Each value is written to its view as-is.
     */
    private void setSalaryData(AchievementBean salaryDetailBean) {
        if (salaryDetailBean != null) {
            mTvSalaryFiltrate.setText(salaryDetailBean.getStartYear() + " " + salaryDetailBean.getCurrCylcleName());
            mTvMoney.setText(Html.fromHtml("<font color='#2E99A4'><small>¥</small><strong>" + salaryDetailBean.getThisSalary() + "</strong></font>"));
            mTvBaseSalary.setText(salaryDetailBean.getPostionPrice());
            mTvStarSalary.setText(salaryDetailBean.getStarPrice());
            tvManagementSalary.setText(salaryDetailBean.getManagementPrice());
            tvDeductSalary.setText(salaryDetailBean.getJihuoPrice());
            mTvDeduct1.setText(salaryDetailBean.getTichengTotal());
            mTvDeduct2.setText(salaryDetailBean.getTeamTicheng());
            mTvDeduct3.setText(salaryDetailBean.getApprenticeTicheng());
            mTvDeduct4.setText(salaryDetailBean.getPersonalTicheng());
            mTvDeduct5.setText(salaryDetailBean.getCashOutTicheng());
            mTvDeductSalary.setText(salaryDetailBean.getCashOutSalary());
            mTvMoney.setText(Html.fromHtml("<font color='#2E99A4'><small>¥</small><strong>" + salaryDetailBean.getThisSalary() + "</strong></font>"));
        }
    }

    private void initRv() {
        // Only load-more is enabled. A reload happens through the picker or a refresh event.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, so with page 1 loaded, the next scroll
                // to the end asks for page 2.
                page++;
                updateRPData();
            }
        });
        // Nested scrolling is turned off so the list scrolls with its surrounding layout.
        mRv.setNestedScrollingEnabled(false);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new RewardsPunishmentAdapter(new ArrayList<>());
        mRv.setAdapter(mAdapter);
        // A tapped row fetches the full record by its id instead of reusing the row's data.
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                getRewardPunishmentDetai(mAdapter.getData().get(position).getId()));
    }

    /**
     * Shows the fetched record in a bottom sheet.
     */
    private void getRewardPunishmentDetai(String id) {
        getLifeObservable(ApiUtil.getApi().getRewardPunishmentDetai(id))
                .subscribe(new BaseObserver<AchievementRP.UserRewardPunishmentRecordListBean>(mContext) {
                    @Override
                    public void receiveResult(AchievementRP.UserRewardPunishmentRecordListBean userRewardPunishmentRecordListBean) {
                        BottomSheetDialogHelper.getRewardPunishments(mContext, userRewardPunishmentRecordListBean).show();
                    }
                });
    }

    @OnClick({R.id.ll1, R.id.ll2, R.id.ll3, R.id.ll4, R.id.ll5, R.id.tv_withdraw, R.id.tv_withdraw1, R.id.tv_salary_filtrate, R.id.ll_deduct})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Rows ll1 to ll5 open the commission detail screen with types 0 to 4, each for the
            // current user and cycle.
            case R.id.ll1:
                TiChengDetailActivity.startMe(mContext, 0, userId, cylcleId);
                break;
            case R.id.ll2:
                TiChengDetailActivity.startMe(mContext, 1, userId, cylcleId);
                break;
            case R.id.ll3:
                TiChengDetailActivity.startMe(mContext, 2, userId, cylcleId);
                break;
            case R.id.ll4:
                TiChengDetailActivity.startMe(mContext, 3, userId, cylcleId);
                break;
            case R.id.ll5:
                TiChengDetailActivity.startMe(mContext, 4, userId, cylcleId);
                break;
            // The withdraw button first checks the balance and bank cards. Tapping the
            // withdrawn-amount text opens the withdrawal screen directly.
            case R.id.tv_withdraw:
                hasCard();

                break;
            case R.id.tv_withdraw1:
                WithdrawalActivity.startMe(mContext);
                break;
            case R.id.tv_salary_filtrate:
                if (monthCycle != null) {
                    monthCycle.show();
                }

                break;
            // Opens the deduction list for the current cycle.
            case R.id.ll_deduct:
                getPriceInfo();
                break;
        }
    }

    /**
     * Withdrawal needs a waiting amount of at least 1. For example, "0.50" shows the shortfall
     * toast, while "12.30" goes on to the card check.
     */
    private void hasCard() {
        if (Utils.string2Double(WaitCashOutSalary) >= 1D) {
            // Asks for the user's withdrawal cards with argument 0. A non-empty list opens the
            // withdrawal screen with the waiting amount.
            getLifeObservable(ApiUtil.getApi().selectWithdrawalPage(0))
                    .subscribe(new BaseObserver<List<CardEchoBean>>(mContext) {
                        @Override
                        public void receiveResult(List<CardEchoBean> cardEchoBeans) {
                            if (!Utils.isEmptyList(cardEchoBeans)) {
                                AchievementWithdrawalActivity.startMe(mContext, WaitCashOutSalary, userId);
                            } else {
                                // With no card, the dialog offers to open the bank card screen to
                                // add one.
                                DialogHelper.showConfirmDialog(mContext,
                                        "使用提现功能需添加一张支持提现的工资储蓄卡", "去添加", "取消",
                                        () -> BankCardManageActivity.startMe(mContext));
                            }
                        }
                    });
        } else {
            ToastUtil.showShortToast("金额不足，无法提现！");
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering balances the registration in getLayoutId so the bus stops delivering
        // refresh events here.
        RxBusUtil.unRegister(this);
    }

    /**
     * Builds, without showing, a bottom sheet that lists the given price entries. It shows the
     * common empty view when the list is empty and closes through its cancel button.
     */
    public static BaseBottomSheetDialog getRewardPunishments(Context context, List<PriceInfoBean> rewardPunishment) {
        View rewardPunishments = LayoutInflater.from(context).inflate(R.layout.widget_dialog_deduct_salary, null, false);
        DeductSalaryAdapter mAdapter = new DeductSalaryAdapter(rewardPunishment);
        mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(context));
        RecyclerView rv = rewardPunishments.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(mAdapter);
        BaseBottomSheetDialog dialog = new BaseBottomSheetDialog(context, true);
        dialog.hideBt();
        dialog.setView(rewardPunishments);
        TextView tvCancel = rewardPunishments.findViewById(R.id.btn_cancel);
        tvCancel.setOnClickListener(v -> dialog.dismiss());
        // Tapping an entry opens attendance statistics for that entry's date and time, then closes
        // the sheet.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

            String dateTime = mAdapter.getData().get(position).getDateTime();
            AttendanceStatisticsActivity.startMe(context, dateTime);
            dialog.dismiss();

        });

        return dialog;
    }
}
