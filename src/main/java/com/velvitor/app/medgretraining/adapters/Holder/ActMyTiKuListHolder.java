/*
 * Holds one row of a question-bank list: two TextViews, a nested MyListView, a LinearLayout and an
 * ImageView behind setter and getter pairs, plus a public ImageView field.
 */
package com.velvitor.app.medgretraining.adapters.Holder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrinex.ibds.android.core.base.LFModule.views.MyListView;

public class ActMyTiKuListHolder {

    private TextView pmaiCount;
    private TextView pmaiName;
    /**
     * A list view held inside a row, so each row carries its own inner list.
     */
    private MyListView item_my_tiku;
    private LinearLayout item_mytik_linear;
    private ImageView item_my_tiku_img_1;
    /**
     * Public and without accessors, so unlike the other fields it is assigned and read directly.
     */
    public ImageView sharelock;
    public TextView getPmaiCount() {
        return pmaiCount;
    }

    public void setPmaiCount(TextView pmaiCount) {
        this.pmaiCount = pmaiCount;
    }

    public TextView getPmaiName() {
        return pmaiName;
    }

    public void setPmaiName(TextView pmaiName) {
        this.pmaiName = pmaiName;
    }

    public MyListView getItem_my_tiku() {
        return item_my_tiku;
    }

    public void setItem_my_tiku(MyListView item_my_tiku) {
        this.item_my_tiku = item_my_tiku;
    }

    public ImageView getItem_my_tiku_img_1() {
        return item_my_tiku_img_1;
    }

    public void setItem_my_tiku_img_1(ImageView item_my_tiku_img_1) {
        this.item_my_tiku_img_1 = item_my_tiku_img_1;
    }

    public LinearLayout getItem_mytik_linear() {
        return item_mytik_linear;
    }

    public void setItem_mytik_linear(LinearLayout item_mytik_linear) {
        this.item_mytik_linear = item_mytik_linear;
    }
}
