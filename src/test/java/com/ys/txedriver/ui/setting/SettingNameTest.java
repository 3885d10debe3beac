/*
 * Checks that the name screen is prefilled with the rider's name and saves an edited name with
 * surrounding spaces trimmed, then finishes. The new name must then appear both in the server's
 * rider record and in the locally stored name.
 */
package com.ys.txedriver.ui.setting;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.ys.txedriver.AppTest;
import com.ys.txedriver.R;
import com.ys.txedriver.utils.Constants;

import org.junit.Test;

public class SettingNameTest extends AppTest {
    @Test
    public void realNameSavedOnServer() {
        login();
        SettingNameActivity activity = start(SettingNameActivity.class);
        EditText name = activity.findViewById(R.id.settingNameEt);
        assertEquals("王小明", name.getText().toString());
        // The surrounding spaces test trimming: both stores must end up without them.
        name.setText(" 李四 ");
        click(activity.findViewById(R.id.settingNameBtn));
        waitUntil("saved", () -> activity.isFinishing());
        assertEquals("李四", server.state().getAsJsonArray("riders").get(0).getAsJsonObject().get("name").getAsString());
        assertEquals("李四", Constants.getData("name"));
    }
}
