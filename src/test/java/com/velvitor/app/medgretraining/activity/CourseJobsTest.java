/*
 * Drives the course screens end to end under Robolectric and checks each screen's visible text and
 * list counts against what the server answers. Each test launches a screen from an Intent, or
 * follows the screen an earlier click started, then clicks views by id. It polls with
 * AppDriver.idleUntil until lists fill or toasts appear, and only then asserts. Server state is
 * read back through driver.call on the app's own endpoints (main, log). It is changed directly by
 * reflection on driver.server's fields (credit, pay), so purchases and balances can be set up
 * without going through the payment screens.
 */
package com.velvitor.app.medgretraining.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.easefun.polyvsdk.ijk.IjkVideoView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalrinex.ibds.android.core.base.LFModule.views.pulltorefreshview.PullToRefreshLayout;
import com.velvitor.app.medgretraining.AppDriver;
import com.velvitor.app.medgretraining.R;
import com.velvitor.app.medgretraining.activity.comVideoList.ActVideoList;
import com.velvitor.app.medgretraining.activity.views.ActVdieo;
import com.velvitor.app.medgretraining.config.SFLoginConfig;
import com.velvitor.app.medgretraining.module.db.CurriculumDbBean;
import com.velvitor.app.medgretraining.module.db.DbCurriculumManager;
import com.velvitor.app.medgretraining.module.polyv.PolyvVideoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.velvitor.app.medgretraining.AppDriver.column;
import static com.velvitor.app.medgretraining.AppDriver.pull;
import static com.velvitor.app.medgretraining.AppDriver.pullable;
import static com.velvitor.app.medgretraining.AppDriver.tab;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Course favourites, browsing and searching courses, watching, share-to-unlock, buying,
 * downloads, the offline classroom, my courses, the subject video lists, and the play gates,
 * against the server stand-in (seed: stubs/server/server/seed.json).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // a tall screen, so that each list shows all its rows
public class CourseJobsTest {

    /**
     * A new driver is made before every test and stopped after it; main, log, credit and pay all
     * read or change the server object it holds.
     */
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
    public void coursesAreBrowsedByCategoryAndTypeAndSearched() throws Exception {
        ActHome home = AppDriver.launch(new Intent(AppDriver.app(), ActHome.class));
        tab(home, R.id.act_home_index1_frame);
        home.findViewById(R.id.frag_home_kecheng).performClick();
        ListView recommended = (ListView) home.findViewById(R.id.frag_home_list);
        // The list fills after a server answer, so the test waits for the last expected name
        // before comparing the whole list in order.
        AppDriver.idleUntil(() -> AppDriver.texts(recommended).contains("临床医学综合精讲"));
        assertEquals(Arrays.asList("生理学强化精讲", "临床医学综合精讲"), names(recommended));
        ImageView cover = (ImageView) recommended.getChildAt(0).findViewById(R.id.item_frag_home_kecheng_lmaiimage);
        AppDriver.idleUntil(() -> AppDriver.pictureWidth(cover) == 64);

        home.findViewById(R.id.frag_home_index0_frame).performClick();
        // The click on the first home entry starts the course list screen; the test takes that
        // started screen rather than launching its own.
        ActClassroomPubMed courses = AppDriver.followStarted(home);
        ListView list = pullable(courses.findViewById(R.id.body_RefreshLayout));
        // Unfiltered there are five courses. Each later step narrows the same list: the type menu
        // brings it to 4, the category to 2 and the search to 1. That is why every wait is keyed
        // on the adapter count.
        AppDriver.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 5);
        assertEquals(Arrays.asList("生理学免费导学", "生理学强化精讲", "生物化学强化精讲", "病理学冲刺串讲", "内科学押题精讲"), names(list));

        courses.findViewById(R.id.frag_home_one_layout_grab).performClick();
        // Picks the second option of the type popup; afterwards its label is shown on the screen.
        popup().findViewById(R.id.item_fenlei_level2_title2).performClick();
        AppDriver.idleUntil(() -> list.getAdapter().getCount() == 4);
        assertTrue(AppDriver.texts(courses).contains("收费课堂"));

