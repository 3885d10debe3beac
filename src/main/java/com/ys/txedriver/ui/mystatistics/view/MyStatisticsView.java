/*
 * Callback the statistics presenter uses to deliver a successfully fetched MyInfoBean.
 */
package com.ys.txedriver.ui.mystatistics.view;

import com.ys.txedriver.bean.MyInfoBean;

public interface MyStatisticsView {
    /**
     *获取我的数据成功
     * */
    void getMyInfoSucc(MyInfoBean infoBean);
}
