/*
 * Walks through the code login. An intercepting proxy captures the phone as it is sent for a code
 * from the login screen, and the test checks the encrypted form. It then opens the code screen
 * started next, enters the code the server issued, and expects the main screen with a token saved
 * locally and known to the server.
 */
package com.ys.txedriver.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.ys.txedriver.AppTest;
import com.ys.txedriver.R;
import com.ys.txedriver.api.ApiRetrofit;
import com.ys.txedriver.api.MyApi;
import com.ys.txedriver.ui.main.MainActivity;
import com.ys.txedriver.utils.Constants;
import com.ys.txedriver.utils.DESUtil;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.Map;

public class CodeLoginTest extends AppTest {
    @Test
    public void codeLoginOpensMainScreen() {
        // records the form the app sends for the code, then lets it through to the server
        ApiRetrofit api = ApiRetrofit.getInstance();
        MyApi real = api.mApi;
        Object[] sent = new Object[1];
        // The dynamic proxy keeps the first argument of any sendvcode call and passes every call
        // unchanged to the real service, so the request still reaches the server.
        api.mApi = (MyApi) Proxy.newProxyInstance(MyApi.class.getClassLoader(), new Class<?>[]{MyApi.class}, (p, m, a) -> {
            if (m.getName().equals("sendvcode")) sent[0] = a[0];
            return m.invoke(real, a);
        });
        LoginActivity login;
        try {
            login = start(LoginActivity.class);
            ((EditText) login.findViewById(R.id.loginMobileEt)).setText(PHONE);
            ((CheckBox) login.findViewById(R.id.loginCheck)).setChecked(true);
            click(login.findViewById(R.id.loginBtn));
            waitUntil("code sent", () -> server.lastCode(PHONE) != null);
        } finally {
            // Restoring in finally puts the real service back even when the wait times out, so
            // later code does not go through the proxy.
            api.mApi = real;
        }
        String params = ((Map<?, ?>) sent[0]).get("params").toString();
        // The params field is DES-encrypted; decrypting it must give exactly the JSON object
        // holding the phone.
        assertEquals("{\"phone\":\"" + PHONE + "\"}", DESUtil.decrypt(params, "YOUR_KEY"));

        Intent[] next = new Intent[1];
        // The assignment inside the condition keeps the started intent as soon as one appears, so
        // it can be checked and reused below.
        waitUntil("code screen", () -> (next[0] = nextStarted(login)) != null);
        assertEquals(VercodeActivity.class.getName(), next[0].getComponent().getClassName());
        VercodeActivity vercode = start(VercodeActivity.class, next[0]);
        assertEquals("验证码发送至 " + PHONE, ((TextView) vercode.findViewById(R.id.vercodeMobile)).getText().toString());

        ((EditText) vercode.findViewById(R.id.phoneCodeEt)).setText(server.lastCode(PHONE));
        // No button is pressed: typing the code alone is expected to verify it and close the
        // screen.
        waitUntil("main screen", () -> vercode.isFinishing());
        assertEquals(MainActivity.class.getName(), nextStarted(vercode).getComponent().getClassName());
        assertFalse(Constants.getData("token").isEmpty());
        assertEquals(PHONE, Constants.getData("phone"));
        assertNotNull(server.state().getAsJsonObject("tokens").get(Constants.getData("token")));
    }
}
