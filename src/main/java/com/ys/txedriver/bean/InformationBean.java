/*
 * Response whose data holds three values, evaluates, distance and punctuality, all kept as
 * strings, so any number parsing or formatting is left to the caller.
 */
package com.ys.txedriver.bean;

public class InformationBean extends DefaultBean {
    private DataBean data;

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
