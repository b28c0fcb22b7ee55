/*
 * Binds the order confirmation screen's title and menu text views to its fields and sends clicks
 * on the add-address control to its click handler. The add-address control is looked up only to
 * receive a listener and is stored in no field. For that reason unbind clears just the two text
 * fields.
 */
package com.velvitor.app.medgretraining.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvitor.app.medgretraining.R;

public class ActOrderCommitlIndex$$ViewBinder<T extends com.velvitor.app.medgretraining.activity.ActOrderCommitlIndex> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.actionBar_title, "field 'body_register_top_name'");
    target.body_register_top_name = finder.<TextView>castView(view, R.id.actionBar_title, "field 'body_register_top_name'");
    view = finder.findRequiredView(source, R.id.actionBar_menu, "field 'top_bar_right_tv'");
    target.top_bar_right_tv = finder.<TextView>castView(view, R.id.actionBar_menu, "field 'top_bar_right_tv'");
    // The description names only the method, because no field holds this view. A missing view's
    // error therefore mentions OnViewClicked.
    view = finder.findRequiredView(source, R.id.act_order_commit_add_address, "method 'OnViewClicked'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
  }

  /**
   * The add-address listener is not removed here. Only the two fields are nulled.
   */
  @Override
  public void unbind(T target) {
    target.body_register_top_name = null;
    target.top_bar_right_tv = null;
  }
}
