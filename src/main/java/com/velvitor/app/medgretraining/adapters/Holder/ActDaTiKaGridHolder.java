/*
 * Holds one public TextView, index, which is assigned and read directly.
 */
package com.velvitor.app.medgretraining.adapters.Holder;

import android.widget.TextView;

public class ActDaTiKaGridHolder {

    public TextView index;

    public ActDaTiKaGridHolder() {

    }
}
