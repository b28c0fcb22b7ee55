/*
 * Binds the product detail screen's views to the fields of an ActDetailsPriduct and wires its
 * clicks. bind looks up each view by resource id in source, casts it into the matching field on
 * target, and gives three of the views a debouncing listener that forwards to OnViewClicked. The
 * favourite icon gets both a field and a listener. The buy and share views get only listeners, so
 * unbind, which nulls the nine view fields, has nothing of theirs to clear.
 */
package com.velvitor.app.medgretraining.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvitor.app.medgretraining.R;

/**
 * T is bounded by ActDetailsPriduct, so the same binder also serves subclasses and can write the
 * activity's package-private fields directly.
 */
public class ActDetailsPriduct$$ViewBinder<T extends ActDetailsPriduct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the layout. The description string names
    // both the field and the method, so such a failure says which binding needed the view.
    view = finder.findRequiredView(source, R.id.act_details_product_shouc, "field 'shouc' and method 'OnViewClicked'");
    target.shouc = finder.castView(view, R.id.act_details_product_shouc, "field 'shouc'");
    // The debouncing listener drops rapid repeat taps, so a double tap does not fire two collect
    // requests through OnViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    // Each pair looks the view up and then casts it to the field's declared type. A layout view of
    // the wrong class fails here at bind time rather than later on use.
    view = finder.findRequiredView(source, R.id.frag_goods_old_price_frame, "field 'frag_goods_detail_goods_old_price_frame'");
    target.frag_goods_detail_goods_old_price_frame = finder.castView(view, R.id.frag_goods_old_price_frame, "field 'frag_goods_detail_goods_old_price_frame'");
    view = finder.findRequiredView(source, R.id.act_curriculum_videoView, "field 'videoView'");
    target.videoView = finder.castView(view, R.id.act_curriculum_videoView, "field 'videoView'");
    view = finder.findRequiredView(source, R.id.act_details_product_ratingbar, "field 'act_details_product_ratingbar'");
    target.act_details_product_ratingbar = finder.castView(view, R.id.act_details_product_ratingbar, "field 'act_details_product_ratingbar'");
    view = finder.findRequiredView(source, R.id.act_details_product_mgooPrice, "field 'act_mgooPrice'");
    target.act_mgooPrice = finder.castView(view, R.id.act_details_product_mgooPrice, "field 'act_mgooPrice'");
    view = finder.findRequiredView(source, R.id.act_details_product_name, "field 'act_details_product_name'");
    target.act_details_product_name = finder.castView(view, R.id.act_details_product_name, "field 'act_details_product_name'");
    view = finder.findRequiredView(source, R.id.frag_goods_detail_goods_old_price, "field 'frag_price'");
    target.frag_price = finder.castView(view, R.id.frag_goods_detail_goods_old_price, "field 'frag_price'");
    view = finder.findRequiredView(source, R.id.act_details_product_context, "field 'context'");
    target.context = finder.castView(view, R.id.act_details_product_context, "field 'context'");
    view = finder.findRequiredView(source, R.id.act_web, "field 'act_web'");
    target.act_web = finder.castView(view, R.id.act_web, "field 'act_web'");
    // The buy button is bound only for its click, so the activity holds no field for it.
    view = finder.findRequiredView(source, R.id.act_details_product_goumai, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    // The share button, like the buy button, is wired for its click only and has no field.
    view = finder.findRequiredView(source, R.id.act_details_fx, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared here. The click listeners set in bind stay on the
    // views.
    target.shouc = null;
    target.frag_goods_detail_goods_old_price_frame = null;
    target.videoView = null;
    target.act_details_product_ratingbar = null;
    target.act_mgooPrice = null;
    target.act_details_product_name = null;
    target.frag_price = null;
    target.context = null;
    target.act_web = null;
  }
}
