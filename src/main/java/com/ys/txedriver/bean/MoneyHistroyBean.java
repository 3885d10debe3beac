/*
 * List response in which each DataBean is one entry with type, money, old_money, remark and
 * create_time. Every value, amounts and time included, is a String. Sorting or arithmetic
 * therefore needs parsing by the caller, and data may be null or empty.
 */
package com.ys.txedriver.bean;

import java.util.List;

public class MoneyHistroyBean extends DefaultBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String type;
        private String money;
        private String old_money;
        private String remark;
        private String create_time;

        public String getType() {
            return type;
        }

        public String getMoney() {
            return money;
        }

        public String getOld_money() {
            return old_money;
        }

        public String getRemark() {
            return remark;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
