/*
 * Drives the feedback screen end to end as a logged-in user. It fills both text fields and feeds
 * one photo back through the picture selector's result. It then submits and reads the server's
 * stored state to check that the content, the phone and an uploaded image address arrived.
 */
package com.ys.txedriver.ui.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.ys.txedriver.AppTest;
import com.ys.txedriver.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

public class FeedBackTest extends AppTest {
    @Test
    public void feedbackWithImageStoredOnServer() throws Exception {
        login();
        FeedBackActivity activity = start(FeedBackActivity.class);
        ((EditText) activity.findViewById(R.id.feedbackEt)).setText("地图定位不准");
        ((EditText) activity.findViewById(R.id.feedbackContactEt)).setText("13900000000");

        // the picture selector opens; the rider picks one photo
        click(activity.findViewById(R.id.feedbackImg));
        // The click on the image only launches the selector for a result; capturing that launch
        // gives the intent that the reply below must answer.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        File photo = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // An 8 by 8 bitmap written as PNG gives the upload a real, decodable image file.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        // Only the compress path is set, so the screen must read the photo from there for the
        // upload to find it.
        media.setCompressPath(photo.getPath());
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));

        click(activity.findViewById(R.id.feedbackBtn));
        // The screen finishing is taken as the sign that the server accepted the feedback.
        waitUntil("feedback sent", () -> activity.isFinishing());
        JsonObject saved = server.state().getAsJsonArray("feedback").get(0).getAsJsonObject();
        assertEquals("地图定位不准", saved.get("content").getAsString());
        assertEquals("13900000000", saved.get("phone").getAsString());
        // Only the prefix is checked because the server chooses the stored file name.
        assertTrue(saved.get("images").getAsString().startsWith(server.baseUrl() + "uploads/"));
    }
}
