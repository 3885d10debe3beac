/*
 * Holds a phone number set once by the constructor, with no getter.
 */
package com.ys.txedriver.bean;

public class SendVcode {

    /**
     * phone : 手机号
     */

    private String phone;

    public SendVcode(String phone) {
        this.phone = phone;
    }
}
