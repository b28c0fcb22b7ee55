/*
 * Fills a course list row with a name, a status icon and a lock icon from RespActCurriculumList
 * rows. The mIsmlecPay flag is set in the constructor and can be replaced by upDatePay. It can
 * override the per-item value when choosing the status icon, but it never affects the lock icon.
 * initHolder must have stored all three views before bunldHolderValue uses them.
 */
package com.velvitor.app.medgretraining.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrinex.ibds.android.core.base.LFModule.adapter.TempListAdapter;
import com.velvitor.app.medgretraining.R;
import com.velvitor.app.medgretraining.adapters.Holder.ActCurriculumListHolder;
import com.velvitor.app.medgretraining.responses.RespActCurriculumList;
import com.velvitor.app.medgretraining.utils.NullUtils;

import java.util.List;

public class ActCurriculumListAdapter extends TempListAdapter<RespActCurriculumList.ResultBean.RowsBean, ActCurriculumListHolder> {
    /**
     * Read on every bind; when true, every row gets the ldetisfress_2 icon.
     */
    private boolean mIsmlecPay;

    public ActCurriculumListAdapter(boolean ismlecPay, List<RespActCurriculumList.ResultBean.RowsBean> data, Context context, int layoutId) {
        super(data, context, layoutId);
        mIsmlecPay = ismlecPay;
    }

    /**
     * Only sets the flag and calls no refresh itself, so rows already bound keep their icons until
     * they are bound again.
     */
    public void upDatePay(boolean isPay) {
        mIsmlecPay = isPay;
    }

    @Override
    protected ActCurriculumListHolder createHolder() {
        return new ActCurriculumListHolder();
    }

    @Override
    protected void initHolder(int position, View v, ActCurriculumListHolder holder) {
        holder.setLdetIsFress((ImageView) v.findViewById(R.id.item_actcurriculum_ldetisfress));
        holder.setLdetName((TextView) v.findViewById(R.id.item_actcurriculum_ldetname));
        holder.setIsShare((ImageView) v.findViewById(R.id.item_actcurriculum_lock));
    }

    @Override
    public void bunldHolderValue(int position, ActCurriculumListHolder holder, RespActCurriculumList.ResultBean.RowsBean item) {
        holder.getLdetName().setText(item.getLdetName());
        // getLdetIsFress() must not be null, since equals is called on it.
        if (item.getLdetIsFress().equals("2") || mIsmlecPay) {
            holder.getLdetIsFress().setImageResource(R.mipmap.item_actcurriculum_ldetisfress_2);
        } else {
            holder.getLdetIsFress().setImageResource(R.mipmap.item_actcurriculum_ldetisfress_1);
        }
        // Lock icon cases: "2" with an isShare that NullUtils.isEmpty reports empty shows the
        // lock. "2" with a non-empty isShare hides it. Any other value hides it, whatever
        // mIsmlecPay is.
        if (item.getLdetIsFress().equals("2")) {
            if (NullUtils.isEmpty(item.getIsShare())) {
                holder.getIsShare().setVisibility(View.VISIBLE);
            } else {
                holder.getIsShare().setVisibility(View.GONE);
            }
        } else {
            holder.getIsShare().setVisibility(View.GONE);
        }
    }

}
