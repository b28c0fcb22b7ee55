/*
 * Binds the action bar's title and menu views into an ActModifyAddress instance and clears them
 * again on unbind. No click listener is attached here.
 */
package com.velvitor.app.medgretraining.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velvitor.app.medgretraining.R;

public class ActModifyAddress$$ViewBinder<T extends ActModifyAddress> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // The field body_register_top_name holds the action bar title view, and top_bar_right_tv
        // holds the action bar menu view.
        view = (View) finder.findRequiredView(source, R.id.actionBar_title, "field 'body_register_top_name'");
        target.body_register_top_name = (TextView) finder.castView(view, R.id.actionBar_title, "field 'body_register_top_name'");
        view = (View) finder.findRequiredView(source, R.id.actionBar_menu, "field 'top_bar_right_tv'");
        target.top_bar_right_tv = (TextView) finder.castView(view, R.id.actionBar_menu, "field 'top_bar_right_tv'");
    }
    @Override
    public void unbind(T target) {
        target.body_register_top_name = null;
        target.top_bar_right_tv = null;
    }
}
