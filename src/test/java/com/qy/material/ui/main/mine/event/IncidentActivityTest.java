/*
 * Opens 事件库 from the 我的 menu and checks the list rows, then checks the add/edit form. On that form
 * the tests cover the order of its validation toasts, the fields posted for a new temporary event
 * and for an edited one, and deleting the second event. Both tests wait for the action bar's right
 * button to become visible before acting, because that button shows the permission. The second
 * test keeps the list's adapter across the edit and the delete, so it can open another row after
 * the first form finishes. ServerLog records each request, and the tests check the recorded URLs.
 */
package com.qy.material.ui.main.mine.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.LeftoverScreens;
import com.qy.material.ui.main.mine.MineMenu;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.Sheets;
import com.qy.material.widget.BackActionBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** 事件库 (a menu entry of the 我的 tab): the company's events; (with the permission) a new temporary event. */
@RunWith(RobolectricTestRunner.class)
public class IncidentActivityTest {
    /**
     * New and edited events are both posted to this path; an edit differs by carrying eventId.
     */
    private static final String ADD = "/api-multiple/companyevent/add";

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "mine2", "mine2-event");
        StandIn.signIn();
        LeftoverScreens.unregister();
        ServerLog.start();
    }

    /**
     * Measures and lays out the list at 480×6000 px so its view holders exist; without a layout
     * pass findViewHolderForAdapterPosition has no holder to return. The tall height leaves room
     * for every row of a short list.
     */
    private static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 6000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Reads the tv_toast text of the latest toast's custom view, so it depends on the app's toasts
     * using that layout.
     */
    private static String toast() {
        return text(ShadowToast.getLatestToast().getView(), R.id.tv_toast);
    }

    private static void tap(View v) {
        StandIn.letTapsThrough();
        v.performClick();
    }

    @Test
    public void listsEventsAndANewEventNeedsItsAmounts() {
        MineMenu.tap("事件库");
        IncidentActivity a = StandIn.next(IncidentActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv);
        // Two events are expected: row 0, 签单奖励, is enabled (启用) and row 1 is not (未启用).
        StandIn.waitFor("the events", () -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 2);
        assertEquals("签单奖励", text(row(rv, 0), R.id.tv_title));
        assertEquals("启用", text(row(rv, 0), R.id.tv_status));
        assertEquals("未启用", text(row(rv, 1), R.id.tv_status));

        View add = ((BackActionBar) a.findViewById(R.id.action_bar)).getIbRight();
        StandIn.waitFor("the add button", () -> add.getVisibility() == View.VISIBLE);
        add.performClick();
        EventBaseAddEditActivity form = StandIn.next(EventBaseAddEditActivity.class);
        // The save checks run in order: an empty name fails first (事件名称不能为空), then a missing type
        // (请选择事件类型), then, once the type is 临时, the first empty amount (奖励米币不能为空).
        tap(form.findViewById(R.id.bt_save));
        assertEquals("事件名称不能为空", toast());
        ((EditText) form.findViewById(R.id.et_name)).setText("客户表扬");
        tap(form.findViewById(R.id.bt_save));
        assertEquals("请选择事件类型", toast());

        // 临时 (3): no label needed, but every amount is
        tap(form.findViewById(R.id.tv_type));
        // Picks position 2 of the type sheet's first column; the form then shows 临时, and the
        // request check below expects type=3 for it.
        Sheets.columns().get(0).setSelectedItemPosition(2);
        Sheets.confirm();
        assertEquals("临时", text(form.getWindow().getDecorView(), R.id.tv_type));
        tap(form.findViewById(R.id.bt_save));
        assertEquals("奖励米币不能为空", toast());
        // Fills the six amount fields, pairing fields and values index by index: 米币 30, 积分 6, 人民币
        // 100, then 0 in each of the three _fa fields. Zeros count as filled, so the save goes
        // through.
        int[] fields = {R.id.et_mb, R.id.et_jf, R.id.et_rmb, R.id.et_mb_fa, R.id.et_jf_fa, R.id.et_rmb_fa};
        String[] values = {"30", "6", "100", "0", "0", "0"};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) form.findViewById(fields[i])).setText(values[i]);
        }
        tap(form.findViewById(R.id.bt_save));
        StandIn.waitFor("the event to be sent", () -> form.isFinishing());
        List<String> sent = ServerLog.requests(ADD);
        assertEquals(1, sent.size());
        // The new event must carry type=3, the typed name, the three first amounts, isUse=1 and
        // isContinuous=1, and must not carry eventId, which marks an edit.
        for (String field : new String[]{"type=3", "name=客户表扬", "riceCoin=30", "integration=6", "money=100", "isUse=1", "isContinuous=1"}) {
            assertTrue(sent.get(0), sent.get(0).contains(field));
        }
        assertTrue(sent.get(0), !sent.get(0).contains("eventId"));
    }
    /** An event opened with the permission: its name is locked; an emptied amount is refused; saved with its id; deleted. */
    @Test
    public void anEventEditedThenDeleted() {
        MineMenu.tap("事件库");
        IncidentActivity a = StandIn.next(IncidentActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv);
        BaseQuickAdapter<?, ?> events = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        StandIn.waitFor("the events", () -> events.getData().size() == 2);
        View add = ((BackActionBar) a.findViewById(R.id.action_bar)).getIbRight();
        StandIn.waitFor("the permission", () -> add.getVisibility() == View.VISIBLE);
        // Opens row 0 only after the permission wait, so the form comes up in edit mode: name
        // locked, type 项目, 米币 50.
        events.getOnItemClickListener().onItemClick(events, rv, 0);

        EventBaseAddEditActivity form = StandIn.next(EventBaseAddEditActivity.class);
        View screen = form.getWindow().getDecorView();
        assertEquals("签单奖励", text(screen, R.id.et_name));
        assertTrue(!form.findViewById(R.id.et_name).isEnabled());
        assertEquals("项目", text(screen, R.id.tv_type));
        assertEquals("50", text(screen, R.id.et_mb));
        ((EditText) form.findViewById(R.id.et_jf)).setText("");
        tap(form.findViewById(R.id.bt_save));
        assertEquals("奖励积分不能为空", toast());
        ((EditText) form.findViewById(R.id.et_jf)).setText("12");
        tap(form.findViewById(R.id.bt_save));
        StandIn.waitFor("the edit", () -> form.isFinishing());
        String sent = ServerLog.requests(ADD).get(0);
        // The edit reuses the add path with eventId=e1. Its type 项目 goes as type=2 and its label
        // 业务 is kept, along with the untouched 50 and 200 and the new 12.
        for (String field : new String[]{"eventId=e1", "type=2", "label=业务", "integration=12", "riceCoin=50", "money=200"}) {
            assertTrue(sent, sent.contains(field));
        }

        events.getOnItemClickListener().onItemClick(events, rv, 1);
        EventBaseAddEditActivity second = StandIn.next(EventBaseAddEditActivity.class);
        ((BackActionBar) second.findViewById(R.id.action_bar)).getIbRight().performClick();
        StandIn.waitFor("the deletion", () -> second.isFinishing());
        assertTrue(ServerLog.requests("/api-multiple/company/event/delete").get(0).contains("eventId=e2"));
        assertEquals("删除成功！", toast());
    }
}
