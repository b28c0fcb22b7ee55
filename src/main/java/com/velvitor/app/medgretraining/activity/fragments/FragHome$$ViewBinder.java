/*
 * Binds a FragHome to its inflated layout. bind looks up each view id in the source, casts the
 * view to the field's type and stores it on the target. It also attaches click listeners to nine
 * views, and every one of them forwards the tapped view to the target's single OnViewClicked(View)
 * handler. unbind clears the same fourteen view fields so the fragment stops holding views once
 * its layout is gone. bind has to run after the layout exists and before any bound field or click
 * is used.
 */
package com.velvitor.app.medgretraining.activity.fragments;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalrinex.ibds.android.core.base.LFModule.views.MyListView;
import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.velvitor.app.medgretraining.R;

/**
 * T is bounded by FragHome so that the field assignments below compile against FragHome's
 * package-visible fields, for FragHome or any subclass of it.
 */
public class FragHome$$ViewBinder<T extends FragHome> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup follows the same two steps: findRequiredView fails with an error naming the quoted
   * field or method if the id is absent, and castView fails with that text if the view is not the
   * field's type.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local holds each looked-up view in turn. It is only needed until that view's field is
    // set or its listener is attached.
    View view;
    view = finder.findRequiredView(source, R.id.actionBar_title, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.actionBar_title, "field 'title'");
    // This frame is both stored in a field and given a click listener, so its description text
    // names the field and the method together.
    view = finder.findRequiredView(source, R.id.frag_home_index5_frame, "field 'frag_home_index5_frame' and method 'OnViewClicked'");
    target.frag_home_index5_frame = (RelativeLayout) finder.castView(view, R.id.frag_home_index5_frame, "field 'frag_home_index5_frame'");
    // DebouncingOnClickListener drops a click that arrives while the previous click is still being
    // handled, then calls doClick with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // The tapped view is passed through unchanged, so OnViewClicked can tell the nine
        // clickable views apart only by their ids.
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.actionbar_back, "field 'actionbar_back'");
    target.actionbar_back = (ImageView) finder.castView(view, R.id.actionbar_back, "field 'actionbar_back'");
    view = finder.findRequiredView(source, R.id.frag_home_news_text, "field 'news_text'");
    target.news_text = (TextView) finder.castView(view, R.id.frag_home_news_text, "field 'news_text'");
    view = finder.findRequiredView(source, R.id.frag_home_tiku_text, "field 'tiku_text'");
    target.tiku_text = (TextView) finder.castView(view, R.id.frag_home_tiku_text, "field 'tiku_text'");
    view = finder.findRequiredView(source, R.id.frag_home_kecheng_text, "field 'kecheng_text'");
    target.kecheng_text = (TextView) finder.castView(view, R.id.frag_home_kecheng_text, "field 'kecheng_text'");
    view = finder.findRequiredView(source, R.id.frag_home_tab_line0, "field 'line0'");
    // The tab underlines are stored as plain View, so they are assigned without castView.
    target.line0 = view;
    view = finder.findRequiredView(source, R.id.frag_home_tab_line1, "field 'line1'");
    target.line1 = view;
    view = finder.findRequiredView(source, R.id.frag_home_tab_line2, "field 'line2'");
    target.line2 = view;
    view = finder.findRequiredView(source, R.id.slider_ads, "field 'mAdSlider'");
    target.mAdSlider = (SliderLayout) finder.castView(view, R.id.slider_ads, "field 'mAdSlider'");
    view = finder.findRequiredView(source, R.id.custom_indicator, "field 'custom_indicator'");
    target.custom_indicator = (PagerIndicator) finder.castView(view, R.id.custom_indicator, "field 'custom_indicator'");
    view = finder.findRequiredView(source, R.id.body_frag_hme_menu_grid, "field 'body_frag_grid'");
    target.body_frag_grid = (GridView) finder.castView(view, R.id.body_frag_hme_menu_grid, "field 'body_frag_grid'");
    view = finder.findRequiredView(source, R.id.body_frag_index1_menu_gridview, "field 'body_frag_index_gridview'");
    target.body_frag_index_gridview = (GridView) finder.castView(view, R.id.body_frag_index1_menu_gridview, "field 'body_frag_index_gridview'");
    view = finder.findRequiredView(source, R.id.frag_home_list, "field 'frag_home_list'");
    target.frag_home_list = (MyListView) finder.castView(view, R.id.frag_home_list, "field 'frag_home_list'");
    // The views from here on get only a click listener and no field, so unbind has nothing to
    // clear for them.
    view = finder.findRequiredView(source, R.id.frag_home_index3_frame, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.frag_home_index1_frame, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.frag_home_index2_frame, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.frag_home_index0_frame, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.frag_home_index4_frame, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    // The three tab headers are wired the same way as the index frames, and OnViewClicked is what
    // gives them different behaviour.
    view = finder.findRequiredView(source, R.id.frag_home_kecheng, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.frag_home_tiku, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.frag_home_news, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
  }

  /**
   * Only the fourteen field references are cleared here. The click listeners set in bind stay
   * attached to their views.
   */
  @Override
  public void unbind(T target) {
    // After this runs, any code in FragHome that dereferences these fields would throw a
    // NullPointerException until bind runs again.
    target.title = null;
    target.frag_home_index5_frame = null;
    target.actionbar_back = null;
    target.news_text = null;
    target.tiku_text = null;
    target.kecheng_text = null;
    target.line0 = null;
    target.line1 = null;
    target.line2 = null;
    target.mAdSlider = null;
    target.custom_indicator = null;
    target.body_frag_grid = null;
    target.body_frag_index_gridview = null;
    target.frag_home_list = null;
  }
}
