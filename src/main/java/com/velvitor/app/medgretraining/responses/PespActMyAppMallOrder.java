/*
 * Order list response: flag and msg describe the call, and result holds the orders. Each order has
 * an id, a number, an int status code and a nested list of goods whose name, price and image are
 * strings.
 */
package com.velvitor.app.medgretraining.responses;

import java.util.List;

/**
 * 功能:我的订单列表(result 为订单集合)
 */
public class PespActMyAppMallOrder {

    private int flag;
    private String msg;
    private List<ResultBean> result;

    public int getFlag() {
        return flag;
    }

    public String getMsg() {
        return msg;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String mordId;
        private String mordNo;
        /**
         * 1 待支付, 2 已完成, 3 已发货, 4 已收货, 5 未支付取消订单, 6 支付成功删除订单
         */
        private int mordStatus;
        /**
         * One order can carry several goods; the field stays null unless the response filled it.
         */
        private List<GoodsListBean> goodsList;

        public String getMordId() {
            return mordId;
        }

        public String getMordNo() {
            return mordNo;
        }

        public int getMordStatus() {
            return mordStatus;
        }

        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        public static class GoodsListBean {
            private String mgooName;
            /**
             * The price is a String, so any sum or comparison over goods needs parsing first.
             */
            private String mgooPrice;
            private String mgooImage;

            public String getMgooName() {
                return mgooName;
            }

            public String getMgooPrice() {
                return mgooPrice;
            }

            public String getMgooImage() {
                return mgooImage;
            }
        }
    }
}
