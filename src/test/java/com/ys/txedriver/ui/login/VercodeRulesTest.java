/*
 * Exercises the code screen alone, opened directly with the phone as its "mobile" extra. A wrong
 * code must bring the server's error toast without leaving the screen. The resend label must
 * ignore taps until its countdown has run out; after that, a tap requests a new code and restarts
 * the count.
 */
package com.ys.txedriver.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ys.txedriver.AppTest;
import com.ys.txedriver.R;
import com.ys.txedriver.api.ApiRetrofit;
import com.ys.txedriver.app.MyApp;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The code screen: a wrong code is refused by the server; resend only after the 60 s countdown. */
public class VercodeRulesTest extends AppTest {
    private VercodeActivity open() {
        return start(VercodeActivity.class, new Intent(MyApp.getContext(), VercodeActivity.class).putExtra("mobile", PHONE));
    }

    @Test
    public void wrongCodeShowsServerMessageAndClosesWaitingDialog() {
        // A code is requested first so the server holds one for this phone to compare against.
        ApiRetrofit.getInstance().getvcode(PHONE).toBlocking().first();
        // Picks a code sure to differ from the issued one: if the server issued 0000 the test
        // types 1111, otherwise it types 0000.
        String wrong = "0000".equals(server.lastCode(PHONE)) ? "1111" : "0000";
        VercodeActivity activity = open();
        ((EditText) activity.findViewById(R.id.phoneCodeEt)).setText(wrong);
        waitForToast("验证码错误");
        // The waiting dialog opened for the check must be dismissed again after the error.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());
        assertNull(nextStarted(activity));
    }

    @Test
    public void resendOnlyAfterCountdown() {
        VercodeActivity activity = open();
        TextView resend = activity.findViewById(R.id.vercodeReSend);
        assertEquals("60s", resend.getText().toString());
        // the looper's frame steps make each tick a few ms late: 59 s is still counting, 61 s is done
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        // After 59 s the label therefore reads 1s or 2s, depending on how late the ticks ran.
        assertTrue(resend.getText().toString().matches("[12]s"));
        tap(resend);
        // No dialog and no code on the server show that the tap during the countdown did nothing.
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(server.lastCode(PHONE));

        // Two more seconds, 61 in total, end the countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("重新发送", resend.getText().toString());
        tap(resend);
        waitUntil("new code", () -> server.lastCode(PHONE) != null);
        waitUntil("countdown again", () -> "60s".equals(resend.getText().toString()));
    }

    /** A finger tap: unlike performClick, it does nothing while the view is not clickable. */
    private static void tap(View view) {
        long t = SystemClock.uptimeMillis();
        // Both events share one time stamp and the point (1, 1) inside the view, forming one
        // complete press; idle then runs whatever the click queued.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
        idle();
    }
}
