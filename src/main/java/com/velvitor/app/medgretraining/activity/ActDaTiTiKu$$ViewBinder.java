/*
 * Connects ActDaTiTiKu's twelve @Bind fields to views in a layout, and later disconnects them.
 * bind looks up each id in source through the Finder and casts the view to the field's declared
 * type. unbind sets the same twelve fields back to null. The field list in both methods must match
 * the @Bind annotations on ActDaTiTiKu. bind must run before the activity reads any of these
 * fields, such as the video frame used when the player is set up.
 */
package com.velvitor.app.medgretraining.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velvitor.app.medgretraining.R;

/**
 * The type parameter lets this binder serve subclasses of ActDaTiTiKu too, since every field is
 * reached through target.
 */
public class ActDaTiTiKu$$ViewBinder<T extends com.velvitor.app.medgretraining.activity.ActDaTiTiKu> implements ButterKnife.ViewBinder<T> {
    /**
     * source is the object whose view tree is searched, usually the activity itself; the Finder
     * decides how the lookup is done on it.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description when the id is absent from the
        // layout, so a missing view shows up at bind time rather than as a later null.
        view = finder.findRequiredView(source, R.id.act_dati_exercise_solution_frame, "field 'act_dati_exercise_solution_frame'");
        target.act_dati_exercise_solution_frame = finder.castView(view, R.id.act_dati_exercise_solution_frame, "field 'act_dati_exercise_solution_frame'");
        view = finder.findRequiredView(source, R.id.act_dati_exercise_solution, "field 'act_dati_exercise_solution'");
        target.act_dati_exercise_solution = finder.castView(view, R.id.act_dati_exercise_solution, "field 'act_dati_exercise_solution'");
        view = finder.findRequiredView(source, R.id.act_dati_exercise_analysis, "field 'act_dati_exercise_analysis'");
        target.act_dati_exercise_analysis = finder.castView(view, R.id.act_dati_exercise_analysis, "field 'act_dati_exercise_analysis'");
        view = finder.findRequiredView(source, R.id.act_dati_exercise_dot, "field 'act_dati_exercise_dot'");
        target.act_dati_exercise_dot = finder.castView(view, R.id.act_dati_exercise_dot, "field 'act_dati_exercise_dot'");
        view = finder.findRequiredView(source, R.id.act_dati_exercise_kdhy, "field 'act_dati_exercise_kdhy'");
        target.act_dati_exercise_kdhy = finder.castView(view, R.id.act_dati_exercise_kdhy, "field 'act_dati_exercise_kdhy'");
        view = finder.findRequiredView(source, R.id.act_dati_exercise_dajj, "field 'act_dati_exercise_dajj'");
        target.act_dati_exercise_dajj = finder.castView(view, R.id.act_dati_exercise_dajj, "field 'act_dati_exercise_dajj'");
        view = finder.findRequiredView(source, R.id.act_dati_exercise_zssj, "field 'act_dati_exercise_zssj'");
        target.act_dati_exercise_zssj = finder.castView(view, R.id.act_dati_exercise_zssj, "field 'act_dati_exercise_zssj'");
        view = finder.findRequiredView(source, R.id.act_dati_exercise_jtjq, "field 'act_dati_exercise_jtjq'");
        target.act_dati_exercise_jtjq = finder.castView(view, R.id.act_dati_exercise_jtjq, "field 'act_dati_exercise_jtjq'");
        view = finder.findRequiredView(source, R.id.act_dati_exercise_kdkz, "field 'act_dati_exercise_kdkz'");
        target.act_dati_exercise_kdkz = finder.castView(view, R.id.act_dati_exercise_kdkz, "field 'act_dati_exercise_kdkz'");
        view = finder.findRequiredView(source, R.id.act_dati_exercise_rating, "field 'act_dati_exercise_rating'");
        target.act_dati_exercise_rating = finder.castView(view, R.id.act_dati_exercise_rating, "field 'act_dati_exercise_rating'");
        view = finder.findRequiredView(source, R.id.act_dati_exercise_tj, "field 'act_dati_exercise_tj'");
        target.act_dati_exercise_tj = finder.castView(view, R.id.act_dati_exercise_tj, "field 'act_dati_exercise_tj'");
        // This frame is the container the player views are searched in later, so it has to be
        // bound like the others before the activity sets up playback.
        view = finder.findRequiredView(source, R.id.act_curriculum_videoView_frame, "field 'act_curriculum_videoView_frame'");
        target.act_curriculum_videoView_frame = finder.castView(view, R.id.act_curriculum_videoView_frame, "field 'act_curriculum_videoView_frame'");
    }

    /**
     * Clearing every field drops the activity's references to the views; any of these fields read
     * after this is null.
     */
    @Override public void unbind(T target) {
        target.act_dati_exercise_solution_frame = null;
        target.act_dati_exercise_solution = null;
        target.act_dati_exercise_analysis = null;
        target.act_dati_exercise_dot = null;
        target.act_dati_exercise_kdhy = null;
        target.act_dati_exercise_dajj = null;
        target.act_dati_exercise_zssj = null;
        target.act_dati_exercise_jtjq = null;
        target.act_dati_exercise_kdkz = null;
        target.act_dati_exercise_rating = null;
        target.act_dati_exercise_tj = null;
        target.act_curriculum_videoView_frame = null;
    }
}
