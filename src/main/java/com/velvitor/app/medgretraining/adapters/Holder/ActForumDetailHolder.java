/*
 * Keeps the four views of one forum reply row, so an adapter finds them once and reuses them on
 * later binds. Each getter returns what its setter last stored, or null before that.
 */
package com.velvitor.app.medgretraining.adapters.Holder;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * View holder for a forum reply row: author name, avatar, content and reply time.
 */
public class ActForumDetailHolder {
    private TextView title;
    private ImageView icon;
    private TextView content;
    private TextView time;

    public TextView getTitle() {
        return title;
    }

    public void setTitle(TextView title) {
        this.title = title;
    }

    public ImageView getIcon() {
        return icon;
    }

    public void setIcon(ImageView icon) {
        this.icon = icon;
    }

    public TextView getContent() {
        return content;
    }

    public void setContent(TextView content) {
        this.content = content;
    }

    public TextView getTime() {
        return time;
    }

    public void setTime(TextView time) {
        this.time = time;
    }
}
