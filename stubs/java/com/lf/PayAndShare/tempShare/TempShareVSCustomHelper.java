package com.lf.PayAndShare.tempShare;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * Stand-in for the maker's share helper over UMeng (com.lf.PayAndShare, served by no registry): a
 * share sheet, a dialog listing the platforms of SHARE_MEDIA. Picking one tells the listener the
 * choice (sharePlatformClicked) and then the result (onResult: the share is done, for nothing
 * leaves the machine); closing the sheet shares nothing and tells nothing.
 */
public class TempShareVSCustomHelper {

    private final Context context;
    /** 分享面板的标题 */
    private final String sheetTitle;
    private String url;
    private String title;
    private String content;
    private UMImage image;
    private OnShareResultListener onShareResultListener;

    public TempShareVSCustomHelper(Activity activity, String url, String title, String content, UMImage image) {
        this.context = activity;
        this.sheetTitle = "分享到";
        upDateShareContent(url, title, content, image);
    }

    /** 功能:先只给出面板标题, 分享内容由upDateShareContent给出 */
    public TempShareVSCustomHelper(Context context, String sheetTitle) {
        this.context = context;
        this.sheetTitle = sheetTitle;
    }

    /** 功能:更新分享的链接, 标题, 内容和图片 */
    public void upDateShareContent(String url, String title, String content, UMImage image) {
        this.url = url;
        this.title = title;
        this.content = content;
        this.image = image;
    }

    public void setOnShareResultListener(OnShareResultListener onShareResultListener) {
        this.onShareResultListener = onShareResultListener;
    }

    /** 功能:显示分享面板 */
    public void showShare() {
        final SHARE_MEDIA[] platforms = SHARE_MEDIA.values();
        String[] names = new String[platforms.length];
        for (int i = 0; i < platforms.length; i++)
            names[i] = platforms[i].getShowWord();
        new AlertDialog.Builder(context)
                .setTitle(sheetTitle)
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (onShareResultListener != null) {
                            onShareResultListener.sharePlatformClicked(platforms[which]);
                            onShareResultListener.onResult(platforms[which]);
                        }
                    }
                })
                .show();
    }

    /** 功能:转交Activity的onActivityResult */
    public void onResult(int requestCode, int resultCode, Intent data) {
        UMShareAPI.get(context).onActivityResult(requestCode, resultCode, data);
    }

    public interface OnShareResultListener {
        /** 功能:用户在面板上选了平台 */
        void sharePlatformClicked(SHARE_MEDIA platform);

        /** 功能:分享成功 */
        void onResult(SHARE_MEDIA platform);

        void onError(SHARE_MEDIA platform, Throwable t);

        void onCancel(SHARE_MEDIA platform);
    }
}
