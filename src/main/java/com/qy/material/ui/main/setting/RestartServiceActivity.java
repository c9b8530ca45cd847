/*
 * Screen that shows a server-supplied agreement page for a given type and then offers a restart
 * action. startMe puts the type and title in the intent, and the type read from it is sent to
 * queryCompanyAgreementByPlace by getData. The restart button starts disabled, and after the page
 * URL arrives it is handed to a RestartCountTimer. A successful resetting call clears the values
 * stored through SpUtil and opens the firm login screen.
 */
package com.qy.material.ui.main.setting;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.SpUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.ui.firm_login.FirmPwdLoginActivity;
import com.qy.material.widget.BackActionBar;
import com.qy.material.widget.RestartCountTimer;

public class RestartServiceActivity extends BackActivity {

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.bt_restart)
    Button mBtRestart;
    /**
     * The type string from the intent, sent as is with the agreement query.
     */
    private String mType;

    public static void startMe(Context context, String type, String title) {
        Intent intent = new Intent(context, RestartServiceActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Reads the extra that startMe put under "type"; it stays null if the intent lacks it.
        mType = getIntent().getStringExtra("type");
        return R.layout.activity_restart_service;
    }

    @Override
    protected void init() {
        super.init();
        mActionBar.setTitle(getIntent().getStringExtra("title"));
        // Disabled at start; in this code only the RestartCountTimer created in getData receives
        // the button afterwards.
        mBtRestart.setEnabled(false);
        // A plain WebChromeClient is set on the web view before any URL is loaded.
        mWebView.setWebChromeClient(new WebChromeClient());
        getData();
    }

    private void getData() {
        getLifeObservable(ApiUtil.getApi().queryCompanyAgreementByPlace(mType)).subscribe(new BaseObserver<String>(mContext) {
            @Override
            public void receiveResult(String url) {
                // The page is loaded from the URL the server returned, and only then is the timer
                // created and started.
                mWebView.loadUrl(url);
                RestartCountTimer timer = new RestartCountTimer(mContext, mBtRestart);
                timer.start();
            }
        });
    }

    @OnClick(R.id.bt_restart)
    public void onClick(View v) {
        // The stored values are cleared only after the server call succeeds; on failure the user
        // stays on this screen.
        getLifeObservable(ApiUtil.getApi().resetting()).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object bean) {
                // Clears the values stored through SpUtil before the login screen opens, the same
                // steps SettingActivity takes on logout.
                SpUtil.clearSP();
                FirmPwdLoginActivity.startMe(mContext);
            }
        });
    }
}
