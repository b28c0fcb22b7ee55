/*
 * Binds the order-list activity's header, tab and list views to its fields and routes clicks on
 * the two tab containers to its OnViewClicked method. bind looks up each id in the source, casts
 * the view to TextView or PullToRefreshLayout and stores it on the target; ButterKnife raises an
 * error naming the field if any id is missing. unbind nulls the same seven fields, which stay null
 * until bind runs.
 */
package com.velvitor.app.medgretraining.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalrinex.ibds.android.core.base.LFModule.views.pulltorefreshview.PullToRefreshLayout;
import com.velvitor.app.medgretraining.R;

public class ActMyOrderList$$ViewBinder<T extends ActMyOrderList> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The field names do not follow the ids: the title bar's title view lands in
        // body_register_top_name and its menu view in top_bar_right_tv.
        view = finder.findRequiredView(source, R.id.actionBar_title, "field 'body_register_top_name'");
        target.body_register_top_name = (TextView) finder.castView(view, R.id.actionBar_title, "field 'body_register_top_name'");
        view = finder.findRequiredView(source, R.id.actionBar_menu, "field 'top_bar_right_tv'");
        target.top_bar_right_tv = (TextView) finder.castView(view, R.id.actionBar_menu, "field 'top_bar_right_tv'");

        // These four views are the text labels and underline bars of the two tabs, which
        // OnViewClicked recolours on each tab switch.
        view = finder.findRequiredView(source, R.id.frag_home_one_layout_whole_text, "field 'whole_text'");
        target.whole_text = (TextView) finder.castView(view, R.id.frag_home_one_layout_whole_text, "field 'whole_text'");
        view = finder.findRequiredView(source, R.id.frag_home_one_layout_grab_one_text, "field 'grab_one_text'");
        target.grab_one_text = (TextView) finder.castView(view, R.id.frag_home_one_layout_grab_one_text, "field 'grab_one_text'");
        view = finder.findRequiredView(source, R.id.frag_home_one_layout_grab_one_, "field 'grab_one_'");
        target.grab_one_ = (TextView) finder.castView(view, R.id.frag_home_one_layout_grab_one_, "field 'grab_one_'");
        view = finder.findRequiredView(source, R.id.frag_home_one_layout_whole_, "field 'layout_whole_'");
        target.layout_whole_ = (TextView) finder.castView(view, R.id.frag_home_one_layout_whole_, "field 'layout_whole_'");

        view = finder.findRequiredView(source, R.id.body_RefreshLayout, "field 'mPullToRefreshLayout'");
        target.mPullToRefreshLayout = (PullToRefreshLayout) finder.castView(view, R.id.body_RefreshLayout, "field 'mPullToRefreshLayout'");

        // The two tab containers get no field, only a listener, and both share one handler that
        // tells them apart by the clicked view's id.
        view = finder.findRequiredView(source, R.id.frag_home_one_layout_whole, "method 'OnViewClicked'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.frag_home_one_layout_grab_one, "method 'OnViewClicked'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared here; the click listeners set in bind stay attached to their
        // container views.
        target.body_register_top_name = null;
        target.top_bar_right_tv = null;
        target.whole_text = null;
        target.grab_one_text = null;
        target.grab_one_ = null;
        target.layout_whole_ = null;
        target.mPullToRefreshLayout = null;
    }
}
