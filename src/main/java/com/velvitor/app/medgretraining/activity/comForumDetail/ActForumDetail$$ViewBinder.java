/*
 * Binds the forum detail screen's widgets to its fields. bind looks up each required view by its
 * resource id in the given source, casts it to the target field's type and stores it on the
 * target. It also attaches a debounced click handler to the reply button that forwards to the
 * target's OnViewClicked. unbind sets the same twelve fields back to null, so the target no longer
 * holds the views. The fields are only usable between a call to bind and the next call to unbind.
 */
package com.velvitor.app.medgretraining.activity.comForumDetail;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvitor.app.medgretraining.R;

public class ActForumDetail$$ViewBinder<T extends ActForumDetail> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The single view local is reused for every lookup. findRequiredView fails when the id is
        // missing, and the quoted text names the field in that error. castView converts the view
        // to the field's declared type.
        view = finder.findRequiredView(source, R.id.actionBar_title, "field 'actionBar_title'");
        target.actionBar_title = finder.castView(view, R.id.actionBar_title, "field 'actionBar_title'");
        view = finder.findRequiredView(source, R.id.act_forum_detail_list_view, "field 'act_forum_detail_list_view'");
        target.act_forum_detail_list_view = finder.castView(view, R.id.act_forum_detail_list_view, "field 'act_forum_detail_list_view'");
        view = finder.findRequiredView(source, R.id.act_forum_detail_edit, "field 'act_forum_detail_edit'");
        target.act_forum_detail_edit = finder.castView(view, R.id.act_forum_detail_edit, "field 'act_forum_detail_edit'");
        view = finder.findRequiredView(source, R.id.act_forum_detail_icon, "field 'act_forum_detail_icon'");
        target.act_forum_detail_icon = finder.castView(view, R.id.act_forum_detail_icon, "field 'act_forum_detail_icon'");
        view = finder.findRequiredView(source, R.id.act_forum_detail_name, "field 'act_forum_detail_name'");
        target.act_forum_detail_name = finder.castView(view, R.id.act_forum_detail_name, "field 'act_forum_detail_name'");
        view = finder.findRequiredView(source, R.id.act_forum_detail_time, "field 'act_forum_detail_time'");
        target.act_forum_detail_time = finder.castView(view, R.id.act_forum_detail_time, "field 'act_forum_detail_time'");
        view = finder.findRequiredView(source, R.id.act_forum_detail_num1, "field 'act_forum_detail_num1'");
        target.act_forum_detail_num1 = finder.castView(view, R.id.act_forum_detail_num1, "field 'act_forum_detail_num1'");
        view = finder.findRequiredView(source, R.id.act_forum_detail_num2, "field 'act_forum_detail_num2'");
        target.act_forum_detail_num2 = finder.castView(view, R.id.act_forum_detail_num2, "field 'act_forum_detail_num2'");
        view = finder.findRequiredView(source, R.id.act_forum_detail_content_title, "field 'act_forum_detail_content_title'");
        target.act_forum_detail_content_title = finder.castView(view, R.id.act_forum_detail_content_title, "field 'act_forum_detail_content_title'");
        view = finder.findRequiredView(source, R.id.act_forum_detail_content_content, "field 'act_forum_detail_content_content'");
        target.act_forum_detail_content_content = finder.castView(view, R.id.act_forum_detail_content_content, "field 'act_forum_detail_content_content'");
        // The reply button's description names both its field and its click method, because this
        // one lookup serves both the field assignment and the listener set below.
        view = finder.findRequiredView(source, R.id.act_forum_detail_say, "field 'act_forum_detail_say' and method 'OnViewClicked'");
        target.act_forum_detail_say = finder.castView(view, R.id.act_forum_detail_say, "field 'act_forum_detail_say'");
        // DebouncingOnClickListener drops clicks that arrive too close together, so a quick double
        // tap on the reply button reaches OnViewClicked only once. The clicked view is passed on
        // so that OnViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.act_forum_detail_content_rv, "field 'act_forum_detail_content_rv'");
        target.act_forum_detail_content_rv = finder.castView(view, R.id.act_forum_detail_content_rv, "field 'act_forum_detail_content_rv'");
    }

    /**
     * Nulls exactly the fields that bind set, in the same order. No listener is removed, so the
     * reply button keeps its click handler, which still refers to the target.
     */
    @Override
    public void unbind(T target) {
        target.actionBar_title = null;
        target.act_forum_detail_list_view = null;
        target.act_forum_detail_edit = null;
        target.act_forum_detail_icon = null;
        target.act_forum_detail_name = null;
        target.act_forum_detail_time = null;
        target.act_forum_detail_num1 = null;
        target.act_forum_detail_num2 = null;
        target.act_forum_detail_content_title = null;
        target.act_forum_detail_content_content = null;
        target.act_forum_detail_say = null;
        target.act_forum_detail_content_rv = null;
    }
}
