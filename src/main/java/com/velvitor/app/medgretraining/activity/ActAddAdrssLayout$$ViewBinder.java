/*
 * Binds the views of ActAddAdrssLayout's layout to its fields and sends clicks on three of them to
 * its OnViewClicked. bind looks up each view by id in source and casts it into the matching target
 * field. For the title-bar menu, the default-address toggle and the submit button, it also
 * attaches a debouncing click listener that passes the tapped view to target.OnViewClicked. unbind
 * clears the nine view fields again and leaves the listeners on the views.
 */
package com.velvitor.app.medgretraining.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvitor.app.medgretraining.R;

public class ActAddAdrssLayout$$ViewBinder<T extends ActAddAdrssLayout> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so a layout that lacks any of these ids fails here with the
   * given description instead of leaving a null field. When a view serves both a field and the
   * click method, the description names both.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.actionBar_title, "field 'body_register_top_name'");
    target.body_register_top_name = finder.castView(view, R.id.actionBar_title, "field 'body_register_top_name'");
    view = finder.findRequiredView(source, R.id.actionBar_menu, "field 'top_bar_right_tv' and method 'OnViewClicked'");
    target.top_bar_right_tv = finder.castView(view, R.id.actionBar_menu, "field 'top_bar_right_tv'");
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so rapid
    // taps are collapsed before they reach OnViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_add_adrss_layout_cy, "field 'act_add_adrss_layout_cy' and method 'OnViewClicked'");
    target.act_add_adrss_layout_cy = finder.castView(view, R.id.act_add_adrss_layout_cy, "field 'act_add_adrss_layout_cy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_addAdress_site, "field 'mSite'");
    target.mSite = finder.castView(view, R.id.act_addAdress_site, "field 'mSite'");
    view = finder.findRequiredView(source, R.id.act_addAdress_name, "field 'mName'");
    target.mName = finder.castView(view, R.id.act_addAdress_name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.act_addAdress_phone, "field 'mPhone'");
    target.mPhone = finder.castView(view, R.id.act_addAdress_phone, "field 'mPhone'");
    view = finder.findRequiredView(source, R.id.act_add_adress_city, "field 'act_add_adress_city'");
    target.act_add_adress_city = finder.castView(view, R.id.act_add_adress_city, "field 'act_add_adress_city'");
    view = finder.findRequiredView(source, R.id.act_add_adress_city1, "field 'act_add_adress_city1'");
    target.act_add_adress_city1 = finder.castView(view, R.id.act_add_adress_city1, "field 'act_add_adress_city1'");
    view = finder.findRequiredView(source, R.id.act_add_adress_district, "field 'act_add_adress_district'");
    target.act_add_adress_district = finder.castView(view, R.id.act_add_adress_district, "field 'act_add_adress_district'");
    // The submit button only needs a click listener, so no field is assigned here and unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.act_suggest_commit, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  /**
   * Nulls every field that bind assigned, so the activity no longer holds the views; a later bind
   * call fills them again.
   */
  @Override public void unbind(T target) {
    target.body_register_top_name = null;
    target.top_bar_right_tv = null;
    target.act_add_adrss_layout_cy = null;
    target.mSite = null;
    target.mName = null;
    target.mPhone = null;
    target.act_add_adress_city = null;
    target.act_add_adress_city1 = null;
    target.act_add_adress_district = null;
  }
}
