/*
 * Per-month list response whose DataBean holds month, count, punctuality, evaluates, avg_duration
 * and distance as strings. Apart from month, the same names appear in MyInfoBean's data, but the
 * classes share no type, so a change to one is not reflected in the other.
 */
package com.ys.txedriver.bean;

import java.util.List;

public class MonthTotalBean extends DefaultBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String month;
        private String count;
        private String punctuality;
        private String evaluates;
        private String avg_duration;
        private String distance;

        public String getMonth() {
            return month;
        }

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
    }
}
