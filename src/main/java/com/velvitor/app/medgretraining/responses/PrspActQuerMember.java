/*
 * Holds the backend response for a list of coin records as nested beans: flag and msg, then a
 * ResultBean with an int total and a list of RowsBean records, each of which may carry a
 * MemberUserBean. The classes only store and return values, and their toString overrides chain so
 * that printing the top object prints every row and its member user. Unset references stay null
 * and print as null rather than throwing.
 */
package com.velvitor.app.medgretraining.responses;

import java.util.List;

/**
 * 个人中心金币记录返回
 */
public class PrspActQuerMember {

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
        return "PrspActQuerMember{" +
                "flag=" + flag +
                ", msg='" + msg + '\'' +
                ", result=" + result +
                '}';
    }

    public static class ResultBean {

        /**
         * An int that reads 0 when never set; nothing here ties it to rows.size().
         */
        private int total;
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
            return "ResultBean{" +
                    "total=" + total +
                    ", rows=" + rows +
                    '}';
        }

        /**
         * All record values, the amount included, are Strings, so summing amounts needs the caller
         * to parse each one first.
         */
        public static class RowsBean {

            // 获得的币数量
            private String meflAmount;
            // 发放时间
            private String meflCreateTime;
            // 发放方式
            private String meflDirection;
            private String meflId;
            // 会员id
            private String meflMemberId;
            // 描述性文字
            private String meflRemark;

            public String getMeflAmount() {
                return meflAmount;
            }

            public void setMeflAmount(String meflAmount) {
                this.meflAmount = meflAmount;
            }

            public String getMeflCreateTime() {
                return meflCreateTime;
            }

            public void setMeflCreateTime(String meflCreateTime) {
                this.meflCreateTime = meflCreateTime;
            }

            public String getMeflDirection() {
                return meflDirection;
            }

            public void setMeflDirection(String meflDirection) {
                this.meflDirection = meflDirection;
            }

            public String getMeflId() {
                return meflId;
            }

            public void setMeflId(String meflId) {
                this.meflId = meflId;
            }

            public String getMeflMemberId() {
                return meflMemberId;
            }

            public void setMeflMemberId(String meflMemberId) {
                this.meflMemberId = meflMemberId;
            }

            public String getMeflRemark() {
                return meflRemark;
            }

            public void setMeflRemark(String meflRemark) {
                this.meflRemark = meflRemark;
            }

            public MemberUserBean getMemberUser() {
                return memberUser;
            }

            public void setMemberUser(MemberUserBean memberUser) {
                this.memberUser = memberUser;
            }

            /**
             * Only meflCreateTime and meflRemark are quoted; the other String fields print bare. A
             * meflAmount of "10" with meflRemark unset therefore shows as meflAmount=10 and
             * meflRemark='null', and memberUser prints through MemberUserBean.toString, or as null
             * when absent.
             */
            @Override
            public String toString() {
                return "RowsBean{" +
                        "meflAmount=" + meflAmount +
                        ", meflCreateTime='" + meflCreateTime + '\'' +
                        ", meflDirection=" + meflDirection +
                        ", meflId=" + meflId +
                        ", meflMemberId=" + meflMemberId +
                        ", meflRemark='" + meflRemark + '\'' +
                        ", memberUser=" + memberUser +
                        '}';
            }

            /**
             * Declared below the methods that use it; Java fields are visible throughout the class
             * body, so the order does not matter. It stays null when no member user was set, and
             * getMemberUser() then returns null.
             */
            private MemberUserBean memberUser;

            /**
             * Holds only the user name, printed as MemberUserBean{museUserName='...'} inside the
             * owning row's toString.
             */
            public static class MemberUserBean {
                private String museUserName;

                public String getMuseUserName() {
                    return museUserName;
                }

                public void setMuseUserName(String museUserName) {
                    this.museUserName = museUserName;
                }

                @Override
                public String toString() {
                    return "MemberUserBean{" +
                            "museUserName='" + museUserName + '\'' +
                            '}';
                }
            }


        }
    }
}
