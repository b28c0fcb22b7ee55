package com.umeng.socialize.bean;

/**
 * Stand-in for UMeng share's SHARE_MEDIA (com.umeng.socialize, served by no registry): the
 * platforms that a share can go to, with their names for the share sheet.
 */
public enum SHARE_MEDIA {
    WEIXIN("微信"),
    WEIXIN_CIRCLE("微信朋友圈"),
    QQ("QQ"),
    QZONE("QQ空间");

    private final String showWord;

    SHARE_MEDIA(String showWord) {
        this.showWord = showWord;
    }

    /** 功能:平台在分享面板上的名称 */
    public String getShowWord() {
        return showWord;
    }
}
