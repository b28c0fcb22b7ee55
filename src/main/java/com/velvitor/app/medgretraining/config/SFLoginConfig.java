/*
 * Persists location, a local image path, login flags, credentials and profile values in
 * SharedPreferences reached through the MainApplication instance. Each method reopens its file by
 * name, so the class keeps no state of its own. Writers call commit, which writes before
 * returning, and ignore its result. Latitude, longitude and the local image each get a file named
 * after their key, while all login data shares login_info. Getters fall back to an empty string or
 * false, and sf_getLoginInfo fills a ResultEntity by matching field names through reflection.
 */
package com.velvitor.app.medgretraining.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalrinex.ibds.android.core.base.LFModule.application.MainApplication;
import com.velvitor.app.medgretraining.responses.RespActSignin;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * 用户存储的相关配置接口
 */
public class SFLoginConfig {
    public final static String TAG = "SFLoginConfig";

    public final static String WebViewCommonUrl = "";

    /**
     * These URLs are relative paths with no leading slash, so whatever prefixes them must supply
     * the separator.
     */
    public final static String WebViewUrl = "medgretraining/app/public/mall/queryProject.do";
    public final static String WebViewReadUrl = "medgretraining/userAgreement.html";
    /**
     * Ends with the AId= query parameter, so callers append the article id; appending 12 gives
     * ...queryArticleDetails.do?AId=12.
     */
    public final static String WebViewActArticContextUrl = "medgretraining/app/public/mall/queryArticleDetails.do?AId=";
    public static String ACT_MSADId = "";

    public static final String LATITUDE = "Latitude";
    public static final String LONGITUDE = "Longitude";
    public static final String LOGIN_TABLE_NAME = "login_info";
    public static final String LOGIN_USERID = "userId";
    public static final String LOGIN_USERNAME = "userName";
    public static final String LOGIN_PASSWORD = "password";
    public static final String LOGIN_MUSE_PHONE = "nickName";
    public static final String LOGIN_SEX = "sex";
    public static final String LOGIN_BIRTHDAY = "birthday";
    public static final String LOGIN_SCORE = "score";
    public static final String LOGIN_ONLINEKEY = "onlineKey";
    public static final String LOGIN_DATELINE = "dateline";
    public static final String LOGIN_MUSE_USERNAME = "head";
    public static final String LOGIN_REMEMBER_STATE = "remember_state";
    public static final String LOGIN_AUTO_STATE = "remember_auto_state";
    public static final String COOKIE = "cookie";
    public static final String COLLECTED_FLAG = "COLLECTED";
    public static final String LOGIN_Phone = "LOGINPhone";
    public static final String LocalImage = "LocalImage";

