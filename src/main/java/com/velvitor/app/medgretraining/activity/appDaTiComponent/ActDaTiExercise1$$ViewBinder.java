/*
 * Connects the exercise screen's layout views to its activity. bind looks up each required view in
 * the source and stores four of them in the target's fields. It sends clicks from the star icon
 * and from the four navigation frames to the target's single OnViewClicked handler, which switches
 * on the view id. unbind clears only those four fields.
 */
package com.velvitor.app.medgretraining.activity.appDaTiComponent;

import android.view.View;

import com.velvitor.app.medgretraining.R;

// Generated code from Butter Knife. Do not modify!
public class ActDaTiExercise1$$ViewBinder<T extends com.velvitor.app.medgretraining.activity.appDaTiComponent.ActDaTiExercise1> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Butter Knife puts the description string into the error it raises when the id is missing
    // from the inflated layout, so each view looked up here must exist in the layout.
    view = finder.findRequiredView(source, R.id.actionBar_menuLeft, "field 'actionBar_menuLeft' and method 'OnViewClicked'");
    target.actionBar_menuLeft = finder.castView(view, R.id.actionBar_menuLeft, "field 'actionBar_menuLeft'");
    // DebouncingOnClickListener suppresses rapid repeat clicks before handing the view to the
    // shared handler, which tells sources apart by id.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.OnViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.actionBar_title, "field 'actionBar_title'");
    target.actionBar_title = finder.castView(view, R.id.actionBar_title, "field 'actionBar_title'");
    view = finder.findRequiredView(source, R.id.act_dati_exercise_datika, "field 'act_dati_exercise_datika'");
    target.act_dati_exercise_datika = finder.castView(view, R.id.act_dati_exercise_datika, "field 'act_dati_exercise_datika'");
    // The layout id and the field name differ, so the description string names the field rather
    // than the id.
    view = finder.findRequiredView(source, R.id.act_dati_exercise_viewSwitcher, "field 'act_dati_viewSwitcher'");
    target.act_dati_viewSwitcher = finder.castView(view, R.id.act_dati_exercise_viewSwitcher, "field 'act_dati_viewSwitcher'");
    // These four frames are click targets only. No field keeps them, so each lookup is followed
    // straight away by its listener.
    view = finder.findRequiredView(source, R.id.act_dati_exercise_previous_frame, "method 'OnViewClicked'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.OnViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.act_dati_exercise_next_frame, "method 'OnViewClicked'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.OnViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.act_dati_exercise_tiku_frame, "method 'OnViewClicked'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.OnViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.act_dati_exercise_datika_frame, "method 'OnViewClicked'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.OnViewClicked(p0);
        }
      });
  }

  /**
   * Only the four stored fields are set to null. The click listeners set in bind stay on their
   * views and still point at the target.
   */
  @Override public void unbind(T target) {
    target.actionBar_menuLeft = null;
    target.actionBar_title = null;
    target.act_dati_exercise_datika = null;
    target.act_dati_viewSwitcher = null;
  }
}
