/*
 * Serializable holder for an image URL, its float width and height, and a debug-style toString.
 */
package com.jalrinex.ibds.android.core.base.LFModule.previewComponments.model;

import java.io.Serializable;

public class ImageInfo implements Serializable {
    public String url;
    public float width;
    public float height;

    @Override
    public String toString() {
        return "ImageInfo{" +
                "url='" + url + '\'' +
                ", width=" + width +
                ", height=" + height +
                '}';
    }
}
