/*
 * Binds ActCurriculum's layout views to its fields and routes its clicks. bind looks up each id in
 * source through the finder, casts the view to the field's type and stores it on target. For seven
 * clickable ids it also attaches a debouncing listener that forwards to target.OnViewClicked, so a
 * single handler switches on the view id for every click. unbind sets the 25 view fields back to
 * null so the target no longer holds the views. Every lookup is required, so bind needs a layout
 * that contains all these ids.
 */
package com.velvitor.app.medgretraining.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvitor.app.medgretraining.R;

/**
 * T is bounded by ActCurriculum, so the binder also serves subclasses; it writes the fields
 * directly, so they must stay visible to this package.
 */
public class ActCurriculum$$ViewBinder<T extends com.velvitor.app.medgretraining.activity.ActCurriculum> implements ButterKnife.ViewBinder<T> {
  /**
   * Each block looks up one id, casts it and assigns the field, and for clickable views adds the
   * listener next.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener must be attached right after its own
    // lookup and before view is reassigned; moving a setOnClickListener below the next lookup
    // would attach it to the wrong view.
    View view;
    // The quoted text only describes the binding in the error raised when the id is absent from
    // source; it names the field, which can differ from the id.
    view = finder.findRequiredView(source, R.id.frag_home_one_layout_whole_text, "field 'whole_text'");
    target.whole_text = finder.castView(view, R.id.frag_home_one_layout_whole_text, "field 'whole_text'");
    view = finder.findRequiredView(source, R.id.frag_home_one_layout_whole_, "field 'layout_whole_'");
    target.layout_whole_ = finder.castView(view, R.id.frag_home_one_layout_whole_, "field 'layout_whole_'");
    view = finder.findRequiredView(source, R.id.frag_home_one_layout_grab_one_text, "field 'grab_one_text'");
    target.grab_one_text = finder.castView(view, R.id.frag_home_one_layout_grab_one_text, "field 'grab_one_text'");
    view = finder.findRequiredView(source, R.id.frag_home_one_layout_grab_one_, "field 'grab_one_'");
    target.grab_one_ = finder.castView(view, R.id.frag_home_one_layout_grab_one_, "field 'grab_one_'");
    view = finder.findRequiredView(source, R.id.act_curriculum_isFree, "field 'act_curriculum_isFree'");
    target.act_curriculum_isFree = finder.castView(view, R.id.act_curriculum_isFree, "field 'act_curriculum_isFree'");
    // The description names both the field and OnViewClicked, because this view is stored and also
    // clickable.
    view = finder.findRequiredView(source, R.id.act_curriculum_download_center, "field 'act_curriculum_download_center' and method 'OnViewClicked'");
    target.act_curriculum_download_center = finder.castView(view, R.id.act_curriculum_download_center, "field 'act_curriculum_download_center'");
    // The debouncing listener drops a second click that arrives while an earlier one is still
    // being handled, so a quick double tap does not run OnViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view; OnViewClicked switches on its id, so this listener and all the
        // others below share one handler.
        target.OnViewClicked(p0);
      }
    });
    // The field name list differs from its id, act_curriculum_list, so the description uses the
    // field name.
    view = finder.findRequiredView(source, R.id.act_curriculum_list, "field 'list'");
    target.list = finder.castView(view, R.id.act_curriculum_list, "field 'list'");
    view = finder.findRequiredView(source, R.id.act_purchase, "field 'act_purchase' and method 'OnViewClicked'");
    target.act_purchase = finder.castView(view, R.id.act_purchase, "field 'act_purchase'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_curriculum_lmainame, "field 'lmainame'");
    target.lmainame = finder.castView(view, R.id.act_curriculum_lmainame, "field 'lmainame'");
    view = finder.findRequiredView(source, R.id.act_curriculum_lmaiPrice, "field 'lmaiPrice'");
    target.lmaiPrice = finder.castView(view, R.id.act_curriculum_lmaiPrice, "field 'lmaiPrice'");
    view = finder.findRequiredView(source, R.id.act_curriculum_lmaiteacher, "field 'lmaiteacher'");
    target.lmaiteacher = finder.castView(view, R.id.act_curriculum_lmaiteacher, "field 'lmaiteacher'");
    view = finder.findRequiredView(source, R.id.act_curriculum_countlmai, "field 'countlmai'");
    target.countlmai = finder.castView(view, R.id.act_curriculum_countlmai, "field 'countlmai'");
    view = finder.findRequiredView(source, R.id.act_curriculum_lmaiclss, "field 'lmaiclss'");
    target.lmaiclss = finder.castView(view, R.id.act_curriculum_lmaiclss, "field 'lmaiclss'");
    view = finder.findRequiredView(source, R.id.act_curriculum_button_play, "field 'act_curriculum_button_play' and method 'OnViewClicked'");
    target.act_curriculum_button_play = finder.castView(view, R.id.act_curriculum_button_play, "field 'act_curriculum_button_play'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_curriculum_preview, "field 'act_curriculum_preview'");
    target.act_curriculum_preview = finder.castView(view, R.id.act_curriculum_preview, "field 'act_curriculum_preview'");
    view = finder.findRequiredView(source, R.id.act_curriculum_lmaicontent, "field 'lmaicontent'");
    target.lmaicontent = finder.castView(view, R.id.act_curriculum_lmaicontent, "field 'lmaicontent'");
    view = finder.findRequiredView(source, R.id.act_curriculum_progress, "field 'act_curriculum_progress'");
    target.act_curriculum_progress = finder.castView(view, R.id.act_curriculum_progress, "field 'act_curriculum_progress'");
    view = finder.findRequiredView(source, R.id.act_curriculum_videoView_frame, "field 'act_curriculum_videoView_frame'");
    target.act_curriculum_videoView_frame = finder.castView(view, R.id.act_curriculum_videoView_frame, "field 'act_curriculum_videoView_frame'");
    view = finder.findRequiredView(source, R.id.act_curriculum_content_frame, "field 'act_curriculum_content_frame'");
    target.act_curriculum_content_frame = finder.castView(view, R.id.act_curriculum_content_frame, "field 'act_curriculum_content_frame'");
    view = finder.findRequiredView(source, R.id.act_curriculum_detail_frame, "field 'act_curriculum_detail_frame'");
    target.act_curriculum_detail_frame = finder.castView(view, R.id.act_curriculum_detail_frame, "field 'act_curriculum_detail_frame'");
    view = finder.findRequiredView(source, R.id.act_curriculum_videoView_actionControl_frame, "field 'act_curriculum_videoView_actionControl_frame'");
    target.act_curriculum_videoView_actionControl_frame = finder.castView(view, R.id.act_curriculum_videoView_actionControl_frame, "field 'act_curriculum_videoView_actionControl_frame'");
    view = finder.findRequiredView(source, R.id.act_curriculum_pay_frame, "field 'act_curriculum_pay_frame'");
    target.act_curriculum_pay_frame = finder.castView(view, R.id.act_curriculum_pay_frame, "field 'act_curriculum_pay_frame'");
    view = finder.findRequiredView(source, R.id.act_curriculum_pullToRefreshLayout, "field 'act_curriculum_pullToRefreshLayout'");
    target.act_curriculum_pullToRefreshLayout = finder.castView(view, R.id.act_curriculum_pullToRefreshLayout, "field 'act_curriculum_pullToRefreshLayout'");
    // The collection button's id feeds the field sshouc; the field is stored and also gets the
    // shared click handler.
    view = finder.findRequiredView(source, R.id.act_curriculum_collection, "field 'sshouc' and method 'OnViewClicked'");
    target.sshouc = finder.castView(view, R.id.act_curriculum_collection, "field 'sshouc'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_curriculum_videoView, "field 'act_curriculum_videoView'");
    target.act_curriculum_videoView = finder.castView(view, R.id.act_curriculum_videoView, "field 'act_curriculum_videoView'");
    // These last three ids have no field, only a listener, which is why unbind does not clear
    // anything for them.
    view = finder.findRequiredView(source, R.id.act_curriculum_fx, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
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
  }

  /**
   * unbind only nulls fields; the click listeners stay on the views and still point at target.
   */
  @Override
  public void unbind(T target) {
    target.whole_text = null;
    target.layout_whole_ = null;
    target.grab_one_text = null;
    target.grab_one_ = null;
    target.act_curriculum_isFree = null;
    target.act_curriculum_download_center = null;
    target.list = null;
    target.act_purchase = null;
    target.lmainame = null;
    target.lmaiPrice = null;
    target.lmaiteacher = null;
    target.countlmai = null;
    target.lmaiclss = null;
    target.act_curriculum_button_play = null;
    target.act_curriculum_preview = null;
    target.lmaicontent = null;
    target.act_curriculum_progress = null;
    target.act_curriculum_videoView_frame = null;
    target.act_curriculum_content_frame = null;
    target.act_curriculum_detail_frame = null;
    target.act_curriculum_videoView_actionControl_frame = null;
    target.act_curriculum_pay_frame = null;
    target.act_curriculum_pullToRefreshLayout = null;
    target.sshouc = null;
    target.act_curriculum_videoView = null;
  }
}
