/*
 * Checks the profile screen against the seeded rider. It verifies the name, phone and join time,
 * an avatar loaded from the test server's download path, and the all-time satisfaction, on-time
 * and distance figures. The avatar URL is written into server state before login, so the profile
 * reply carries it.
 */
package com.ys.txedriver.ui.userinfo;

import static org.junit.Assert.assertEquals;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ys.txedriver.AppTest;
import com.ys.txedriver.R;

import org.junit.Test;

public class UserInfoTest extends AppTest {
    @Test
    public void profileShowsRiderAndFigures() {
        JsonObject rider = server.state().getAsJsonArray("riders").get(0).getAsJsonObject();
        // The image is served by the test server itself, so the ImageView can end up with a
        // drawable.
        rider.addProperty("ava_url", server.baseUrl() + "download/qrcode.png");
        login();
        UserInfoActivity activity = start(UserInfoActivity.class);
        TextView name = activity.findViewById(R.id.userinfoNickName);
        TextView inTime = activity.findViewById(R.id.userinfoInTime);
        ImageView avatar = activity.findViewById(R.id.userinfoHeadIcon);
        // The name, figures and avatar arrive separately, so the wait covers all three.
        waitUntil("profile", () -> name.length() > 0 && inTime.length() > 0 && avatar.getDrawable() != null);
        assertEquals("王小明", name.getText().toString());
        assertEquals(PHONE, text(activity, R.id.userinfoMobile));
        assertEquals(rider.get("create_time").getAsString(), text(activity, R.id.userinfoCreateTime));
        // all-time figures of the seeded deliveries: scores 5, 3, 5; one of three late
        assertEquals("顾客满意率\n\n67%", text(activity, R.id.userinfoSatisfaction));
        // Two on time out of three is 66.7%, shown rounded as 67%.
        assertEquals("配送准时率\n\n67%", inTime.getText().toString());
        // The distance figure is the total over the seeded deliveries.
        assertEquals("送货总里程\n\n13.7", text(activity, R.id.userinfoDistance));
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
