package com.qy.material;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.qy.material.testing.StandIn;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.List;

/**
 * The start command: starts the app the way the launcher does, under Robolectric (the device stand-in), against
 * the stand-in server, and lets it run by itself until it waits for the user. Then it prints the texts the screen
 * shows and saves a PNG of it (target/launch/NAME.png).
 *
 * An Activity can only run inside Robolectric's sandbox, which only a Robolectric runner sets up, so main() runs
 * this class through JUnitCore in a forked JVM (Robolectric leaves non-daemon threads, hence System.exit):
 * <pre>
 * mvn -B test-compile exec:exec@launch                          (the pom's exec execution "launch")
 * mvn -B test-compile exec:exec@launch -Dlaunch.signedIn=true   (as the shipped seed's user, signed in)
 * </pre>
 * A fresh install stops at the agreement on the splash screen; signed in, the app goes on to its main screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    /** The app is taken to wait for the user when nothing has started for this long. */
    private static final long QUIET_MS = 3_000;
    private static final long LIMIT_MS = 60_000;

    public static void main(String[] args) {
        // Robolectric's native graphics runtime has no Linux-Arm build: there, the same start without the PNG.
        String arch = System.getProperty("os.arch");
        boolean nativeGraphics = !System.getProperty("os.name").toLowerCase().contains("linux")
                || arch.equals("amd64") || arch.equals("x86_64");
        Result r = new JUnitCore().run(nativeGraphics ? Launch.class : WithoutPng.class);
        for (Failure f : r.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    public static class WithoutPng extends Launch {
        @Override
        boolean png() {
            return false;
        }
    }

    boolean png() {
        return true;
    }

    @Test
    public void start() throws Exception {
        StandIn.start();
        if (Boolean.getBoolean("launch.signedIn")) {
            StandIn.signIn();
        }
        System.out.println("server: http://127.0.0.1:" + StandIn.server().port());

        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(intent, 0);
        if (launchers.isEmpty()) {
            throw new AssertionError("the manifest names no launcher activity (MAIN/LAUNCHER)");
        }
        ResolveInfo launcher = launchers.get(0);
        intent.setClassName(app, launcher.activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        ActivityController<? extends Activity> screen = show(intent, null);
        long start = System.currentTimeMillis();
        long quietSince = start;
        while (System.currentTimeMillis() - quietSince < QUIET_MS && System.currentTimeMillis() - start < LIMIT_MS) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                screen = show(next, screen);
                quietSince = System.currentTimeMillis();
            }
            Thread.sleep(10);
        }

        Activity activity = screen.get();
        View decor = activity.getWindow().getDecorView();
        System.out.println("screen: " + activity.getClass().getName());
        printTexts(decor, "  ");
        Bitmap bitmap = png() ? Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888) : null;
        Canvas canvas = png() ? new Canvas(bitmap) : null;
        if (png()) {
            decor.draw(canvas);
        }
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                View window = dialog.getWindow().getDecorView();
                System.out.println("dialog:");
                printTexts(window, "  ");
                if (png()) {
                    // a dialog window sits centred over a dimmed screen
                    canvas.drawColor(0x99000000);
                    canvas.save();
                    canvas.translate((bitmap.getWidth() - window.getWidth()) / 2f, (bitmap.getHeight() - window.getHeight()) / 2f);
                    window.draw(canvas);
                    canvas.restore();
                }
            }
        }
        if (png()) {
            File file = new File("target/launch", activity.getClass().getSimpleName() + ".png");
            file.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("png: " + file.getPath() + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
        } else {
            System.out.println("png: skipped (no native graphics runtime for " + System.getProperty("os.arch") + ")");
        }
    }

    /** Brings up the started activity; the one it covers stops, or is destroyed if it finished itself. */
    private static ActivityController<? extends Activity> show(Intent intent, ActivityController<? extends Activity> previous)
            throws ClassNotFoundException {
        System.out.println("start: " + intent.getComponent().getClassName());
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        if (previous != null) {
            previous.pause();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        if (previous != null) {
            previous.stop();
            if (previous.get().isFinishing()) {
                previous.destroy();
            }
        }
        return controller;
    }

    /** Visible texts in view order: a TextView's text, an EditText's text or else its hint in brackets. */
    private static void printTexts(View view, String indent) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof EditText) {
            EditText edit = (EditText) view;
            CharSequence hint = edit.getHint() == null ? "" : edit.getHint();
            System.out.println(indent + (TextUtils.isEmpty(edit.getText()) ? "[" + hint + "]" : edit.getText()));
        } else if (view instanceof TextView && !TextUtils.isEmpty(((TextView) view).getText())) {
            System.out.println(indent + ((TextView) view).getText().toString().replace("\n", "\n" + indent));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i), indent);
            }
        }
    }
}
