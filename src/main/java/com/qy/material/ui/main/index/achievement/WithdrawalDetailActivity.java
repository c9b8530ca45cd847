/*
 * Shows one withdrawal request in detail. startMe puts the request id and a status code into the
 * Intent, and init reads them back. initRV then sets up the progress list and asks the API for the
 * detail record. When a result arrives, setDate fills the bank, amount and time texts, appends a
 * closing step to the server's flow list before passing it to WithdrawalProcessAdapter, and
 * switches to the refusal layout for status 4. The bound view fields come from
 * WithdrawalDetailActivity_ViewBinding and must be set before initRV touches them.
 */
package com.qy.material.ui.main.index.achievement;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.WithdrawalDetailBean;
import com.qy.material.ui.main.index.achievement.adapter.WithdrawalProcessAdapter;
import com.qy.material.util.HtmlUtils;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;

public class WithdrawalDetailActivity extends BackActivity {

    /**
     * Examine status of the row that opened this screen, read from the Intent with 0 as the
     * default.
     */
    private int type;

    @BindView(R.id.backbar)
    BackActionBar backbar;
    @BindView(R.id.tv_bank)
    TextView tvBank;

    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.rv_process)
    RecyclerView rvProcess;
    @BindView(R.id.tv_money_withdrawal)
    TextView tvMoneyWithdrawal;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_management_salary)
    TextView tvManagementSalary;
    @BindView(R.id.tv_audit_time)
    TextView tvAuditTime;
    @BindView(R.id.tv_payment_amount)
    TextView tvPaymentAmount;
    @BindView(R.id.rv_voucher)
    RecyclerView rvVoucher;
    @BindView(R.id.tv_voucher)
    TextView tvVoucher;


    @BindView(R.id.ll_other)
    LinearLayout llOther;
    @BindView(R.id.btn_no)
    MyTextView btnNo;
    @BindView(R.id.btn_yes)
    MyTextView btnYes;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    @BindView(R.id.ll_payment_amount)
    LinearLayout llPaymentAmount;
    @BindView(R.id.tv_reason)
    TextView tvReason;

    /**
     * Withdrawal record id from the Intent and the only argument of the detail request; a missing
     * extra leaves it null.
     */
    private String id;

    private WithdrawalProcessAdapter processAdapter;
    /**
     * Last four characters of the salary card number; stays null when the bean's number is empty.
     */
    private String cade;
    /**
     * Last four characters of the family card number; while it stays null, the second line of
     * tvManagementSalary is left out.
     */
    private String cade2;

    /**
     * The extra keys "id" and "type" must match the keys read back in init.
     */
    public static void startMe(Context context, String id, int type) {
        Intent intent = new Intent(context, WithdrawalDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        // A null Intent leaves id null and type at 0.
        if (getIntent() != null) {
            this.id = getIntent().getStringExtra("id");
            this.type = getIntent().getIntExtra("type", 0);
        }
        initRV();
        initDate();
    }

    private void initRV() {
        // Tapping the action bar's title closes the screen as well.
        backbar.getTvTiTle().setOnClickListener(v -> finish());
        // The adapter starts empty and receives the server's flow list in setDate.
        processAdapter = new WithdrawalProcessAdapter(new ArrayList<>());
        // With nested scrolling off, the list does not scroll separately from its parent.
        rvProcess.setNestedScrollingEnabled(false);
        rvProcess.setLayoutManager(new LinearLayoutManager(mContext));
        rvProcess.setAdapter(processAdapter);
        // setDate runs only when BaseObserver hands a result to receiveResult.
        getLifeObservable(ApiUtil.getApi().withdrawalDetail(id))
                .subscribe(new BaseObserver<WithdrawalDetailBean>((mContext)) {
                    @Override
                    public void receiveResult(WithdrawalDetailBean bean) {
                        setDate(bean);
                    }
                });
    }

    /**
     * Fills the screen from one detail record. For example, a salary card number 1234567890 gives
     * cade "7890", so the bank line reads 提现到<bank name>(7890).
     */
    private void setDate(WithdrawalDetailBean bean) {
        // 卡尾数
        if (!TextUtils.isEmpty(bean.getSalaryBankcardNo())) {
            cade = bean.getSalaryBankcardNo().substring(bean.getSalaryBankcardNo().length() - 4);
        }
        if (!TextUtils.isEmpty(bean.getFaimilyBankcardNo())) {
            cade2 = bean.getFaimilyBankcardNo().substring(bean.getFaimilyBankcardNo().length() - 4);
        }

        tvBank.setText("提现到" + bean.getSalaryBankcardName() + "(" + cade + ")");
        tvMoney.setText(bean.getAmount());
        // tvMoney shows the amount as received, while this view shows it formatted by
        // HtmlUtils.getAmount.
        tvMoneyWithdrawal.setText(HtmlUtils.getAmount(bean.getAmount()));
        tvTime.setText(bean.getCreateTime());
        // Two lines, the salary card first and the family card second when it has a number, each
        // with its last four digits.
        tvManagementSalary.setText(bean.getSalaryBankcardName() + " 尾号" + cade + (cade2 == null ? "" : "\n" + bean.getFaimilyBankcardName() + " 尾号" + cade2));

        // 详情进度
        bean.getFlowList().add(new WithdrawalDetailBean.FlowListBean("提现完成", 0));
        // Before this line, the server's list gets a final step labelled 提现完成 with value 0, added
        // in place, so the adapter always shows one more step than the server sent.
        processAdapter.setNewData(bean.getFlowList());
        // The adapter receives the examine status alongside the steps, and notifyDataSetChanged
        // then redraws the list.
        processAdapter.setExamineStatus(bean.getExamineStatus());
        processAdapter.notifyDataSetChanged();

        // Status 4 is the refused case, which WithdrawalAdapter labels 拒绝. The other section is
        // shown, the payment amount row is hidden, and the voucher title is reused as the 拒绝理由
        // label above the reason text, with the examine time.
        if (bean.getExamineStatus() == 4) {
            llOther.setVisibility(View.VISIBLE);
            llPaymentAmount.setVisibility(View.GONE);
            tvVoucher.setText("拒绝理由");
            tvReason.setText(bean.getRefuseReason());
            tvAuditTime.setText(bean.getExamineTime());
        }


    }

    private void initDate() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdrawal_detail;
    }

    /**
     * Both buttons reach this method through the debouncing listeners set in
     * WithdrawalDetailActivity_ViewBinding.
     */
    @OnClick({R.id.btn_no, R.id.btn_yes})
    public void onClick(View view) {
        switch (view.getId()) {

            default:
                break;
        }

    }
}
