/*
 * Tests the settings screen. The shared @Before logs in and opens a fresh activity for every test.
 * The sound switch saves its value both on the server and locally. Each row starts its own screen.
 * The version row offers the server's version in a dialog. Logout starts login with the task
 * cleared and drops the token.
 */
package com.ys.txedriver.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.Switch;
import android.widget.TextView;

import com.ys.txedriver.AppTest;
import com.ys.txedriver.R;
import com.ys.txedriver.ui.aboutus.AboutUsActivity;
import com.ys.txedriver.ui.changemobile.ChangeMobileActivity;
import com.ys.txedriver.ui.feedback.FeedBackActivity;
import com.ys.txedriver.ui.login.LoginActivity;
import com.ys.txedriver.ui.orderset.OrderSetActivity;
import com.ys.txedriver.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class SettingTest extends AppTest {
    private SettingActivity activity;

    @Before
    public void openSettings() {
        login();
        activity = start(SettingActivity.class);
    }

    @Test
    public void soundSwitchSavedOnServer() {
        Switch sound = activity.findViewById(R.id.settingSwitch);
        assertTrue(sound.isChecked());
        click(sound);
        waitForToast("保存成功");
        // After the save toast, the server record and the local copy must hold the same value.
        assertEquals("1", server.state().getAsJsonArray("riders").get(0).getAsJsonObject().get("is_sound").getAsString());
        assertEquals("1", Constants.getData("is_sound"));
    }

    @Test
    public void linksOpenTheirScreens() {
        // Each entry pairs a row id with the activity class it must start. Both are cast back from
        // Object when read.
        Object[][] links = {{R.id.settingOrderSet, OrderSetActivity.class}, {R.id.settingLoginMobile, ChangeMobileActivity.class},
                {R.id.settingChangeLoginPwd, ChangeLoginPwdActivity.class}, {R.id.settingFeedBack, FeedBackActivity.class},
                {R.id.settingAboutUs, AboutUsActivity.class}, {R.id.settingName, SettingNameActivity.class}};
        for (Object[] link : links) {
            click(activity.findViewById((Integer) link[0]));
            // Clicking a row records a started intent without leaving settings, so the rows can be
            // clicked in turn.
            assertEquals(((Class<?>) link[1]).getName(), nextStarted(activity).getComponent().getClassName());
        }
    }

    @Test
    public void versionCheckOffersServerVersion() {
        // The local version label shows at once, before any version check.
        assertEquals("v1.0.1", ((TextView) activity.findViewById(R.id.settingCheckVersion)).getText().toString());
        click(activity.findViewById(R.id.settingCheckVersionRe));
        // The dialog appears only after the server answers, so the test waits for it before
        // reading it.
        waitUntil("update dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否升级到102版本？", shadowOf(dialog).getTitle().toString());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void logoutReturnsToLogin() {
        click(activity.findViewById(R.id.settingLoginOut));
        Intent next = nextStarted(activity);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // A bit test on the flags: FLAG_ACTIVITY_CLEAR_TASK must be set, whatever the other flags
        // are.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(Constants.getData("token").length() > 0);
    }
}
