/*
 * Connects the views of a payment screen's layout to that screen's fields and sends clicks from
 * four views to its single click handler. bind finds each required view by id in source, casts it
 * into the matching field, and gives the four clickable views debounced listeners that all call
 * OnViewClicked with the clicked view. unbind later clears the six field references. bind must run
 * before the screen reads those fields, and after unbind they are null again.
 */
package com.velvitor.app.medgretraining.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvitor.app.medgretraining.R;

public class ActPayment$$ViewBinder<T extends ActPayment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when the id is not in source, and uses the quoted text to name the
   * field or method in its error. castView converts the found view to the field's declared type,
   * such as TextView or CheckBox.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.actionBar_title, "field 'title_name'");
    target.title_name = finder.castView(view, R.id.actionBar_title, "field 'title_name'");
    view = finder.findRequiredView(source, R.id.act_payment_jieb, "field 'act_payment_jieb'");
    target.act_payment_jieb = finder.castView(view, R.id.act_payment_jieb, "field 'act_payment_jieb'");
    // The act_pay_bank id fills the field named act_pay_own. The screen checks this box when the
    // balance option (choice 0) is picked.
    view = finder.findRequiredView(source, R.id.act_pay_bank, "field 'act_pay_own'");
    target.act_pay_own = finder.castView(view, R.id.act_pay_bank, "field 'act_pay_own'");
    view = finder.findRequiredView(source, R.id.act_pay_alipay, "field 'act_pay_alipay'");
    target.act_pay_alipay = finder.castView(view, R.id.act_pay_alipay, "field 'act_pay_alipay'");
    view = finder.findRequiredView(source, R.id.act_pay_wechat, "field 'act_pay_wechat'");
    target.act_pay_wechat = finder.castView(view, R.id.act_pay_wechat, "field 'act_pay_wechat'");
    view = finder.findRequiredView(source, R.id.act_pay_layout, "field 'mPay'");
    target.mPay = finder.castView(view, R.id.act_pay_layout, "field 'mPay'");
    // The pay button and the three option frames each get their own listener. All four call the
    // same OnViewClicked, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.act_pay_fukuan_btn, "method 'OnViewClicked'");
    // DebouncingOnClickListener ignores a click that arrives before the previous click has been
    // fully handled, so a fast double tap reaches OnViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_pay_yinlian_frame, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_pay_weixin_frame, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_pay_zhifubao_frame, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  /**
   * Only the six bound fields are cleared. The listeners set in bind stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.title_name = null;
    target.act_payment_jieb = null;
    target.act_pay_own = null;
    target.act_pay_alipay = null;
    target.act_pay_wechat = null;
    target.mPay = null;
  }
}
