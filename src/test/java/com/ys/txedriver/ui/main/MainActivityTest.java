/*
 * Checks the main screen of a rider on duty: the rider's details, the order counts and the offered
 * update. It also checks that a status change is saved on the server and that each drawer entry
 * and popup item starts the right screen or dial. Finally, an avatar picked in the picture
 * selector must end up uploaded in the rider's record, which is read back through the first entry
 * of the server's riders list.
 */
package com.ys.txedriver.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.ys.txedriver.R;
import com.ys.txedriver.app.MyApp;
import com.ys.txedriver.ui.map.AllOrderMapActivity;
import com.ys.txedriver.ui.mystatistics.MyStatisticsActivity;
import com.ys.txedriver.ui.mywallet.MyWalletActivity;
import com.ys.txedriver.ui.notice.NoticeMsgActivity;
import com.ys.txedriver.ui.orderstatistics.OrderStatisticsActivity;
import com.ys.txedriver.ui.setting.SettingActivity;
import com.ys.txedriver.ui.userinfo.UserInfoActivity;
import com.ys.txedriver.ui.web.WebViewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import com.google.gson.JsonObject;

public class MainActivityTest extends OnDutyTest {
    private JsonObject rider() {
        // Only the first rider is read, so the logged-in rider must be the one stored there.
        return server.state().getAsJsonArray("riders").get(0).getAsJsonObject();
    }

    @Test
    public void showsRiderCountsAndUpdateAndSavesStatus() {
        MainActivity main = mainOnDuty();
        waitUntil("rider shown", () -> "王小明".equals(((TextView) main.findViewById(R.id.mainNickName)).getText().toString()));
        assertEquals(PHONE, ((TextView) main.findViewById(R.id.mainMobile)).getText().toString());
        assertTrue(((RadioButton) main.findViewById(R.id.mainOnLine)).isChecked());
        SlidingTabLayout tabs = main.findViewById(R.id.mainTab);
        // The first badge becoming visible marks the counts as loaded; the tabs then hold 2, 1 and
        // 1 orders in tab order.
        waitUntil("order badges", () -> tabs.getMsgView(0).getVisibility() == View.VISIBLE);
        assertEquals("2", tabs.getMsgView(0).getText().toString());
        assertEquals("1", tabs.getMsgView(1).getText().toString());
        assertEquals("1", tabs.getMsgView(2).getText().toString());
        waitUntil("update dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // The title names the version the server offers, here 102.
        assertEquals("是否升级到102版本？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

        click(main.findViewById(R.id.mainBusy));
        // Tapping busy must store online status 2 on the server; the dialog shown while saving
        // must then close.
        waitUntil("busy saved", () -> "2".equals(rider().get("online_status").getAsString()));
        waitUntil("dialog closed", () -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void drawerLinksAndPlusPopup() {
        MainActivity main = mainOnDuty();
        // The two arrays are paired by index: the entry at links[i] must start screens[i], so both
        // must keep the same length and order.
        int[] links = {R.id.constraintlayout, R.id.mainMyWallet, R.id.mainOrderStatistics, R.id.mainMyStatistics,
                R.id.mainNoticeCenter, R.id.mainSetting, R.id.textview};
        Class<?>[] screens = {UserInfoActivity.class, MyWalletActivity.class, OrderStatisticsActivity.class,
                MyStatisticsActivity.class, NoticeMsgActivity.class, SettingActivity.class, WebViewActivity.class};
        // Opening the drawer first makes its entries reachable.
        click(main.findViewById(R.id.mainUserInfoImg));
        View drawer = main.findViewById(R.id.nav_view);
        for (int i = 0; i < links.length; i++) {
            click(drawer.findViewById(links[i]));
            assertEquals(screens[i].getName(), nextStarted(main).getComponent().getClassName());
        }

        // The call item dials the service phone the screen loads into mobile, so the popup is used
        // only once that field is filled.
        waitUntil("service phone", () -> !main.mobile.isEmpty());
        popup(main, R.id.popCallLL);
        Intent call = nextStarted(main);
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        // The dial must carry the service number loaded from the server.
        assertEquals("tel:400-800-1234", call.getDataString());
        popup(main, R.id.popZDLL);
        assertEquals(AllOrderMapActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    private static void popup(MainActivity main, int item) {
        click(main.findViewById(R.id.mainAddImg));
        // The latest popup window known to the application is taken as the one the plus button
        // just showed.
        PopupWindow popup = shadowOf(MyApp.getInstance()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        click(popup.getContentView().findViewById(item));
    }

    @Test
    public void avatarFromPictureSelectorIsUploadedAndSaved() throws Exception {
        MainActivity main = mainOnDuty();
        click(main.findViewById(R.id.mainHeadIcon));
        // Clicking the head icon starts the selector for a result; its intent is the one the
        // result below answers.
        Intent selector = shadowOf(main).getNextStartedActivityForResult().intent;
        File picture = File.createTempFile("avatar", ".png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setCompressPath(picture.getPath());
        // Both the plain and compressed paths point to the same file, so whichever the screen
        // reads, the upload finds it.
        shadowOf(main).receiveResult(selector, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // The avatar counts as saved once the rider's ava_url holds an address under the server's
        // uploads.
        waitUntil("avatar saved", () -> rider().get("ava_url").getAsString().startsWith(server.baseUrl() + "uploads/"));
    }
}
