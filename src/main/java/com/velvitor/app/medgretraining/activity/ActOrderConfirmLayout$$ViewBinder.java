/*
 * Binds the order-confirmation view: the title, the course image, name, teacher, price, total
 * price and class-hour views. It also sends clicks on the purchase button to the screen's click
 * handler. Each view is looked up as required and cast to its declared type, and the description
 * names the field so that a failure says which one broke. The purchase button is stored in no
 * field, so unbind clears only the seven fields.
 */
package com.velvitor.app.medgretraining.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvitor.app.medgretraining.R;

public class ActOrderConfirmLayout$$ViewBinder<T extends com.velvitor.app.medgretraining.activity.ActOrderConfirmLayout> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.actionBar_title, "field 'body_register_top_name'");
    target.body_register_top_name = finder.<TextView>castView(view, R.id.actionBar_title, "field 'body_register_top_name'");
    view = finder.findRequiredView(source, R.id.item_frag_home_kecheng_lmaiimage, "field 'item_lmaiimage'");
    // The cast checks the type, so a view with this id that is not an ImageView fails here with
    // the field's description instead of failing later.
    target.item_lmaiimage = finder.<ImageView>castView(view, R.id.item_frag_home_kecheng_lmaiimage, "field 'item_lmaiimage'");
    view = finder.findRequiredView(source, R.id.item_frag_home_kecheng_lmainame, "field 'item_lmainame'");
    target.item_lmainame = finder.<TextView>castView(view, R.id.item_frag_home_kecheng_lmainame, "field 'item_lmainame'");
    view = finder.findRequiredView(source, R.id.item_frag_home_kecheng_lmaiteacher, "field 'item_lmaiteacher'");
    target.item_lmaiteacher = finder.<TextView>castView(view, R.id.item_frag_home_kecheng_lmaiteacher, "field 'item_lmaiteacher'");
    view = finder.findRequiredView(source, R.id.item_frag_home_kecheng_viewingtimes, "field 'item_viewingtimes'");
    target.item_viewingtimes = finder.<TextView>castView(view, R.id.item_frag_home_kecheng_viewingtimes, "field 'item_viewingtimes'");
    view = finder.findRequiredView(source, R.id.act_order_titalPrice, "field 'act_titalPrice'");
    target.act_titalPrice = finder.<TextView>castView(view, R.id.act_order_titalPrice, "field 'act_titalPrice'");
    view = finder.findRequiredView(source, R.id.item_frag_home_kecheng_classhour, "field 'item_classhour'");
    target.item_classhour = finder.<TextView>castView(view, R.id.item_frag_home_kecheng_classhour, "field 'item_classhour'");
    // The purchase button only gets a debounced listener, so a fast double tap places the order
    // request once.
    view = finder.findRequiredView(source, R.id.act_curriculum_purchase, "method 'OnViewClicked'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
  }

  /**
   * The purchase button's listener stays attached. Only the seven fields are nulled.
   */
  @Override
  public void unbind(T target) {
    target.body_register_top_name = null;
    target.item_lmaiimage = null;
    target.item_lmainame = null;
    target.item_lmaiteacher = null;
    target.item_viewingtimes = null;
    target.act_titalPrice = null;
    target.item_classhour = null;
  }
}
