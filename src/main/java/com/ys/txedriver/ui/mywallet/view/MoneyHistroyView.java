/*
 * Callback that receives the balance-history response from MoneyHistroyPresenter on success.
 */
package com.ys.txedriver.ui.mywallet.view;

import com.ys.txedriver.bean.MoneyHistroyBean;

public interface MoneyHistroyView {
    void getmoneyHistroyLstSucc(MoneyHistroyBean bean);

}
