/*
 * Holds two TextViews and one ImageView as public fields, used directly without accessors.
 */
package com.velvitor.app.medgretraining.adapters.Holder;

import android.widget.ImageView;
import android.widget.TextView;

public class ActDaTiOptionHolder {

    public TextView abc, content;
    public ImageView checkbox;

    public ActDaTiOptionHolder() {
    }
}
