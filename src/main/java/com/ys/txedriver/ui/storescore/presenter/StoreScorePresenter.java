/*
 * Presenter for the store score screen that only hands the activity to BasePresenter and adds no
 * requests.
 */
package com.ys.txedriver.ui.storescore.presenter;

import com.ys.txedriver.base.BaseActivity;
import com.ys.txedriver.base.BasePresenter;
import com.ys.txedriver.ui.storescore.view.StoreScoreView;

public class StoreScorePresenter extends BasePresenter<StoreScoreView> {

    public StoreScorePresenter(BaseActivity mContext) {
        super(mContext);
    }
}
