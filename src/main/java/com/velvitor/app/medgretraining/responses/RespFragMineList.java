/*
 * Mall goods list response holding only result; its rows give each item an int goodsId and a name,
 * price, image and collected marker as strings. Unlike most list responses here it has no flag or
 * msg.
 */
package com.velvitor.app.medgretraining.responses;

import java.util.List;

/**
 * 功能:商城商品列表
 */
public class RespFragMineList {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean {
            /**
             * The id is an int, while most ids in these responses are strings.
             */
            private int goodsId;
            private String goodsName;
            private String goodsPrice;
            private String goodsImg;
            /**
             * "1" 已收藏, "0" 未收藏
             */
            private String isCollectGoods;

            public int getGoodsId() {
                return goodsId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsPrice() {
                return goodsPrice;
            }

            public String getGoodsImg() {
                return goodsImg;
            }

            /**
             * Compare against the strings "1" and "0"; the value is not a boolean.
             */
            public String getIsCollectGoods() {
                return isCollectGoods;
            }
        }
    }
}
