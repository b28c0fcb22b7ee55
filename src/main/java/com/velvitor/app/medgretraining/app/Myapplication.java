package com.velvitor.app.medgretraining.app;

import com.jalrinex.ibds.android.core.base.LFModule.application.MainApplication;

/**
 * 功能:应用入口(清单中的 Application)
 */
public class Myapplication extends MainApplication {
}
