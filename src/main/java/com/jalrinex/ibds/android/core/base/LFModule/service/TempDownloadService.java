/*
 * Started service that downloads one file per start request on its own thread, using the "url" and
 * "savePath" extras. The file name is the text after the last '/' or '=' in the url. The stream
 * comes from the url after URIConfig.toServer, and the bytes are copied in 8 KB chunks. Success
 * and failure are only logged, and each thread stops the service for its own start id when done.
 */
package com.jalrinex.ibds.android.core.base.LFModule.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.jalrinex.ibds.android.core.base.LFModule.config.URIConfig;
import com.jalrinex.ibds.android.core.base.LFModule.utils.debug.Debug;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * 功能:文件下载服务;extra "url" 为下载地址,"savePath" 为保存目录,
 * 文件名取地址最后的 "/" 或 "=" 之后的部分(如 ...download.do?storeFileName=a.apk 存为 a.apk)
 */
public class TempDownloadService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; returning null means clients can only start the service.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        final String url = intent.getStringExtra("url");
        final String savePath = intent.getStringExtra("savePath");
        // Network and file work run on a new thread, since onStartCommand is called on the main
        // thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                download(url, savePath);
                // stopSelf with a start id stops the service only if no later start request has
                // arrived, so a newer download keeps it alive.
                stopSelf(startId);
            }
        }).start();
        // The service is not restarted after being killed, so an interrupted download is not
        // retried.
        return START_NOT_STICKY;
    }

    private void download(String url, String savePath) {
        // Example: .../files/b.apk gives b.apk from the last '/'; .../download.do?name=a.apk gives
        // a.apk from the later '='; with neither character, max is -1 and the whole url is the
        // name.
        File file = new File(savePath, url.substring(Math.max(url.lastIndexOf('/'), url.lastIndexOf('=')) + 1));
        // Creates the savePath directory tree if needed; the result is ignored, so a failure
        // surfaces when the output stream is opened and is caught below.
        file.getParentFile().mkdirs();
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new URL(URIConfig.toServer(url)).openStream();
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int len;
            // read returns -1 at end of stream, and only the len bytes actually read are written.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.close();
            in.close();
            Debug.info("TempDownloadService", "下载完成:" + file.getAbsolutePath());
        } catch (Exception e) {
            Debug.error("TempDownloadService", "下载失败:" + e);
        } finally {
            // These closes cover the exception path; on success both streams were already closed
            // above, and any error from closing is ignored.
            try {
                if (out != null) out.close();
            } catch (Exception ignored) {
            }
            try {
                if (in != null) in.close();
            } catch (Exception ignored) {
            }
        }
    }
}
