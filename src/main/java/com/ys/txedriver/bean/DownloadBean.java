package com.ys.txedriver.bean;

public class DownloadBean {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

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
