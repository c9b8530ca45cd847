/*
 * Builds and shows the app's custom pop-up dialogs, each from a single static call. Each method
 * creates an AppCompat AlertDialog and inflates a layout into it. It fills the layout's text views
 * from the arguments and wires click handlers that pass the user's choice or typed input to a
 * listener interface. After dialog.show(), each method calls setBg, which clears the default
 * window frame and sets the window width to a fraction of the screen width. Input dialogs check
 * their fields in the confirm handler; when a field is empty they show a toast and stay open, so
 * listeners get non-empty text. No state is kept between calls: each handler captures only the
 * dialog and views built in its own call.
 */
package com.qy.material.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.bean.AbattoirBaseInfoBean;
import com.qy.material.bean.MallPutOffBean;
import com.qy.material.bean.VersionBean;
import com.qy.material.bean.WageAdjustmentBean;
import com.qy.material.listener.OnConfirmListener;
import com.qy.material.listener.OnDialogActionListener;
import com.qy.material.listener.OnEditThreeListener;
import com.qy.material.listener.OnGetExtraMoneyListener;
import com.qy.material.listener.OnGetNumResultListener;
import com.qy.material.listener.OnGetResultListener;
import com.qy.material.listener.OnSelectefStarListener;
import com.qy.material.ui.common.CheckVersionAdapter;
import com.qy.rice_mall.widget.NiceImageView;
import com.qy.material.wxapi.LastInputEditText;
import com.qy.material.wxapi.OnlyOneEditText;
import com.wynsbin.vciv.VerificationCodeInputView;

import java.util.List;

/**
 * Description: 自定弹窗帮助类
 */
public class DialogHelper {
    /**
     * 确认取消弹窗
     *
     * @param context
     * @param title    弹窗提示
     * @param listener OnConfirmListener监听
     */
    public static void showConfirmDialog(Context context, String title, OnConfirmListener listener) {
        // create() is used without builder buttons or titles, so the inflated layout supplies
        // every visible control and the dialog adds no standard buttons of its own.
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        // Inflating with a null parent and attachToRoot false returns the layout's root view
        // unattached; setView then hands it to the dialog, which becomes its only owner.
        View view = LayoutInflater.from(context).inflate(R.layout.widget_dialog_confirm, null, false);
        dialog.setView(view);
        TextView tv_title = view.findViewById(R.id.tv_dialog_title);
        tv_title.setText(title);
        // Cancel only dismisses; this overload's listener has no cancel callback, so the caller is
        // never told the dialog was closed this way.
        view.findViewById(R.id.bt_cancel).setOnClickListener(v ->
                dialog.dismiss());
        view.findViewById(R.id.bt_confirm).setOnClickListener(v -> {
            // The dismiss sits inside the null check, so with a null listener the confirm button
            // does nothing and the dialog stays open until cancel, back or an outside tap closes
            // it.
            if (listener != null) {
                listener.onConfirm();
                dialog.dismiss();
            }
        });
        // show() runs before setBg so that the width and transparent background are applied to a
        // window that has already been set up; all later show methods keep this order.
        dialog.show();
        setBg(context, dialog);
    }

    /**
     * 确认取消弹窗
     *
     * @param context
     * @param title    弹窗提示
     * @param listener OnGetResultListener监听
     */
    public static void showEditVerticalDialog(Context context, String title, String hintStr, String contentStr, String cancleStr, String confirmStr, OnGetResultListener listener) {
        // Prefills the field with contentStr so an existing text can be edited. The hint is shown
        // only when the field is empty, and both button labels come from the caller.
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        View view = LayoutInflater.from(context).inflate(R.layout.widget_dialog_edit_long_remark, null, false);
        dialog.setView(view);
        TextView tvTitle = view.findViewById(R.id.tv_dialog_title);
        tvTitle.setText(title);
        EditText etName = view.findViewById(R.id.et_name);
        etName.setHint(hintStr);
        etName.setText(contentStr);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        tvCancel.setText(cancleStr);
        tvConfirm.setText(confirmStr);
        tvCancel.setOnClickListener(v ->
                dialog.dismiss());
        tvConfirm.setOnClickListener(v -> {
            String result = etName.getText().toString();
            // The check uses String.isEmpty without trimming, so text of only spaces passes and
            // reaches the listener; empty text shows a toast and leaves the dialog open for
            // another try.
            if (result.isEmpty()) {
                ToastUtil.showShortToast("请先输入后再提交");
                return;
            }
            if (listener != null) {
                listener.onGetSuccess(result);
            }
            // Unlike the confirm-only overloads, the dismiss here is outside the null check, so a
            // valid entry always closes the dialog even when no listener was given.
            dialog.dismiss();
        });
        dialog.show();
        setBg(context, dialog);
    }

