package com.velvitor.app.medgretraining.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.ViewAnimator;
import android.widget.ViewSwitcher;

import com.velvitor.app.medgretraining.AppDriver;
import com.velvitor.app.medgretraining.R;
import com.velvitor.app.medgretraining.activity.appDaTiComponent.ActDaTi;
import com.velvitor.app.medgretraining.activity.appDaTiComponent.ActDaTiExercise1;
import com.velvitor.app.medgretraining.activity.comDaTiKa.ActDaTiKaExam;
import com.velvitor.app.medgretraining.responses.RespFragNewTiKuList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowViewGroup;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.velvitor.app.medgretraining.AppDriver.text;
import static com.velvitor.app.medgretraining.AppDriver.app;
import static com.velvitor.app.medgretraining.AppDriver.followStarted;
import static com.velvitor.app.medgretraining.AppDriver.launch;
import static com.velvitor.app.medgretraining.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The question bank against the server stand-in (stubs/server/server/seed.json: paper 1 生理学练习一,
 * paper 16 生物化学模拟卷 of 4 questions worth 25 with pass mark 60, paper 2 locked until shared; member 1 has
 * handed in paper 16 once with 25 and answered question 101 of paper 1; members 2 and 3 have 75 and 50).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = QuestionBankJobsTest.RealViewAnimator.class, qualifiers = "h1600dp")
public class QuestionBankJobsTest {

    /**
     * Robolectric's ShadowViewAnimator keeps the shown child apart from ViewAnimator's own field, which
     * ViewSwitcher.getNextView reads (it would always give the second page): this shadow lets the real code run.
     */
    @Implements(ViewAnimator.class)
    public static class RealViewAnimator extends ShadowViewGroup {
    }

