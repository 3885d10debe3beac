/*
 * Shared base of the response beans here; fields have getters only and Java defaults.
 */
package com.ys.txedriver.bean;

public class DefaultBean {

    /**
     * code : 1
     * message : 操作成功
     */

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
