/*
 * Phone-number login screen. The user types a mobile number and must tick the agreement checkbox,
 * then loginBtn asks LoginPresenter to send a verification code. When getvcodeSucc arrives, the
 * trimmed number goes in a bundle to VercodeActivity, which finishes the login. A second control
 * opens password login, and the notice line carries two clickable links to web pages. Pressing
 * Back ends the whole process instead of closing just this screen.
 */
package com.ys.txedriver.ui.login;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.ys.txedriver.R;
import com.ys.txedriver.app.MyApp;
import com.ys.txedriver.base.BaseActivity;
import com.ys.txedriver.ui.login.presenter.LoginPresenter;
import com.ys.txedriver.ui.login.view.LoginView;
import com.ys.txedriver.utils.UIUtils;

public class LoginActivity extends BaseActivity<LoginView, LoginPresenter> implements LoginView {
    /**
     * These fields are assigned by LoginActivity$$ViewBinder, so they must stay non-private and
     * keep these names.
     */
    EditText loginMobileEt;
    CheckBox loginCheck;
    TextView loginNotice;
    Button loginBtn;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        super.initView();
        hideBaseToolBar();
        // Each style call applies to the text appended just before it: grey plain text, then a
        // blue clickable link, a grey separator, and a second link. create() sets the result on
        // loginNotice.
        SpanUtils.with(loginNotice)
                .append("登录代表你已同意")
                .setFontSize(14, true)
                .setForegroundColor(Color.parseColor("#A0A0A0"))

                .append("用户协议")
                .setFontSize(14, true)
                .setBackgroundColor(getResources().getColor(R.color.transparent))
                .setClickSpan(getResources().getColor(R.color.c_3F84EC), false, new View.OnClickListener() {
                    @Override
                    public void onClick(View widget) {
                        jumpToWebViewActivity("https://www.company.example/index.php?s=/Index/wenben/type/psd_yhxy", "用户协议");
                    }
                })
                .append("、")
                .setFontSize(14, true)
                .setForegroundColor(Color.parseColor("#A0A0A0"))
                .append("隐私政策")
                .setBackgroundColor(getResources().getColor(R.color.transparent))
                .setFontSize(14, true)
                .setClickSpan(getResources().getColor(R.color.c_3F84EC), false, new View.OnClickListener() {
                    @Override
                    public void onClick(View widget) {
                        jumpToWebViewActivity("https://www.company.example/index.php?s=/Index/wenben/type/psd_yszc", "隐私政策");
                    }
                })
                .create();
    }


    /**
     * Receives clicks from both loginBtn and loginByPwd through the binder's debouncing listeners.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.loginBtn:
                // Checks run in order: the empty number first, then the checkbox. Only the first
                // problem is shown, and nothing is sent until both pass.
                if (loginMobileEt.getText().toString().trim().isEmpty()) {
                    UIUtils.showToast("请输入手机号");
                    return;
                }
                if (!loginCheck.isChecked()) {
                    UIUtils.showToast("请先同意用户协议和隐私政策");
                    return;
                }
                // The number is trimmed, so "  13800000000 " is sent as "13800000000".
                mPresenter.getvCode(loginMobileEt.getText().toString().trim());
                break;
            case R.id.loginByPwd:
                jumpToActivity(LoginByPwdActivity.class);

                break;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // System.exit(0) ends the process after MyApp.exit, so the return false after it is not
        // reached in practice.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            MyApp.exit();
            System.exit(0);
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public void getvcodeSucc(String message) {
        // The number is read again from the field when the callback arrives, so VercodeActivity
        // gets whatever the field holds at that moment.
        bundle.putString("mobile", loginMobileEt.getText().toString().trim());
        jumpToActivityForBundle(VercodeActivity.class,bundle);
    }


}
