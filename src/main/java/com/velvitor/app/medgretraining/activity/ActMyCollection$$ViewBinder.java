/*
 * Attaches the views of an ActMyCollection layout to the activity's fields and wires its tab and
 * question-type click targets. bind looks up each id in source through the finder, casts the view
 * to the field's declared type and stores it on target. It then puts a debouncing click listener
 * on six further views, and all six forward to target.OnViewClicked, which tells them apart by
 * view id. unbind clears the fifteen stored view references so the activity no longer holds them
 * after teardown.
 */
package com.velvitor.app.medgretraining.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalrinex.ibds.android.core.base.LFModule.views.pulltorefreshview.PullToRefreshLayout;
import com.velvitor.app.medgretraining.R;

/**
 * T is bounded by ActMyCollection so that bind and unbind can assign that class's package-visible
 * view fields directly.
 */
public class ActMyCollection$$ViewBinder<T extends ActMyCollection> implements ButterKnife.ViewBinder<T> {
  /**
   * All field lookups run before any listener is attached, so a missing or mistyped view stops
   * binding before a single click target is wired; the quoted strings only name the field or
   * method in the finder's error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, and castView fails when the found
    // view is not the field's type, so a layout change that drops or retypes any of these ids
    // breaks binding at once.
    view = finder.findRequiredView(source, R.id.actionBar_title, "field 'top_name'");
    target.top_name = (TextView) finder.castView(view, R.id.actionBar_title, "field 'top_name'");
    view = finder.findRequiredView(source, R.id.actionBar_menu, "field 'top_bar_right_tv'");
    target.top_bar_right_tv = (TextView) finder.castView(view, R.id.actionBar_menu, "field 'top_bar_right_tv'");
    view = finder.findRequiredView(source, R.id.act_my_collection0_text, "field 'collection0_text'");
    target.collection0_text = (TextView) finder.castView(view, R.id.act_my_collection0_text, "field 'collection0_text'");
    view = finder.findRequiredView(source, R.id.act_my_collection1_text, "field 'collection1_text'");
    target.collection1_text = (TextView) finder.castView(view, R.id.act_my_collection1_text, "field 'collection1_text'");
    view = finder.findRequiredView(source, R.id.act_my_collection2_text, "field 'collection2_text'");
    target.collection2_text = (TextView) finder.castView(view, R.id.act_my_collection2_text, "field 'collection2_text'");
    view = finder.findRequiredView(source, R.id.act_my_collection3_text, "field 'collection3_text'");
    target.collection3_text = (TextView) finder.castView(view, R.id.act_my_collection3_text, "field 'collection3_text'");
    view = finder.findRequiredView(source, R.id.act_my_collection3_, "field 'collection3_'");
    target.collection3_ = (TextView) finder.castView(view, R.id.act_my_collection3_, "field 'collection3_'");
    view = finder.findRequiredView(source, R.id.act_my_collection2_, "field 'collection2_'");
    target.collection2_ = (TextView) finder.castView(view, R.id.act_my_collection2_, "field 'collection2_'");
    view = finder.findRequiredView(source, R.id.act_my_collection1_, "field 'collection1_'");
    target.collection1_ = (TextView) finder.castView(view, R.id.act_my_collection1_, "field 'collection1_'");
    view = finder.findRequiredView(source, R.id.act_my_collection0_, "field 'collection0_'");
    target.collection0_ = (TextView) finder.castView(view, R.id.act_my_collection0_, "field 'collection0_'");
    // The field named mGridViewLay is bound to act_goods_list_gv and cast to PullToRefreshLayout,
    // so that id must name a PullToRefreshLayout in the layout, the same type as
    // body_RefreshLayout below.
    view = finder.findRequiredView(source, R.id.act_goods_list_gv, "field 'mGridViewLay'");
    target.mGridViewLay = (PullToRefreshLayout) finder.castView(view, R.id.act_goods_list_gv, "field 'mGridViewLay'");
    view = finder.findRequiredView(source, R.id.body_RefreshLayout, "field 'mPullToRefreshLayout'");
    target.mPullToRefreshLayout = (PullToRefreshLayout) finder.castView(view, R.id.body_RefreshLayout, "field 'mPullToRefreshLayout'");
    view = finder.findRequiredView(source, R.id.act_mytiku_practice_kaos, "field 'act_mytiku_practice_kaos'");
    target.act_mytiku_practice_kaos = (LinearLayout) finder.castView(view, R.id.act_mytiku_practice_kaos, "field 'act_mytiku_practice_kaos'");
    view = finder.findRequiredView(source, R.id.act_my_practice_text_1, "field 'act_my_practice_text_1'");
    target.act_my_practice_text_1 = (TextView) finder.castView(view, R.id.act_my_practice_text_1, "field 'act_my_practice_text_1'");
    view = finder.findRequiredView(source, R.id.act_my_practice_text, "field 'act_my_practice_text'");
    target.act_my_practice_text = (TextView) finder.castView(view, R.id.act_my_practice_text, "field 'act_my_practice_text'");
    // The six *_relative ids are looked up only to attach listeners and are never stored on
    // target, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.act_my_collection0_relative, "method 'OnViewClicked'");
    // DebouncingOnClickListener drops clicks that arrive before the previous click has been
    // handled and re-enabled on the main thread, so a burst of taps within one frame reaches
    // OnViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_my_collection1_relative, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_my_collection2_relative, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_my_collection3_relative, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_my_practice_relative_1, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_my_practice_relative, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  /**
   * Only the field references are nulled; the click listeners attached in bind stay on their views
   * and still reference target, so they go away with the views, not here.
   */
  @Override public void unbind(T target) {
    target.top_name = null;
    target.top_bar_right_tv = null;
    target.collection0_text = null;
    target.collection1_text = null;
    target.collection2_text = null;
    target.collection3_text = null;
    target.collection3_ = null;
    target.collection2_ = null;
    target.collection1_ = null;
    target.collection0_ = null;
    target.mGridViewLay = null;
    target.mPullToRefreshLayout = null;
    target.act_mytiku_practice_kaos = null;
    target.act_my_practice_text_1 = null;
    target.act_my_practice_text = null;
  }
}
