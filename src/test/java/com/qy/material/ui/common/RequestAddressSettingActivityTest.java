package com.qy.material.ui.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.qy.common.util.SpUtil;
import com.qy.material.R;
import com.qy.material.testing.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The hidden server-address screen (login / Mine): after the warning, host and port are both needed, then saved as the custom address. */
@RunWith(RobolectricTestRunner.class)
public class RequestAddressSettingActivityTest {

    @Test
    public void savesHostAndPortOnlyWhenBothAreGiven() throws Exception {
        StandIn.start();
        String standIn = SpUtil.getValue("customAddress");
        RequestAddressSettingActivity screen = Robolectric.buildActivity(RequestAddressSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RequestAddressSettingActivity.class)).setup().get();
        ((EditText) screen.findViewById(R.id.et_ip)).setText("test-server.example");
        saveAndConfirm(screen);
        assertEquals(standIn, SpUtil.getValue("customAddress"));

        ((EditText) screen.findViewById(R.id.et_port)).setText("9900");
        saveAndConfirm(screen);
        assertEquals("http://test-server.example:9900", SpUtil.getValue("customAddress"));
        assertEquals("app将重启以生效配置", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString());
        // back to the stand-in (the app restarts 2 s later; the looper is not run that far)
        StandIn.pointAt(standIn);
    }

    private static void saveAndConfirm(RequestAddressSettingActivity screen) {
        tap(screen.findViewById(R.id.bt_save));
        Dialog warning = ShadowDialog.getLatestDialog();
        assertEquals("该功能为内测功能,请勿擅自使用", ((TextView) warning.findViewById(R.id.tv_dialog_title)).getText().toString());
        tap(warning.findViewById(R.id.bt_confirm));
    }

    private static void tap(View v) {
        StandIn.letTapsThrough();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
