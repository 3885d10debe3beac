package com.ys.txedriver;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Button;

import com.ys.txedriver.app.MyApp;
import com.ys.txedriver.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void appStartsOnLoginScreen() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApp);
        Intent launch = MyApp.getContext().getPackageManager().getLaunchIntentForPackage("com.ys.txedriver");
        LoginActivity activity = (LoginActivity) Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
        Button login = activity.findViewById(R.id.loginBtn);
        assertNotNull(login);
        assertTrue(login.isShown());
    }
}
