/*
 * Finishes login with an SMS code. It reads the mobile number from the intent and displays it.
 * When PhoneCode reports a complete code, it calls loginByCode. A 60-second countdown on the
 * resend text lets the user request a new code, and each successful request starts a fresh
 * countdown. On login success the bean is stored and MainActivity is opened.
 */
package com.ys.txedriver.ui.login;

import android.view.View;
import android.widget.TextView;

import com.ys.txedriver.R;
import com.ys.txedriver.base.BaseActivity;
import com.ys.txedriver.bean.LoginBean;
import com.ys.txedriver.ui.login.presenter.VercodePresenter;
import com.ys.txedriver.ui.login.view.VercodeView;
import com.ys.txedriver.ui.main.MainActivity;
import com.ys.txedriver.utils.CountDownUtil2;
import com.ys.txedriver.utils.UIUtils;
import com.ys.txedriver.weight.PhoneCode;

public class VercodeActivity extends BaseActivity<VercodeView, VercodePresenter> implements VercodeView {

    TextView vercodeMobile;
    PhoneCode vercodeVCode;
    TextView vercodeReSend;

    /**
     * The "" default is overwritten in initView. getStringExtra returns null when the "mobile"
     * extra is absent.
     */
    String mobile="";

    @Override
    public void initView() {
        super.initView();
        setActivityTitle("");
        mobile = getIntent().getStringExtra("mobile");
        vercodeMobile.setText("验证码发送至 "+mobile);

        vercodeVCode.setOnInputListener(new PhoneCode.OnInputListener() {
            @Override
            public void onSucess(String code) {
                // The code and the mobile from the intent are sent as soon as the input reports a
                // complete code, with no button press.
                mPresenter.loginByCode(mobile,code);
            }

            @Override
            public void onInput() {

            }
        });

        setcountdown();
    }

    private void setcountdown() {
        // 60000 ms is a 60-second countdown. The click listener handed to CountDownUtil2
        // re-requests a code for the same mobile.
        new CountDownUtil2(vercodeReSend)
                .setCountDownMillis(60000)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.getvCode(mobile);
                    }
                }).start();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_vercode;
    }

    @Override
    protected VercodePresenter createPresenter() {
        return new VercodePresenter(this);
    }

    @Override
    public void getvcodeSucc(String message) {
        // A new CountDownUtil2 is created on each successful resend, which restarts the 60-second
        // wait.
        setcountdown();
    }

    @Override
    public void loginByCodeSucc(LoginBean bean) {
        UIUtils.saveData(bean);
        UIUtils.showToast(bean.getMessage());
        // Unlike password login, this uses jumpToActivity without clearing the top, then finishes
        // only this screen.
        jumpToActivity(MainActivity.class);
        finish();
    }
}
