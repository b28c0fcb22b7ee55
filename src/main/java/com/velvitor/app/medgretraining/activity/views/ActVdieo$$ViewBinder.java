/*
 * Binds ActVdieo's annotated view fields to the views found by id in the given source, and
 * attaches click handlers to the four tab layouts. bind must run after the activity's layout is
 * set, because findRequiredView needs each id to exist. All four tab clicks go to the single
 * OnViewClicked method, which tells the tabs apart by view id. unbind nulls the fields so the
 * activity no longer refers to the views.
 */
package com.velvitor.app.medgretraining.activity.views;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvitor.app.medgretraining.R;

public class ActVdieo$$ViewBinder<T extends ActVdieo> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The string argument names the field or method in the error ButterKnife raises when the id is
    // missing or the cast fails.
    view = finder.findRequiredView(source, R.id.actionBar_title, "field 'actionBar_title'");
    target.actionBar_title = finder.castView(view, R.id.actionBar_title, "field 'actionBar_title'");
    // The field mRecyclerView is bound to the id expandableListView, so the view under that id
    // must be a RecyclerView for the cast to succeed.
    view = finder.findRequiredView(source, R.id.expandableListView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.expandableListView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.fragment_xizong_ly, "field 'fragment_xizong_ly' and method 'OnViewClicked'");
    target.fragment_xizong_ly = finder.castView(view, R.id.fragment_xizong_ly, "field 'fragment_xizong_ly'");
    // DebouncingOnClickListener collapses clicks that arrive in quick succession, so one burst of
    // taps reaches OnViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    // The view variable is reused for each tab, so its listener must be set before the next
    // findRequiredView replaces it.
    view = finder.findRequiredView(source, R.id.fragment_xizong_zhiyi, "field 'fragment_xizong_zhiyi' and method 'OnViewClicked'");
    target.fragment_xizong_zhiyi = finder.castView(view, R.id.fragment_xizong_zhiyi, "field 'fragment_xizong_zhiyi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_xizong_yingyu, "field 'fragment_xizong_yingyu' and method 'OnViewClicked'");
    target.fragment_xizong_yingyu = finder.castView(view, R.id.fragment_xizong_yingyu, "field 'fragment_xizong_yingyu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_xizong_zhengzhi, "field 'fragment_xizong_zhengzhi' and method 'OnViewClicked'");
    target.fragment_xizong_zhengzhi = finder.castView(view, R.id.fragment_xizong_zhengzhi, "field 'fragment_xizong_zhengzhi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.actionBar_title = null;
    target.mRecyclerView = null;
    target.fragment_xizong_ly = null;
    target.fragment_xizong_zhiyi = null;
    target.fragment_xizong_yingyu = null;
    target.fragment_xizong_zhengzhi = null;
  }
}
