package com.ys.txedriver.ui.aboutus;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.ys.txedriver.AppTest;
import com.ys.txedriver.R;

import org.junit.Test;

public class AboutUsTest extends AppTest {
    @Test
    public void versionAndServerQrCodeShown() {
        AboutUsActivity activity = start(AboutUsActivity.class);
        assertEquals("v1.0.1", ((TextView) activity.findViewById(R.id.aboutUsVersion)).getText().toString());
        ImageView qr = activity.findViewById(R.id.aboutUsRCodeImg);
        waitUntil("QR code from the server", () -> qr.getDrawable() instanceof BitmapDrawable);
    }
}
