/*
 * Connects an ActPersonInfo instance to its inflated layout. bind looks up each view by resource
 * id and casts it into the matching field of the target. It also attaches click listeners that all
 * forward to the target's single OnViewClicked handler, which then branches on the view id. unbind
 * clears the field references afterwards. Five views get listeners: the avatar view is both a
 * field and a click source, while the submit, phone, password and address rows are looked up only
 * to attach a listener.
 */
package com.velvitor.app.medgretraining.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalrinex.ibds.android.core.base.LFModule.views.RoundImageView;
import com.jalrinex.ibds.android.core.base.LFModule.views.swtich.SlideSwitch;
import com.velvitor.app.medgretraining.R;

public class ActPersonInfo$$ViewBinder<T extends ActPersonInfo> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each findRequiredView fails when the id is missing
        // from the source, and the quoted description names the field or method in that failure
        // message.
        View view;
        view = finder.findRequiredView(source, R.id.act_person_info_gender, "field 'gender'");
        // castView converts to the field's declared type, so the view at this id must be a
        // SlideSwitch or binding fails.
        target.gender = finder.castView(view, R.id.act_person_info_gender, "field 'gender'");
        view = finder.findRequiredView(source, R.id.actionBar_title, "field 'body_register_top_name'");
        target.body_register_top_name = finder.castView(view, R.id.actionBar_title, "field 'body_register_top_name'");
        view = finder.findRequiredView(source, R.id.actionBar_menu, "field 'top_bar_right_tv'");
        target.top_bar_right_tv = finder.castView(view, R.id.actionBar_menu, "field 'top_bar_right_tv'");
        // The avatar id serves twice, so its description names both the field and the click
        // method.
        view = finder.findRequiredView(source, R.id.act_person_info_head, "field 'act_person_info_head' and method 'OnViewClicked'");
        target.act_person_info_head = finder.castView(view, R.id.act_person_info_head, "field 'act_person_info_head'");
        // DebouncingOnClickListener drops a click that follows another too quickly, so a fast
        // double tap reaches OnViewClicked once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.act_person_info_choose_edu, "field 'act_person_info_choose_edu'");
        target.act_person_info_choose_edu = finder.castView(view, R.id.act_person_info_choose_edu, "field 'act_person_info_choose_edu'");
        view = finder.findRequiredView(source, R.id.act_person_info_nickname, "field 'act_person_info_nickname'");
        target.act_person_info_nickname = finder.castView(view, R.id.act_person_info_nickname, "field 'act_person_info_nickname'");
        view = finder.findRequiredView(source, R.id.act_person_info_choose_birthday, "field 'act_person_info_choose_birthday'");
        target.act_person_info_choose_birthday = finder.castView(view, R.id.act_person_info_choose_birthday, "field 'act_person_info_choose_birthday'");
        view = finder.findRequiredView(source, R.id.act_person_info_museAddress, "field 'act_person_info_museAddress'");
        target.act_person_info_museAddress = finder.castView(view, R.id.act_person_info_museAddress, "field 'act_person_info_museAddress'");
        view = finder.findRequiredView(source, R.id.act_person_info_name, "field 'act_person_info_name'");
        target.act_person_info_name = finder.castView(view, R.id.act_person_info_name, "field 'act_person_info_name'");
        // These ids have no field: the view is fetched only to hook its click. It is still
        // required, so each id must exist in the layout.
        view = finder.findRequiredView(source, R.id.act_suggest_commit, "method 'OnViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.act_person_info_layout_phone, "method 'OnViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.act_person_info_layout_modify, "method 'OnViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.act_person_info_choose_address, "method 'OnViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared here; the click listeners attached in bind stay on
        // their views.
        target.gender = null;
        target.body_register_top_name = null;
        target.top_bar_right_tv = null;
        target.act_person_info_head = null;
        target.act_person_info_choose_edu = null;
        target.act_person_info_nickname = null;
        target.act_person_info_choose_birthday = null;
        target.act_person_info_museAddress = null;
        target.act_person_info_name = null;
    }
}
