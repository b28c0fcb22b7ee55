/*
 * Binds home-page grid cells, each with a type name and an icon. A non-empty getMaidImage() path
 * loads the icon remotely through Universal Image Loader's shared instance. Otherwise a bundled
 * mipmap icon is shown.
 */
package com.velvitor.app.medgretraining.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrinex.ibds.android.core.base.LFModule.adapter.TempListAdapter;
import com.velvitor.app.medgretraining.R;
import com.velvitor.app.medgretraining.adapters.Holder.FragHomeGridViewHolder;
import com.velvitor.app.medgretraining.responses.PespFagHomeQueryApp;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 首页GridView
 */
public class FragHomeGridViewAdapter extends TempListAdapter<PespFagHomeQueryApp.ResultBean, FragHomeGridViewHolder> {
    public FragHomeGridViewAdapter(List<PespFagHomeQueryApp.ResultBean> data, Context context, int layoutId) {
        super(data, context, layoutId);
    }

    @Override
    protected FragHomeGridViewHolder createHolder() {
        return new FragHomeGridViewHolder();
    }

    @Override
    protected void initHolder(int position, View v, FragHomeGridViewHolder holder) {
        // Both views are looked up once per created cell and stored on the holder.
        holder.setMaidTypeName((TextView) v.findViewById(R.id.frag_home_index1_text));
        holder.setMaidImage((ImageView) v.findViewById(R.id.frag_home_index1_image));
    }

    @Override
    public void bunldHolderValue(int position, FragHomeGridViewHolder holder, PespFagHomeQueryApp.ResultBean item) {
        // The name is set on every bind, so a recycled cell always shows the current item's text.
        holder.getMaidTypeName().setText(item.getMaidTypeName());

        // A non-empty image path loads from the file download endpoint into the ImageView.
        // Otherwise any pending load is cancelled and the local icon is set as the view's image source.
        if (item.getMaidImage() != null && !item.getMaidImage().equals("")) {
            ImageLoader.getInstance().displayImage("http://203.0.113.10:8014/medgretraining/common/file/download.do?storeFileName=" + item.getMaidImage(), holder.getMaidImage());
        }else {

            ImageLoader.getInstance().cancelDisplayTask(holder.getMaidImage());
            // The cancel above keeps a load still pending from the cell's previous item from
            // overwriting this fallback icon.
            holder.getMaidImage().setImageResource(R.mipmap.frag_home_index1_icon);
        }
    }
}
