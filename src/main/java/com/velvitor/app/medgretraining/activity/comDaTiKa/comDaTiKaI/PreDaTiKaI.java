package com.velvitor.app.medgretraining.activity.comDaTiKa.comDaTiKaI;

/**
 * Requests that go with ViewDaTiKaI; results are delivered through that view.
 */
public interface PreDaTiKaI {

    /**
     * Queries the member's answer result for a paper.
     */
    public void queryDatiResult(String museId, String musePwd, String museOnlineTag, String mpapPaperId);
    public void queryWoDeDatiResult(String mpapId, String pmaiId);

}
