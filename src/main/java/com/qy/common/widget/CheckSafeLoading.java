/*
 * Shows a centred, modal loading dialog with an animated GIF and an optional caption, all built in
 * the constructor so callers only construct it and call show(). The caption row is hidden when no
 * text is given. The back key closes the dialog only when the dismiss flag allows it. show() does
 * nothing once the hosting Activity is finishing.
 */
package com.qy.common.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.qy.common.R;
import com.qy.common.util.GlideUtil;

public class CheckSafeLoading extends Dialog {

    private String mTitle;

    /**
     * Checked by onBackPressed; the one- and two-argument constructors pass true, so only the
     * three- and four-argument forms can make the dialog ignore the back key.
     */
    private boolean isCanDismiss;
    private Context context;

    public CheckSafeLoading(Context context) {
        this(context, "", 0, true);
    }

    public CheckSafeLoading(Context context, String title) {
        this(context, title, 0, true);
    }

    public CheckSafeLoading(Context context, String title, boolean isCanDismiss) {
        this(context, title, 0, isCanDismiss);
    }

    public CheckSafeLoading(Context context, String msg, int theme, boolean isCanDismiss) {
        // A theme of 0 means the default Loading style is used.
        super(context, theme != 0 ? theme : R.style.Loading);
        this.mTitle = msg;
        this.isCanDismiss = isCanDismiss;
        this.context = context;
        setContentView(R.layout.item_check_safe_loading);

        TextView title = findViewById(R.id.title);
        if (!TextUtils.isEmpty(mTitle)) {
            title.setText(mTitle);
            title.setVisibility(View.VISIBLE);
        } else {
            title.setVisibility(View.GONE);
        }
        ImageView ivImg = findViewById(R.id.iv_image);
        GlideUtil.showGifWithRes(R.drawable.icon_check_safe, ivImg);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }


    @Override
    public void onBackPressed() {
        if (isCanDismiss)
            dismiss();
    }

    @Override
    public void show() {
        // The context must be an Activity, or this cast throws ClassCastException.
        if (!((Activity) context).isFinishing()) {
            super.show();
        }
    }

}
