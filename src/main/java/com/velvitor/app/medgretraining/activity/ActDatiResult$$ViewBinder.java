/*
 * Connects ActDatiResult's view fields and its click handler to the inflated layout through
 * ButterKnife. bind looks up each id in source, casts the view to the field's type and stores it
 * on the target. The check-paper frame also gets a listener that forwards clicks to the activity's
 * OnViewClicked. unbind clears the same seven fields, so the activity may only use them between
 * bind and unbind.
 */
package com.velvitor.app.medgretraining.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvitor.app.medgretraining.R;

public class ActDatiResult$$ViewBinder<T extends ActDatiResult> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given description if the id is not in source, so every
        // id bound here must exist in the activity's layout.
        view = (View) finder.findRequiredView(source, R.id.act_dati_result_isPass_image, "field 'act_dati_result_isPass_image'");
        target.act_dati_result_isPass_image = (ImageView) finder.castView(view, R.id.act_dati_result_isPass_image, "field 'act_dati_result_isPass_image'");
        view = (View) finder.findRequiredView(source, R.id.act_dati_result_isPass_text, "field 'act_dati_result_isPass_text'");
        target.act_dati_result_isPass_text = (TextView) finder.castView(view, R.id.act_dati_result_isPass_text, "field 'act_dati_result_isPass_text'");
        view = (View) finder.findRequiredView(source, R.id.act_dati_result_score, "field 'act_dati_result_score'");
        target.act_dati_result_score = (TextView) finder.castView(view, R.id.act_dati_result_score, "field 'act_dati_result_score'");
        view = (View) finder.findRequiredView(source, R.id.act_dati_result_question_count, "field 'act_dati_result_question_count'");
        target.act_dati_result_question_count = (TextView) finder.castView(view, R.id.act_dati_result_question_count, "field 'act_dati_result_question_count'");
        view = (View) finder.findRequiredView(source, R.id.act_dati_result_question_time, "field 'act_dati_result_question_time'");
        target.act_dati_result_question_time = (TextView) finder.castView(view, R.id.act_dati_result_question_time, "field 'act_dati_result_question_time'");
        view = (View) finder.findRequiredView(source, R.id.actionBar_title, "field 'actionBar_title'");
        target.actionBar_title = (TextView) finder.castView(view, R.id.actionBar_title, "field 'actionBar_title'");
        // The description names both the field and the method because this one view serves both,
        // and a missing view breaks both of them.
        view = (View) finder.findRequiredView(source, R.id.act_dati_result_check_paper_frame, "field 'act_dati_result_check_paper_frame' and method 'OnViewClicked'");
        target.act_dati_result_check_paper_frame = (LinearLayout) finder.castView(view, R.id.act_dati_result_check_paper_frame, "field 'act_dati_result_check_paper_frame'");
        // DebouncingOnClickListener drops further clicks until the main thread re-enables it, so a
        // quick double tap opens the paper only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared here; the click listener set in bind stays
        // attached to the view.
        target.act_dati_result_isPass_image = null;
        target.act_dati_result_isPass_text = null;
        target.act_dati_result_score = null;
        target.act_dati_result_question_count = null;
        target.act_dati_result_question_time = null;
        target.actionBar_title = null;
        target.act_dati_result_check_paper_frame = null;
    }
}
