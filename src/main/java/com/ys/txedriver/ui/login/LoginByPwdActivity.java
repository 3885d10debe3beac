/*
 * Account-and-password login screen. loginBtn checks that both fields are non-empty and the
 * agreement box is ticked, then calls LoginByPwdPresenter.login with the trimmed values. On
 * loginSucc the returned LoginBean is stored through UIUtils.saveData and its message is shown. It
 * then opens MainActivity with the back stack cleared and finishes. The notice line is built with
 * the same two clickable agreement links as the phone login screen.
 */
package com.ys.txedriver.ui.login;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.ys.txedriver.R;
import com.ys.txedriver.base.BaseActivity;
import com.ys.txedriver.bean.LoginBean;
import com.ys.txedriver.ui.login.presenter.LoginByPwdPresenter;
import com.ys.txedriver.ui.login.view.LoginByPwdView;
import com.ys.txedriver.ui.main.MainActivity;
import com.ys.txedriver.utils.NotEmpty;
import com.ys.txedriver.utils.UIUtils;

public class LoginByPwdActivity extends BaseActivity<LoginByPwdView, LoginByPwdPresenter> implements LoginByPwdView {
    EditText loginMobileEt;
    EditText loginPwdEt;
    CheckBox loginCheck;
    TextView loginNotice;
    Button loginBtn;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_loginbypwd;
    }

    @Override
    public void initView() {
        super.initView();
        // Shows a dark back icon on a white toolbar with an empty title, unlike the phone login
        // screen, which hides its toolbar.
        setToolBarImgAndBg(R.mipmap.icon_backblack, getResources().getColor(R.color.white));
        setActivityTitle("", R.color.black);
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
     * Only loginBtn is handled; other ids fall through the switch and do nothing.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.loginBtn:
                // NotEmpty.isempty gets the value and a prompt text. A true result stops the
                // method, so the password and checkbox are not checked when the account is empty.
                if (NotEmpty.isempty(loginMobileEt.getText().toString().trim(), "请输入账号")) {
                    return;
                }
                if (NotEmpty.isempty(loginPwdEt.getText().toString().trim(), "请输入密码")) {
                    return;
                }
                // The checkbox is checked last, so an empty field is reported before the missing
                // agreement.
                if (!loginCheck.isChecked()) {
                    UIUtils.showToast("请先同意用户协议和隐私政策");
                    return;
                }
                // Both values are trimmed, so a password typed as "abc " is sent as "abc".
                mPresenter.login(loginMobileEt.getText().toString().trim(), loginPwdEt.getText().toString().trim());
                break;
        }

    }

    @Override
    protected LoginByPwdPresenter createPresenter() {
        return new LoginByPwdPresenter(this);
    }

    @Override
    public void loginSucc(LoginBean bean) {
        // The bean is stored before navigating, then its message is shown as a toast.
        UIUtils.saveData(bean);
        UIUtils.showToast(bean.getMessage());
        // The stack is cleared to MainActivity and this screen finishes, so Back from MainActivity
        // does not return to the login screens.
        jumpToActivityAndClearTop(MainActivity.class);
        finish();
    }


}