    /**
     * Stores the value in a file named Latitude under the key Latitude. Longitude uses its own
     * file, so the two are written by separate commits and are not saved together.
     */
    public static void sf_saveMap(String Latitude) {
        SharedPreferences sf = MainApplication.getInstance().getSharedPreferences(LATITUDE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sf.edit();
        editor.putString(LATITUDE, Latitude);
        editor.commit();
    }

    public static void sf_saveMapLongitude(String Longitude) {
        SharedPreferences sf = MainApplication.getInstance().getSharedPreferences(LONGITUDE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sf.edit();
        editor.putString(LONGITUDE, Longitude);
        editor.commit();
    }

    /**
     * Returns an empty string when no latitude was ever saved, so callers must handle that before
     * parsing a number.
     */
    public static String sf_getLatitude() {
        SharedPreferences sf = MainApplication.getInstance().getSharedPreferences(LATITUDE, Context.MODE_PRIVATE);
        return sf.getString(LATITUDE, "");
    }

    public static String sf_getLONGITUDE() {
        SharedPreferences sf = MainApplication.getInstance().getSharedPreferences(LONGITUDE, Context.MODE_PRIVATE);
        return sf.getString(LONGITUDE, "");
    }
    public static void sf_setLocalImage(String url) {
        SharedPreferences sf = MainApplication.getInstance().getSharedPreferences(LocalImage, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sf.edit();
        editor.putString(LocalImage, url);
        editor.commit();
    }
    public static String sf_getLocalImage() {
        SharedPreferences sf = MainApplication.getInstance().getSharedPreferences(LocalImage, Context.MODE_PRIVATE);
        return sf.getString(LocalImage, "");
    }

    /**
     * 把数据保存到SharedPreference.
     */
    public static void sf_saveLoginState(boolean state) {
        SharedPreferences sf = MainApplication.getInstance().getSharedPreferences(LOGIN_TABLE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sf.edit();
        editor.putBoolean(LOGIN_REMEMBER_STATE, state);
        editor.commit();
    }

    public static boolean sf_getLoginState() {
        SharedPreferences sf = MainApplication.getInstance().getSharedPreferences(LOGIN_TABLE_NAME, Context.MODE_PRIVATE);
        return sf.getBoolean(LOGIN_REMEMBER_STATE, false);
    }

    /**
     * The auto-login state uses a separate key in the same login_info file, so it is set
     * independently of the remember flag.
     */
    public static void sf_saveLoginAutoState(boolean state) {
        SharedPreferences sf = MainApplication.getInstance().getSharedPreferences(LOGIN_TABLE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sf.edit();
        editor.putBoolean(LOGIN_AUTO_STATE, state);
        editor.commit();
    }

    public static boolean sf_getLoginAutoState() {
        SharedPreferences sf = MainApplication.getInstance().getSharedPreferences(LOGIN_TABLE_NAME, Context.MODE_PRIVATE);
        return sf.getBoolean(LOGIN_AUTO_STATE, false);
    }

    /**
     * 保存用户名和密码.
     */
    public static void sf_saveUsernameAndPsw(String username, String password) {
        // Writes username and password in one commit under the userName and password keys, which
        // sf_getUsernameAndPwd reads back; sf_getPwd reads a different key.
        SharedPreferences sf = MainApplication.getInstance().getSharedPreferences(LOGIN_TABLE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sf.edit();
        editor.putString(LOGIN_USERNAME, username);
        editor.putString(LOGIN_PASSWORD, password);
        editor.commit();
    }

    /**
     * 获取用户名和密码.
     */
    public static Map<String, String> sf_getUsernameAndPwd() {
        return readUsernameAndPwd();
    }

    /**
     * Builds a new map on each call holding exactly the two keys userName and password. Each is
     * mapped to an empty string when nothing was saved, so the map is never missing either entry.
     */
    private static Map<String, String> readUsernameAndPwd() {
        HashMap<String, String> map = new HashMap<String, String>();
        SharedPreferences sharedPrefs = MainApplication.getInstance().getApplicationContext().getSharedPreferences(LOGIN_TABLE_NAME, Context.MODE_PRIVATE);
        map.put(LOGIN_USERNAME, sharedPrefs.getString(LOGIN_USERNAME, ""));
        map.put(LOGIN_PASSWORD, sharedPrefs.getString(LOGIN_PASSWORD, ""));
        return map;
    }


    /**
     * 登录成功后保存用户信息,密码存放在LOGIN_SEX下.
     */
    public static void sf_saveLoginInfo(RespActSignin LoginInfo,String pwd) {
        // If getResult returns null, the first put throws before commit, so none of these values
        // are saved.
        SharedPreferences sf = MainApplication.getInstance().getSharedPreferences(LOGIN_TABLE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sf.edit();
        // Concatenating with an empty string turns each value into text, and a null object
        // reference is stored as the text null rather than as an absent key.
        editor.putString(LOGIN_USERID, "" + LoginInfo.getResult().getMuseId());
        editor.putString(LOGIN_MUSE_PHONE, "" + LoginInfo.getResult().getMusePhone() + "");
        editor.putString(LOGIN_SEX, pwd);
        editor.putString(LOGIN_ONLINEKEY, "" + LoginInfo.getResult().getMuseOnlineTag());
        editor.putString(LOGIN_MUSE_USERNAME, "" + LoginInfo.getResult().getMuseUserName());
        editor.commit();
    }
    /**
     * These getters read login_info and return an empty string for any key not yet written.
     */
    public static String sf_getMuseId() {
        SharedPreferences sf = MainApplication.getInstance().getSharedPreferences(LOGIN_TABLE_NAME, Context.MODE_PRIVATE);
        return sf.getString(LOGIN_USERID, "");
    }
    public static String sf_getPhone() {
        SharedPreferences sf = MainApplication.getInstance().getSharedPreferences(LOGIN_TABLE_NAME, Context.MODE_PRIVATE);
        return sf.getString(LOGIN_MUSE_PHONE, "");
    }
    /**
     * sf_saveLoginInfo never writes LOGIN_SCORE or LOGIN_BIRTHDAY; in this class they come only
     * from sf_saveScore and sf_saveBirthday.
     */
    public static String sf_getScore() {
        SharedPreferences sf = MainApplication.getInstance().getSharedPreferences(LOGIN_TABLE_NAME, Context.MODE_PRIVATE);
        return sf.getString(LOGIN_SCORE, "");
    }
    public static String sf_getUserName() {
        SharedPreferences sf = MainApplication.getInstance().getSharedPreferences(LOGIN_TABLE_NAME, Context.MODE_PRIVATE);
        return sf.getString(LOGIN_MUSE_USERNAME, "");
    }
    public static String sf_getOnLineKey() {
        SharedPreferences sf = MainApplication.getInstance().getSharedPreferences(LOGIN_TABLE_NAME, Context.MODE_PRIVATE);
        return sf.getString(LOGIN_ONLINEKEY, "");
     }
    public static String sf_getBirthday() {
        SharedPreferences sf = MainApplication.getInstance().getSharedPreferences(LOGIN_TABLE_NAME, Context.MODE_PRIVATE);
        return sf.getString(LOGIN_BIRTHDAY, "");
    }
    /**
     * Reads the LOGIN_SEX key, where sf_saveLoginInfo stores its pwd argument, not the password
     * key that sf_saveUsernameAndPsw writes.
     */
    public static String sf_getPwd() {
        SharedPreferences sf = MainApplication.getInstance().getSharedPreferences(LOGIN_TABLE_NAME, Context.MODE_PRIVATE);
        return sf.getString(LOGIN_SEX, "");
    }

    /**
     * 获取LoginInfo内的数据.
     */
    public static RespActSignin.ResultEntity sf_getLoginInfo() {
        // Starts from a new ResultEntity and lets the reflective reader overwrite each supported
        // field. Fields whose names match no stored key end up at the reader's default, not at the
        // constructor's value.
        RespActSignin.ResultEntity loginInfoData = new RespActSignin.ResultEntity();
        return (RespActSignin.ResultEntity) getDataFromSharedPreferences(LOGIN_TABLE_NAME, loginInfoData);
    }

    /**
     * Uses each declared field name of data's class as a preference key and sets the field from
     * the getter chosen by its type, then mutates and returns the same object. A stored value
     * whose type differs from the field makes the getter throw ClassCastException, which is not
     * caught here and leaves earlier fields already set.
     */
    private static Object getDataFromSharedPreferences(String name, Object data) {
        SharedPreferences sharedPrefs = MainApplication.getInstance().getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
        Field[] fields = data.getClass().getDeclaredFields();
        for (int i = 0; i < fields.length; i++) {
            fields[i].setAccessible(true);
            String fieldName = fields[i].getName();
            // Class.toString gives boolean or int for primitives and class java.lang.String for
            // strings, so the endsWith tests match those. Boxed types such as Integer give class
            // java.lang.Integer and are skipped.
            String type = fields[i].getType().toString();
            try {
                if (type.endsWith("boolean")) {
                    fields[i].set(data, sharedPrefs.getBoolean(fieldName, false));

                } else if (type.endsWith("float")) {
                    fields[i].set(data, sharedPrefs.getFloat(fieldName, 0.0f));

                } else if (type.endsWith("int")) {
                    fields[i].set(data, sharedPrefs.getInt(fieldName, 0));

                } else if (type.endsWith("long")) {
                    fields[i].set(data, sharedPrefs.getLong(fieldName, 0));

                } else if (type.endsWith("String")) {
                    fields[i].set(data, sharedPrefs.getString(fieldName, ""));
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        return data;
    }

    /**
     * 更改性别.
     */
    public static void sf_saveSex(String status) {
        SharedPreferences sf = MainApplication.getInstance().getSharedPreferences(LOGIN_TABLE_NAME, Context.MODE_PRIVATE);
        sf.edit().putString(LOGIN_SEX, status).commit();
    }
    /**
     * 更改积分.
     */
    public static void sf_saveScore(String score) {
        SharedPreferences sf = MainApplication.getInstance().getSharedPreferences(LOGIN_TABLE_NAME, Context.MODE_PRIVATE);
        sf.edit().putString(LOGIN_SCORE, score).commit();
    }

    public static void sf_saveBirthday(String birthday) {
        SharedPreferences sf = MainApplication.getInstance().getSharedPreferences(LOGIN_TABLE_NAME, Context.MODE_PRIVATE);
        sf.edit().putString(LOGIN_BIRTHDAY, birthday).commit();
    }


}
