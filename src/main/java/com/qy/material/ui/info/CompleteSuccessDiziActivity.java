/*
 * Success screen for a pupil account, opened after the company form is submitted. It greets the
 * person by the name passed in and offers one button to the main screen. The back key is disabled.
 */
package com.qy.material.ui.info;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BaseActivity;
import com.qy.material.MainActivity;
import com.qy.material.R;

public class CompleteSuccessDiziActivity extends BaseActivity {

    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_go)
    TextView mTvGo;

    private String mName;

    /**
     * The name comes from the form's "legalPerson" value, and type carries the isPupil flag.
     */
    public static void startMe(Context activity, String type, String name) {
        Intent intent = new Intent(activity, CompleteSuccessDiziActivity.class);
        intent.putExtra("isPupil", type);
        intent.putExtra("name", name);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // The name is read before the layout is inflated, so it is ready when init fills the
        // greeting.
        mName = getIntent().getStringExtra("name");
        return R.layout.activity_complete_success_dizi;
    }

    @Override
    protected void init() {
        setStatusBarBlack();
        // Builds a greeting such as "Hi  Wang ," for the name Wang; a null name shows up as the
        // text "null".
        mTvName.setText("Hi  " + mName + " ,");
    }

    @OnClick(R.id.tv_go)
    public void onViewClicked() {
        MainActivity.startMe(mContext);
    }

    /**
     * Left empty, so back does nothing and the user has to leave through the go button.
     */
    @Override
    public void onBackPressed() {
        //restrict back
    }
}
