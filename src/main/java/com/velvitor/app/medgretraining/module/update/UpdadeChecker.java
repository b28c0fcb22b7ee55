/*
 * Queries the server's version configuration, compares the version code it returns with the
 * installed package's code, and shows one of three dialogs. checkForUpdate starts the remote call.
 * Its success callback opens createDialog when the server code is higher, or createRecentDialog on
 * a manual check; its error callback shows a failure message only on a manual check. Accepting the
 * update decodes the package path and hands it, with a save path, to TempDownloadService as Intent
 * extras.
 */
package com.velvitor.app.medgretraining.module.update;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.v7.app.AlertDialog;
import android.util.Log;

import com.jalrinex.ibds.android.core.base.LFModule.baseActivity.TempActivity;
import com.jalrinex.ibds.android.core.base.LFModule.service.TempDownloadService;
import com.jalrinex.ibds.android.core.base.LFModule.utils.debug.Debug;
import com.jalrinex.ibds.android.core.base.RemoteApiFactory;
import com.velvitor.app.medgretraining.action.UpdateAction;
import com.velvitor.app.medgretraining.config.Constants;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class UpdadeChecker {


    private TempActivity mActivity;
    private Context mContext;
    /**
     * Starts empty and is set only by a reply with flag 1, so getVersionNames returns "" until
     * then.
     */
    String versionNames="";


    public UpdadeChecker(TempActivity activity) {
        mActivity = activity;
    }

    /**
     * isManualCheck decides whether the "already latest" and "check failed" dialogs appear; an
     * automatic check stays silent unless a newer version exists.
     */
    public void checkForUpdate(final boolean isManualCheck) {
        RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(UpdateAction.class).queryVerConfiguration(),
                new RemoteApiFactory.OnCallBack<UpDateInfo>() {

                    @Override
                    public void onSucceed(UpDateInfo data) {
                        Debug.error("--------版本更新--------" + data.toString());
                        // Any flag other than 1 ends the callback with no dialog, even on a manual
                        // check.
                        if (data.getFlag()==1){
                            versionNames=data.getResult().getVersionName();
                            // Integer.valueOf throws NumberFormatException when the version code
                            // text is not a whole number.
                            Integer versionCode = Integer.valueOf(data.getResult().getVersionCode());
                                // Example: installed 5 and server "7" gives 5 < 7, so the update
                                // dialog opens; server "5" shows the up-to-date dialog only on a
                                // manual check. A failed lookup yields 0, so any positive server
                                // code prompts.
                                if (getAppVersionCode(mActivity)<versionCode){
                                    createDialog(mActivity, data);
                                }else if (isManualCheck){
                                    createRecentDialog(mActivity);
                                }
                        }

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("UpdadeChecker", "checkForUpdate error", e);
                        if (isManualCheck) {
                            new AlertDialog.Builder(mActivity).setTitle("版本信息").setMessage("检查更新失败，请稍后重试！").setPositiveButton("好的", null).show();
                        }
                    }
                });
    }
    private void createRecentDialog(Context context) {
        new AlertDialog.Builder(context).setTitle("版本信息").setMessage("亲，当前版本是最新了！").setPositiveButton("好的", null).show();
    }
    private void createDialog(Context context, final UpDateInfo info) {
        new AlertDialog.Builder(context).setTitle("版本更新信息").setMessage("亲，有最新的版本，更精彩的内容，快去更新吧！").setPositiveButton("是", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The raw path is kept so the download still gets a URL if decoding throws.
                String apkUrl=info.getResult().getPath();
                try {
                    // Decoding turns escapes such as "%2F" into "/" and also turns "+" into a
                    // space.
                    apkUrl=URLDecoder.decode(info.getResult().getPath(),"utf-8");
                } catch (UnsupportedEncodingException e) {
                    Debug.error("URLDecoder 异常");
                    e.printStackTrace();
                }

                String apkSavePath=Constants.SDCARD_CACHE_PATH_APKPATH;
                Intent intent=new Intent(mActivity, TempDownloadService.class);
                // The service reads these extras under the keys "url" and "savePath", so both
                // sides must use the same keys.
                intent.putExtra("url",apkUrl);
                intent.putExtra("savePath",apkSavePath);
                Debug.error("url="+apkUrl);
                Debug.error("apkSavePath="+apkSavePath);
                mActivity.startService(intent);
            }
        }).setNegativeButton("否", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        }).show();
    }

    /**
     * 获取programe versioncode.
     */
    public static int getAppVersionCode(Context context) {
        // Stays 0 when the package lookup throws, so callers get 0 instead of an exception.
        int versionCode = 0;
        try {
            // ---get the package info---
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionCode = pi.versionCode;
            Debug.error("versionCode="+versionCode);
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return versionCode;
    }
    public String getVersionNames() {
         return versionNames;
    }
}
