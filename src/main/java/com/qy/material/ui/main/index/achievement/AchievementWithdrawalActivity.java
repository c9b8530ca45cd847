/*
 * Withdrawal screen: takes a user id and an amount through its Intent and loads the withdrawable
 * amount with its explanation from tixianByFifteenDays. It reloads the bank card list on every
 * resume. When the user presses the keyboard's Go action, it checks the entered amount against
 * zero and the withdrawable total, then asks for the payment password and submits withdrawalSub.
 * On success it posts a refresh event and finishes. If the error message reports a wrong password,
 * the password dialog opens again.
 */
package com.qy.material.ui.main.index.achievement;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.CardEchoBean;
import com.qy.material.bean.FifteenDaysBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.material.listener.OnDialogActionListener;
import com.qy.material.ui.main.index.achievement.adapter.CardEchoAdapter;
import com.qy.material.ui.main.setting.BankCardManageActivity;
import com.qy.material.ui.main.setting.ForgetPayPwdActivity;
import com.qy.material.util.DialogHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.rice_mall.widget.NiceImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 提现页面
 */
public class AchievementWithdrawalActivity extends BackActivity {

    /**
     * These fields are set by AchievementWithdrawalActivity_ViewBinding from the ids in the
     * annotations.
     */
    @BindView(R.id.rv_card)
    RecyclerView rvCard;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_describe)
    TextView tvDesc;
    @BindView(R.id.iv_bank_logo)
    NiceImageView ivBankLogo;
    @BindView(R.id.tv_bank_name)
    MyTextView tvBankName;

    /**
     * Created in initRV; setData dereferences it, so initRV has to run before a card list is
     * applied.
     */
    private CardEchoAdapter cardEchoAdapter;

    /**
     * 总的可提现金额
     */
    private double enableMoney;
    /**
     * Filled in init and shown by the ll_question tips dialog.
     */
    private String tip = "";

    private String money;
    private String mUserId;
    /**
     * Never changed here, so every withdrawalSub request sends 1.
     */
    private int accountType = 1;
    /**
     * Null until the first tixianByFifteenDays result arrives; setDesc reads it, so setDesc is
     * only called from that result.
     */
    FifteenDaysBean mData = null;

    /**
     * Both values travel as String extras under the keys "money" and "userId".
     */
    public static void startMe(Context context, String money, String userId) {
        Intent intent = new Intent(context, AchievementWithdrawalActivity.class);
        intent.putExtra("money", money);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // The extras are read here, so mUserId is set before init issues the tixianByFifteenDays
        // request.
        if (getIntent() != null) {
            money = getIntent().getStringExtra("money");
            mUserId = getIntent().getStringExtra("userId");
        }
        return R.layout.activity_achievement_withdrawal;
    }

    @Override
    protected void init() {
        super.init();
        setStatusBarBlack();
        tip = "1.单笔日线金额不低于1.00元\n" +
                "2.10%工资将会转入工资卡\n" +
                "3.申请提交后工资将在1~2个工作日内转入工资卡。";
        initRV();
        getFifteenDaysMoney();
    }

    private void getFifteenDaysMoney() {
        getLifeObservable(ApiUtil.getApi().tixianByFifteenDays(
                mUserId
        )).subscribe(new BaseObserver<FifteenDaysBean>(mContext) {
            @Override
            public void receiveResult(FifteenDaysBean rdb) {
                mData = rdb;
                // The same cash-out text sets both the limit and the prefilled amount, so the
                // default request is the full amount. For example, "120.50" gives enableMoney
                // 120.5 and puts "120.50" in the field.
                enableMoney = Utils.string2Double(mData.getCashOutSalary());
                etMoney.setText(mData.getCashOutSalary());

                setDesc();

            }
        });
    }

    /**
     * Joins a plain sentence with a second sentence that is underlined and clickable. Tapping the
     * second one opens TiChengDetailActivity with 5, mUserId and 0.
     */
    private void setDesc() {

        SpannableString spanableInfo = null;
        SpannableString spanableInfo2 = null;
        spanableInfo = new SpannableString("可提现金额" + mData.getCashOutSalary() + "元；近15天工资" + mData.getFifteenDays() + "元不可提现；");
        spanableInfo2 = new SpannableString(mData.getNotWithdrawal() + "元提成因业主未付款暂时不可提现。");
        // Both spans cover the whole second string, from 0 to its length.
        spanableInfo2.setSpan(new UnderlineSpan(), 0, spanableInfo2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spanableInfo2.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View view) {
                TiChengDetailActivity.startMe(mContext, 5, mUserId, 0);
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                super.updateDrawState(paint);
                // Replaces the default link color with the primary color.
                paint.setColor(getResources().getColor(R.color.colorPrimary));
            }
        }, 0, spanableInfo2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(spanableInfo);
        builder.append(spanableInfo2);
        // A transparent highlight stops the clickable text from being tinted while pressed.
        tvDesc.setHighlightColor(getResources().getColor(R.color.color_transparent));
        tvDesc.setMovementMethod(LinkMovementMethod.getInstance());//这句必需要写，否则下面的点击事件不起作用
        tvDesc.setText(builder);

    }

    private void initData() {
        getLifeObservable(ApiUtil.getApi().selectWithdrawalPage(0))
                .subscribe(new BaseObserver<List<CardEchoBean>>(mContext) {
                    @Override
                    public void receiveResult(List<CardEchoBean> cardEchoBeans) {
                        setData(cardEchoBeans);
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    private void setData(List<CardEchoBean> echoBeans) {
        // setNewData replaces the whole list rather than appending to it.
        cardEchoAdapter.setNewData(echoBeans);
    }

    private void initRV() {
        rvCard.setLayoutManager(new LinearLayoutManager(mContext));
        // Turns off the RecyclerView's own nested scrolling.
        rvCard.setNestedScrollingEnabled(false);
        cardEchoAdapter = new CardEchoAdapter(new ArrayList<CardEchoBean>());
        rvCard.setAdapter(cardEchoAdapter);
        cardEchoAdapter.setOnItemClickListener((adapter, view, position) -> {
            BankCardManageActivity.startMe(mContext);
        });

        // Only IME_ACTION_GO is handled. Returning false leaves the action to the default
        // behaviour, and returning true consumes it after showing a toast or the dialog.
        etMoney.setOnEditorActionListener((editText, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_GO) {
                // An empty field is not consumed, so no toast and no dialog appear.
                if (TextUtils.isEmpty(etMoney.getText().toString())) {
                    return false;
                }
                // Rejects a parsed amount of exactly zero; for example "0.00" shows the toast.
                if (Utils.string2Double(etMoney.getText().toString()) == 0) {
                    ToastUtil.showShortToast("提现金额过低，无法提现！");
                    return true;
                }
                // The check is strictly greater than: with enableMoney 120.5, "200" is rejected
                // and "120.5" passes.
                if (Utils.string2Double(etMoney.getText().toString()) > enableMoney) {
                    ToastUtil.showShortToast("可提现金额" + enableMoney + "元，无法提现！");
                    return true;
                }
                // The dialog shows the field's text. Once a password is entered, Withdrawal is
                // called with the field's text read at that moment.
                DialogHelper.showPayWord(mContext, etMoney.getText().toString(), payWord -> Withdrawal(etMoney.getText().toString(), payWord));
                return true;
            }
            return false;
        });
    }


    private void Withdrawal(String money, String payword) {

        getLifeObservable(ApiUtil.getApi().withdrawalSub(money,
                payword, accountType))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object obj) {
                        // The event is posted under the tag "AchievementActivity" before finish,
                        // so that screen can reload its figures.
                        RxBusUtil.postEvent("AchievementActivity", new RefreshEvent(true));
                        ToastUtil.showShortToast("提现成功");
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        String errMsg = e.getMessage();
                        // A wrong password is detected by the error message containing "密码错误". A
                        // null message skips this branch. Retry reopens the password dialog with
                        // the amount just sent. Every other error goes to BaseObserver's
                        // default handling.
                        if (null != errMsg && errMsg.contains("密码错误")) {
                            DialogHelper.showConfirmDialog2(mContext, "支付密码错误,请重试", "重试", "忘记密码", new OnDialogActionListener() {
                                @Override
                                public void onConfirm() {

                                    DialogHelper.showPayWord(mContext, money,
                                            newPayWord -> Withdrawal(money, newPayWord));
                                }

                                @Override
                                public void onCancel() {
                                    // The cancel button is labelled "忘记密码" and opens the
                                    // pay-password recovery screen instead of dismissing.
                                    ForgetPayPwdActivity.startMe(mContext);
                                }
                            });
                        } else {
                            super.onError(e);
                        }

                    }
                });

    }

    @OnClick({R.id.ll_question})
    public void onViewClicked(View view) {
        // Only ll_question is registered through @OnClick, so this is the only case.
        switch (view.getId()) {
            case R.id.ll_question:
                // The dialog's callback is empty; closing it does nothing more.
                DialogHelper.showTipsDialog(mContext, "到账说明", tip, R.drawable.icon_achievement_tips, () -> {

                });
                break;
        }
    }
}
