/*
 * Connects an ActAnswerSheet to its layout by finding the two action-bar text views through the
 * finder and assigning them to the target's fields; unbind nulls both. No click listeners are
 * attached, so nothing here calls the sheet's OnViewClicked.
 */
package com.velvitor.app.medgretraining.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velvitor.app.medgretraining.R;

public class ActAnswerSheet$$ViewBinder<T extends ActAnswerSheet> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.actionBar_title, "field 'top_name'");
    target.top_name = finder.castView(view, R.id.actionBar_title, "field 'top_name'");
    view = finder.findRequiredView(source, R.id.actionBar_menu, "field 'top_bar_right_tv'");
    target.top_bar_right_tv = finder.castView(view, R.id.actionBar_menu, "field 'top_bar_right_tv'");
  }

  @Override public void unbind(T target) {
    target.top_name = null;
    target.top_bar_right_tv = null;
  }
}
