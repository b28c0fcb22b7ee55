/*
 * Connects four views from the post-forum layout to the matching fields of an ActPostForum target
 * and sends debounced clicks on the commit view to its OnViewClicked handler. bind looks each view
 * up by id and casts it to the field's type. unbind clears the same four fields.
 */
package com.velvitor.app.medgretraining.activity.comPostForum;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvitor.app.medgretraining.R;
import com.rey.material.widget.Button;

public class ActPostForum$$ViewBinder<T extends ActPostForum> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent from the source; the quoted text names the field
    // and method so that failure says what was expected.
    view = finder.findRequiredView(source, R.id.act_post_forum_commit, "field 'act_post_forum_commit' and method 'OnViewClicked'");
    target.act_post_forum_commit = finder.castView(view, R.id.act_post_forum_commit, "field 'act_post_forum_commit'");
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_post_forum_title, "field 'act_post_forum_title'");
    target.act_post_forum_title = finder.castView(view, R.id.act_post_forum_title, "field 'act_post_forum_title'");
    view = finder.findRequiredView(source, R.id.act_post_forum_content, "field 'act_post_forum_content'");
    target.act_post_forum_content = finder.castView(view, R.id.act_post_forum_content, "field 'act_post_forum_content'");
    view = finder.findRequiredView(source, R.id.act_goods_comment_image_layout, "field 'act_goods_comment_image_layout'");
    target.act_goods_comment_image_layout = finder.castView(view, R.id.act_goods_comment_image_layout, "field 'act_goods_comment_image_layout'");
  }

  /**
   * Nulling the fields stops the target from holding views after unbinding.
   */
  @Override public void unbind(T target) {
    target.act_post_forum_commit = null;
    target.act_post_forum_title = null;
    target.act_post_forum_content = null;
    target.act_goods_comment_image_layout = null;
  }
}
