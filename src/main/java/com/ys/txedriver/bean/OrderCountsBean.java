/*
 * Response with three int counts, xin, qu and song, in one data object. Being primitives, they
 * stay 0 when never set, unlike the String fields of the other beans.
 */
package com.ys.txedriver.bean;

public class OrderCountsBean extends DefaultBean {
    private DataBean data;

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
