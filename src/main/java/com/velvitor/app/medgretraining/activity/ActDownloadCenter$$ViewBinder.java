/*
 * Connects the download-center activity's annotated fields to views in its inflated layout and
 * routes clicks on two of those views to the activity's OnViewClicked. bind looks up each required
 * view by id, casts it to the field's widget type and stores it on the target. unbind clears the
 * same fields. Both click routes use ButterKnife's DebouncingOnClickListener, which drops a click
 * that arrives while a previous one is still being handled.
 */
package com.velvitor.app.medgretraining.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvitor.app.medgretraining.R;

public class ActDownloadCenter$$ViewBinder<T extends ActDownloadCenter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is not in the layout. The quoted description names the
    // field so that failure message points to it.
    view = finder.findRequiredView(source, R.id.actionBar_title, "field 'body_register_top_name'");
    target.body_register_top_name = (TextView) finder.castView(view, R.id.actionBar_title, "field 'body_register_top_name'");
    view = finder.findRequiredView(source, R.id.act_download_center_download_text, "field 'act_download_center_download_text'");
    target.act_download_center_download_text = (TextView) finder.castView(view, R.id.act_download_center_download_text, "field 'act_download_center_download_text'");
    view = finder.findRequiredView(source, R.id.act_download_center_download_count, "field 'act_download_center_download_count'");
    target.act_download_center_download_count = (TextView) finder.castView(view, R.id.act_download_center_download_count, "field 'act_download_center_download_count'");
    // The field names do not follow the ids. For example, the action-bar menu view becomes
    // top_bar_right_tv, and the action-bar title becomes body_register_top_name.
    view = finder.findRequiredView(source, R.id.actionBar_menu, "field 'top_bar_right_tv'");
    target.top_bar_right_tv = (TextView) finder.castView(view, R.id.actionBar_menu, "field 'top_bar_right_tv'");
    view = finder.findRequiredView(source, R.id.act_order_confirm, "field 'act_order_confirm'");
    target.act_order_confirm = (ListView) finder.castView(view, R.id.act_order_confirm, "field 'act_order_confirm'");
    // This view is both a field and a click target. After the cast, the same view object also
    // receives the listener.
    view = finder.findRequiredView(source, R.id.act_download_center_download_btn, "field 'act_download_center_download_btn' and method 'OnViewClicked'");
    target.act_download_center_download_btn = (LinearLayout) finder.castView(view, R.id.act_download_center_download_btn, "field 'act_download_center_download_btn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(android.view.View p0) {
          target.OnViewClicked(p0);
        }
      });
    // The id act_taipei_tiku_connet is stored as mPopRoot, which the activity uses as the popup
    // anchor.
    view = finder.findRequiredView(source, R.id.act_taipei_tiku_connet, "field 'mPopRoot'");
    target.mPopRoot = (TextView) finder.castView(view, R.id.act_taipei_tiku_connet, "field 'mPopRoot'");
    // This view only gets a listener and is never stored, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.act_download_center_connet, "method 'OnViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(android.view.View p0) {
          target.OnViewClicked(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // unbind nulls exactly the seven fields that bind assigned, so the target no longer holds
    // those views.
    target.body_register_top_name = null;
    target.act_download_center_download_text = null;
    target.act_download_center_download_count = null;
    target.top_bar_right_tv = null;
    target.act_order_confirm = null;
    target.act_download_center_download_btn = null;
    target.mPopRoot = null;
  }
}
