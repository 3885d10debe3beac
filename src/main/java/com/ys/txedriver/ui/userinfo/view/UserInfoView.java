/*
 * Callbacks through which UserInfoPresenter hands each request result to the screen.
 */
package com.ys.txedriver.ui.userinfo.view;

import com.ys.txedriver.bean.InformationBean;
import com.ys.txedriver.bean.UserInfoBean;

public interface UserInfoView {
    void getinfoSucc(InformationBean bean);

    void getUserInfoSucc(UserInfoBean userInfoBean);
}
