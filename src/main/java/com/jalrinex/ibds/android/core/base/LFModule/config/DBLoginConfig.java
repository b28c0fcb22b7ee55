/*
 * Empty class with no fields or methods.
 */
package com.jalrinex.ibds.android.core.base.LFModule.config;

public class DBLoginConfig {

}
