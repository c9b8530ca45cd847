/*
 * Checks the version check that runs when MainActivity starts. The first test follows the dialog
 * shown by UpdateVersionActivity, the detour through Settings for the install permission, the
 * download, and the installer intent. It tracks dialogs through ShadowDialog and started
 * activities through the application and activity shadows. The second test loops over four named
 * setups, building MainActivity in each and tearing it down at the end.
 */
package com.qy.material.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qy.material.MainActivity;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * A newer server version (46 > 45) at the main screen: the update dialog with its notes; updating first asks for the
 * install-unknown-apps permission, then downloads the package from the URL of the reply and hands it to the installer.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateVersionActivityTest {

    @Test
    public void newerVersionIsDownloadedAndHandedToTheInstaller() throws Exception {
        StandIn.start("mall2-update");
        StandIn.signIn();
        // The bytes written here are read back at the end through the installer's content URI,
        // which shows the installer gets this exact file.
        Path apk = StandIn.storage().resolve("findme-test/app/findme.apk");   // the reply's andriodSupplierUrl
        // Files.writeString does not create missing directories, so the parents are made first.
        Files.createDirectories(apk.getParent());
        Files.writeString(apk, "not really an apk");
        // Only MainActivity is built; the version check starts the update screen, and StandIn.next
        // returns it.
        Robolectric.buildActivity(MainActivity.class).setup();
        UpdateVersionActivity update = StandIn.next(UpdateVersionActivity.class);
        // Dialogs are found as the latest one shown, so each later dialog replaces this one in
        // ShadowDialog.getLatestDialog.
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals("发现新版本 V46", ((TextView) offer.findViewById(R.id.tv_dialog_title)).getText().toString());
        assertEquals(2, ((RecyclerView) offer.findViewById(R.id.rv)).getAdapter().getItemCount());

        // Confirming does not download yet: a second dialog asks for the install permission first.
        offer.findViewById(R.id.bt_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("安装应用需要打开安装未知来源应用权限，请去设置中开启权限？", ((TextView) ask.findViewById(R.id.tv_dialog_title)).getText().toString());
        ask.findViewById(R.id.bt_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Settings is started for a result, so it is read from the activity's shadow, and its
        // intent is reused below to deliver that result.
        Intent settings = shadowOf(update).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());

        // the user allows it in Settings and comes back: the download runs, then the installer is asked
        Application app = RuntimeEnvironment.getApplication();
        // Settings is also queued on the application's shadow; consuming it here keeps the later
        // wait from taking it for the installer.
        shadowOf(app).getNextStartedActivity();   // Settings
        // The permission is granted before the result comes back, and the result is
        // RESULT_CANCELED, so the flow goes on based on the permission state, not the result code.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        shadowOf(update).receiveResult(settings, Activity.RESULT_CANCELED, null);
        // The download is waited for until a started activity appears, rather than idling the
        // looper once.
        StandIn.waitFor("the installer", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.qy.material.provider", install.getData().getAuthority());
        assertTrue(install.getData().getPath().endsWith("/findme.apk"));
        // Opening the URI through the content resolver shows it resolves to the file written at
        // the start, with the same bytes.
        try (InputStream in = app.getContentResolver().openInputStream(install.getData())) {
            assertEquals("not really an apk", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** The rule: the server's version, read as a number (decimals dropped; not a number is 0), must be above the installed code 45. */
    @Test
    public void onlyAHigherVersionNumberIsOffered() throws Exception {
        // Each row pairs a setup name with whether an update screen is expected to start for it.
        String[][] cases = {{"mall2-update", "true"}, {"mall2-update-same", "false"}, {"mall2-update-decimal", "true"},
                {"mall2-update-name", "false"}};
        Application app = RuntimeEnvironment.getApplication();
        for (String[] c : cases) {
            StandIn.start(c[0]);
            StandIn.signIn();
            // Logging starts before MainActivity is built, so the version request it sends is
            // captured.
            ServerLog.start();
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            StandIn.waitFor("the version check", () -> !ServerLog.requests("/api-multiple/app/version/detail").isEmpty());
            String sent = ServerLog.requests("/api-multiple/app/version/detail").get(0);
            // The request must carry type=1 and userType=2 in every case; the request line serves
            // as the failure message.
            assertTrue(sent, sent.contains("type=1") && sent.contains("userType=2"));
            if (Boolean.parseBoolean(c[1])) {   // the offer comes with the reply, not the request
                StandIn.waitFor("the offer", () -> shadowOf(app).peekNextStartedActivity() != null);
            }
            // Idling here also lets a reply that brings no offer finish before the queue is
            // drained.
            shadowOf(Looper.getMainLooper()).idle();
            boolean offered = false;
            // Drains the whole started-activity queue rather than reading only its first entry,
            // and sets offered if any entry targets UpdateVersionActivity; this also leaves the
            // queue empty for the next case.
            for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                offered |= i.getComponent() != null && i.getComponent().getClassName().equals(UpdateVersionActivity.class.getName());
            }
            // The setup name is the failure message, so a failing case names itself.
            assertEquals(c[0], Boolean.parseBoolean(c[1]), offered);
            // Tears MainActivity down before the next case's StandIn.start.
            main.pause().stop().destroy();
        }
    }
}
