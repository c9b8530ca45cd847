/*
 * Payment confirmation screen whose exits lead to MainActivity: the home link, the title text and
 * the back button each start it, while the see-order link is bound but does nothing.
 */
package com.qy.material.ui.main;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BaseActivity;
import com.qy.material.MainActivity;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class PaySuccessActivity extends BaseActivity {


    public static void startMe(Context context) {
        Intent intent = new Intent(context, PaySuccessActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.tv_tips1)
    TextView mTvTips1;
    @BindView(R.id.tv_tips2)
    TextView mTvTips2;
    @BindView(R.id.tv_home)
    TextView mTvHome;
    @BindView(R.id.tv_see_order)
    TextView mTvSeeOrder;

    @Override
    protected void init() {
        // Taps on the title go through onBackPressed, so they share its navigation.
        mActionBar.getTvTiTle().setOnClickListener((view) -> onBackPressed());
    }

    @OnClick({R.id.tv_home, R.id.tv_see_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_home:
                MainActivity.startMe(mContext);
                break;
            case R.id.tv_see_order:
                break;
        }
    }

    /**
     * super is not called, so back does not finish this activity by default; it starts
     * MainActivity instead.
     */
    @Override
    public void onBackPressed() {
        MainActivity.startMe(mContext);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_success;
    }
}
