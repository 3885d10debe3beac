/*
 * Screen where the user sets a real name. On open it pre-fills any stored name. On a tap it sends
 * the trimmed input to SettingNamePresenter if the input is not blank. When the presenter reports
 * success, the screen shows the server message, stores the name under the "name" key and closes.
 */
package com.ys.txedriver.ui.setting;

import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.ys.txedriver.R;
import com.ys.txedriver.base.BaseActivity;
import com.ys.txedriver.ui.setting.presenter.SettingNamePresenter;
import com.ys.txedriver.ui.setting.view.SettingNameView;
import com.ys.txedriver.utils.Constants;
import com.ys.txedriver.utils.NotEmpty;
import com.ys.txedriver.utils.StatusBarUtils;
import com.ys.txedriver.utils.UIUtils;

public class SettingNameActivity extends BaseActivity<SettingNameView, SettingNamePresenter> implements SettingNameView {

    EditText settingNameEt;
    Button settingNameBtn;

    @Override
    public void init() {
        super.init();
        // Posted to the main looper, so the status bar is styled 10 ms after init and the base
        // class setup have returned.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(SettingNameActivity.this, false, true);

            }
        }, 10);
    }

    @Override
    public void initView() {
        super.initView();
        setToolBarImgAndBg(R.mipmap.icon_backwhite, getResources().getColor(R.color.black));
        setActivityTitle("设置姓名", R.color.white);
        // The field is filled only when a non-empty name is already stored under "name".
        if (!Constants.getData("name").isEmpty()) {
            settingNameEt.setText(Constants.getData("name"));
        }
    }

    public void click(View v) {
        switch (v.getId()) {
            case R.id.settingNameBtn:
                // The trimmed text and a prompt go to NotEmpty.isempty. A true result ends the tap
                // without sending anything.
                if (NotEmpty.isempty(settingNameEt.getText().toString().trim(), "请输入真实姓名"))
                    return;
                mPresenter.saveRealName(settingNameEt.getText().toString().trim());
                break;
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_settingname;
    }

    @Override
    protected SettingNamePresenter createPresenter() {
        return new SettingNamePresenter(this);
    }

    @Override
    public void saveSucc(String msg) {
        UIUtils.showToast(msg);
        // The field is read again rather than reusing the sent value. The stored name is therefore
        // whatever the field holds when the reply arrives.
        Constants.setData("name",settingNameEt.getText().toString().trim());
        finish();
    }
}
