package com.velvitor.app.medgretraining;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.velvitor.app.medgretraining.activity.ActLogin;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app as a user does, for the job tests and the start command: starts the server stand-in and
 * points the server setting at it, launches activities from their intents, idles the main looper until
 * the server's answers have arrived, reads what the screen shows and saves screenshots.
 */
public class AppDriver {

    public final StubServer server;

    /** the setting before the stand-in started (pom.xml: a closed port), back in place at stop() */
    private final String setting = System.getProperty("medgretraining.server");

    public AppDriver() throws Exception {
        server = StubServer.start();
        System.setProperty("medgretraining.server", server.url());
    }

    /** The seeded member of stubs/server/server/seed.json. */
    public static final String PHONE = "13800138000", PASSWORD = "123456";

    /** Logs the seeded member in through the login screen, as a user does. */
    public static void login() throws Exception {
        final Activity login = launch(new Intent(app(), ActLogin.class));
        ((EditText) login.findViewById(R.id.act_signin_name)).setText(PHONE);
        ((EditText) login.findViewById(R.id.act_signin_password)).setText(PASSWORD);
        login.findViewById(R.id.act_suggest_commit).performClick();
        idleUntil(login::isFinishing);
    }

    public void stop() {
        System.setProperty("medgretraining.server", setting);
        server.stop();
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The activity that an intent starts, created, started and resumed. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) throws Exception {
        Class<T> c = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(c, intent).setup().get();
        idle();
        return activity;
    }

    /** The manifest's launcher activity. */
    public static <T extends Activity> T launchLauncher() throws Exception {
        return launch(app().getPackageManager().getLaunchIntentForPackage(app().getPackageName()));
    }

    /** Launches the activity that the given one started last (null if none). */
    public static <T extends Activity> T followStarted(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : AppDriver.<T>launch(next);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Moves the main looper's clock on, running what falls due. */
    public static void idleFor(Duration d) {
        shadowOf(Looper.getMainLooper()).idleFor(d);
    }

    /** Idles the main looper while background work (server calls, image loads) comes back, until done is true. */
    public static void idleUntil(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!done.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the screen");
            }
            Thread.sleep(20);
            idle();
        }
    }

    /** The texts of the TextViews on screen (buttons and edit texts included), in view order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0 && v.getGlobalVisibleRect(new Rect())) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    public static List<String> texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    /** Saves what the activity shows as target/screens/NAME.png (real pictures need NATIVE graphics). */
    public static File screenshot(Activity a, String name) throws Exception {
        View root = a.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
