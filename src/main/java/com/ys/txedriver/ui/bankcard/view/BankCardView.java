/*
 * Callbacks BankCardPresenter calls on success. deleteSucc passes back the list position given to
 * deleteBankCard.
 */
package com.ys.txedriver.ui.bankcard.view;

import com.ys.txedriver.bean.BankCardLstBean;
import com.ys.txedriver.bean.DefaultBean;

public interface BankCardView {
    void getBankCardLstSucc(BankCardLstBean bankCardListBean);

    void deleteSucc(DefaultBean entity, int position);
}
