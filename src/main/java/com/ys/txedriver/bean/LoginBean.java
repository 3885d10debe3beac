/*
 * Login response whose data carries token, phone, name, password and is_sound as strings, exposed
 * only by getters. is_sound is text rather than a boolean, so checks on it must compare its string
 * form.
 */
package com.ys.txedriver.bean;

public class LoginBean extends DefaultBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String token;
        private String phone;
        private String name;
        private String password;
        private String is_sound;

        public String getToken() {
            return token;
        }

        public String getPhone() {
            return phone;
        }

        public String getName() {
            return name;
        }

        public String getPassword() {
            return password;
        }

        public String getIs_sound() {
            return is_sound;
        }
    }
}
