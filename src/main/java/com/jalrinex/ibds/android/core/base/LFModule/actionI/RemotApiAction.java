package com.jalrinex.ibds.android.core.base.LFModule.actionI;

/**
 * @param <RESPONSE> 响应数据类型
 */
public abstract class RemotApiAction<RESPONSE> {

}
