/*
 * Declares no fields or methods, so an instance carries no state or behavior.
 */
package com.velvitor.app.medgretraining.module.polyv;

public class PaperPool {
}
