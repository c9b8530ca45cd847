package com.qy.material.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.qy.common.util.SpUtil;
import com.qy.material.ui.main.mine.LeftoverScreens;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.Comparator;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import butterknife.internal.DebouncingOnClickListener;
import stubserver.StubServer;

/**
 * Runs the app under Robolectric against the stand-in server (stubs/server), the way the program joins it: through
 * the app's own server setting (SpUtil useCustomAddress + customAddress).
 *
 * One server per JVM (per Robolectric sandbox): the app reads its address once, when ApiService is first made, and
 * that singleton outlives the test that made it, so every test must see the same address, and every test that lets
 * the app make a request must call start() first (a request made before it would fix ApiService on the default
 * address for the tests that follow). Each start() rebuilds the seed folder the server
 * reads (the shipped seed, then each of the test's own seed folders over it), so tests keep their own seeds.
 * Seed files are read per request; the users file only when the server starts, so a change to it restarts the
 * server on the same port.
 *
 * <pre>
 *   &#64;Before public void setUp() throws Exception { StandIn.start("mine"); StandIn.signIn(); }
 *   ...  Activity a = Robolectric.buildActivity(X.class).setup().get();
 *        StandIn.waitFor("the list", () -> adapter.getItemCount() > 0);
 * </pre>
 */
public final class StandIn {
    /** The shipped seed (its one user is 13900000001 / 123456, with a token valid from the start). */
    public static final Path SHIPPED_SEED = Paths.get("stubs/server/seed");
    /** Tests' own seeds: src/test/resources/seeds/NAME/ (same layout as the shipped one). */
    public static final Path TEST_SEEDS = Paths.get("src/test/resources/seeds");
    public static final String MOBILE = "13900000001";
    public static final String PASSWORD = "123456";
    public static final String TOKEN = "stub-token-13900000001";

    private static final long TIMEOUT_MS = 15_000;
    private static final Duration STEP = Duration.ofMillis(50);

    private static StubServer server;
    private static Path seed;
    private static Path storage;
    private static String users;

    private StandIn() {
    }

    /**
     * Starts the server (once per JVM) with the shipped seed plus the named test seeds, and points the app at it.
     * Call it after Robolectric made the Application (e.g. in &#64;Before) and before the app's first request.
     * Screens of earlier tests stay alive under Robolectric; they are taken off the app's RxBus here.
     */
    /** FileProvider caches its roots statically, but each test has new app folders: drop the last test's roots. */
    private static void forgetFileProviderRoots() {
        try {
            java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static StubServer start(String... testSeeds) throws IOException {
        // Earlier tests' screens are never destroyed here: a fresh set of RxJava threads stops their timers (office
        // poll, chat, task list), which would otherwise keep sending requests in this test, without its sign-in.
        io.reactivex.schedulers.Schedulers.shutdown();
        io.reactivex.schedulers.Schedulers.start();
        letTapsThrough();
        LeftoverScreens.unregister();
        forgetFileProviderRoots();
        if (seed == null) {
            seed = Files.createTempDirectory("standin-seed");
            storage = Files.createTempDirectory("standin-oss");
        }
        clear(seed);
        copy(SHIPPED_SEED, seed);
        for (String name : testSeeds) {
            copy(TEST_SEEDS.resolve(name), seed);
        }
        Path usersFile = seed.resolve("_users.json");
        String nowUsers = Files.exists(usersFile) ? Files.readString(usersFile) : "";
        if (server == null || !nowUsers.equals(users)) {
            int port = 0;
            if (server != null) {
                port = server.port();
                server.stop();
            }
            server = StubServer.start(port, seed, storage);
            // The JVM runs with http.proxyHost=127.0.0.1 (pom): with the stand-in's port as the proxy port, the app's
            // fixed picture hosts (http://images.example/KEY, …) reach its object storage; 127.0.0.1 stays direct.
            System.setProperty("http.proxyPort", String.valueOf(server.port()));
            users = nowUsers;
        }
        pointAt("http://127.0.0.1:" + server.port());
        return server;
    }

    /** The app's own server setting, as the hidden address screen writes it. */
    public static void pointAt(String address) {
        SpUtil.putValue("useCustomAddress", true);
        SpUtil.putValue("customAddress", address);
    }

    /** A signed-in state as the app keeps it: agreement accepted, the shipped user's token, is_login. */
    public static void signIn() {
        SpUtil.putValue(SpUtil.HAS_LAUNCH, true);
        SpUtil.putValue("access_token", TOKEN);
        SpUtil.putValue("token_type", "bearer");
        SpUtil.putIsLogin(true);
    }

    public static StubServer server() {
        return server;
    }

    /** Replaces what the server answers on this path from now on (a seed file, as the test seeds hold). */
    public static void answer(String path, String json) throws IOException {
        Path file = seed.resolve(path);
        Files.createDirectories(file.getParent());
        Files.write(file, json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** Where the server keeps what the app uploads to object storage: storage/BUCKET/KEY. */
    public static Path storage() {
        return storage;
    }

    /**
     * Runs the main looper (and moves its clock on in short steps) until the condition holds; replies come on
     * RxJava's io threads and reach the screen through the main looper. A condition that meets a view or list
     * not made yet (a NullPointerException) does not hold yet.
     */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(STEP);
            NullPointerException notYet = null;
            try {
                if (condition.getAsBoolean()) {
                    return;
                }
            } catch (NullPointerException e) {
                notYet = e;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what, notYet);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * The view shows a picture that Glide loaded and fitted to it: a bitmap of the view's size, where a placeholder
     * (ic_place_holder, 24×24 dp) or nothing would be shown if the picture host did not answer.
     */
    public static boolean showsLoadedPicture(ImageView view) {
        if (!(view.getDrawable() instanceof BitmapDrawable) || view.getWidth() == 0) {
            return false;
        }
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return bitmap.getWidth() == view.getWidth() && bitmap.getHeight() == view.getHeight();
    }

    /** Waits for the app to start an activity, checks its class, and brings it up (create, start, resume). */
    public static <T extends Activity> T next(Class<T> expected) {
        Application app = RuntimeEnvironment.getApplication();
        waitFor(expected.getSimpleName() + " to start", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        String started = intent.getComponent() == null ? String.valueOf(intent) : intent.getComponent().getClassName();
        if (!expected.getName().equals(started)) {
            throw new AssertionError("expected " + expected.getName() + " to start, got " + started);
        }
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    private static void clear(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            s.sorted(Comparator.reverseOrder()).filter(p -> !p.equals(dir)).forEach(p -> p.toFile().delete());
        }
    }

    private static void copy(Path from, Path to) throws IOException {
        if (!Files.isDirectory(from)) {
            throw new IOException("no seed folder " + from.toAbsolutePath());
        }
        try (Stream<Path> s = Files.walk(from)) {
            s.forEach(p -> {
                try {
                    Path target = to.resolve(from.relativize(p).toString());
                    if (Files.isDirectory(p)) {
                        Files.createDirectories(target);
                    } else {
                        Files.copy(p, target, StandardCopyOption.REPLACE_EXISTING);
                    }
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            });
        }
    }

    /**
     * ButterKnife's click listener turns taps off until the main looper runs a re-enable message; Robolectric
     * empties the looper between tests, so a test that ends right after a tap would leave taps off for the next.
     */
    public static void letTapsThrough() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
