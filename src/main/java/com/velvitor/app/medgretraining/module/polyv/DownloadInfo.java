/*
 * Value object for one download task. The constructor sets vid, duration, size and bitrate, and
 * setTitle adds the title later. Only vid, bitrate and title have getters, and toString prints all
 * five fields.
 */
package com.velvitor.app.medgretraining.module.polyv;

/**
 * 一个下载任务: 视频vid、时长、该码率的文件大小(字节)、码率(从1开始)和标题
 */
public class DownloadInfo {
    private String vid;
    private String duration;
    private long filesize;
    private int bitrate;
    private String title;

    /**
     * title stays null until setTitle is called, and toString then prints it as null.
     */
    public DownloadInfo(String vid, String duration, long filesize, int bitrate) {
        this.vid = vid;
        this.duration = duration;
        this.filesize = filesize;
        this.bitrate = bitrate;
    }

    public String getVid() {
        return vid;
    }

    public int getBitrate() {
        return bitrate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "DownloadInfo{" +
                "vid='" + vid + '\'' +
                ", duration='" + duration + '\'' +
                ", filesize=" + filesize +
                ", bitrate=" + bitrate +
                ", title='" + title + '\'' +
                '}';
    }
}
