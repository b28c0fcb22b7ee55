/*
 * Holds a share response: the TempResponse base plus one ResultEntity that carries the shared
 * item's text, name, numeric id, image and link.
 */
package com.velvitor.app.medgretraining.responses;

import com.jalrinex.ibds.android.core.base.LFModule.base.TempResponse;
import com.jalrinex.ibds.android.core.base.LFModule.config.URIConfig;

/**
 * 类    描  述：分享baen
 * 包       路  径： com.velvitor.app.medgretraining.responses
 */

public class RespShare extends TempResponse {

    /**
     * Null until setResult assigns it, so readers of getResult must handle null.
     */
    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    /**
     * Flat holder for one share entry. Every field except the link is returned exactly as it was
     * set.
     */
    public static class ResultEntity {
        private String pshaContent;

        private String pshaName;
        private int pshaId;
        private String pshaImage;
        private String pshaUrl;

        public String getPshaName() {
            return pshaName;
        }

        public void setPshaName(String pshaName) {
            this.pshaName = pshaName;
        }

        public String getPshaContent() {
            return pshaContent;
        }

        public void setPshaContent(String pshaContent) {
            this.pshaContent = pshaContent;
        }

        public int getPshaId() {
            return pshaId;
        }

        public void setPshaId(int pshaId) {
            this.pshaId = pshaId;
        }

        public String getPshaImage() {
            return pshaImage;
        }

        public void setPshaImage(String pshaImage) {
            this.pshaImage = pshaImage;
        }

        /**
         * Returns the configured URIConfig.SHARE_URL whatever setPshaUrl stored, so this getter
         * never reads the pshaUrl field.
         */
        public String getPshaUrl() {
            return URIConfig.SHARE_URL;
        }

        public void setPshaUrl(String pshaUrl) {
            this.pshaUrl = pshaUrl;
        }
    }
}
