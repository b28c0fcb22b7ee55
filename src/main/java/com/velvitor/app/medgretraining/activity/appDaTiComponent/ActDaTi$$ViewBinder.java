/*
 * Connects the answering screen's layout to its fields and its click handler. bind looks up each
 * view by id in the source, casts it to the field's type and stores it on the target. It also
 * attaches click listeners that all forward to the target's OnViewClicked, and unbind later clears
 * the stored fields.
 */
package com.velvitor.app.medgretraining.activity.appDaTiComponent;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvitor.app.medgretraining.R;

public class ActDaTi$$ViewBinder<T extends com.velvitor.app.medgretraining.activity.appDaTiComponent.ActDaTi> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup fails with an error naming the field (the description string) when the
    // id is absent from the source. A layout that drops one of these ids therefore breaks binding
    // instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.act_dati_time, "field 'act_dati_time'");
    target.act_dati_time = finder.castView(view, R.id.act_dati_time, "field 'act_dati_time'");
    view = finder.findRequiredView(source, R.id.actionBar_menuLeft, "field 'actionBar_menuLeft' and method 'OnViewClicked'");
    target.actionBar_menuLeft = finder.castView(view, R.id.actionBar_menuLeft, "field 'actionBar_menuLeft'");
    // The menu icon is both stored and made clickable. The debouncing listener drops a click that
    // arrives while an earlier one is still being handled, so a double tap does not run
    // OnViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_dati_commit, "field 'act_dati_commit'");
    target.act_dati_commit = finder.castView(view, R.id.act_dati_commit, "field 'act_dati_commit'");
    view = finder.findRequiredView(source, R.id.act_dati_datika, "field 'act_dati_datika'");
    target.act_dati_datika = finder.castView(view, R.id.act_dati_datika, "field 'act_dati_datika'");
    view = finder.findRequiredView(source, R.id.act_dati_next, "field 'act_dati_next'");
    target.act_dati_next = finder.castView(view, R.id.act_dati_next, "field 'act_dati_next'");
    view = finder.findRequiredView(source, R.id.actionBar_title, "field 'actionBar_title'");
    target.actionBar_title = finder.castView(view, R.id.actionBar_title, "field 'actionBar_title'");
    view = finder.findRequiredView(source, R.id.act_dati_viewSwitcher, "field 'act_dati_viewSwitcher'");
    target.act_dati_viewSwitcher = finder.castView(view, R.id.act_dati_viewSwitcher, "field 'act_dati_viewSwitcher'");
    view = finder.findRequiredView(source, R.id.act_dati_frame, "field 'act_dati_frame'");
    target.act_dati_frame = finder.castView(view, R.id.act_dati_frame, "field 'act_dati_frame'");
    // The three frames are not kept as fields; only their listeners are set, and OnViewClicked
    // tells them apart by view id.
    view = finder.findRequiredView(source, R.id.act_dati_datika_frame, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_dati_next_frame, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_dati_commit_frame, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
  }

  /**
   * Clears only the eight stored fields; the click listeners stay on their views.
   */
  @Override public void unbind(T target) {
    target.act_dati_time = null;
    target.actionBar_menuLeft = null;
    target.act_dati_commit = null;
    target.act_dati_datika = null;
    target.act_dati_next = null;
    target.actionBar_title = null;
    target.act_dati_viewSwitcher = null;
    target.act_dati_frame = null;
  }
}
