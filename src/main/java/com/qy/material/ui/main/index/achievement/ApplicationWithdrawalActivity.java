/*
 * Runs the withdrawal screen for a balance passed in as the "money" extra. An optional "type"
 * extra of "share" switches the screen into share mode: it uses account type 2, shows a single
 * bank row in place of the card list, and loads the user's bank cards. onResume reloads either the
 * bank cards (share mode) or the card rows (normal mode) each time the screen is shown. Pressing
 * Go on the amount field opens a password dialog, and the entered password is passed to
 * Withdrawal. Withdrawal submits the request with accountType; on success it posts a refresh event
 * and closes, and on a wrong-password error it offers a retry or a password reset.
 */
package com.qy.material.ui.main.index.achievement;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.BankCardBean;
import com.qy.material.bean.CardEchoBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.material.listener.OnDialogActionListener;
import com.qy.material.ui.main.index.achievement.adapter.CardEchoAdapter;
import com.qy.material.ui.main.setting.BankCardManageActivity;
import com.qy.material.ui.main.setting.ForgetPayPwdActivity;
import com.qy.material.util.BottomSheetDialogHelper;
import com.qy.material.util.DialogHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请提现
 */
public class ApplicationWithdrawalActivity extends BackActivity {

    @BindView(R.id.backbar)
    BackActionBar backbar;
    @BindView(R.id.ll_question)
    LinearLayout llQuestion;
    @BindView(R.id.rv_card)
    RecyclerView rvCard;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    @BindView(R.id.tv_bank)
    MyTextView tvBank;
    @BindView(R.id.iv_tip)
    ImageView ivTip;
    @BindView(R.id.iv_bank_logo)
    NiceImageView ivBankLogo;
    @BindView(R.id.tv_bank_name)
    MyTextView tvBankName;
    @BindView(R.id.ll_bank)
    LinearLayout llBank;
    private CardEchoAdapter cardEchoAdapter;
    /**
     * Balance string from the intent; it appears in the balance label and is copied into the
     * amount field when ll_all is tapped.
     */
    private String money;
    /**
     * Only the value "share" changes behaviour; null or any other value keeps normal mode.
     */
    private String type;
    /**
     * Help text shown by the ll_question dialog; init sets it, and initShowView replaces it with a
     * shorter text in share mode.
     */
    private String tip = "";
    /**
     * Sent with withdrawalSub; 1 in normal mode, 2 in share mode.
     */
    private int accountType = 1;
    /**
     * 0 or 1; it is passed to selectWithdrawalPage and decides in onResume which list is reloaded.
     */
    private int isShare = 0;
    /**
     * Last list returned by getBankList; it stays null until that call returns, and ll_bank clicks
     * do nothing while it is null or empty.
     */
    private List<BankCardBean> bankList;

    /**
     * Starts normal mode, because no "type" extra is set.
     */
    public static void startMe(Context mContext, String money) {
        Intent intent = new Intent(mContext, ApplicationWithdrawalActivity.class);
        intent.putExtra("money", money);
        mContext.startActivity(intent);
    }

