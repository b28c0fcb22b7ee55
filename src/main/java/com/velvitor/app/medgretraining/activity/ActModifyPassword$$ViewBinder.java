/*
 * Attaches the change-password layout to an ActModifyPassword. bind fills the action bar title and
 * menu fields and the three password inputs (old, new and confirm), and it sends debounced clicks
 * on the commit button to OnViewClicked. unbind nulls the five view fields. The commit button has
 * no field, so nothing is cleared for it.
 */
package com.velvitor.app.medgretraining.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvitor.app.medgretraining.R;

public class ActModifyPassword$$ViewBinder<T extends ActModifyPassword> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // body_register_top_name is the action bar title, and top_bar_right_tv is the action bar
        // menu.
        view = (View) finder.findRequiredView(source, R.id.actionBar_title, "field 'body_register_top_name'");
        target.body_register_top_name = (TextView) finder.castView(view, R.id.actionBar_title, "field 'body_register_top_name'");
        view = (View) finder.findRequiredView(source, R.id.actionBar_menu, "field 'top_bar_right_tv'");
        target.top_bar_right_tv = (TextView) finder.castView(view, R.id.actionBar_menu, "field 'top_bar_right_tv'");
        view = (View) finder.findRequiredView(source, R.id.act_modify_password_musePwd, "field 'act_modify_password_musePwd'");
        target.act_modify_password_musePwd = (EditText) finder.castView(view, R.id.act_modify_password_musePwd, "field 'act_modify_password_musePwd'");
        view = (View) finder.findRequiredView(source, R.id.act_modify_password_newpwd, "field 'act_modify_password_newpwd'");
        target.act_modify_password_newpwd = (EditText) finder.castView(view, R.id.act_modify_password_newpwd, "field 'act_modify_password_newpwd'");
        view = (View) finder.findRequiredView(source, R.id.act_modify_password_newpwds, "field 'act_modify_password_newpwds'");
        target.act_modify_password_newpwds = (EditText) finder.castView(view, R.id.act_modify_password_newpwds, "field 'act_modify_password_newpwds'");
        // The commit button is the only view that gets a listener, which matches the single case
        // in the activity's switch.
        view = (View) finder.findRequiredView(source, R.id.act_suggest_commit, "method 'OnViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
    }
    @Override
    public void unbind(T target) {
        // After this the three inputs are null, so reading them from a late network callback would
        // throw.
        target.body_register_top_name = null;
        target.top_bar_right_tv = null;
        target.act_modify_password_musePwd = null;
        target.act_modify_password_newpwd = null;
        target.act_modify_password_newpwds = null;
    }
}
