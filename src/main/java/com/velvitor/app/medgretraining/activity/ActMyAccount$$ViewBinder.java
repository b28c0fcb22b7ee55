/*
 * Looks up the views of an ActMyAccount by resource id and stores them in its six text and
 * pull-to-refresh fields. It also routes clicks on three further ids into the activity's single
 * OnViewClicked. bind must run after the activity's layout is set. unbind clears only the fields;
 * the click listeners stay on the views.
 */
package com.velvitor.app.medgretraining.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalrinex.ibds.android.core.base.LFModule.views.pulltorefreshview.PullToRefreshLayout;
import com.velvitor.app.medgretraining.R;

public class ActMyAccount$$ViewBinder<T extends com.velvitor.app.medgretraining.activity.ActMyAccount> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is absent from the layout, and
    // the quoted description names the field in that failure.
    view = finder.findRequiredView(source, R.id.frag_home_one_layout_whole_text, "field 'whole_text'");
    target.whole_text = (TextView) finder.castView(view, R.id.frag_home_one_layout_whole_text, "field 'whole_text'");
    view = finder.findRequiredView(source, R.id.frag_home_one_layout_grab_one_text, "field 'grab_one_text'");
    target.grab_one_text = (TextView) finder.castView(view, R.id.frag_home_one_layout_grab_one_text, "field 'grab_one_text'");
    view = finder.findRequiredView(source, R.id.frag_home_one_layout_grab_one_, "field 'grab_one_'");
    target.grab_one_ = (TextView) finder.castView(view, R.id.frag_home_one_layout_grab_one_, "field 'grab_one_'");
    view = finder.findRequiredView(source, R.id.frag_home_one_layout_whole_, "field 'layout_whole_'");
    target.layout_whole_ = (TextView) finder.castView(view, R.id.frag_home_one_layout_whole_, "field 'layout_whole_'");
    view = finder.findRequiredView(source, R.id.act_my_account_jieb, "field 'act_my_account_jieb'");
    target.act_my_account_jieb = (TextView) finder.castView(view, R.id.act_my_account_jieb, "field 'act_my_account_jieb'");
    view = finder.findRequiredView(source, R.id.body_RefreshLayout, "field 'mPullToRefreshLayout'");
    target.mPullToRefreshLayout = (PullToRefreshLayout) finder.castView(view, R.id.body_RefreshLayout, "field 'mPullToRefreshLayout'");
    // These three click targets are looked up but never stored; all share one handler, which tells
    // them apart by view id. DebouncingOnClickListener drops rapid repeat taps.
    view = finder.findRequiredView(source, R.id.frag_home_one_layout_whole, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.frag_home_one_layout_grab_one, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_suggest_commit, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the stored fields are nulled; the three views keep listeners that still reference the
    // target.
    target.whole_text = null;
    target.grab_one_text = null;
    target.grab_one_ = null;
    target.layout_whole_ = null;
    target.act_my_account_jieb = null;
    target.mPullToRefreshLayout = null;
  }
}
