/*
 * Presenter for the order settings screen; it adds nothing to BasePresenter beyond passing the
 * activity to its constructor.
 */
package com.ys.txedriver.ui.orderset.presenter;

import com.ys.txedriver.base.BaseActivity;
import com.ys.txedriver.base.BasePresenter;
import com.ys.txedriver.ui.orderset.view.OrderSetView;

public class OrderSetPresenter extends BasePresenter<OrderSetView> {
    public OrderSetPresenter(BaseActivity activity) {
        super(activity);
    }
}
