/*
 * Wires ActMySetup's view fields and click handling to the views found in a source, using
 * ButterKnife's Finder. bind looks up each required view by id, casts four of them into the
 * target's TextView fields, and gives seven clickable views a DebouncingOnClickListener. All seven
 * listeners call target.OnViewClicked, so one method handles every click and tells the views apart
 * by id. unbind clears the four fields.
 */
package com.velvitor.app.medgretraining.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvitor.app.medgretraining.R;

public class ActMySetup$$ViewBinder<T extends ActMySetup> implements ButterKnife.ViewBinder<T> {
  /**
   * The third argument to findRequiredView and castView describes the field or method, and it
   * appears in the error raised when a required id is missing from the source.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The id, not the field name, decides which view is bound: actionBar_title goes into
    // body_register_top_name, and actionBar_menu goes into top_bar_right_tv.
    view = finder.findRequiredView(source, R.id.actionBar_title, "field 'body_register_top_name'");
    target.body_register_top_name = finder.castView(view, R.id.actionBar_title, "field 'body_register_top_name'");
    view = finder.findRequiredView(source, R.id.act_phone, "field 'act_phone'");
    target.act_phone = finder.castView(view, R.id.act_phone, "field 'act_phone'");
    view = finder.findRequiredView(source, R.id.act_my_setup_zxbanben, "field 'act_zxbanben'");
    target.act_zxbanben = finder.castView(view, R.id.act_my_setup_zxbanben, "field 'act_zxbanben'");
    view = finder.findRequiredView(source, R.id.actionBar_menu, "field 'top_bar_right_tv'");
    target.top_bar_right_tv = finder.castView(view, R.id.actionBar_menu, "field 'top_bar_right_tv'");
    // Each of the seven ids gets its own listener instance, but every one of them calls the same
    // OnViewClicked. DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap
    // does not start a screen twice.
    view = finder.findRequiredView(source, R.id.act_my_setup_cleanCache, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_my_setup_feedback, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_my_setup_phone, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_my_setup_common_problem, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_my_setup_aboutus, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_suggest_commit, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_my_setup_banben, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  /**
   * Only the four view fields are nulled here. The click listeners set in bind stay attached to
   * their views.
   */
  @Override public void unbind(T target) {
    target.body_register_top_name = null;
    target.act_phone = null;
    target.act_zxbanben = null;
    target.top_bar_right_tv = null;
  }
}
