package com.qy.material.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.qy.common.api.ApiService;
import com.qy.common.util.SpUtil;
import com.qy.material.MainActivity;
import com.qy.material.R;
import com.qy.material.SplashActivityTest;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.firm_login.FirmPwdLoginActivity;
import com.qy.material.ui.main.mine.ServerLog;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/**
 * The hidden server-address screen, from the login's 5 taps: host and port are both needed; once saved the app closes
 * after 2 s, and the next start asks the new server (the old one no longer answers).
 */
@RunWith(RobolectricTestRunner.class)
public class RequestAddressSettingActivityTest {
    private String standIn;
    private Object client;   // the ApiService the JVM had (later tests keep using it)

    @Test
    public void afterTheRestartTheAppAsksTheNewAddress() throws Exception {
        StandIn.start();
        standIn = SpUtil.getValue("customAddress");
        int gone;
        try (ServerSocket s = new ServerSocket(0)) {
            gone = s.getLocalPort();
        }
        StandIn.pointAt("http://localhost:" + gone);   // an earlier test server that is gone
        client = instance().get(null);
        newProcess();
        SpUtil.putValue(SpUtil.HAS_LAUNCH, true);
        SplashActivityTest.launch();
        FirmPwdLoginActivity login = StandIn.next(FirmPwdLoginActivity.class);
        for (int i = 0; i < 5; i++) {
            login.findViewById(R.id.img_change).performClick();
        }
        RequestAddressSettingActivity screen = StandIn.next(RequestAddressSettingActivity.class);

        ((EditText) screen.findViewById(R.id.et_ip)).setText("localhost");
        saveAndConfirm(screen);   // no port: nothing saved, no message
        assertEquals("http://localhost:" + gone, SpUtil.getValue("customAddress"));
        String port = standIn.substring(standIn.lastIndexOf(':') + 1);
        ((EditText) screen.findViewById(R.id.et_port)).setText(port);
        saveAndConfirm(screen);
        assertEquals("http://localhost:" + port, SpUtil.getValue("customAddress"));
        assertEquals("app将重启以生效配置", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertTrue(screen.isFinishing() && login.isFinishing());

        // the user opens the app again: a new process, and the sign-in goes to the new address
        newProcess();
        ServerLog.start();
        SplashActivityTest.launch();
        FirmPwdLoginActivity again = StandIn.next(FirmPwdLoginActivity.class);
        ((EditText) again.findViewById(R.id.et_photo)).setText(StandIn.MOBILE);
        ((EditText) again.findViewById(R.id.et_password)).setText(StandIn.PASSWORD);
        tap(again.findViewById(R.id.view_checked));
        tap(again.findViewById(R.id.bt_login));
        StandIn.next(MainActivity.class);
        assertEquals(1, ServerLog.requests("/api-uaa/oauth/token").size());
        assertEquals(StandIn.TOKEN, SpUtil.getValue("access_token"));
    }

    /** What a process start gives: no Retrofit client made yet (ApiService reads the address once, when made). */
    private static void newProcess() throws ReflectiveOperationException {
        ShadowProcess.clearKilledProcesses();
        instance().set(null, null);
    }

    private static Field instance() throws ReflectiveOperationException {
        Field instance = ApiService.class.getDeclaredField("instance");
        instance.setAccessible(true);
        return instance;
    }

    @After
    public void backToTheStandIn() throws ReflectiveOperationException {
        ShadowProcess.clearKilledProcesses();
        instance().set(null, client);
        if (standIn != null) {
            StandIn.pointAt(standIn);
        }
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
