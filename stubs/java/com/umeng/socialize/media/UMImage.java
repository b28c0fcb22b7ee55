package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Stand-in for UMeng share's UMImage (com.umeng.socialize, served by no registry): the image
 * that goes with a share, from a bitmap or a drawable resource. Nothing is sent anywhere.
 */
public class UMImage {

    private Bitmap bitmap;
    private int resId;

    public UMImage(Context context, Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public UMImage(Context context, int resId) {
        this.resId = resId;
    }
}
