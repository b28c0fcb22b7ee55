/*
 * Maps the two screen play modes to the integer codes 3 and 4 and back; getPlayMode returns null
 * for any other code, such as 5.
 */
package com.velvitor.app.medgretraining.module.polyv;

public enum PlayMode {
	landScape(3), portrait(4);
	
	private final int code;

	private PlayMode(int code) {
		this.code = code;
	}

	public int getCode() {
		return code;
	}

	public static PlayMode getPlayMode(int code) {
		PlayMode mode = null;
		switch (code) {
		case 3:
			mode = landScape;
			break;
		case 4:
			mode = portrait;
			break;
		}
		return mode;
	}
}
