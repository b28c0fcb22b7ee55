/*
 * Binds the list screen's two views by resource id: the action bar title text goes into
 * body_register_top_name, the pull-to-refresh container into act_taipei_pullableLayout, and unbind
 * clears both.
 */
package com.velvitor.app.medgretraining.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalrinex.ibds.android.core.base.LFModule.views.pulltorefreshview.PullToRefreshLayout;
import com.velvitor.app.medgretraining.R;

public class ActTaipeiNewTiKuList$$ViewBinder<T extends com.velvitor.app.medgretraining.activity.ActTaipeiNewTiKuList>
        implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // findRequiredView fails with the given field description if the id is absent from source, so
    // both views must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.actionBar_title, "field 'body_register_top_name'");
    target.body_register_top_name = finder.castView(view, R.id.actionBar_title, "field 'body_register_top_name'");
    view = finder.findRequiredView(source, R.id.act_taipei_exercise_pullableLayout, "field 'act_taipei_pullableLayout'");
    target.act_taipei_pullableLayout = finder.castView(view, R.id.act_taipei_exercise_pullableLayout, "field 'act_taipei_pullableLayout'");
  }

  @Override public void unbind(T target) {
    target.body_register_top_name = null;
    target.act_taipei_pullableLayout = null;
  }
}
