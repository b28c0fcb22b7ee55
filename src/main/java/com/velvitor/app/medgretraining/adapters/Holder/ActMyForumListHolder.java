/*
 * Holds one forum row's views through setter and getter pairs, with no other logic.
 */
package com.velvitor.app.medgretraining.adapters.Holder;

import android.widget.ImageView;
import android.widget.TextView;

public class ActMyForumListHolder {
    /**
     * Despite its name, image is a TextView, so callers give it text or visibility rather than a
     * picture.
     */
    private TextView image;
    private TextView name;
    private TextView num;
    private TextView time;
    /**
     * The only ImageView in this holder, reached through getDetele and setDetele.
     */
    private ImageView detele;

    public ImageView getDetele() {
        return detele;
    }

    public void setDetele(ImageView detele) {
        this.detele = detele;
    }

    public TextView getName() {
        return name;
    }

    public void setName(TextView name) {
        this.name = name;
    }

    public TextView getImage() {
        return image;
    }

    public void setImage(TextView image) {
        this.image = image;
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
