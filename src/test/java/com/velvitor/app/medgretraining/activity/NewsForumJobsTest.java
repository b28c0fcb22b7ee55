/*
 * Robolectric tests for news articles, article favourites, banner pages, the forum list and post
 * detail, replies, posting with pictures, deleting your own posts and the forum's refusals. Each
 * test gets a new AppDriver; several first change server state through driver.call, which posts to
 * an endpoint and returns the parsed JSON answer. Screens are then driven through taps, pulls and
 * picked results, and idleUntil polls for loaded adapters, texts or toasts. Web pages are checked
 * by fetching the address the WebView last loaded and searching the body. The answers of further
 * server calls confirm what each screen stored.
 */
package com.velvitor.app.medgretraining.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalrinex.ibds.android.core.base.LFModule.previewComponments.activity.ActImagePreview;
import com.jalrinex.ibds.android.core.base.LFModule.views.pulltorefreshview.PullToRefreshLayout;
import com.velvitor.app.medgretraining.AppDriver;
import com.velvitor.app.medgretraining.R;
import com.velvitor.app.medgretraining.activity.comForumDetail.ActForumDetail;
import com.velvitor.app.medgretraining.activity.comPostForum.ActPostForum;
import com.velvitor.app.medgretraining.config.SFLoginConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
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
 * News and articles, article favourites, banners and their pages, the forum, posting with
 * pictures, my posts, and the forum's rules, against the server stand-in (seed: stubs/server/server/seed.json).
 */
@RunWith(RobolectricTestRunner.class)
public class NewsForumJobsTest {