        pickXiZongQiangHua(courses);
        AppDriver.idleUntil(() -> list.getAdapter().getCount() == 2);
        assertEquals(Arrays.asList("生理学强化精讲", "生物化学强化精讲"), names(list));
        assertTrue(AppDriver.texts(courses).contains("西综强化班"));

        courses.findViewById(R.id.actionBar_menu).performClick();
        // Lets the search bar appear before text is typed into its field.
        AppDriver.idle();
        ((EditText) courses.findViewById(R.id.search_actionbar_edit)).setText("生物");
        courses.findViewById(R.id.search_actionbar_sous).performClick();
        AppDriver.idleUntil(() -> list.getAdapter().getCount() == 1);
        // Passing the real row view lets the list's item handler read the row as drawn.
        list.performItemClick(list.getChildAt(0), 0, 0);
        ActCurriculum course = AppDriver.followStarted(courses);
        AppDriver.idleUntil(() -> AppDriver.texts(course).contains("生物化学强化精讲"));

        tab(home, R.id.act_home_index3_frame);
        ((View) home.findViewById(R.id.frag_home_rollPagerView).getParent()).findViewById(R.id.frag_home_index1_frame).performClick();
        ActClassroomPubMed online = AppDriver.followStarted(home);
        ListView all = pullable(online.findViewById(R.id.body_RefreshLayout));
        // This entry's list is unfiltered and holds 8 courses, against 5 on the first entry.
        AppDriver.idleUntil(() -> all.getAdapter() != null && all.getAdapter().getCount() == 8);
        assertTrue(AppDriver.texts(online).contains("在线课程"));
    }

    @Test
    public void chaptersPageAndAFreeChapterPlaysInThePlayer() throws Exception {
        // Logging in first supplies the online key that the private endpoints used below take as
        // museOnlineTag.
        AppDriver.login();
        ActCurriculum course = AppDriver.launch(curriculum("2"));
        AppDriver.idleUntil(() -> AppDriver.texts(course).contains("生理学强化精讲"));
        assertTrue(AppDriver.texts(course).containsAll(Arrays.asList("王老师", "150", "12课时", "30.00捷币")));
        // Switches the course page to its chapter list.
        course.findViewById(R.id.frag_home_one_layout_grab_one).performClick();
        ListView chapters = (ListView) course.findViewById(R.id.act_curriculum_list);
        // The first page holds 10 chapters; the pull below loads the rest, for 12 in all.
        AppDriver.idleUntil(() -> chapters.getAdapter() != null && chapters.getAdapter().getCount() == 10);
        PullToRefreshLayout layout = (PullToRefreshLayout) course.findViewById(R.id.act_curriculum_pullToRefreshLayout);
        // Scrolls far past the end so the list sits at its bottom before pull(layout, -600) asks
        // for the next page; the count must then grow from 10 to 12.
        layout.getPullableView().scrollTo(0, 100000);
        pull(layout, -600);
        AppDriver.idleUntil(() -> chapters.getAdapter().getCount() == 12);
        assertTrue(AppDriver.texts(chapters).contains("第12讲 综合串讲"));

        // A null view is passed, so only the position chooses the chapter.
        chapters.performItemClick(null, 0, 0);
        IjkVideoView player = (IjkVideoView) course.findViewById(R.id.act_curriculum_videoView);
        AppDriver.idleUntil(player::isPlaying);
        assertFalse(course.findViewById(R.id.act_curriculum_button_play).isShown());
        // The header showed 150 before playback; after the free chapter plays, the server's
        // countLmai reads 151.
        assertEquals("151", main("2").get("countLmai").getAsString());
    }

    @Test
    public void courseIsCollectedListedInFavouritesAndOpened() throws Exception {
        AppDriver.login();
        ActCurriculum course = AppDriver.launch(curriculum("3"));
        AppDriver.idleUntil(() -> AppDriver.texts(course).contains("生物化学强化精讲"));
        // The collection button toggles: the first click collects and gives a success toast, and
        // the same button on the reopened course uncollects it.
        course.findViewById(R.id.act_curriculum_collection).performClick();
        AppDriver.idleUntil(() -> "收藏课程成功".equals(ShadowToast.getTextOfLatestToast()));

        ActMyCollection collection = AppDriver.launch(new Intent(AppDriver.app(), ActMyCollection.class));
        ListView list = pullable(collection.findViewById(R.id.body_RefreshLayout));
        AppDriver.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        assertEquals(Arrays.asList("生物化学强化精讲"), names(list));
        list.performItemClick(list.getChildAt(0), 0, 0);
        ActCurriculum opened = AppDriver.followStarted(collection);
        AppDriver.idleUntil(() -> AppDriver.texts(opened).contains("生物化学强化精讲"));
        opened.findViewById(R.id.act_curriculum_collection).performClick();
        AppDriver.idleUntil(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // After the toggle back, the server reports isCollect 0, so the course is no longer
        // collected.
        assertEquals(0, main("3").get("isCollect").getAsInt());
    }

    @Test
    public void sharingUnlocksAFreeCourse() throws Exception {
        AppDriver.login();
        ActCurriculum course = AppDriver.launch(curriculum("1"));
        AppDriver.idleUntil(() -> AppDriver.texts(course).contains("免费"));
        // Course 1 is free, and opening it raises a toast asking the member to share.
        assertEquals("亲快快分享免费观看哟!", ShadowToast.getTextOfLatestToast());
        course.findViewById(R.id.frag_home_one_layout_grab_one).performClick();
        ListView chapters = (ListView) course.findViewById(R.id.act_curriculum_list);
        // Course 1 has two chapters, and both rows must be laid out before the lock of the second
        // can be read.
        AppDriver.idleUntil(() -> chapters.getChildCount() == 2);
        ImageView lock = (ImageView) chapters.getChildAt(1).findViewById(R.id.item_actcurriculum_lock);
        assertTrue(lock.isShown() && lock.getDrawable() != null);

        // Tapping the locked chapter opens a dialog; choosing its first item records a share on
        // the server, shown by isShare becoming "1".
        chapters.performItemClick(null, 1, 1);
        AppDriver.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        AppDriver.idleUntil(() -> "1".equals(main("1").get("isShare").getAsString()));
        // One more idle pass lets the chapter rows redraw, so the second row's lock is hidden
        // before it is tapped again.
        AppDriver.idle();
        assertFalse(chapters.getChildAt(1).findViewById(R.id.item_actcurriculum_lock).isShown());
        chapters.performItemClick(null, 1, 1);
        IjkVideoView player = (IjkVideoView) course.findViewById(R.id.act_curriculum_videoView);
        AppDriver.idleUntil(player::isPlaying);
    }

    @Test
    public void buyingACourseMakesAnUnpaidOrderThatTheWalletPays() throws Exception {
        AppDriver.login();
        ActCurriculum course = AppDriver.launch(curriculum("4"));
        AppDriver.idleUntil(() -> AppDriver.texts(course).contains("20.00捷币"));
        course.findViewById(R.id.act_purchase).performClick();
        ActOrderConfirmLayout order = AppDriver.followStarted(course);
        AppDriver.idleUntil(() -> AppDriver.texts(order).contains("病理学冲刺串讲"));
        assertTrue(AppDriver.texts(order).containsAll(Arrays.asList("20.00捷币", "赵老师", "6课时")));
        order.findViewById(R.id.act_curriculum_purchase).performClick();
        // The order number comes back from the server, so the test waits for the payment screen to
        // be started instead of taking it at once.
        AppDriver.idleUntil(() -> shadowOf(order).peekNextStartedActivity() != null);
        ActPayment payment = AppDriver.followStarted(order);
        String number = payment.getIntent().getStringExtra("getMordNo");
        // The order number is "L" followed by 18 digits, and the price passed along is the
        // course's 20.00.
        assertTrue(number.matches("L\\d{18}"));
        assertEquals("20.00", payment.getIntent().getStringExtra("getMordPrice"));

        // Paying with this option closes the progress dialog but leaves the order unpaid:
        // ismlecPay still reads "0".
        payment.findViewById(R.id.act_pay_zhifubao_frame).performClick();
        AppDriver.idle();
        payment.findViewById(R.id.act_pay_fukuan_btn).performClick();
        AppDriver.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("0", main("4").get("ismlecPay").getAsString());

        // Credits exactly the course price. Relaunching the same payment intent then shows a
        // balance of 20.00, enough to pay the order.
        credit("20.00");
        ActPayment wallet = AppDriver.launch(payment.getIntent());
        AppDriver.idleUntil(() -> AppDriver.texts(wallet).contains("可用余额20.00捷币"));
        wallet.findViewById(R.id.act_pay_yinlian_frame).performClick();
        AppDriver.idle();
        wallet.findViewById(R.id.act_pay_fukuan_btn).performClick();
        AppDriver.idleUntil(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        ActCurriculum bought = AppDriver.launch(curriculum("4"));
        AppDriver.idleUntil(() -> AppDriver.texts(bought).contains("已购买"));
        // Once bought, the course page shows 已购买 and the purchase button is disabled.
        assertFalse(bought.findViewById(R.id.act_purchase).isEnabled());
    }

    /** A paid chapter is refused before purchase and plays after; a share chapter plays only once shared. */
    @Test
    public void playGates() throws Exception {
        AppDriver.login();
        ActCurriculum course = AppDriver.launch(curriculum("2"));
        course.findViewById(R.id.frag_home_one_layout_grab_one).performClick();
        ListView chapters = (ListView) course.findViewById(R.id.act_curriculum_list);
        AppDriver.idleUntil(() -> chapters.getAdapter() != null && chapters.getAdapter().getCount() == 10);
        IjkVideoView player = (IjkVideoView) course.findViewById(R.id.act_curriculum_videoView);
        // The chapter at position 2 is paid; tapping it shows the unlock dialog and the player
        // stays stopped.
        chapters.performItemClick(null, 2, 2);
        AppDriver.idle();
        assertTrue(AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("该视频未解锁，请购买后点击观看!"));
        assertFalse(player.isPlaying());
        // The server's answers for chapters 5 and 4 carry the paid and the share messages
        // respectively.
        assertEquals("该视频未解锁，请购买后观看", log("5").get("msg").getAsString());
        assertEquals("分享后即可免费观看", log("4").get("msg").getAsString());

        // Recording a share for course 2 sets flag 1 for chapter 4 but leaves chapter 5 at 0, so a
        // share does not open the paid chapter.
        driver.call("private/mall/saveLectureShareRecord.do", "lmaiId", "2", "museId", "1", "museOnlineTag", SFLoginConfig.sf_getOnLineKey());
        assertEquals(1, log("4").get("flag").getAsInt());
        assertEquals(0, log("5").get("flag").getAsInt());
        // Orders course 2 through the server and marks the order paid by reflection, skipping the
        // payment screens.
        pay(driver.call("private/mall/saveMemberLectureOrder.do", "lmaiId", "2", "museId", "1", "museOnlineTag", SFLoginConfig.sf_getOnLineKey())
                .getAsJsonObject("result").get("mlecTradeNo").getAsString());
        ActCurriculum bought = AppDriver.launch(curriculum("2"));
        bought.findViewById(R.id.frag_home_one_layout_grab_one).performClick();
        ListView unlocked = (ListView) bought.findViewById(R.id.act_curriculum_list);
        // The wait includes 已购买 so that the page has taken the purchase into account before the
        // paid chapter is tapped.
        AppDriver.idleUntil(() -> unlocked.getAdapter() != null && unlocked.getAdapter().getCount() == 10 && AppDriver.texts(bought).contains("已购买"));
        unlocked.performItemClick(null, 2, 2);
        IjkVideoView playing = (IjkVideoView) bought.findViewById(R.id.act_curriculum_videoView);
        AppDriver.idleUntil(playing::isPlaying);
        // Ordering a course that is already paid returns flag 0.
        assertEquals(0, driver.call("private/mall/saveMemberLectureOrder.do", "lmaiId", "2", "museId", "1",
                "museOnlineTag", SFLoginConfig.sf_getOnLineKey()).get("flag").getAsInt());
    }

    @Test
    public void aChapterIsDownloadedAtTheChosenBitRateAndShowsInTheOfflineClassroom() throws Exception {
        AppDriver.login();
        // With external storage reported as mounted, the polyvdownload folder can be made on it;
        // the test waits until it exists.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ActHome home = AppDriver.launch(new Intent(AppDriver.app(), ActHome.class));
        File dir = new File(Environment.getExternalStorageDirectory(), "polyvdownload");
        AppDriver.idleUntil(dir::exists);
        // Records a share of course 1 before it is opened, so the course opens in its shared
        // state.
        driver.call("private/mall/saveLectureShareRecord.do", "lmaiId", "1", "museId", "1", "museOnlineTag", SFLoginConfig.sf_getOnLineKey());
        ActCurriculum course = AppDriver.launch(curriculum("1"));
        ListView chapters = (ListView) course.findViewById(R.id.act_curriculum_list);
        AppDriver.idleUntil(() -> AppDriver.texts(course).contains("生理学免费导学") && chapters.getAdapter() != null && chapters.getAdapter().getCount() > 0);
        course.findViewById(R.id.act_curriculum_download_center).performClick();
        ActDownLoadCenterNew center = AppDriver.followStarted(course);
        ListView list = (ListView) center.findViewById(R.id.act_order_confirm);
        // Each row gives two texts, the chapter name and then its button label; both chapters
        // start at 下载.
        assertEquals(Arrays.asList("导学一 复习方法", "下载", "导学二 重点章节", "下载"), AppDriver.texts(list));

        list.performItemClick(list.getChildAt(1), 1, 1);
        AppDriver.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog rates = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog offers three bit rates plus cancel and confirm. Choosing position 1 (高清) is
        // stored as bitrate 2, as the database row shows below.
        assertEquals(Arrays.asList("流畅", "高清", "超清", "取消", "确定"), AppDriver.texts(rates.getWindow().getDecorView()));
        rates.getListView().performItemClick(null, 1, 1);
        rates.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idleUntil(() -> "导学二 重点章节下载完毕!".equals(ShadowToast.getTextOfLatestToast()));
        // The row's label changes after the done toast, so a short extra idle lets the list redraw
        // from 下载 to 播放.
        AppDriver.idleFor(Duration.ofMillis(100));
        assertEquals(Arrays.asList("导学一 复习方法", "下载", "导学二 重点章节", "播放"), AppDriver.texts(list));
        // The file is named from the video id and the bitrate, pv02 and 2, and holds 24000 bytes.
        assertEquals(24000, new File(dir, "pv02_2.mp4").length());
        DbCurriculumManager db = new DbCurriculumManager(center);
        CurriculumDbBean row = db.queryByCur_name("导学二 重点章节").get(0);
        // The row has already been read, so the database is closed before its fields are checked.
        db.destroy();
        assertEquals(100, row.getPercent());
        assertEquals(2, row.getBitrate());

        list.performItemClick(list.getChildAt(1), 1, 1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Tapping a downloaded row and confirming starts the player with the video id pv02;
        // started() passes over the other starts on the way.
        assertEquals("pv02", started(center, PolyvVideoActivity.class).getStringExtra("value"));

        tab(home, R.id.act_home_index4_frame);
        // The offline classroom is reached through the personal-center tab.
        home.findViewById(R.id.frag_personal_center_layout_6).performClick();
        ActOfflineClassroonList offline = AppDriver.followStarted(home);
        assertTrue(AppDriver.texts(offline).contains("导学二 重点章节"));
    }

    @Test
    public void offlineClassroomPlaysAndDeletesFinishedDownloads() throws Exception {
        AppDriver.login();
        DbCurriculumManager db = new DbCurriculumManager(AppDriver.app());
        // Seeds one download at 100 percent and one at 40; the list shows only the finished one.
        db.add(Arrays.asList(new CurriculumDbBean("生理学免费导学", "导学一 复习方法", "pv01", 100, 1),
                new CurriculumDbBean("生理学免费导学", "导学二 重点章节", "pv02", 40, 2)));
        ActOfflineClassroonList offline = AppDriver.launch(new Intent(AppDriver.app(), ActOfflineClassroonList.class));
        ListView list = pullable(offline.findViewById(R.id.body_RefreshLayout));
        assertEquals(Arrays.asList("导学一 复习方法"), AppDriver.texts(list));

        list.performItemClick(list.getChildAt(0), 0, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idle();
        PolyvVideoActivity video = AppDriver.followStarted(offline);
        assertEquals("pv01", video.getIntent().getStringExtra("value"));
        ArrayList<View> play = new ArrayList<>();
        // The play control is found by its content description 播放 inside the controller.
        video.findViewById(R.id.act_polyv_video_controller).findViewsWithText(play, "播放", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        play.get(0).performClick();
        IjkVideoView player = (IjkVideoView) video.findViewById(R.id.act_polyv_video_videoView);
        AppDriver.idleUntil(player::isPlaying);

        // Checking the row and pressing delete empties the list and shows (0/0). Only the finished
        // row is removed from the database; the 40 percent one stays.
        list.getChildAt(0).findViewById(R.id.item_download_center_checkbox).performClick();
        offline.findViewById(R.id.act_offLine_curriculum_frame).performClick();
        AppDriver.idle();
        assertEquals(0, list.getAdapter().getCount());
        assertTrue(AppDriver.texts(offline).contains(" (0/0)"));
        assertEquals(Arrays.asList("导学二 重点章节"), names(db.queryAllData()));
        db.destroy();
    }

    @Test
    public void myCoursesListBoughtCoursesAndOpenThem() throws Exception {
        AppDriver.login();
        // Course 3 is ordered and marked paid, while course 5 is only ordered. My courses then
        // lists one course, the paid one.
        pay(driver.call("private/mall/saveMemberLectureOrder.do", "lmaiId", "3", "museId", "1", "museOnlineTag", SFLoginConfig.sf_getOnLineKey())
                .getAsJsonObject("result").get("mlecTradeNo").getAsString());
        driver.call("private/mall/saveMemberLectureOrder.do", "lmaiId", "5", "museId", "1", "museOnlineTag", SFLoginConfig.sf_getOnLineKey());
        ActClassroonList mine = AppDriver.launch(new Intent(AppDriver.app(), ActClassroonList.class));
        ListView list = pullable(mine.findViewById(R.id.body_RefreshLayout));
        AppDriver.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        assertTrue(AppDriver.texts(list).containsAll(Arrays.asList("生物化学强化精讲", "李老师", "8课时")));
        list.performItemClick(list.getChildAt(0), 0, 0);
        ActCurriculum course = AppDriver.followStarted(mine);
        AppDriver.idleUntil(() -> AppDriver.texts(course).contains("已购买"));
    }

    @Test
    public void subjectVideoListsOpenACourse() throws Exception {
        ActHome home = AppDriver.launch(new Intent(AppDriver.app(), ActHome.class));
        home.findViewById(R.id.vodie).performClick();
        ActVdieo videos = AppDriver.followStarted(home);
        RecyclerView groups = (RecyclerView) videos.findViewById(R.id.expandableListView);
        AppDriver.idleUntil(() -> AppDriver.texts(groups).contains("生理学导学"));
        assertTrue(AppDriver.texts(videos).contains("西综视频"));
        // Switching the subject tab leaves two groups, 生理学 and 生物化学.
        videos.findViewById(R.id.fragment_xizong_zhiyi).performClick();
        AppDriver.idle();
        assertEquals(Arrays.asList("生理学", "生物化学"), AppDriver.texts(groups));

        // The first group opens that subject's list, which holds one course.
        groups.getChildAt(0).performClick();
        ActVideoList list = AppDriver.followStarted(videos);
        ListView courses = pullable(list.findViewById(R.id.body_RefreshLayout));
        AppDriver.idleUntil(() -> courses.getAdapter() != null && courses.getAdapter().getCount() == 1);
        assertTrue(AppDriver.texts(list).containsAll(Arrays.asList("生理学", "生理学强化精讲")));
        AppDriver.tap(list, R.id.frag_home_one_layout_grab);
        // The free filter empties the list because its only course is paid; 全部 is then chosen
        // again before picking a category.
        popup().findViewById(R.id.item_fenlei_level2_title1).performClick(); // free courses: this one is paid
        AppDriver.idleUntil(() -> courses.getAdapter().getCount() == 0);
        AppDriver.tap(list, R.id.frag_home_one_layout_grab);
        AppDriver.tap(popup(), R.id.item_fenlei_level2_title);
        pickXiZongQiangHua(list); // in place of the subject
        AppDriver.idleUntil(() -> courses.getAdapter().getCount() == 2);
        courses.performItemClick(courses.getChildAt(0), 0, 0);
        ActCurriculum course = AppDriver.followStarted(list);
        AppDriver.idleUntil(() -> AppDriver.texts(course).contains("生理学强化精讲"));
    }

    /** The names of the courses a list shows. */
    private static List<String> names(ListView list) {
        // Reads the name view of every row, in list order.
        return column(list, R.id.item_frag_home_kecheng_lmainame);
    }

    /** The chapter names of download records. */
    private static List<String> names(List<CurriculumDbBean> rows) {
        // Keeps the rows' order.
        List<String> out = new ArrayList<>();
        for (CurriculumDbBean row : rows) {
            out.add(row.getCur_name());
        }
        return out;
    }

    /** Picks 西综强化班 (the first category's second row) in a course list's 全部类别 menu. */
    private static void pickXiZongQiangHua(Activity screen) throws Exception {
        // The second-level list fills only after a first-level row is clicked, so each level is
        // waited on before it is used.
        AppDriver.tap(screen, R.id.frag_home_one_layout_whole);
        ListView level1 = (ListView) popup().findViewById(R.id.menu_all_order_lv), level2 = (ListView) popup().findViewById(R.id.menu_listview);
        AppDriver.idleUntil(() -> level1.getAdapter() != null && level1.getAdapter().getCount() == 4);
        level1.performItemClick(null, 0, 0);
        AppDriver.idleUntil(() -> level2.getAdapter() != null && level2.getAdapter().getCount() == 4);
        level2.performItemClick(null, 1, 1);
    }

    /** The content of the popup shown last. */
    private static View popup() {
        // Returns the latest popup, so it must be called after the menu has opened; if no new
        // popup has appeared, the previous one comes back.
        return shadowOf(AppDriver.app()).getLatestPopupWindow().getContentView();
    }

    /** The next screen of this class that was started, passing over other starts (ActHome's permission requests). */
    private static Intent started(Activity from, Class<?> screen) throws Exception {
        // A one-element array carries the match out of the lambda, which cannot assign a local
        // variable.
        Intent[] found = new Intent[1];
        AppDriver.idleUntil(() -> {
            // getNextStartedActivity removes each intent it returns, so the starts passed over
            // here are gone for later followStarted calls.
            for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
                // An intent with no component is skipped, so implicit starts never match.
                if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The intent that the course lists build for a course. */
    private static Intent curriculum(String lmaiId) {
        // Sets the same extras the course lists put on a course intent; only LmaiId changes
        // between tests.
        return new Intent(AppDriver.app(), ActCurriculum.class).putExtra("LmaiId", lmaiId).putExtra("playMode", 4).putExtra("playType", 1)
                .putExtra("value", "").putExtra("startNow", false);
    }

    /** What the server tells the logged-in member about a course. */
    private JsonObject main(String lmaiId) throws Exception {
        // A public endpoint; museId 1 is the member that every test logs in as.
        return driver.call("public/mall/queryAppLectureMain.do", "lmaiId", lmaiId, "museId", "1").getAsJsonObject("result");
    }

    /** The server's answer when the logged-in member asks to watch a chapter. */
    private JsonObject log(String ldetId) throws Exception {
        // A private endpoint, so it needs the online key from the login.
        return driver.call("private/mall/memberLectureOrderLog.do", "lecturedetailId", ldetId, "museId", "1", "museOnlineTag", SFLoginConfig.sf_getOnLineKey());
    }

    /** Credits the member's wallet in the server's data (only test code may). */
    @SuppressWarnings("unchecked")
    private void credit(String amount) throws Exception {
        ((List<Object>) get(get(driver.server, "data"), "flows")).add(new Gson().fromJson(
                "{museId: 1, meflAmount: '" + amount + "', meflDirection: 1}", Class.forName("server.Data$Flow")));
    }

    /** Marks a lecture order paid in the server's data, as a payment would (only test code may). */
    private void pay(String number) throws Exception {
        // Sets mlecStatus to 2 on every order with this trade number; an unknown number changes
        // nothing.
        Object data = get(driver.server, "data");
        for (Object order : (List<?>) get(data, "lectureOrders")) {
            if (number.equals(get(order, "mlecTradeNo"))) {
                Field status = order.getClass().getDeclaredField("mlecStatus");
                status.setAccessible(true);
                status.setInt(order, 2);
            }
        }
    }

    private static Object get(Object o, String name) throws Exception {
        // getDeclaredField finds only fields declared on the object's own class, not inherited
        // ones, and throws NoSuchFieldException otherwise.
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }





}
