/*
 * Fades in the splash content over one second, then either routes straight on or, on a first
 * launch, makes the user accept an agreement dialog first. When the animation ends, the stored
 * HAS_LAUNCH flag decides the path. Without it, a long agreement dialog appears, and declining it
 * leads to a short second dialog; accepting either one stores the flag and routes on, while
 * declining the second closes the screen. Routing in finishThis opens the main screen only with a
 * stored non-empty access_token and a true is_login flag, otherwise the password login screen, and
 * always finishes this activity.
 */
package com.qy.material;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.qy.common.base.BaseActivity;
import com.qy.common.util.SpUtil;
import com.qy.material.listener.OnDialogActionListener;
import com.qy.material.ui.auth.recharge.VipTermsServiceActivity;
import com.qy.material.ui.firm_login.FirmPwdLoginActivity;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.Utils;

public class SplashActivity extends BaseActivity {

    /**
     * initView starts the fade on this view, so it must already be bound when init runs.
     */
    @BindView(R.id.ll_container)
    LinearLayout mLlContainer;
    boolean canFinish;

    @Override
    protected int getLayoutId() {
        // The inherited immersive flag is set inside the layout getter, so it is in place whenever
        // the base class asks for the layout.
        isImmersive=true;
        return R.layout.activity_splash;
    }

    @Override
    protected void init() {
        initView();
    }

