/*
 * Binds ActCommonProblem's two view fields: the action-bar title into body_register_top_name and
 * the act_commpn_list ListView into act_commpn_list. It uses Finder.findRequiredView, so a missing
 * id fails during bind; unbind nulls both fields.
 */
package com.velvitor.app.medgretraining.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velvitor.app.medgretraining.R;

public class ActCommonProblem$$ViewBinder<T extends ActCommonProblem>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.actionBar_title, "field 'body_register_top_name'");
        target.body_register_top_name = (TextView) finder.castView(view, R.id.actionBar_title, "field 'body_register_top_name'");
        view = finder.findRequiredView(source, R.id.act_commpn_list, "field 'act_commpn_list'");
        target.act_commpn_list = (ListView) finder.castView(view, R.id.act_commpn_list, "field 'act_commpn_list'");
    }

    @Override
    public void unbind(T target) {
        target.body_register_top_name = null;
        target.act_commpn_list = null;
    }
}
