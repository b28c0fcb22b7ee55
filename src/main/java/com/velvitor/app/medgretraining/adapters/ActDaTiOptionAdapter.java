/*
 * Lists the options of one question, each with a check image, a letter and content text, and keeps
 * the selection state inside the QuestionOption objects themselves. setCheckPosition changes those
 * checked values, redraws the list and returns the selected letters. bunldHolderValue reads the
 * icons from the same objects. Checked values 0 to 3 map to images.
 */
package com.velvitor.app.medgretraining.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrinex.ibds.android.core.base.LFModule.adapter.TempListAdapter;
import com.jalrinex.ibds.android.core.base.LFModule.common.StringUtils;
import com.jalrinex.ibds.android.core.base.LFModule.utils.debug.Debug;
import com.velvitor.app.medgretraining.R;
import com.velvitor.app.medgretraining.activity.appDaTiComponent.bean.QuestionOption;
import com.velvitor.app.medgretraining.adapters.Holder.ActDaTiOptionHolder;

import java.util.List;

public class ActDaTiOptionAdapter extends TempListAdapter<QuestionOption, ActDaTiOptionHolder> {
    public ActDaTiOptionAdapter(List<QuestionOption> data, Context context, int layoutId) {
        super(data, context, layoutId);
    }

    @Override
    protected ActDaTiOptionHolder createHolder() {
        return new ActDaTiOptionHolder();
    }

    @Override
    protected void initHolder(int position, View v, ActDaTiOptionHolder holder) {
        holder.checkbox = (ImageView) v.findViewById(R.id.item_dati_option_checkBox);
        holder.abc = (TextView) v.findViewById(R.id.item_dati_option_abc);
        holder.content = (TextView) v.findViewById(R.id.item_dati_option_content);
    }

    @Override
    public void bunldHolderValue(int position, ActDaTiOptionHolder holder, QuestionOption item) {
        // Values 1 and 3 share the right image. A value outside 0 to 3 sets no image, so the view
        // keeps whatever it last showed.
        switch (item.getChecked()) {
            case 0:
                holder.checkbox.setImageResource(R.mipmap.icon_dati_disable);
                break;
            case 1:
                holder.checkbox.setImageResource(R.mipmap.icon_dati_right);
                break;
            case 2:
                holder.checkbox.setImageResource(R.mipmap.icon_dati_arror);
                break;
            case 3:
                holder.checkbox.setImageResource(R.mipmap.icon_dati_right);
                break;
            default:

                break;
        }
        // The letter is followed by the "、" separator, e.g. "A、".
        holder.abc.setText(String.format("%s、", item.getPqchAbcd()));
        holder.content.setText(item.getPqchContent());
    }

    /**
     * position must be a valid index into getData(), or List.get fails.
     */
    public String setCheckPosition(int position, boolean isMoreChecked) {
        String abcd = "";
        if (!isMoreChecked) {
            //单选：更新实体类中的选择状态，然后，刷新该adapter
            Debug.info("单选");
            // Single choice clears every option, including ones marked 2 or 3, then marks only the
            // tapped one and returns that option's letter alone.
            for (int i = 0; i < getData().size(); i++) {
                getData().get(i).setChecked(0);
            }
            getData().get(position).setChecked(1);
            //并且刷新view
            notifyDataSetChanged();
            abcd = getData().get(position).getPqchAbcd();
        } else {
            //多选：更新实体类中的选择状态，并且设置存储字符串ABCD，然后刷新该adapter
            Debug.info("adapter设置多选");

            StringBuffer s = new StringBuffer();
            // Toggles between 0 and 1; a value of 2 or 3 is not 0, so it becomes 0.
            getData().get(position).setChecked(getData().get(position).getChecked() == 0 ? 1 : 0);
            // Only options marked 1 are collected, in list order rather than tap order. Example:
            // with A checked, tapping C and then B returns "ABC".
            for (int i = 0; i < getData().size(); i++) {
                if (getData().get(i).getChecked() == 1) {
                    Debug.info("i=" + i + "选中位置=" + getData().get(i).getPqchAbcd());
                    s.append(getData().get(i).getPqchAbcd());

                }
            }
            notifyDataSetChanged();
            // An empty selection returns "-" instead of an empty string.
            abcd = StringUtils.isEmpty(s.toString()) ? "-" : s.toString();

        }
        return abcd;
    }

}