    /**
     * Created before every test and stopped after it.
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
    public void newsListOpensTheArticleWhichIsCollectedAndShared() throws Exception {
        AppDriver.login();
        ActHome home = AppDriver.launch(new Intent(AppDriver.app(), ActHome.class));
        // The second tab of the home screen holds the news list.
        tab(home, R.id.act_home_index1_frame);
        ListView list = (ListView) home.findViewById(R.id.frag_home_list);
        AppDriver.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        // column reads the title view of each row in list order.
        assertEquals(Arrays.asList("2018年考研西医综合大纲发布", "执业医师资格考试报名开始", "考研复试经验分享"), column(list, R.id.item_tiku_plibname));
        ImageView picture = (ImageView) list.getChildAt(0).findViewById(R.id.item_tiku_plibimage);
        AppDriver.idleUntil(() -> AppDriver.pictureWidth(picture) == 64);

        // Opens the second article; followStarted then runs the activity that the click started.
        list.performItemClick(list.getChildAt(1), 1, 1);
        ActArticlistContext article = AppDriver.followStarted(home);
        // The WebView shadow only records the address, so the page is fetched over HTTP and its
        // body is searched.
        assertTrue(get(loaded(article)).contains("网上报名持续到本月底"));

        article.findViewById(R.id.act_curriculum_collection).performClick();
        AppDriver.idleUntil(() -> "收藏文章成功".equals(ShadowToast.getTextOfLatestToast()));
        // After collecting, the article list for member 1 marks article 2 with isOk "1".
        assertEquals("1", row(driver.call("public/mall/queryArticleList.do", "categoryId", "1", "museId", "1", "page", "1"), "AId", "2").get("isOk").getAsString());

        article.findViewById(R.id.act_articlelist_context_fx).performClick();
        // The share button opens an alert dialog, whose title is checked.
        AppDriver.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("分享到", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void collectedArticleIsListedOpenedAndUncollected() throws Exception {
        AppDriver.login();
        // Article 3 is collected on the server directly, using the online key that login stored.
        driver.call("private/mall/collectArticle.do", "AId", "3", "museId", "1", "museOnlineTag", SFLoginConfig.sf_getOnLineKey());
        ActMyCollection collection = AppDriver.launch(new Intent(AppDriver.app(), ActMyCollection.class));
        AppDriver.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing()); // the first tab has loaded
        // The first tab of My Collection lists articles.
        collection.findViewById(R.id.act_my_collection1_relative).performClick();
        ListView list = pullable(collection.findViewById(R.id.body_RefreshLayout));
        AppDriver.idleUntil(() -> AppDriver.texts(list).contains("考研复试经验分享"));
        // The row shows the collection date, which is today, as yyyy-MM-dd.
        assertTrue(AppDriver.texts(list).contains(new SimpleDateFormat("yyyy-MM-dd").format(new Date())));

        list.performItemClick(list.getChildAt(0), 0, 0);
        ActArticlistContext article = AppDriver.followStarted(collection);
        // The article opens by its id, 3, in the detail address.
        assertTrue(loaded(article).endsWith("queryArticleDetails.do?AId=3"));
        article.findViewById(R.id.act_curriculum_collection).performClick();
        AppDriver.idleUntil(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // After uncollecting, member 1's collection list reports a total of 0.
        assertEquals(0, driver.call("private/mall/queryMyArticleCollectList.do", "museId", "1",
                "museOnlineTag", SFLoginConfig.sf_getOnLineKey(), "page", "1").getAsJsonObject("result").get("total").getAsInt());
    }

    @Test
    public void homeAndMallBannersOpenTheirAdvertPages() throws Exception {
        // No login is needed to see the banners or open their pages.
        ActHome home = AppDriver.launch(new Intent(AppDriver.app(), ActHome.class));
        tab(home, R.id.act_home_index1_frame);
        View slider = home.findViewById(R.id.slider_ads);
        AppDriver.idleUntil(() -> find(slider, "考研西综冲刺班开课") != null);
        View slide = find(slider, "考研西综冲刺班开课");
        // The slide's text view has no click listener itself, so the loop climbs to the nearest
        // ancestor that has one.
        while (!slide.hasOnClickListeners()) {
            slide = (View) slide.getParent();
        }
        slide.performClick();
        ActWebs web = AppDriver.followStarted(home);
        // The web screen's title reads "详情".
        assertTrue(AppDriver.texts(web).contains("详情"));
        assertTrue(get(loaded(web)).contains("西综冲刺班每晚八点直播"));

        tab(home, R.id.act_home_index3_frame);
        // The roll pager's first child is its ViewPager; the mall banner has two pages.
        ViewPager banner = (ViewPager) ((ViewGroup) home.findViewById(R.id.frag_home_rollPagerView)).getChildAt(0);
        AppDriver.idleUntil(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == 2);
        banner.getChildAt(0).performClick();
        assertTrue(get(loaded(AppDriver.followStarted(home))).contains("春季面授班三月开课"));
    }

    @Test
    public void forumListsPagesRefreshesAndOpensAPostWithPicturesAndAReply() throws Exception {
        AppDriver.login();
        // A second member logs in through the endpoint, and its online key lets it post as member
        // 2.
        JsonObject other = driver.call("public/mall/userLogin.do", "museUserName", "13900139000", "musePwd", "654321").getAsJsonObject("result");
        // This post is newest, so it tops page 1 and is the only post today. Its author shows as a
        // masked phone number.
        driver.call("private/mall/savePostForum.do", "museId", "2", "museOnlineTag", other.get("museOnlineTag").getAsString(),
                "finfName", "今天的新帖", "finfContent", "今天开始复习", "finfImage", "");
        ActHome home = AppDriver.launch(new Intent(AppDriver.app(), ActHome.class));
        tab(home, R.id.act_home_index2_frame);
        View layout = ((View) home.findViewById(R.id.frag_textbb_b).getParent()).findViewById(R.id.body_RefreshLayout);
        ListView list = pullable(layout);
        // The first page holds 10 posts.
        AppDriver.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 10);
        AppDriver.idleUntil(() -> AppDriver.texts(home).contains("今日 1"));
        assertEquals("今天的新帖", ((TextView) list.getChildAt(0).findViewById(R.id.item_frag_luntan_content)).getText().toString());
        assertEquals("139****9000", ((TextView) list.getChildAt(0).findViewById(R.id.item_frag_luntan_name)).getText().toString());

        // With the last row selected, a pull up of −600 loads page 2. The seeded 11 posts plus
        // this new one make 12.
        list.setSelection(9);
        AppDriver.idle();
        pull(layout, -600);
        AppDriver.idleUntil(() -> list.getAdapter().getCount() == 12);
        // Back to the top, so that getChildAt(1) is row 1; child indexes count only laid-out rows.
        list.setSelection(0);
        AppDriver.idle();

        list.performItemClick(list.getChildAt(1), 1, 1);
        ActForumDetail detail = AppDriver.followStarted(home);
        AppDriver.idleUntil(() -> AppDriver.texts(detail).contains("诊断学图谱"));
        assertTrue(AppDriver.texts(detail).containsAll(Arrays.asList("两张心电图, 看看能认出吗。", "139****9000", "9", "第一张是房颤。")));
        RecyclerView pictures = (RecyclerView) detail.findViewById(R.id.act_forum_detail_content_rv);
        assertEquals(2, pictures.getAdapter().getItemCount());
        // Clicking the second picture opens the preview at that picture, shown as "2/2".
        pictures.getChildAt(1).performClick();
        ActImagePreview preview = AppDriver.followStarted(detail);
        assertTrue(AppDriver.texts(preview).contains("2/2"));

        ((EditText) detail.findViewById(R.id.act_forum_detail_edit)).setText(" 第二张是室早 ");
        // The reply is typed with spaces around it; the reply list shows it trimmed.
        detail.findViewById(R.id.act_forum_detail_say).performClick();
        ListView replies = (ListView) detail.findViewById(R.id.act_forum_detail_list_view);
        AppDriver.idleUntil(() -> replies.getAdapter().getCount() == 2);
        // Selecting row 1 lays out the new reply so that texts can read it.
        replies.setSelection(1);
        AppDriver.idle();
        assertTrue(AppDriver.texts(detail).contains("第二张是室早"));
        assertEquals("回复成功", ShadowToast.getTextOfLatestToast());
        // The post's reply count rises from 1 to 2.
        assertEquals("2", ((TextView) detail.findViewById(R.id.act_forum_detail_num2)).getText().toString());

        // A pull down reloads page 1 (10 rows), and row 1 now shows 2 replies.
        pull(layout, 600);
        AppDriver.idleUntil(() -> list.getAdapter().getCount() == 10
                && "2".equals(((TextView) list.getChildAt(1).findViewById(R.id.item_frag_luntan_num)).getText().toString()));
    }

    /**
     * Native graphics keep real pixels in bitmaps; the colour checks on shown and stored pictures
     * depend on that.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void postWithTwoPicturesIsStored() throws Exception {
        AppDriver.login();
        ActPostForum post = AppDriver.launch(new Intent(AppDriver.app(), ActPostForum.class));
        // Each picked picture fills a slot and adds a new empty one, so after the i-th pick there
        // are i + 2 children.
        ViewGroup slots = (ViewGroup) post.findViewById(R.id.act_goods_comment_image_layout);
        int[] colours = {0xff2e86de, 0xffe88a2c};
        byte[][] pictures = {png(colours[0]), png(colours[1])};
        for (int i = 0; i < 2; i++) {
            slots.getChildAt(i).performClick();
            Dialog chooser = ShadowDialog.getLatestDialog();
            find(chooser.getWindow().getDecorView(), "从相册选择").performClick();
            // Choosing the album starts an ACTION_PICK for a result. The reply is a file URI to a
            // PNG written into the cache.
            Intent pick = shadowOf(post).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_PICK, pick.getAction());
            File file = new File(post.getCacheDir(), "pick" + i + ".png");
            try (OutputStream out = new FileOutputStream(file)) {
                out.write(pictures[i]);
            }
            shadowOf(post).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
            int filled = i + 2;
            AppDriver.idleUntil(() -> slots.getChildCount() == filled);
            ImageView shown = (ImageView) slots.getChildAt(i).findViewById(R.id.act_add_pic_image);
            // Waits until the slot shows a bitmap whose pixel (1,1) has the picked colour, proving
            // it is that file's picture.
            AppDriver.idleUntil(() -> shown.getDrawable() instanceof BitmapDrawable
                    && ((BitmapDrawable) shown.getDrawable()).getBitmap().getPixel(1, 1) == colours[filled - 2]);
            // After a pick the chooser is closed and the slot's hint is hidden.
            assertFalse(chooser.isShowing());
            assertFalse(slots.getChildAt(i).findViewById(R.id.act_add_pic_tv_hint).isShown());
        }
        ((EditText) post.findViewById(R.id.act_post_forum_title)).setText("两张图");
        ((EditText) post.findViewById(R.id.act_post_forum_content)).setText("刚拍的笔记");
        post.findViewById(R.id.act_post_forum_commit).performClick();
        // A complete post finishes the screen.
        AppDriver.idleUntil(post::isFinishing);

        // The newest post is first on page 1 and belongs to the logged-in member, shown masked.
        JsonObject first = driver.call("public/mall/queryForumList.do", "searchKey", "", "page", "1")
                .getAsJsonObject("result").getAsJsonArray("rows").get(0).getAsJsonObject();
        assertEquals("两张图", first.get("finfName").getAsString());
        assertEquals("138****8000", first.getAsJsonObject("memberUser").get("museTrueName").getAsString());
        // finfImage holds the stored file names joined by commas. Each one is downloaded and
        // decoded, and its colour must match the pick order.
        String[] names = first.get("finfImage").getAsString().split(",");
        assertEquals(2, names.length);
        for (int i = 0; i < 2; i++) {
            Bitmap stored = BitmapFactory.decodeStream(open(driver.server.url()
                    + "medgretraining/common/file/download.do?storeFileName=" + names[i]));
            assertEquals(colours[i], stored.getPixel(1, 1));
        }
        // The new post is the only one counted for today.
        assertEquals("1", driver.call("public/mall/queryForumCountToday.do").get("result").getAsString());
    }

    @Test
    public void myPostsListsOwnPostsAndDeletesOne() throws Exception {
        AppDriver.login();
        ActMyForumList mine = AppDriver.launch(new Intent(AppDriver.app(), ActMyForumList.class));
        ListView list = pullable(mine.findViewById(R.id.body_RefreshLayout));
        // Member 1 has two posts of their own.
        AppDriver.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        assertTrue(AppDriver.texts(list).containsAll(Arrays.asList("英语阅读每日一篇", "生理学怎么复习")));

        // The left menu button puts the list into edit mode, which shows the delete buttons.
        mine.findViewById(R.id.actionBar_menuLeft).performClick();
        AppDriver.idle();
        list.getChildAt(0).findViewById(R.id.item_forum_delete).performClick();
        AppDriver.idleUntil(() -> list.getAdapter().getCount() == 1);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("生理学怎么复习"), AppDriver.texts(list.getChildAt(0).findViewById(R.id.item_forum_name)));
        // The whole forum drops from 11 posts to 10.
        assertEquals(10, driver.call("public/mall/queryForumList.do", "searchKey", "", "page", "1")
                .getAsJsonObject("result").get("total").getAsInt());
    }

    /** An empty reply, a post without title or content, the detail asking for login, removing another's post. */
    @Test
    public void forumRules() throws Exception {
        // Logged out, the detail starts the login screen and never shows the post.
        ActForumDetail loggedOut = AppDriver.launch(new Intent(AppDriver.app(), ActForumDetail.class).putExtra("finfId", "11"));
        assertEquals(ActLogin.class.getName(), shadowOf(loggedOut).getNextStartedActivity().getComponent().getClassName());
        assertFalse(AppDriver.texts(loggedOut).contains("诊断学图谱"));

        AppDriver.login();
        ActForumDetail detail = AppDriver.launch(new Intent(AppDriver.app(), ActForumDetail.class).putExtra("finfId", "11"));
        AppDriver.idleUntil(() -> AppDriver.texts(detail).contains("诊断学图谱"));
        ((EditText) detail.findViewById(R.id.act_forum_detail_edit)).setText("   ");
        // A reply made only of spaces counts as empty.
        detail.findViewById(R.id.act_forum_detail_say).performClick();
        AppDriver.idle();
        assertEquals("回复不能为空", ShadowToast.getTextOfLatestToast());

        ActPostForum post = AppDriver.launch(new Intent(AppDriver.app(), ActPostForum.class));
        ((EditText) post.findViewById(R.id.act_post_forum_title)).setText("只有标题");
        // With only a title, the post is refused and the screen stays open.
        post.findViewById(R.id.act_post_forum_commit).performClick();
        AppDriver.idle();
        assertEquals("内容不完整", ShadowToast.getTextOfLatestToast());
        assertFalse(post.isFinishing());

        // Post 11 belongs to another member, so the server refuses member 1 with flag 0. Its reply
        // and the forum total of 11 remain.
        JsonObject removed = driver.call("private/mall/removeForum.do", "museId", "1", "museOnlineTag", SFLoginConfig.sf_getOnLineKey(), "finfId", "11");
        assertEquals(0, removed.get("flag").getAsInt());
        assertEquals("只能删除自己的帖子", removed.get("msg").getAsString());
        JsonObject result = driver.call("public/mall/getForumDetail.do", "finfId", "11").getAsJsonObject("result");
        assertEquals(1, result.getAsJsonArray("forumReply").size());
        assertEquals(11, driver.call("public/mall/queryForumList.do", "searchKey", "", "page", "1").getAsJsonObject("result").get("total").getAsInt());
    }





