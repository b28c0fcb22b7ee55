/*
 * Holds one goods row's views: name, price and a purchase text, plus the goods image and a
 * collect-state image. Each sits behind a plain setter and getter.
 */
package com.velvitor.app.medgretraining.adapters.Holder;

import android.widget.ImageView;
import android.widget.TextView;

public class ActMallPubMedHolder {
    private TextView goodsName;
    private TextView goodsPrice;
    private TextView goumai;
    private ImageView goodsImg;
    private ImageView IsCollectGoods;

    public TextView getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(TextView goodsName) {
        this.goodsName = goodsName;
    }

    public TextView getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(TextView goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public ImageView getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(ImageView goodsImg) {
        this.goodsImg = goodsImg;
    }

    public ImageView getIsCollectGoods() {
        return IsCollectGoods;
    }

    /**
     * The field name is capitalised, so it differs from the parameter only in case. That is why it
     * can be assigned without "this".
     */
    public void setIsCollectGoods(ImageView isCollectGoods) {
        IsCollectGoods = isCollectGoods;
    }

    public TextView getGoumai() {
        return goumai;
    }

    public void setGoumai(TextView goumai) {
        this.goumai = goumai;
    }
}
