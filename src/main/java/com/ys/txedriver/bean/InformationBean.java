package com.ys.txedriver.bean;

public class InformationBean {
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
        private String evaluates;
        private String distance;
        private String punctuality;

        public String getEvaluates() {
            return evaluates;
        }

        public String getDistance() {
            return distance;
        }

        public String getPunctuality() {
            return punctuality;
        }
    }
}
