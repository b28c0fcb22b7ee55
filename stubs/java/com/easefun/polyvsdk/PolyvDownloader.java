package com.easefun.polyvsdk;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Stand-in for the Polyv SDK's PolyvDownloader (com.easefun.polyvsdk, served by no registry):
 * fetches one video at one bit rate from the server stand-in (the JVM property
 * medgretraining.server, else URIConfig.BASE_SERVICE_URL) over HTTP:
 * GET &lt;server&gt;medgretraining/polyv/video.do?vid=&lt;vid&gt;&amp;bitrate=&lt;bitrate&gt;
 * (the file's bytes, with Content-Length), into &lt;download dir&gt;/&lt;vid&gt;_&lt;bitrate&gt;.mp4 of
 * PolyvSDKClient. Each start downloads from the first byte again; progress, success and failure
 * reach the listener on the main thread; a stopped download reports nothing.
 */
public class PolyvDownloader {

    private final String vid;
    private final int bitrate;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private PolyvDownloadProgressListener listener;
    /** 当前的下载任务, null when none runs */
    private Task task;
    private boolean finished;

    PolyvDownloader(String vid, int bitrate) {
        this.vid = vid;
        this.bitrate = bitrate;
    }

    public void setPolyvDownloadProressListener(PolyvDownloadProgressListener listener) {
        this.listener = listener;
    }

    /** 功能:开始下载; nothing happens while a download runs, a finished one reports success again */
    public synchronized void start() {
        if (task != null)
            return;
        if (finished) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null)
                        listener.onDownloadSuccess();
                }
            });
            return;
        }
        task = new Task();
        new Thread(task, "PolyvDownloader-" + vid + "_" + bitrate).start();
    }

    /** 功能:停止下载 */
    public synchronized void stop() {
        if (task != null) {
            task.stopped = true;
            task = null;
        }
    }

    /** 功能:删除已下载的视频文件 */
    public void deleteVideo(String vid, int bitrate) {
        synchronized (this) {
            if (vid.equals(this.vid) && bitrate == this.bitrate)
                finished = false;
        }
        File dir = PolyvSDKClient.getInstance().getDownloadDir();
        if (dir != null)
            new File(dir, vid + "_" + bitrate + ".mp4").delete();
    }

    private synchronized void end(Task ended, boolean success) {
        if (task == ended) {
            task = null;
            finished = success;
        }
    }

    private class Task implements Runnable {

        volatile boolean stopped;

        @Override
        public void run() {
            File dir = PolyvSDKClient.getInstance().getDownloadDir();
            if (dir == null) {
                fail("no download dir");
                return;
            }
            HttpURLConnection connection = null;
            try {
                String url = PolyvSDKClient.serverUrl() + "medgretraining/polyv/video.do?vid="
                        + URLEncoder.encode(vid, "UTF-8") + "&bitrate=" + bitrate;
                connection = (HttpURLConnection) new URL(url).openConnection();
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    fail("HTTP " + connection.getResponseCode() + " from " + url);
                    return;
                }
                final long total = connection.getContentLength();
                dir.mkdirs();
                InputStream in = connection.getInputStream();
                OutputStream out = new FileOutputStream(new File(dir, vid + "_" + bitrate + ".mp4"));
                long current = 0;
                byte[] buffer = new byte[8192];
                int n;
                try {
                    while (!stopped && (n = in.read(buffer)) != -1) {
                        if (stopped)
                            break;
                        out.write(buffer, 0, n);
                        current += n;
                        final long downloaded = current;
                        post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onDownload(downloaded, total);
                            }
                        });
                    }
                } finally {
                    out.close();
                    in.close();
                }
                if (stopped)
                    return;
                end(this, true);
                post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onDownloadSuccess();
                    }
                });
            } catch (IOException e) {
                fail(e.toString());
            } finally {
                if (connection != null)
                    connection.disconnect();
            }
        }

        private void fail(String reason) {
            if (stopped)
                return;
            end(this, false);
            final PolyvDownloaderErrorReason errorReason = new PolyvDownloaderErrorReason(reason);
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onDownloadFail(errorReason);
                }
            });
        }

        /** 功能:在主线程回调, unless this download has been stopped meanwhile */
        private void post(final Runnable callback) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (!stopped && listener != null)
                        callback.run();
                }
            });
        }
    }
}
