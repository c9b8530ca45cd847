/*
 * Drives the gold-coin ratio screen, reached from the 我的 tab menu through the 综合设置 hub. It checks
 * that ratio mode with an empty ratio is refused with a toast. Once a ratio is given and the
 * confirm dialog is accepted, exactly one save request must carry the mode, the ratio and the
 * loaded count. setUp signs in and unregisters leftover screens before it starts ServerLog, and no
 * screen is opened until the test body runs.
 */
package com.qy.material.ui.main.mine.comprehensive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.bean.CommonFormBean;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.LeftoverScreens;
import com.qy.material.ui.main.mine.MineMenu;
import com.qy.material.ui.main.mine.ServerLog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** 综合设置 → 金币比例 (from the 我的 tab's menu): the cap by count or by ratio; only the chosen one is required. */
@RunWith(RobolectricTestRunner.class)
public class GoldCoinRatioActivityTest {
    /**
     * Path of the save request; the test expects exactly one logged request on it.
     */
    private static final String SAVE = "/api-multiple/goldcoinratio/updateGoldRatio";

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "mine2", "mine2-gold");
        StandIn.signIn();
        LeftoverScreens.unregister();
        ServerLog.start();
    }

    /**
     * Calls StandIn.letTapsThrough right before the click, the same pairing used for both the mode
     * tap and the save taps in this test.
     */
    private static void tap(View v) {
        StandIn.letTapsThrough();
        v.performClick();
    }

    @SuppressWarnings("unchecked")
    @Test
    public void theRatioModeNeedsARatioAndSendsBothValues() {
        MineMenu.tap("综合设置");
        LevelSettingActivity hub = StandIn.next(LevelSettingActivity.class);
        RecyclerView entries = hub.findViewById(R.id.rv);
        BaseQuickAdapter<CommonFormBean, ?> adapter = (BaseQuickAdapter<CommonFormBean, ?>) entries.getAdapter();
        // Scans every entry for the 金币比例 title instead of using a fixed index. The last match
        // wins, and if nothing matches, at stays -1 and is passed on to the listener as it is.
        int at = -1;
        for (int i = 0; i < adapter.getData().size(); i++) {
            if ("金币比例".equals(adapter.getData().get(i).getTitle())) {
                at = i;
            }
        }
        // Calls the adapter's item listener directly instead of clicking a row view, so no layout
        // pass is needed for the hub list.
        adapter.getOnItemClickListener().onItemClick(adapter, entries, at);
        GoldCoinRatioActivity a = StandIn.next(GoldCoinRatioActivity.class);
        EditText ratio = a.findViewById(R.id.et_proportion);
        // The ratio field is filled only once the settings arrive, so a non-empty length marks the
        // screen as loaded before anything is asserted or edited.
        StandIn.waitFor("the settings", () -> ratio.length() > 0);
        assertEquals("平台上限 30%", ((TextView) a.findViewById(R.id.tv_proportion)).getText().toString());

        // ratio mode with an empty ratio is refused, even though a count is there
        tap(a.findViewById(R.id.ll_checked2));
        // Clearing happens after the ll_checked2 tap, so the check runs in ratio mode while the
        // count field keeps its loaded value.
        ratio.setText("");
        tap(a.findViewById(R.id.bt_save));
        // The refusal is read from the tv_toast text inside the toast's custom view.
        assertEquals("请填写金币比例", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString());

        ratio.setText("15");
        tap(a.findViewById(R.id.bt_save));
        // A ratio of 15 passes the check and opens a confirm dialog; the request is sent only
        // after its bt_confirm is clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();
        StandIn.waitFor("the save", () -> a.isFinishing());
        List<String> sent = ServerLog.requests(SAVE);
        assertEquals(1, sent.size());
        // goldType=2 is the mode picked through ll_checked2. goldNumber=200 is the loaded count,
        // sent even though ratio mode does not require it. The request text doubles as the failure
        // message.
        assertTrue(sent.get(0), sent.get(0).contains("goldType=2") && sent.get(0).contains("goldRatio=15") && sent.get(0).contains("goldNumber=200"));
    }
}
