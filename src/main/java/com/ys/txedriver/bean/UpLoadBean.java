package com.ys.txedriver.bean;

public class UpLoadBean {

    /**
     * code : 1
     * message : 上传成功
     * image_o_full : 图片完整地址
     */

    private int code;
    private String message;
    private String image_o_full;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getImage_o_full() {
        return image_o_full;
    }
}
