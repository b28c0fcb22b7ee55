/*
 * Empty interface with no methods, so implementers gain no obligations.
 */
package com.velvitor.app.medgretraining.activity.appDaTiComponent.componentI;

public interface ModDatiI {
}
