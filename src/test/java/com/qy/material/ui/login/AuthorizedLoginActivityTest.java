/*
 * Drives the scan-to-authorise flow from the home tab's scan icon through ScanActivity to
 * AuthorizedLoginActivity. The decoded QR result is handed straight to BarcodeView's private
 * callback, since no camera runs under Robolectric. The single test uses a seed whose createToken
 * refuses the code and checks the toast and that the screen stays open. It then calls
 * StandIn.start with no seed set, taps 授权 again and waits for the screen to close, counting both
 * createToken requests in ServerLog.
 */
package com.qy.material.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.common.ScanActivity;
import com.qy.material.ui.main.index.HomeTab;
import com.qy.material.ui.main.index.IndexFragment;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.StockMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * S10: home scan icon → ScanActivity; the web page's code {type:"webLogin", id} is handed to the screen's scanner
 * callback as the decoder does → AuthorizedLoginActivity → 授权 → createToken(id). An expired code (server code 500)
 * shows the server's message and the screen stays; 200 closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthorizedLoginActivityTest {

    @Test
    public void scannedWebLoginIsAuthorised() throws Exception {
        StandIn.start("dev2-weblogin-expired");
        StandIn.signIn();
        ServerLog.start();
        IndexFragment index = HomeTab.open();
        StockMenu.tap(index.getView().findViewById(R.id.ib_scan));
        ScanActivity scan = StandIn.next(ScanActivity.class);
        // the scanner asks for the camera (left unanswered: no camera here)
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        BarcodeView scanner = ((DecoratedBarcodeView) scan.findViewById(R.id.dbv)).getBarcodeView();
        // The callback field is private, so it is read by reflection; calling it runs the screen's
        // own handling of a decoded result.
        Field callback = BarcodeView.class.getDeclaredField("callback");
        callback.setAccessible(true);
        ((BarcodeCallback) callback.get(scanner)).barcodeResult(new BarcodeResult(
                new Result("{\"type\":\"webLogin\",\"id\":\"pc42\"}", null, null, BarcodeFormat.QR_CODE), null));
        // Drains the main looper so the navigation posted by the result, and ScanActivity's
        // finish, have run.
        shadowOf(Looper.getMainLooper()).idle();
        AuthorizedLoginActivity login = StandIn.next(AuthorizedLoginActivity.class);
        assertTrue(scan.isFinishing());

        StockMenu.tap(login.getWindow().getDecorView(), "授权");
        StandIn.waitFor("the refusal", () -> StockMenu.toast().equals("二维码已失效，请刷新后重试"));
        // A refused code must leave the screen open so the user can try again.
        assertFalse(login.isFinishing());
        // The refused request still carries the id pc42 from the scanned JSON.
        assertTrue(ServerLog.requests("/api-multiple/multiple-anon/createToken").get(0).contains("id=pc42"));

        StandIn.start();   // the shipped seed: createToken answers 200
        // Needed again before the second 授权, since the first tap was made only moments before.
        StandIn.letTapsThrough();
        StockMenu.tap(login.getWindow().getDecorView(), "授权");
        StandIn.waitFor("the screen to close", login::isFinishing);
        // Two requests in total: the refused one and the accepted one.
        assertEquals(2, ServerLog.requests("/api-multiple/multiple-anon/createToken").size());
    }
}