    /**
     * 确认取消弹窗
     *
     * @param context
     * @param title    弹窗提示
     * @param listener OnDialogActionListener监听
     */
    public static void showConfirmDialog2(Context context, String title, String confirmStr, String cancleStr, OnDialogActionListener listener) {
        // Same layout as the other confirm dialogs, but with caller-chosen button labels and a
        // cancel callback; the title is parsed as HTML, so tags like font colour render and a
        // literal '<' or '&' is read as markup.
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        View view = LayoutInflater.from(context).inflate(R.layout.widget_dialog_confirm, null, false);
        dialog.setView(view);
        TextView tvTitle = view.findViewById(R.id.tv_dialog_title);
        TextView btnCancel = view.findViewById(R.id.bt_cancel);
        TextView btnConfirm = view.findViewById(R.id.bt_confirm);
        tvTitle.setText(Html.fromHtml(title));
        btnCancel.setText(cancleStr);
        btnConfirm.setText(confirmStr);
        btnCancel.setOnClickListener(v -> {
            // Both buttons tell the listener before closing: cancel calls onCancel, confirm calls
            // onConfirm, and each dismisses even when the listener is null.
            if (listener != null) {
                listener.onCancel();
            }
            dialog.dismiss();
        });
        btnConfirm.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
            }
            dialog.dismiss();
        });
        dialog.show();
        setBg(context, dialog);
    }

    /**
     * 支付密码弹窗
     */
    public static void showPayWord(Context context, String payMoney, OnGetResultListener listener) {
        // Password entry dialog: the amount is shown as plain text and the code view reports the
        // entered code; the back arrow on the left closes the dialog without calling the listener.
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_pay_pwd, null, false);
        dialog.setView(view);
        view.findViewById(R.id.iv_left).setOnClickListener(v ->
                dialog.dismiss()
        );
        TextView tvMoney = view.findViewById(R.id.tv_money);
        VerificationCodeInputView verifyView = view.findViewById(R.id.verify_view);
        // payMoney is displayed exactly as passed, so any currency sign or decimal formatting must
        // already be in the string.
        tvMoney.setText(payMoney);
        verifyView.setOnInputListener(new VerificationCodeInputView.OnInputListener() {
            @Override
            public void onComplete(String content) {
                // onComplete hands the entered code to the listener as a string, and the dialog
                // then closes, so a retry after a wrong code needs a fresh call to showPayWord.
                if (listener != null) {
                    listener.onGetSuccess(content);
                }

                dialog.dismiss();
            }

            // onInput is left empty, so per-keystroke events from the code view are ignored and
            // only the finished code matters.
            @Override
            public void onInput() {

            }

        });
        dialog.show();
        setBg(context, dialog);
    }

    /**
     * 确认取消弹窗
     *
     * @param context
     * @param title    弹窗提示
     * @param msg      内容
     * @param listener OnConfirmListener监听
     */
    public static void showConfirmDialog(Context context, String title, String msg, OnConfirmListener listener) {
        // Title-plus-message variant: unlike the overloads with button labels, the title here is
        // set as plain text without HTML parsing, and the message goes into tv_dialog_content.
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        View view = LayoutInflater.from(context).inflate(R.layout.widget_dialog_confirm, null, false);
        dialog.setView(view);
        TextView tv_title = view.findViewById(R.id.tv_dialog_title);
        TextView tv_content = view.findViewById(R.id.tv_dialog_content);
        tv_title.setText(title);
        tv_content.setText(msg);
        view.findViewById(R.id.bt_cancel).setOnClickListener(v ->
                dialog.dismiss());
        view.findViewById(R.id.bt_confirm).setOnClickListener(v -> {
            // As in the title-only overload, dismissal happens only when a listener exists, so a
            // null listener leaves the confirm button without effect.
            if (listener != null) {
                listener.onConfirm();
                dialog.dismiss();
            }
        });
        dialog.show();
        setBg(context, dialog);
    }

    /**
     * 确认取消弹窗
     *
     * @param context
     * @param title    弹窗提示
     * @param msg      内容
     * @param listener OnDialogActionListener监听
     */
    public static void showConfirmDialog(Context context, String title, String msg, OnDialogActionListener listener) {
        // Title-plus-message variant that also reports cancel; both texts are plain, with no HTML
        // parsing.
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        View view = LayoutInflater.from(context).inflate(R.layout.widget_dialog_confirm, null, false);
        dialog.setView(view);
        TextView tv_title = view.findViewById(R.id.tv_dialog_title);
        TextView tv_content = view.findViewById(R.id.tv_dialog_content);
        tv_title.setText(title);
        tv_content.setText(msg);
        view.findViewById(R.id.bt_cancel).setOnClickListener(v -> {
            if (listener != null) {
                // Cancel always dismisses, with or without a listener, after calling onCancel when
                // one is present.
                listener.onCancel();
            }
            dialog.dismiss();
        });
        view.findViewById(R.id.bt_confirm).setOnClickListener(v -> {
            // Confirm, by contrast, dismisses only inside the null check, so with a null listener
            // only cancel, back or an outside tap can close this dialog.
            if (listener != null) {
                listener.onConfirm();
                dialog.dismiss();
            }
        });
        dialog.show();
        setBg(context, dialog);
    }

    /**
     * Two-field form: tv1 and tv2 label the fields and also build their hints, e.g. tv1 "重量" gives
     * the hint "请填写重量". Confirm passes both texts, in field order, to onSelected. Cancel closes
     * the dialog without telling the listener.
     */
    public static void showParameterDialog(Context context, String title, String tv1, String tv2, OnSelectefStarListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        View view = LayoutInflater.from(context).inflate(R.layout.widget_dialog_parameter, null, false);
        dialog.setView(view);
        TextView tv_title = view.findViewById(R.id.tv_dialog_title);
        TextView tvTxt1 = view.findViewById(R.id.tv_text1);
        MyEditText etTxt1 = view.findViewById(R.id.et_text1);
        TextView tvTxt2 = view.findViewById(R.id.tv_text2);
        MyEditText etTxt2 = view.findViewById(R.id.et_text2);

        tv_title.setText(title);
        tvTxt1.setText(tv1);
        tvTxt2.setText(tv2);
        etTxt1.setHint("请填写" + tv1);
        etTxt2.setHint("请填写" + tv2);
        view.findViewById(R.id.bt_cancel).setOnClickListener(v ->
                dialog.dismiss());
        view.findViewById(R.id.bt_confirm).setOnClickListener(v -> {
            // Both the completeness check and the dismiss sit inside the null check, so with no
            // listener the confirm button neither validates nor closes the dialog.
            if (listener != null) {
                // Either field empty stops submission with one toast and keeps the dialog open;
                // TextUtils.isEmpty does not trim, so spaces count as input.
                if (TextUtils.isEmpty(etTxt1.getText().toString()) || TextUtils.isEmpty(etTxt2.getText().toString())) {
                    ToastUtil.showShortToast("请填写完整信息");
                    return;
                }
                listener.onSelected(etTxt1.getText().toString(), etTxt2.getText().toString());
                dialog.dismiss();
            }
        });
        dialog.show();
        setBg(context, dialog);
    }

    /**
     * 只带有一个确定按钮的提示弹窗
     *
     * @param context
     * @param title       弹窗提示
     * @param msg         内容
     * @param buttonText: 按钮文本
     * @param listener    OnConfirmListener监听
     */
    public static void showSingelButtonDialog(Context context, String title, String msg, String buttonText, OnConfirmListener listener) {
        // One-button notice built on the shared confirm layout: the cancel button is removed and
        // the confirm button is relabelled with buttonText.
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        View view = LayoutInflater.from(context).inflate(R.layout.widget_dialog_confirm, null, false);
        dialog.setView(view);
        TextView tv_title = view.findViewById(R.id.tv_dialog_title);
        TextView tv_content = view.findViewById(R.id.tv_dialog_content);
        tv_title.setText(title);
        tv_content.setText(msg);
        // GONE rather than INVISIBLE, so the hidden cancel button takes no room in the layout.
        view.findViewById(R.id.bt_cancel).setVisibility(View.GONE);
        MyTextView btnConfirm = view.findViewById(R.id.bt_confirm);
        btnConfirm.setText(buttonText);
        // This looks up the same bt_confirm view again, so the listener is attached to btnConfirm;
        // as in the other confirm-only dialogs, dismissal needs a non-null listener.
        view.findViewById(R.id.bt_confirm).setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
                dialog.dismiss();
            }
        });
        dialog.show();

        setBg(context, dialog);
    }


    /**
     * 确认取消弹窗
     *
     * @param context
     * @param title    弹窗提示
     * @param listener OnDialogActionListener监听
     */
    public static void showConfirmDialog(Context context, String title, String confirmStr, String cancleStr, OnDialogActionListener listener) {
        // The parameter order matches the OnConfirmListener overload below, so a literal null
        // listener matches both and does not compile without a cast to pick one.
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        View view = LayoutInflater.from(context).inflate(R.layout.widget_dialog_confirm, null, false);
        dialog.setView(view);
        TextView tvTitle = view.findViewById(R.id.tv_dialog_title);
        TextView btnCancel = view.findViewById(R.id.bt_cancel);
        TextView btnConfirm = view.findViewById(R.id.bt_confirm);
        // The title is parsed as HTML, so callers may colour or bold parts of it; the two button
        // labels are plain text.
        tvTitle.setText(Html.fromHtml(title));
        btnCancel.setText(cancleStr);
        btnConfirm.setText(confirmStr);
        btnCancel.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancel();
            }
            dialog.dismiss();
        });
        btnConfirm.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
            }
            dialog.dismiss();
        });
        dialog.show();
        setBg(context, dialog);
    }

    /**
     * 确认取消弹窗
     *
     * @param context
     * @param title    弹窗提示
     * @param listener OnConfirmListener监听
     */
    public static void showConfirmDialog(Context context, String title, String confirmStr, String cancleStr, OnConfirmListener listener) {
        // Confirm-only counterpart of the overload above: cancel closes silently, and confirm
        // calls onConfirm when a listener exists and always dismisses.
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        View view = LayoutInflater.from(context).inflate(R.layout.widget_dialog_confirm, null, false);
        dialog.setView(view);
        TextView tvTitle = view.findViewById(R.id.tv_dialog_title);
        TextView btnCancel = view.findViewById(R.id.bt_cancel);
        TextView btnConfirm = view.findViewById(R.id.bt_confirm);
        tvTitle.setText(Html.fromHtml(title));
        btnCancel.setText(cancleStr);
        btnConfirm.setText(confirmStr);
        // No callback on cancel, because OnConfirmListener offers only onConfirm; callers that
        // need to react to cancel use the OnDialogActionListener overload.
        btnCancel.setOnClickListener(v ->
                dialog.dismiss());
        btnConfirm.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
            }
            dialog.dismiss();
        });
        dialog.show();
        setBg(context, dialog);
    }

    /**
     * Shows a goods QR code with the goods name and spec description. Two bottom options report
     * "1" or "2" to the listener, and the first also saves the QR image. mallPutOffBean must be
     * non-null because its getters are called right away.
     */
    public static void setCode(Context context, MallPutOffBean mallPutOffBean, OnGetResultListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        View view = LayoutInflater.from(context).inflate(R.layout.widget_dialog_code, null, false);
        dialog.setView(view);
        // The bitmap is created once from the goods' QR URL at 150 by 150, black on white, and the
        // same instance is used for both the image view and the save action.
        Bitmap mBitmap = Utils.createQRCodeBitmap(mallPutOffBean.getQrCodeUrl(), 150, 150, "UTF-8",
                "H", "1", Color.BLACK, Color.WHITE);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        NiceImageView tvCode = view.findViewById(R.id.iv_code);
        TextView tvAttr = view.findViewById(R.id.tv_attr);
        LinearLayout llSave1 = view.findViewById(R.id.layout_save1);
        LinearLayout llSave2 = view.findViewById(R.id.layout_save2);

        tvCode.setImageBitmap(mBitmap);
        tvTitle.setText(mallPutOffBean.getGoodsName());
        tvAttr.setText(mallPutOffBean.getGoodsSpecNameDesc());
        llSave1.setOnClickListener(v -> {
            if (listener != null) {
                // Option "1" tells the listener first and then saves the bitmap through
                // Utils.saveBitmap under the name "findMe"; both steps are inside the null check,
                // so with no listener nothing is saved.
                listener.onGetSuccess("1");
                Utils.saveBitmap(context, mBitmap, "findMe");
            }
            dialog.dismiss();
        });
        llSave2.setOnClickListener(v -> {
            // Option "2" only reports its code; what it means is left to the listener. Both
            // options dismiss whether or not a listener is set.
            if (listener != null) {
                listener.onGetSuccess("2");
            }
            dialog.dismiss();
        });
        dialog.show();
        setBg(context, dialog);
    }

    /**
     * 确认取消弹窗，竖排布局
     *
     * @param context
     * @param title    弹窗提示
     * @param listener OnDialogActionListener监听
     */
    public static void showConfirmVerticalDialog(Context context, String title, String confirmStr, String cancleStr, OnDialogActionListener listener) {
        // Same behaviour as the HTML-title confirm dialog with cancel callback, but inflated from
        // the vertical layout so the buttons stack.
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        View view = LayoutInflater.from(context).inflate(R.layout.widget_dialog_confirm_vertical, null, false);
        dialog.setView(view);
        TextView tvTitle = view.findViewById(R.id.tv_dialog_title);
        TextView btnCancel = view.findViewById(R.id.bt_cancel);
        TextView btnConfirm = view.findViewById(R.id.bt_confirm);
        tvTitle.setText(Html.fromHtml(title));
        btnCancel.setText(cancleStr);
        btnConfirm.setText(confirmStr);
        btnCancel.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancel();
            }
            dialog.dismiss();
        });
        btnConfirm.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
            }
            dialog.dismiss();
        });
        dialog.show();
        setBg(context, dialog);
    }

    /**
     * 确认取消弹窗，横排布局,不能点击外部
     *
     * @param context
     * @param title    弹窗提示
     * @param listener OnDialogActionListener监听
     */
    public static void showConfirmHorizontalDialog(Context context, String title, String confirmStr, String cancleStr, OnDialogActionListener listener) {
        // setCancelable(false) blocks the back key and setCanceledOnTouchOutside(false) blocks
        // outside taps, so only the two buttons can close this dialog; its title is plain text,
        // not HTML.
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        View view = LayoutInflater.from(context).inflate(R.layout.widget_dialog_confirm_horizontal, null, false);
        dialog.setView(view);
        TextView tvTitle = view.findViewById(R.id.tv_dialog_title);
        TextView btnCancel = view.findViewById(R.id.bt_cancel);
        TextView btnConfirm = view.findViewById(R.id.bt_confirm);
        tvTitle.setText(title);
        btnCancel.setText(cancleStr);
        btnConfirm.setText(confirmStr);
        btnCancel.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancel();
            }
            dialog.dismiss();
        });
        btnConfirm.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
            }
            dialog.dismiss();
        });
        dialog.show();
        setBg(context, dialog);
    }

    /**
     * 提示弹窗
     *
     * @param context
     * @param tips     提示信息
     * @param status   提示状态
     * @param resId    左侧图标
     * @param listener OnConfirmListener监听
     */
    public static AlertDialog showTipsDialog(Context context, String tips, String status, @DrawableRes int resId, OnConfirmListener listener) {
        // Delegates with cancel set to true, so this form of the tips dialog can also be closed by
        // back or an outside tap.
        return showTipsDialog(context, tips, status, resId, true, listener);
    }

    /**
     * 提示弹窗
     *
     * @param context
     * @param tips     提示信息
     * @param status   提示状态
     * @param resId    左侧图标
     * @param listener OnConfirmListener监听
     */
    public static AlertDialog showTipsDialog(Context context, String tips, String status, @DrawableRes int resId, boolean cancel, OnConfirmListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        View view = LayoutInflater.from(context).inflate(R.layout.widget_dialog_tips, null, false);
        dialog.setView(view);
        // With cancel false, neither the back key nor an outside tap closes the dialog, so the
        // bt_i_see button is the only way out.
        dialog.setCancelable(cancel);
        TextView tvTips = view.findViewById(R.id.tv_tips);
        TextView tvStatus = view.findViewById(R.id.tv_status);
        ImageView ivStatus = view.findViewById(R.id.iv_tips);
        tvTips.setText(tips);
        // A null or empty status hides the status line with INVISIBLE, which keeps its space, so
        // the dialog's height does not change between calls with and without a status.
        if (!TextUtils.isEmpty(status)) {
            tvStatus.setText(status);
        } else {
            tvStatus.setVisibility(View.INVISIBLE);
        }
        ivStatus.setImageResource(resId);
        view.findViewById(R.id.bt_i_see).setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
            }
            dialog.dismiss();

        });
        dialog.show();
        // Tips dialogs use 70% of the screen width instead of the default 80%; on a
        // 1080-pixel-wide screen that is 756 pixels.
        setBg(context, dialog, 0.7);
        // The dialog is returned so the caller can close it in code, for example when a background
        // task ends before the user taps.
        return dialog;
    }


    /**
     * 提示弹窗,带两个按钮
     *
     * @param context
     * @param tips     提示信息
     * @param status   提示状态
     * @param resId    左侧图标
     * @param listener OnDialogActionListener监听
     */
    public static void showTipsDialog2Bt(Context context, String tips, String status, @DrawableRes int resId, OnDialogActionListener listener) {
        // Tip layout with an icon, a status line and two buttons whose labels come from the
        // layout; each button calls its callback when a listener exists and then always dismisses.
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        View view = LayoutInflater.from(context).inflate(R.layout.widget_dialog_tips_2bt, null, false);
        dialog.setView(view);
        TextView tvTips = view.findViewById(R.id.tv_tips);
        TextView tvStatus = view.findViewById(R.id.tv_status);
        ImageView ivStatus = view.findViewById(R.id.iv_tips);
        tvTips.setText(tips);
        if (!TextUtils.isEmpty(status)) {
            tvStatus.setText(status);
        } else {
            tvStatus.setVisibility(View.INVISIBLE);
        }
        ivStatus.setImageResource(resId);
        // Confirm maps to onConfirm and cancel to onCancel; both dismiss even with a null
        // listener, so this dialog never gets stuck open.
        view.findViewById(R.id.bt_confirm).setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
            }
            dialog.dismiss();
        });
        view.findViewById(R.id.bt_cancel).setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancel();
            }
            dialog.dismiss();
        });
        dialog.show();
        setBg(context, dialog, 0.7);
    }

    /**
     * 提示弹窗,带两个按钮,可设置按钮文本
     *
     * @param context
     * @param tips     提示信息
     * @param status   提示状态
     * @param resId    左侧图标
     * @param listener OnDialogActionListener监听
     */
    public static void showTipsDialog2Bt(Context context, String tips, String status, String confirmStr, String cancelStr, @DrawableRes int resId, OnDialogActionListener listener) {
        // Same as the four-argument showTipsDialog2Bt, except both button labels are set from
        // confirmStr and cancelStr before the handlers are wired.
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        View view = LayoutInflater.from(context).inflate(R.layout.widget_dialog_tips_2bt, null, false);
        dialog.setView(view);
        TextView tvTips = view.findViewById(R.id.tv_tips);
        TextView tvStatus = view.findViewById(R.id.tv_status);
        ImageView ivStatus = view.findViewById(R.id.iv_tips);
        tvTips.setText(tips);
        if (!TextUtils.isEmpty(status)) {
            tvStatus.setText(status);
        } else {
            tvStatus.setVisibility(View.INVISIBLE);
        }
        ivStatus.setImageResource(resId);
        MyTextView btConfirm = view.findViewById(R.id.bt_confirm);
        btConfirm.setText(confirmStr);
        btConfirm.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
            }
            dialog.dismiss();
        });
        MyTextView btCancel = view.findViewById(R.id.bt_cancel);
        btCancel.setText(cancelStr);
        btCancel.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancel();
            }
            dialog.dismiss();
        });
        dialog.show();
        setBg(context, dialog, 0.7);
    }

    /**
     * 提示弹窗
     *
     * @param context
     * @param tips     提示信息
     * @param status   提示状态
     * @param resId    左侧图标
     * @param listener OnConfirmListener监听
     */
    public static void showTipsGoldDialog(Context context, String tips, String status, @DrawableRes int resId, OnConfirmListener listener) {
        // Same flow as the cancellable showTipsDialog but with the gold layout; it returns
        // nothing, so callers cannot close it in code.
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        View view = LayoutInflater.from(context).inflate(R.layout.widget_dialog_tips_gold, null, false);
        dialog.setView(view);
        TextView tvTips = view.findViewById(R.id.tv_tips);
        TextView tvStatus = view.findViewById(R.id.tv_status);
        ImageView ivStatus = view.findViewById(R.id.iv_tips);
        tvTips.setText(tips);
        if (!TextUtils.isEmpty(status)) {
            tvStatus.setText(status);
        } else {
            tvStatus.setVisibility(View.INVISIBLE);
        }
        ivStatus.setImageResource(resId);
        view.findViewById(R.id.bt_i_see).setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
            }
            dialog.dismiss();
        });
        dialog.show();
        setBg(context, dialog, 0.7);
    }

    /**
     * 提示成功弹窗
     *
     * @param context
     * @param tips     提示信息
     * @param status   提示状态
     * @param listener OnConfirmListener监听
     */
    public static AlertDialog showTipsDialog(Context context, String tips, String status, OnConfirmListener listener) {
        // Uses R.drawable.pic_dialog_success as the icon and leaves the dialog cancellable through
        // the five-argument overload.
        return showTipsDialog(context, tips, status, R.drawable.pic_dialog_success, listener);
    }

    /**
     * 设置输入框弹窗
     *
     * @param context
     * @param title    弹窗提示
     * @param hint     输入框提示
     * @param listener OnGetResultListener监听
     */
    public static void showEditDialog(Context context, String title, String hint, OnGetResultListener listener) {
        // Passes the caller's hint as hintStr and an empty string as hint, with plain text input,
        // so the six-argument method chooses the hint by checking that empty value.
        showEditDialog(context, title, hint, "", InputType.TYPE_CLASS_TEXT, listener);
    }

    /**
     * 设置输入框弹窗
     *
     * @param context
     * @param title    弹窗提示
     * @param hint     输入框提示
     * @param listener OnGetResultListener监听
     */
    public static void showEditDialog2(Context context, String title, String hint, String content, OnGetResultListener listener) {
        // Decimal-number variant that starts with content already in the field; the returned value
        // is still the raw string, not a parsed number.
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        View view = LayoutInflater.from(context).inflate(R.layout.widget_dialog_edit, null, false);
        dialog.setView(view);
        TextView tvTitle = view.findViewById(R.id.tv_dialog_title);
        tvTitle.setText(title);
        EditText etName = view.findViewById(R.id.et_name);
        etName.setHint(hint);
        etName.setText(content);
        etName.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // The OnlyOneEditText watcher, set with setInputNum(2), is added after setText, so the
        // prefilled content is not passed through it; only later edits are.
        etName.addTextChangedListener(new OnlyOneEditText(etName).setInputNum(2));
        view.findViewById(R.id.tv_cancel).setOnClickListener(v ->
                dialog.dismiss());
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            String result = etName.getText().toString();
            if (result.isEmpty()) {
                ToastUtil.showShortToast("请先输入后再提交");
                return;
            }
            if (listener != null) {
                listener.onGetSuccess(result);
            }

            dialog.dismiss();
        });
        dialog.show();
        setBg(context, dialog);
    }

    /**
     * 设置输入框弹窗
     *
     * @param context
     * @param title    弹窗提示
     * @param listener OnGetResultListener监听
     */
    public static void showEditDialog(Context context, String title, OnGetResultListener listener) {
        // Minimal input dialog: there is no hint and the input type comes from the layout; the
        // empty check and dismiss rules match the other text input dialogs.
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        View view = LayoutInflater.from(context).inflate(R.layout.widget_dialog_edit, null, false);
        dialog.setView(view);
        TextView tvTitle = view.findViewById(R.id.tv_dialog_title);
        tvTitle.setText(title);
        EditText etName = view.findViewById(R.id.et_name);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v ->
                dialog.dismiss());
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            String result = etName.getText().toString();
            if (result.isEmpty()) {
                ToastUtil.showShortToast("请先输入后再提交");
                return;
            }
            if (listener != null) {
                listener.onGetSuccess(result);
            }
            dialog.dismiss();
        });
        dialog.show();
        setBg(context, dialog);
    }


    /**
     * 列表弹窗
     *
     * @param context
     * @param title    弹窗提示
     * @param adapterList     adapter
     * @param listener OnGetResultListener监听
     */
    public static void showTaskCharts(Context context, String title, List<Object> adapterList, BaseQuickAdapter adapter, OnGetResultListener listener) {
        // Shows a list in a titled dialog that only the close icon in its layout dismisses; the
        // caller supplies both the adapter and the data, so the row layout and click handling live
        // in the adapter.
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_task_charts, null, false);
        dialog.setView(view);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        view.findViewById(R.id.iv_close).setOnClickListener(v ->
                dialog.dismiss());
        final RecyclerView rv = view.findViewById(R.id.rv);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rv.setLayoutManager(layoutManager);
        // setNewData gives the list to the adapter before it is attached to the RecyclerView; the
        // later notifyDataSetChanged asks for a full redraw of the rows.
        adapter.setNewData(adapterList);
        rv.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        dialog.show();
        setBg(context, dialog);
    }
    /**
     * 设置输入框弹窗
     *
     * @param context
     * @param title    弹窗提示
     * @param hint     输入框提示
     * @param inputType 指定可输入的键盘
     * @param listener OnGetResultListener监听
     */
    public static void showEditDialog(Context context, String title, String hint, int inputType, OnGetResultListener listener) {
        // Passes the hint through as hintStr with an empty hint, the same as the text-only
        // overload, but keeps the caller's inputType.
        showEditDialog(context, title, hint, "", inputType, listener);
    }

    /**
     * 设置输入框弹窗
     *
     * @param context
     * @param title    弹窗提示
     * @param hintStr     默认输入框提示
     * @param hint     输入框提示
     * @param inputType 指定可输入的键盘
     * @param listener OnGetResultListener监听
     */
    public static void showEditDialog(Context context, String title, String hintStr, String hint, int inputType, OnGetResultListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        View view = LayoutInflater.from(context).inflate(R.layout.widget_dialog_edit, null, false);
        dialog.setView(view);
        TextView tvTitle = view.findViewById(R.id.tv_dialog_title);
        tvTitle.setText(title);
        EditText etName = view.findViewById(R.id.et_name);
        // The field is cleared explicitly, so any text the layout defines is dropped and only the
        // hint shows at first.
        etName.setText("");
        etName.setInputType(inputType);
        // Uses hint when Utils.isEmpty reports it as non-empty and falls back to hintStr
        // otherwise; both short overloads place their real hint in hintStr.
        etName.setHint(Utils.isEmpty(hint) ? hintStr : hint);
        // The decimal watcher is attached only when inputType is exactly number plus decimal; a
        // type that adds another flag, such as signed, fails this equality test and gets no
        // watcher.
        if(inputType == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL)){
            EditTextDoubleNumWatchUtil.watchEditView(etName);
        }

        view.findViewById(R.id.tv_cancel).setOnClickListener(v ->
                dialog.dismiss());
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            String result = etName.getText().toString();
            if (result.isEmpty()) {
                ToastUtil.showShortToast("请先输入后再提交");
                return;
            }
            if (listener != null) {
                listener.onGetSuccess(result);
            }
            dialog.dismiss();

        });
        dialog.show();
        setBg(context, dialog);


    }

    /**
     * 设置选择时间弹窗
     *
     * @param context
     * @param title    弹窗提示
     * @param listener OnGetResultListener监听
     */
    public static void showSelectTimeDialog(Context context, String title, OnGetResultListener listener) {
        // Time picker form: the tv_select text view both opens the bottom-sheet picker and holds
        // the chosen time, which confirm reads back as the result.
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        View view = LayoutInflater.from(context).inflate(R.layout.widget_dialog_select_time, null, false);
        dialog.setView(view);
        TextView tvTitle = view.findViewById(R.id.tv_dialog_title);
        tvTitle.setText(title);
        TextView tvSelect = view.findViewById(R.id.tv_select);
        tvSelect.setOnClickListener(v -> {
            // The picker is seeded with the text currently shown, and its callback writes the
            // picked time back into tvSelect; no other variable stores the selection.
            BaseBottomSheetDialog timeDialog = BottomSheetDialogHelper.getTimePicker(context, time -> {
                tvSelect.setText(time);
            }, tvSelect.getText().toString());
            // getTimePicker may return null; in that case the tap does nothing and the selection
            // stays as it was.
            if (timeDialog != null) {
                timeDialog.show();
            }

        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(v ->
                dialog.dismiss());
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // Confirm is rejected with its own toast while tvSelect still shows an empty string,
            // so a time must have been picked, or set by the layout, first.
            String result = tvSelect.getText().toString();
            if (result.isEmpty()) {
                ToastUtil.showShortToast("请先选择时间");
                return;
            }
            if (listener != null) {
                listener.onGetSuccess(result);
            }
            dialog.dismiss();
        });
        dialog.show();
        setBg(context, dialog);
    }


    /**
     * 设置输入框弹窗,换行
     *
     * @param context
     * @param title    弹窗提示
     * @param listener OnGetResultListener监听
     */
    public static void showEditDialogLong(Context context, String title, String hint, OnGetResultListener listener) {
        // Multi-line variant built from the long layout, with the hint set on the field; the text
        // is returned unchanged, line breaks included.
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        View view = LayoutInflater.from(context).inflate(R.layout.widget_dialog_edit_long, null, false);
        dialog.setView(view);
        TextView tvTitle = view.findViewById(R.id.tv_dialog_title);
        tvTitle.setText(title);
        EditText etName = view.findViewById(R.id.et_name);
        etName.setHint(hint);

        view.findViewById(R.id.tv_cancel).setOnClickListener(v ->
                dialog.dismiss());
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            String result = etName.getText().toString();
            if (result.isEmpty()) {
                ToastUtil.showShortToast("请先输入后再提交");
                return;
            }
            if (listener != null) {
                listener.onGetSuccess(result);
            }
            dialog.dismiss();
        });
        dialog.show();
        setBg(context, dialog);
    }

    /**
     * 设置输入框弹窗
     *
     * @param context
     * @param title    弹窗提示
     * @param listener OnGetNumResultListener监听-结果为浮点型
     */
    public static void showEditNumberDialog(Context context, String title, String hint, OnGetNumResultListener listener) {
        // The hint is not placed in the field: it goes into the tv_tips line under the field, and
        // the divider view_line is made visible only when that hint is non-empty.
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        View view = LayoutInflater.from(context).inflate(R.layout.widget_dialog_edit, null, false);
        dialog.setView(view);
        TextView tvTitle = view.findViewById(R.id.tv_dialog_title);
        tvTitle.setText(title);
        EditText etName = view.findViewById(R.id.et_name);
        TextView tvTips = view.findViewById(R.id.tv_tips);
        tvTips.setText(hint);
        if (!TextUtils.isEmpty(hint)) {
            view.findViewById(R.id.view_line).setVisibility(View.VISIBLE);
        }
        // The decimal input type limits the keyboard, but typed text is still parsed and checked
        // below before the listener sees it.
        etName.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v ->
                dialog.dismiss());
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            String result = etName.getText().toString();
            if (result.isEmpty()) {
                ToastUtil.showShortToast("请先输入后再提交");
                return;
            }
            // Parsing turns "12.5" into 12.5 and "1." into 1.0; text that cannot be parsed, such
            // as a lone ".", throws, shows the same toast and leaves the dialog open.
            double num;
            try {
                num = Double.parseDouble(result);
            } catch (NumberFormatException e) {
                ToastUtil.showShortToast("请先输入后再提交");
                return;
            }
            // The listener receives a double, not the typed string, so trailing zeros are lost:
            // "3.50" arrives as 3.5.
            if (listener != null) {
                listener.onGetSuccess(num);
            }
            dialog.dismiss();
        });
        dialog.show();
        setBg(context, dialog);
    }


    /**
     * 设置输入框弹窗
     *
     * @param context
     * @param title    弹窗提示
     * @param listener OnGetNumResultListener监听-结果为浮点型
     */
    public static void showEditNumberDialog(Context context, String title, String content, String hint, OnGetNumResultListener listener) {
        // Same as the numeric dialog above, but the field starts with content; that text is parsed
        // only when confirm is tapped, so a non-numeric value is caught there.
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        View view = LayoutInflater.from(context).inflate(R.layout.widget_dialog_edit, null, false);
        dialog.setView(view);
        TextView tvTitle = view.findViewById(R.id.tv_dialog_title);
        tvTitle.setText(title);
        EditText etName = view.findViewById(R.id.et_name);
        etName.setText(content);
        TextView tvTips = view.findViewById(R.id.tv_tips);
        tvTips.setText(hint);
        if (!TextUtils.isEmpty(hint)) {
            view.findViewById(R.id.view_line).setVisibility(View.VISIBLE);
        }
        etName.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v ->
                dialog.dismiss());
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            String result = etName.getText().toString();
            if (result.isEmpty()) {
                ToastUtil.showShortToast("请先输入后再提交");
                return;
            }
            double num;
            try {
                num = Double.parseDouble(result);
            } catch (NumberFormatException e) {
                ToastUtil.showShortToast("请先输入后再提交");
                return;
            }
            if (listener != null) {
                listener.onGetSuccess(num);
            }
            dialog.dismiss();
        });
        dialog.show();
        setBg(context, dialog);
    }

    /**
     * Default window styling for the centred dialogs in this class: 80% of the screen width on a
     * transparent background; the height is left as the window had it.
     */
    public static void setBg(Context context, AlertDialog dialog) {
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            // The transparent background removes the default dialog frame, so only the inflated
            // layout's own background and shape are visible.
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // The int cast truncates: a 1080-pixel screen gives 864, and a 1079-pixel screen gives
            // 863.2, cut to 863.
            lp.width = (int) (Utils.getScreenWidth(context) * 0.8);
            // dialog.getWindow() returns the same window as dialogWindow, so this writes the
            // changed width back to the window it was read from.
            dialog.getWindow().setAttributes(lp);
        }
    }

    /**
     * Same as the two-argument setBg, but with a caller-chosen fraction; this class passes 0.7 and
     * 0.9, e.g. 0.9 of 1080 pixels gives 972.
     */
    public static void setBg(Context context, AlertDialog dialog, double windowWidth) {
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = (int) (Utils.getScreenWidth(context) * windowWidth);
            dialog.getWindow().setAttributes(lp);
        }
    }

    /**
     * Bottom-anchored variant: gravity is set to BOTTOM and the width to 94% of the screen, e.g.
     * 1015 pixels on a 1080-pixel screen after truncation.
     */
    public static void setBgBottom(Context context, AlertDialog dialog) {
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = (int) (Utils.getScreenWidth(context) * 0.94);
            dialog.getWindow().setAttributes(lp);
        }
    }

    /**
     * Bottom-anchored variant with a caller-chosen width fraction; the gravity and transparent
     * background are the same as in setBgBottom.
     */
    public static void setBgBottom(Context context, AlertDialog dialog, double windowWidth) {
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = (int) (Utils.getScreenWidth(context) * windowWidth);
            dialog.getWindow().setAttributes(lp);
        }
    }

    /**
     * Reuses the tips layout but sets only the tips text, so the status line and icon keep
     * whatever the layout defines. The dialog stays cancellable and is returned for closing in
     * code.
     */
    public static AlertDialog showSingleTipsDialog(Context context, String tips, OnConfirmListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        View view = LayoutInflater.from(context).inflate(R.layout.widget_dialog_tips, null, false);
        dialog.setView(view);
        TextView tvTips = view.findViewById(R.id.tv_tips);
        tvTips.setText(tips);
        view.findViewById(R.id.bt_i_see).setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
            }
            dialog.dismiss();
        });
        dialog.show();
        setBg(context, dialog, 0.7);
        return dialog;
    }

    /**
     * 设备异常弹窗
     *
     * @param context     上下文
     * @param topTipTxt1  顶部提示语行
     * @param topTipTxt2  顶部提示语行
     * @param imagePathsStr  需要展示的图片连接数据，如果有
     * @param confirmTxt  确定按钮文本
     * @return AlertDialog
     */
    public static AlertDialog showDeviceErrorDialog(Context context, String topTipTxt1, String topTipTxt2, String imagePathsStr, String confirmTxt, OnConfirmListener listener) {
        // Tips dialog with up to three optional texts and an optional image list. Each argument
        // replaces the layout's default only when non-empty, so null or empty values keep the
        // layout's text.
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        View view = LayoutInflater.from(context).inflate(R.layout.widget_dialog_tips3, null, false);
        dialog.setView(view);
        TextView tvTips = view.findViewById(R.id.tv_tips);
        TextView tvContent = view.findViewById(R.id.tv_content);
        RecyclerView rv = view.findViewById(R.id.rv);
        TextView tvConfirm = view.findViewById(R.id.bt_i_see);
        if (!TextUtils.isEmpty(topTipTxt1)) {
            tvTips.setText(topTipTxt1);
        }
        if (!TextUtils.isEmpty(topTipTxt2)) {
            tvContent.setText(topTipTxt2);
        }
        if(!TextUtils.isEmpty(confirmTxt)){
            tvConfirm.setText(confirmTxt);
        }
        // The image list is filled only when imagePathsStr is non-empty;
        // RecyclerViewUtil.str2PhotoVideoList is given the RecyclerView, the string and a count of
        // 3 to set it up.
        if (!TextUtils.isEmpty(imagePathsStr)) {
            RecyclerViewUtil.str2PhotoVideoList(context, rv, 3, imagePathsStr);
        }
        view.findViewById(R.id.bt_i_see).setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
            }
            dialog.dismiss();
        });
        dialog.show();
        setBg(context, dialog, 0.7);
        return dialog;
    }

    /**
     * 输入名称金额弹窗
     *
     * @param context
     * @param listener
     */
    public static void showExtraMoneyDialog(Context context, OnGetExtraMoneyListener listener) {
        // Name-and-amount form. The amount field gets the decimal watcher, and both texts are
        // handed back as raw strings, so parsing the amount is left to the listener.
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        View view = LayoutInflater.from(context).inflate(R.layout.widget_dialog_extra_money, null, false);
        dialog.setView(view);
        EditText etName = view.findViewById(R.id.et_name);
        EditText etMoney = view.findViewById(R.id.et_money);
        EditTextDoubleNumWatchUtil.watchEditView(etMoney);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v ->
                dialog.dismiss()
        );
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // The name is checked before the amount, so when both are empty only the name toast
            // appears, and the dialog stays open after either toast.
            if (TextUtils.isEmpty(etName.getText().toString())) {
                ToastUtil.showShortToast("请输入名称");
                return;
            }

            if (TextUtils.isEmpty(etMoney.getText().toString())) {
                ToastUtil.showShortToast("请输入金额");
                return;
            }
            if (listener != null) {
                listener.onGetSuccess(etName.getText().toString(), etMoney.getText().toString());
            }
            dialog.dismiss();
        });
        dialog.show();
        setBg(context, dialog);
    }

    /**
     * 输入名称金额弹窗,含加减选项
     *
     * @param context
     * @param listener
     */
    public static void showExtraMoneyDialogSettle(Context context, OnGetExtraMoneyListener listener) {
        // Name-and-amount form with an add or subtract choice: the choice is passed to the
        // listener as a sign prefix on the amount string.
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        View view = LayoutInflater.from(context).inflate(R.layout.widget_dialog_extra_money_settle, null, false);
        dialog.setView(view);
        RadioGroup rg = view.findViewById(R.id.rg);
        RadioButton rb1 = view.findViewById(R.id.rb1);
        // rb1 is checked in advance, so if the user never touches the radio group the amount is
        // reported with a plus sign.
        rg.check(R.id.rb1);
        EditText etName = view.findViewById(R.id.et_name);
        EditText etMoney = view.findViewById(R.id.et_money);
        EditTextDoubleNumWatchUtil.watchEditView(etMoney);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v ->
                dialog.dismiss()
        );
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (TextUtils.isEmpty(etName.getText().toString())) {
                ToastUtil.showShortToast("请输入名称");
                return;
            }

            if (TextUtils.isEmpty(etMoney.getText().toString())) {
                ToastUtil.showShortToast("请输入金额");
                return;
            }
            if (listener != null) {
                // With rb1 checked, an amount of "20" reaches the listener as "+20"; any other
                // checked button gives "-20". The name is passed unchanged.
                if (rb1.isChecked()) {
                    listener.onGetSuccess(etName.getText().toString(), "+" + etMoney.getText().toString());
                } else {
                    listener.onGetSuccess(etName.getText().toString(), "-" + etMoney.getText().toString());
                }
            }
            dialog.dismiss();
        });
        dialog.show();
        setBg(context, dialog);
    }

    /**
     * 屠宰场用户信息弹窗
     *
     * @param context
     * @param bean:用户信息
     */
    public static void showAbaUserInfo(Context context, AbattoirBaseInfoBean bean) {
        // Read-only profile card: there is no listener, and the tv_cancel view only closes it.
        // bean must be non-null because its getters are called right away.
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_user_info, null, false);
        dialog.setView(view);
        TextView mTvTitle = view.findViewById(R.id.tv_dialog_title);
        TextView mTvMiBi = view.findViewById(R.id.tv_mibi);
        TextView mTvState = view.findViewById(R.id.tv_state);
        TextView mTvSl = view.findViewById(R.id.tv_sl);
        NiceImageView ivHead = view.findViewById(R.id.iv_head);
        mTvTitle.setText(bean.getUsername());
        GlideUtil.showWithUrl(bean.getHeadImgUrl(), ivHead);
        // Each value is wrapped in strong tags inside Html.fromHtml, so the label shows normally
        // and the number shows in bold.
        mTvMiBi.setText(Html.fromHtml("当前米币:  <font><strong>" + bean.getRiceCoin() + "</strong></font>"));
        // A last state of 1 shows 胜 and 2 shows 输; any other value leaves the bold coloured part
        // empty, so only the label remains.
        mTvState.setText(Html.fromHtml("上场决斗状态:  <font color='#2E99A4'><strong>" + (bean.getLastState() == 1 ? "胜" :
                bean.getLastState() == 2 ? "输" : "") + "</strong></font>"));
        mTvSl.setText(Html.fromHtml("角胜率:  <font><strong>" + bean.getSuccessRate() + "</strong></font>"));
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        setBg(context, dialog, 0.7);
    }


    /**
     * 用户当前在职弹窗,含无在职选项
     *
     * @param context
     * @param listener
     */
    public static void showUserInOfficeDialog(Context context, String content, OnConfirmListener listener) {
        // In-office prompt: content sets the title, and the tv_dialog_content view acts as the
        // option that reports to the listener.
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        View view = LayoutInflater.from(context).inflate(R.layout.widget_dialog_in_office_dialog, null, false);
        dialog.setView(view);
        TextView tvTitle = view.findViewById(R.id.tv_dialog_title);
        tvTitle.setText(content);
        view.findViewById(R.id.tv_dialog_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The option calls onConfirm and dismisses only when a listener exists, so with a
                // null listener tapping it has no effect.
                if (listener != null) {
                    listener.onConfirm();
                    dialog.dismiss();
                }
            }
        });
        // bt_confirm here only closes the dialog without calling the listener; the positive action
        // is tied to the content view above.
        view.findViewById(R.id.bt_confirm).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        setBg(context, dialog);
    }

    /**
     * 输入三个参数弹窗
     *
     * @param context
     * @param dialogTitle:弹窗标题
     * @param textOne：第一行参数
     * @param unitOne:第一行单位
     * @param textTwo：第二行
     * @param unitTwo:第二行单位
     * @param isActivityIntegral：是否第三行为活动积分
     * @param textThree：第三行参数
     * @param unitThree：第三行单位
     * @param inputTypeOne：第一行输入限制
     * @param inputTypeTwo：第二行输入限制
     * @param inputTypeThree：第三行输入限制
     * @param listener：回调监听
     */
    public static void showEditThreeDialog(Context context, String dialogTitle,
                                           String textOne, String valueOne, String unitOne,
                                           String textTwo, String valueTwo, String unitTwo,
                                           boolean isActivityIntegral, String textThree, String valueThree, String unitThree,
                                           int inputTypeOne, int inputTypeTwo, int inputTypeThree,
                                           OnEditThreeListener listener) {
        // Three-row form where each row has a label, a value and a unit; the third row is shown
        // only when isActivityIntegral is true, and all three values return as strings.
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        View view = LayoutInflater.from(context).inflate(R.layout.widget_money_count_dialog_edit2, null, false);
        dialog.setView(view);
        TextView tvTitle = view.findViewById(R.id.tv_dialog_title);
        tvTitle.setText(dialogTitle);

        TextView tvOne = view.findViewById(R.id.tv_text_one);
        LastInputEditText etOne = view.findViewById(R.id.et_value_one);
        TextView tvUnitOne = view.findViewById(R.id.tv_unit_one);

        TextView tvTwo = view.findViewById(R.id.tv_text_two);
        LastInputEditText etTwo = view.findViewById(R.id.et_value_two);
        TextView tvUnitTwo = view.findViewById(R.id.tv_unit_two);

        LinearLayout linearThree = view.findViewById(R.id.ll_three);
        TextView tvThree = view.findViewById(R.id.tv_text_three);
        LastInputEditText etThree = view.findViewById(R.id.et_value_three);
        TextView tvUnitThree = view.findViewById(R.id.tv_unit_three);

        // Hiding row three uses GONE, but its field is still read on confirm; it then holds
        // valueThree or stays empty.
        linearThree.setVisibility(isActivityIntegral ? View.VISIBLE : View.GONE);

        tvOne.setText(textOne);
        // Row one shows valueOne unchanged, including "0.00"; the focus listener below clears such
        // zero values once the field gains focus.
        etOne.setText(valueOne);
        tvUnitOne.setText(unitOne);
        etOne.setHint("请输入" + textOne);
        etOne.setInputType(inputTypeOne);

        tvTwo.setText(textTwo);
        // Row two turns "0.00" into "0" and leaves the field blank for a null or empty value, so
        // the hint "请输入" plus the label shows instead.
        if(!TextUtils.isEmpty(valueTwo)){
            if(TextUtils.equals(valueTwo,"0.00")){
                etTwo.setText("0");
            }else{
                etTwo.setText(valueTwo);
            }
        }
        tvUnitTwo.setText(unitTwo);
        etTwo.setHint("请输入" + textTwo);
        etTwo.setInputType(inputTypeTwo);

        tvThree.setText(textThree);
        if(!TextUtils.isEmpty(valueThree)){
            if(TextUtils.equals(valueThree,"0.00")){
                etThree.setText("0");
            }else{
                etThree.setText(valueThree);
            }
        }
        tvUnitThree.setText(unitThree);
        etThree.setHint("请输入" + textThree);
        etThree.setInputType(inputTypeTwo);

        // These calls come after the earlier setInputType calls, so rows two and three end up as
        // decimal fields whatever input types were passed for them.
        etTwo.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // The OnlyOneEditText watchers are added after the fields are prefilled, so they act only
        // on later edits.
        etTwo.addTextChangedListener(new OnlyOneEditText(etTwo).setInputNum(2));

        etThree.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        etThree.addTextChangedListener(new OnlyOneEditText(etThree).setInputNum(2));

        //当金额输入框有焦点时，清掉原始值，当失去焦点时，从新判断是否有值，没有值给默认值
        etOne.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focus in clears a "0" or "0.00" so typing does not add to the zero; focus out on
                // an empty field puts "0" back, so row one is empty only if submitted while it
                // still has focus.
                if (hasFocus) {
                    if (etOne.getText().toString().equals("0") || etOne.getText().toString().equals("0.00")) {
                        etOne.setText("");
                    }
                } else {
                    if (TextUtils.isEmpty(etOne.getText().toString())) {
                        etOne.setText("0");
                    }
                }
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(v ->
                dialog.dismiss()
        );

        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            String valueOneStr = etOne.getText().toString();
            String valueTwoStr = etTwo.getText().toString();
            String valueThreeStr = etThree.getText().toString();
            // Row three is required only when it is visible; rows one and two are always required,
            // and any empty required field shows a toast and leaves the dialog open.
            if ((valueThreeStr.isEmpty() && isActivityIntegral) || valueTwoStr.isEmpty() || valueOneStr.isEmpty()) {
                ToastUtil.showShortToast("请先输入后再提交");
                return;
            }
            // 第三行隐藏时可为空，不参与比例校验
            if (Double.parseDouble(valueTwoStr) > 100
                    || (!valueThreeStr.isEmpty() && Double.parseDouble(valueThreeStr) > 100)) {
                // Reached when row two, or a non-empty row three, parses above 100; e.g. "100"
                // passes and "100.5" is rejected. Row one has no upper limit.
                ToastUtil.showShortToast("提成比例不能超过100%");
                return;
            }
            if (listener != null) {
                // The listener receives the three strings as typed, in row order, with row three
                // possibly empty when it is hidden.
                listener.onConfirm(valueOneStr, valueTwoStr, valueThreeStr);
            }
            dialog.dismiss();
        });

        dialog.show();
        setBg(context, dialog);
    }

    /**
     * 调高工资弹窗
     *
     * @param context
     * @param bean
     */
    public static void showWageAdjustment(Context context, WageAdjustmentBean bean, boolean showTeamCommission) {
        // Read-only comparison of this month's pay terms against the terms from next month onward.
        // The team commission rows appear only on request, and tv_cancel only closes the dialog.
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_wage_adjustment, null, false);
        dialog.setView(view);
        LinearLayout ll_3 = view.findViewById(R.id.ll_3);
        LinearLayout ll_6 = view.findViewById(R.id.ll_6);
        TextView tv_title1 = view.findViewById(R.id.tv_1);
        TextView tv_title2 = view.findViewById(R.id.tv_2);
        TextView tv_title3 = view.findViewById(R.id.tv_3);
        TextView tv_title4 = view.findViewById(R.id.tv_4);
        TextView tv_title5 = view.findViewById(R.id.tv_5);
        TextView tv_title6 = view.findViewById(R.id.tv_6);

        ll_3.setVisibility(showTeamCommission ? View.VISIBLE : View.GONE);
        // Same condition as the line above, written the other way round: both team-commission rows
        // are shown or hidden together.
        ll_6.setVisibility(!showTeamCommission ? View.GONE : View.VISIBLE);
        // Team commission getters are called only when those rows are visible, so they are not
        // read when showTeamCommission is false.
        if (showTeamCommission) {
            tv_title3.setText(HtmlUtils.getAmountB(bean.getThisMonth().getTeamCommission(), "%"));
            tv_title6.setText(HtmlUtils.getAmountP(bean.getAfterThisMonth().getTeamCommission(), "%"));
        }

        // getThisMonth and getAfterThisMonth are called without null checks, so both must be set
        // on the bean; the formatted text comes from the HtmlUtils helpers.
        tv_title1.setText(HtmlUtils.getAmountPrimary(bean.getThisMonth().getBasicWage()));
        tv_title2.setText(HtmlUtils.getAmountP(bean.getThisMonth().getPersonalCommission(), "%"));
        tv_title4.setText(HtmlUtils.getAmountBlack(bean.getAfterThisMonth().getBasicWage()));
        tv_title5.setText(HtmlUtils.getAmountB(bean.getAfterThisMonth().getPersonalCommission(), "%"));

        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());

        dialog.show();
        setBg(context, dialog, 0.9);
    }

    /**
     * 提示弹窗 ，报错神器
     *
     * @param context
     * @param tips     提示信息
     * @param status   提示状态
     * @param listener OnConfirmListener监听
     */
    public static AlertDialog showTipsErrorDialog(Context context, String tips, String status, OnConfirmListener listener) {
        // Blocking error notice: back and outside taps are disabled, so the bt_i_see button is the
        // only way to close it; the dialog is returned so code can close it too.
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        View view = LayoutInflater.from(context).inflate(R.layout.widget_dialog_tips2, null, false);
        dialog.setView(view);
        TextView tvTips = view.findViewById(R.id.tv_tips);
        // The view named tvStatus is the bt_i_see button itself, so a non-empty status becomes the
        // button label; null or empty keeps the layout's label.
        TextView tvStatus = view.findViewById(R.id.bt_i_see);
        if (!TextUtils.isEmpty(status)) {
            tvStatus.setText(status);
        }
        tvTips.setText(tips);
        view.findViewById(R.id.bt_i_see).setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
            }
            dialog.dismiss();

        });
        dialog.show();
        setBg(context, dialog, 0.7);
        return dialog;
    }

    /**
     * 提示更新版本弹窗
     *
     * @param context
     * @param listener OnDialogActionListener监听
     */
    public static AlertDialog showUpdateVersion(Context context, VersionBean versionBean, OnDialogActionListener listener) {
        // Blocking update prompt: it cannot be cancelled, and its confirm button does not dismiss
        // it, so it stays up until the caller dismisses the returned dialog.
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        View view = LayoutInflater.from(context).inflate(R.layout.widget_dialog_update_version, null, false);
        TextView tvTitle = view.findViewById(R.id.tv_dialog_title);
        final RecyclerView rv = view.findViewById(R.id.rv);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rv.setLayoutManager(layoutManager);
        // With a null versionBean the title and list keep their layout state; the RecyclerView
        // still gets its layout manager.
        if (versionBean != null) {
            tvTitle.setText("发现新版本 V" + versionBean.getAndriodSupplierVersion());
            // The remark field holds a JSON array, and the TypeToken keeps the element type, which
            // erasure would otherwise drop, so GsonUtil can build RemarkBean items instead of
            // generic maps.
            List<VersionBean.RemarkBean> list = GsonUtil.parseJsonToList(versionBean.getAndriodSupplierRemark(), new TypeToken<List<VersionBean.RemarkBean>>() {
            }.getType());
            // An empty or null parse result hides the release-notes list with GONE, so the dialog
            // shrinks to the title and button.
            if (!Utils.isEmptyList(list)) {
                rv.setAdapter(new CheckVersionAdapter(list));
            }else{
                rv.setVisibility(View.GONE);
            }
        }
        // setView is called after the view is filled and before show, which is all the dialog
        // needs.
        dialog.setView(view);
        view.findViewById(R.id.bt_confirm).setOnClickListener(v -> {
            // The listener is called without a null check, so callers must pass one; onCancel is
            // never called because this dialog has no cancel button.
            listener.onConfirm();
        });
        dialog.show();
        setBg(context, dialog, 0.7);
        return dialog;
    }

    /**
     * 显示置顶主图信息
     *
     * @param context：上下文
     * @param imageUrl：封面图链接
     * @param title：标题
     * @param message：副标题
     * @param buttonTxt：按键文本
     * @param listener：点击监听
     */
    public static void showTopHeadInfo(Context context, String imageUrl, String title, String message, String buttonTxt, OnGetResultListener listener) {
        // Image-and-text card with a single button: imageUrl is loaded into the head image, and
        // title, message and button label are set as plain text.
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_top_head, null, false);
        dialog.setView(view);
        TextView tvTitle = view.findViewById(R.id.tv_dialog_title);
        TextView tvMessage = view.findViewById(R.id.tv_content);
        TextView tvButton = view.findViewById(R.id.tv_cancel);

        NiceImageView ivHead = view.findViewById(R.id.iv_head);
        tvTitle.setText(title);
        tvMessage.setText(message);
        tvButton.setText(buttonTxt);
        GlideUtil.showWithUrl(imageUrl, ivHead);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            if (listener != null) {
                // The button reports an empty string through onGetSuccess, only to signal the tap,
                // and the dialog then closes whether or not a listener is set.
                listener.onGetSuccess("");
            }
            dialog.dismiss();
        });
        dialog.show();
        setBg(context, dialog, 0.7);
    }
}
