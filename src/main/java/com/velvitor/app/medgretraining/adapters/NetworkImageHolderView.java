/*
 * One page of a banner: createView builds a single ImageView that stretches its image to fill
 * (FIT_XY). UpdateUI loads the page's image address into that view through the shared ImageLoader,
 * so createView must have run first.
 */
package com.velvitor.app.medgretraining.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 功能:广告轮播的一页,按地址加载网络图片
 */
public class NetworkImageHolderView implements Holder<String> {
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, String data) {
        ImageLoader.getInstance().displayImage(data, imageView);
    }
}
