package com.easefun.polyvsdk;

/**
 * Stand-in for the Polyv SDK's RestVO (com.easefun.polyvsdk, served by no registry): one video
 * of the account's list, its vid and title.
 */
public class RestVO {

    private final String vid;
    private final String title;

    public RestVO(String vid, String title) {
        this.vid = vid;
        this.title = title;
    }

    public String getVid() {
        return vid;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return "RestVO{vid=" + vid + ", title=" + title + "}";
    }
}
