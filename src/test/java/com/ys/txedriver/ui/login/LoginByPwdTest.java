/*
 * Logs in with phone and password after ticking the agreement box. It expects the login screen to
 * close into the main screen with a non-empty token and the phone saved in local storage.
 */
package com.ys.txedriver.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.CheckBox;
import android.widget.EditText;

import com.ys.txedriver.AppTest;
import com.ys.txedriver.R;
import com.ys.txedriver.ui.main.MainActivity;
import com.ys.txedriver.utils.Constants;

import org.junit.Test;

public class LoginByPwdTest extends AppTest {
    @Test
    public void passwordLoginOpensMainScreen() {
        LoginByPwdActivity activity = start(LoginByPwdActivity.class);
        ((EditText) activity.findViewById(R.id.loginMobileEt)).setText(PHONE);
        ((EditText) activity.findViewById(R.id.loginPwdEt)).setText(PASSWORD);
        ((CheckBox) activity.findViewById(R.id.loginCheck)).setChecked(true);
        click(activity.findViewById(R.id.loginBtn));
        // Finishing marks a successful login; the started intent then tells which screen followed.
        waitUntil("main screen", () -> activity.isFinishing());
        assertEquals(MainActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertFalse(Constants.getData("token").isEmpty());
        assertEquals(PHONE, Constants.getData("phone"));
    }
}
