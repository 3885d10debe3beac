/*
 * Checks the notices screen. It builds one tab per category the server returns and lists each
 * category's notices in that tab's fragment. Tapping a platform notice opens a detail screen with
 * its title and content. The second test recreates the activity through its controller and checks
 * that the first fragment's list loads again. The list helper reaches a tab's RecyclerView through
 * the activity's fragmentList field, so that fragment's view must already exist.
 */
package com.ys.txedriver.ui.notice;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SlidingTabLayout;
import com.ys.txedriver.AppTest;
import com.ys.txedriver.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class NoticeMsgTest extends AppTest {
    @Test
    public void oneTabPerCategoryAndRowOpensDetail() {
        login();
        NoticeMsgActivity activity = start(NoticeMsgActivity.class);
        SlidingTabLayout tabs = activity.findViewById(R.id.noticeTab);
        // The seeded data has two categories, so exactly two tabs are expected.
        waitUntil("tabs", () -> tabs.getTabCount() == 2);
        assertEquals("系统通知", tabs.getTitleView(0).getText().toString());
        assertEquals("平台公告", tabs.getTitleView(1).getText().toString());

        RecyclerView system = list(activity, 0);
        waitUntil("system notices", () -> system.getChildCount() == 2);
        assertEquals("提现到账提醒", text(system.getChildAt(0), R.id.itemTitle));
        assertEquals("账户审核通过", text(system.getChildAt(1), R.id.itemTitle));

        // The click goes to the title view's parent, the tab itself, and not to the text.
        click((View) tabs.getTitleView(1).getParent());
        RecyclerView platform = list(activity, 1);
        waitUntil("platform notices", () -> platform.getChildCount() == 1);
        click(platform.getChildAt(0));
        // The detail screen is started with the intent the row click produced, so it gets that
        // notice's data.
        MsgDetailActivity detail = start(MsgDetailActivity.class, nextStarted(activity));
        assertEquals("雨天配送注意事项", text(detail.getWindow().getDecorView(), R.id.msgDetailTitle));
        assertEquals("雨天路滑，请减速慢行，注意餐品防水。", text(detail.getWindow().getDecorView(), R.id.msgDetailContent));
    }

    @Test
    public void listsComeBackWhenTheScreenIsRecreated() {
        login();
        ActivityController<NoticeMsgActivity> controller = Robolectric.buildActivity(NoticeMsgActivity.class).setup();
        waitUntil("tabs", () -> ((SlidingTabLayout) controller.get().findViewById(R.id.noticeTab)).getTabCount() == 2);
        // Recreation replaces the activity instance, so every later lookup goes through
        // controller.get().
        controller.recreate();
        // After recreation the first fragment is taken from the fragment manager; index 0 is the
        // first category's tab.
        RecyclerView system = controller.get().getSupportFragmentManager().getFragments().get(0).getView()
                .findViewById(R.id.msgRecy);
        waitUntil("system notices", () -> system.getChildCount() == 2);
        assertEquals("提现到账提醒", text(system.getChildAt(0), R.id.itemTitle));
    }

    private static RecyclerView list(NoticeMsgActivity activity, int tab) {
        // Throws NullPointerException if that tab's fragment has no view yet.
        return activity.fragmentList.get(tab).getView().findViewById(R.id.msgRecy);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }
}
