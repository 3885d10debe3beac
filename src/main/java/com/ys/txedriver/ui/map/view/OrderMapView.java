/*
 * Callback through which OrderMapPresenter hands a loaded order detail back to its screen.
 */
package com.ys.txedriver.ui.map.view;

import com.ys.txedriver.bean.OrderDetailBean;

public interface OrderMapView {
    void getOrderDetailSucc(OrderDetailBean orderDetailBean);
}
