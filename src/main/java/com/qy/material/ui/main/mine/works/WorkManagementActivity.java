/*
 * Shows a work-management screen with two text entries and a back bar, all looked up and given
 * this activity as click listener in init, so onClick works only after init has run. onClick
 * dispatches on the clicked view's id: the back bar finishes the activity, the examine entry
 * passes its own displayed text to goToPage, and the grounding entry starts
 * UpperLowerRacksActivity.
 */
package com.qy.material.ui.main.mine.works;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.qy.common.base.BaseActivity;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class WorkManagementActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Launches this screen with a plain explicit intent carrying no extras.
     */
    public static void startMe(Context context) {
        Intent intent = new Intent(context, WorkManagementActivity.class);
        context.startActivity(intent);
    }

    private TextView examine;
    private TextView grounding;
    private BackActionBar action_bar;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_management;
    }

    @Override
    protected void init() {
        setStatusBarColor(R.color.light_gray);
        examine = findViewById(R.id.tv_examine);
        grounding = findViewById(R.id.tv_grounding);
        action_bar = findViewById(R.id.action_bar);
        examine.setOnClickListener(this);
        grounding.setOnClickListener(this);
        action_bar.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.action_bar) {
            finish();
        } else if (id == R.id.tv_examine) {
            goToPage(examine.getText().toString());
        } else if (id == R.id.tv_grounding) {
            UpperLowerRacksActivity.startMe(this);
        }
    }
}
