/*
 * Holds two TextViews, a LinearLayout and two ImageViews as public fields without accessors.
 */
package com.velvitor.app.medgretraining.adapters.Holder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ActTaipeiNewTikuHolder {
    public TextView subTitle,name;
    public LinearLayout ly;
    public ImageView arrow, item_my_tiku_share_image;
}
