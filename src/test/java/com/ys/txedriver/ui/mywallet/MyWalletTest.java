/*
 * Checks the wallet screen. After login it shows the name and the balance in two views. A tap on
 * the view with id textview masks both balances and a second tap brings them back. Four entries
 * each start their own screen. The second test runs without login, so the balance never arrives.
 * It checks that two taps on the mask toggle leave the balance text empty.
 */
package com.ys.txedriver.ui.mywallet;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.ys.txedriver.AppTest;
import com.ys.txedriver.R;
import com.ys.txedriver.ui.bankcard.AddALiAccountActivity;
import com.ys.txedriver.ui.bankcard.BankCardActivity;
import com.ys.txedriver.ui.withdraw.WithDrawActivity;

import org.junit.Test;

public class MyWalletTest extends AppTest {
    @Test
    public void walletShowsBalanceMasksItAndLinks() {
        login();
        MyWalletActivity activity = start(MyWalletActivity.class);
        TextView name = activity.findViewById(R.id.walletName);
        TextView balance = activity.findViewById(R.id.walletBalance);
        TextView balanceTv = activity.findViewById(R.id.walletBalanceTv);
        // The wait is on the name, which arrives with the same server reply as the balance.
        waitUntil("wallet", () -> name.length() > 0);
        assertEquals("王小明", name.getText().toString());
        assertEquals("余额 244.00", balance.getText().toString());
        assertEquals("244.00", balanceTv.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.walletState).getVisibility());

        click(activity.findViewById(R.id.textview));
        assertEquals("余额 ****", balance.getText().toString());
        assertEquals("****", balanceTv.getText().toString());
        click(activity.findViewById(R.id.textview));
        assertEquals("244.00", balanceTv.getText().toString());

        // links and screens are parallel arrays: link i must start screen i.
        int[] links = {R.id.walletWithDraw, R.id.walletBankCard, R.id.walletHistroy, R.id.walletAli};
        Class<?>[] screens = {WithDrawActivity.class, BankCardActivity.class, MoneyHistroyActivity.class,
                AddALiAccountActivity.class};
        for (int i = 0; i < links.length; i++) {
            click(activity.findViewById(links[i]));
            // nextStarted reads the intent each click started. Under Robolectric the wallet stays
            // the current screen, so the next link can be clicked.
            assertEquals(screens[i].getName(), nextStarted(activity).getComponent().getClassName());
        }
    }

    @Test
    public void maskToggleWaitsForTheBalance() {
        MyWalletActivity activity = start(MyWalletActivity.class);
        // Without login the wallet request fails with the session-expired toast, so no balance is
        // ever set.
        waitForToast("登录已失效，请重新登录");
        click(activity.findViewById(R.id.textview));
        click(activity.findViewById(R.id.textview));
        assertEquals("", ((TextView) activity.findViewById(R.id.walletBalanceTv)).getText().toString());
    }
}
