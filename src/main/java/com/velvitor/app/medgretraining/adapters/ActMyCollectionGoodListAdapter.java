/*
 * Shows collected goods as mall goods cards with image, name and price. The collect icon is hidden
 * and a buy button is shown. Tapping the button starts the order confirmation screen for that
 * row's goods id. The context from the constructor is kept so the click handler can start that
 * activity.
 */
package com.velvitor.app.medgretraining.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrinex.ibds.android.core.base.LFModule.adapter.TempListAdapter;
import com.velvitor.app.medgretraining.R;
import com.velvitor.app.medgretraining.activity.ActAddOrderConfirm;
import com.velvitor.app.medgretraining.adapters.Holder.ActMallPubMedHolder;
import com.velvitor.app.medgretraining.responses.PespActMyCollectionList;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class ActMyCollectionGoodListAdapter extends TempListAdapter<PespActMyCollectionList.ResultBean.RowsBean, ActMallPubMedHolder> {

    /**
     * Kept separately from the base class so that click listeners created in bunldHolderValue can
     * start activities.
     */
    Context context;
    public ActMyCollectionGoodListAdapter(List<PespActMyCollectionList.ResultBean.RowsBean> data, Context contextT, int ResourceId) {
        super(data, contextT, ResourceId);
        context=contextT;
    }

    @Override
    protected ActMallPubMedHolder createHolder() {
        return new ActMallPubMedHolder();
    }

    @Override
    protected void initHolder(int position, View convertView, ActMallPubMedHolder holder) {
        holder.setGoumai((TextView) convertView.findViewById(R.id.item_actmallpubmed_goumai));
        holder.setGoodsImg((ImageView) convertView.findViewById(R.id.item_actmallpubmed_gridview_goodsimg));
        holder.setGoodsName((TextView) convertView.findViewById(R.id.item_actmallpubmed_gridview_goodsname));
        holder.setGoodsPrice((TextView) convertView.findViewById(R.id.item_actmallpubmed_gridview_goodsPrice));
        holder.setIsCollectGoods((ImageView) convertView.findViewById(R.id.item_actmallpubmed_gridview_iscollectgoods));
    }

    @Override
    public void bunldHolderValue(int positon, ActMallPubMedHolder holder, final PespActMyCollectionList.ResultBean.RowsBean item) {
        if (item.getMallGoods().getMgooImage() != null) {
            ImageLoader.getInstance().displayImage("http://203.0.113.10:8014/medgretraining/common/file/download.do?storeFileName="+item.getMallGoods().getMgooImage(), holder.getGoodsImg());
        } else {
            ImageLoader.getInstance().cancelDisplayTask(holder.getGoodsImg());
            holder.getGoodsImg().setImageDrawable(null);
        }
        holder.getGoodsName().setText(item.getMallGoods().getMgooName());
        // A null price shows a fixed zero amount. Otherwise the value follows the currency sign,
        // so 12.5 shows "￥12.5".
        if (item.getMcgoMcgoPrice()==null){
            holder.getGoodsPrice().setText("￥0.0");
        }else {
            holder.getGoodsPrice().setText("￥" + item.getMcgoMcgoPrice());
        }
        // Both visibilities are set on every bind, so a reused card never depends on what an
        // earlier item left.
        holder.getIsCollectGoods().setVisibility(View.GONE);
        holder.getGoumai().setVisibility(View.VISIBLE);
        // The listener is removed and clicking turned off, then a new listener is set. In Android,
        // setting a listener makes the view clickable again, so the button ends up clickable and
        // bound to the current item.
        holder.getGoumai().setOnClickListener(null);
        holder.getGoumai().setClickable(false);
        holder.getGoumai().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ActAddOrderConfirm.class);
                // The goods id is turned into text with a "" prefix and sent under the "mgooId"
                // key. A null id would arrive as "null".
                intent.putExtra("mgooId",""+item.getMcgoGoodsId());
                context.startActivity(intent);
            }
        });
    }
}
