/*
 * Callbacks AddBankCardPresenter calls after a card save or a config load succeeds.
 */
package com.ys.txedriver.ui.bankcard.view;

import com.ys.txedriver.bean.ConfigBean;
import com.ys.txedriver.bean.DefaultBean;

public interface AddBankCardView {
    void saveSucc(DefaultBean entity);
    void getConfigSucc(ConfigBean entity);
}
