/*
 * Keeps state between two calls that must happen in order: doPickPhotoAction stores the crop
 * settings and the dialog, and pickResult, called later from the activity's onActivityResult,
 * reads them. If doPickPhotoAction runs again before a result arrives, pickResult uses the newer
 * settings and dialog. pickResult decodes the bitmap, crops it if asked, writes it to a cache file
 * and only then calls the listener.
 */
package com.velvitor.app.medgretraining.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 功能:拍照或从相册选图。doPickPhotoAction 弹出选择框,activity 的 onActivityResult 转给
 * pickResult,选好的图存为 PNG 文件后连同选择框交给 OnPhotoPickedlistener(选择框由调用方关闭)
 */
public class PhotoPickUtil {

    /**
     * 拍照与相册的请求码
     */
    private static final int REQUEST_CODE_CAMERA = 3021;
    /**
     * pickResult ignores every other request code, so these two must not clash with codes the host
     * activity uses itself.
     */
    private static final int REQUEST_CODE_GALLERY = 3022;

    private Activity mActivity;
    private OnPhotoPickedlistener mListener;
    /**
     * Replaced on each doPickPhotoAction; the camera and gallery items leave it open, and it
     * reaches the listener along with the picked photo.
     */
    private Dialog mDialog;
    /**
     * mOutputX and mOutputY below are used only while this is true.
     */
    private boolean mIsCrop;
    private int mOutputX;
    private int mOutputY;

    public PhotoPickUtil(Activity activity, OnPhotoPickedlistener listener) {
        mActivity = activity;
        mListener = listener;
    }

    /**
     * 功能:弹出选择框(拍照 / 从相册选择 / 取消);isCrop 时图片居中裁成 outputX x outputY
     */
    public void doPickPhotoAction(boolean isCrop, int outputX, int outputY, final OnPickPhotoCancelClickListener cancelListener) {
        mIsCrop = isCrop;
        mOutputX = outputX;
        mOutputY = outputY;
        LinearLayout layout = new LinearLayout(mActivity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(createItem("拍照", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog stays open while the camera app runs.
                mActivity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CODE_CAMERA);
            }
        }));
        layout.addView(createItem("从相册选择", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_PICK);
                // Limits the picker to images in shared external media.
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                mActivity.startActivityForResult(intent, REQUEST_CODE_GALLERY);
            }
        }));
        layout.addView(createItem("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback, so the listener sees it already
                // closed.
                mDialog.dismiss();
                // cancelListener is called with no null check, so a non-null listener must be
                // passed.
                cancelListener.onClick();
            }
        }));
        mDialog = new Dialog(mActivity);
        mDialog.setTitle("选择图片");
        mDialog.setContentView(layout);
        mDialog.show();
    }

    private TextView createItem(String text, View.OnClickListener listener) {
        TextView item = new TextView(mActivity);
        // 16 dp in pixels: at density 2.0 this is 32 px on each side.
        int padding = (int) (16 * mActivity.getResources().getDisplayMetrics().density);
        item.setPadding(padding, padding, padding, padding);
        item.setGravity(Gravity.CENTER);
        item.setText(text);
        item.setOnClickListener(listener);
        return item;
    }

    /**
     * 功能:处理拍照/相册的返回;其它请求码或未选图时不做任何事
     */
    public void pickResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick or an empty result returns before the request code is checked.
        if (resultCode != Activity.RESULT_OK || data == null)
            return;
        Bitmap bitmap = null;
        if (requestCode == REQUEST_CODE_CAMERA) {
            // 未指定输出文件时相机在 "data" 里返回缩略图
            bitmap = (Bitmap) data.getExtras().get("data");
        } else if (requestCode == REQUEST_CODE_GALLERY) {
            InputStream in = null;
            try {
                in = mActivity.getContentResolver().openInputStream(data.getData());
                // decodeStream returns null for data it cannot decode, and the null check below
                // then ends the method quietly.
                bitmap = BitmapFactory.decodeStream(in);
            } catch (FileNotFoundException e) {
                // bitmap stays null here, so the method returns at the null check below.
                e.printStackTrace();
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            return;
        }
        if (bitmap == null)
            return;
        // extractThumbnail scales the image to cover outputX x outputY and trims the overflow
        // evenly: 400x300 into 100x100 scales to about 133x100 and cuts about 16 px from each
        // side.
        if (mIsCrop)
            bitmap = ThumbnailUtils.extractThumbnail(bitmap, mOutputX, mOutputY);
        // The timestamp keeps earlier picks from being overwritten; the file lives in the app's
        // internal cache, which the system may clear.
        File file = new File(mActivity.getCacheDir(), "photo_" + System.currentTimeMillis() + ".png");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
            // On a write failure the listener is not called and the dialog stays open.
            return;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // The bitmap passed on is the possibly cropped one the file was written from.
        mListener.photoPicked(file.getAbsolutePath(), bitmap, mDialog);
    }

    /**
     * 选图完成:图片文件路径、图片与选择框
     */
    public interface OnPhotoPickedlistener {
        void photoPicked(String path, Bitmap bitmap, Dialog dialog);
    }

    /**
     * 选择框点了取消
     */
    public interface OnPickPhotoCancelClickListener {
        void onClick();
    }
}
