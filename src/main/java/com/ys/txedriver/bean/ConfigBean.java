/*
 * Response whose data holds one text setting, withdrawal_prompt; data may be null and has no
 * default here.
 */
package com.ys.txedriver.bean;

public class ConfigBean extends DefaultBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String withdrawal_prompt;

        public String getWithdrawal_prompt() {
            return withdrawal_prompt;
        }
    }
}
