/*
 * Binds the six view fields of ActDaTiRankingList to their layout ids: the title, the ranking
 * ListView, the head ImageView, and the three TextViews the activity fills with rank, score and
 * time. Each lookup goes through Finder.findRequiredView, which fails on a missing id with the
 * quoted field name, then through castView to the field's type. unbind nulls all six fields.
 */
package com.velvitor.app.medgretraining.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velvitor.app.medgretraining.R;

public class ActDaTiRankingList$$ViewBinder<T extends ActDaTiRankingList>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.actionBar_title, "field 'body_register_top_name'");
        target.body_register_top_name = (TextView) finder.castView(view, R.id.actionBar_title, "field 'body_register_top_name'");
        view = finder.findRequiredView(source, R.id.act_goods_integration_ranking_list_e, "field 'act_list'");
        target.act_list = (ListView) finder.castView(view, R.id.act_goods_integration_ranking_list_e, "field 'act_list'");
        // The head image comes from frag_personl_head_image and the list from
        // act_goods_integration_ranking_list_e, so the activity's layout must carry both ids.
        view = finder.findRequiredView(source, R.id.frag_personl_head_image, "field 'image'");
        target.image = (ImageView) finder.castView(view, R.id.frag_personl_head_image, "field 'image'");
        view = finder.findRequiredView(source, R.id.act_goods_integration_ranking_p, "field 'ranking_p'");
        target.ranking_p = (TextView) finder.castView(view, R.id.act_goods_integration_ranking_p, "field 'ranking_p'");
        view = finder.findRequiredView(source, R.id.act_goods_integration_ranking_jf, "field 'ranking_jf'");
        target.ranking_jf = (TextView) finder.castView(view, R.id.act_goods_integration_ranking_jf, "field 'ranking_jf'");
        view = finder.findRequiredView(source, R.id.act_goods_integration_time, "field 'time'");
        target.time = (TextView) finder.castView(view, R.id.act_goods_integration_time, "field 'time'");
    }

    @Override
    public void unbind(T target) {
        target.body_register_top_name = null;
        target.act_list = null;
        target.image = null;
        target.ranking_p = null;
        target.ranking_jf = null;
        target.time = null;
    }
}
