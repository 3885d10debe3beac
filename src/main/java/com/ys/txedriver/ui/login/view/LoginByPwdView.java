/*
 * Callback through which LoginByPwdPresenter hands back a successful password login result.
 */
package com.ys.txedriver.ui.login.view;

import com.ys.txedriver.bean.LoginBean;

public interface LoginByPwdView {

    void loginSucc(LoginBean result);

}
