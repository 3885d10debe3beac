/*
 * Empty view contract for AddALiAccountPresenter that declares no callbacks.
 */
package com.ys.txedriver.ui.bankcard.view;

public interface AddALiAccountView {
}
