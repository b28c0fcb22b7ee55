/*
 * Binds the offline course screen's views to its fields and routes clicks on the delete frame to
 * its click handler. Each lookup passes a description naming the field, so a missing or wrongly
 * typed view fails with a message that says which field it was. The unbind step nulls the same
 * five fields so that views do not outlive the screen. The click listener set on the delete frame
 * is left in place.
 */
package com.velvitor.app.medgretraining.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalrinex.ibds.android.core.base.LFModule.views.pulltorefreshview.PullToRefreshLayout;
import com.velvitor.app.medgretraining.R;

public class ActOfflineClassroonList$$ViewBinder<T extends com.velvitor.app.medgretraining.activity.ActOfflineClassroonList> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.actionBar_title, "field 'body_register_top_name'");
    target.body_register_top_name = finder.<TextView>castView(view, R.id.actionBar_title, "field 'body_register_top_name'");
    view = finder.findRequiredView(source, R.id.actionBar_menu, "field 'top_bar_right_tv'");
    target.top_bar_right_tv = finder.<TextView>castView(view, R.id.actionBar_menu, "field 'top_bar_right_tv'");
    view = finder.findRequiredView(source, R.id.act_offLine_curriculum_delete_count, "field 'act_offLine_curriculum_delete_count'");
    target.act_offLine_curriculum_delete_count = finder.<TextView>castView(view, R.id.act_offLine_curriculum_delete_count, "field 'act_offLine_curriculum_delete_count'");
    // This one view is both a field and a click target, so its description names both. A missing
    // view's error then mentions the field and the handler together.
    view = finder.findRequiredView(source, R.id.act_offLine_curriculum_frame, "field 'act_offLine_curriculum_frame' and method 'OnViewClicked'");
    target.act_offLine_curriculum_frame = finder.<LinearLayout>castView(view, R.id.act_offLine_curriculum_frame, "field 'act_offLine_curriculum_frame'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    // The refresh layout must be bound here because the screen's findViews reads its pullable view
    // as soon as setup continues.
    view = finder.findRequiredView(source, R.id.body_RefreshLayout, "field 'act_taipei_exercise_pullableLayout'");
    target.act_taipei_exercise_pullableLayout = finder.<PullToRefreshLayout>castView(view, R.id.body_RefreshLayout, "field 'act_taipei_exercise_pullableLayout'");
  }

  /**
   * Only fields are cleared here. The frame's click listener is not removed.
   */
  @Override
  public void unbind(T target) {
    target.body_register_top_name = null;
    target.top_bar_right_tv = null;
    target.act_offLine_curriculum_delete_count = null;
    target.act_offLine_curriculum_frame = null;
    target.act_taipei_exercise_pullableLayout = null;
  }
}
