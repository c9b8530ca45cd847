/*
 * Runs a 60-second resend countdown on a TextView once started. Each one-second tick disables the
 * view, greys it and shows the seconds left. Finishing restores the primary colour, the plain
 * label and clickability.
 */
package com.qy.material.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.qy.material.R;

public class LoginCountTimer extends CountDownTimer {

    //按钮
    private TextView btn;
    private Context mContext;

    /**
     *  构造器，第一个参数：总时间，第二个参数：时间间隔。单位：毫秒
     * @param mContext 上下文
     * @param btn 按钮
     */
    public LoginCountTimer(Context mContext,  TextView btn) {
        super(60000, 1000);
        this.btn = btn;
        this.mContext = mContext;
    }

    /**
     * 每隔一个时间间隔调用一次
     * @param millisUntilFinished 剩余的毫秒数
     */
    @Override
    public void onTick(long millisUntilFinished) {
        btn.setEnabled(false); //设置按钮不可用
        btn.setTextColor(mContext.getResources().getColor(R.color.color_999));
        // Integer division truncates, so 59,400 ms left shows 59s.
        btn.setText("重新获取(" + millisUntilFinished / 1000 + "s)");
    }

    /**
     * 计时完成时，会调用这个方法
     */
    @Override
    public void onFinish() {
        btn.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        btn.setText("重新获取");
        btn.setEnabled(true);
    }
}
