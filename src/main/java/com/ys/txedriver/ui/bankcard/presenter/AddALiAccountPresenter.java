/*
 * Presenter for AddALiAccountView that only passes the hosting activity to the base presenter and
 * adds no requests of its own.
 */
package com.ys.txedriver.ui.bankcard.presenter;

import com.ys.txedriver.base.BaseActivity;
import com.ys.txedriver.base.BasePresenter;
import com.ys.txedriver.ui.bankcard.view.AddALiAccountView;

public class AddALiAccountPresenter extends BasePresenter<AddALiAccountView> {
    public AddALiAccountPresenter(BaseActivity context) {
        super(context);
    }
}
