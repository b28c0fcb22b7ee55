/*
 * Binds the user's shop orders to rows showing the first goods item's name, price and image, the
 * order number and a status label. initHolder stores the row views in an ActMyOrderListHolder,
 * which bunldHolderValue then fills. Images are loaded by the Universal Image Loader singleton
 * into the holder's ImageView.
 */
package com.velvitor.app.medgretraining.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrinex.ibds.android.core.base.LFModule.adapter.TempListAdapter;
import com.velvitor.app.medgretraining.R;
import com.velvitor.app.medgretraining.adapters.Holder.ActMyOrderListHolder;
import com.velvitor.app.medgretraining.responses.PespActMyAppMallOrder;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class ActMyOrderListAdapter extends TempListAdapter<PespActMyAppMallOrder.ResultBean,ActMyOrderListHolder> {
    Context context ;
    public ActMyOrderListAdapter(List<PespActMyAppMallOrder.ResultBean> data, Context context, int layoutId) {
        super(data, context, layoutId);
        this.context = context;
    }

    @Override
    protected ActMyOrderListHolder createHolder() {
        return new ActMyOrderListHolder();
    }

    @Override
    protected void initHolder(int position, View v, ActMyOrderListHolder holder) {
        holder.setMgooName((TextView) v.findViewById(R.id.item_actmy_orderlist_mgooName));
        holder.setMgooImage((ImageView) v.findViewById(R.id.item_actmy_orderlist_mgooImage));
        holder.setMgooPrice((TextView) v.findViewById(R.id.item_actmy_orderlist_mgooPrice));
        holder.setMordNo((TextView) v.findViewById(R.id.item_actmy_orderlist_mordNo));
        holder.setMordStatus((TextView) v.findViewById(R.id.item_actmy_orderlist_mordStatus));
    }

    @Override
    public void bunldHolderValue(int position, ActMyOrderListHolder holder, PespActMyAppMallOrder.ResultBean item) {
        // Only the first entry of the goods list is displayed, so the list must hold at least one
        // entry; get(0) on an empty list throws IndexOutOfBoundsException.
        if(!item.getGoodsList().get(0).equals("")) {
            holder.getMgooName().setText("" + item.getGoodsList().get(0).getMgooName());
            // The price is prefixed with the yuan sign, so a price of 25.5 shows as ￥25.5.
            holder.getMgooPrice().setText("￥" + item.getGoodsList().get(0).getMgooPrice());
            // The image is fetched by appending its stored file name to the download URL. With no
            // name, any pending load is cancelled and the image is cleared.
            if (item.getGoodsList().get(0).getMgooImage() != null)
                ImageLoader.getInstance().displayImage("http://203.0.113.10:8014/medgretraining/common/file/download.do?storeFileName=" + item.getGoodsList().get(0).getMgooImage(), holder.getMgooImage());
            else {
                ImageLoader.getInstance().cancelDisplayTask(holder.getMgooImage());
                holder.getMgooImage().setImageDrawable(null);
            }
        }
        // Prefixed with the order-number label, so order 1001 shows as 订单号:1001.
        holder.getMordNo().setText("订单号:"+item.getMordNo());

        // Status codes map to labels: 1 awaiting payment, 2 completed, 3 shipped, 4 received, 5
        // cancelled before payment, 6 deleted after payment. Any other code sets no text, so the
        // view keeps whatever an earlier binding of it showed.
        if(item.getMordStatus()==1){
            holder.getMordStatus().setText("待支付");
        }else if(item.getMordStatus()==2){
            holder.getMordStatus().setText("已完成");
        }else if(item.getMordStatus()==3){
            holder.getMordStatus().setText("已发货");
        }else if(item.getMordStatus()==4){
            holder.getMordStatus().setText("已收货");
        } else if(item.getMordStatus()==5){
            holder.getMordStatus().setText("未支付取消订单");
        }else if(item.getMordStatus()==6){
            holder.getMordStatus().setText("支付成功删除订单");
        }
    }
}
