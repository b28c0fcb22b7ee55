/*
 * Describes a two-level category tree returned with a flag and a message. Each top-level
 * ResultEntity carries a count, its id and name, parent id, level and an isclose value, plus a
 * list of LcatNextListEntity children. The children repeat those fields but keep isclose, parent
 * id and level as strings, and they hold their own children in an untyped list. All methods are
 * plain field accessors.
 */
package com.velvitor.app.medgretraining.responses;

import java.util.List;

/**
 * 类    描  述：首页分类视图
 * 包       路  径： com.velvitor.app.medgretraining.responses
 */
public class RespViewHomeFen {

    /**
     * Primitive, so it reads as 0 when the response never set it.
     */
    private int flag;
    private String msg;
    /**
     * Null when unset, and a null list and an empty list are different states for any caller that
     * iterates it.
     */
    private List<ResultEntity> result;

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

    public List<ResultEntity> getResult() {
        return result;
    }

    public void setResult(List<ResultEntity> result) {
        this.result = result;
    }

    /**
     * Here isclose, lcatParenId and level are ints, while the same fields in LcatNextListEntity
     * are Strings, so comparing values across the two levels needs a conversion.
     */
    public static class ResultEntity {
        /**
         * Primitive, so an unset count reads as 0 and cannot be told apart from an explicit zero.
         */
        private int count;
        private int isclose;
        private String lcatId;
        private String lcatName;
        private int lcatParenId;
        private int level;
        private List<LcatNextListEntity> lcatNextList;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getIsclose() {
            return isclose;
        }

        public void setIsclose(int isclose) {
            this.isclose = isclose;
        }

        public String getLcatId() {
            return lcatId;
        }

        public void setLcatId(String lcatId) {
            this.lcatId = lcatId;
        }

        public String getLcatName() {
            return lcatName;
        }

        public void setLcatName(String lcatName) {
            this.lcatName = lcatName;
        }

        public int getLcatParenId() {
            return lcatParenId;
        }

        public void setLcatParenId(int lcatParenId) {
            this.lcatParenId = lcatParenId;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public List<LcatNextListEntity> getLcatNextList() {
            return lcatNextList;
        }

        public void setLcatNextList(List<LcatNextListEntity> lcatNextList) {
            this.lcatNextList = lcatNextList;
        }

        /**
         * Second-level category. Its lcatNextList is List<?>, so any deeper entries have no type
         * here and must be cast by whoever reads them.
         */
        public static class LcatNextListEntity {
            private int count;
            /**
             * A String here but an int in ResultEntity, so an absent value reads as null, not 0.
             */
            private String isclose;
            private String lcatId;
            private String lcatName;
            private String lcatParenId;
            private String level;
            private List<?> lcatNextList;

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public String getIsclose() {
                return isclose;
            }

            public void setIsclose(String isclose) {
                this.isclose = isclose;
            }

            public String getLcatId() {
                return lcatId;
            }

            public void setLcatId(String lcatId) {
                this.lcatId = lcatId;
            }

            public String getLcatName() {
                return lcatName;
            }

            public void setLcatName(String lcatName) {
                this.lcatName = lcatName;
            }

            public String getLcatParenId() {
                return lcatParenId;
            }

            public void setLcatParenId(String lcatParenId) {
                this.lcatParenId = lcatParenId;
            }

            public String getLevel() {
                return level;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public List<?> getLcatNextList() {
                return lcatNextList;
            }

            public void setLcatNextList(List<?> lcatNextList) {
                this.lcatNextList = lcatNextList;
            }
        }
    }
}
