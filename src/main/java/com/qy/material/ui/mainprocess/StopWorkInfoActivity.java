/*
 * Shows why work on one home has stopped. The static starters put a "homeId" and an optional
 * "flag" extra into the intent, and getLayoutId reads them back into fields. init points the title
 * click at back handling and calls getDetail, which fetches the stop page content for that home id
 * and writes the stop reason into the tips text. When the flag is true, both back paths reopen the
 * main process screen for the same home id and finish this one.
 */
package com.qy.material.ui.mainprocess;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.StopWorkEchoBean;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;

public class StopWorkInfoActivity extends BackActivity {

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.tv_tips)
    TextView mTvTips;

    private String mHomeId;
    private boolean backToMainProcess;

    /**
     * Puts no "flag" extra, so getLayoutId reads the default false and back navigation keeps the
     * base behaviour.
     */
    public static void startMe(Context mContext, String homeId) {
        Intent intent = new Intent(mContext, StopWorkInfoActivity.class);
        intent.putExtra("homeId", homeId);
        mContext.startActivity(intent);
    }

    /**
     * backToMp is stored under "flag"; true makes both back paths reopen MainProcessActivity for
     * homeId instead of just closing.
     */
    public static void startMe(Context mContext, String homeId, boolean backToMp) {
        Intent intent = new Intent(mContext, StopWorkInfoActivity.class);
        intent.putExtra("homeId", homeId);
        intent.putExtra("flag", backToMp);
        mContext.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        // Routing the title click through onBackPressed applies the same flag check as the system
        // back key.
        mActionBar.getTvTiTle().setOnClickListener(v -> onBackPressed());
        mActionBar.setSecondTitle("");
        RxBusUtil.register(this);
        getDetail();
    }

    private void getDetail() {
        // Uses the mHomeId read in getLayoutId; of the returned bean only the stop reason is
        // displayed.
        getLifeObservable(ApiUtil.getApi().stopPageContent(mHomeId))
                .subscribe(new BaseObserver<StopWorkEchoBean>(mContext) {
                    @Override
                    public void receiveResult(StopWorkEchoBean stopWorkEchoBean) {
                        mTvTips.setText(stopWorkEchoBean.getStopReason());
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        isImmersive = true;
        // The extras are read here, and the fields are what getDetail and the back handlers use.
        mHomeId = getIntent().getStringExtra("homeId");
        backToMainProcess = getIntent().getBooleanExtra("flag", false);
        return R.layout.activity_stop_work_info;
    }

    @Override
    protected void onBack() {
        // Same check as in onBackPressed, so both back routes agree; finish after starting the
        // main process screen removes this screen from the stack.
        if (backToMainProcess) {
            MainProcessActivity.startMe(mContext, mHomeId);
            finish();
            return;
        }
        super.onBack();
    }

    @Override
    public void onBackPressed() {
        if (backToMainProcess) {
            MainProcessActivity.startMe(mContext, mHomeId);
            finish();
            return;
        }
        super.onBackPressed();
    }
}
