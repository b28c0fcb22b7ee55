/*
 * Connects the mall goods screen to its layout. bind looks up eleven views by id and stores each
 * in the matching field of the target activity. It also gives five clickable views a debounced
 * click listener, and every one of those listeners forwards to the activity's OnViewClicked, which
 * tells the views apart by id. unbind only clears the stored fields again.
 */
package com.velvitor.app.medgretraining.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalrinex.ibds.android.core.base.LFModule.views.pulltorefreshview.PullToRefreshLayout;
import com.velvitor.app.medgretraining.R;

public class ActMallPubMed$$ViewBinder<T extends ActMallPubMed> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with an error that quotes the given field or method
   * description if source lacks that id. castView then converts the view to the declared type of
   * the target field, so the layout must supply all fifteen ids, with compatible view types.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.body_actionbar, "field 'body_actionbar'");
    target.body_actionbar = finder.castView(view, R.id.body_actionbar, "field 'body_actionbar'");
    view = finder.findRequiredView(source, R.id.search_body_actionbar, "field 'search_body_actionbar'");
    target.search_body_actionbar = finder.castView(view, R.id.search_body_actionbar, "field 'search_body_actionbar'");
    view = finder.findRequiredView(source, R.id.search_actionbar_edit, "field 'search_actionbar_edit'");
    target.search_actionbar_edit = finder.castView(view, R.id.search_actionbar_edit, "field 'search_actionbar_edit'");
    // The field name and the id differ here: top_name is filled from the actionBar_title view.
    view = finder.findRequiredView(source, R.id.actionBar_title, "field 'top_name'");
    target.top_name = finder.castView(view, R.id.actionBar_title, "field 'top_name'");
    // actionBar_menu is the one id that is both stored in a field and made clickable, so its
    // lookup description names both the field and the method.
    view = finder.findRequiredView(source, R.id.actionBar_menu, "field 'top_bar_right_tv' and method 'OnViewClicked'");
    target.top_bar_right_tv = finder.castView(view, R.id.actionBar_menu, "field 'top_bar_right_tv'");
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
    // OnViewClicked only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.OnViewClicked(p0);
        }
      });
    // The view for act_goods_list_gv is stored as a PullToRefreshLayout; the activity later takes
    // the grid out of it with getPullableView.
    view = finder.findRequiredView(source, R.id.act_goods_list_gv, "field 'mGridViewLay'");
    target.mGridViewLay = finder.castView(view, R.id.act_goods_list_gv, "field 'mGridViewLay'");
    view = finder.findRequiredView(source, R.id.frag_home_one_layout_grab_one_text, "field 'one_text'");
    target.one_text = finder.castView(view, R.id.frag_home_one_layout_grab_one_text, "field 'one_text'");
    view = finder.findRequiredView(source, R.id.frag_home_one_layout_grab_one_img, "field 'one_img'");
    target.one_img = finder.castView(view, R.id.frag_home_one_layout_grab_one_img, "field 'one_img'");
    view = finder.findRequiredView(source, R.id.frag_home_one_layout_whole_text, "field 'whole_text'");
    target.whole_text = finder.castView(view, R.id.frag_home_one_layout_whole_text, "field 'whole_text'");
    view = finder.findRequiredView(source, R.id.frag_home_one_layout_whole_img, "field 'whole_img'");
    target.whole_img = finder.castView(view, R.id.frag_home_one_layout_whole_img, "field 'whole_img'");
    view = finder.findRequiredView(source, R.id.act_classroom_pubmed_xian, "field 'mPopRoot'");
    target.mPopRoot = finder.castView(view, R.id.act_classroom_pubmed_xian, "field 'mPopRoot'");
    // The remaining four ids get a click listener but no field, since the activity only reacts to
    // their clicks and never reads them.
    view = finder.findRequiredView(source, R.id.frag_home_one_layout_grab_one, "method 'OnViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.OnViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.frag_home_one_layout_whole, "method 'OnViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.OnViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.search_actionbar_quxiao, "method 'OnViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.OnViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.search_actionbar_sous, "method 'OnViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.OnViewClicked(p0);
        }
      });
  }

  /**
   * Only the eleven field references are cleared here; the click listeners set in bind stay on
   * their views.
   */
  @Override public void unbind(T target) {
    target.body_actionbar = null;
    target.search_body_actionbar = null;
    target.search_actionbar_edit = null;
    target.top_name = null;
    target.top_bar_right_tv = null;
    target.mGridViewLay = null;
    target.one_text = null;
    target.one_img = null;
    target.whole_text = null;
    target.whole_img = null;
    target.mPopRoot = null;
  }
}
