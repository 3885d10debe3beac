/*
 * Empty view contract for AllOrderPresenter, with no callbacks.
 */
package com.ys.txedriver.ui.map.view;

public interface AllOrderView {
}
