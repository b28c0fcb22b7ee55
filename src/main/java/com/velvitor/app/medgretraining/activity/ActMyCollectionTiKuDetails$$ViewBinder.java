/*
 * Binds the action bar title, the left action bar image, the question name, the answer text and
 * the options list into ActMyCollectionTiKuDetails fields. The left image is both stored and wired
 * to the activity's OnViewClicked. unbind nulls the five fields, leaving the click listener in
 * place.
 */
package com.velvitor.app.medgretraining.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvitor.app.medgretraining.R;

public class ActMyCollectionTiKuDetails$$ViewBinder<T extends com.velvitor.app.medgretraining.activity.ActMyCollectionTiKuDetails> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.actionBar_title, "field 'actionBar_title'");
    target.actionBar_title = (TextView) finder.castView(view, R.id.actionBar_title, "field 'actionBar_title'");
    // The description names both the field and the method, so a missing view is reported against
    // both uses.
    view = finder.findRequiredView(source, R.id.actionBar_menuLeft, "field 'actionBar_menuLeft' and method 'OnViewClicked'");
    target.actionBar_menuLeft = (ImageView) finder.castView(view, R.id.actionBar_menuLeft, "field 'actionBar_menuLeft'");
    // A debounced listener, so a quick double tap on the collect icon sends only one toggle
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_my_collection_name, "field 'act_my_collection_name'");
    target.act_my_collection_name = (TextView) finder.castView(view, R.id.act_my_collection_name, "field 'act_my_collection_name'");
    view = finder.findRequiredView(source, R.id.act_my_collection_daan, "field 'act_my_collection_daan'");
    target.act_my_collection_daan = (TextView) finder.castView(view, R.id.act_my_collection_daan, "field 'act_my_collection_daan'");
    view = finder.findRequiredView(source, R.id.act_mytikudaan_list, "field 'act_mytikudaan_list'");
    target.act_mytikudaan_list = (ListView) finder.castView(view, R.id.act_mytikudaan_list, "field 'act_mytikudaan_list'");
  }

  @Override
  public void unbind(T target) {
    target.actionBar_title = null;
    target.actionBar_menuLeft = null;
    target.act_my_collection_name = null;
    target.act_my_collection_daan = null;
    target.act_mytikudaan_list = null;
  }
}
