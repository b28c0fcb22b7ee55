/*
 * Declares a public class that has no fields or methods.
 */
package com.velvitor.app.medgretraining.comShare;

public class PreShareImpl {
}
