package com.ys.txedriver.bean;

public class VCodeBean {

    /**
     * code : 1
     * message : 发送成功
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
