/*
 * Callback through which StatisticePresenter delivers summary info on the main thread.
 */
package com.ys.txedriver.ui.orderstatistics.view;

import com.ys.txedriver.bean.MyInfoBean;

public interface StatisticsView {

    public void getMyInfoSucc(MyInfoBean data);
}
