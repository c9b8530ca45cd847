package com.qy.material.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.login.AuthorizedLoginActivity;
import com.qy.material.ui.main.mine.ServerLog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * Scan a QR code (home scan icon → ScanActivity): what the scanner decodes is handed to the screen's callback as the
 * decoder does (the camera itself is not run). A web-login code opens the authorisation; a goods code checks the goods
 * and opens it; a link opens the browser; other text, or the same code read again, does nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest {

    @Test
    public void eachKindOfCodeOpensItsScreen() throws Exception {
        StandIn.start("mall2-scan");
        StandIn.signIn();
        ServerLog.start();
        Application app = RuntimeEnvironment.getApplication();

        ScanActivity scan = open();
        decoded(scan, "你好");   // neither a code of the app nor a link
        assertNull(shadowOf(app).peekNextStartedActivity());
        assertFalse(scan.isFinishing());
        decoded(scan, "{\"type\":\"webLogin\",\"id\":\"w9\"}");
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(AuthorizedLoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("w9", login.getStringExtra("id"));
        assertTrue(scan.isFinishing());

        scan = open();
        decoded(scan, "https://example.com/p/1");
        decoded(scan, "https://example.com/p/1");   // read twice: handled once
        assertEquals(Intent.ACTION_VIEW, shadowOf(app).getNextStartedActivity().getAction());
        assertNull(shadowOf(app).peekNextStartedActivity());

        scan = open();
        decoded(scan, "{\"type\":\"sgoods\",\"id\":\"g1\",\"goodsSkuId\":\"k1\"}");
        StandIn.waitFor("the goods", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent goods = shadowOf(app).getNextStartedActivity();
        assertEquals("com.qy.material.ui.main.shop.ShopGoodsDetailActivity", goods.getComponent().getClassName());
        assertEquals("g1", goods.getStringExtra("id"));
        String sent = ServerLog.requests("/api-goods/mall/management/goods/goodsIsInvalid").get(0);
        assertTrue(sent, sent.contains("goodsId=g1") && sent.contains("goodsSkuId=k1") && sent.contains("goodsType=3"));
    }

    /** Opens the screen; it asks for the camera permission first (left unanswered: no camera here). */
    private static ScanActivity open() {
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ScanActivity.class)).setup().get();
        Intent ask = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", ask.getAction());
        return scan;
    }

    /** Hands a decoded text to the callback the screen gave the scanner (decodeContinuous). */
    private static void decoded(ScanActivity scan, String text) throws Exception {
        BarcodeView scanner = ((DecoratedBarcodeView) scan.findViewById(R.id.dbv)).getBarcodeView();
        Field callback = BarcodeView.class.getDeclaredField("callback");
        callback.setAccessible(true);
        ((BarcodeCallback) callback.get(scanner)).barcodeResult(
                new BarcodeResult(new Result(text, null, null, BarcodeFormat.QR_CODE), null));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
