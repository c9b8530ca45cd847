/*
 * Personal settings page with two switches for personalised content and personalised ads, plus a
 * row that opens the system settings page. Turning a switch on only shows it open. Turning it off
 * shows it closed at once and opens a confirm dialog, and choosing cancel sets it back to open.
 * The switch positions are not stored or sent anywhere in this code; they live only in the views.
 */
package com.qy.material.ui.main.setting;

import android.content.Context;
import android.content.Intent;

import butterknife.BindView;

import com.qy.common.base.BackActivity;
import com.qy.common.util.PermissionPageManagement;
import com.qy.material.R;
import com.qy.material.listener.OnDialogActionListener;
import com.qy.material.util.DialogHelper;
import com.qy.rice_mall.widget.SwitchView;

/**
 * 个性化设置
 */
public class PrivateSettingActivity extends BackActivity {
    @BindView(R.id.sv1)
    SwitchView sv1;
    @BindView(R.id.sv2)
    SwitchView sv2;

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, PrivateSettingActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_private_setting;
    }

    @Override
    protected void init() {
        super.init();

        // PermissionPageManagement is given this activity as the context for opening the settings
        // page.
        findViewById(R.id.ll_go_sys_setting).setOnClickListener(v -> {
            PermissionPageManagement.goIntentSetting(this);
        });

        sv1.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                // Switching on needs no confirmation, so the new state is applied directly.
                view.setOpened(true);
            }

            @Override
            public void toggleToOff(SwitchView view) {
                // Closed before the dialog appears, so the switch already shows the new state
                // while the user decides.
                view.setOpened(false);
                DialogHelper.showConfirmDialog(mContext, "关闭后将无法看到个性化推荐内容！", "确定", "取消", new OnDialogActionListener() {
                    @Override
                    public void onConfirm() {
                    }

                    @Override
                    public void onCancel() {
                        // Cancel reverts the first switch to open; confirm does nothing, so the
                        // switch stays closed.
                        sv1.setOpened(true);
                    }
                });
            }
        });
        sv2.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                view.setOpened(true);
            }

            @Override
            public void toggleToOff(SwitchView view) {
                // Same flow as the first switch, but with the message about personalised ads.
                view.setOpened(false);
                DialogHelper.showConfirmDialog(mContext, "关闭后将无法看到个性化推荐广告！", "确定", "取消", new OnDialogActionListener() {
                    @Override
                    public void onConfirm() {
                    }

                    @Override
                    public void onCancel() {
                        // Cancel reopens the second switch; confirm leaves it closed.
                        sv2.setOpened(true);
                    }
                });
            }
        });
    }
}
