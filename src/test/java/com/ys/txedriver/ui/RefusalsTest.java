/*
 * Each test fills a form only partly, clicks its button and checks through assertRefused that the
 * screen answered with a toast alone. Where the server keeps a trace of the request, that trace is
 * checked to be absent too.
 */
package com.ys.txedriver.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.EditText;

import com.ys.txedriver.AppTest;
import com.ys.txedriver.R;
import com.ys.txedriver.ui.feedback.FeedBackActivity;
import com.ys.txedriver.ui.login.LoginActivity;
import com.ys.txedriver.ui.login.LoginByPwdActivity;
import com.ys.txedriver.ui.setting.SettingNameActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Forms refused on the spot: the toast, and no request (no waiting dialog, nothing on the server, no next screen). */
public class RefusalsTest extends AppTest {
    private static void assertRefused(Activity activity, int button, String toast) {
        click(activity.findViewById(button));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        // click resets toasts but not dialogs, so null here means no dialog was shown at all in
        // this test.
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(nextStarted(activity));
    }

    private static void type(Activity activity, int field, String text) {
        ((EditText) activity.findViewById(field)).setText(text);
    }

    @Test
    public void codeLoginNeedsPhoneAndAgreement() {
        LoginActivity activity = start(LoginActivity.class);
        // The checks come in order: the phone is asked for first, and the agreement only once a
        // phone is typed.
        assertRefused(activity, R.id.loginBtn, "请输入手机号");
        type(activity, R.id.loginMobileEt, PHONE);
        assertRefused(activity, R.id.loginBtn, "请先同意用户协议和隐私政策");
        // No code recorded for the number means the send-code request never reached the server.
        assertNull(server.lastCode(PHONE));
    }

    @Test
    public void passwordLoginNeedsAccountAndPassword() {
        LoginByPwdActivity activity = start(LoginByPwdActivity.class);
        assertRefused(activity, R.id.loginBtn, "请输入账号");
        type(activity, R.id.loginMobileEt, PHONE);
        assertRefused(activity, R.id.loginBtn, "请输入密码");
        // No tokens on the server means no login was made.
        assertEquals(0, server.state().getAsJsonObject("tokens").size());
    }

    @Test
    public void realNameNeedsName() {
        login();
        SettingNameActivity activity = start(SettingNameActivity.class);
        // A name made only of spaces is refused like an empty one.
        type(activity, R.id.settingNameEt, "  ");
        assertRefused(activity, R.id.settingNameBtn, "请输入真实姓名");
        // The name on the server is still the rider's starting one.
        assertEquals("王小明", server.state().getAsJsonArray("riders").get(0).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void feedbackNeedsText() {
        login();
        FeedBackActivity activity = start(FeedBackActivity.class);
        type(activity, R.id.feedbackContactEt, PHONE);
        assertRefused(activity, R.id.feedbackBtn, "请输入反馈内容");
        assertEquals(0, server.state().getAsJsonArray("feedback").size());
    }
}
