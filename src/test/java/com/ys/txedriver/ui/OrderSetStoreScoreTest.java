/*
 * Opens the order settings and merchant rating screens without logging in. The first screen must
 * carry five widgets of exactly the class Switch. The second lists five rows whose first row holds
 * five star views, and a click on its switch toasts the switch's new state.
 */
package com.ys.txedriver.ui;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ys.txedriver.AppTest;
import com.ys.txedriver.R;
import com.ys.txedriver.ui.orderset.OrderSetActivity;
import com.ys.txedriver.ui.storescore.StoreScoreActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Order settings and merchant rating: screens without server data, as their code builds them. */
public class OrderSetStoreScoreTest extends AppTest {
    @Test
    public void orderSettingsShowTheirSwitches() {
        OrderSetActivity activity = start(OrderSetActivity.class);
        assertEquals("订单配送", ((TextView) activity.findViewById(R.id.baseTitle)).getText().toString());
        for (int id : new int[]{R.id.orserSetMsgSet, R.id.orserSetScreenSet, R.id.orserSetNewOrderSet, R.id.orserSetSendSet, R.id.orserSetRobbeySet}) {
            // getClass equality rejects subclasses of Switch as well as other views.
            assertEquals(Switch.class, activity.findViewById(id).getClass());
        }
    }

    @Test
    public void storeScoreListsFiveRowsOfFiveStars() {
        StoreScoreActivity activity = start(StoreScoreActivity.class);
        assertEquals("商家评分", ((TextView) activity.findViewById(R.id.baseTitle)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.scoreRecy);
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals(5, ((ViewGroup) list.getChildAt(0).findViewById(R.id.itemLL)).getChildCount());
        click(activity.findViewById(R.id.scoreSwitchBtn));
        // The toast text is the state as text, "true" or "false", read after the click.
        assertEquals(String.valueOf(((Switch) activity.findViewById(R.id.scoreSwitchBtn)).isChecked()), ShadowToast.getTextOfLatestToast());
    }
}
