/*
 * Binds forum replies to list rows showing author name, avatar, reply text and reply time. Each
 * bind first blanks every view and then fills only the non-empty fields, so a recycled row does
 * not keep text or a picture from the reply it showed before.
 */
package com.velvitor.app.medgretraining.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrinex.ibds.android.core.base.LFModule.adapter.TempListAdapter;
import com.jalrinex.ibds.android.core.base.LFModule.config.URIConfig;
import com.velvitor.app.medgretraining.R;
import com.velvitor.app.medgretraining.adapters.Holder.ActForumDetailHolder;
import com.velvitor.app.medgretraining.config.Constants;
import com.velvitor.app.medgretraining.responses.RespGetForumDetail;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class ActForunDetailCommentAdapter extends TempListAdapter<RespGetForumDetail.ResultEntity.ForumReplyEntity, ActForumDetailHolder> {
    public ActForunDetailCommentAdapter(List<RespGetForumDetail.ResultEntity.ForumReplyEntity> data, Context context, int layoutId) {
        super(data, context, layoutId);
    }

    @Override
    protected ActForumDetailHolder createHolder() {
        return new ActForumDetailHolder();
    }

    @Override
    protected void initHolder(int position, View v, ActForumDetailHolder holder) {
        holder.setContent((TextView) v.findViewById(R.id.item_pinlu_content));
        holder.setIcon((ImageView) v.findViewById(R.id.item_pinlu_icon));
        holder.setTime((TextView) v.findViewById(R.id.item_pinlu_time));
        holder.setTitle((TextView) v.findViewById(R.id.item_pinlu_title));
    }

    @Override
    public void bunldHolderValue(int position, ActForumDetailHolder holder, RespGetForumDetail.ResultEntity.ForumReplyEntity item) {
        // Author fields are set only when present and non-empty; an empty value leaves that view
        // reset (the avatar to the default picture).
        holder.getTitle().setText("");
        // Cancelling the pending load stops an image requested for an earlier reply from landing
        // on this reused view after the default avatar is set.
        ImageLoader.getInstance().cancelDisplayTask(holder.getIcon());
        holder.getIcon().setImageResource(R.mipmap.act_tzxq_icon_user_40_40);
        holder.getContent().setText("");
        holder.getTime().setText("");
        // A reply without a member user keeps the blank name and the default avatar.
        if (item.getMemberUser() != null) {
            if (item.getMemberUser() != null) {
                if (!TextUtils.isEmpty(item.getMemberUser().getMuseUserName()))
                    holder.getTitle().setText(item.getMemberUser().getMuseUserName());
                if (!TextUtils.isEmpty(item.getMemberUser().getMuseImage())) {
                    // With the text-only UI flag on, the default avatar stays and no network image
                    // is requested.
                    if (Constants.isTextUI) {
                        holder.getIcon().setImageResource(R.mipmap.act_tzxq_icon_user_40_40);
                    } else {
                        // URIConfig turns the stored image name into a full address before
                        // ImageLoader fetches it asynchronously.
                        ImageLoader.getInstance().displayImage(URIConfig.makeImageUrl(item.getMemberUser().getMuseImage()), holder.getIcon());
                    }

                }
            }
        }
        // Empty content or time leaves the blank set at the start of the bind.
        if (!TextUtils.isEmpty(item.getFrepContent()))
            holder.getContent().setText(item.getFrepContent());
        if (!TextUtils.isEmpty(item.getFrepReplyTime()))
            holder.getTime().setText(item.getFrepReplyTime());
    }
}
