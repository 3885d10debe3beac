/*
 * Order delivery settings screen: it supplies the layout, toolbar and title, and exposes five
 * switches that its ButterKnife binder fills in. A status bar update is posted from init, and an
 * OrderSetPresenter is created with this activity as its view.
 */
package com.ys.txedriver.ui.orderset;

import android.os.Handler;
import android.widget.Switch;

import com.ys.txedriver.R;
import com.ys.txedriver.base.BaseActivity;
import com.ys.txedriver.ui.orderset.presenter.OrderSetPresenter;
import com.ys.txedriver.ui.orderset.view.OrderSetView;
import com.ys.txedriver.utils.StatusBarUtils;

public class OrderSetActivity extends BaseActivity<OrderSetView,OrderSetPresenter> implements OrderSetView {

    @Override
    public void init() {
        super.init();
        /**
         * 延迟设置状态栏
         * */
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(OrderSetActivity.this,false,true);
            }
        },10);
    }

    @Override
    public void initView() {
        super.initView();
        // The back icon is drawn over a black toolbar background, and the title text is set in
        // white.
        setToolBarImgAndBg(R.mipmap.icon_backwhite,getResources().getColor(R.color.black));
        setActivityTitle("订单配送",R.color.white);

    }

    @Override
    protected OrderSetPresenter createPresenter() {
        // The presenter receives this activity, which is also the OrderSetView it drives.
        return new OrderSetPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_orderset;
    }

    /**
     * These switches are filled by the binder from layout ids of the same names, and they are null
     * again after unbind.
     */
    Switch orserSetMsgSet;//语音播报
    Switch orserSetScreenSet;//锁屏继续接单
    Switch orserSetNewOrderSet;//新订单提醒
    Switch orserSetSendSet;//已派单订单提醒
    Switch orserSetRobbeySet;//订单被其他配送员抢提示
}
