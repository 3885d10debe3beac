/*
 * Each test triggers a link and hands the started intent to assertPage. assertPage checks the
 * intent targets WebViewActivity, starts that screen with it, and reads the title and the last URL
 * its WebView loaded. The login test finds the two clickable spans in the notice text and calls
 * them directly. The settings and statistics tests click views.
 */
package com.ys.txedriver.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.ys.txedriver.AppTest;
import com.ys.txedriver.R;
import com.ys.txedriver.ui.login.LoginActivity;
import com.ys.txedriver.ui.mystatistics.MyStatisticsActivity;
import com.ys.txedriver.ui.setting.SettingActivity;

import org.junit.Test;

/** Agreement, privacy and data-explanation pages open in the web screen with their title and address. */
public class WebPagesTest extends AppTest {
    private void assertPage(Activity from, String title, String page) {
        Intent next = nextStarted(from);
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        WebViewActivity web = start(WebViewActivity.class, next);
        assertEquals(title, ((TextView) web.findViewById(R.id.baseTitle)).getText().toString());
        // Only the page suffix of the URL is checked, so the host and path before it may vary.
        assertTrue(shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl().endsWith("/type/" + page));
    }

    @Test
    public void loginScreenAgreementText() {
        LoginActivity login = start(LoginActivity.class);
        TextView notice = login.findViewById(R.id.loginNotice);
        // The spans are searched over the whole text. The test expects the agreement link first
        // and the privacy link second.
        ClickableSpan[] links = ((Spanned) notice.getText()).getSpans(0, notice.getText().length(), ClickableSpan.class);
        assertEquals(2, links.length);
        // onClick is called directly on the span, which does the same work as tapping that part of
        // the text.
        links[0].onClick(notice);
        assertPage(login, "用户协议", "psd_yhxy");
        links[1].onClick(notice);
        assertPage(login, "隐私政策", "psd_yszc");
    }

    @Test
    public void settingsLinks() {
        login();
        SettingActivity settings = start(SettingActivity.class);
        click(settings.findViewById(R.id.settingXY));
        assertPage(settings, "用户协议", "psd_yhxy");
        // Each click starts one intent, and assertPage reads that intent before the next click.
        click(settings.findViewById(R.id.settingZC));
        assertPage(settings, "隐私政策", "psd_yszc");
    }

    @Test
    public void statisticsDataExplanation() {
        login();
        MyStatisticsActivity statistics = start(MyStatisticsActivity.class);
        click(statistics.findViewById(R.id.baseRight));
        assertPage(statistics, "数据说明", "psd_tjsm");
    }
}
