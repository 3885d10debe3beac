/*
 * Tests the withdraw screen, reached through the wallet by openFromWallet, against server state
 * the test edits. It covers picking a card in the popup and withdrawing the whole balance, and a
 * server refusal over the balance. It also checks that the default card is preselected, and that a
 * missing card or amount is refused. Finally it covers a card-row tap before any list arrives, and
 * a popup that reads the list reloaded on resume after a card is deleted. The effect of each
 * submit is read back from the rider record and the last history line.
 */
package com.ys.txedriver.ui.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ys.txedriver.AppTest;
import com.ys.txedriver.R;
import com.ys.txedriver.api.ApiRetrofit;
import com.ys.txedriver.ui.bankcard.BankCardActivity;
import com.ys.txedriver.ui.mywallet.MyWalletActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class WithDrawTest extends AppTest {
    @Test
    public void withdrawAllToCardPickedInPopup() {
        login();
        // The added card is not the default, so the seeded card stays first and preselected.
        addCard("6222020000005678", false);
        WithDrawActivity activity = openFromWallet();
        // The seeded default card is preselected, and its default badge is shown.
        assertEquals("工商银行(1234)", text(activity, R.id.withdrawNoTv));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.withdrawBankCardIsDefault).getVisibility());
        assertEquals("当前余额244.00元", text(activity, R.id.withdrawBalanceTv));

        click(activity.findViewById(R.id.withdrawBankNoLL));
        RecyclerView rows = activity.selBankCardPopup.getContentView().findViewById(R.id.popRecy);
        // The popup lists the seeded card and the added one.
        waitUntil("popup rows", () -> activity.selBankCardPopup.isShowing() && rows.getChildCount() == 2);
        // Row 1 is the added card. Picking it switches the label and hides the badge, since that
        // card is not the default.
        click(rows.getChildAt(1));
        assertEquals("建设银行(5678)", text(activity, R.id.withdrawNoTv));
        assertEquals(View.GONE, activity.findViewById(R.id.withdrawBankCardIsDefault).getVisibility());

        // The whole-balance button copies the balance carried from the wallet into the amount
        // field.
        click(activity.findViewById(R.id.withdrawAll));
        assertEquals("244.00", text(activity, R.id.withdrawEt));
        click(activity.findViewById(R.id.withdrawBtn));
        waitForToast("提现申请已提交");
        assertTrue(activity.isFinishing());
        // Withdrawing the full 244.00 leaves 0.00.
        assertEquals("0.00", rider().get("money").getAsString());
        JsonObject line = lastHistory();
        assertEquals("subtract", line.get("type").getAsString());
        assertEquals("244.00", line.get("money").getAsString());
        // The history remark names the card picked in the popup, not the default.
        assertEquals("提现到建设银行(5678)", line.get("remark").getAsString());
    }

    @Test
    public void overBalanceIsRefusedWithServersMessage() {
        login();
        WithDrawActivity activity = openFromWallet();
        // The history size is taken before the submit, to prove the refusal adds no line.
        int lines = server.state().getAsJsonArray("history").size();
        ((EditText) activity.findViewById(R.id.withdrawEt)).setText("244.01");
        click(activity.findViewById(R.id.withdrawBtn));
        waitForToast("提现金额超过可提现余额");
        // The waiting dialog must close on the refusal as well.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());
        assertEquals("244.00", rider().get("money").getAsString());
        assertEquals(lines, server.state().getAsJsonArray("history").size());
    }

    @Test
    public void defaultCardIsChosenWhereverItIsListed() {
        login();
        // The added card is marked default, so it is chosen even though the seeded card is listed
        // too.
        addCard("6222020000005678", true);
        WithDrawActivity activity = openFromWallet();
        assertEquals("建设银行(5678)", text(activity, R.id.withdrawNoTv));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.withdrawBankCardIsDefault).getVisibility());
        ((EditText) activity.findViewById(R.id.withdrawEt)).setText("10");
        click(activity.findViewById(R.id.withdrawBtn));
        waitForToast("提现申请已提交");
        assertEquals("提现到建设银行(5678)", lastHistory().get("remark").getAsString());
    }

    @Test
    public void noCardOrNoAmountIsRefused() {
        login();
        // Removing the seeded card leaves the rider with no cards.
        server.state().getAsJsonArray("banks").remove(0);
        WithDrawActivity activity = openFromWallet();
        ((EditText) activity.findViewById(R.id.withdrawEt)).setText("10");
        click(activity.findViewById(R.id.withdrawBtn));
        waitForToast("请选择银行卡");
        // With no card, the card row opens the cards screen instead of the popup.
        click(activity.findViewById(R.id.withdrawBankNoLL));
        assertEquals(BankCardActivity.class.getName(), nextStarted(activity).getComponent().getClassName());

        // With a card and an empty amount, a fresh screen must refuse before anything changes the
        // balance.
        addCard("6222020000005678", false);
        WithDrawActivity second = openFromWallet();
        click(second.findViewById(R.id.withdrawBtn));
        waitForToast("请输入提现金额");
        assertEquals("244.00", rider().get("money").getAsString());
    }

    @Test
    public void cardRowTappedBeforeTheListArrivesOpensTheCards() {
        // No login, so the card request fails and no list ever arrives.
        WithDrawActivity activity = start(WithDrawActivity.class);
        waitForToast("登录已失效，请重新登录");
        click(activity.findViewById(R.id.withdrawBankNoLL));
        assertEquals(BankCardActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void popupPicksFromTheListReloadedAfterACardIsDeleted() {
        login();
        addCard("6222020000005678", false);
        // Built through a controller so the test can pause and resume the screen later.
        ActivityController<WithDrawActivity> controller = Robolectric.buildActivity(WithDrawActivity.class).setup();
        WithDrawActivity activity = controller.get();
        waitUntil("cards", () -> activity.bankCardLstBean != null);
        // The rows view is fetched once; the second wait shows the popup reuses the same
        // RecyclerView.
        RecyclerView rows = activity.selBankCardPopup.getContentView().findViewById(R.id.popRecy);
        click(activity.findViewById(R.id.withdrawBankNoLL));
        waitUntil("popup rows", () -> activity.selBankCardPopup.isShowing() && rows.getChildCount() == 2);
        click(rows.getChildAt(1));
        // Deletes the card just picked, which is the second entry in the server's banks.
        ApiRetrofit.getInstance().deletbankcard(server.state().getAsJsonArray("banks").get(1).getAsJsonObject()
                .get("id").getAsString()).toBlocking().first();
        // Pausing and resuming reloads the card list, as the wait for one entry shows.
        controller.pause().resume();
        waitUntil("cards reloaded", () -> activity.bankCardLstBean.getData().size() == 1);
        click(activity.findViewById(R.id.withdrawBankNoLL));
        waitUntil("popup rows", () -> activity.selBankCardPopup.isShowing() && rows.getChildCount() == 1);
        // The only row left is the seeded card, and picking it must update the label from the
        // reloaded list.
        click(rows.getChildAt(0));
        assertEquals("工商银行(1234)", text(activity, R.id.withdrawNoTv));
    }

    /** Goes to the withdraw screen the way a rider does: the wallet (which keeps the balance), then "提现". */
    private WithDrawActivity openFromWallet() {
        MyWalletActivity wallet = start(MyWalletActivity.class);
        // Waiting for the wallet's name ensures the balance has loaded before the screen passes it
        // on.
        waitUntil("wallet", () -> ((TextView) wallet.findViewById(R.id.walletName)).length() > 0);
        click(wallet.findViewById(R.id.walletWithDraw));
        Intent intent = nextStarted(wallet);
        WithDrawActivity activity = start(WithDrawActivity.class, intent);
        // Returns only once the card list is set, so callers can use the card label and popup at
        // once.
        waitUntil("cards", () -> activity.bankCardLstBean != null);
        return activity;
    }

    private void addCard(String no, boolean isDefault) {
        // Saves a card under the seeded rider's name and a fixed bank, blocking until the server
        // answers.
        ApiRetrofit.getInstance().saveBankCard("王小明", no, "", "建设银行", isDefault).toBlocking().first();
    }

    private JsonObject rider() {
        return server.state().getAsJsonArray("riders").get(0).getAsJsonObject();
    }

    private JsonObject lastHistory() {
        JsonArray h = server.state().getAsJsonArray("history");
        // History lines are appended, so the newest is the last element.
        return h.get(h.size() - 1).getAsJsonObject();
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
