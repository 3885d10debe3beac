/*
 * Holds the user record from a server answer: the outer bean extends DefaultBean and keeps the
 * payload in data. When parsed with Gson, as CustomGsonConverterFactory does, each field takes the
 * JSON key of the same name, since none is renamed.
 */
package com.ys.txedriver.bean;

public class UserInfoBean extends DefaultBean {
    /**
     * Gson leaves this null when the answer has no data object, so callers must check before
     * reading.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String nickname;
        private String phone;
        private String password;
        private String ava_url;
        /**
         * Money is kept as the text received, not as a number.
         */
        private String money;
        private String status;
        private String online_status;
        private String create_time;

        public String getName() {
            return name;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPhone() {
            return phone;
        }

        public String getPassword() {
            return password;
        }

        public String getAva_url() {
            return ava_url;
        }

        public String getMoney() {
            return money;
        }

        public String getStatus() {
            return status;
        }

        public String getOnline_status() {
            return online_status;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
