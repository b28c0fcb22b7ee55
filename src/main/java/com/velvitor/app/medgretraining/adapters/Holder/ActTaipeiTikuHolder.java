/*
 * Bundles two TextViews and two ImageViews as public mutable fields, with no behavior.
 */
package com.velvitor.app.medgretraining.adapters.Holder;

import android.widget.ImageView;
import android.widget.TextView;

public class ActTaipeiTikuHolder {

    public TextView name;
    public TextView num;
    public ImageView item_my_tiku_share_image;
    public ImageView arrow;
}
