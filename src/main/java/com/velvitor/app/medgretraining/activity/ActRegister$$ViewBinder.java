/*
 * Wires the ActRegister screen to its layout. bind looks up six views by resource id and casts
 * them into the activity's fields. It attaches click listeners to three views, and all three
 * forward to the same OnViewClicked, which branches on the view id. unbind clears those six fields
 * again but leaves the listeners on the views. bind needs the layout already inflated in source,
 * because every lookup is required.
 */
package com.velvitor.app.medgretraining.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvitor.app.medgretraining.R;

public class ActRegister$$ViewBinder<T extends ActRegister> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source, so a layout missing any of these
    // views fails at bind time rather than with a null later. The quoted text only names the field
    // in that error.
    view = finder.findRequiredView(source, R.id.act_signin_name, "field 'act_name'");
    target.act_name = finder.castView(view, R.id.act_signin_name, "field 'act_name'");
    view = finder.findRequiredView(source, R.id.actionBar_title, "field 'actionBar_title'");
    target.actionBar_title = finder.castView(view, R.id.actionBar_title, "field 'actionBar_title'");
    view = finder.findRequiredView(source, R.id.act_login_get_code, "field 'act_code' and method 'OnViewClicked'");
    target.act_code = finder.castView(view, R.id.act_login_get_code, "field 'act_code'");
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
    // This lookup and the next bind only a listener and no field, so unbind has nothing to clear
    // for them.
    view = finder.findRequiredView(source, R.id.act_suggest_commit, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_register_yued, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.act_name = null;
    target.actionBar_title = null;
    target.act_code = null;
    target.act_register_layout_checkphone = null;
    target.act_signin_password = null;
    target.act_signin_passwords = null;
  }
}
