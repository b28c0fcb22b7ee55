/*
 * Connects the feedback activity's annotated fields to views in its inflated layout and sends
 * clicks on the submit view to the activity's OnViewClicked. bind finds each required view by id,
 * casts it and assigns it, and unbind clears the same fields afterwards.
 */
package com.velvitor.app.medgretraining.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvitor.app.medgretraining.R;

public class ActFeedback$$ViewBinder<T extends ActFeedback> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is missing from the layout. The quoted text names the field
    // in that error.
    view = finder.findRequiredView(source, R.id.actionBar_title, "field 'body_register_top_name'");
    target.body_register_top_name = (TextView) finder.castView(view, R.id.actionBar_title, "field 'body_register_top_name'");
    view = finder.findRequiredView(source, R.id.act_feedback_name, "field 'act_feedback_name'");
    target.act_feedback_name = (TextView) finder.castView(view, R.id.act_feedback_name, "field 'act_feedback_name'");
    view = finder.findRequiredView(source, R.id.act_feedback_content, "field 'act_feedback_content'");
    target.act_feedback_content = (EditText) finder.castView(view, R.id.act_feedback_content, "field 'act_feedback_content'");
    view = finder.findRequiredView(source, R.id.act_feedback_phone, "field 'act_feedback_phone'");
    target.act_feedback_phone = (EditText) finder.castView(view, R.id.act_feedback_phone, "field 'act_feedback_phone'");
    // The field act_feedback_tel is an EditText. The activity reads the email address from it.
    view = finder.findRequiredView(source, R.id.act_feedback_tel, "field 'act_feedback_tel'");
    target.act_feedback_tel = (EditText) finder.castView(view, R.id.act_feedback_tel, "field 'act_feedback_tel'");
    // The submit view is not stored in any field. It only gets a debounced listener that forwards
    // the click.
    view = finder.findRequiredView(source, R.id.act_suggest_commit, "method 'OnViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(android.view.View p0) {
          target.OnViewClicked(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // unbind clears all five fields that bind assigned. The submit view's listener stays on that
    // view.
    target.body_register_top_name = null;
    target.act_feedback_name = null;
    target.act_feedback_content = null;
    target.act_feedback_phone = null;
    target.act_feedback_tel = null;
  }
}
