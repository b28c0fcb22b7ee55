/*
 * Builds a ranking list row from PespDaTiRanKingList entries: a rank badge or number, the answer
 * time, nickname, score and avatar. The rank shown depends only on list position, not on any field
 * of the item. getTimeFromInt is static, so it formats a millisecond duration without an adapter
 * instance.
 */
package com.velvitor.app.medgretraining.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jalrinex.ibds.android.core.base.LFModule.adapter.TempListAdapter;
import com.jalrinex.ibds.android.core.base.LFModule.views.RoundImageView;
import com.velvitor.app.medgretraining.R;
import com.velvitor.app.medgretraining.adapters.Holder.ActDaTiRankingHolder;
import com.velvitor.app.medgretraining.responses.PespDaTiRanKingList;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class ActDaTiRankingAdapter extends TempListAdapter<PespDaTiRanKingList.ResultBean.ListBean, ActDaTiRankingHolder> {
    public ActDaTiRankingAdapter(List<PespDaTiRanKingList.ResultBean.ListBean> data, Context context, int layoutId) {
        super(data, context, layoutId);
    }

    @Override
    protected ActDaTiRankingHolder createHolder() {
        return new ActDaTiRankingHolder();
    }

    @Override
    protected void initHolder(int position, View v, ActDaTiRankingHolder holder) {
        holder.setIntegral((TextView) v.findViewById(R.id.act_integral_ranking_item_head_integral));
        holder.setName((TextView) v.findViewById(R.id.act_integral_ranking_item_head_name));
        holder.setHead_portrait((RoundImageView) v.findViewById(R.id.act_integral_ranking_item_head_portrait));
        holder.setRankText((TextView) v.findViewById(R.id.act_integral_ranking_item_ranking));
        holder.setMpapSubmitTime((TextView) v.findViewById(R.id.act_integral_ranking_item_time));
    }

    @Override
    public void bunldHolderValue(int position, ActDaTiRankingHolder holder, PespDaTiRanKingList.ResultBean.ListBean item) {

        // Clears the background first, so a holder earlier bound at positions 0 to 2 does not keep
        // its medal image on a later row. The first three rows overwrite it straight away.
        holder.getRankText().setBackgroundResource(R.color.act_login_00000000);
        // The first three positions get an image and empty text instead of a number.
        if (position == 0) {
            holder.getRankText().setBackgroundResource(R.mipmap.act_integral_ranking_item_01);
            holder.getRankText().setText("");
        } else if (position == 1) {
            holder.getRankText().setBackgroundResource(R.mipmap.act_integral_ranking_item_02);
            holder.getRankText().setText("");
        } else if (position == 2) {
            holder.getRankText().setBackgroundResource(R.mipmap.act_integral_ranking_item_03);
            holder.getRankText().setText("");
        } else if (position < 9) {
            holder.getRankText().setText("0" + (position + 1));
        } else {
            holder.getRankText().setText((position + 1) + "");
        }
        // The answer time is cast to int before formatting and is treated as milliseconds.
        holder.getMpapSubmitTime().setText("考试用时：" + getTimeFromInt((int) item.getMpapAnswerTime()));
        holder.getName().setText(item.getMuseNickName());
        holder.getIntegral().setText("得分: " + item.getMpapScore() + "分");
        // A null value, an empty value or any value containing the text "null" falls back to the
        // bundled default portrait.
        if (item.getMuseImage() == null || item.getMuseImage().equals("") || item.getMuseImage().contains("null")) {
            holder.getHead_portrait().setImageResource(R.mipmap.frag_personal_center_head_portrait);
        } else {
            // Otherwise the image name is appended to a fixed download address and loaded into the
            // round image view by the Universal Image Loader singleton.
            ImageLoader.getInstance().displayImage("http://203.0.113.10:8014/medgretraining/common/file/download.do?storeFileName=" + item.getMuseImage(), holder.getHead_portrait());
        }
    }

    // Formats a duration in milliseconds as minutes:seconds
    public static String getTimeFromInt(int time) {
        // Zero and negative durations both give "0:00".
        if (time <= 0) {
            return "0:00";
        }
        // For example, 125000 gives 2 minutes and 5 seconds, printed "2:05". Minutes are not
        // capped at 60, so 3725000 prints "62:05".
        int minutes = time / 1000 / 60;
        int seconds = time / 1000 % 60;
        // Only seconds are padded to two digits, so 5000 gives "0:05" and 600000 gives "10:00".
        return String.valueOf(minutes) + ":" + (seconds >= 10 ? String.valueOf(seconds) : "0" + String.valueOf(seconds));
    }
}
