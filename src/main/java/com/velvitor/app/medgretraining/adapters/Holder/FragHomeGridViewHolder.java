/*
 * Wraps one TextView and one ImageView behind plain getters and setters, and each getter returns
 * null until its setter has stored a view.
 */
package com.velvitor.app.medgretraining.adapters.Holder;

import android.widget.ImageView;
import android.widget.TextView;

public class FragHomeGridViewHolder {

    private TextView maidTypeName;
    private ImageView maidImage;

    public TextView getMaidTypeName() {
        return maidTypeName;
    }

    public void setMaidTypeName(TextView maidTypeName) {
        this.maidTypeName = maidTypeName;
    }

    public ImageView getMaidImage() {
        return maidImage;
    }

    public void setMaidImage(ImageView maidImage) {
        this.maidImage = maidImage;
    }
}
