/*
 * Response carrying one value, rider_down_qrcode, under data; with no setters, data stays null
 * unless filled from outside.
 */
package com.ys.txedriver.bean;

public class DownloadBean extends DefaultBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String rider_down_qrcode;

        public String getRider_down_qrcode() {
            return rider_down_qrcode;
        }
    }
}
