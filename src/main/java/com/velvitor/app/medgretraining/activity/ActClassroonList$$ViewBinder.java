/*
 * Connects the four view fields of ActClassroonList to views in its layout and clears them again.
 * bind looks up each id in source through the ButterKnife Finder, which fails with the quoted
 * field description when the view is absent, then casts the view to the field's type. unbind sets
 * the same four fields back to null, so the activity must not touch them after unbind.
 */
package com.velvitor.app.medgretraining.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalrinex.ibds.android.core.base.LFModule.views.pulltorefreshview.PullToRefreshLayout;
import com.velvitor.app.medgretraining.R;

public class ActClassroonList$$ViewBinder<T extends com.velvitor.app.medgretraining.activity.ActClassroonList>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The actionBar_title view goes into body_register_top_name and actionBar_menu into
        // top_bar_right_tv. Ids and field names differ, so renaming either side means changing
        // both the @Bind annotation and this binder.
        view = finder.findRequiredView(source, R.id.actionBar_title, "field 'body_register_top_name'");
        target.body_register_top_name = (TextView) finder.castView(view, R.id.actionBar_title, "field 'body_register_top_name'");
        view = finder.findRequiredView(source, R.id.act_mytiku_practice_kaos, "field 'act_mytiku_practice_kaos'");
        target.act_mytiku_practice_kaos = (LinearLayout) finder.castView(view, R.id.act_mytiku_practice_kaos, "field 'act_mytiku_practice_kaos'");
        view = finder.findRequiredView(source, R.id.actionBar_menu, "field 'top_bar_right_tv'");
        target.top_bar_right_tv = (TextView) finder.castView(view, R.id.actionBar_menu, "field 'top_bar_right_tv'");
        view = finder.findRequiredView(source, R.id.body_RefreshLayout, "field 'mPullToRefreshLayout'");
        target.mPullToRefreshLayout = (PullToRefreshLayout) finder.castView(view, R.id.body_RefreshLayout, "field 'mPullToRefreshLayout'");
    }

    @Override
    public void unbind(T target) {
        target.body_register_top_name = null;
        target.act_mytiku_practice_kaos = null;
        target.top_bar_right_tv = null;
        target.mPullToRefreshLayout = null;
    }
}
