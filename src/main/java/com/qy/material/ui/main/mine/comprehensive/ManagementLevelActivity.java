/*
 * Menu screen for management levels with two entries. The assessment entry opens
 * LevelAppraisalTemplateActivity and the list entry opens LevelListActivity.
 */
package com.qy.material.ui.main.mine.comprehensive;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BaseActivity;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class ManagementLevelActivity extends BaseActivity {

    @BindView(R.id.backbar)
    BackActionBar backbar;
    @BindView(R.id.tv_assessment)
    MyTextView tvAssessment;
    @BindView(R.id.tv_list)
    MyTextView tvList;

    public static void startMe(Context mContext) {
        mContext.startActivity(new Intent(mContext, ManagementLevelActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_management_level2;
    }

    @Override
    protected void init() {
        setStatusBarColor(R.color.light_gray);
        // Only the title text of the back bar closes the screen, not the whole bar.
        backbar.getTvTiTle().setOnClickListener(v -> finish());
    }

    @OnClick({R.id.tv_assessment, R.id.tv_list})
    public void onClick(View view) {
        // Only the two bound ids reach this method; any other id falls through with no action.
        switch (view.getId()) {
            case R.id.tv_assessment:
                LevelAppraisalTemplateActivity.startMe(mContext);
                break;
            case R.id.tv_list:
                LevelListActivity.startMe(mContext);
                break;
        }
    }
}
