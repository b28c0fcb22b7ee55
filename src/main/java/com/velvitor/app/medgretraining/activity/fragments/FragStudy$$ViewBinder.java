/*
 * Binds the study fragment's views and click handlers through Butter Knife. In bind, each layout
 * id is looked up in source and cast into the matching field of target. Five ids only get a click
 * listener, and actionBar_menu gets both a field and a listener. Every listener forwards the
 * clicked view to target.OnViewClicked, which tells the ids apart by getId. unbind clears the same
 * fourteen fields that bind filled.
 */
package com.velvitor.app.medgretraining.activity.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvitor.app.medgretraining.R;

/**
 * Butter Knife finds this class by pairing the target class name with the $$ViewBinder suffix, so
 * the name and the generic bound have to follow FragStudy.
 */
public class FragStudy$$ViewBinder<T extends FragStudy> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView throws if the id is not in source's hierarchy. The quoted text names
		// the field or method and appears in that error, so a layout missing any of these ids
		// fails here, when binding starts.
		view = finder.findRequiredView(source, R.id.body_actionbar, "field 'body_actionbar'");
		target.body_actionbar = finder.castView(view, R.id.body_actionbar, "field 'body_actionbar'");
		view = finder.findRequiredView(source, R.id.search_body_actionbar, "field 'search_body_actionbar'");
		target.search_body_actionbar = finder.castView(view, R.id.search_body_actionbar, "field 'search_body_actionbar'");
		view = finder.findRequiredView(source, R.id.search_actionbar_edit, "field 'search_actionbar_edit'");
		target.search_actionbar_edit = finder.castView(view, R.id.search_actionbar_edit, "field 'search_actionbar_edit'");
		view = finder.findRequiredView(source, R.id.actionBar_title, "field 'top_name'");
		target.top_name = finder.castView(view, R.id.actionBar_title, "field 'top_name'");
		// The same view fills top_bar_right_tv and also gets a click listener, so its description
		// names both the field and the method.
		view = finder.findRequiredView(source, R.id.actionBar_menu, "field 'top_bar_right_tv' and method 'OnViewClicked'");
		target.top_bar_right_tv = finder.castView(view, R.id.actionBar_menu, "field 'top_bar_right_tv'");
		// The debouncing listener drops a repeat click that arrives before it re-enables itself,
		// so a quick double tap reaches OnViewClicked only once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.OnViewClicked(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.actionbar_back, "field 'actionbar_back'");
		target.actionbar_back = finder.castView(view, R.id.actionbar_back, "field 'actionbar_back'");
		view = finder.findRequiredView(source, R.id.body_RefreshLayout, "field 'mPullToRefreshLayout'");
		target.mPullToRefreshLayout = finder.castView(view, R.id.body_RefreshLayout, "field 'mPullToRefreshLayout'");
		view = finder.findRequiredView(source, R.id.act_classroom_pubmed_xian, "field 'mPopRoot'");
		target.mPopRoot = finder.castView(view, R.id.act_classroom_pubmed_xian, "field 'mPopRoot'");
		view = finder.findRequiredView(source, R.id.frag_home_one_layout_whole_text, "field 'frag_home_text'");
		target.frag_home_text = finder.castView(view, R.id.frag_home_one_layout_whole_text, "field 'frag_home_text'");
		view = finder.findRequiredView(source, R.id.frag_home_one_layout_grab_one_text, "field 'frag_home_text1'");
		target.frag_home_text1 = finder.castView(view, R.id.frag_home_one_layout_grab_one_text, "field 'frag_home_text1'");
		view = finder.findRequiredView(source, R.id.frag_home_one_layout_grab_text, "field 'frag_home_text2'");
		target.frag_home_text2 = finder.castView(view, R.id.frag_home_one_layout_grab_text, "field 'frag_home_text2'");
		view = finder.findRequiredView(source, R.id.act_act_classroom_arrow, "field 'frag_home_img'");
		target.frag_home_img = finder.castView(view, R.id.act_act_classroom_arrow, "field 'frag_home_img'");
		view = finder.findRequiredView(source, R.id.act_act_classroom_arrow1, "field 'frag_home_img1'");
		target.frag_home_img1 = finder.castView(view, R.id.act_act_classroom_arrow1, "field 'frag_home_img1'");
		view = finder.findRequiredView(source, R.id.act_act_classroom_arrow2, "field 'frag_home_img2'");
		target.frag_home_img2 = finder.castView(view, R.id.act_act_classroom_arrow2, "field 'frag_home_img2'");
		// From here on the ids have only a click binding and no field, so the view is used just to
		// attach the listener.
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
		view = finder.findRequiredView(source, R.id.frag_home_one_layout_grab, "method 'OnViewClicked'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.OnViewClicked(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.search_actionbar_quxiao, "method 'OnViewClicked'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.OnViewClicked(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.search_actionbar_sous, "method 'OnViewClicked'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.OnViewClicked(p0);
			}
		});
	}

	@Override
	public void unbind(T target) {
		target.body_actionbar = null;
		target.search_body_actionbar = null;
		target.search_actionbar_edit = null;
		target.top_name = null;
		target.top_bar_right_tv = null;
		target.actionbar_back = null;
		target.mPullToRefreshLayout = null;
		target.mPopRoot = null;
		target.frag_home_text = null;
		target.frag_home_text1 = null;
		target.frag_home_text2 = null;
		target.frag_home_img = null;
		target.frag_home_img1 = null;
		target.frag_home_img2 = null;
	}
}
