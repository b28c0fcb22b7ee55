/*
 * Connects an ActAnswer to its views. bind looks up each required view in source through the
 * finder and casts the two action-bar views into the target's text fields. It then gives five
 * views a debouncing click listener, each of which forwards to the target's OnViewClicked. unbind
 * clears only the two field references and leaves the listeners on the views. Each
 * findRequiredView call carries a description naming the field or method the view is for.
 */
package com.velvitor.app.medgretraining.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvitor.app.medgretraining.R;

public class ActAnswer$$ViewBinder<T extends ActAnswer> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.actionBar_title, "field 'top_name'");
    // The field is assigned directly from this class, so it cannot be private in ActAnswer.
    target.top_name = finder.castView(view, R.id.actionBar_title, "field 'top_name'");
    view = finder.findRequiredView(source, R.id.actionBar_menu, "field 'top_bar_right_tv'");
    target.top_bar_right_tv = finder.castView(view, R.id.actionBar_menu, "field 'top_bar_right_tv'");
    view = finder.findRequiredView(source, R.id.act_home_index2_frame, "method 'OnViewClicked'");
    // DebouncingOnClickListener drops rapid repeat clicks before doClick runs, so a double tap
    // does not start two activities from OnViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_home_index0_frame, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_home_index1_frame, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_home_index3_frame, "method 'OnViewClicked'");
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
  }

  @Override public void unbind(T target) {
    target.top_name = null;
    target.top_bar_right_tv = null;
  }
}
