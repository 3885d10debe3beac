/*
 * Callbacks ChangeLoginPwdPresenter invokes after each request succeeds.
 */
package com.ys.txedriver.ui.setting.view;

public interface ChangeLoginPwdView {

    void getvcodeSucc();

    void changepwdSucc(String msg);
}
