package com.ys.txedriver.bean;

public class OrderCountsBean {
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
        private int xin;
        private int qu;
        private int song;

        public int getXin() {
            return xin;
        }

        public int getQu() {
            return qu;
        }

        public int getSong() {
            return song;
        }
    }
}
