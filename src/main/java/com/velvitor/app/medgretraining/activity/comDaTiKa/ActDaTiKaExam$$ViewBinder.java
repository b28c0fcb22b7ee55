/*
 * Connects ActDaTiKaExam's annotated view fields to the views in its inflated layout, and
 * disconnects them again. bind looks up each id in the source, casts the view into the matching
 * field, and gives two of those views click listeners that forward to the activity's
 * OnViewClicked. unbind then clears the same thirteen fields, so that bind and unbind must be kept
 * in step whenever a bound field is added or removed.
 */
package com.velvitor.app.medgretraining.activity.comDaTiKa;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvitor.app.medgretraining.R;

/**
 * T is bounded by ActDaTiKaExam, so the binder can write its fields and call OnViewClicked
 * directly from the same package. Those members must therefore stay non-private.
 */
public class ActDaTiKaExam$$ViewBinder<T extends ActDaTiKaExam> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView and castView pair fails with the quoted description when the id is
   * absent from the source or the view has a different type. Every id here must therefore exist in
   * the layout the activity inflates.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.actionBar_title, "field 'actionBar_title'");
    target.actionBar_title = finder.castView(view, R.id.actionBar_title, "field 'actionBar_title'");
    view = finder.findRequiredView(source, R.id.act_datika_exam_frame, "field 'act_datika_exam_frame'");
    target.act_datika_exam_frame = finder.castView(view, R.id.act_datika_exam_frame, "field 'act_datika_exam_frame'");
    view = finder.findRequiredView(source, R.id.act_datika_result_frame, "field 'act_datika_result_frame'");
    target.act_datika_result_frame = finder.castView(view, R.id.act_datika_result_frame, "field 'act_datika_result_frame'");
    view = finder.findRequiredView(source, R.id.act_datika_test_frame, "field 'act_datika_test_frame'");
    target.act_datika_test_frame = finder.castView(view, R.id.act_datika_test_frame, "field 'act_datika_test_frame'");
    view = finder.findRequiredView(source, R.id.act_datika_test_error_frame, "field 'act_datika_test_error_frame'");
    target.act_datika_test_error_frame = finder.castView(view, R.id.act_datika_test_error_frame, "field 'act_datika_test_error_frame'");
    view = finder.findRequiredView(source, R.id.act_datika_score, "field 'act_datika_score'");
    target.act_datika_score = finder.castView(view, R.id.act_datika_score, "field 'act_datika_score'");
    // The ranking view is stored in a field and also wired for clicks, which is why its
    // description names both the field and the method.
    view = finder.findRequiredView(source, R.id.act_datika_paiming, "field 'act_datika_paiming' and method 'OnViewClicked'");
    target.act_datika_paiming = finder.castView(view, R.id.act_datika_paiming, "field 'act_datika_paiming'");
    // DebouncingOnClickListener drops clicks that arrive before the main thread has handled the
    // previous one. A quick double tap therefore reaches OnViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_datika_bad_num, "field 'act_datika_bad_num'");
    target.act_datika_bad_num = finder.castView(view, R.id.act_datika_bad_num, "field 'act_datika_bad_num'");
    view = finder.findRequiredView(source, R.id.act_datika_correct_num, "field 'act_datika_correct_num'");
    target.act_datika_correct_num = finder.castView(view, R.id.act_datika_correct_num, "field 'act_datika_correct_num'");
    view = finder.findRequiredView(source, R.id.act_datika_status_zhengque, "field 'act_datika_status_zhengque'");
    target.act_datika_status_zhengque = finder.castView(view, R.id.act_datika_status_zhengque, "field 'act_datika_status_zhengque'");
    view = finder.findRequiredView(source, R.id.act_datika_error_num, "field 'act_datika_error_num'");
    target.act_datika_error_num = finder.castView(view, R.id.act_datika_error_num, "field 'act_datika_error_num'");
    // The submit view gets the same debounced forwarding, and OnViewClicked tells the two views
    // apart by their id.
    view = finder.findRequiredView(source, R.id.act_datika_commit_paper, "field 'act_datika_commit_paper' and method 'OnViewClicked'");
    target.act_datika_commit_paper = finder.castView(view, R.id.act_datika_commit_paper, "field 'act_datika_commit_paper'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_datika_gridView, "field 'act_datika_gridView'");
    target.act_datika_gridView = finder.castView(view, R.id.act_datika_gridView, "field 'act_datika_gridView'");
  }

  /**
   * Drops every view reference the activity holds. Any later use of these fields sees null, so
   * nothing may touch them after unbind.
   */
  @Override public void unbind(T target) {
    target.actionBar_title = null;
    target.act_datika_exam_frame = null;
    target.act_datika_result_frame = null;
    target.act_datika_test_frame = null;
    target.act_datika_test_error_frame = null;
    target.act_datika_score = null;
    target.act_datika_paiming = null;
    target.act_datika_bad_num = null;
    target.act_datika_correct_num = null;
    target.act_datika_status_zhengque = null;
    target.act_datika_error_num = null;
    target.act_datika_commit_paper = null;
    target.act_datika_gridView = null;
  }
}