    /**
     * A fresh driver per test: setUp creates it and tearDown stops it, which puts the server
     * setting back.
     */
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
        AppDriver.login();
    }

    @After
    public void tearDown() {
        frame();
        driver.stop();
    }

    @Test
    public void subjectTabsGroupsAndAChapterOpen() throws Exception {
        ActHome home = launch(new Intent(app(), ActHome.class));
        show(home, "生理学");
        home.findViewById(R.id.fragment_xizong_zhiyi).performClick();
        show(home, "临床医学综合");
        // The subject tab replaces the group list rather than adding to it, so the previous
        // subject's group must be gone.
        assertFalse(texts(home).contains("生理学"));
        home.findViewById(R.id.fragment_xizong_ly).performClick();
        show(home, "生物化学");
        click(home, "生物化学");
        show(home, "蛋白质化学");
        click(home, "蛋白质化学");
        Activity list = followStarted(home);
        show(list, "蛋白质结构与功能");
        // The chapter row shows its question count; the exercise's "1/2" below is the position
        // over that same count.
        assertTrue(texts(list).contains("2题"));
        click(list, "蛋白质结构与功能");
        Activity exercise = followStarted(list);
        assertTrue(exercise instanceof ActDaTiExercise1);
        show(exercise, "维系蛋白质一级结构的化学键是?");
        assertTrue(texts(exercise).contains("1/2"));
    }

    /**
     * Paper 1 is a practice paper: each question is committed on its own, and the card jumps
     * between questions.
     */
    @Test
    public void practiseCheckAnswersAndUseTheAnswerCard() throws Exception {
        ActDaTiExercise1 exercise = launch(practice());
        show(exercise, "维持细胞内外钠钾浓度差主要依靠?");
        click(exercise, "钙泵");
        page(exercise).findViewById(R.id.act_dati_exercise_commit).performClick();
        show(exercise, "钠泵逆浓度差转运Na+和K+");
        assertEquals("A", ((TextView) page(exercise).findViewById(R.id.act_dati_exercise_solution)).getText().toString());
        // Picks question 101's letters out of the answers map's text, which looks like "{101=B,
        // ...}", so "B" is the letter for 钙泵 while the solution view shows "A".
        assertEquals("B", attempt(100004).get("answers").toString().replaceAll(".*101=(\\w+).*", "$1"));

        exercise.findViewById(R.id.act_dati_exercise_next_frame).performClick();
        show(exercise, "属于正反馈调节的生理过程有?");
        click(exercise, "排尿反射");
        click(exercise, "血液凝固");
        page(exercise).findViewById(R.id.act_dati_exercise_commit).performClick();
        show(exercise, "排尿反射与血液凝固一旦发动便不断加强");
        // Statistics are taken after this commit, so they count this one right answer: 1 of 1,
        // 100.00%.
        assertTrue(startingWith(exercise, "统计：").contains("全部考生作答1次，对1次，正确率100.00%"));

        exercise.findViewById(R.id.act_dati_exercise_datika_frame).performClick();
        // The card runs as its own launched activity, so its result is not delivered to the
        // exercise; the next lines pass it on by hand.
        ActDaTiKaExam card = followStarted(exercise);
        cell(card, 2);
        // Tapping a cell ends the card with result code 101, and the exercise then moves to the
        // tapped question, the third of three.
        assertEquals(101, shadowOf(card).getResultCode());
        shadowOf(exercise).receiveResult(new Intent(exercise, ActDaTiKaExam.class), 101, shadowOf(card).getResultIntent());
        show(exercise, "神经细胞动作电位上升支主要由哪种离子内流形成?");
        assertTrue(texts(exercise).contains("3/3"));
    }

    @Test
    public void takeAnExamSeeResultCardReviewAndRanking() throws Exception {
        ActDaTi exam = launch(exam(16));
        show(exam, "糖酵解的关键酶是?");
        // The countdown starts at 10:00; one tick may already have run by the time the screen is
        // read.
        assertTrue(texts(exam).contains("10:00") || texts(exam).contains("09:59"));
        click(exam, "己糖激酶");
        next(exam);
        click(exam, "30或32");
        exam.findViewById(R.id.act_dati_datika_frame).performClick();
        ActDaTiKaExam card = followStarted(exam);
        // Cell 3 jumps straight to the fourth question, leaving the third unanswered.
        cell(card, 3);
        shadowOf(exam).receiveResult(new Intent(exam, ActDaTiKaExam.class), shadowOf(card).getResultCode(), shadowOf(card).getResultIntent());
        show(exam, "属于酮体的物质有?");
        for (String option : new String[]{"乙酰乙酸", "β-羟丁酸", "丙酮"}) {
            click(exam, option);
        }
        AppDriver.idleFor(Duration.ofSeconds(75));
        // 75 s later the clock reads 08:45 (600 − 75 = 525 s); the pattern allows any 08:4x, since
        // earlier idles also move the clock.
        assertTrue(text(exam, R.id.act_dati_time).matches("08:4\\d"));
        exam.findViewById(R.id.act_dati_commit_frame).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Questions 1, 2 and 4 were answered, so the confirm dialog counts one left.
        assertEquals("您还有1道题还未做\n是否确认交卷?", ((TextView) confirm.findViewById(R.id.custom_dialog_title)).getText().toString());
        confirm.findViewById(R.id.custom_dialog_positive_button).performClick();
        AppDriver.idleUntil(exam::isFinishing);

        Activity result = followStarted(exam);
        List<String> seen = texts(result);
        String time = text(result, R.id.act_dati_result_question_time);
        // Three right answers at 25 each give 75, over the pass mark of 60, out of 4 questions;
        // the time taken is a little over the 75 s idled, hence 1:1x.
        assertTrue(seen.toString(), seen.contains("及格") && seen.contains("75分") && seen.contains("4道") && time.matches("1:1\\d"));
        click(result, "查看试卷");
        card = followStarted(result);
        show(card, "排名：1");
        assertEquals("3", text(card, R.id.act_datika_correct_num));
        // bad_num counts the unanswered question, kept apart from wrong ones.
        assertEquals("1", text(card, R.id.act_datika_bad_num));
        cell(card, 3);
        Activity review = followStarted(card);
        show(review, "属于酮体的物质有?");
        // The review shows a question read-only: the type label is there, the commit button is
        // not.
        assertTrue(texts(review).contains("(多选题)") && !texts(review).contains("提交"));

        card.findViewById(R.id.act_datika_paiming).performClick();
        Activity ranking = followStarted(card);
        show(ranking, "得分：75分");
        assertEquals("1", text(ranking, R.id.act_goods_integration_ranking_p));
        // The ranking repeats the time taken that the result screen showed.
        assertTrue(texts(ranking).contains("考试用时：" + time));
        // Phone numbers are listed masked; this one is not the seeded member's.
        assertTrue(texts(ranking).contains("139****9000"));
    }

    @Test
    public void myPapersCardsReviewAndReanswer() throws Exception {
        Activity mine = launch(new Intent(app(), ActMyTiKuList.class));
        show(mine, "生物化学模拟卷");
        click(mine, "生物化学模拟卷");
        ActDaTiKaExam card = followStarted(mine);
        // The seed's hand-in of paper 16 scored 25.
        show(card, "得分：25");
        // Among the seeded 75, 50 and 25, the member's 25 ranks third.
        assertEquals("排名：3", text(card, R.id.act_datika_paiming));
        assertEquals("2", text(card, R.id.act_datika_error_num));
        cell(card, 0);
        Activity review = followStarted(card);
        show(review, "糖酵解的关键酶是?");
        // 2 right of 3 answers is 66.67%; the member's own single answer was wrong.
        assertTrue(startingWith(review, "统计：").contains("全部考生作答3次，对2次，正确率66.67%，本人作答1次，对0次"));
        card.findViewById(R.id.act_datika_paiming).performClick();
        show(followStarted(card), "139****9000");

        mine.findViewById(R.id.act_my_practice_relative).performClick();
        show(mine, "生理学练习一");
        click(mine, "生理学练习一");
        card = followStarted(mine);
        show(card, "2");
        cell(card, 1);
        Activity again = followStarted(card);
        show(again, "属于正反馈调节的生理过程有?");
        click(again, "排尿反射");
        click(again, "减压反射");
        again.findViewById(R.id.act_dati_exercise_commit).performClick();
        show(again, "排尿反射与血液凝固一旦发动便不断加强");
        // The stored answer keeps the chosen option letters in order: 排尿反射 and 减压反射 give "AC".
        assertEquals("AC", attempt(100004).get("answers").toString().replaceAll(".*102=(\\w+).*", "$1"));
    }

    @Test
    public void collectFromExamAndPracticeThenListOpenAndUncollect() throws Exception {
        ActDaTi exam = launch(exam(16));
        show(exam, "糖酵解的关键酶是?");
        exam.findViewById(R.id.actionBar_menuLeft).performClick();
        AppDriver.idleUntil(() -> collects().size() == 1);
        ActDaTiExercise1 exercise = launch(practice());
        show(exercise, "维持细胞内外钠钾浓度差主要依靠?");
        exercise.findViewById(R.id.actionBar_menuLeft).performClick();
        AppDriver.idleUntil(() -> collects().size() == 2);

        Activity favourites = launch(new Intent(app(), ActMyCollection.class));
        // The first tab shows a loading dialog while it loads; the tab switch must wait until it
        // is hidden.
        AppDriver.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing()); // the first tab has loaded
        favourites.findViewById(R.id.act_my_collection2_relative).performClick();
        show(favourites, "糖酵解的关键酶是");
        favourites.findViewById(R.id.act_my_practice_relative).performClick();
        show(favourites, "共1题");
        click(favourites, "生理学");
        show(favourites, "维持细胞内外钠钾浓度差主要依靠");
        click(favourites, "维持细胞内外钠钾浓度差主要依靠");
        Activity details = followStarted(favourites);
        show(details, "维持细胞内外钠钾浓度差主要依靠");
        assertTrue(texts(details).contains("钠泵"));
        // The same item on the details screen removes the collection, so the list drops back to
        // one.
        details.findViewById(R.id.actionBar_menuLeft).performClick();
        AppDriver.idleUntil(() -> collects().size() == 1);
    }

    @Test
    public void aLockedChapterAsksForAShareAndOpensAfterIt() throws Exception {
        ActHome home = launch(new Intent(app(), ActHome.class));
        // Drains the intents ActHome sends at start (permission requests), so the later assertNull
        // checks see only what the clicks start.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // the permission requests of ActHome's start
        }
        show(home, "生理学");
        click(home, "生理学");
        show(home, "生理学2016年真题");
        // The latest dialog before the click, so the wait can tell when a new one appears.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        click(home, "生理学2016年真题");
        AppDriver.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != before);
        AlertDialog sheet = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("分享即可免费解锁", shadowOf(sheet).getTitle().toString());
        // A locked chapter opens nothing; it only offers the share sheet.
        assertNull(shadowOf(home).getNextStartedActivity());
        sheet.cancel();
        click(home, "生理学2016年真题");
        AppDriver.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != sheet);
        assertNull(shadowOf(home).getNextStartedActivity());
        // Cancelling the sheet shares nothing, and a second click offers the sheet again.
        assertTrue(shares().isEmpty());

        // Choosing the sheet's first item shares; the wait then watches the second chapter of the
        // first group until its share flag becomes "1".
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ExpandableListView bank = (ExpandableListView) home.findViewById(R.id.expandableListView);
        AppDriver.idleUntil(() -> "1".equals(((RespFragNewTiKuList.ResultEntity.NextListEntity) bank.getExpandableListAdapter().getChild(0, 1)).getPaperIsShare()));
        assertEquals(1, shares().size());
        click(home, "生理学2016年真题");
        Activity opened = followStarted(home);
        assertTrue(opened instanceof ActDaTiExercise1);
        show(opened, "正常成人安静时的心率范围是(次/分)?");
    }

    @Test
    public void scoringRightWrongUnansweredAndMultiChoice() throws Exception {
        // 醛缩酶 is wrong, 30或32 is right, the two picks on the third question are wrong, and the
        // fourth is left blank.
        ActDaTi exam = launch(exam(16));
        show(exam, "糖酵解的关键酶是?");
        click(exam, "醛缩酶");
        next(exam);
        click(exam, "30或32");
        next(exam);
        click(exam, "柠檬酸合酶");
        click(exam, "异柠檬酸脱氢酶");
        next(exam);
        exam.findViewById(R.id.act_dati_commit_frame).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_positive_button).performClick();
        AppDriver.idleUntil(exam::isFinishing);
        Activity result = followStarted(exam);
        // One right answer scores 25, under the pass mark of 60.
        assertTrue(texts(result).contains("25分") && texts(result).contains("不及格"));
        click(result, "查看试卷");
        Activity card = followStarted(result);
        // The card shows the same score as a decimal, 25.0, where the result screen shows 25分.
        show(card, "得分：25.0");
        assertEquals("1", text(card, R.id.act_datika_correct_num));
        assertEquals("2", text(card, R.id.act_datika_error_num));
        assertEquals("1", text(card, R.id.act_datika_bad_num));
        Object stored = attempt(100005).get("answers");
        // Every question has an entry in the stored answers; the unanswered one is stored as "-".
        assertEquals("{1601=B, 1602=C, 1603=AB, 1604=-}", stored.toString());
    }

    @Test
    public void examRulesCountdownEndAndNothingToHandIn() throws Exception {
        ActDaTi exam = launch(exam(16));
        show(exam, "糖酵解的关键酶是?");
        AppDriver.idleFor(Duration.ofMinutes(10));
        // Once the countdown has run out, next stays on the question and shows a toast instead.
        next(exam);
        assertEquals("答题时间到,请交卷！", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(exam).contains("糖酵解的关键酶是?"));
        exam.findViewById(R.id.act_dati_commit_frame).performClick();
        // Handing in still works after the time is up: the confirm dialog opens.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        ActDaTi empty = launch(exam(7));
        AppDriver.idleUntil(() -> "该试卷暂无试题".equals(ShadowToast.getTextOfLatestToast()));
        empty.findViewById(R.id.act_dati_commit_frame).performClick();
        assertEquals("没有可提交的数据", ShadowToast.getTextOfLatestToast());

        // Paper 7 has no hand-in, so the card shows a toast rather than a score.
        launch(new Intent(app(), ActDaTiKaExam.class).putExtra("type", "真题结果").putExtra("paperId", 7)); // a paper never handed in
        AppDriver.idleUntil(() -> "还没有交卷记录".equals(ShadowToast.getTextOfLatestToast()));

        driver.stop(); // the paper can't be had
        ActDaTi offline = launch(exam(16));
        offline.findViewById(R.id.actionBar_menuLeft).performClick(); // the star has no question to collect
        // The star with no question loaded does nothing and leaves the screen open.
        assertFalse(offline.isFinishing());
    }

    /** the intent FragTiKuSecond builds for paper 1 */
    private static Intent practice() {
        // Practice ids go in as strings.
        return new Intent(app(), ActDaTiExercise1.class).putExtra("pquePaperId", "1").putExtra("pmaiTypeId", "1").putExtra("title", "生理学练习一");
    }

    /** the intent ActTaipeiNewTiKuList builds for an exam paper */
    private static Intent exam(int paper) {
        // Exam ids go in as ints, with the exam type and a fixed title.
        return new Intent(app(), ActDaTi.class).putExtra("pquePaperId", paper).putExtra("pmaiTypeId", 2).putExtra("title", "模拟卷");
    }

    /** taps the answer card's cell */
    private static void cell(Activity card, int index) {
        GridView grid = (GridView) card.findViewById(R.id.act_datika_gridView);
        // Uses the cell's index as both position and id; the cell must already be laid out, or
        // getChildAt gives null.
        grid.performItemClick(grid.getChildAt(index), index, index);
        // Lets the card's handling of the tap run.
        frame();
    }

    private static void next(ActDaTi exam) {
        exam.findViewById(R.id.act_dati_next_frame).performClick();
        frame();
    }

    /** the question page on screen */
    private static View page(Activity a) {
        // getCurrentView depends on the RealViewAnimator shadow to give the page that is really
        // shown.
        return ((ViewSwitcher) a.findViewById(R.id.act_dati_exercise_viewSwitcher)).getCurrentView();
    }

    /** waits until the screen shows the text */
    private static void show(Activity a, String text) throws Exception {
        try {
            // Checks the texts first; if the text is absent, frame moves the clock 20 ms and
            // returns true, so the same poll checks again after layout.
            AppDriver.idleUntil(() -> texts(a).contains(text) || frame() && texts(a).contains(text));
        } catch (AssertionError e) {
            // On timeout, rethrows with the texts that were on screen instead.
            throw new AssertionError(text + " not in " + texts(a));
        }
    }

    /** lets a frame pass (layout) */
    private static boolean frame() {
        AppDriver.idleFor(Duration.ofMillis(20));
        // Returns true so it can sit inside a condition, as in show.
        return true;
    }


    /** the shown text that starts with the prefix */
    private static String startingWith(Activity a, String prefix) {
        // get throws when no shown text starts with the prefix.
        return texts(a).stream().filter(t -> t.startsWith(prefix)).findFirst().get();
    }

    /** taps the shown text as a user does: the nearest clickable view around it, or its row in a list */
    private static void click(Activity a, String text) throws Exception {
        show(a, text);
        View v = find(a.getWindow().getDecorView(), text);
        // Climbs from the text to the first ancestor with a click listener, or stops at a row
        // whose parent is a list.
        while (!v.hasOnClickListeners() && !(v.getParent() instanceof AdapterView)) {
            v = (View) v.getParent();
        }
        if (v.hasOnClickListeners()) {
            v.performClick();
        } else {
            // A row has no listener of its own, so the tap goes to the list as an item click at
            // the row's position.
            AdapterView<?> list = (AdapterView<?>) v.getParent();
            int position = list.getPositionForView(v);
            list.performItemClick(v, position, list.getItemIdAtPosition(position));
        }
        frame();
    }

    private static View find(View v, String text) {
        // Hidden subtrees are skipped, so only text on screen is found; the first exact match in
        // depth-first view order wins.
        if (!v.isShown()) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }


    private List<?> collects() throws Exception {
        return (List<?>) driver.data("collects");
    }

    private List<?> shares() throws Exception {
        return (List<?>) driver.data("shares");
    }

    /** the stored attempt's fields by name */
    private Map<String, Object> attempt(int mpapId) throws Exception {
        for (Object a : (List<?>) driver.data("attempts")) {
            Map<String, Object> fields = new HashMap<>();
            // Turns each stored attempt into a map from its field names to their values.
            for (Field f : a.getClass().getDeclaredFields()) {
                f.setAccessible(true);
                fields.put(f.getName(), f.get(a));
            }
            // mpapId is boxed to an Integer here, so it matches only an Integer-valued field.
            if (fields.get("mpapId").equals(mpapId)) {
                return fields;
            }
        }
        // No stored attempt has this id.
        throw new AssertionError("no attempt " + mpapId);
    }
}
