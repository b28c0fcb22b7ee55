/*
 * Saves a Bitmap as a PNG in a fixed folder on external storage, then records the saved file's
 * absolute path through SFLoginConfig. saveFile creates the folder itself before writing, so
 * callers need not call makeRootDirectory first.
 */
package com.velvitor.app.medgretraining.utils;

import android.graphics.Bitmap;
import android.os.Environment;

import com.velvitor.app.medgretraining.config.SFLoginConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 功能:应用根目录与图片文件的保存
 */
public class ImageFile {

    /**
     * 应用根目录(ActWelcome 启动时创建)
     */
    private static final String ROOT_PATH = Environment.getExternalStorageDirectory() + "/AMedgretraining/";

    /**
     * 功能:创建目录(已存在时不变)
     */
    public static void makeRootDirectory(String filePath) {
        File file = new File(filePath);
        if (!file.exists()) {
            // mkdirs also creates missing parent folders; its boolean result is not checked, so a
            // failed create only shows up when FileOutputStream opens the file.
            file.mkdirs();
        }
    }

    /**
     * 功能:把图片以 PNG 存到根目录下的 fileName,并记为启动页的本地图片
     */
    public static void saveFile(Bitmap bm, String fileName) throws IOException {
        makeRootDirectory(ROOT_PATH);
        File file = new File(ROOT_PATH + fileName);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // The quality 100 is ignored for PNG, which is lossless.
            bm.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached only when the write did not throw; an IOException leaves the method before the
        // path is recorded.
        SFLoginConfig.sf_setLocalImage(file.getAbsolutePath());
    }
}
