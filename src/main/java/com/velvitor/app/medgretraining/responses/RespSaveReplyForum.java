/*
 * Holds one reply record on top of TempResponse. Ids are ints, content and time are Strings, and
 * forumInfo and memberUser are untyped Object fields. Accessors store and return values without
 * checks.
 */
package com.velvitor.app.medgretraining.responses;

import com.jalrinex.ibds.android.core.base.LFModule.base.TempResponse;

public class RespSaveReplyForum extends TempResponse {
    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {

        /**
         * Typed as Object, so callers must test its runtime type before using it as anything
         * specific. forumInfo and memberUser are null until set.
         */
        private Object forumInfo;
        private String frepContent;
        /**
         * frepForumId, frepId and frepUserId are ints that read 0 if never set.
         * RespGetForumDetail's replies hold the same names as Strings, so comparing them needs
         * String.valueOf or parsing.
         */
        private int frepForumId;
        private int frepId;
        /**
         * Raw text with no date handling. It is the same kind of value as the String time in
         * ForumReplyEntity.
         */
        private String frepReplyTime;
        private int frepUserId;
        private Object memberUser;

        public Object getForumInfo() {
            return forumInfo;
        }

        public void setForumInfo(Object forumInfo) {
            this.forumInfo = forumInfo;
        }

        public String getFrepContent() {
            return frepContent;
        }

        public void setFrepContent(String frepContent) {
            this.frepContent = frepContent;
        }

        public int getFrepForumId() {
            return frepForumId;
        }

        public void setFrepForumId(int frepForumId) {
            this.frepForumId = frepForumId;
        }

        public int getFrepId() {
            return frepId;
        }

        public void setFrepId(int frepId) {
            this.frepId = frepId;
        }

        public String getFrepReplyTime() {
            return frepReplyTime;
        }

        public void setFrepReplyTime(String frepReplyTime) {
            this.frepReplyTime = frepReplyTime;
        }

        public int getFrepUserId() {
            return frepUserId;
        }

        public void setFrepUserId(int frepUserId) {
            this.frepUserId = frepUserId;
        }

        public Object getMemberUser() {
            return memberUser;
        }

        public void setMemberUser(Object memberUser) {
            this.memberUser = memberUser;
        }
    }
}
