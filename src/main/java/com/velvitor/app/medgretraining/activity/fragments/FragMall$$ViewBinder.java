/*
 * Connects a FragMall instance to the views of its inflated layout. bind looks up each required
 * view by resource id and casts it into the matching target field. It also attaches debounced
 * click listeners that all forward to the fragment's single OnViewClicked handler, which branches
 * on the clicked view's id. unbind clears the eight view fields so the fragment drops those
 * references; listeners already set on the views stay in place.
 */
package com.velvitor.app.medgretraining.activity.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.jalrinex.ibds.android.core.base.LFModule.views.MyGridView;
import com.velvitor.app.medgretraining.R;

public class FragMall$$ViewBinder<T extends FragMall> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each cast or listener call must use it before the
    // next findRequiredView overwrites it.
    View view;
    // findRequiredView fails with an error that quotes the description string when the id is
    // absent from source, so every id here must exist in the layout.
    view = finder.findRequiredView(source, R.id.body_actionbar, "field 'body_actionbar'");
    target.body_actionbar = finder.castView(view, R.id.body_actionbar, "field 'body_actionbar'");
    view = finder.findRequiredView(source, R.id.search_body_actionbar, "field 'search_body_actionbar'");
    target.search_body_actionbar = finder.castView(view, R.id.search_body_actionbar, "field 'search_body_actionbar'");
    view = finder.findRequiredView(source, R.id.search_actionbar_edit, "field 'search_actionbar_edit'");
    target.search_actionbar_edit = finder.castView(view, R.id.search_actionbar_edit, "field 'search_actionbar_edit'");
    view = finder.findRequiredView(source, R.id.actionBar_title, "field 'top_name'");
    target.top_name = finder.castView(view, R.id.actionBar_title, "field 'top_name'");
    // actionBar_menu is both a field and a click target, so its description names both, and the
    // same view reference receives the listener below.
    view = finder.findRequiredView(source, R.id.actionBar_menu, "field 'top_bar_right_tv' and method 'OnViewClicked'");
    target.top_bar_right_tv = finder.castView(view, R.id.actionBar_menu, "field 'top_bar_right_tv'");
    // ButterKnife's debouncing listener drops rapid repeated clicks before passing the clicked
    // view p0 on; its id selects the branch in OnViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.actionbar_back, "field 'actionbar_back'");
    target.actionbar_back = finder.castView(view, R.id.actionbar_back, "field 'actionbar_back'");
    view = finder.findRequiredView(source, R.id.frag_mall_layout_gv, "field 'layout_gv'");
    target.layout_gv = finder.castView(view, R.id.frag_mall_layout_gv, "field 'layout_gv'");
    view = finder.findRequiredView(source, R.id.frag_home_rollPagerView, "field 'convenientBanner'");
    target.convenientBanner = finder.castView(view, R.id.frag_home_rollPagerView, "field 'convenientBanner'");
    // The three index frames and the two search buttons are bound only for clicks and get no
    // field, which is why unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.frag_home_index0_frame, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.frag_home_index1_frame, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.frag_home_index2_frame, "method 'OnViewClicked'");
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

  @Override
  public void unbind(T target) {
    // Only the fields assigned in bind are cleared; the order does not matter, and after this any
    // use of these fields in the fragment would hit null.
    target.body_actionbar = null;
    target.search_body_actionbar = null;
    target.search_actionbar_edit = null;
    target.top_name = null;
    target.top_bar_right_tv = null;
    target.actionbar_back = null;
    target.layout_gv = null;
    target.convenientBanner = null;
  }
}
