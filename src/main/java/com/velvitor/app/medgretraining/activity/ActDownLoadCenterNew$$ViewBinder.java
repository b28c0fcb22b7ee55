/*
 * Connects the three view fields of ActDownLoadCenterNew to their layout views, and unbind clears
 * them again. bind finds each view by id through the finder, which requires the view to exist,
 * then casts it and assigns it.
 */
package com.velvitor.app.medgretraining.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.velvitor.app.medgretraining.R;

public class ActDownLoadCenterNew$$ViewBinder<T extends ActDownLoadCenterNew> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup and cast is passed the quoted field name, which serves as the label if that
   * required view is missing or has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.act_download_center_bitrate, "field 'act_download_center_bitrate'");
    target.act_download_center_bitrate = finder.castView(view, R.id.act_download_center_bitrate, "field 'act_download_center_bitrate'");
    view = finder.findRequiredView(source, R.id.act_order_confirm, "field 'act_order_confirm'");
    target.act_order_confirm = finder.castView(view, R.id.act_order_confirm, "field 'act_order_confirm'");
    view = finder.findRequiredView(source, R.id.act_download_center_download_btn, "field 'act_download_center_download_btn'");
    target.act_download_center_download_btn = finder.castView(view, R.id.act_download_center_download_btn, "field 'act_download_center_download_btn'");
  }

  @Override public void unbind(T target) {
    target.act_download_center_bitrate = null;
    target.act_order_confirm = null;
    target.act_download_center_download_btn = null;
  }
}
