/*
 * Shows a static face-recognition rules page; its only behaviour is closing the screen from the
 * left title icon.
 */
package com.qy.material.ui.main.index.clockinnew;

import android.content.Context;
import android.content.Intent;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.qy.common.base.BaseActivity;
import com.qy.material.R;

/**
 * 人脸识别规则
 */
public class FaceManageRuleActivity extends BaseActivity {


    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_facemanage_rule;
    }

    @Override
    protected void init() {
        // iv_left is looked up directly rather than bound, because finish is its only action.
        findViewById(R.id.iv_left).setOnClickListener(v -> finish());
    }



    public static void startMe(Context context) {
        context.startActivity(new Intent(context, FaceManageRuleActivity.class));
    }

}
