/*
 * Binds ActAddOrderConfirm's annotated view fields and click handlers for ButterKnife. bind looks
 * up each required view in source by id, casts it to the field's type and stores it in the target.
 * Six of those views also get a debouncing listener that forwards the click to
 * target.OnViewClicked, which tells them apart by view id. unbind clears the fourteen field
 * references that bind set.
 */
package com.velvitor.app.medgretraining.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvitor.app.medgretraining.R;

/**
 * T is bounded by ActAddOrderConfirm so this code can write the activity's package-private fields
 * directly, which only compiles because binder and activity share a package.
 */
public class ActAddOrderConfirm$$ViewBinder<T extends ActAddOrderConfirm> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView raises an error naming the quoted field when the id is missing from the
    // layout, so each id here must exist in the inflated layout; castView likewise reports a view
    // of the wrong type.
    view = finder.findRequiredView(source, R.id.actionBar_title, "field 'body_register_top_name'");
    target.body_register_top_name = (TextView) finder.castView(view, R.id.actionBar_title, "field 'body_register_top_name'");
    view = finder.findRequiredView(source, R.id.actionBar_menu, "field 'top_bar_right_tv'");
    target.top_bar_right_tv = (TextView) finder.castView(view, R.id.actionBar_menu, "field 'top_bar_right_tv'");
    view = finder.findRequiredView(source, R.id.act_order_commit_add_address, "field 'add_address' and method 'OnViewClicked'");
    target.add_address = (TextView) finder.castView(view, R.id.act_order_commit_add_address, "field 'add_address'");
    // DebouncingOnClickListener drops clicks that arrive while an earlier one is still being
    // handled, so a quick double tap reaches OnViewClicked once; p0 is the tapped view, whose id
    // selects the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_order_commit_address_layout, "field 'address_layout' and method 'OnViewClicked'");
    target.address_layout = (LinearLayout) finder.castView(view, R.id.act_order_commit_address_layout, "field 'address_layout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    // The site, name and phone views are filled by the activity's address queries, and mName's
    // text is what the purchase click checks to decide whether an address has been chosen.
    view = finder.findRequiredView(source, R.id.act_select_adrss_site, "field 'mSite'");
    target.mSite = (TextView) finder.castView(view, R.id.act_select_adrss_site, "field 'mSite'");
    view = finder.findRequiredView(source, R.id.act_select_adrss_name, "field 'mName'");
    target.mName = (TextView) finder.castView(view, R.id.act_select_adrss_name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.act_select_adrss_phone, "field 'mPhone'");
    target.mPhone = (TextView) finder.castView(view, R.id.act_select_adrss_phone, "field 'mPhone'");
    view = finder.findRequiredView(source, R.id.item_tiku_plibimage, "field 'plibimage'");
    target.plibimage = (ImageView) finder.castView(view, R.id.item_tiku_plibimage, "field 'plibimage'");
    view = finder.findRequiredView(source, R.id.item_tiku_plibname, "field 'plibname'");
    target.plibname = (TextView) finder.castView(view, R.id.item_tiku_plibname, "field 'plibname'");
    view = finder.findRequiredView(source, R.id.item_frag_articlelist_chi, "field 'articlelist_chi'");
    target.articlelist_chi = (TextView) finder.castView(view, R.id.item_frag_articlelist_chi, "field 'articlelist_chi'");
    view = finder.findRequiredView(source, R.id.act_commit_modeNum, "field 'modeNum'");
    target.modeNum = (TextView) finder.castView(view, R.id.act_commit_modeNum, "field 'modeNum'");
    view = finder.findRequiredView(source, R.id.act_order_commit_liuyan, "field 'act_liuyan'");
    target.act_liuyan = (EditText) finder.castView(view, R.id.act_order_commit_liuyan, "field 'act_liuyan'");
    view = finder.findRequiredView(source, R.id.act_order_titalPrice, "field 'act_titalPrice'");
    target.act_titalPrice = (TextView) finder.castView(view, R.id.act_order_titalPrice, "field 'act_titalPrice'");
    // The purchase button both fills a field and gets a listener, so rapid repeat taps are
    // filtered before an order is submitted.
    view = finder.findRequiredView(source, R.id.act_curriculum_purchase, "field 'act_curriculum_purchase' and method 'OnViewClicked'");
    target.act_curriculum_purchase = (Button) finder.castView(view, R.id.act_curriculum_purchase, "field 'act_curriculum_purchase'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
      // From here on views are looked up only to attach listeners; the edit-address link and the
      // minus and plus buttons have no field in the activity.
      view = finder.findRequiredView(source, R.id.act_select_adress_amend, "method 'OnViewClicked'");
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(
                  View p0
          ) {
              target.OnViewClicked(p0);
          }
      });
    view = finder.findRequiredView(source, R.id.act_goods_detail_jian, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_goods_detail_jia, "method 'OnViewClicked'");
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
   * Sets each of the fourteen fields assigned in bind to null, so code that touches them after
   * unbinding sees null rather than the old views.
   */
  @Override public void unbind(T target) {
    target.body_register_top_name = null;
    target.top_bar_right_tv = null;
    target.add_address = null;
    target.address_layout = null;
    target.mSite = null;
    target.mName = null;
    target.mPhone = null;
    target.plibimage = null;
    target.plibname = null;
    target.articlelist_chi = null;
    target.modeNum = null;
    target.act_liuyan = null;
    target.act_titalPrice = null;
    target.act_curriculum_purchase = null;
  }
}
