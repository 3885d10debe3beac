/*
 * Holds one selection flag, set at construction and changeable through its setter.
 */
package com.ys.txedriver.ui.withdraw.bean;

public class BankCardBean {
    private boolean issel;

    public BankCardBean(boolean issel) {
        this.issel = issel;
    }

    public boolean isIssel() {
        return issel;
    }

    public void setIssel(boolean issel) {
        this.issel = issel;
    }
}
