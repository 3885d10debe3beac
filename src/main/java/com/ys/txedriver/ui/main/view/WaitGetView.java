/*
 * Success callbacks for the order list, for taking the meal and for reaching the shop.
 */
package com.ys.txedriver.ui.main.view;

import com.ys.txedriver.bean.OrderLstBean;

public interface WaitGetView {
    void getOrderLstSucc(OrderLstBean orderLstBean);
    void setTakeMealSucc(String str);
    void setArriveShopSucc(String str);
}
