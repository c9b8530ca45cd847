package com.qy.material.ui.main.mine.goods.mallmanagement;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.qy.material.base.BaseSimpleFragmentActivity;

/**
 * A batch operation on the goods list it was opened from (same filters in the extras): "批量上架"
 * and "批量下架" (MallManageBatchOnOffFragment), or printing/saving the goods' QR codes (any other
 * title, MallManageBatchPrintFragment).
 */
public class MallManageBatchActivity extends BaseSimpleFragmentActivity {

    public static void startMe(Context context, Bundle bundle) {
        Intent intent = new Intent(context, MallManageBatchActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        Bundle args = getIntent().getExtras() == null ? new Bundle() : new Bundle(getIntent().getExtras());
        String title = args.getString("title");
        Fragment fragment;
        if ("批量上架".equals(title) || "批量下架".equals(title)) {
            fragment = new MallManageBatchOnOffFragment().setTitle(title);
        } else {
            fragment = new MallManageBatchPrintFragment();
        }
        fragment.setArguments(args);
        switchFragment(fragment).commit();
    }
}
