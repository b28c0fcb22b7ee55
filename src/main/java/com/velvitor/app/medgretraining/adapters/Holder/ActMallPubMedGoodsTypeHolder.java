package com.velvitor.app.medgretraining.adapters.Holder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * mgtyName and mgtyId go through accessors, while share is a public field assigned directly.
 */
public class ActMallPubMedGoodsTypeHolder {
    private TextView mgtyName;
    /**
     * The id is held in a TextView, so it is read back as view text, not as a number.
     */
    private TextView mgtyId;
    private LinearLayout item_act_pop_linear;
    public ImageView share;
    public TextView getMgtyName() {
        return mgtyName;
    }

    public void setMgtyName(TextView mgtyName) {
        this.mgtyName = mgtyName;
    }

    public TextView getMgtyId() {
        return mgtyId;
    }

    public void setMgtyId(TextView mgtyId) {
        this.mgtyId = mgtyId;
    }

    public LinearLayout getItem_act_pop_linear() {
        return item_act_pop_linear;
    }

    public void setItem_act_pop_linear(LinearLayout item_act_pop_linear) {
        this.item_act_pop_linear = item_act_pop_linear;
    }
}
