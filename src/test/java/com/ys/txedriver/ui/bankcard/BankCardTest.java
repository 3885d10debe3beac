/*
 * Walks the bank card screens against the server's bank list. It checks the starting default card,
 * adds a card, edits the new card into the default, and deletes the other card after a confirm
 * dialog. Each step is checked both on screen and in the server's state. Two further tests check
 * that the add form names missing fields one at a time, and that the AddALiAccountActivity form
 * opens and stays put when its button is clicked.
 */
package com.ys.txedriver.ui.bankcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ys.txedriver.AppTest;
import com.ys.txedriver.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

public class BankCardTest extends AppTest {
    @Test
    public void addEditSetDefaultAndDeleteCards() {
        login();
        BankCardActivity list = openList(1);
        View row = rows(list).getChildAt(0);
        assertEquals("工商银行", text(row, R.id.itemBankName));
        assertEquals("6222020000001234", text(row, R.id.itemCardNo));
        assertEquals(View.VISIBLE, row.findViewById(R.id.itemIsDefault).getVisibility());

        click(list.findViewById(R.id.bankcardAdd));
        // Robolectric does not start the next screen by itself, so the test starts it from the
        // intent the list screen sent.
        AddBankCardActivity add = start(AddBankCardActivity.class, nextStarted(list));
        // The prompt arrives from the server after the screen starts, so its text is polled.
        waitUntil("prompt", () -> ((TextView) add.findViewById(R.id.addNotice)).length() > 0);
        assertEquals(server.state().getAsJsonObject("config").get("withdrawal_prompt").getAsString(),
                text(add.getWindow().getDecorView(), R.id.addNotice));
        fill(add, "王小明", "建设银行", "6222020000005678");
        click(add.findViewById(R.id.addBankCardBtn));
        waitForToast("保存成功");
        assertTrue(add.isFinishing());
        // The new card is stored second and is not made the default.
        assertEquals("0", card(1).get("is_default").getAsString());

        list = openList(2);
        // Clicking a row opens the same form filled from that card, as the next lines check.
        click(rows(list).getChildAt(1));
        AddBankCardActivity edit = start(AddBankCardActivity.class, nextStarted(list));
        assertEquals("6222020000005678", ((EditText) edit.findViewById(R.id.addBankCardNo)).getText().toString());
        assertFalse(((Switch) edit.findViewById(R.id.isDefault)).isChecked());
        ((EditText) edit.findViewById(R.id.addBankName)).setText("建设银行杭州支行");
        ((Switch) edit.findViewById(R.id.isDefault)).setChecked(true);
        click(edit.findViewById(R.id.addBankCardBtn));
        waitForToast("保存成功");
        // There are still two cards: saving from the edit form updated the card instead of adding
        // one.
        assertEquals(2, banks().size());
        assertEquals("建设银行杭州支行", card(1).get("bank_name").getAsString());
        assertEquals("1", card(1).get("is_default").getAsString());
        // Making the second card the default took the flag off the first.
        assertEquals("0", card(0).get("is_default").getAsString());

        BankCardActivity last = openList(2);
        longPress(rows(last).getChildAt(0));
        // A long press must not open the edit form, only the confirm dialog.
        assertNull(nextStarted(last));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("是否确认删除", text(confirm.getWindow().getDecorView(), R.id.alertMsg));
        // Nothing is deleted until the positive button is pressed.
        assertEquals(2, banks().size());
        click(confirm.findViewById(R.id.alertPosBtn));
        waitForToast("删除成功");
        assertEquals(1, banks().size());
        // The card left is the edited one, so the long-pressed first card was removed.
        assertEquals("6222020000005678", card(0).get("bank_no").getAsString());
        waitUntil("row removed", () -> rows(last).getChildCount() == 1);
    }

    @Test
    public void addFormRefusesEmptyFields() {
        login();
        AddBankCardActivity add = start(AddBankCardActivity.class);
        click(add.findViewById(R.id.addBankCardBtn));
        // The form names one missing field per click, in the order name, bank, card number.
        waitForToast("请输入真实姓名");
        ((EditText) add.findViewById(R.id.addBankCardName)).setText("王小明");
        click(add.findViewById(R.id.addBankCardBtn));
        waitForToast("请输入开户行名称");
        ((EditText) add.findViewById(R.id.addBankName)).setText("建设银行");
        click(add.findViewById(R.id.addBankCardBtn));
        waitForToast("请输入银行卡号");
        assertFalse(add.isFinishing());
        // Only the starting card is on the server, so no save got through.
        assertEquals(1, banks().size());
    }

    @Test
    public void aliAccountFormOpens() {
        AddALiAccountActivity activity = start(AddALiAccountActivity.class);
        assertEquals("添加支付宝", text(activity.getWindow().getDecorView(), R.id.baseTitle));
        assertTrue(activity.findViewById(R.id.addAliName).isShown());
        assertTrue(activity.findViewById(R.id.addAliNo).isShown());
        click(activity.findViewById(R.id.addAliBtn));
        // The button neither opens a screen nor closes this one.
        assertNull(nextStarted(activity));
        assertFalse(activity.isFinishing());
    }

    private BankCardActivity openList(int cards) {
        BankCardActivity list = start(BankCardActivity.class);
        // Rows are bound after the list answer arrives, so the row count is polled.
        waitUntil("cards", () -> rows(list).getChildCount() == cards);
        return list;
    }

    /** Holds a finger on the view past the long-press time, then lifts it, as a rider does. */
    private static void longPress(View v) {
        long down = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // One second of looper time passes the long-press timeout, so the view's long-click
        // handling runs before the finger lifts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The up event keeps the down time, so it closes the same gesture.
        v.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        idle();
    }

    private static RecyclerView rows(Activity a) {
        return a.findViewById(R.id.bankcardRecy);
    }

    private static void fill(Activity a, String name, String bank, String no) {
        ((EditText) a.findViewById(R.id.addBankCardName)).setText(name);
        ((EditText) a.findViewById(R.id.addBankName)).setText(bank);
        ((EditText) a.findViewById(R.id.addBankCardNo)).setText(no);
    }

    private JsonArray banks() {
        // Read from the server's state on each call, so counts reflect the latest requests.
        return server.state().getAsJsonArray("banks");
    }

    private JsonObject card(int i) {
        return banks().get(i).getAsJsonObject();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }
}
