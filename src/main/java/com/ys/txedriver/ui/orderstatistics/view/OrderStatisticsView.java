/*
 * Callbacks through which OrderStatisticsPresenter delivers the order list and the monthly total
 * on the main thread.
 */
package com.ys.txedriver.ui.orderstatistics.view;

import com.ys.txedriver.bean.MonthTotalBean;
import com.ys.txedriver.bean.OrderLstBean;

public interface OrderStatisticsView {
    public void getOrderLstSucc(OrderLstBean data);

    public void  getMonthTotalSucc(MonthTotalBean data);
}
