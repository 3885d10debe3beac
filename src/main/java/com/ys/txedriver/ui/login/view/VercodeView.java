/*
 * Callbacks VercodePresenter uses for code requests and code-based login results.
 */
package com.ys.txedriver.ui.login.view;

import com.ys.txedriver.bean.LoginBean;

public interface VercodeView {

    void getvcodeSucc(String result);
    void loginByCodeSucc(LoginBean result);
}
