package com.velvitor.app.medgretraining.activity;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.widget.ExpandableListView;

import com.velvitor.app.medgretraining.AppDriver;
import com.velvitor.app.medgretraining.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** From the launcher intent through the splash to ActHome, its first tab from the server, the tab bar. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void splashOpensHomeWhichLoadsTheQuestionBankAndSwitchesTabs() throws Exception {
        ActivityController<ActWelcome> left = Robolectric.buildActivity(ActWelcome.class).setup();
        left.pause().stop().destroy();
        AppDriver.idleFor(Duration.ofSeconds(8));
        assertNull(shadowOf(left.get()).peekNextStartedActivity());

        Activity welcome = AppDriver.launchLauncher();
        assertTrue(welcome instanceof ActWelcome);
        AppDriver.idleFor(Duration.ofSeconds(7));
        assertNull(shadowOf(welcome).peekNextStartedActivity());
        AppDriver.idleFor(Duration.ofSeconds(1));
        assertTrue(welcome.isFinishing());
        final ActHome home = AppDriver.followStarted(welcome);

        final ExpandableListView bank = (ExpandableListView) home.findViewById(R.id.expandableListView);
        AppDriver.idleUntil(() -> bank.getExpandableListAdapter() != null
                && bank.getExpandableListAdapter().getGroupCount() > 0);
        assertTrue(AppDriver.texts(home).contains(FIRST_GROUP));

        ViewPager pager = (ViewPager) home.findViewById(R.id.act_home_ViewPager);
        int[] frames = {R.id.act_home_index1_frame, R.id.act_home_index2_frame, R.id.act_home_index3_frame,
                R.id.act_home_index4_frame, R.id.act_home_index0_frame};
        int[] pages = {1, 3, 2, 4, 0};
        for (int i = 0; i < frames.length; i++) {
            home.findViewById(frames[i]).performClick();
            AppDriver.idle();
            assertEquals(pages[i], pager.getCurrentItem());
        }
        assertFalse(home.isFinishing());
    }

    /** the first root group of library 1 in stubs/server/server/seed.json */
    private static final String FIRST_GROUP = "生理学";
}
