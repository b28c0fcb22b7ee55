/*
 * Wires the login layout into an ActLogin instance. bind looks up each required view by id, casts
 * it into the matching field, and sends clicks on the register text, the commit button and the
 * forget-password view to the activity's single OnViewClicked handler. unbind clears the four view
 * fields but leaves the listeners on the views. bind needs the layout to be inflated first,
 * because findRequiredView fails when an id is missing.
 */
package com.velvitor.app.medgretraining.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvitor.app.medgretraining.R;

public class ActLogin$$ViewBinder<T extends ActLogin> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, and each listener is attached to the view that was
        // just found.
        View view;
        view = (View) finder.findRequiredView(source, R.id.act_login_register, "field 'register' and method 'OnViewClicked'");
        target.register = (TextView) finder.castView(view, R.id.act_login_register, "field 'register'");
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast
        // double tap on register starts the next screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.act_suggest_commit, "field 'act_suggest_commit' and method 'OnViewClicked'");
        target.act_suggest_commit = (Button) finder.castView(view, R.id.act_suggest_commit, "field 'act_suggest_commit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.act_signin_name, "field 'act_signin_name'");
        target.act_signin_name = (EditText) finder.castView(view, R.id.act_signin_name, "field 'act_signin_name'");
        view = (View) finder.findRequiredView(source, R.id.act_signin_password, "field 'act_signin_password'");
        target.act_signin_password = (EditText) finder.castView(view, R.id.act_signin_password, "field 'act_signin_password'");
        // The forget-password view gets a listener but no field, which is why unbind has nothing
        // to clear for it.
        view = (View) finder.findRequiredView(source, R.id.act_sign_in_forget_password, "method 'OnViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields releases the views, so the activity must not use them after this.
        target.register = null;
        target.act_suggest_commit = null;
        target.act_signin_name = null;
        target.act_signin_password = null;
    }
}
