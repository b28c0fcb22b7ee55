/*
 * Connects ActVideoList's view fields and click handler to an inflated layout. bind looks up each
 * required view by id in source through the finder, casts it to the field's type and stores it on
 * the target. Six of the views also get a debouncing click listener that forwards to
 * target.OnViewClicked, and every click is handled by that one method. unbind only sets the
 * fourteen view fields back to null and does not touch the views themselves.
 */
package com.velvitor.app.medgretraining.activity.comVideoList;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalrinex.ibds.android.core.base.LFModule.views.pulltorefreshview.PullToRefreshLayout;
import com.velvitor.app.medgretraining.R;

/**
 * The type parameter lets the same binder fill a subclass of ActVideoList, because every field and
 * the click method are reached through target.
 */
public class ActVideoList$$ViewBinder<T extends ActVideoList> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so a layout that lacks any of these ids fails here with the
   * quoted description naming the field or method. castView fails the same way when the view has a
   * different type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.body_actionbar, "field 'body_actionbar'");
    target.body_actionbar = (FrameLayout) finder.castView(view, R.id.body_actionbar, "field 'body_actionbar'");
    view = finder.findRequiredView(source, R.id.search_body_actionbar, "field 'search_body_actionbar'");
    target.search_body_actionbar = (FrameLayout) finder.castView(view, R.id.search_body_actionbar, "field 'search_body_actionbar'");
    view = finder.findRequiredView(source, R.id.search_actionbar_edit, "field 'search_actionbar_edit'");
    target.search_actionbar_edit = (EditText) finder.castView(view, R.id.search_actionbar_edit, "field 'search_actionbar_edit'");
    // The id actionBar_title is stored in the field top_name. Field and id names differ here and
    // for several views below, so match fields to views by this binder and not by their names.
    view = finder.findRequiredView(source, R.id.actionBar_title, "field 'top_name'");
    target.top_name = (TextView) finder.castView(view, R.id.actionBar_title, "field 'top_name'");
    // This one view both fills top_bar_right_tv and receives the click listener below, which is
    // why its description names a field and a method.
    view = finder.findRequiredView(source, R.id.actionBar_menu, "field 'top_bar_right_tv' and method 'OnViewClicked'");
    target.top_bar_right_tv = (TextView) finder.castView(view, R.id.actionBar_menu, "field 'top_bar_right_tv'");
    // DebouncingOnClickListener ignores repeat taps that arrive before it re-enables itself, so a
    // fast double tap runs OnViewClicked once. The handler tells the click sources apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.actionbar_back, "field 'actionbar_back'");
    target.actionbar_back = (ImageView) finder.castView(view, R.id.actionbar_back, "field 'actionbar_back'");
    // This refresh layout supplies the pullable list view that ActVideoList takes out of it in
    // bindValues.
    view = finder.findRequiredView(source, R.id.body_RefreshLayout, "field 'mPullToRefreshLayout'");
    target.mPullToRefreshLayout = (PullToRefreshLayout) finder.castView(view, R.id.body_RefreshLayout, "field 'mPullToRefreshLayout'");
    // mPopRoot is the anchor view under which ActVideoList drops all of its popup windows.
    view = finder.findRequiredView(source, R.id.act_classroom_pubmed_xian, "field 'mPopRoot'");
    target.mPopRoot = (TextView) finder.castView(view, R.id.act_classroom_pubmed_xian, "field 'mPopRoot'");
    view = finder.findRequiredView(source, R.id.frag_home_one_layout_whole_text, "field 'frag_home_text'");
    target.frag_home_text = (TextView) finder.castView(view, R.id.frag_home_one_layout_whole_text, "field 'frag_home_text'");
    view = finder.findRequiredView(source, R.id.frag_home_one_layout_grab_one_text, "field 'frag_home_text1'");
    target.frag_home_text1 = (TextView) finder.castView(view, R.id.frag_home_one_layout_grab_one_text, "field 'frag_home_text1'");
    view = finder.findRequiredView(source, R.id.frag_home_one_layout_grab_text, "field 'frag_home_text2'");
    target.frag_home_text2 = (TextView) finder.castView(view, R.id.frag_home_one_layout_grab_text, "field 'frag_home_text2'");
    view = finder.findRequiredView(source, R.id.act_act_classroom_arrow, "field 'frag_home_img'");
    target.frag_home_img = (ImageView) finder.castView(view, R.id.act_act_classroom_arrow, "field 'frag_home_img'");
    view = finder.findRequiredView(source, R.id.act_act_classroom_arrow1, "field 'frag_home_img1'");
    target.frag_home_img1 = (ImageView) finder.castView(view, R.id.act_act_classroom_arrow1, "field 'frag_home_img1'");
    view = finder.findRequiredView(source, R.id.act_act_classroom_arrow2, "field 'frag_home_img2'");
    target.frag_home_img2 = (ImageView) finder.castView(view, R.id.act_act_classroom_arrow2, "field 'frag_home_img2'");
    // The next five ids are bound only for clicks. The three filter tab containers and the search
    // confirm and cancel buttons have no field of their own.
    view = finder.findRequiredView(source, R.id.frag_home_one_layout_whole, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.frag_home_one_layout_grab_one, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.frag_home_one_layout_grab, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.search_actionbar_quxiao, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.search_actionbar_sous, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  /**
   * Clears only the fourteen view fields, and the click listeners set in bind stay on their views.
   * Reading any of these fields on the target after this returns null.
   */
  @Override public void unbind(T target) {
    target.body_actionbar = null;
    target.search_body_actionbar = null;
    target.search_actionbar_edit = null;
    target.top_name = null;
    target.top_bar_right_tv = null;
    target.actionbar_back = null;
    target.mPullToRefreshLayout = null;
    target.mPopRoot = null;
    target.frag_home_text = null;
    target.frag_home_text1 = null;
    target.frag_home_text2 = null;
    target.frag_home_img = null;
    target.frag_home_img1 = null;
    target.frag_home_img2 = null;
  }
}
