/*
 * Connects an ActHome screen to its layout views for the ButterKnife library. bind looks up
 * sixteen views by resource id, casts each one to the type of the matching target field and stores
 * it there. unbind sets the same sixteen fields back to null. The five tab frames also get click
 * listeners that all call the target's OnViewClicked, so tap handling stays in the activity. The
 * ids and field names have to match ActHome's @Bind and @OnClick annotations, and every id must
 * exist in source for binding to finish.
 */
package com.velvitor.app.medgretraining.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvitor.app.medgretraining.R;

/**
 * The type parameter is ActHome or a subclass, which lets the binder assign the package-visible
 * view fields directly.
 */
public class ActHome$$ViewBinder<T extends com.velvitor.app.medgretraining.activity.ActHome> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that includes the quoted description when the id is
    // absent from source. A layout missing any of these views therefore stops binding at that
    // point rather than leaving a null field.
    view = finder.findRequiredView(source, R.id.act_home_ViewPager, "field 'mViewPager'");
    // castView casts to the field's declared type, here ViewPager. A view of another class also
    // fails with the same description.
    target.mViewPager = finder.castView(view, R.id.act_home_ViewPager, "field 'mViewPager'");
    // One lookup serves both the field and the click listener, which is why the description names
    // both.
    view = finder.findRequiredView(source, R.id.act_home_index0_frame, "field 'act_home_index0_frame' and method 'OnViewClicked'");
    target.act_home_index0_frame = finder.castView(view, R.id.act_home_index0_frame, "field 'act_home_index0_frame'");
    // The debouncing listener drops further clicks until the main thread has handled the first
    // one, so a fast double tap on a tab reaches OnViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five frames call this one method, and it tells them apart by the clicked view's id.
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_home_index1_frame, "field 'act_home_index1_frame' and method 'OnViewClicked'");
    target.act_home_index1_frame = finder.castView(view, R.id.act_home_index1_frame, "field 'act_home_index1_frame'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_home_index2_frame, "field 'act_home_index2_frame' and method 'OnViewClicked'");
    target.act_home_index2_frame = finder.castView(view, R.id.act_home_index2_frame, "field 'act_home_index2_frame'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_home_index3_frame, "field 'act_home_index3_frame' and method 'OnViewClicked'");
    target.act_home_index3_frame = finder.castView(view, R.id.act_home_index3_frame, "field 'act_home_index3_frame'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_home_index4_frame, "field 'act_home_index4_frame' and method 'OnViewClicked'");
    target.act_home_index4_frame = finder.castView(view, R.id.act_home_index4_frame, "field 'act_home_index4_frame'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    // Icons and labels are bound only so the tab styling can change them; they get no listeners.
    view = finder.findRequiredView(source, R.id.act_home_index0_image, "field 'act_home_index0_image'");
    target.act_home_index0_image = finder.castView(view, R.id.act_home_index0_image, "field 'act_home_index0_image'");
    view = finder.findRequiredView(source, R.id.act_home_index1_image, "field 'act_home_index1_image'");
    target.act_home_index1_image = finder.castView(view, R.id.act_home_index1_image, "field 'act_home_index1_image'");
    view = finder.findRequiredView(source, R.id.act_home_index2_image, "field 'act_home_index2_image'");
    target.act_home_index2_image = finder.castView(view, R.id.act_home_index2_image, "field 'act_home_index2_image'");
    view = finder.findRequiredView(source, R.id.act_home_index3_image, "field 'act_home_index3_image'");
    target.act_home_index3_image = finder.castView(view, R.id.act_home_index3_image, "field 'act_home_index3_image'");
    view = finder.findRequiredView(source, R.id.act_home_index4_image, "field 'act_home_index4_image'");
    target.act_home_index4_image = finder.castView(view, R.id.act_home_index4_image, "field 'act_home_index4_image'");
    view = finder.findRequiredView(source, R.id.act_home_index0_text, "field 'act_home_index0_text'");
    target.act_home_index0_text = finder.castView(view, R.id.act_home_index0_text, "field 'act_home_index0_text'");
    view = finder.findRequiredView(source, R.id.act_home_index1_text, "field 'act_home_index1_text'");
    target.act_home_index1_text = finder.castView(view, R.id.act_home_index1_text, "field 'act_home_index1_text'");
    view = finder.findRequiredView(source, R.id.act_home_index2_text, "field 'act_home_index2_text'");
    target.act_home_index2_text = finder.castView(view, R.id.act_home_index2_text, "field 'act_home_index2_text'");
    view = finder.findRequiredView(source, R.id.act_home_index3_text, "field 'act_home_index3_text'");
    target.act_home_index3_text = finder.castView(view, R.id.act_home_index3_text, "field 'act_home_index3_text'");
    view = finder.findRequiredView(source, R.id.act_home_index4_text, "field 'act_home_index4_text'");
    target.act_home_index4_text = finder.castView(view, R.id.act_home_index4_text, "field 'act_home_index4_text'");
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay attached to their views.
   */
  @Override
  public void unbind(T target) {
    target.mViewPager = null;
    target.act_home_index0_frame = null;
    target.act_home_index1_frame = null;
    target.act_home_index2_frame = null;
    target.act_home_index3_frame = null;
    target.act_home_index4_frame = null;
    target.act_home_index0_image = null;
    target.act_home_index1_image = null;
    target.act_home_index2_image = null;
    target.act_home_index3_image = null;
    target.act_home_index4_image = null;
    target.act_home_index0_text = null;
    target.act_home_index1_text = null;
    target.act_home_index2_text = null;
    target.act_home_index3_text = null;
    target.act_home_index4_text = null;
  }
}
