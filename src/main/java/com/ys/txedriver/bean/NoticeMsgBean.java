/*
 * List response of notices, each DataBean holding title, text and create_time as strings.
 * create_time is never parsed here, so ordering or formatting it is up to the caller.
 */
package com.ys.txedriver.bean;

import java.util.List;

public class NoticeMsgBean extends DefaultBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String text;
        private String create_time;

        public String getTitle() {
            return title;
        }

        public String getText() {
            return text;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
