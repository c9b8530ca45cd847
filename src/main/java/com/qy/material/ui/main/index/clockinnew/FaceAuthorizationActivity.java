/*
 * Asks the user to accept a biometric service agreement before face capture starts. Tapping the
 * agreement row toggles the selected state of a check view. The save button checks that state,
 * then starts liveness detection and closes this page. The tips text opens the rules page.
 */
package com.qy.material.ui.main.index.clockinnew;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BackActivity;
import com.qy.common.util.ToastUtil;
import com.qy.material.R;
import com.qy.material.util.UiHelper;

/**
 * 人脸授权页面
 */

public class FaceAuthorizationActivity extends BackActivity {
    @Override
    protected int getLayoutId() {
        isImmersive = true;
        return R.layout.activity_face_authorization;
    }

    public static void startMe(Context context) {
        Intent intent = new Intent(context, FaceAuthorizationActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.tv_agreement)
    TextView mTvAgreement;
    @BindView(R.id.view_checked)
    View viewChecked;

    @Override
    protected void init() {
        super.init();

        initView();
    }

    private void initView() {
        UiHelper.setFaceAgreement(mContext, mTvAgreement);

    }



    @OnClick({R.id.bt_save,R.id.tv_tips1, R.id.ll_agreement})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_save:
                // The agreement's acceptance is stored only as the check view's selected state,
                // which the ll_agreement branch toggles. Until it is selected, save just shows a
                // toast.
                if(!viewChecked.isSelected()){
                    ToastUtil.showShortToast("请阅读并同意《装修密码生物识别服务规则》");
                    return;
                }

                FaceLivenessExpActivity.startMe(mContext);

                // finish runs after the liveness screen is started, so going back from it skips
                // this page.
                finish();

                break;
            case R.id.tv_tips1:
                FaceManageRuleActivity.startMe(mContext);
                break;
            case R.id.ll_agreement:
                // Each tap flips the state, so two taps leave the agreement unaccepted again.
                viewChecked.setSelected(!viewChecked.isSelected());
                break;
        }
    }


}
