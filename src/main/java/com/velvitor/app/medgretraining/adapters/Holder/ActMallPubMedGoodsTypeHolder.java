package com.velvitor.app.medgretraining.adapters.Holder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * mgtyName and count go through accessors, while share is a public field assigned directly.
 */
public class ActMallPubMedGoodsTypeHolder {
    private TextView mgtyName;
    /**
     * Shows the row's count. Some lists hide it.
     */
    private TextView count;
    private LinearLayout item_act_pop_linear;
    public ImageView share;
    public TextView getMgtyName() {
        return mgtyName;
    }

    public void setMgtyName(TextView mgtyName) {
        this.mgtyName = mgtyName;
    }

    public TextView getCount() {
        return count;
    }

    public void setCount(TextView count) {
        this.count = count;
    }

    public LinearLayout getItem_act_pop_linear() {
        return item_act_pop_linear;
    }

    public void setItem_act_pop_linear(LinearLayout item_act_pop_linear) {
        this.item_act_pop_linear = item_act_pop_linear;
    }
}
