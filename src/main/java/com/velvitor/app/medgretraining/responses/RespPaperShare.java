/*
 * Carries one ResultEntity on top of TempResponse with four String fields for sharing: name,
 * image, url and content. The nested class only stores and returns them, so any field never set
 * reads null.
 */
package com.velvitor.app.medgretraining.responses;

import com.jalrinex.ibds.android.core.base.LFModule.base.TempResponse;

public class RespPaperShare extends TempResponse  {

    /**
     * Null until set, so callers reading the share fields need to check it first.
     */
    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {

        private String pmaiShareName;
        private String pmaiShareImage;
        /**
         * Held as a plain String. No validation or encoding of the address happens in this class.
         */
        private String pmaiShareUrl;
        private String pmaiShareContent;

        public String getPmaiShareName() {
            return pmaiShareName;
        }

        public void setPmaiShareName(String pmaiShareName) {
            this.pmaiShareName = pmaiShareName;
        }

        public String getPmaiShareImage() {
            return pmaiShareImage;
        }

        public void setPmaiShareImage(String pmaiShareImage) {
            this.pmaiShareImage = pmaiShareImage;
        }

        public String getPmaiShareUrl() {
            return pmaiShareUrl;
        }

        public void setPmaiShareUrl(String pmaiShareUrl) {
            this.pmaiShareUrl = pmaiShareUrl;
        }

        public String getPmaiShareContent() {
            return pmaiShareContent;
        }

        public void setPmaiShareContent(String pmaiShareContent) {
            this.pmaiShareContent = pmaiShareContent;
        }
    }
}
