/*
 * Binds the welcome screen's LinearLayout with id img into the img field, failing if the id is
 * absent, and clears the field on unbind.
 */
package com.velvitor.app.medgretraining.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.velvitor.app.medgretraining.R;

public class ActWelcome$$ViewBinder<T extends com.velvitor.app.medgretraining.activity.ActWelcome>
        implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
  }

  @Override public void unbind(T target) {
    target.img = null;
  }
}
