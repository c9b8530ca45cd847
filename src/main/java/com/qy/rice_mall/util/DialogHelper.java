/*
 * Builds AlertDialogs from custom layouts: two confirm dialogs, a text-input dialog and two tips
 * dialogs. Each method inflates its layout, binds texts and button clicks that call the listener
 * and dismiss, shows the dialog, then calls setBg. setBg clears the window background and sets the
 * dialog width to a fraction of the screen width: 0.8 by default, 0.7 for the tips dialogs.
 * Dialogs are shown as soon as they are built and are not returned, so callers cannot dismiss them
 * from outside.
 */
package com.qy.rice_mall.util;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.rice_mall.R;
import com.qy.rice_mall.listener.OnDialogActionListener;
import com.qy.rice_mall.listener.OnGetResultListener;

public class DialogHelper {


    /**
     * Variant with caller-chosen button labels and an optional body text; the left button reports
     * onCancel before closing.
     */
    public static void showConfirmDialog2(Context context, String title, String content, String leftText, String rightText, OnDialogActionListener listener) {
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        View dialogView = LayoutInflater.from(context).inflate(R.layout.widget_dialog_confirm2, null, false);
        alertDialog.setView(dialogView);
        TextView tvTitle = dialogView.findViewById(R.id.tv_dialog_title);
        TextView tvContent = dialogView.findViewById(R.id.tv_dialog_content);
        tvTitle.setText(title);
        tvContent.setText(content);
        // A null or empty body is hidden with GONE, so the title sits alone without a blank gap.
        tvContent.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        MyTextView leftButton = dialogView.findViewById(R.id.bt_cancel);
        MyTextView rightButton = dialogView.findViewById(R.id.bt_confirm);
        leftButton.setText(leftText);
        rightButton.setText(rightText);
        // Cancel always dismisses, whether or not a listener was given.
        dialogView.findViewById(R.id.bt_cancel).setOnClickListener(view -> {
            if (listener != null) {
                listener.onCancel();
            }
            alertDialog.dismiss();
        });
        dialogView.findViewById(R.id.bt_confirm).setOnClickListener(view -> {
            if (listener != null) {
                listener.onConfirm();
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
        setBg(context, alertDialog);
    }

    /**
     * Simpler confirm dialog with only a title; cancel closes it without notifying anyone.
     */
    public static void showConfirmDialog(Context context, String title, OnConfirmListener listener) {
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        View dialogView = LayoutInflater.from(context).inflate(R.layout.widget_dialog_confirm, null, false);
        alertDialog.setView(dialogView);
        TextView tvTitle = dialogView.findViewById(R.id.tv_dialog_title);
        tvTitle.setText(title);
        dialogView.findViewById(R.id.bt_cancel).setOnClickListener(view -> {
            alertDialog.dismiss();
        });
        dialogView.findViewById(R.id.bt_confirm).setOnClickListener(view -> {
            if (listener != null) {
                listener.onConfirm();
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
        setBg(context, alertDialog);
    }

    /**
     * Text-input dialog: the field is prefilled with content, shows hint when empty, and uses the
     * given inputType constant, such as number or password.
     */
    public static void showEditDialog(Context context, String title, String hint, String content, int inputType, OnGetResultListener listener) {
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        View dialogView = LayoutInflater.from(context).inflate(R.layout.widget_dialog_edit, null, false);
        alertDialog.setView(dialogView);
        TextView tvTitle = dialogView.findViewById(R.id.tv_dialog_title);
        tvTitle.setText(title);
        EditText etName = dialogView.findViewById(R.id.et_name);
        etName.setHint(hint);
        etName.setText(content);
        etName.setInputType(inputType);
        // These button ids come from the common module's resources, unlike the ids used in the
        // other dialogs.
        dialogView.findViewById(com.qy.common.R.id.tv_cancel).setOnClickListener(view -> {
            alertDialog.dismiss();
        });
        dialogView.findViewById(com.qy.common.R.id.tv_confirm).setOnClickListener(view -> {
            String body = etName.getText().toString();
            // Empty input shows a toast and keeps the dialog open; whitespace-only input is not
            // empty and is passed on as is.
            if (body.isEmpty()) {
                ToastUtil.showShortToast("请先输入后再提交");
                return;
            }
            if (listener != null) {
                listener.onGetSuccess(body);
            }
            alertDialog.dismiss();

        });
        alertDialog.show();
        setBg(context, alertDialog);
    }

    /**
     * Tips dialog with a message, an optional status line and an image from resID; its single
     * button calls the listener and always dismisses.
     */
    public static void showTipsDialog(Context context, String content, String tips1, int resID, OnConfirmListener listener) {
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        View dialogView = LayoutInflater.from(context).inflate(R.layout.widget_dialog_tips, null, false);
        alertDialog.setView(dialogView);
        TextView tvContent = dialogView.findViewById(R.id.tv_tips);
        TextView tvTips1 = dialogView.findViewById(R.id.tv_status);
        ImageView iv = dialogView.findViewById(R.id.iv_tips);
        tvContent.setText(content);
        if (!TextUtils.isEmpty(tips1)) {
            tvTips1.setText(tips1);
        } else {
            // INVISIBLE, unlike GONE, keeps the status line's space, so the layout does not shift
            // when it is absent.
            tvTips1.setVisibility(View.INVISIBLE);
        }
        iv.setImageResource(resID);
        dialogView.findViewById(R.id.bt_i_see).setOnClickListener(view -> {
            if (listener != null) {
                listener.onConfirm();
            }
            alertDialog.dismiss();
        });
        alertDialog.show();
        // Narrower than the default: 70% of screen width.
        setBg(context, alertDialog, 0.7);
    }

    /**
     * Same as showTipsDialog but with a layout that has no image set from code.
     */
    public static void showTipsGoldDialog(Context context, String content, String tips1, OnConfirmListener listener) {
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        View dialogView = LayoutInflater.from(context).inflate(R.layout.widget_dialog_tips_gold, null, false);
        alertDialog.setView(dialogView);
        TextView tvContent = dialogView.findViewById(R.id.tv_tips);
        TextView tvTips1 = dialogView.findViewById(R.id.tv_status);
        tvContent.setText(content);
        if (!TextUtils.isEmpty(tips1)) {
            tvTips1.setText(tips1);
        } else {
            tvTips1.setVisibility(View.INVISIBLE);
        }
        dialogView.findViewById(R.id.bt_i_see).setOnClickListener(view -> {
            if (listener != null) {
                listener.onConfirm();
            }
            alertDialog.dismiss();
        });
        alertDialog.show();
        setBg(context, alertDialog, 0.7);
    }


    /**
     * Gives the window a transparent background so only the inflated layout's own background
     * shows, and sets its width to 80% of the screen.
     */
    public static void setBg(Context context, AlertDialog alertDialog) {
        Window window = alertDialog.getWindow();
        if (null != window) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            int width = Utils.getScreenWidth(context);
            // The cast truncates: a 1080-pixel screen gives 864, and a 1081-pixel screen gives
            // 864.8, truncated to 864.
            layoutParams.width = (int) (width * 0.8);
            alertDialog.getWindow().setAttributes(layoutParams);
        }
    }

    /**
     * Same as the default setBg but with a caller-given fraction; for example, w = 0.7 on a
     * 1080-pixel screen gives 756 pixels.
     */
    public static void setBg(Context context, AlertDialog alertDialog, double w) {
        Window window = alertDialog.getWindow();
        if (null != window) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            int width = Utils.getScreenWidth(context);
            layoutParams.width = (int) (width * w);
            alertDialog.getWindow().setAttributes(layoutParams);
        }
    }
}
