/*
 * Holds the six views of a forum row for ActForumListAdapter, which stores them in initHolder and
 * reads them in bunldHolderValue.
 */
package com.velvitor.app.medgretraining.adapters.Holder;

import android.widget.ImageView;
import android.widget.TextView;

public class ActForumListHolder {
    private ImageView icon;
    /**
     * Five TextViews are declared together. imageHas is a TextView that the adapter shows or hides
     * by visibility, not one that displays a picture.
     */
    private TextView name,imageHas,time,num,content;

    public TextView getContent() {
        return content;
    }

    public void setContent(TextView content) {
        this.content = content;
    }

    public ImageView getIcon() {
        return icon;
    }

    public void setIcon(ImageView icon) {
        this.icon = icon;
    }

    public TextView getName() {
        return name;
    }

    public void setName(TextView name) {
        this.name = name;
    }

    public TextView getImageHas() {
        return imageHas;
    }

    public void setImageHas(TextView imageHas) {
        this.imageHas = imageHas;
    }

    public TextView getTime() {
        return time;
    }

    public void setTime(TextView time) {
        this.time = time;
    }

    public TextView getNum() {
        return num;
    }

    public void setNum(TextView num) {
        this.num = num;
    }
}
