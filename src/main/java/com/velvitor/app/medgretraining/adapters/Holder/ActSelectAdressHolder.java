/*
 * Keeps an address row's views for reuse when the row is rebound. name, phone, site and frame go
 * through getter and setter pairs, and each getter returns null until it is set.
 */
package com.velvitor.app.medgretraining.adapters.Holder;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * View holder for an address row: receiver name, phone, address, the row frame and its edit
 * button.
 */
public class ActSelectAdressHolder {
    private TextView name;
    private TextView phone;
    private TextView site;
    private RelativeLayout frame;
    /**
     * This view has no accessor pair; callers read and assign the field directly.
     */
    public ImageView amend;

    public TextView getName() {
        return name;
    }

    public void setName(TextView name) {
        this.name = name;
    }

    public TextView getPhone() {
        return phone;
    }

    public void setPhone(TextView phone) {
        this.phone = phone;
    }

    public TextView getSite() {
        return site;
    }

    public void setSite(TextView site) {
        this.site = site;
    }

    public RelativeLayout getFrame() {
        return frame;
    }

    public void setFrame(RelativeLayout frame) {
        this.frame = frame;
    }
}
