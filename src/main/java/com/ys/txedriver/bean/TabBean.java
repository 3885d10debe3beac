/*
 * List response of tabs, each DataBean holding an id and a title as strings, readable only through
 * getters.
 */
package com.ys.txedriver.bean;

import java.util.List;

public class TabBean extends DefaultBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
