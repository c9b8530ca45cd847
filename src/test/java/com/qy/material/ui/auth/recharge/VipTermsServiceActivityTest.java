/*
 * Launches the app from the splash screen with the "pub3-terms" setup and finds the first-launch
 * agreement dialog. It then calls the ClickableSpan over 《隐私政策》 directly, with the content view,
 * as a tap on the link would. The terms screen that opens must be titled 隐私政策, ask the server for
 * the agreement with agreementPlace=20 and load a WebView URL ending in /agreement/privacy.html.
 */
package com.qy.material.ui.auth.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.qy.material.R;
import com.qy.material.SplashActivityTest;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.widget.BackActionBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The first launch's agreement: its 《隐私政策》 link opens the terms screen, which loads the page the server names. */
@RunWith(RobolectricTestRunner.class)
public class VipTermsServiceActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("pub3-terms");
        ServerLog.start();
    }

    @Test
    public void privacyLinkLoadsTheServersPage() {
        SplashActivityTest.launch();
        // The dialog appears asynchronously, so both the dialog and its content view must exist
        // before the text is read.
        StandIn.waitFor("the agreement", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_content) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView content = dialog.findViewById(R.id.tv_dialog_content);
        Spanned text = (Spanned) content.getText();
        // getSpans over [at, at + 1) picks the spans that cover the link's first character, and
        // index 0 takes the first of them.
        int at = text.toString().indexOf("《隐私政策》");
        text.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(content);

        VipTermsServiceActivity terms = StandIn.next(VipTermsServiceActivity.class);
        assertEquals("隐私政策", ((BackActionBar) terms.findViewById(R.id.action_bar)).getTvTiTle().getText().toString());
        WebView web = terms.findViewById(R.id.web_view);
        // The page loads asynchronously, so the test waits until the WebView shadow has recorded a
        // URL.
        StandIn.waitFor("the page", () -> shadowOf(web).getLastLoadedUrl() != null);
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().endsWith("/agreement/privacy.html"));
        assertTrue(ServerLog.requests("/api-multiple/softwarevipfee/queryCompanyAgreementByPlace").get(0).contains("agreementPlace=20"));
    }
}
