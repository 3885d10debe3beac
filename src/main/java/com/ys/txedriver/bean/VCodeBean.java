package com.ys.txedriver.bean;

/**
 * code : 1
 * message : 发送成功
 */
public class VCodeBean extends DefaultBean {
}
