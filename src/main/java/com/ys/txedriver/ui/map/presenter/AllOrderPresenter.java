/*
 * Presenter bound to AllOrderView; it only hands the activity to BasePresenter and defines no
 * requests of its own.
 */
package com.ys.txedriver.ui.map.presenter;

import com.ys.txedriver.base.BaseActivity;
import com.ys.txedriver.base.BasePresenter;
import com.ys.txedriver.ui.map.view.AllOrderView;

public class AllOrderPresenter extends BasePresenter<AllOrderView> {

    public AllOrderPresenter(BaseActivity activity) {
        super(activity);
    }

}
