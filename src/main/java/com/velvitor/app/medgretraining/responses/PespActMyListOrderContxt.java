/*
 * Holds the detail of one goods order. An outer flag and message wrap a single ResultBean with
 * order-level text fields plus a goodsInfo list of GoodsInfoBean entries. GoodsInfoBean repeats
 * every field name of ResultBean, but its mordCreateTime is an Object and its own goodsInfo is an
 * untyped List<?>, so only two levels are typed. All prices are Strings, so any total or
 * comparison has to be parsed by the caller. toString is overridden at each level, and each inner
 * string is nested into the outer one.
 */
package com.velvitor.app.medgretraining.responses;

import java.util.List;

/**
 * 商品订单详情
 */

public class PespActMyListOrderContxt
{

    private int flag;
    private String msg;
    /**
     * Holds one object rather than a list; the per-item entries sit in its goodsInfo field.
     */
    private ResultBean result;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // A null result prints as result=null, so logging an empty or partly filled object does
        // not throw.
        return "PespActMyListOrderContxt{" +
                "flag=" + flag +
                ", msg='" + msg + '\'' +
                ", result=" + result +
                '}';
    }

    public static class ResultBean {

        /**
         * goodsAllPrice, goodsPrice and mgooOrigPrice are separate strings. Nothing here derives
         * one from another or checks that they agree, so any sum or comparison must be parsed and
         * computed by the caller.
         */
        private String goodsAllPrice;
        private String goodsId;
        private String goodsImg;
        private String goodsName;
        private String goodsPrice;
        private String mgooOrigPrice;
        /**
         * Typed String here, while the same name in GoodsInfoBean is an Object, so a value cannot
         * move between the two levels without conversion.
         */
        private String mordCreateTime;
        private String mordNo;
        private String mordStatus;
        private String mrodId;
        /**
         * Address, phone and name are stored as given, including null, with no format checks in
         * this class.
         */
        private String museAddress;
        private String musePhone;
        private String museTrueName;
        /**
         * Its accessors sit before the goodsInfo declaration. Java allows fields after methods, so
         * the order of members in the body has no effect on behaviour.
         */
        private String mordRemark;

        public String getMordRemark() {
            return mordRemark;
        }

        public void setMordRemark(String mordRemark) {
            this.mordRemark = mordRemark;
        }

        /**
         * Starts as null like every other field, so getGoodsInfo returns null until setGoodsInfo
         * runs, and callers must check it before iterating.
         */
        private List<GoodsInfoBean> goodsInfo;

        public String getGoodsAllPrice() {
            return goodsAllPrice;
        }

        public void setGoodsAllPrice(String goodsAllPrice) {
            this.goodsAllPrice = goodsAllPrice;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsImg() {
            return goodsImg;
        }

        public void setGoodsImg(String goodsImg) {
            this.goodsImg = goodsImg;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public String getMgooOrigPrice() {
            return mgooOrigPrice;
        }

        public void setMgooOrigPrice(String mgooOrigPrice) {
            this.mgooOrigPrice = mgooOrigPrice;
        }

        public String getMordCreateTime() {
            return mordCreateTime;
        }

        public void setMordCreateTime(String mordCreateTime) {
            this.mordCreateTime = mordCreateTime;
        }

        public String getMordNo() {
            return mordNo;
        }

        public void setMordNo(String mordNo) {
            this.mordNo = mordNo;
        }

        public String getMordStatus() {
            return mordStatus;
        }

        public void setMordStatus(String mordStatus) {
            this.mordStatus = mordStatus;
        }

        public String getMrodId() {
            return mrodId;
        }

        public void setMrodId(String mrodId) {
            this.mrodId = mrodId;
        }

        public String getMuseAddress() {
            return museAddress;
        }

        public void setMuseAddress(String museAddress) {
            this.museAddress = museAddress;
        }

        public String getMusePhone() {
            return musePhone;
        }

        public void setMusePhone(String musePhone) {
            this.musePhone = musePhone;
        }

        public String getMuseTrueName() {
            return museTrueName;
        }

        public void setMuseTrueName(String museTrueName) {
            this.museTrueName = museTrueName;
        }

        /**
         * Returns the stored list itself, so edits made through it change this bean.
         */
        public List<GoodsInfoBean> getGoodsInfo() {
            return goodsInfo;
        }

        public void setGoodsInfo(List<GoodsInfoBean> goodsInfo) {
            this.goodsInfo = goodsInfo;
        }

        @Override
        public String toString() {
            // Most values print inside single quotes. goodsInfo prints through the list's toString
            // and so through each GoodsInfoBean string. With goodsName set to Pen and an empty
            // goodsInfo list, the output holds goodsName='Pen' and goodsInfo=[].
            return "ResultBean{" +
                    "goodsAllPrice='" + goodsAllPrice + '\'' +
                    ", goodsId='" + goodsId + '\'' +
                    ", goodsImg='" + goodsImg + '\'' +
                    ", goodsName='" + goodsName + '\'' +
                    ", goodsPrice='" + goodsPrice + '\'' +
                    ", mgooOrigPrice='" + mgooOrigPrice + '\'' +
                    ", mordCreateTime='" + mordCreateTime + '\'' +
                    ", mordNo='" + mordNo + '\'' +
                    ", mordStatus='" + mordStatus + '\'' +
                    ", mrodId='" + mrodId + '\'' +
                    ", museAddress='" + museAddress + '\'' +
                    ", musePhone='" + musePhone + '\'' +
                    ", museTrueName='" + museTrueName + '\'' +
                    ", goodsInfo=" + goodsInfo +
                    '}';
        }

        /**
         * Mirrors ResultBean's field names for one entry of the goodsInfo list. Because it is a
         * separate static class, a ResultBean cannot be placed in that list, or the reverse,
         * without copying each field.
         */
        public static class GoodsInfoBean {

            private String goodsAllPrice;
            private String goodsId;
            private String goodsImg;
            private String goodsName;
            private String goodsPrice;
            private String mgooOrigPrice;
            /**
             * Declared as Object, so it keeps whatever value is set, such as a String or a number.
             * Readers must test its runtime type with instanceof before casting, or risk a
             * ClassCastException.
             */
            private Object mordCreateTime;
            private String mordNo;
            private String mordStatus;
            private String mrodId;
            private String museAddress;
            private String musePhone;
            private String museTrueName;
            private String mordRemark;

            public String getMordRemark() {
                return mordRemark;
            }

            public void setMordRemark(String mordRemark) {
                this.mordRemark = mordRemark;
            }

            /**
             * With the wildcard type List<?>, elements read back only as Object, and the compiler
             * accepts no add except null through this type. Filling it therefore means building a
             * list of a concrete type and passing it to setGoodsInfo.
             */
            private List<?> goodsInfo;

            public String getGoodsAllPrice() {
                return goodsAllPrice;
            }

            public void setGoodsAllPrice(String goodsAllPrice) {
                this.goodsAllPrice = goodsAllPrice;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getGoodsImg() {
                return goodsImg;
            }

            public void setGoodsImg(String goodsImg) {
                this.goodsImg = goodsImg;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getGoodsPrice() {
                return goodsPrice;
            }

            public void setGoodsPrice(String goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public String getMgooOrigPrice() {
                return mgooOrigPrice;
            }

            public void setMgooOrigPrice(String mgooOrigPrice) {
                this.mgooOrigPrice = mgooOrigPrice;
            }

            public Object getMordCreateTime() {
                return mordCreateTime;
            }

            public void setMordCreateTime(Object mordCreateTime) {
                this.mordCreateTime = mordCreateTime;
            }

            public String getMordNo() {
                return mordNo;
            }

            public void setMordNo(String mordNo) {
                this.mordNo = mordNo;
            }

            public String getMordStatus() {
                return mordStatus;
            }

            public void setMordStatus(String mordStatus) {
                this.mordStatus = mordStatus;
            }

            public String getMrodId() {
                return mrodId;
            }

            public void setMrodId(String mrodId) {
                this.mrodId = mrodId;
            }

            public String getMuseAddress() {
                return museAddress;
            }

            public void setMuseAddress(String museAddress) {
                this.museAddress = museAddress;
            }

            public String getMusePhone() {
                return musePhone;
            }

            public void setMusePhone(String musePhone) {
                this.musePhone = musePhone;
            }

            public String getMuseTrueName() {
                return museTrueName;
            }

            public void setMuseTrueName(String museTrueName) {
                this.museTrueName = museTrueName;
            }

            public List<?> getGoodsInfo() {
                return goodsInfo;
            }

            public void setGoodsInfo(List<?> goodsInfo) {
                this.goodsInfo = goodsInfo;
            }

            @Override
            public String toString() {
                // mordCreateTime is printed without quotes through its own toString, so a Long 5
                // appears as mordCreateTime=5 and an unset value as mordCreateTime=null.
                return "GoodsInfoBean{" +
                        "goodsAllPrice='" + goodsAllPrice + '\'' +
                        ", goodsId='" + goodsId + '\'' +
                        ", goodsImg='" + goodsImg + '\'' +
                        ", goodsName='" + goodsName + '\'' +
                        ", goodsPrice='" + goodsPrice + '\'' +
                        ", mgooOrigPrice='" + mgooOrigPrice + '\'' +
                        ", mordCreateTime=" + mordCreateTime +
                        ", mordNo='" + mordNo + '\'' +
                        ", mordStatus='" + mordStatus + '\'' +
                        ", mrodId='" + mrodId + '\'' +
                        ", museAddress='" + museAddress + '\'' +
                        ", musePhone='" + musePhone + '\'' +
                        ", museTrueName='" + museTrueName + '\'' +
                        ", goodsInfo=" + goodsInfo +
                        '}';
            }
        }
    }
}
