/*
 * Wires FragMine's views to the fragment once its layout exists. bind looks up each required view
 * by id in source and casts three text views, the balance row and the avatar image into target's
 * fields. It gives the avatar and the eight menu rows click listeners that all forward to
 * target.OnViewClicked, which then branches on the clicked view's id. unbind clears the five view
 * fields again, so the fragment keeps no references to a discarded layout.
 */
package com.velvitor.app.medgretraining.activity.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvitor.app.medgretraining.R;

public class FragMine$$ViewBinder<T extends com.velvitor.app.medgretraining.activity.fragments.FragMine> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if an id is missing from source, and castView throws if the view's
   * type does not match the field. The quoted text names the field or method in that error
   * message, so a layout change that drops or retypes one of these ids fails here at bind time
   * rather than later.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.frag_personl_head_text, "field 'frag_personl_head_text'");
    target.frag_personl_head_text = finder.castView(view, R.id.frag_personl_head_text, "field 'frag_personl_head_text'");
    view = finder.findRequiredView(source, R.id.frag_personl_MemberMuse, "field 'frag_personl_MemberMuse'");
    target.frag_personl_MemberMuse = finder.castView(view, R.id.frag_personl_MemberMuse, "field 'frag_personl_MemberMuse'");
    view = finder.findRequiredView(source, R.id.frag_personl_head_jiebi, "field 'frag_personl_head_jiebi'");
    target.frag_personl_head_jiebi = finder.castView(view, R.id.frag_personl_head_jiebi, "field 'frag_personl_head_jiebi'");
    view = finder.findRequiredView(source, R.id.frag_personl_center_linear_balance, "field 'balance'");
    target.balance = finder.castView(view, R.id.frag_personl_center_linear_balance, "field 'balance'");
    // The avatar is the one view that is both stored in a field and clickable, so its lookup text
    // names the field and the method together.
    view = finder.findRequiredView(source, R.id.frag_personl_head_image, "field 'frag_personl_head_image' and method 'OnViewClicked'");
    target.frag_personl_head_image = finder.castView(view, R.id.frag_personl_head_image, "field 'frag_personl_head_image'");
    // DebouncingOnClickListener ignores a click that arrives while an earlier one from any such
    // listener is still being handled, so a quick double tap opens one screen, not two.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.OnViewClicked(p0);
        }
      });
    // The remaining rows are only clickable and have no field, so they are looked up and given a
    // listener but never assigned to target.
    view = finder.findRequiredView(source, R.id.frag_personal_center_layout_1, "method 'OnViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.OnViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.frag_personal_center_layout_2, "method 'OnViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.OnViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.frag_personal_center_layout_3, "method 'OnViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.OnViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.frag_personal_center_layout_4, "method 'OnViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.OnViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.frag_personal_center_layout_5, "method 'OnViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.OnViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.frag_personal_center_layout_6, "method 'OnViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.OnViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.frag_personal_center_layout_7, "method 'OnViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.OnViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.frag_personal_center_layout_8, "method 'OnViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.OnViewClicked(p0);
        }
      });
  }

  /**
   * Clears just the five fields set in bind; the click listeners stay on their views and are not
   * removed here.
   */
  @Override public void unbind(T target) {
    target.frag_personl_head_text = null;
    target.frag_personl_MemberMuse = null;
    target.frag_personl_head_jiebi = null;
    target.balance = null;
    target.frag_personl_head_image = null;
  }
}
