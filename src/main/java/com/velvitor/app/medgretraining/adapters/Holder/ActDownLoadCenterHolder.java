/*
 * Holds two TextViews, an ImageView and a Spinner in public fields that code assigns and reads
 * directly.
 */
package com.velvitor.app.medgretraining.adapters.Holder;

import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

public class ActDownLoadCenterHolder {

    public TextView name, percent;
    public ImageView checkBox;
    public Spinner mSpinner;

    public ActDownLoadCenterHolder() {

    }
}
