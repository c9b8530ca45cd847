/*
 * Shows the app's version and links to two agreement pages. Tapping the action-bar title closes
 * the screen, and each agreement row launches RestartServiceActivity with its own
 * PrivacyAgreementType and page title.
 */
package com.qy.material.ui.main.setting;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.qy.common.base.BackActivity;
import com.qy.material.R;
import com.qy.material.listener.PrivacyAgreementType;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;

/**
 * 关于我们: the app's version, and the company's privacy policy and permission statement (the
 * agreements the server keeps, shown by RestartServiceActivity).
 */
public class AboutUsActivity extends BackActivity {

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, AboutUsActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void init() {
        super.init();
        BackActionBar backBar = findViewById(R.id.backbar);
        backBar.setTitle("关于我们");
        backBar.getTvTiTle().setOnClickListener(v -> finish());
        TextView tvVersion = findViewById(R.id.tv_version);
        // The version name from Utils gets a "V" prefix, so a version name of 1.2.0 shows as
        // V1.2.0.
        tvVersion.setText("V" + Utils.getVersionName(this));
        // Both rows open the same screen and differ only in agreement type and title, so another
        // agreement needs only another row with its own type.
        findViewById(R.id.tv_privacy).setOnClickListener(v ->
                RestartServiceActivity.startMe(mContext, PrivacyAgreementType.PRIVACY, "隐私政策"));
        findViewById(R.id.tv_permission).setOnClickListener(v ->
                RestartServiceActivity.startMe(mContext, PrivacyAgreementType.APPLY_PERMISSION, "应用权限说明"));
    }
}