    /**
     * Passing "share" as type starts share mode.
     */
    public static void startMe(Context mContext, String type, String money) {
        Intent intent = new Intent(mContext, ApplicationWithdrawalActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("money", money);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // A missing extra leaves the field null; a null money is then shown as the text "null" in
        // the balance label.
        if (getIntent() != null) {
            money = getIntent().getStringExtra("money");
            type = getIntent().getStringExtra("type");
        }
        return R.layout.activity_application_withdrawal;
    }

    @Override
    protected void init() {
        super.init();
        setStatusBarBlack();
        tip = "1.单笔日线金额不低于1.00元\n" +
                "2.10%工资将会转入工资卡\n" +
                "3.申请提交后工资将在1~2个工作日内转入工资卡。";
        // money is concatenated into HTML, so the label shows the raw string as passed in, with no
        // number formatting.
        tvAllMoney.setText(Html.fromHtml("当前工资余额<font><strong/>" + money + "</strong></font>元，"));
        initRV();
        initShowView();
    }

    private void initShowView() {
        // In share mode the card list is hidden and the bank row is shown, so the card adapter set
        // up in initRV stays empty.
        if (!TextUtils.isEmpty(type) && "share".equals(type)) {
            backbar.setTvCenterText("提现");
            accountType = 2;
            isShare = 1;
            ivTip.setVisibility(View.GONE);
            tvBank.setDrawableRight(R.drawable.icon_question_gray, 14, 6);
            llBank.setVisibility(View.VISIBLE);
            rvCard.setVisibility(View.GONE);
            tip = "1.单笔日线金额不低于1.00元\n" +
                    "2.申请提交后工资将在1~2个工作日内转入工资卡。";
            getBankList();
        }
    }

    /**
     * Fetches bank cards (request argument 1) and shows the first card: its icon, or a placeholder
     * when the icon is empty, and its name with the last four digits, e.g. number "6222001234"
     * gives "(1234)". When the number is shorter than four characters the name text is not
     * changed.
     */
    private void getBankList() {
        getLifeObservable(
                ApiUtil.getApi().userBankCardList(1)
        )
                .subscribe(new BaseObserver<List<BankCardBean>>(mContext) {
                    @Override
                    public void receiveResult(List<BankCardBean> list) {
                        // Stored even when the list is empty, so a later ll_bank tap finds nothing
                        // to show.
                        bankList = list;
                        if (!Utils.isEmptyList(list)) {
                            BankCardBean cardBean = list.get(0);
                            if (TextUtils.isEmpty(cardBean.getBankIcon())) {
                                GlideUtil.showWithRes(R.drawable.icon_bank_pleacholder, ivBankLogo);
                            } else {
                                GlideUtil.showWithFullUrl("http://oss.example/bankIcon/" + cardBean.getBankIcon(), ivBankLogo, R.drawable.icon_bank_pleacholder);
                            }
                            String bankCardNumber = cardBean.getBankCardNumber();
                            if (!TextUtils.isEmpty(bankCardNumber)) {
                                if (bankCardNumber.length() >= 4) {
                                    tvBankName.setText(cardBean.getBankName() + "(" + bankCardNumber.substring(bankCardNumber.length() - 4) + ")");
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Loads card rows for the current isShare value and replaces the adapter's contents with them.
     */
    private void initDate() {
        getLifeObservable(
                ApiUtil.getApi().selectWithdrawalPage(isShare)
        )
                .subscribe(new BaseObserver<List<CardEchoBean>>(mContext) {
                    @Override
                    public void receiveResult(List<CardEchoBean> data) {
                        setDate(data);
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isShare == 1) {
            getBankList();
        } else {
            initDate();
        }
    }

    private void setDate(List<CardEchoBean> data) {
        cardEchoAdapter.setNewData(data);
    }

    private void initRV() {
        rvCard.setLayoutManager(new LinearLayoutManager(mContext));
        rvCard.setNestedScrollingEnabled(false);
        cardEchoAdapter = new CardEchoAdapter(new ArrayList<>());
        rvCard.setAdapter(cardEchoAdapter);
        // Tapping any card row opens card management; the position of the row is not used.
        cardEchoAdapter.setOnItemClickListener((adapter, view, position) ->
                BankCardManageActivity.startMe(mContext));
        etMoney.setOnEditorActionListener((v, actionId, event) -> {
            // Only the Go action with non-empty text is handled; returning false lets every other
            // editor action go through its default handling.
            if (actionId == EditorInfo.IME_ACTION_GO && !TextUtils.isEmpty(etMoney.getText().toString())) {
                // The text is parsed by Utils.string2Double, so zero or a negative amount is
                // rejected with a toast before any dialog opens.
                if (Utils.string2Double(etMoney.getText().toString()) <= 0) {
                    ToastUtil.showShortToast("可提现金额不足");
                    return true;
                }
                // The callback's argument is the entered password; the amount is read from the
                // field again when the password is confirmed.
                DialogHelper.showPayWord(mContext, etMoney.getText().toString(), s -> Withdrawal(etMoney.getText().toString(), s));
                return true;
            }
            return false;
        });
    }

    /**
     * money here is the submitted amount and shadows the balance field of the same name.
     */
    private void Withdrawal(String money, String password) {
        getLifeObservable(
                ApiUtil.getApi().withdrawalSub(money, password, accountType)
        )
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object o) {
                        // Posts a RefreshEvent on the "share" channel before closing the screen.
                        RxBusUtil.postEvent("share", new RefreshEvent(true));
                        ToastUtil.showShortToast("提现成功");
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A wrong password is detected by text in the error message; any other
                        // error goes to the observer's default handling.
                        if (e.getMessage() != null && e.getMessage().contains("密码错误")) {
                            DialogHelper.showConfirmDialog2(mContext, "支付密码错误,请重试", "重试", "忘记密码",
                                    new OnDialogActionListener() {
                                        @Override
                                        public void onConfirm() {
                                            // Retry reopens the password dialog with the amount
                                            // just sent.
                                            DialogHelper.showPayWord(mContext, money, s -> Withdrawal(money, s));
                                        }

                                        @Override
                                        public void onCancel() {
                                            ForgetPayPwdActivity.startMe(mContext);
                                        }
                                    });
                        } else {
                            super.onError(e);
                        }
                    }
                });

    }

    /**
     * ll_all fills the amount with the full balance, ll_question shows the tip text with a no-op
     * close action, and ll_bank opens a bottom sheet of the loaded cards.
     */
    @OnClick({R.id.ll_question, R.id.ll_all, R.id.ll_bank})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_all:
                etMoney.setText(money);
                break;
            case R.id.ll_question:
                DialogHelper.showTipsDialog(mContext, "到账说明", tip, R.drawable.icon_achievement_tips, () -> {
                });
                break;
            case R.id.ll_bank:
                if (!Utils.isEmptyList(bankList)) {
                    // Choosing a card redraws the logo and the masked name with the same rules as
                    // getBankList.
                    BottomSheetDialogHelper.getBankList(mContext, bankList, (bankIcon, bankName, bankCardNumber) -> {
                        if (TextUtils.isEmpty(bankIcon)) {
                            GlideUtil.showWithRes(R.drawable.icon_bank_pleacholder, ivBankLogo);
                        } else {
                            GlideUtil.showWithFullUrl("http://oss.example/bankIcon/" + bankIcon, ivBankLogo, R.drawable.icon_bank_pleacholder);
                        }
                        if (!TextUtils.isEmpty(bankCardNumber)) {
                            if (bankCardNumber.length() >= 4) {
                                tvBankName.setText(bankName + "(" + bankCardNumber.substring(bankCardNumber.length() - 4) + ")");
                            }
                        }
                    }).show();
                }
                break;
        }
    }
}
