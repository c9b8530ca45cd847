package com.qy.material.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.Button;

import com.qy.material.R;

/**
 * Keeps the restart button disabled for 10 s while the agreement is read, counting the seconds
 * down on it, then enables it with its own text again.
 */
public class RestartCountTimer extends CountDownTimer {

    private final Context mContext;
    private final Button btn;
    private final CharSequence text;

    public RestartCountTimer(Context context, Button btn) {
        super(10000, 1000);
        this.mContext = context;
        this.btn = btn;
        this.text = btn.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        btn.setEnabled(false);
        btn.setTextColor(mContext.getResources().getColor(R.color.color_999));
        btn.setText(text + "(" + (millisUntilFinished / 1000 + 1) + "s)");
    }

    @Override
    public void onFinish() {
        btn.setText(text);
        btn.setTextColor(mContext.getResources().getColor(R.color.color_white));
        btn.setEnabled(true);
    }
}
