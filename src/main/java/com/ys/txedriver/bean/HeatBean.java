/*
 * Carries only a type field, written by setType and never read here.
 */
package com.ys.txedriver.bean;

public class HeatBean {

    /**
     * type : ping
     */

    private String type;

    public void setType(String type) {
        this.type = type;
    }
}
