/*
 * Reply of the question-list request: TempResponse's shared fields, plus result holding the
 * paper's QuestionInfo list.
 */
package com.velvitor.app.medgretraining.activity.appDaTiComponent.bean;

import com.jalrinex.ibds.android.core.base.LFModule.base.TempResponse;

import java.util.List;

/**
 * 功能:试卷的题目列表
 */
public class RespDaTiBean extends TempResponse {

    private List<QuestionInfo> result;

    public List<QuestionInfo> getResult() {
        return result;
    }
}
