/*
 * Checks that Robolectric created MyApp as the application, builds LoginActivity with the
 * package's launch intent, and asserts that its login button is on screen. It then draws the whole
 * window into a bitmap, writes it as a PNG under target and prints the file's absolute path.
 */
package com.ys.txedriver;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Button;

import com.ys.txedriver.app.MyApp;
import com.ys.txedriver.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: the server replacement on loopback, then the application and the manifest's launcher as Android starts
 * them; leaves a PNG of the screen shown.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends AppTest {
    @Test
    public void appStartsOnLoginScreen() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApp);
        Intent launch = MyApp.getContext().getPackageManager().getLaunchIntentForPackage("com.ys.txedriver");
        LoginActivity activity = (LoginActivity) Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
        Button login = activity.findViewById(R.id.loginBtn);
        assertNotNull(login);
        // isShown needs the button and every ancestor to be visible and attached to a window, not
        // just the button's own visibility.
        assertTrue(login.isShown());

        View screen = activity.getWindow().getDecorView();
        // The NATIVE graphics mode set on the class lets this draw produce real pixels for the
        // PNG.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen shown at start: " + png.getAbsolutePath());
    }
}
