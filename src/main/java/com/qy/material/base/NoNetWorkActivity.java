package com.qy.material.base;

import android.content.Context;
import android.content.Intent;

import com.qy.common.base.BackActivity;
import com.qy.common.util.NetworkUtil;
import com.qy.material.R;

/**
 * Shown while the device has no network. It closes itself once the network is back, and leads to
 * the page that explains how to check the settings.
 */
public class NoNetWorkActivity extends BackActivity {

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, NoNetWorkActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_no_network;
    }

    @Override
    protected void init() {
        super.init();
        findViewById(R.id.tv_check_network).setOnClickListener(v -> CheckNetWorkActivity.startMe(mContext));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (NetworkUtil.isNetworkAvailable(mContext)) {
            finish();
        }
    }
}
