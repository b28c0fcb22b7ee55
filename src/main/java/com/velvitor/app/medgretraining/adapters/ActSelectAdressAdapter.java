/*
 * Binds address records into list rows that show the receiver's name, phone number and a joined
 * address. The row at the selectItem position is highlighted, and each row's amend icon opens an
 * edit screen for that record. createHolder makes an empty holder, initHolder looks up the row's
 * views into it, and bunldHolderValue fills those views from one item. bunldHolderValue therefore
 * depends on initHolder having already run for that holder.
 */
package com.velvitor.app.medgretraining.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrinex.ibds.android.core.base.LFModule.adapter.TempListAdapter;
import com.jalrinex.ibds.android.core.base.LFModule.baseActivity.TempActivity;
import com.jalrinex.ibds.android.core.base.LFModule.utils.debug.Debug;
import com.velvitor.app.medgretraining.R;
import com.velvitor.app.medgretraining.activity.ActAddAdrssLayoutList;
import com.velvitor.app.medgretraining.activity.ActAddAdrssLayoutUpDelte;
import com.velvitor.app.medgretraining.adapters.Holder.ActSelectAdressHolder;
import com.velvitor.app.medgretraining.responses.RespActAddAdrssList;

import java.util.List;

public class ActSelectAdressAdapter  extends TempListAdapter<RespActAddAdrssList.ResultBean, ActSelectAdressHolder> {
    private Context context;
    /**
     * -1 matches no position, so no row is highlighted until setSelectItem is called.
     */
    private int selectItem = -1;
    private List<RespActAddAdrssList.ResultBean> data;
    private TempActivity mActivity;

    public ActSelectAdressAdapter(List<RespActAddAdrssList.ResultBean> data, Context context, int layoutId, TempActivity activity) {
        super(data, context, layoutId);
        this.context = context;
        this.data = data;
        mActivity = activity;
    }

    @Override
    protected ActSelectAdressHolder createHolder() {
        return new ActSelectAdressHolder();
    }

    @Override
    protected void initHolder(int position, View v, ActSelectAdressHolder holder) {
        holder.setName((TextView) v.findViewById(R.id.act_select_adrss_name));
        holder.setPhone((TextView) v.findViewById(R.id.act_select_adrss_phone));
        holder.setSite((TextView) v.findViewById(R.id.act_select_adrss_site));
        holder.amend = (ImageView) v.findViewById(R.id.act_select_adress_amend);
        holder.setFrame((RelativeLayout) v.findViewById(R.id.act_select_adress_frame_layout));
    }

    @Override
    public void bunldHolderValue(int position, ActSelectAdressHolder holder, final RespActAddAdrssList.ResultBean item) {
        if (item!=null) {
            Debug.error("position=" + position);
            // A missing province, city or area becomes an empty string, so that part drops out of
            // the joined address instead of printing "null".
            String provinceName = "";
            String cityName  = "";
            String areaName  = "";
            if (item.getMsadProvinceName()!=null){
                provinceName = item.getMsadProvinceName();
            }
            if (item.getMsadCityName()!=null){
                cityName  = item.getMsadCityName();
            }
            if (item.getMsadAreaName()!=null){
                areaName  = item.getMsadAreaName();
            }
            String detailAddr = item.getMsadAddr();
            Debug.error("省 = " + provinceName);
            Debug.error("市" + cityName);
            Debug.error("区" + areaName);
            Debug.error("详细地址" + detailAddr);

            holder.getName().setText(item.getMsadReceiverName());
            holder.getPhone().setText(item.getMsadMobileNo());
            // The four parts are joined with no separators. For example, province "A", city "B",
            // area "C" and detail "D" show as "ABCD".
            holder.getSite().setText(String.format("%s%s%s%s", provinceName, cityName, areaName, detailAddr));

            // A new listener is attached on every bind, so a recycled row opens the record it now
            // shows and not the one it showed before.
            holder.amend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The context passed to the constructor must be an ActAddAdrssLayoutList,
                    // because it is cast to that type to start the edit screen. The result returns
                    // to that activity with request code 11, and the id is sent as a String extra.
                    Intent intent = new Intent(context, ActAddAdrssLayoutUpDelte.class);
                    intent.putExtra("MsadId", "" + item.getMsadId());
                    ((ActAddAdrssLayoutList) context).startActivityForResult(intent, 11);
                }
            });
        }
        // This runs even when item is null, so a recycled row's background always matches the
        // current selectItem.
        if (position == selectItem) {
            holder.getFrame().setBackgroundResource(R.mipmap.act_select_adrss_background_ok);
        } else {
            holder.getFrame().setBackgroundResource(R.mipmap.act_select_adrss_background_no);
        }
    }


    /**
     * Only stores the position. The new highlight appears once the list rebinds its rows, for
     * example after notifyDataSetChanged.
     */
    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }
}
