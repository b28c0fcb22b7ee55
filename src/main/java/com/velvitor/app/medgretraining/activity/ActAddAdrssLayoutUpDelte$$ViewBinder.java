/*
 * Connects ActAddAdrssLayoutUpDelte to its layout. bind looks up each required view in source by
 * id, casts it into the matching target field, and wires three of the views to the target's
 * OnViewClicked through debouncing listeners. unbind clears the same fields again, so the binding
 * has to run after the content view exists.
 */
package com.velvitor.app.medgretraining.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvitor.app.medgretraining.R;

public class ActAddAdrssLayoutUpDelte$$ViewBinder<T extends com.velvitor.app.medgretraining.activity.ActAddAdrssLayoutUpDelte> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is what findRequiredView reports when the id is absent, so binding
    // fails at once instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.actionBar_title, "field 'body_register_top_name'");
    target.body_register_top_name = finder.castView(view, R.id.actionBar_title, "field 'body_register_top_name'");
    view = finder.findRequiredView(source, R.id.actionBar_menu, "field 'top_bar_right_tv' and method 'OnViewClicked'");
    target.top_bar_right_tv = finder.castView(view, R.id.actionBar_menu, "field 'top_bar_right_tv'");
    // The title-bar menu view is both stored and made clickable. Every click path in this binder
    // goes into the same OnViewClicked, which dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_addAdress_site, "field 'mSite'");
    target.mSite = finder.castView(view, R.id.act_addAdress_site, "field 'mSite'");
    view = finder.findRequiredView(source, R.id.act_addAdress_name, "field 'mName'");
    target.mName = finder.castView(view, R.id.act_addAdress_name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.act_addAdress_phone, "field 'mPhone'");
    target.mPhone = finder.castView(view, R.id.act_addAdress_phone, "field 'mPhone'");
    view = finder.findRequiredView(source, R.id.act_add_adrss_layout_cy, "field 'act_add_adrss_layout_cy' and method 'OnViewClicked'");
    target.act_add_adrss_layout_cy = finder.castView(view, R.id.act_add_adrss_layout_cy, "field 'act_add_adrss_layout_cy'");
    // The default-address toggle gets its own listener. The debouncing wrapper keeps a fast double
    // tap from flipping the flag twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_add_adress_city, "field 'act_add_adress_city'");
    target.act_add_adress_city = finder.castView(view, R.id.act_add_adress_city, "field 'act_add_adress_city'");
    view = finder.findRequiredView(source, R.id.act_add_adress_city1, "field 'act_add_adress_city1'");
    target.act_add_adress_city1 = finder.castView(view, R.id.act_add_adress_city1, "field 'act_add_adress_city1'");
    view = finder.findRequiredView(source, R.id.act_add_adress_district, "field 'act_add_adress_district'");
    target.act_add_adress_district = finder.castView(view, R.id.act_add_adress_district, "field 'act_add_adress_district'");
    // The submit button is only wired to the click handler and has no field on the target, so
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.act_suggest_commit, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    // Only fields are nulled here; the click listeners set in bind stay attached to the views.
    target.body_register_top_name = null;
    target.top_bar_right_tv = null;
    target.mSite = null;
    target.mName = null;
    target.mPhone = null;
    target.act_add_adrss_layout_cy = null;
    target.act_add_adress_city = null;
    target.act_add_adress_city1 = null;
    target.act_add_adress_district = null;
  }
}
