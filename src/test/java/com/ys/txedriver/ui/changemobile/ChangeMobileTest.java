/*
 * Logs in, asks for a code for a new number, types the code the server recorded for it and
 * confirms. The app must then go back to the login screen, and the server must hold the new
 * number.
 */
package com.ys.txedriver.ui.changemobile;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.ys.txedriver.AppTest;
import com.ys.txedriver.R;
import com.ys.txedriver.ui.login.LoginActivity;

import org.junit.Test;

public class ChangeMobileTest extends AppTest {
    private static final String NEW_PHONE = "13800000099";

    @Test
    public void codeToNewNumberChangesMobile() {
        login();
        ChangeMobileActivity activity = start(ChangeMobileActivity.class);
        ((EditText) activity.findViewById(R.id.newMobileEt)).setText(NEW_PHONE);
        click(activity.findViewById(R.id.sendVcodeTv));
        waitForToast("验证码已发送");
        ((EditText) activity.findViewById(R.id.vcodeEt)).setText(server.lastCode(NEW_PHONE));
        click(activity.findViewById(R.id.confimBtn));
        waitForToast("手机号修改成功，请重新登录");
        assertEquals(LoginActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertEquals(NEW_PHONE, server.state().getAsJsonArray("riders").get(0).getAsJsonObject().get("phone").getAsString());
    }
}
