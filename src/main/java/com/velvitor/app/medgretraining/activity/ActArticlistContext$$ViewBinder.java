/*
 * Connects an ActArticlistContext to its layout. The web view, the favourite icon and the header
 * title are cast into target fields. The favourite icon and the share view each get a debouncing
 * listener that calls OnViewClicked. unbind nulls the three fields but leaves the listeners in
 * place.
 */
package com.velvitor.app.medgretraining.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvitor.app.medgretraining.R;

public class ActArticlistContext$$ViewBinder<T extends ActArticlistContext> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.act_web, "field 'act_web'");
    target.act_web = finder.castView(view, R.id.act_web, "field 'act_web'");
    // One lookup serves two roles: the same view is stored as shouc and also receives the click
    // listener, so the description names both the field and the method.
    view = finder.findRequiredView(source, R.id.act_curriculum_collection, "field 'shouc' and method 'OnViewClicked'");
    target.shouc = finder.castView(view, R.id.act_curriculum_collection, "field 'shouc'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.body_register_top_name, "field 'body_register_top_name'");
    target.body_register_top_name = finder.castView(view, R.id.body_register_top_name, "field 'body_register_top_name'");
    // The share view has no field; it is looked up only to attach its listener.
    view = finder.findRequiredView(source, R.id.act_articlelist_context_fx, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.act_web = null;
    target.shouc = null;
    target.body_register_top_name = null;
  }
}
