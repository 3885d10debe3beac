/*
 * Response whose single data object holds seven figures as strings: count, punctuality, evaluates,
 * avg_duration, distance, overtime_order and refuse_total. Five of these also appear per month in
 * MonthTotalBean, while overtime_order and refuse_total exist only here. Any numeric use must
 * parse the strings and handle null.
 */
package com.ys.txedriver.bean;

public class MyInfoBean extends DefaultBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String count;
        private String punctuality;
        private String evaluates;
        private String avg_duration;
        private String distance;
        private String overtime_order;
        private String refuse_total;

        public String getCount() {
            return count;
        }

        public String getPunctuality() {
            return punctuality;
        }

        public String getEvaluates() {
            return evaluates;
        }

        public String getAvg_duration() {
            return avg_duration;
        }

        public String getDistance() {
            return distance;
        }

        public String getOvertime_order() {
            return overtime_order;
        }

        public String getRefuse_total() {
            return refuse_total;
        }
    }
}
