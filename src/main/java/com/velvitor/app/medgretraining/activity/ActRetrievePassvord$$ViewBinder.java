/*
 * Binds the password-recovery screen's six views from the layout into ActRetrievePassvord's
 * fields. It routes clicks on the code button and the submit button to the single OnViewClicked,
 * which branches on the view id. unbind nulls the six fields while the listeners stay attached.
 */
package com.velvitor.app.medgretraining.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvitor.app.medgretraining.R;

public class ActRetrievePassvord$$ViewBinder<T extends ActRetrievePassvord> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The actionBar_title view lands in the field body_register_top_name, so the id and the field
    // name differ. The description string uses the field name, which is what a binding error
    // reports.
    view = finder.findRequiredView(source, R.id.actionBar_title, "field 'body_register_top_name'");
    target.body_register_top_name = finder.castView(view, R.id.actionBar_title, "field 'body_register_top_name'");
    view = finder.findRequiredView(source, R.id.act_signin_name, "field 'act_signin_name'");
    target.act_signin_name = finder.castView(view, R.id.act_signin_name, "field 'act_signin_name'");
    view = finder.findRequiredView(source, R.id.act_login_get_code, "field 'act_login_get_code' and method 'OnViewClicked'");
    target.act_login_get_code = finder.castView(view, R.id.act_login_get_code, "field 'act_login_get_code'");
    // DebouncingOnClickListener suppresses rapid repeat clicks before they reach OnViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_register_layout_checkphone, "field 'act_register_layout_checkphone'");
    target.act_register_layout_checkphone = finder.castView(view, R.id.act_register_layout_checkphone, "field 'act_register_layout_checkphone'");
    view = finder.findRequiredView(source, R.id.act_signin_password, "field 'act_signin_password'");
    target.act_signin_password = finder.castView(view, R.id.act_signin_password, "field 'act_signin_password'");
    view = finder.findRequiredView(source, R.id.act_signin_passwords, "field 'act_signin_passwords'");
    target.act_signin_passwords = finder.castView(view, R.id.act_signin_passwords, "field 'act_signin_passwords'");
    // The submit button gets only a listener and no field, so it does not appear in unbind.
    view = finder.findRequiredView(source, R.id.act_suggest_commit, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.body_register_top_name = null;
    target.act_signin_name = null;
    target.act_login_get_code = null;
    target.act_register_layout_checkphone = null;
    target.act_signin_password = null;
    target.act_signin_passwords = null;
  }
}
