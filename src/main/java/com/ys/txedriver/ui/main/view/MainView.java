/*
 * Declares the success callbacks a main screen implements, one per request, each handed the parsed
 * bean or result string; no failure callbacks are declared here.
 */
package com.ys.txedriver.ui.main.view;

import com.ys.txedriver.bean.CollectMobileBean;
import com.ys.txedriver.bean.OrderCountsBean;
import com.ys.txedriver.bean.UpLoadBean;
import com.ys.txedriver.bean.UserInfoBean;

public interface MainView {
    void getUserInfoSucc(UserInfoBean userInfoBean);
    void getordercountSucc(OrderCountsBean bean);
    void setStatusSucc(String result);

    void bindClientSucc(String str);
    void getCollectMobileSucc(CollectMobileBean bean);

    void uploadsucess(UpLoadBean bean);
}
