/*
 * Wires the ActMyRecharge layout into the activity. bind looks up each required view in the source
 * by resource id and casts it into the matching field of the target. It also gives three views
 * debounced click listeners that all forward to the target's OnViewClicked. unbind later clears
 * the five view fields but leaves those listeners on their views, so it only makes sense after
 * bind.
 */
package com.velvitor.app.medgretraining.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvitor.app.medgretraining.R;

public class ActMyRecharge$$ViewBinder<T extends com.velvitor.app.medgretraining.activity.ActMyRecharge> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description is only used in the error findRequiredView raises when the id is
    // absent; the actionBar_title view lands in the field named body_register_top_name.
    view = finder.findRequiredView(source, R.id.actionBar_title, "field 'body_register_top_name'");
    target.body_register_top_name = finder.castView(view, R.id.actionBar_title, "field 'body_register_top_name'");
    view = finder.findRequiredView(source, R.id.act_my_recharge_money, "field 'act_my_recharge_money'");
    target.act_my_recharge_money = finder.castView(view, R.id.act_my_recharge_money, "field 'act_my_recharge_money'");
    view = finder.findRequiredView(source, R.id.act_pay_layout, "field 'mPay'");
    target.mPay = finder.castView(view, R.id.act_pay_layout, "field 'mPay'");
    view = finder.findRequiredView(source, R.id.act_pay_alipay, "field 'act_pay_alipay'");
    target.act_pay_alipay = finder.castView(view, R.id.act_pay_alipay, "field 'act_pay_alipay'");
    view = finder.findRequiredView(source, R.id.act_pay_wechat, "field 'act_pay_wechat'");
    target.act_pay_wechat = finder.castView(view, R.id.act_pay_wechat, "field 'act_pay_wechat'");
    // The pay button and the two channel frames share one handler, which tells them apart by the
    // clicked view's id.
    view = finder.findRequiredView(source, R.id.act_pay_fukuan_btn, "method 'OnViewClicked'");
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a fast double tap
    // on the pay button reaches OnViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_pay_weixin_frame, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_pay_zhifubao_frame, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  /**
   * Only the field references are released here; the click listeners attached in bind stay on the
   * views.
   */
  @Override public void unbind(T target) {
    target.body_register_top_name = null;
    target.act_my_recharge_money = null;
    target.mPay = null;
    target.act_pay_alipay = null;
    target.act_pay_wechat = null;
  }
}
