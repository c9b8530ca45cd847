/*
 * Shows the room detail layout; it is set directly in onCreate and also returned from getLayoutId.
 */
package com.qy.material.ui.index.budget;

import android.os.Bundle;

import com.qy.common.base.BackActivity;
import com.qy.material.R;

public class BudgetRoomDetailActivity extends BackActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_budget_room_detail);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_budget_room_detail;
    }
}
