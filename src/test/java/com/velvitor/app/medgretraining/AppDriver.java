package com.velvitor.app.medgretraining;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalrinex.ibds.android.core.base.LFModule.views.pulltorefreshview.PullToRefreshLayout;
import com.velvitor.app.medgretraining.activity.ActHome;
import com.velvitor.app.medgretraining.activity.ActLogin;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import server.StubServer;

import static java.nio.charset.StandardCharsets.UTF_8;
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
        // ButterKnife takes no click until a posted step has run; a test that ended before it ran leaves clicks off
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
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

    /** Launches the app screen that the given one started next (null if none); requests to other apps, such as
     * the permission dialog that ActHome asks for, are passed over. */
    public static <T extends Activity> T followStarted(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        while (next != null && next.getComponent() == null) {
            next = shadowOf(from).getNextStartedActivity();
        }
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

    /** Posts form fields to an app path of the server stand-in (after /medgretraining/app/); its JSON answer. */
    public JsonObject call(String path, String... kv) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        HttpURLConnection h = (HttpURLConnection) new URL(server.url() + "medgretraining/app/" + path).openConnection();
        h.setDoOutput(true);
        h.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        h.getOutputStream().write(body.toString().getBytes(UTF_8));
        return new JsonParser().parse(new InputStreamReader(h.getInputStream(), UTF_8)).getAsJsonObject();
    }

    /** A field of the server stand-in's data (stubs/server/server/Data.java): only tests read or change it so. */
    public <T> T data(String field) {
        return ReflectionHelpers.getField(ReflectionHelpers.getField(server, "data"), field);
    }

    /** Clicks a view and lets the click's follow-up run (ButterKnife takes no second click until it has). */
    public static void tap(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    public static void tap(Activity a, int id) {
        tap(a.getWindow().getDecorView(), id);
    }

    public static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps a tab of ActHome and lets its page scroll in (a drawn frame would end the scroll; nothing draws here). */
    public static void tab(ActHome home, int frame) {
        home.findViewById(frame).performClick();
        idleFor(Duration.ofSeconds(1));
        home.findViewById(R.id.act_home_ViewPager).computeScroll();
        idle();
    }

    /** The list inside a pull-to-refresh layout. */
    public static ListView pullable(View layout) {
        return (ListView) ((PullToRefreshLayout) layout).getPullableView();
    }

    /** The texts of the view with this id in each row the list shows. */
    public static List<String> column(ListView list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return out;
    }

    /** A finger drags over the view by dy pixels (down positive) and lets go. */
    public static void pull(View v, int dy) {
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y + dy, 0));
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

    /** The width of the picture that an ImageView shows, or -1 while it shows no bitmap. */
    public static int pictureWidth(ImageView v) {
        return v.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) v.getDrawable()).getBitmap().getWidth() : -1;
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
