/*
 * Shows the unpaid-status screen for the home id passed in the launching intent. It reads the id
 * and the "flag" extra when the layout is requested, then fetches the unpaid info in init and
 * shows the upload text only when the response's isShow value is non-zero. Back handling depends
 * on the flag: when it is set, back opens MainProcessActivity for the same home and closes this
 * screen. The screen registers with RxBusUtil in init and unregisters in onDestroy.
 */
package com.qy.material.ui.mainprocess.design;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.NotPayInfoBean;
import com.qy.material.ui.mainprocess.MainProcessActivity;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;

public class NotPayInfoActivity extends BackActivity {

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.tv_up_load)
    TextView mTvUpload;

    private String mHomeId;
    private NotPayInfoBean mData;
    /**
     * Taken from the "flag" extra. It is false when the extra is absent, as with the two-argument
     * startMe.
     */
    private boolean backToMainProcess;

    public static void startMe(Context context, String mid) {
        Intent intent = new Intent(context, NotPayInfoActivity.class);
        intent.putExtra("homeId", mid);
        context.startActivity(intent);
    }

    public static void startMe(Context context, String mid, boolean isBack) {
        Intent intent = new Intent(context, NotPayInfoActivity.class);
        intent.putExtra("homeId", mid);
        intent.putExtra("flag", isBack);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        // Tapping the action bar title goes through the same back logic as the system back button.
        mActionBar.getTvTiTle().setOnClickListener(v -> onBackPressed());
        mActionBar.setSecondTitle("");
        RxBusUtil.register(this);

        getDetail();
    }

    private void getDetail() {
        getLifeObservable(ApiUtil.getApi().getNoPayInfo(mHomeId))
                .subscribe(new BaseObserver<NotPayInfoBean>(mContext) {
                    @Override
                    public void receiveResult(NotPayInfoBean data) {
                        mData = data;
                        // An isShow of 0 hides the upload text, and any other value shows it.
                        mTvUpload.setVisibility(mData.isShow() == 0 ? View.GONE : View.VISIBLE);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }

    @Override
    protected int getLayoutId() {
        mHomeId = getIntent().getStringExtra("homeId");
        backToMainProcess = getIntent().getBooleanExtra("flag", false);
        return R.layout.activity_not_pay_info;
    }

    @OnClick(R.id.tv_up_load)
    public void onViewClicked(View v) {
        getJumpType();
    }

    @Override
    public void onBackPressed() {
        // With the flag set, the main process screen for this home id is started before this one
        // finishes, instead of returning to whatever screen opened it.
        if (backToMainProcess) {
            MainProcessActivity.startMe(mContext, mHomeId);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    private void getJumpType() {
    }
}
