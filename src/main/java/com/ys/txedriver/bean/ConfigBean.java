package com.ys.txedriver.bean;

public class ConfigBean {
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
        private String withdrawal_prompt;

        public String getWithdrawal_prompt() {
            return withdrawal_prompt;
        }
    }
}
