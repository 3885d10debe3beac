/*
 * Empty view contract that types StoreScorePresenter's view and declares no callbacks.
 */
package com.ys.txedriver.ui.storescore.view;

public interface StoreScoreView {
}
