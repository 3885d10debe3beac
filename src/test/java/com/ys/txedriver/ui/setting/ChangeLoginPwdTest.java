/*
 * Tests the password screen in both modes through one shared flow in submit. That flow requests a
 * code and fills the old password, the new password and the code the test server recorded for the
 * phone. It then expects a return to login, a cleared token, and the new password accepted by
 * loginByPwd. In set mode the rider logs in by code with the stored password blanked, so the title
 * differs and the old-password row is hidden.
 */
package com.ys.txedriver.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ys.txedriver.AppTest;
import com.ys.txedriver.R;
import com.ys.txedriver.api.ApiRetrofit;
import com.ys.txedriver.ui.login.LoginActivity;
import com.ys.txedriver.utils.Constants;
import com.ys.txedriver.utils.UIUtils;

import org.junit.Test;

/** Change mode (a password is stored) and set mode (none yet): code to the stored phone, back to login, new password works. */
public class ChangeLoginPwdTest extends AppTest {
    private void submit(ChangeLoginPwdActivity activity, String oldPassword) {
        click(activity.findViewById(R.id.sendVcodeTv));
        // The code must be sent and confirmed before server.lastCode can return it.
        waitForToast("验证码发送成功");
        ((EditText) activity.findViewById(R.id.changeOldPwd)).setText(oldPassword);
        ((EditText) activity.findViewById(R.id.changeNewPwd)).setText("654321");
        ((EditText) activity.findViewById(R.id.vcodeEt)).setText(server.lastCode(PHONE));
        click(activity.findViewById(R.id.changeNewPwwBtn));
        waitForToast("密码设置成功，请重新登录");
        assertEquals(LoginActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        // An empty token shows the session was dropped along with the return to login.
        assertTrue(Constants.getData("token").isEmpty());
        // A code of 1 from loginByPwd is the success result this test expects for the new
        // password.
        assertEquals(1, ApiRetrofit.getInstance().loginByPwd(PHONE, "654321").toBlocking().first().getCode());
    }

    @Test
    public void changeStoredPassword() {
        login();
        ChangeLoginPwdActivity activity = start(ChangeLoginPwdActivity.class);
        assertEquals("修改密码", ((TextView) activity.findViewById(R.id.baseTitle)).getText().toString());
        submit(activity, PASSWORD);
    }

    @Test
    public void setFirstPassword() {
        // Blanking the stored password makes the screen open in set mode, as the title and hidden
        // row checked below show.
        server.state().getAsJsonArray("riders").get(0).getAsJsonObject().addProperty("password", "");
        ApiRetrofit.getInstance().getvcode(PHONE).toBlocking().first();
        // Logs in by code instead of login(), since the password was just blanked. saveData stores
        // the login result that the screens read.
        UIUtils.saveData(ApiRetrofit.getInstance().loginByCode(PHONE, server.lastCode(PHONE)).toBlocking().first());
        ChangeLoginPwdActivity activity = start(ChangeLoginPwdActivity.class);
        assertEquals("设置密码", ((TextView) activity.findViewById(R.id.baseTitle)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.oldPwdLL).getVisibility());
        // The old-password field is hidden in this mode, so it is left empty.
        submit(activity, "");
    }
}
