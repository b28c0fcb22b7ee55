package com.velvitor.app.medgretraining.activity.comDaTiKa.comDaTiKaI;

/**
 * Requests that go with ViewDaTiKaI; results are delivered through that view.
 */
public interface PreDaTiKaI {

    /**
     * Submits one answer record and its answer time for a paper and member.
     */
    public void queryDatiResult(String aentPaperId, String memberUserId, String answerRecord, String answerTime);
    public void queryWoDeDatiResult(String aentPaperId, String memberUserId);

}
