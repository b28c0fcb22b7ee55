/*
 * Represents one detail result on top of TempResponse. The result holds finf fields, one
 * MemberUserEntity, and a list of ForumReplyEntity replies, each of which carries its own
 * MemberUserEntityX. All scalar values are Strings and all parts are set through accessors without
 * checks, so any part never set reads null.
 */
package com.velvitor.app.medgretraining.responses;

import com.jalrinex.ibds.android.core.base.LFModule.base.TempResponse;

import java.util.List;

public class RespGetForumDetail extends TempResponse {

    /**
     * A single object rather than a list, so a missing result is a null here, not an empty
     * collection.
     */
    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {

        /**
         * finfBrowseNum and finfConmentNum are Strings, so numeric use needs parsing. Parsing
         * fails on null or non-digit text.
         */
        private String finfBrowseNum;
        private String finfConmentNum;
        private String finfContent;
        /**
         * Kept as raw text with no date parsing here. Its format depends entirely on whatever set
         * it.
         */
        private String finfCreateTime;
        private String finfId;
        private String finfImage;
        /**
         * Stored separately from finfImage, and nothing here keeps the two consistent.
         */
        private String finfImageFlag;
        private String finfName;
        private String finfUserId;
        /**
         * The top-level member uses MemberUserEntity while each reply uses MemberUserEntityX. Both
         * have the same two fields, but code handling both must accept two types or copy field by
         * field.
         */
        private MemberUserEntity memberUser;
        /**
         * Null until set, which is a different state from an empty list. Callers rendering replies
         * should handle both.
         */
        private List<ForumReplyEntity> forumReply;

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

        /**
         * Returns the stored list itself. Edits through it change this result.
         */
        public List<ForumReplyEntity> getForumReply() {
            return forumReply;
        }

        public void setForumReply(List<ForumReplyEntity> forumReply) {
            this.forumReply = forumReply;
        }

        /**
         * Author details for the top-level result. It has only an image and a user name, both
         * Strings.
         */
        public static class MemberUserEntity {

            private String museImage;
            private String museUserName;

            public String getMuseUserName() {
                return museUserName;
            }

            public void setMuseUserName(String museUserName) {
                this.museUserName = museUserName;
            }

            public String getMuseImage() {
                return museImage;
            }

            public void setMuseImage(String museImage) {
                this.museImage = museImage;
            }
        }

        /**
         * One reply. frepForumId is a String here, while RespSaveReplyForum stores the same-named
         * field as an int, so matching the two needs a conversion.
         */
        public static class ForumReplyEntity {

            private String frepContent;
            private String frepForumId;
            private String frepId;
            /**
             * Raw text with no parsing or ordering applied. Reply order is whatever order the list
             * was set in.
             */
            private String frepReplyTime;
            private String frepUserId;
            private MemberUserEntityX memberUser;

            public String getFrepContent() {
                return frepContent;
            }

            public void setFrepContent(String frepContent) {
                this.frepContent = frepContent;
            }

            public String getFrepForumId() {
                return frepForumId;
            }

            public void setFrepForumId(String frepForumId) {
                this.frepForumId = frepForumId;
            }

            public String getFrepId() {
                return frepId;
            }

            public void setFrepId(String frepId) {
                this.frepId = frepId;
            }

            public String getFrepReplyTime() {
                return frepReplyTime;
            }

            public void setFrepReplyTime(String frepReplyTime) {
                this.frepReplyTime = frepReplyTime;
            }

            public String getFrepUserId() {
                return frepUserId;
            }

            public void setFrepUserId(String frepUserId) {
                this.frepUserId = frepUserId;
            }

            public MemberUserEntityX getMemberUser() {
                return memberUser;
            }

            public void setMemberUser(MemberUserEntityX memberUser) {
                this.memberUser = memberUser;
            }

            /**
             * Nested inside ForumReplyEntity and named with an X, so it is a different type from
             * MemberUserEntity despite having the same fields. Field declaration order differs,
             * which has no effect on the accessors.
             */
            public static class MemberUserEntityX {

                private String museUserName;
                private String museImage;

                public String getMuseUserName() {
                    return museUserName;
                }

                public void setMuseUserName(String museUserName) {
                    this.museUserName = museUserName;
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
