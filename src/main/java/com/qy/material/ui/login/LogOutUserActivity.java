/*
 * Shows the account log-off notice and sends the log-off request only after the user has ticked
 * agreement to the notice and chosen to continue in a warning dialog. The agreement line links to
 * the notice text. On success the stored preferences are cleared and the firm password login
 * screen opens.
 */
package com.qy.material.ui.login;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.SpUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.util.ToastUtils;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.listener.OnDialogActionListener;
import com.qy.material.ui.auth.recharge.VipTermsServiceActivity;
import com.qy.material.ui.firm_login.FirmPwdLoginActivity;
import com.qy.material.util.DialogHelper;
import com.qy.material.widget.BackActionBar;
import com.qy.material.widget.MyLinearLayout;

/**
 * 账户注销
 */
public class LogOutUserActivity extends BackActivity {
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.ll_container)
    MyLinearLayout layoutContainer;
    @BindView(R.id.tv_agreement)
    TextView mTvAgreement;
    /**
     * Acts as the agreement checkbox: its selected state is the only value checkParams reads.
     */
    @BindView(R.id.view_checked)
    View viewChecked;


    public static void startMe(Context mContext) {
        mContext.startActivity(new Intent(mContext,LogOutUserActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_log_out;
    }


    @Override
    protected void init() {
        super.init();
        setAgreement(mContext, mTvAgreement);
        initData();
    }



    private void initData() {
        // Headings are added at size 15 and detail lines at size 14 in color_666, chained onto the
        // same container in display order.
        layoutContainer.addTitle("我们对您注销的决定深表遗憾。为保证您的账号安全，在您提交的注销申请生效前，需同时满足以下条件：",15,true)
                .addTitle("1. 账号内无进行中交易",15,true).addTitle("您已完成所有交易订单。",14,R.color.color_666)
                .addTitle("2. 账号财产已结清",15,true).addTitle("您已将账户余额提现，装修密码账号上没有资金问题待结算。",14,R.color.color_666)
                .addTitle("3. 账号绑定的银行卡已解绑",15,true).addTitle("您已将账号绑定的银行卡解绑，装修密码账号与您的银行卡不存在绑定关系。",14,R.color.color_666)
                .addTitle("4. 其他注意事项",15,true).addTitle("申请注销后，装修密码账号内的数据将无法找回，申请注销即表示您自愿放弃账号没已发生的服务，包扣但不限于虚拟资产如米币、积分等。",14,R.color.color_666);
    }

    @OnClick({R.id.bt_confirm,R.id.ll_agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_agreement:
                // Each tap on the agreement row flips the selection, so two taps return it to
                // unticked.
                viewChecked.setSelected(!viewChecked.isSelected());
                break;
            case R.id.bt_confirm:
                // Without a ticked agreement, only a toast is shown and no dialog opens.
                if(checkParams()){
                    // The dialog's onCancel callback is the one that calls commit; onConfirm does
                    // nothing.
                    DialogHelper.showConfirmDialog(mContext, "账号一旦注销，将永久无法恢复。请谨慎操作！", "取消","继续注销", new OnDialogActionListener() {
                        @Override
                        public void onConfirm() {
                        }
                        @Override
                        public void onCancel() {
                            commit();
                        }
                    });
                }
                break;
        }
    }

    private void commit() {
        getLifeObservable(ApiUtil.getApi().logOffUser())
                .subscribe(new BaseObserver<Object>(mContext) {

                    @Override
                    public void receiveResult(Object integer) {
                        // Any successful response, whatever its body, clears the stored
                        // preferences through SpUtil.clearSP and then opens the firm login screen;
                        // this activity is not finished here.
                        SpUtil.clearSP();
                        ToastUtils.show("账号注销成功");
                        FirmPwdLoginActivity.startMe(mContext);
                    }
                });
    }

    /**
     * Returns false and shows a toast while the agreement is unticked, and true otherwise.
     */
    private boolean checkParams(){
        if(!viewChecked.isSelected()){
            ToastUtil.showShortToast("请阅读并同意《注销须知》");
            return false;
        }
        return true;
    }

    /**
     * Builds plain text followed by a clickable notice title that opens the terms page with key
     * "3" and the notice title.
     */
    private void setAgreement(Context mContext, TextView mTvAgreement) {
        SpannableString span1 = new SpannableString("我已阅读并同意");
        SpannableString span2 = new SpannableString("《注销须知》");

        span2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                VipTermsServiceActivity.startMe(mContext,"3","注销须知");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // The link is drawn without an underline, in color_666 instead of the default link
                // color.
                ds.setUnderlineText(false);
                ds.setColor(ContextCompat.getColor(mContext,R.color.color_666));
            }
        }, 0, span2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder s = new SpannableStringBuilder();

        s.append(span1).append(span2);
        // LinkMovementMethod is what lets the ClickableSpan receive taps; the transparent
        // highlight color hides the tap highlight.
        mTvAgreement.setHighlightColor(ContextCompat.getColor(mContext,R.color.color_transparent));
        mTvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        mTvAgreement.setText(s);
    }

}
