package com.ys.txedriver.bean;

public class CollectMobileBean extends DefaultBean {
    /**
     * code : 1
     * message : 获取成功
     * data : 客服电话
     */

    private String data;

    public String getData() {
        return data;
    }
}
