/*
 * Drives account screens as a user would and checks both what the screen shows and what the server
 * stored. Each test gets a fresh AppDriver, which starts a StubServer and points the server
 * setting at it; tearDown stops it and restores the setting. A test launches a screen by intent,
 * types into fields, taps, follows the intent the screen started, and idles until the server's
 * answer shows as a toast, a finishing activity or a changed text. The server's state is read by
 * reflection through driver.data, member and get, and the SMS code a form needs is taken from it
 * by code.
 */
package com.velvitor.app.medgretraining.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.jalrinex.ibds.android.core.base.LFModule.config.SdCardConfig;
import com.jalrinex.ibds.android.core.base.LFModule.service.TempDownloadService;
import com.velvitor.app.medgretraining.AppDriver;
import com.velvitor.app.medgretraining.R;
import com.velvitor.app.medgretraining.config.Constants;
import com.velvitor.app.medgretraining.config.SFLoginConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.List;
import java.util.Map;

import static com.velvitor.app.medgretraining.AppDriver.tap;
import static com.velvitor.app.medgretraining.AppDriver.text;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Log in, register, reset and change the password, log out, the profile and avatar,
 * shipping addresses and settings, driven through their screens against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Replaced in every test, so each test talks to the server that its own AppDriver started.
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
    public void logInFromTheMineTab() throws Exception {
        // Launched with no login, so tapping the head image on the mine tab starts ActLogin.
        ActHome home = AppDriver.launch(new Intent(AppDriver.app(), ActHome.class));
        tap(home, R.id.act_home_index4_frame);
        tap(home, R.id.frag_personl_head_image);
        ActLogin login = AppDriver.followStarted(home);
        type(login, R.id.act_signin_name, AppDriver.PHONE);
        type(login, R.id.act_signin_password, AppDriver.PASSWORD);
        tap(login, R.id.act_suggest_commit);
        // The login screen finishes itself on success; waiting on that replaces any fixed delay.
        AppDriver.idleUntil(login::isFinishing);
        assertEquals("登录成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(SFLoginConfig.sf_getLoginState());
        // member(0) is the account the tests log in as; the online key kept on the device must
        // match that record's museOnlineTag.
        assertEquals("1", SFLoginConfig.sf_getMuseId());
        assertEquals(get(member(0), "museOnlineTag"), SFLoginConfig.sf_getOnLineKey());
    }

    @Test
    public void registerWithAnSmsCodeThenTheLoginScreenLogsInByItself() throws Exception {
        ActLogin login = AppDriver.launch(new Intent(AppDriver.app(), ActLogin.class));
        tap(login, R.id.act_login_register);
        ActRegister register = AppDriver.followStarted(login);
        // The agreement link opens a WebView screen; page fetches the URL it loaded to check the
        // text.
        tap(register, R.id.act_register_yued);
        assertTrue(page(AppDriver.followStarted(register)).contains("注册即表示您同意本协议"));
        type(register, R.id.act_signin_name, "13500135000");
        tap(register, R.id.act_login_get_code);
        // The send-code request answers asynchronously, so the test waits for its toast and idles
        // once more before checking that the code button is disabled.
        toast("验证码已发送");
        AppDriver.idle();
        assertFalse(register.findViewById(R.id.act_login_get_code).isEnabled());
        // The code is read from the server's codes map, so the form gets exactly the code that was
        // issued for this phone.
        type(register, R.id.act_register_layout_checkphone, code("13500135000"));
        type(register, R.id.act_signin_password, "654321");
        type(register, R.id.act_signin_passwords, "654321");
        tap(register, R.id.act_suggest_commit);
        AppDriver.idleUntil(register::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());

        // A fresh login screen finishes by itself after registration and leaves the new account
        // logged in, expected as member id 4.
        ActLogin again = AppDriver.launch(new Intent(AppDriver.app(), ActLogin.class));
        AppDriver.idleUntil(again::isFinishing);
        assertEquals("4", SFLoginConfig.sf_getMuseId());
        assertEquals("13500135000", SFLoginConfig.sf_getUserName());
    }

    @Test
    public void resetAForgottenPasswordWithAnSmsCode() throws Exception {
        ActLogin login = AppDriver.launch(new Intent(AppDriver.app(), ActLogin.class));
        tap(login, R.id.act_sign_in_forget_password);
        ActRetrievePassvord reset = AppDriver.followStarted(login);
        type(reset, R.id.act_signin_name, "13600136000");
        tap(reset, R.id.act_login_get_code);
        // An unregistered phone is refused and the code button stays enabled, so the user can try
        // another number.
        toast("该手机号未注册");
        AppDriver.idle();
        assertTrue(reset.findViewById(R.id.act_login_get_code).isEnabled());
        type(reset, R.id.act_signin_name, AppDriver.PHONE);
        tap(reset, R.id.act_login_get_code);
        toast("验证码已发送");
        AppDriver.idle();
        assertFalse(reset.findViewById(R.id.act_login_get_code).isEnabled());
        type(reset, R.id.act_register_layout_checkphone, code(AppDriver.PHONE));
        type(reset, R.id.act_signin_password, "abcdef");
        type(reset, R.id.act_signin_passwords, "abcdef");
        tap(reset, R.id.act_suggest_commit);
        AppDriver.idleUntil(reset::isFinishing);
        assertEquals("重置密码成功", ShadowToast.getTextOfLatestToast());
        // The reset is checked on the server: member 0's musePwd now holds the new password.
        assertEquals("abcdef", get(member(0), "musePwd"));
    }

    @Test
    public void logOutFromTheSettings() throws Exception {
        AppDriver.login();
        ActHome home = AppDriver.launch(new Intent(AppDriver.app(), ActHome.class));
        tap(home, R.id.act_home_index4_frame);
        // The mine tab fills after a server call; waiting until the balance text reads 0.00
        // ensures the masked phone is read only after that call has answered.
        AppDriver.idleUntil(() -> "0.00".equals(text(home, R.id.frag_personl_head_jiebi)));
        assertEquals("138****000", text(home, R.id.frag_personl_head_text));
        tap(home, R.id.frag_personal_center_layout_7);
        ActMySetup setup = AppDriver.followStarted(home);
        tap(setup, R.id.act_suggest_commit);
        AppDriver.idleUntil(setup::isFinishing);
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast());
        assertFalse(SFLoginConfig.sf_getLoginState());
        // Logging out clears the member's museOnlineTag on the server, not only the local login
        // state.
        assertEquals("", get(member(0), "museOnlineTag"));
    }

    @Test
    public void editTheProfileThePhoneAndTheAvatar() throws Exception {
        AppDriver.login();
        ActPersonInfo info = AppDriver.launch(new Intent(AppDriver.app(), ActPersonInfo.class));
        // The view with id act_person_info_choose_birthday shows the masked phone, so waiting on
        // it marks the profile as loaded.
        AppDriver.idleUntil(() -> "138****000".equals(text(info, R.id.act_person_info_choose_birthday)));
        tap(info, R.id.act_person_info_layout_phone);
        ActModifyPhone phone = AppDriver.followStarted(info);
        assertEquals(AppDriver.PHONE, text(phone, R.id.act_modify_phone));
        type(phone, R.id.act_modify_phone, "13700137000");
        tap(phone, R.id.act_suggest_commit);
        // Committing the phone starts a new ActPersonInfo; the remaining edits go to that one.
        ActPersonInfo edit = AppDriver.followStarted(phone);
        AppDriver.idleUntil(() -> "13700137000".equals(text(edit, R.id.act_person_info_choose_birthday)));
        type(edit, R.id.act_person_info_nickname, "小林");
        type(edit, R.id.act_person_info_name, "林医生");
        type(edit, R.id.act_person_info_choose_edu, "lin@example.com");

        tap(edit, R.id.act_person_info_head);
        // Tapping the head opens a picker dialog, and choosing the gallery option starts an
        // activity for a result.
        Dialog pick = ShadowDialog.getLatestDialog();
        click(pick.getWindow().getDecorView(), "从相册选择");
        Intent gallery = shadowOf(edit).getNextStartedActivityForResult().intent;
        Uri photo = Uri.parse("content://media/external/images/media/7");
        // A PNG from the test resources is registered under a content URI, and that URI is
        // returned as the gallery's result so the app reads a real picture.
        shadowOf(AppDriver.app().getContentResolver()).registerInputStream(photo, AccountJobsTest.class.getResourceAsStream("/server/files/advert1.png"));
        shadowOf(edit).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(photo));
        // The dialog closes once the result has been handled; saving before then would send no
        // avatar.
        AppDriver.idleUntil(() -> !pick.isShowing());
        tap(edit, R.id.act_suggest_commit);
        AppDriver.idleUntil(edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        Object me = member(0);
        assertEquals("13700137000", get(me, "musePhone"));
        assertEquals("林医生", get(me, "museTrueName"));
        // The member's museImage value is a key of the server's stored map, showing the cropped
        // picture was uploaded.
        assertTrue(((Map<?, ?>) driver.data("stored")).containsKey(get(me, "museImage")));
        ActPersonInfo again = AppDriver.launch(new Intent(AppDriver.app(), ActPersonInfo.class));
        ImageView head = (ImageView) again.findViewById(R.id.act_person_info_head);
        // the picked photo cropped to 100 x 100, downloaded from the server (the placeholder is 48 x 48)
        AppDriver.idleUntil(() -> AppDriver.pictureWidth(head) == 100);
        assertEquals("小林", text(again, R.id.act_person_info_nickname));
        assertEquals("lin@example.com", text(again, R.id.act_person_info_choose_edu));
    }

    @Test
    public void changeThePassword() throws Exception {
        AppDriver.login();
        ActPersonInfo info = AppDriver.launch(new Intent(AppDriver.app(), ActPersonInfo.class));
        tap(info, R.id.act_person_info_layout_modify);
        ActModifyPassword modify = AppDriver.followStarted(info);
        type(modify, R.id.act_modify_password_musePwd, AppDriver.PASSWORD);
        type(modify, R.id.act_modify_password_newpwd, "abc123");
        type(modify, R.id.act_modify_password_newpwds, "abc123");
        tap(modify, R.id.act_suggest_commit);
        AppDriver.idleUntil(modify::isFinishing);
        assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());
        assertEquals("abc123", get(member(0), "musePwd"));
    }

    @Test
    public void addEditPickAndDeleteAShippingAddress() throws Exception {
        AppDriver.login();
        ActPersonInfo info = AppDriver.launch(new Intent(AppDriver.app(), ActPersonInfo.class));
        tap(info, R.id.act_person_info_choose_address);
        ActAddAdrssLayoutList list = AppDriver.followStarted(info);
        tap(list, R.id.actionBar_menu);
        ActAddAdrssLayout add = AppDriver.followStarted(list);
        Spinner province = (Spinner) add.findViewById(R.id.act_add_adress_city);
        // The province spinner is filled from the server; waiting for four entries makes
        // setSelection(3) pick a loaded one.
        AppDriver.idleUntil(() -> province.getCount() == 4);
        province.setSelection(3);
        AppDriver.idle();
        type(add, R.id.act_addAdress_name, "张三");
        type(add, R.id.act_addAdress_phone, "13600136000");
        type(add, R.id.act_addAdress_site, "八一路1号");
        tap(add, R.id.act_suggest_commit);
        AppDriver.idleUntil(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // Robolectric does not deliver the result, so it is passed back to the list screen before
        // waiting for the new row.
        returnTo(list, add);
        AppDriver.idleUntil(() -> AppDriver.texts(list).contains("湖北省武汉市武昌区八一路1号"));

        ListView rows = (ListView) list.findViewById(R.id.act_order_lsit);
        rows.getChildAt(0).findViewById(R.id.act_select_adress_amend).performClick();
        ActAddAdrssLayoutUpDelte edit = AppDriver.followStarted(list);
        AppDriver.idleUntil(() -> "张三".equals(text(edit, R.id.act_addAdress_name)));
        type(edit, R.id.act_addAdress_name, "李四");
        tap(edit, R.id.act_add_adrss_layout_cy); // no longer the default
        assertEquals(R.mipmap.act_add_adrss_layout_2, shadowOf(edit.findViewById(R.id.act_add_adrss_layout_cy).getBackground()).getCreatedFromResId());
        tap(edit, R.id.act_suggest_commit);
        AppDriver.idleUntil(edit::isFinishing);
        returnTo(list, edit);
        AppDriver.idleUntil(() -> AppDriver.texts(list).contains("李四"));
        // Clicking a row picks that address: the list finishes with result code 200 and stores the
        // address id 1 in SFLoginConfig.ACT_MSADId.
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        assertTrue(list.isFinishing());
        assertEquals(200, shadowOf(list).getResultCode());
        assertEquals("1", SFLoginConfig.ACT_MSADId);

        // A fresh list shows the one address left, and its amend icon must have a drawable.
        ActAddAdrssLayoutList again = AppDriver.launch(new Intent(AppDriver.app(), ActAddAdrssLayoutList.class));
        ListView left = (ListView) again.findViewById(R.id.act_order_lsit);
        AppDriver.idleUntil(() -> left.getChildCount() == 1);
        ImageView amend = (ImageView) left.getChildAt(0).findViewById(R.id.act_select_adress_amend);
        assertNotNull(amend.getDrawable());
        amend.performClick();
        ActAddAdrssLayoutUpDelte delete = AppDriver.followStarted(again);
        // On the edit screen the action bar menu deletes the address; the screen finishes once the
        // server answers.
        tap(delete, R.id.actionBar_menu);
        AppDriver.idleUntil(delete::isFinishing);
        returnTo(again, delete);
        AppDriver.idleUntil(() -> left.getCount() == 0);
        // Deletion is soft: the record stays in the server's addresses list with its edits,
        // flagged msadIsDelete 1, while the list shows no rows.
        Object stored = ((List<?>) driver.data("addresses")).get(0);
        assertEquals("李四", get(stored, "msadReceiverName"));
        assertEquals("武昌区", get(stored, "msadAreaName"));
        assertEquals(1, get(stored, "msadIsDelete"));
    }

    @Test
    public void settingsPhoneVersionCacheProblemsAboutAndFeedback() throws Exception {
        AppDriver.login();
        ActMySetup setup = AppDriver.launch(new Intent(AppDriver.app(), ActMySetup.class));
        // The service phone comes from the server; tapping it starts a dial intent with a tel:
        // URI.
        AppDriver.idleUntil(() -> "400-800-1234".equals(text(setup, R.id.act_phone)));
        tap(setup, R.id.act_my_setup_phone);
        assertEquals("tel:400-800-1234", shadowOf(setup).getNextStartedActivity().getDataString());
        assertEquals("V1", text(setup, R.id.act_my_setup_zxbanben));
        tap(setup, R.id.act_my_setup_banben);
        AppDriver.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals("亲，当前版本是最新了！", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.R.id.message));
        // With the server's versionCode raised to 2, the next check reports a newer version, and
        // its positive button starts the download service.
        ReflectionHelpers.setField(driver.data("version"), "versionCode", "2");
        tap(setup, R.id.act_my_setup_banben);
        AppDriver.idleUntil(() -> text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.R.id.message).startsWith("亲，有最新的版本"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idle();
        File apk = new File(Constants.SDCARD_CACHE_PATH_APKPATH, "medgretraining.apk");
        // Robolectric records started services without running them, so the recorded intent is
        // used to build and start TempDownloadService by hand, then the test waits until the apk
        // is 22 bytes long.
        Robolectric.buildService(TempDownloadService.class, shadowOf(AppDriver.app()).getNextStartedService()).create().startCommand(0, 1);
        AppDriver.idleUntil(() -> apk.length() == 22);

        // A file is created in the cache directory; clearing the cache must delete it before the
        // tap returns, as no waiting follows.
        File cached = new File(SdCardConfig.SDCARD_CACHE_PATH, "old.png");
        cached.getParentFile().mkdirs();
        assertTrue(cached.createNewFile());
        tap(setup, R.id.act_my_setup_cleanCache);
        assertFalse(cached.exists());

        tap(setup, R.id.act_my_setup_common_problem);
        ActCommonProblem problems = AppDriver.followStarted(setup);
        ListView rows = (ListView) problems.findViewById(R.id.act_commpn_list);
        // Two questions come from the server; the first row's answer page must have its text and
        // no null from a missing field.
        AppDriver.idleUntil(() -> rows.getChildCount() == 2);
        assertEquals("忘记密码怎么办?", AppDriver.texts(rows).get(0));
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        String answer = page(AppDriver.followStarted(problems));
        assertTrue(answer.contains("输入注册手机号获取验证码") && !answer.contains("null"));
        tap(setup, R.id.act_my_setup_aboutus);
        assertTrue(page(AppDriver.followStarted(setup)).contains("执业医师的题库"));

        tap(setup, R.id.act_my_setup_feedback);
        ActFeedback feedback = AppDriver.followStarted(setup);
        type(feedback, R.id.act_feedback_content, "希望增加夜间模式");
        type(feedback, R.id.act_feedback_name, "王五");
        type(feedback, R.id.act_feedback_phone, "13500135000");
        type(feedback, R.id.act_feedback_tel, "wang@example.com");
        tap(feedback, R.id.act_suggest_commit);
        AppDriver.idleUntil(feedback::isFinishing);
        // Feedback is stored with member 1, the account logged in at the start of the test.
        Object stored = ((List<?>) driver.data("feedbacks")).get(0);
        assertEquals("希望增加夜间模式", get(stored, "content"));
        assertEquals("1", get(stored, "member"));
    }

    @Test
    public void mistakesInTheFormsAreRefused() throws Exception {
        // Empty fields are refused on the device, so these toasts are checked at once; a wrong
        // password needs the server's answer, so that toast is waited for.
        ActLogin login = AppDriver.launch(new Intent(AppDriver.app(), ActLogin.class));
        tap(login, R.id.act_suggest_commit);
        assertEquals("用户名不能为空", ShadowToast.getTextOfLatestToast());
        type(login, R.id.act_signin_name, AppDriver.PHONE);
        tap(login, R.id.act_suggest_commit);
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        type(login, R.id.act_signin_password, "wrong1");
        tap(login, R.id.act_suggest_commit);
        toast("用户名或密码错误");
        assertFalse(login.isFinishing());

        ActRegister register = AppDriver.launch(new Intent(AppDriver.app(), ActRegister.class));
        // A number one digit short is refused before any code request is sent.
        type(register, R.id.act_signin_name, "1380013800");
        tap(register, R.id.act_login_get_code);
        assertEquals("请输入正确电话号码！", ShadowToast.getTextOfLatestToast());
        type(register, R.id.act_signin_password, "123456");
        type(register, R.id.act_signin_passwords, "123457");
        tap(register, R.id.act_suggest_commit);
        assertEquals("两次密码不一致!", ShadowToast.getTextOfLatestToast());

        ActAddAdrssLayout add = AppDriver.launch(new Intent(AppDriver.app(), ActAddAdrssLayout.class));
        type(add, R.id.act_addAdress_phone, "13600136000");
        type(add, R.id.act_addAdress_site, "八一路1号");
        tap(add, R.id.act_suggest_commit);
        assertEquals("请输入收货人名字", ShadowToast.getTextOfLatestToast());
        // A form missing the receiver's name reaches the server never, so its addresses list stays
        // empty.
        assertTrue(((List<?>) driver.data("addresses")).isEmpty());
    }


    /**
     * Sets the text directly, without key events.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }



    /** Clicks the shown view whose text is the given one. */
    private static void click(View root, String text) {
        // getTouchables lists only touchable views, and the first one whose text matches is
        // clicked.
        for (View v : root.getTouchables()) {
            if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
                v.performClick();
                AppDriver.idle();
                return;
            }
        }
        throw new AssertionError("no " + text);
    }

    private static void toast(String text) throws Exception {
        AppDriver.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Hands the result that a finished screen set back to the screen that started it. */
    private static void returnTo(Activity caller, Activity finished) {
        // Robolectric does not hand results back by itself; the finished screen's own intent,
        // result code and result intent are given to the caller.
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /** What the server answers for the page that the screen's WebView loaded. */
    private static String page(Activity a) throws Exception {
        // The shadow WebView only records the URL, so the page is fetched separately with
        // URL.openStream.
        String url = shadowOf((WebView) a.findViewById(R.id.act_web)).getLastLoadedUrl();
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), UTF_8);
        }
    }


    /** The SMS code that the server keeps for a phone. */
    private String code(String phone) throws Exception {
        // Codes are keyed by phone; a phone with no code issued gives null.
        return (String) ((Map<?, ?>) driver.data("codes")).get(phone);
    }

    private Object member(int index) throws Exception {
        // Index 0 is the account the tests log in as; its id is 1.
        return ((List<?>) driver.data("members")).get(index);
    }

    private static Object get(Object o, String field) throws Exception {
        // getDeclaredField finds only fields declared on the object's own class, and setAccessible
        // lets private fields be read.
        Field f = o.getClass().getDeclaredField(field);
        f.setAccessible(true);
        return f.get(o);
    }
}
