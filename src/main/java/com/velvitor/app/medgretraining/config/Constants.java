/*
 * Holds app-wide keys, codes and paths as static fields that callers read directly, so every class
 * using a key sees the same value. Most are final, but isTextUI, the ACTIVITY_KEY and SEARCH_KEY
 * groups, PAY_ORDER_NUMBER and the COMMENTY values are plain statics that any code may reassign,
 * which makes them shared process-wide state. The storage paths are built once, when the class is
 * first initialized.
 */
package com.velvitor.app.medgretraining.config;

import android.os.Environment;

/**
 * 常量类.
 */
public class Constants {

    public static final String KEY_WEB_TITLE = "web_title";
    public static final String KEY_WEB_URL = "web_url";

    public static final String SHARE_ID = "share_id";
    public static final String KEY_FINF_ID = "finfId";
    public static final String KEY_VIDEO_CLASS_TITLE = "KEY_VIDEO_CLASS_TITLE";
    public static final String KEY_VIDEO_LIST_ID = "VIDEO_LIST_ID";
    public static final String KEY_VIDEO_LIST_TITLE = "VIDEO_LIST_TITLE";

    public static final String SHARE_DATA = "share_data";
    /**
     * Starts false and is not final, so a value set anywhere stays visible to every reader while
     * the class stays loaded.
     */
    public static boolean isTextUI = false;

    /**
     * ACTIVITY_KEY starts at -1, which equals neither ACTIVITY_KEY_CENTER (0) nor
     * ACTIVITY_KEY_PERSONAL (1), so comparing it with either gives false until something assigns
     * it.
     */
    public static int ACTIVITY_KEY = -1;
    public static int ACTIVITY_KEY_CENTER = 0;
    public static int ACTIVITY_KEY_PERSONAL = 1;

    public static final String USER_DEFINE_NAME = "千思捷在线课程";
    public static final String USER_SP_NAME = "千思捷商城商品";

    public static final String WEI_XIN_PAY_SUCCESS_KEY = "we_chat_pay_success_key";
    public static final String WEI_XIN_PAY_SUCCESS_VALUES = "we_chat_pay_success";

    public static final String PAY_KEY = "pay_key";
    public static final int CODE_REQUEST_FragTiKuSecond = 77;
    public static final int WEB_FLAG_HELP = 0;
    public static final int WEB_FLAG_QUESTION = 1;
    public static final int WEB_MEMBER_RIGHT = 2;
    public static final int WEB_MEMBER_RULE = 3;

    /**
     * 商品信息
     */
    public static final String GOODS_DETAIL_KEY = "goods_detail_key";

    public static final String TEMP_SEARCH_KEY = "searchKey";
    public static final String TEMP_KEY = "tempKey";
    /**
     * Unlike the neighbouring keys, PAY_ORDER_NUMBER is not final and can be reassigned at
     * runtime.
     */
    public static String PAY_ORDER_NUMBER = "ordernumber";

    public static final String PAY_ORDER_TYPE_KEY = "type";
    public static final String PAY_ORDER_TYPE_VALUE_GGODS = "goods";
    public static final String PAY_ORDER_TYPE_VALUE_GROUP_BUY_GOODS = "group_buy_goods";
    public static final String PAY_ORDER_TYPE_VALUE_BAG = "bag";

    public static final String PAY_GOODS_NAME = "goodsName";
    public static final String PAY_MONEY = "payMoney";
    public static final String PAY_ORDER_ID = "orderId";
    public static final String PAY_GOODS_DETAIL = "goodsDetail";

    /**
     * 购物车
     */
    public static final String GWC_KEY = "gwc_key";

    public static final String BUY_FROME_DETAIL_KEY = "buyFromDetail";
    public static final int  BUY_FROME_DETAIL_VALUE = 0;

    public static final String BUY_FROME_BAG_KEY = "buyFromBag";
    public static final int  BUY_FROME_BAG_VALUE = 1;

    /**
     * SEARCH_KEY starts at 0, equal to SEARCH_KEY_GOODS, so goods is selected until a caller
     * assigns 1 (brand) or 2 (shop).
     */
    public static int SEARCH_KEY = 0;
    public static int SEARCH_KEY_GOODS = 0;
    public static int SEARCH_KEY_BRAND = 1;
    public static int SEARCH_KEY_SHOP = 2;
    /**
     * These two values are the strings "1" and "2", so they match by text equality, not by int
     * comparison.
     */
    public static String COMMENTY_VALUES_GROUP_BUY = "1";
    public static String COMMENTY_VALUES_FOODS_SRORE = "2";
    public static final String TEMP_KEY_1 = "tempKey_1";
    public static final String TEMP_KEY_2 = "tempKey_2";

    public static final String TEMP_KEY_3 = "tempKey_3";



    /**
     * The cache path ends with a slash while the db and apk paths do not. The db path is therefore
     * the cache path plus db, and appending a file name to either of the last two needs its own
     * separator.
     */
    public static final String SDCARD_CACHE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/ibds/Cache/";
    public static final String SDCARD_CACHE_PATH_DATABASE = Environment.getExternalStorageDirectory().getAbsolutePath() + "/ibds/Cache/db";
    public static final String SDCARD_CACHE_PATH_APKPATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/ibds/Cache/apk";

    public static final String ORDER_STATUS_KEY = "order_status";
    public static final String ORDER_STATUS_ALL = "order_all";
    public static final String ORDER_STATUS_WAIT_PAY = "wait_pay";
    public static final String ORDER_STATUS_WAIT_DELIEVERY = "wait_delievery";
    public static final String ORDER_STATUS_WAIT_RECEIVE = "wait_receive";
    public static final String ORDER_STATUS_WAIT_COMMENT= "wait_comment";
    public static final String ORDER_STATUS_SALE_SERVICE = "sale_service";

    /**
     * Nine consecutive int statuses, 1 to 9, kept separate from the string status values above.
     */
    public static final int ORDER_STATUS_1 = 1;
    public static final int ORDER_STATUS_2 = 2;
    public static final int ORDER_STATUS_3 = 3;
    public static final int ORDER_STATUS_4 = 4;
    public static final int ORDER_STATUS_5 = 5;
    public static final int ORDER_STATUS_6 = 6;
    public static final int ORDER_STATUS_7 = 7;
    public static final int ORDER_STATUS_8 = 8;
    public static final int ORDER_STATUS_9 = 9;

    public static final String NEW_GOODS_COMMENT = "new_goods_comment";

    public static final int CODE_RESULT_WX = 55;
}
