package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for UMeng share's UMShareAPI (com.umeng.socialize, served by no registry). No
 * platform app is opened from this machine, so no activity result ever belongs to a share.
 */
public class UMShareAPI {

    private static UMShareAPI instance;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null)
            instance = new UMShareAPI();
        return instance;
    }

    /** 功能:转交分享平台返回的结果; there are none here */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
