/*
 * Callback that receives the profile response from MyWalletPresenter on success.
 */
package com.ys.txedriver.ui.mywallet.view;

import com.ys.txedriver.bean.UserInfoBean;

public interface MyWalletView {
    void getUserInfoSucc(UserInfoBean bean);
}
