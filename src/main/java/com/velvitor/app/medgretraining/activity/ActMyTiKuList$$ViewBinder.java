/*
 * Wires ActMyTiKuList's view fields and click handling to its inflated layout through
 * ButterKnife's ViewBinder contract. bind looks up each required view by resource id, casts it to
 * the field's type and stores it on the target. It then attaches click listeners to two row
 * containers, and both forward to target.OnViewClicked. unbind later nulls the eight view fields
 * so the activity stops holding them.
 */
package com.velvitor.app.medgretraining.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalrinex.ibds.android.core.base.LFModule.views.pulltorefreshview.PullToRefreshLayout;
import com.velvitor.app.medgretraining.R;

public class ActMyTiKuList$$ViewBinder<T extends ActMyTiKuList> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The field name does not match the id: the title TextView is found under actionBar_title.
        // The quoted description is what findRequiredView reports if that id is missing from
        // source.
        view = (View) finder.findRequiredView(source, R.id.actionBar_title, "field 'body_register_top_name'");
        // castView casts to the declared field type, so changing a field's type in ActMyTiKuList
        // without changing the layout widget makes binding fail here.
        target.body_register_top_name = finder.castView(view, R.id.actionBar_title, "field 'body_register_top_name'");
        view = finder.findRequiredView(source, R.id.actionBar_menu, "field 'top_bar_right_tv'");
        target.top_bar_right_tv = finder.castView(view, R.id.actionBar_menu, "field 'top_bar_right_tv'");
        view = finder.findRequiredView(source, R.id.act_my_practice_text_1, "field 'act_my_practice_text_1'");
        target.act_my_practice_text_1 = finder.castView(view, R.id.act_my_practice_text_1, "field 'act_my_practice_text_1'");
        view = finder.findRequiredView(source, R.id.act_my_practice_1, "field 'act_my_practice_1'");
        target.act_my_practice_1 = finder.castView(view, R.id.act_my_practice_1, "field 'act_my_practice_1'");
        view = finder.findRequiredView(source, R.id.act_my_practice_text, "field 'act_my_practice_text'");
        target.act_my_practice_text = finder.castView(view, R.id.act_my_practice_text, "field 'act_my_practice_text'");
        view = finder.findRequiredView(source, R.id.act_my_practice, "field 'act_my_practice'");
        target.act_my_practice = finder.castView(view, R.id.act_my_practice, "field 'act_my_practice'");
        view = finder.findRequiredView(source, R.id.body_RefreshLayout, "field 'mPullToRefreshLayout'");
        target.mPullToRefreshLayout = finder.castView(view, R.id.body_RefreshLayout, "field 'mPullToRefreshLayout'");
        view = finder.findRequiredView(source, R.id.act_taipei_exercise_pullableLayout, "field 'act_taipei_exercise_pullableLayout'");
        target.act_taipei_exercise_pullableLayout = finder.castView(view, R.id.act_taipei_exercise_pullableLayout, "field 'act_taipei_exercise_pullableLayout'");
        // Both row containers route to the same OnViewClicked, which tells them apart by view id;
        // the debouncing listener drops a rapid repeat tap.
        view = finder.findRequiredView(source, R.id.act_my_practice_relative_1, "method 'OnViewClicked'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                 target.OnViewClicked(p0);
            }});
        view = finder.findRequiredView(source, R.id.act_my_practice_relative, "method 'OnViewClicked'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                 target.OnViewClicked(p0);
            }});
    }

    /**
     * Only the eight fields assigned in bind are cleared here; mPullableListView and the other
     * fields the activity sets itself are left to it.
     */
    @Override public void unbind(T target) {
        target.body_register_top_name = null;
        target.top_bar_right_tv = null;
        target.act_my_practice_text_1 = null;
        target.act_my_practice_1 = null;
        target.act_my_practice_text = null;
        target.act_my_practice = null;
        target.mPullToRefreshLayout = null;
        target.act_taipei_exercise_pullableLayout = null;
    }
}