    private void initView() {
        // Alpha runs from 0.1 to 1.0, so the content is faintly visible at the start rather than
        // fully hidden.
        AlphaAnimation animation = new AlphaAnimation(0.1f, 1.0f);
        animation.setDuration(1000);
        mLlContainer.startAnimation(animation);
        // The listener is registered in the same call as startAnimation, before any frame is
        // drawn, so it still receives the end callback.
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Only an accept in one of the two dialogs writes HAS_LAUNCH as true, so every
                // launch shows the agreement until that happens.
                if (!SpUtil.getBoolean("HAS_LAUNCH")) {
                    showUserAgreement1();
                } else {
                    finishThis();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Declining here does not exit; it moves on to the shorter second dialog.
     */
    private void showUserAgreement1() {
        showUserAgreement(mContext, "用户协议", 1, "同意", "不同意", new OnDialogActionListener() {
            @Override
            public void onConfirm() {
                // The flag is stored before routing so the next launch skips both dialogs.
                SpUtil.putValue("HAS_LAUNCH", true);
                finishThis();
            }

            @Override
            public void onCancel() {
                showUserAgreement2();
            }
        });
    }

    /**
     * Declining here closes the activity without storing the flag, so the next launch asks again
     * from the first dialog.
     */
    private void showUserAgreement2() {
        showUserAgreement(mContext, "温馨提示", 2, "同意", "不同意，退出应用", new OnDialogActionListener() {
            @Override
            public void onConfirm() {
                SpUtil.putValue("HAS_LAUNCH", true);
                finishThis();
            }

            @Override
            public void onCancel() {
                // Plain finish rather than finishThis, so no next screen is started.
                finish();
            }
        });
    }

    /**
     * Type 1 selects the long text with a 300dp scroll area; any other type selects the short text
     * with 100dp. Both buttons report to the listener and then dismiss the dialog.
     */
    private void showUserAgreement(Context context, String title, int type, String confirm, String cancel, OnDialogActionListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        View rootView = LayoutInflater.from(context).inflate(R.layout.widget_dialog_user_agreement, null, false);
        dialog.setView(rootView);
        // Back presses and outside touches cannot close the dialog, so the only ways out are the
        // two buttons, and both reach the listener.
        dialog.setCancelable(false);
        TextView tv_dialog_title = rootView.findViewById(R.id.tv_dialog_title);
        NestedScrollView scrollView = rootView.findViewById(R.id.scrollView);
        // The WRAP_CONTENT height is always overwritten just below.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        if (type == 1) {
            params.height = Utils.dp2px(mContext, 300);
        } else {
            params.height = Utils.dp2px(mContext, 100);
        }
        scrollView.setLayoutParams(params);
        TextView tv_dialog_content = rootView.findViewById(R.id.tv_dialog_content);
        TextView bt_confirm = rootView.findViewById(R.id.bt_confirm);
        TextView bt_cancel = rootView.findViewById(R.id.bt_cancel);
        tv_dialog_title.setText(title);
        if (type == 1) {
            setAgreement1(context, tv_dialog_content);
        } else {
            setAgreement2(context, tv_dialog_content);
        }
        // A null or empty label keeps the button text defined in the layout.
        if (!TextUtils.isEmpty(confirm)) {
            bt_confirm.setText(confirm);
        }
        if (!TextUtils.isEmpty(cancel)) {
            bt_cancel.setText(cancel);
        }
        // The listener runs before dismiss, so in the first dialog the second dialog is already
        // shown when the first one closes.
        bt_cancel.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancel();
            }
            dialog.dismiss();
        });
        bt_confirm.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
            }
            dialog.dismiss();
        });
        dialog.show();
        DialogHelper.setBg(context, dialog);
    }


    /**
     * Builds one text from seven pieces, three of which are tappable links. Each link opens
     * VipTermsServiceActivity with an id and a title: "18" for the user agreement and "20" for
     * both privacy policy links.
     */
    private void setAgreement1(Context context, TextView tv_dialog_content) {
        SpannableString s1 = new SpannableString("请充分阅读并理解后，点击下面的按钮以接受我们的服务：\n1.您可以查看完整版");
        SpannableString s2_ = new SpannableString("《用户协议》");
        SpannableString s3_ = new SpannableString("和");
        SpannableString s4_ = new SpannableString("《隐私政策》");
        SpannableString s5 = new SpannableString("以便了解我们收集、使用、共享、存储信息的情况，以及对信息的保护措施。\n2.摄像头、麦克风、电话、位置及相册（存储）权限均不会默认或强制开启收集信息，您可以拒绝向我们提供上述权限，但如果您拒绝，则相关功能可能会受影响，但不影响您使用其他功能。城市/区县位置无需使用位置权限，仅通过ip地址确定，不会收集精确位置信息。\n3.提供后台关联启动或自启动的消息推送服务。\n我们APP应用集成了第三方极光推送、离线推送服务，在应用退出或者长时间不在线的情况下，业主或者装修公司下发的施工任务，会通过推送任务消息的形式通知到您来进行下一步的施工或者整改任务，或者在施工任务过程中需要查看CAD施工图纸，若您点击查看CAD施工图，会关联启动第三方APP来打开查看CAD详细的施工图纸，不点击查看CAD施工图纸不会关联启动。（为提升消息的送达率和任务进度的把控，及时地为您进行消息提醒，我们会默认为您开启关联启动功能，以保持应用的活跃度。如您不想开通此功能，我们建议您手动进行关闭，一般关闭路径：设置 - 应用 - 应用启动管理 - 选择应用“装修密码材料”- 关闭关联启动功能）\n4.您可以通过我们提供的账户注销渠道进行账户注销。" +
                "\n以上收集的信息与权限情况请您详见");
        SpannableString s6_ = new SpannableString("《隐私政策》");
        SpannableString s7 = new SpannableString("内容。\n5.在您使用我们的产品或服务时，我们会收集设备信息用于推送、安全风控和保障运营质量。" +
                "\n5.如您对以上协议内容有疑问，您可以通过以上协议中注明的联系方式与我们取得联系。如您同意以上协议内容，请点击“同意”并开始使用我们的产品和服务！");
        // The span covers the whole piece, from 0 to its length. Appending the piece to the
        // builder later keeps the span and moves it to the piece's new offsets.
        s2_.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                VipTermsServiceActivity.startMe(context, "18", "用户协议");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                //去除超链接的下划线
                ds.setUnderlineText(false);
                // Links are drawn in the primary color in place of the default link color.
                ds.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
            }
        }, 0, s2_.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        s4_.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                VipTermsServiceActivity.startMe(context, "20", "隐私政策");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                //去除超链接的下划线
                ds.setUnderlineText(false);
                ds.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
            }
        }, 0, s4_.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        s6_.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                VipTermsServiceActivity.startMe(context, "20", "隐私政策");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                //去除超链接的下划线
                ds.setUnderlineText(false);
                ds.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
            }
        }, 0, s6_.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The append order sets the reading order, and each link ends up exactly where its piece
        // is appended.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(s1);
        builder.append(s2_);
        builder.append(s3_);
        builder.append(s4_);
        builder.append(s5);
        builder.append(s6_);
        builder.append(s7);

        // A transparent highlight keeps a tapped link from leaving a colored background behind.
        tv_dialog_content.setHighlightColor(ContextCompat.getColor(context, R.color.color_transparent));
        // Without LinkMovementMethod the TextView does not pass taps to ClickableSpan, and the
        // links would do nothing.
        tv_dialog_content.setMovementMethod(LinkMovementMethod.getInstance());
        tv_dialog_content.setText(builder);

    }

    /**
     * Short variant with only two links, using the same ids and titles as the long one.
     */
    private void setAgreement2(Context context, TextView tv_dialog_content) {
        SpannableString s1 = new SpannableString("为了更好得保障您的合法权益，请仔细阅读我们的");
        SpannableString s2_ = new SpannableString("《用户协议》");
        SpannableString s3_ = new SpannableString("和");
        SpannableString s4_ = new SpannableString("《隐私政策》");
        SpannableString s5 = new SpannableString("。点击同意方可使用本软件。");
        s2_.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                VipTermsServiceActivity.startMe(context, "18", "用户协议");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                //去除超链接的下划线
                ds.setUnderlineText(false);
                ds.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
            }
        }, 0, s2_.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        s4_.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                VipTermsServiceActivity.startMe(context, "20", "隐私政策");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                //去除超链接的下划线
                ds.setUnderlineText(false);
                ds.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
            }
        }, 0, s4_.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(s1);
        builder.append(s2_);
        builder.append(s3_);
        builder.append(s4_);
        builder.append(s5);
        tv_dialog_content.setHighlightColor(ContextCompat.getColor(context, R.color.color_transparent));
        tv_dialog_content.setMovementMethod(LinkMovementMethod.getInstance());
        tv_dialog_content.setText(builder);
    }


    private void finishThis() {
        String value = SpUtil.getValue("access_token");
        boolean aBoolean = SpUtil.getBoolean("is_login");
        // Both checks must pass: a stored token with is_login false, or is_login true with an
        // empty token, goes to the login screen.
        if (!TextUtils.isEmpty(value) && aBoolean) {
            MainActivity.startMe(mContext);
        } else {
            FirmPwdLoginActivity.startMe(mContext);
        }
        // Finishing after starting the next screen removes the splash, so Back from there does not
        // return to it.
        finish();
    }
}
