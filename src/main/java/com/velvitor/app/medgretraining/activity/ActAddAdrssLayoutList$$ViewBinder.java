/*
 * Connects the address-list screen's three views to fields of ActAddAdrssLayoutList, and routes
 * clicks on the menu view to OnViewClicked. bind looks up each view by id in source and casts it
 * to its field's type. unbind nulls the same three fields.
 */
package com.velvitor.app.medgretraining.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvitor.app.medgretraining.R;

public class ActAddAdrssLayoutList$$ViewBinder<T extends ActAddAdrssLayoutList> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.actionBar_title, "field 'body_register_top_name'");
    target.body_register_top_name = finder.castView(view, R.id.actionBar_title, "field 'body_register_top_name'");
    // The description names both the field and the click method, so an error for a missing view
    // reports both users of it.
    view = finder.findRequiredView(source, R.id.actionBar_menu, "field 'top_bar_right_tv' and method 'OnViewClicked'");
    target.top_bar_right_tv = finder.castView(view, R.id.actionBar_menu, "field 'top_bar_right_tv'");
    // DebouncingOnClickListener ignores clicks that arrive right after an accepted one, so a quick
    // double tap opens only one add-address screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.act_order_lsit, "field 'act_order_lsit'");
    target.act_order_lsit = finder.castView(view, R.id.act_order_lsit, "field 'act_order_lsit'");
  }

  /**
   * Only the field references are cleared; the click listener stays on the view.
   */
  @Override public void unbind(T target) {
    target.body_register_top_name = null;
    target.top_bar_right_tv = null;
    target.act_order_lsit = null;
  }
}
