package com.velvitor.app.medgretraining;

import android.app.Activity;

import com.velvitor.app.medgretraining.activity.ActHome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/**
 * The start command (README: mvn -B test -Pstart): starts the server stand-in, points the server setting at
 * it and launches the app from the manifest's launcher intent under Robolectric, its host. The splash runs
 * its 8 s on Robolectric's clock, then ActHome opens; each screen it reaches is saved under target/screens/
 * and its visible texts are printed. Not a test: the default test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        AppDriver driver = new AppDriver();
        try {
            System.out.println("server stand-in: " + driver.server.url());
            Activity welcome = AppDriver.launchLauncher();
            show(welcome, "1-welcome");
            AppDriver.idleFor(Duration.ofSeconds(8));
            ActHome home = AppDriver.followStarted(welcome);
            int[] frames = {R.id.act_home_index0_frame, R.id.act_home_index1_frame, R.id.act_home_index3_frame,
                    R.id.act_home_index2_frame, R.id.act_home_index4_frame};
            for (int i = 0; i < frames.length; i++) {
                home.findViewById(frames[i]).performClick();
                AppDriver.idleFor(Duration.ofSeconds(2));
                Thread.sleep(500);
                AppDriver.idle();
                show(home, (i + 2) + "-home-tab" + i);
            }
        } finally {
            driver.stop();
        }
    }

    private static void show(Activity a, String name) throws Exception {
        System.out.println("== " + a.getClass().getSimpleName() + " (" + AppDriver.screenshot(a, name) + ")");
        System.out.println(String.join(" | ", AppDriver.texts(a)));
    }
}
