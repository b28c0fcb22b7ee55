/*
 * Holds a collected-goods listing as nested mutable beans. An outer flag, message and ResultBean
 * lead to a total and a list of RowsBean, and each row links to a MallGoodsBean with a name and an
 * image. Every level overrides toString and builds in the next level's string by concatenation.
 * Printing the outer object therefore walks the whole tree down to each MallGoodsBean in one
 * string. Fields start as null or 0 and are filled only through setters.
 */
package com.velvitor.app.medgretraining.responses;

import java.util.List;

/**
 * 我的商品收藏
 */

public class PespActMyCollectionList {

    private int flag;
    private String msg;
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
        // Concatenation turns a null result into the text null instead of throwing, so this works
        // on a partly filled object. With flag 1, msg ok and no result it yields
        // PespActMyCollectionList{flag=1, msg='ok', result=null}.
        return "PespActMyCollectionList{" +
                "flag=" + flag +
                ", msg='" + msg + '\'' +
                ", result=" + result +
                '}';
    }

    public static class ResultBean {

        private int total;
        /**
         * The list reference is kept and handed out as is, so changes made through getRows show up
         * in later toString output.
         */
        private List<RowsBean> rows;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        @Override
        public String toString() {
            // rows is rendered by the list's own toString. For the standard collections that is
            // each RowsBean string, separated by commas inside square brackets, and an empty list
            // prints as [].
            return "ResultBean{" +
                    "total=" + total +
                    ", rows=" + rows +
                    '}';
        }

        public static class RowsBean {

            /**
             * Can be null; toString then prints mallGoods=null rather than failing.
             */
            private MallGoodsBean mallGoods;
            private String mcgoCollectDate;
            private String mcgoGoodsId;
            private String mcgoId;
            /**
             * The price is text, so any arithmetic needs parsing first, for example new
             * BigDecimal("12.50"), which fails on null or malformed input.
             */
            private String mcgoMcgoPrice;
            private String mcgoMemberId;

            public MallGoodsBean getMallGoods() {
                return mallGoods;
            }

            public void setMallGoods(MallGoodsBean mallGoods) {
                this.mallGoods = mallGoods;
            }

            public String getMcgoCollectDate() {
                return mcgoCollectDate;
            }

            public void setMcgoCollectDate(String mcgoCollectDate) {
                this.mcgoCollectDate = mcgoCollectDate;
            }

            public String getMcgoGoodsId() {
                return mcgoGoodsId;
            }

            public void setMcgoGoodsId(String mcgoGoodsId) {
                this.mcgoGoodsId = mcgoGoodsId;
            }

            public String getMcgoId() {
                return mcgoId;
            }

            public void setMcgoId(String mcgoId) {
                this.mcgoId = mcgoId;
            }

            public String getMcgoMcgoPrice() {
                return mcgoMcgoPrice;
            }

            public void setMcgoMcgoPrice(String mcgoMcgoPrice) {
                this.mcgoMcgoPrice = mcgoMcgoPrice;
            }

            public String getMcgoMemberId() {
                return mcgoMemberId;
            }

            public void setMcgoMemberId(String mcgoMemberId) {
                this.mcgoMemberId = mcgoMemberId;
            }

            @Override
            public String toString() {
                // Only mcgoCollectDate is wrapped in single quotes and the other String fields
                // print bare. With mcgoId set to 7 the output contains mcgoId=7, and a null id
                // prints as mcgoId=null.
                return "RowsBean{" +
                        "mallGoods=" + mallGoods +
                        ", mcgoCollectDate='" + mcgoCollectDate + '\'' +
                        ", mcgoGoodsId=" + mcgoGoodsId +
                        ", mcgoId=" + mcgoId +
                        ", mcgoMcgoPrice=" + mcgoMcgoPrice +
                        ", mcgoMemberId=" + mcgoMemberId +
                        '}';
            }

            public static class MallGoodsBean {

                private String mgooName;
                private String mgooImage;

                public String getMgooName() {
                    return mgooName;
                }

                public void setMgooName(String mgooName) {
                    this.mgooName = mgooName;
                }

                public String getMgooImage() {
                    return mgooImage;
                }

                public void setMgooImage(String mgooImage) {
                    this.mgooImage = mgooImage;
                }

                @Override
                public String toString() {
                    // Both fields are quoted, so an unset name prints as mgooName='null'.
                    return "MallGoodsBean{" +
                            "mgooName='" + mgooName + '\'' +
                            ", mgooImage='" + mgooImage + '\'' +
                            '}';
                }
            }
        }
    }
}
