/*
 * Reads through NotificationManagerCompat whether the app may post notifications and shows this as
 * a label; tapping the label opens the system page where the user can change it.
 */
package com.qy.material.ui.main.setting;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import com.qy.common.base.BackActivity;
import com.qy.material.R;

import butterknife.BindView;

/**
 * 消息通知: whether the system lets the app show notifications; a tap opens the app's
 * notification settings. The state is read again on every return.
 */
public class MsgSettingActivity extends BackActivity {

    @BindView(R.id.tv_msg_setting)
    TextView tvMsgSetting;

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, MsgSettingActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg_setting;
    }

    @Override
    protected void init() {
        super.init();
        tvMsgSetting.setOnClickListener(v -> openNotificationSettings());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shows 已开启 when notifications are allowed, otherwise 去开启 as a prompt to tap.
        tvMsgSetting.setText(NotificationManagerCompat.from(mContext).areNotificationsEnabled() ? "已开启" : "去开启");
    }

    private void openNotificationSettings() {
        Intent intent;
        // Android 8.0 and later have a page just for the app's notifications, picked by the
        // package extra. Older versions fall back to the app details page, addressed by a package:
        // URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName()));
        }
        startActivity(intent);
    }
}
