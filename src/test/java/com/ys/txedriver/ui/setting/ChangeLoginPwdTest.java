package com.ys.txedriver.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.ys.txedriver.AppTest;
import com.ys.txedriver.R;
import com.ys.txedriver.api.ApiRetrofit;
import com.ys.txedriver.ui.login.LoginActivity;
import com.ys.txedriver.utils.Constants;

import org.junit.Test;

public class ChangeLoginPwdTest extends AppTest {
    @Test
    public void codeToStoredPhoneChangesPassword() {
        login();
        ChangeLoginPwdActivity activity = start(ChangeLoginPwdActivity.class);
        click(activity.findViewById(R.id.sendVcodeTv));
        waitForToast("验证码发送成功");
        ((EditText) activity.findViewById(R.id.changeOldPwd)).setText(PASSWORD);
        ((EditText) activity.findViewById(R.id.changeNewPwd)).setText("654321");
        ((EditText) activity.findViewById(R.id.vcodeEt)).setText(server.lastCode(PHONE));
        click(activity.findViewById(R.id.changeNewPwwBtn));
        waitForToast("密码设置成功，请重新登录");
        assertEquals(LoginActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertTrue(Constants.getData("token").isEmpty());
        assertEquals(1, ApiRetrofit.getInstance().loginByPwd(PHONE, "654321").toBlocking().first().getCode());
    }
}
