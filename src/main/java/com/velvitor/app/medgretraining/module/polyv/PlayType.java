/*
 * Maps playing by vid or by url to the integer codes 1 and 2 and back; getPlayType returns null
 * for any other code, such as 0.
 */
package com.velvitor.app.medgretraining.module.polyv;

public enum PlayType {
	vid(1), url(2);
	
	private final int code;

	private PlayType(int code) {
		this.code = code;
	}

	public int getCode() {
		return code;
	}

	public static PlayType getPlayType(int code) {
		PlayType type = null;
		switch (code) {
		case 1:
			type = PlayType.vid;
			break;
		case 2:
			type = PlayType.url;
			break;
		}
		return type;
	}
}
