/*
 * Declares the view callbacks that an answer-card screen implements on top of TempViewI. Two
 * overloads fill the card grid, one from a list of QuestionInfo and one from a RespZhenTiCard, and
 * a third method shows a RespZhenTiResult.
 */
package com.velvitor.app.medgretraining.activity.comDaTiKa.comDaTiKaI;

import com.jalrinex.ibds.android.core.base.LFModule.base.TempViewI;
import com.velvitor.app.medgretraining.activity.appDaTiComponent.bean.QuestionInfo;
import com.velvitor.app.medgretraining.activity.comDaTiKa.bean.RespZhenTiCard;
import com.velvitor.app.medgretraining.activity.comDaTiKa.bean.RespZhenTiResult;

import java.util.List;

public interface ViewDaTiKaI extends TempViewI {

    public void initDatiKaGridView(List<QuestionInfo> info);

    public void initDatiKaGridView(RespZhenTiCard info);

    public void upDateZhenTiInfo(RespZhenTiResult info);

}
