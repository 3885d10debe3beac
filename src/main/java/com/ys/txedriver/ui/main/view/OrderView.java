/*
 * Success callbacks for loading the order list and for accepting or refusing an order.
 */
package com.ys.txedriver.ui.main.view;

import com.ys.txedriver.bean.OrderLstBean;

public interface OrderView {
    void getOrderLstSucc(OrderLstBean orderLstBean);
    void setAcceptSucc(String str);
    void setRefluseSucc(String str);
}
