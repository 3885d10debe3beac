package com.ys.txedriver.ui.main.view;

import com.ys.txedriver.bean.OrderLstBean;

/**
 * Success callbacks for the order list and for arrival; setArriveSucc also receives the row's position.
 */
public interface WaitArriveView {
    void getOrderLstSucc(OrderLstBean orderLstBean);
    void setArriveSucc(String str,int position);
}
