/*
 * Connects the order-detail activity's layout to its fields and wires two buttons to its click
 * handler. bind looks up each view by id in source, casts it to the field's declared type and
 * assigns it to the target. It then gives the two button ids debounced listeners that both call
 * OnViewClicked, which tells them apart by view id. unbind sets the fifteen view fields back to
 * null. bind must run after the layout holding these ids has been set, because every lookup is
 * required.
 */
package com.velvitor.app.medgretraining.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvitor.app.medgretraining.R;

/**
 * The type bound lets one binder serve the activity or any subclass of it, and it writes the
 * package-private fields directly, so those fields cannot be made private while this class assigns
 * them.
 */
public class ActMyListOrderContxt$$ViewBinder<T extends com.velvitor.app.medgretraining.activity.ActMyListOrderContxt> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each view is cast before it is stored.
    View view;
    // findRequiredView throws when the id is absent from source, putting the quoted description in
    // its message, so any layout bound here must contain every id below.
    view = finder.findRequiredView(source, R.id.actionBar_title, "field 'title'");
    // castView casts to the field's declared type, so a view of a different class fails here,
    // naming the field, rather than at first use.
    target.title = finder.castView(view, R.id.actionBar_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.act_mylist_order_context_museAddress, "field 'act_museAddress'");
    target.act_museAddress = finder.castView(view, R.id.act_mylist_order_context_museAddress, "field 'act_museAddress'");
    view = finder.findRequiredView(source, R.id.act_mylist_order_context_linear, "field 'act_linear'");
    target.act_linear = finder.castView(view, R.id.act_mylist_order_context_linear, "field 'act_linear'");
    view = finder.findRequiredView(source, R.id.act_mylist_order_context_museTrueName, "field 'act_museTrueName'");
    target.act_museTrueName = finder.castView(view, R.id.act_mylist_order_context_museTrueName, "field 'act_museTrueName'");
    view = finder.findRequiredView(source, R.id.act_mylist_order_context_musePhone, "field 'act_musePhone'");
    target.act_musePhone = finder.castView(view, R.id.act_mylist_order_context_musePhone, "field 'act_musePhone'");
    view = finder.findRequiredView(source, R.id.item_tiku_plibimage, "field 'item_plibimage'");
    target.item_plibimage = finder.castView(view, R.id.item_tiku_plibimage, "field 'item_plibimage'");
    view = finder.findRequiredView(source, R.id.item_tiku_plibname, "field 'item_tiku_plibname'");
    target.item_tiku_plibname = finder.castView(view, R.id.item_tiku_plibname, "field 'item_tiku_plibname'");
    view = finder.findRequiredView(source, R.id.item_frag_articlelist_chi, "field 'item_frag_articlelist_chi'");
    target.item_frag_articlelist_chi = finder.castView(view, R.id.item_frag_articlelist_chi, "field 'item_frag_articlelist_chi'");
    view = finder.findRequiredView(source, R.id.act_mylist_order_context_goodsAllPrice, "field 'act_goodsAllPrice'");
    target.act_goodsAllPrice = finder.castView(view, R.id.act_mylist_order_context_goodsAllPrice, "field 'act_goodsAllPrice'");
    view = finder.findRequiredView(source, R.id.act_mylist_order_context_sjgoodsAllPrice, "field 'act_sjgoodsAllPrice'");
    target.act_sjgoodsAllPrice = finder.castView(view, R.id.act_mylist_order_context_sjgoodsAllPrice, "field 'act_sjgoodsAllPrice'");
    view = finder.findRequiredView(source, R.id.act_mylist_order_context_mordStatus, "field 'act_mordStatus'");
    target.act_mordStatus = finder.castView(view, R.id.act_mylist_order_context_mordStatus, "field 'act_mordStatus'");
    view = finder.findRequiredView(source, R.id.act_mylist_order_context_mordNo, "field 'act_mordNo'");
    target.act_mordNo = finder.castView(view, R.id.act_mylist_order_context_mordNo, "field 'act_mordNo'");
    view = finder.findRequiredView(source, R.id.act_mylist_order_context_mordCreateTime, "field 'act_mordCreateTime'");
    target.act_mordCreateTime = finder.castView(view, R.id.act_mylist_order_context_mordCreateTime, "field 'act_mordCreateTime'");
    view = finder.findRequiredView(source, R.id.act_mylist_order_context_liuyan, "field 'act_mylist_order_context_liuyan'");
    target.act_mylist_order_context_liuyan = finder.castView(view, R.id.act_mylist_order_context_liuyan, "field 'act_mylist_order_context_liuyan'");
    // mPay is bound like the other views, and the activity later uses it as the anchor for its
    // popup.
    view = finder.findRequiredView(source, R.id.act_pay_layout, "field 'mPay'");
    target.mPay = finder.castView(view, R.id.act_pay_layout, "field 'mPay'");
    // These two ids only get a listener and no field, so unbind has nothing of theirs to clear.
    view = finder.findRequiredView(source, R.id.act_curriculum_quxiao, "method 'OnViewClicked'");
    // The debouncing listener ignores a tap that arrives while another debounced click is still
    // being handled, so a quick double tap calls OnViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_curriculum_purchase, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is nulled here, in the same order, so the activity stops referencing
    // the views; the two click listeners stay attached to their views.
    target.title = null;
    target.act_museAddress = null;
    target.act_linear = null;
    target.act_museTrueName = null;
    target.act_musePhone = null;
    target.item_plibimage = null;
    target.item_tiku_plibname = null;
    target.item_frag_articlelist_chi = null;
    target.act_goodsAllPrice = null;
    target.act_sjgoodsAllPrice = null;
    target.act_mordStatus = null;
    target.act_mordNo = null;
    target.act_mordCreateTime = null;
    target.act_mylist_order_context_liuyan = null;
    target.mPay = null;
  }
}
