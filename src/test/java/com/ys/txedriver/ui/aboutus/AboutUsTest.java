/*
 * Opens the about screen, checks the version label and waits for the QR image loaded from the
 * server. It then decodes the image with ZXing and compares the link with the download address
 * under the server's base URL.
 */
package com.ys.txedriver.ui.aboutus;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.ys.txedriver.AppTest;
import com.ys.txedriver.R;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

public class AboutUsTest extends AppTest {
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void versionAndServerQrCodeShown() throws Exception {
        AboutUsActivity activity = start(AboutUsActivity.class);
        assertEquals("v1.0.1", ((TextView) activity.findViewById(R.id.aboutUsVersion)).getText().toString());
        ImageView qr = activity.findViewById(R.id.aboutUsRCodeImg);
        waitUntil("QR code from the server", () -> qr.getDrawable() instanceof BitmapDrawable);
        Bitmap code = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        // The ARGB pixels become luminance values, and HybridBinarizer turns them into the
        // black-and-white grid that QRCodeReader decodes.
        BinaryBitmap scanned = new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)));
        assertEquals(server.baseUrl() + "download/rider-102.apk", new QRCodeReader().decode(scanned).getText());
    }
}
