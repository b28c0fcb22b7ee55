/*
 * Binds goods rows to grid cells showing picture, name, price and a collect icon. Pictures load
 * through ImageLoader from the goods image name appended to a fixed file download endpoint.
 */
package com.velvitor.app.medgretraining.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrinex.ibds.android.core.base.LFModule.adapter.TempListAdapter;
import com.velvitor.app.medgretraining.R;
import com.velvitor.app.medgretraining.adapters.Holder.ActMallPubMedHolder;
import com.velvitor.app.medgretraining.responses.RespFragMineList;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class ActMallPubMedAdapter extends TempListAdapter<RespFragMineList.ResultBean.RowsBean, ActMallPubMedHolder> {
    public ActMallPubMedAdapter(List<RespFragMineList.ResultBean.RowsBean> data, Context context, int layoutId) {
        super(data, context, layoutId);
    }

    @Override
    protected ActMallPubMedHolder createHolder() {
        return new ActMallPubMedHolder();
    }

    @Override
    protected void initHolder(int position, View v, ActMallPubMedHolder holder) {
        holder.setGoodsImg((ImageView) v.findViewById(R.id.item_actmallpubmed_gridview_goodsimg));
        holder.setGoodsName((TextView) v.findViewById(R.id.item_actmallpubmed_gridview_goodsname));
        holder.setGoodsPrice((TextView) v.findViewById(R.id.item_actmallpubmed_gridview_goodsPrice));
        holder.setIsCollectGoods((ImageView) v.findViewById(R.id.item_actmallpubmed_gridview_iscollectgoods));
    }

    @Override
    public void bunldHolderValue(int position, ActMallPubMedHolder holder, RespFragMineList.ResultBean.RowsBean item) {

        if (item.getGoodsImg() != null) {
            ImageLoader.getInstance().displayImage("http://203.0.113.10:8014/medgretraining/common/file/download.do?storeFileName=" + item.getGoodsImg(), holder.getGoodsImg());
        } else {
            // Without an image name, the pending load is cancelled and the picture cleared so a
            // recycled cell shows nothing instead of the previous goods.
            ImageLoader.getInstance().cancelDisplayTask(holder.getGoodsImg());
            holder.getGoodsImg().setImageDrawable(null);
        }
        holder.getGoodsName().setText(item.getGoodsName());
        // A null price shows a zero amount; otherwise the price is printed after the currency sign
        // as given.
        if (item.getGoodsPrice() == null) {
            holder.getGoodsPrice().setText("￥0.0");
        } else {
            holder.getGoodsPrice().setText("￥" + item.getGoodsPrice());
        }
        // Only the string "1" counts as collected; any other value, null included, shows the other
        // icon.
        if ("1".equals(item.getIsCollectGoods())) {
            holder.getIsCollectGoods().setImageResource(R.mipmap.item_actmallpubmed_gridview_3);
        } else {
            holder.getIsCollectGoods().setImageResource(R.mipmap.item_actmallpubmed_gridview_4);
        }
        // The listener is cleared and the view made unclickable, then an empty listener is set; on
        // Android setting a listener makes the view clickable again, so taps are taken and do
        // nothing.
        holder.getIsCollectGoods().setOnClickListener(null);
        holder.getIsCollectGoods().setClickable(false);
        holder.getIsCollectGoods().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }


}
