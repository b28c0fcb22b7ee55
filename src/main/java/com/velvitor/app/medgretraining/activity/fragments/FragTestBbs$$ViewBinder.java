/*
 * Connects FragTestBbs's fields by id to the action bar title, menu and back views, the list, the
 * refresh layout and the count button. Only the action bar menu view also gets a click listener,
 * which forwards to target.OnViewClicked. unbind sets all six fields back to null, and
 * FragTestBbs.onDestroyView triggers it through ButterKnife.unbind.
 */
package com.velvitor.app.medgretraining.activity.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvitor.app.medgretraining.R;

public class FragTestBbs$$ViewBinder<T extends com.velvitor.app.medgretraining.activity.fragments.FragTestBbs> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.actionBar_title, "field 'top_name'");
    target.top_name = finder.castView(view, R.id.actionBar_title, "field 'top_name'");
    // The menu view is both stored and clickable; the debouncing listener drops a repeat tap that
    // comes before the earlier one has been handled, so one tap opens one post screen.
    view = finder.findRequiredView(source, R.id.actionBar_menu, "field 'top_bar_right_tv' and method 'OnViewClicked'");
    target.top_bar_right_tv = finder.castView(view, R.id.actionBar_menu, "field 'top_bar_right_tv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.OnViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.actionbar_back, "field 'actionbar_back'");
    target.actionbar_back = finder.castView(view, R.id.actionbar_back, "field 'actionbar_back'");
    view = finder.findRequiredView(source, R.id.frag_luntan_list_view, "field 'frag_luntan_list_view'");
    target.frag_luntan_list_view = finder.castView(view, R.id.frag_luntan_list_view, "field 'frag_luntan_list_view'");
    view = finder.findRequiredView(source, R.id.body_RefreshLayout, "field 'mPullToRefreshLayout'");
    target.mPullToRefreshLayout = finder.castView(view, R.id.body_RefreshLayout, "field 'mPullToRefreshLayout'");
    view = finder.findRequiredView(source, R.id.frag_textbb_b, "field 'frag_textbb_b'");
    target.frag_textbb_b = finder.castView(view, R.id.frag_textbb_b, "field 'frag_textbb_b'");
  }

  /**
   * Callbacks that arrive after this runs, such as the one in queryForumCountToday, must
   * null-check a field before using it.
   */
  @Override public void unbind(T target) {
    target.top_name = null;
    target.top_bar_right_tv = null;
    target.actionbar_back = null;
    target.frag_luntan_list_view = null;
    target.mPullToRefreshLayout = null;
    target.frag_textbb_b = null;
  }
}