    /** The first TextView under root with this text. */
    private static TextView find(View root, String text) {
        // Depth-first and pre-order: a match is taken before its children are searched, children
        // are searched in order, and the result is null if nothing matches.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The address that the screen's WebView loaded. */
    private static String loaded(Activity a) {
        // The screen's WebView must have the id act_web; the shadow returns the last address
        // passed to it.
        return shadowOf((WebView) a.findViewById(R.id.act_web)).getLastLoadedUrl();
    }

    /** A small one-colour PNG, as a picture in the gallery. */
    private static byte[] png(int colour) {
        // 8×8 pixels, so pixel (1,1) exists; PNG is lossless, and the colour survives the round
        // trip.
        Bitmap b = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        b.eraseColor(colour);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    private static InputStream open(String url) throws Exception {
        // The caller must close the stream.
        return new URL(url).openStream();
    }

    private static String get(String url) throws Exception {
        try (InputStream in = open(url)) {
            // The whole body is read and decoded as UTF-8.
            return new String(in.readAllBytes(), UTF_8);
        }
    }


    /** The row of a list answer whose key has this value. */
    private static JsonObject row(JsonObject answer, String key, String value) {
        // Expects the answer's result.rows array; a missing row fails the test with the key and
        // value named.
        for (JsonElement e : answer.getAsJsonObject("result").getAsJsonArray("rows")) {
            if (value.equals(e.getAsJsonObject().get(key).getAsString())) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no row with " + key + " " + value);
    }
}
