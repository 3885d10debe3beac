/*
 * Immutable pair of a time text and a title, both set at construction and only read afterwards.
 */
package com.ys.txedriver.bean;

public class TimeBean {

    private String time;
    private String title;

    public TimeBean(String time, String title) {
        this.time = time;
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }
}
