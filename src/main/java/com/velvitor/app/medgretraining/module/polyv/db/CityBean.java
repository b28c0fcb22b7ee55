/*
 * Plain holder for one area row: an int a_id and a String a_name, read and written only through
 * getters and setters.
 */
package com.velvitor.app.medgretraining.module.polyv.db;

/**
 * 功能:行政区(表 sys_area 的一行:a_id 与 a_name)
 */
public class CityBean {
    private int a_id;
    private String a_name;

    public int getA_id() {
        return a_id;
    }

    public void setA_id(int a_id) {
        this.a_id = a_id;
    }

    public String getA_name() {
        return a_name;
    }

    public void setA_name(String a_name) {
        this.a_name = a_name;
    }
}
