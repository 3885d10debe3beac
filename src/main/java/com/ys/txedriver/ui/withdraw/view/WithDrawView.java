/*
 * Callbacks through which the withdraw presenter hands the loaded card list and the withdrawal
 * result to the screen.
 */
package com.ys.txedriver.ui.withdraw.view;

import com.ys.txedriver.bean.BankCardLstBean;
import com.ys.txedriver.bean.DefaultBean;

public interface WithDrawView {
    void getBankCardLstSucc(BankCardLstBean result);
    void withDrawSucc(DefaultBean result);
}
