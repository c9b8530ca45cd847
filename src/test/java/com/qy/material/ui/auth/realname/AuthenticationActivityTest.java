/*
 * Walks the real-name flow under Robolectric with camera and storage permissions granted, tapping
 * through StockMenu and reading requests back through ServerLog. No real picker or camera runs.
 * idPhoto hands a cache file straight to the screen's photo method, and the face step hands a
 * LocalMedia to the selector library's result listener. uploaded then waits for the upload's
 * loading dialog to open and close before the test goes on. Request bodies are checked by pattern,
 * because each uploaded key holds a folder and a generated hexadecimal part before the given name.
 */
package com.qy.material.ui.auth.realname;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.qy.common.util.SpUtil;
import com.qy.common.widget.LoadingDialog;
import com.qy.material.MainActivity;
import com.qy.material.PublishActivity;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.index.HomeTab;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.StockMenu;
import com.qy.material.ui.main.publish.live.AddLiveActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * P6: Publish 发布直播 without real-name authentication → the dialog's confirm → AuthenticationActivity. 下一步 with the
 * front only → stays, nothing sent (its toast text is "", which shows nothing); both ID photos (picker callback → OSS stand-in) →
 * saveLiveAuthentication(idCard1, idCard2) → VeriFaceActivity; 提交 before the face → "请先进行人脸识别"; the camera's
 * result → upload → userFaceAdd(img) → "认证通过", both screens close → 发布直播 (AddLiveActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class AuthenticationActivityTest {

    @Test
    public void idPhotosThenFacePassTheAuthentication() throws Exception {
        // The pub-publish seed's user has no real-name authentication, so the live button asks for
        // it.
        StandIn.start("pub-publish");
        StandIn.signIn();
        ServerLog.start();
        // Granted up front so the photo and camera taps do not stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.waitFor("the user's name", () -> !SpUtil.getValue("name").isEmpty());
        StockMenu.tap(main.findViewById(R.id.ib_publish));
        PublishActivity publish = StandIn.next(PublishActivity.class);
        RecyclerView rv = publish.findViewById(R.id.rv);
        StandIn.waitFor("the publish buttons", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        // Taps the button by its title rather than by its position.
        StockMenu.tap(rv, "发布直播");
        StandIn.waitFor("the dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();
        AuthenticationActivity auth = StandIn.next(AuthenticationActivity.class);

        idPhoto(auth, R.id.iv1, "front");
        assertEquals(View.VISIBLE, auth.findViewById(R.id.ib_delete1).getVisibility());
        // The expected message is empty, so comparing toast counts before and after is the only
        // way to see that nothing was shown.
        int toasts = ShadowToast.shownToastCount();
        StockMenu.tap(auth.findViewById(R.id.bt_next));
        assertEquals(toasts, ShadowToast.shownToastCount());   // its message is "", which ToastUtil does not show
        assertTrue(ServerLog.requests("/api-multiple/dcase/saveLiveAuthentication").isEmpty());
        idPhoto(auth, R.id.iv2, "back");
        // The previous 下一步 tap left ButterKnife's debouncing on; without this the second tap would
        // be dropped.
        StandIn.letTapsThrough();
        StockMenu.tap(auth.findViewById(R.id.bt_next));
        VeriFaceActivity face = StandIn.next(VeriFaceActivity.class);
        String sent = ServerLog.requests("/api-multiple/dcase/saveLiveAuthentication").get(0);
        // Each key is appImages/, a folder of digits and dashes, a hex-and-dash part, then the
        // name passed to file with .jpg.
        assertTrue(sent, sent.matches(".*idCardPositive=appImages/[-0-9]+/[-0-9a-f]+_front\\.jpg.*") && sent.matches(".*idCardReverse=appImages/[-0-9]+/[-0-9a-f]+_back\\.jpg.*"));

        StockMenu.tap(face.findViewById(R.id.bt_commit));
        // Committing before a face photo is refused with a toast, without any request.
        assertEquals("请先进行人脸识别", StockMenu.toast());
        StandIn.letTapsThrough();
        StockMenu.tap(face.findViewById(R.id.iv_photo));   // the camera; its result comes back to the app's callback
        // The shot given to the selector's result listener: a 480×640 JPEG whose path and real
        // path both name a three-byte cache file.
        LocalMedia shot = new LocalMedia();
        shot.setPath(file("face").getPath());
        shot.setRealPath(file("face").getPath());
        shot.setMimeType("image/jpeg");
        shot.setWidth(480);
        shot.setHeight(640);
        uploaded(() -> SelectorProviders.getInstance().getSelectorConfig().onResultCallListener
                .onResult(new ArrayList<>(Collections.singletonList(shot))));
        StandIn.letTapsThrough();
        StockMenu.tap(face.findViewById(R.id.bt_commit));
        // The result dialog is recognised by its bt_i_see button.
        StandIn.waitFor("认证通过", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.bt_i_see) != null);
        assertTrue(ServerLog.requests("/api-multiple/face/userFaceAdd").get(0).matches(".*img=appImages/[-0-9]+/[-0-9a-f]+_face\\.jpg.*"));
        Dialog passed = ShadowDialog.getLatestDialog();
        assertEquals("认证通过", HomeTab.text(passed.getWindow().getDecorView(), R.id.tv_tips));
        // The auth screen is already finishing when the result dialog shows.
        assertTrue(auth.isFinishing());
        passed.findViewById(R.id.bt_i_see).performClick();
        HomeTab.started(AddLiveActivity.class);
        // the dialog's confirm opens the live page once and closes the face screen with it
        shadowOf(Looper.getMainLooper()).idle();
        // After idling no further start is pending, so the live page was opened only once.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        assertTrue(face.isFinishing());
    }

    /** Taps the ID side, confirms the example, leaves the picker dialog and hands a file to its callback. */
    private static void idPhoto(AuthenticationActivity a, int side, String name) throws Exception {
        // Each photo begins with a fresh tap, so debounced clicks are turned back on first.
        StandIn.letTapsThrough();
        StockMenu.tap(a.findViewById(side));
        // Taps the example dialog's 我知道了, then dismisses the picker dialog without choosing, since
        // the file goes to photo directly.
        StockMenu.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "我知道了");
        ShadowDialog.getLatestDialog().dismiss();
        String path = file(name).getPath();
        uploaded(() -> a.photo(Collections.singletonList(path)));
    }

    private static File file(String name) throws Exception {
        // The content does not matter; the file's name reappears at the end of the uploaded key.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        return photo;
    }

    /** Runs the pick and waits for the upload it starts (its loading dialog shown, then closed). */
    private static void uploaded(Runnable pick) {
        // Counts the dialogs shown so far, so only a loading dialog opened by this pick can end
        // the wait.
        int before = ShadowDialog.getShownDialogs().size();
        pick.run();
        StandIn.waitFor("the upload", () -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            // The wait ends when the newest shown dialog is a LoadingDialog that is no longer
            // showing, meaning the upload has finished and closed it.
            return shown.size() > before && shown.get(shown.size() - 1) instanceof LoadingDialog
                    && !shown.get(shown.size() - 1).isShowing();
        });
    }
}
