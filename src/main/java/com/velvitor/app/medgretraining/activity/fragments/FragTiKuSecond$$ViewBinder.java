/*
 * Looks up ten views by id in the inflated layout, stores them into the fragment's package-private
 * fields, and routes clicks on five of them to the fragment's OnViewClicked. bind has to run on a
 * view tree that already contains every listed id, and it has to run before any fragment code
 * touches those fields. unbind reverses it by clearing the same fields. The quoted descriptions
 * only feed the error text produced when a lookup fails.
 */
package com.velvitor.app.medgretraining.activity.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvitor.app.medgretraining.R;

public class FragTiKuSecond$$ViewBinder<T extends com.velvitor.app.medgretraining.activity.fragments.FragTiKuSecond> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing from source, naming the quoted field in the
    // message, so all ten ids must exist in the layout.
    view = finder.findRequiredView(source, R.id.expandableListView, "field 'expandableListView'");
    target.expandableListView = finder.castView(view, R.id.expandableListView, "field 'expandableListView'");
    view = finder.findRequiredView(source, R.id.fragment_xizong_ly, "field 'fragment_xizong_ly' and method 'OnViewClicked'");
    target.fragment_xizong_ly = finder.castView(view, R.id.fragment_xizong_ly, "field 'fragment_xizong_ly'");
    // The debouncing wrapper filters out repeated clicks in quick succession before forwarding to
    // OnViewClicked. The same wrapper is attached to all five clickable views, and OnViewClicked
    // tells them apart by id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.OnViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.fragment_xizong_zhiyi, "field 'fragment_xizong_zhiyi' and method 'OnViewClicked'");
    target.fragment_xizong_zhiyi = finder.castView(view, R.id.fragment_xizong_zhiyi, "field 'fragment_xizong_zhiyi'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.OnViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.fragment_xizong_yingyu, "field 'fragment_xizong_yingyu' and method 'OnViewClicked'");
    target.fragment_xizong_yingyu = finder.castView(view, R.id.fragment_xizong_yingyu, "field 'fragment_xizong_yingyu'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.OnViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.fragment_xizong_zhengzhi, "field 'fragment_xizong_zhengzhi' and method 'OnViewClicked'");
    target.fragment_xizong_zhengzhi = finder.castView(view, R.id.fragment_xizong_zhengzhi, "field 'fragment_xizong_zhengzhi'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.OnViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.vodie, "field 'vodie' and method 'OnViewClicked'");
    target.vodie = finder.castView(view, R.id.vodie, "field 'vodie'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.OnViewClicked(p0);
        }
      });
    // These last four views get fields only and no listener.
    view = finder.findRequiredView(source, R.id.vodie_title, "field 'vodie_title'");
    target.vodie_title = finder.castView(view, R.id.vodie_title, "field 'vodie_title'");
    view = finder.findRequiredView(source, R.id.actionbar_back, "field 'actionbar_back'");
    target.actionbar_back = finder.castView(view, R.id.actionbar_back, "field 'actionbar_back'");
    // Field and id names differ here: actionBar_title goes into top_name, and on the next pair
    // actionBar_menu goes into top_bar_right_tv.
    view = finder.findRequiredView(source, R.id.actionBar_title, "field 'top_name'");
    target.top_name = finder.castView(view, R.id.actionBar_title, "field 'top_name'");
    view = finder.findRequiredView(source, R.id.actionBar_menu, "field 'top_bar_right_tv'");
    target.top_bar_right_tv = finder.castView(view, R.id.actionBar_menu, "field 'top_bar_right_tv'");
  }

  /**
   * Nulls every field that bind set, so the fragment drops its references to the views. The click
   * listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.expandableListView = null;
    target.fragment_xizong_ly = null;
    target.fragment_xizong_zhiyi = null;
    target.fragment_xizong_yingyu = null;
    target.fragment_xizong_zhengzhi = null;
    target.vodie = null;
    target.vodie_title = null;
    target.actionbar_back = null;
    target.top_name = null;
    target.top_bar_right_tv = null;
  }
}
