/*
 * Screen for moving the login to a new mobile number. The user first requests a verification code
 * for the new number, then submits the number and the code together. click checks the inputs
 * before calling ChangeMobilePresenter. The presenter replies through getvcodeSucc, which starts a
 * resend countdown, and through changeMobileSucc, which stops the services and returns to
 * LoginActivity.
 */
package com.ys.txedriver.ui.changemobile;

import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ys.txedriver.R;
import com.ys.txedriver.base.BaseActivity;
import com.ys.txedriver.service.LocationService;
import com.ys.txedriver.service.SocketService;
import com.ys.txedriver.ui.changemobile.presenter.ChangeMobilePresenter;
import com.ys.txedriver.ui.changemobile.view.ChangeMobileView;
import com.ys.txedriver.ui.login.LoginActivity;
import com.ys.txedriver.utils.CountDownUtil2;
import com.ys.txedriver.utils.StatusBarUtils;
import com.ys.txedriver.utils.UIUtils;

public class ChangeMobileActivity extends BaseActivity<ChangeMobileView, ChangeMobilePresenter> implements ChangeMobileView {
    EditText newMobileEt;
    EditText vcodeEt;
    TextView sendVcodeTv;
    Button confimBtn;

    @Override
    public void init() {
        super.init();
        // The status bar styling is posted to run 10 ms after init, through a Handler, rather than
        // immediately.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(ChangeMobileActivity.this, false, true);
            }
        }, 10);
    }

    @Override
    public void initView() {
        super.initView();
        setToolBarImgAndBg(R.mipmap.icon_backwhite, getResources().getColor(R.color.black));
        setActivityTitle("换绑手机号", R.color.white);
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.sendVcodeTv:
                // The number is trimmed before the empty check and before sending, so input made
                // only of whitespace counts as empty. The number's format is not checked here.
                if (newMobileEt.getText().toString().trim().isEmpty()) {
                    UIUtils.showToast("请输入手机号");
                    return;
                }
                mPresenter.getvCode(newMobileEt.getText().toString().trim());
                break;
            case R.id.confimBtn:
                if (newMobileEt.getText().toString().trim().isEmpty()) {
                    UIUtils.showToast("请输入手机号");
                    return;
                }
                if (vcodeEt.getText().toString().trim().isEmpty()) {
                    UIUtils.showToast("请输入验证码");
                    return;
                }
                mPresenter.changeLoginMobile(newMobileEt.getText().toString().trim(), vcodeEt.getText().toString().trim());
                break;
        }
    }

    @Override
    protected ChangeMobilePresenter createPresenter() {
        return new ChangeMobilePresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_changemobile;
    }

    @Override
    public void getvcodeSucc() {
        UIUtils.showToast("验证码已发送");
        setcountdown();
    }

    @Override
    public void changeMobileSucc(String msg) {
        UIUtils.showToast(msg);
        // The location and socket services are stopped before jumpToActivityAndClearTop, so
        // neither is left running once the user is back at login.
        LocationService.stopService(this);
        SocketService.stopService(this);
        jumpToActivityAndClearTop(LoginActivity.class);
    }

    /**
     * Each call builds a new CountDownUtil2 on sendVcodeTv for 60000 ms, which is 60 s. Its click
     * listener reads the number field at tap time, so a resend uses whatever number is entered
     * then.
     */
    private void setcountdown(){
        CountDownUtil2 countDownUtil2 = new CountDownUtil2(sendVcodeTv).setCountDownMillis(60000);
        countDownUtil2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.getvCode(newMobileEt.getText().toString().trim());
            }
        });
        countDownUtil2.start();
    }
}
