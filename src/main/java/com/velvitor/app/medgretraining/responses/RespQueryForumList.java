/*
 * Paged-list shape on top of TempResponse. The result holds a total and a list of rows. Each row
 * has finf fields, one MemberUserEntity, and an untyped forumReply list. All values are set
 * through accessors without checks, so anything never set reads null.
 */
package com.velvitor.app.medgretraining.responses;

import com.jalrinex.ibds.android.core.base.LFModule.base.TempResponse;

import java.util.List;

public class RespQueryForumList extends TempResponse {

    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {

        /**
         * A String kept apart from rows. Nothing here ties it to rows.size(), so code that needs
         * the overall count should read this field rather than count rows.
         */
        private String total;
        /**
         * Null until set. Returned by reference, so edits through getRows change this result.
         */
        private List<RowsEntity> rows;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public List<RowsEntity> getRows() {
            return rows;
        }

        public void setRows(List<RowsEntity> rows) {
            this.rows = rows;
        }

        public static class RowsEntity {

            /**
             * finfBrowseNum and finfConmentNum are Strings and need parsing before numeric use.
             * Parsing fails on null or non-digit text.
             */
            private String finfBrowseNum;
            private String finfConmentNum;
            private String finfContent;
            private String finfCreateTime;
            private String finfId;
            private String finfImage;
            private String finfImageFlag;
            /**
             * Present in these rows but not in RespGetForumDetail's result. It is stored as text
             * with no interpretation here.
             */
            private String finfIsDelete;
            private String finfName;
            private String finfUserId;
            /**
             * A different class from RespGetForumDetail's MemberUserEntity. It carries
             * museTrueName where that one has museUserName, so a row's member cannot be passed to
             * code expecting the other type.
             */
            private MemberUserEntity memberUser;
            /**
             * Declared as List<?>, so replies come back as Object and must be cast. This differs
             * from the typed ForumReplyEntity list in the detail response.
             */
            private List<?> forumReply;

            public String getFinfBrowseNum() {
                return finfBrowseNum;
            }

            public void setFinfBrowseNum(String finfBrowseNum) {
                this.finfBrowseNum = finfBrowseNum;
            }

            public String getFinfConmentNum() {
                return finfConmentNum;
            }

            public void setFinfConmentNum(String finfConmentNum) {
                this.finfConmentNum = finfConmentNum;
            }

            public String getFinfContent() {
                return finfContent;
            }

            public void setFinfContent(String finfContent) {
                this.finfContent = finfContent;
            }

            public String getFinfCreateTime() {
                return finfCreateTime;
            }

            public void setFinfCreateTime(String finfCreateTime) {
                this.finfCreateTime = finfCreateTime;
            }

            public String getFinfId() {
                return finfId;
            }

            public void setFinfId(String finfId) {
                this.finfId = finfId;
            }

            public String getFinfImage() {
                return finfImage;
            }

            public void setFinfImage(String finfImage) {
                this.finfImage = finfImage;
            }

            public String getFinfImageFlag() {
                return finfImageFlag;
            }

            public void setFinfImageFlag(String finfImageFlag) {
                this.finfImageFlag = finfImageFlag;
            }

            public String getFinfIsDelete() {
                return finfIsDelete;
            }

            public void setFinfIsDelete(String finfIsDelete) {
                this.finfIsDelete = finfIsDelete;
            }

            public String getFinfName() {
                return finfName;
            }

            public void setFinfName(String finfName) {
                this.finfName = finfName;
            }

            public String getFinfUserId() {
                return finfUserId;
            }

            public void setFinfUserId(String finfUserId) {
                this.finfUserId = finfUserId;
            }

            public MemberUserEntity getMemberUser() {
                return memberUser;
            }

            public void setMemberUser(MemberUserEntity memberUser) {
                this.memberUser = memberUser;
            }

            public List<?> getForumReply() {
                return forumReply;
            }

            public void setForumReply(List<?> forumReply) {
                this.forumReply = forumReply;
            }

            /**
             * Author details for one row: an image and museTrueName, both Strings. It has no
             * museUserName accessor.
             */
            public static class MemberUserEntity {

                private String museImage;
                private String museTrueName;

                public String getMuseTrueName() {
                    return museTrueName;
                }

                public void setMuseTrueName(String museTrueName) {
                    this.museTrueName = museTrueName;
                }

                public String getMuseImage() {
                    return museImage;
                }

                public void setMuseImage(String museImage) {
                    this.museImage = museImage;
                }
            }
        }
    }
}
