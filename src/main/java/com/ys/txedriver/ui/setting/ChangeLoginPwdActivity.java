/*
 * Screen for setting or changing the login password, confirmed with a phone verification code. A
 * value stored under "password" decides the mode. With none, the old-password row and its divider
 * are hidden and no old password is required. click validates the input and calls
 * ChangeLoginPwdPresenter. After a code is sent, a 60-second resend countdown starts. After a
 * successful change, stored data is cleared, the location and socket services stop, and the login
 * screen opens.
 */
package com.ys.txedriver.ui.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ys.txedriver.R;
import com.ys.txedriver.base.BaseActivity;
import com.ys.txedriver.service.LocationService;
import com.ys.txedriver.service.SocketService;
import com.ys.txedriver.ui.login.LoginActivity;
import com.ys.txedriver.ui.setting.presenter.ChangeLoginPwdPresenter;
import com.ys.txedriver.ui.setting.view.ChangeLoginPwdView;
import com.ys.txedriver.utils.Constants;
import com.ys.txedriver.utils.CountDownUtil2;
import com.ys.txedriver.utils.UIUtils;

public class ChangeLoginPwdActivity extends BaseActivity<ChangeLoginPwdView,ChangeLoginPwdPresenter>implements ChangeLoginPwdView{

    EditText changeNewPwd;
    Button changeNewPwwBtn;
    EditText changeOldPwd;


    EditText vcodeEt;
    TextView sendVcodeTv;

    /**
     * Filled in initView. An empty value means set mode; anything else means change mode. click
     * relies on initView having run first.
     */
    String password="";
    LinearLayout oldPwdLL;
    View view;


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_changeloginpwd;
    }

    @Override
    public void initView() {
        super.initView();


        setToolBarImgAndBg(R.mipmap.icon_backwhite, getResources().getColor(R.color.black));

         password=Constants.getData("password");
        setActivityTitle(password.isEmpty()?"设置密码":"修改密码",R.color.white);


        if(password.isEmpty()){
            oldPwdLL.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
        }else {
            oldPwdLL.setVisibility(View.VISIBLE);
            view.setVisibility(View.VISIBLE);

        }

    }

    /**
     * Checks run in the order old, new, code and stop at the first empty field with a toast. Input
     * is trimmed, so a field of spaces counts as empty.
     */
    public void click(View v){

        switch (v.getId()){
            case R.id.changeNewPwwBtn:
                // The old password is checked only when one is stored.
                if(! password.isEmpty() ){
                    if(changeOldPwd.getText().toString().trim().isEmpty()){
                        UIUtils.showToast("请输入旧密码");
                        return;
                    }
                }

                if(changeNewPwd.getText().toString().trim().isEmpty()){

                    UIUtils.showToast("请输入新密码");
                    return;
                }
                if(vcodeEt.getText().toString().trim().isEmpty()){

                    UIUtils.showToast("请输入验证码");
                    return;
                }
                // In set mode the hidden old-password field's trimmed text is still sent. The last
                // argument tells the presenter which mode applies.
                mPresenter.changepwd(changeOldPwd.getText().toString().trim(),changeNewPwd.getText().toString().trim(),vcodeEt.getText().toString().trim(),!password.isEmpty());
                break;

            case R.id.sendVcodeTv:
                // The code is requested for the phone number stored under "phone".
                mPresenter.getvCode(Constants.getData("phone"));
                break;


        }

    }
    @Override
    protected ChangeLoginPwdPresenter createPresenter() {
        return new ChangeLoginPwdPresenter(this);
    }

    @Override
    public void getvcodeSucc() {
        UIUtils.showToast("验证码发送成功");
        // Hands the send-code view to CountDownUtil2 with a 60000 ms span. The listener given here
        // requests a new code for the same stored phone.
        new CountDownUtil2(sendVcodeTv).setCountDownMillis( 60000L).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.getvCode(Constants.getData("phone"));

            }
        }).start();

    }

    @Override
    public void changepwdSucc(String msg) {
        UIUtils.showToast(msg);

        // Stored data is cleared and both services are stopped before the login screen is opened
        // with jumpToActivityAndClearTop.
        Constants.clear();
        LocationService.stopService(this);
        SocketService.stopService(this);
        jumpToActivityAndClearTop(LoginActivity.class);
    }
}
