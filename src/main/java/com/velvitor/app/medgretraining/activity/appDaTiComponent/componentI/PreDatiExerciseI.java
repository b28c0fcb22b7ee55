package com.velvitor.app.medgretraining.activity.appDaTiComponent.componentI;

/**
 * 练习Pre
 */
public interface PreDatiExerciseI extends PreDaTiI {
}
