/*
 * Success screen shown after the company form is submitted for a non-pupil account. Its single
 * button opens the main screen.
 */
package com.qy.material.ui.info;

import android.content.Context;
import android.content.Intent;

import butterknife.OnClick;

import com.qy.common.base.BaseActivity;
import com.qy.material.MainActivity;
import com.qy.material.R;

public class CompleteSuccessActivity extends BaseActivity {

    public static void startMe(Context activity) {
        Intent intent = new Intent(activity, CompleteSuccessActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Set before the layout is returned, so the base activity can use it while building the
        // window.
        isImmersive = true;
        return R.layout.activity_complete_success;
    }

    @Override
    protected void init() {

    }

    @OnClick(R.id.tv_go)
    public void onViewClicked() {
        MainActivity.startMe(mContext);
    }

    /**
     * Left empty so the back key does nothing; the button is the only way to leave.
     */
    @Override
    public void onBackPressed() {
        //restrict back
    }
}
