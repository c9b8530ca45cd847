/*
 * Shows a centred, modal loading dialog whose image background runs as a frame animation, with an
 * optional caption, all set up in the constructor. The back key always closes it, and show() does
 * nothing once the hosting Activity is finishing. The context must be an Activity for that check.
 */
package com.qy.common.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.qy.common.R;

public class LoadingDialog extends Dialog {

    private String mTitle;
    private Context context;

    public LoadingDialog(Context context) {
        this(context, "", 0);
    }

    public LoadingDialog(Context context, String msg) {
        this(context, msg, 0);
    }

    public LoadingDialog(Context context, String msg, int theme) {
        super(context, theme != 0 ? theme : R.style.Loading);
        this.mTitle = msg;
        this.context = context;
        setContentView(R.layout.item_loading_dialog);

        // With no message, the layout's own title text is left as it is.
        if (!TextUtils.isEmpty(mTitle)) {
            TextView title = findViewById(R.id.title);
            title.setText(mTitle);
        }
        ImageView ivImg = findViewById(R.id.iv_image);
        // The layout must give iv_image an AnimationDrawable background, or this cast fails. The
        // animation starts here, before the dialog is shown.
        AnimationDrawable ad = (AnimationDrawable) ivImg.getBackground();
        ad.start();
        Window window =getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }


    @Override
    public void onBackPressed() {
        dismiss();
    }

    @Override
    public void show() {
        if (!((Activity) context).isFinishing()) {
            super.show();
        }
    }

}
