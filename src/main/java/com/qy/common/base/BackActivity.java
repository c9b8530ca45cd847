package com.qy.common.base;

import android.view.View;

import com.qy.common.R;

/**
 * Activity with a title bar whose left title (R.id.iv_left) goes back.
 */
public abstract class BackActivity extends BaseActivity {

    @Override
    protected void init() {
        View back = findViewById(R.id.iv_left);
        if (back != null) {
            back.setOnClickListener(v -> onBack());
        }
    }

    protected void onBack() {
        finish();
    }
}
