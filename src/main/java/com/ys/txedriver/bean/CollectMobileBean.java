package com.ys.txedriver.bean;

public class CollectMobileBean {

    /**
     * code : 1
     * message : 获取成功
     * data : 客服电话
     */

    private int code;
    private String message;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
