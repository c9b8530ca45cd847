/*
 * Walks from the Mine tab through settings to the 指导企业 screen. It searches the company list by
 * keyword, selects the second row and confirms in the dialog. It then checks that the guide login
 * request carries that company and that the app heads to MainActivity while the guide screen
 * finishes.
 */
package com.qy.material.ui.main.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.MainActivity;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.MineTab;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.StockMenu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Settings → 指导企业 (isInvented "1"): search companies, pick one, confirm → its token and the main screen. */
@RunWith(RobolectricTestRunner.class)
public class GuideSettingActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "mine-setting", "pub-guide");
        StandIn.signIn();
        ServerLog.start();
    }

    /**
     * Each tap calls StandIn.letTapsThrough and then performClick on the view directly, without
     * running the looper first.
     */
    private static void tap(View v) {
        StandIn.letTapsThrough();
        v.performClick();
    }

    @Test
    public void coachesThePickedCompany() {
        tap(MineTab.open().findViewById(R.id.ib_setting));
        SettingActivity s = StandIn.next(SettingActivity.class);
        View guide = s.findViewById(R.id.tv_guide);
        // The 指导企业 row is waited on until it is visible before it is tapped.
        StandIn.waitFor("the 指导企业 row", () -> guide.getVisibility() == View.VISIBLE);
        tap(guide);
        GuideSettingActivity a = StandIn.next(GuideSettingActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv);
        BaseQuickAdapter<?, ?> companies = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        // The list holds two companies before any search.
        StandIn.waitFor("the companies", () -> companies.getData().size() == 2);

        // Sets the search text and sends IME_ACTION_SEARCH as the keyboard's search key would. The
        // wait then looks for keyword=装饰 in the logged companys requests, joined as one string.
        TextView search = a.mActionBar.getEtSearch();
        search.setText("装饰");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandIn.waitFor("the search", () -> ServerLog.requests(
                "/api-multiple/system/setting/company/guide/management/companys").toString().contains("keyword=装饰"));

        // Row 1 is 青云装饰. Clicking its rl_container selects it, and tv_save then opens the confirm
        // dialog.
        View row = StockMenu.row(rv, 1);
        assertEquals("青云装饰", StockMenu.text(row, R.id.tv_title));
        tap(row.findViewById(R.id.rl_container));
        tap(a.findViewById(R.id.tv_save));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("确定要指导该企业吗？", ((TextView) ask.findViewById(R.id.tv_dialog_title)).getText().toString());
        // the dialog's second button reads 确认 and signs in as the company
        assertEquals("确认", ((TextView) ask.findViewById(R.id.bt_cancel)).getText().toString());
        tap(ask.findViewById(R.id.bt_cancel));
        // peekNextStartedActivity only looks, so the wait does not use up the started intent.
        // getNextStartedActivity below takes it for the class check.
        StandIn.waitFor("the main screen", () ->
                shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // The guide login body names the picked company: companyId=c2 and companyType=3.
        String sent = ServerLog.requests("/api-multiple/system/setting/company/guide/management/login").get(0);
        assertTrue(sent, sent.contains("companyId=c2") && sent.contains("companyType=3"));
        assertTrue(a.isFinishing());
    }
}
