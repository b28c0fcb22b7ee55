package com.easefun.polyvsdk;

/**
 * Stand-in for the Polyv SDK's BitRateEnum (com.easefun.polyvsdk, served by no registry): the
 * bit rates a video can have, numbered from 1 in this order, and their names for a choice dialog.
 */
public enum BitRateEnum {
    liuChang("流畅"),
    gaoQing("高清"),
    chaoQing("超清");

    private final String name;

    BitRateEnum(String name) {
        this.name = name;
    }

    /**
     * 功能:视频有dfNum种码率时, 各码率的名称(码率1在前). For example, 2 gives {"流畅", "高清"}.
     */
    public static String[] getBitRateNameArray(int dfNum) {
        int count = Math.max(0, Math.min(dfNum, values().length));
        String[] names = new String[count];
        for (int i = 0; i < count; i++)
            names[i] = values()[i].name;
        return names;
    }
}
