/*
 * Connects ActAboutus's @Bind fields to views: bind finds each required id in the source, casts it
 * and stores it in the target, and unbind sets both fields back to null.
 */
package com.velvitor.app.medgretraining.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velvitor.app.medgretraining.R;

public class ActAboutus$$ViewBinder<T extends ActAboutus> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // The description string names the field in the error raised when the id is not found.
        view = finder.findRequiredView(source, R.id.act_web, "field 'act_web'");
        target.act_web = finder.castView(view, R.id.act_web, "field 'act_web'");
        // The title field is filled from the actionBar_title view, not from a view matching its
        // own name.
        view = finder.findRequiredView(source, R.id.actionBar_title, "field 'body_register_top_name'");
        target.body_register_top_name = finder.castView(view, R.id.actionBar_title, "field 'body_register_top_name'");
    }

    @Override
    public void unbind(T target) {
        target.act_web = null;
        target.body_register_top_name = null;
    }
}
