/*
 * Declares no fields or methods, so an instance holds no data.
 */
package com.ys.txedriver.bean;

public class ReflushOrderBean {
}
