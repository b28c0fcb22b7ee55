/*
 * Attaches four views from the layout to the activity's fields and routes clicks on the two
 * action-bar controls to the activity's OnViewClicked. unbind clears the same four fields, so the
 * activity no longer holds the views after it runs.
 */
package com.velvitor.app.medgretraining.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalrinex.ibds.android.core.base.LFModule.views.pulltorefreshview.PullToRefreshLayout;
import com.velvitor.app.medgretraining.R;

public class ActMyForumList$$ViewBinder<T extends com.velvitor.app.medgretraining.activity.ActMyForumList> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted description when the id is missing, so every id used
    // here must exist in the layout the activity set.
    view = finder.findRequiredView(source, R.id.actionBar_title, "field 'actionBar_title'");
    target.actionBar_title = finder.castView(view, R.id.actionBar_title, "field 'actionBar_title'");
    view = finder.findRequiredView(source, R.id.body_RefreshLayout, "field 'body_RefreshLayout'");
    target.body_RefreshLayout = finder.castView(view, R.id.body_RefreshLayout, "field 'body_RefreshLayout'");
    view = finder.findRequiredView(source, R.id.actionBar_menu, "field 'actionBar_menu' and method 'OnViewClicked'");
    target.actionBar_menu = finder.castView(view, R.id.actionBar_menu, "field 'actionBar_menu'");
    // Both controls share one handler, which tells them apart by view id. The debouncing listener
    // drops a click that arrives while an earlier click is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.actionBar_menuLeft, "field 'actionBar_menuLeft' and method 'OnViewClicked'");
    target.actionBar_menuLeft = finder.castView(view, R.id.actionBar_menuLeft, "field 'actionBar_menuLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.actionBar_title = null;
    target.body_RefreshLayout = null;
    target.actionBar_menu = null;
    target.actionBar_menuLeft = null;
  }
}
