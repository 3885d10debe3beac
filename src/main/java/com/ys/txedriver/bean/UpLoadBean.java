package com.ys.txedriver.bean;

public class UpLoadBean extends DefaultBean {
    /**
     * code : 1
     * message : 上传成功
     * image_o_full : 图片完整地址
     */

    private String image_o_full;

    public String getImage_o_full() {
        return image_o_full;
    }
}
