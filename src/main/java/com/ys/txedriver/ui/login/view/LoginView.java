/*
 * Callback that LoginPresenter calls once a verification code request succeeds.
 */
package com.ys.txedriver.ui.login.view;

public interface LoginView {

    void getvcodeSucc(String result);

}
