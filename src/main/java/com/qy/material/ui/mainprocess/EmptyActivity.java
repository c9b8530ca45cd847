/*
 * Placeholder screen that shows a title in the action bar and a tip line. Both come from the
 * "title" and "tips" extras of the launching intent. startMe copies the caller's bundle into the
 * intent, so callers must supply those two keys, and a missing key yields null for that view.
 */
package com.qy.material.ui.mainprocess;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.qy.common.base.BackActivity;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.SelfAdaptionImageView;

/**
 * 空
 */

public class EmptyActivity extends BackActivity {
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.iv_empty)
    SelfAdaptionImageView mIvEmpty;
    @BindView(R.id.tv_tips)
    TextView mTvTips;

    public static void startMe(Context context, Bundle bundle) {
        context.startActivity(new Intent(context, EmptyActivity.class).putExtras(bundle));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_empty;
    }

    @Override
    protected void init() {
        super.init();
        String title = getIntent().getStringExtra("title");
        mActionBar.setTitle(title);
        String tips = getIntent().getStringExtra("tips");
        mTvTips.setText(tips);
    }


}
