/*
 * Drives the pyramid contest admin under 绩效系统 and its edit form. One test shows amounts in units
 * of 10000, refuses a dividend over 100 and sends the edited amount multiplied back out. One
 * builds a new contest, which is refused until a level is added, and then checks the name, dates,
 * amounts, cover and level sent. One gives a running contest a delay that moves its end date.
 * admin opens the contest list, and edit waits for the contest's values and the cover list before
 * it returns the form.
 */
package com.qy.material.ui.main.mine.comprehensive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.bean.CommonFormBean;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.LeftoverScreens;
import com.qy.material.ui.main.mine.MineMenu;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.Sheets;
import com.qy.material.widget.BackActionBar;
import com.qy.material.ui.main.mine.performance.PerformanceIndexActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

/** 绩效系统 → 金字塔 (the pyramid contests admin): editing a contest; a running one only takes a delay. */
@RunWith(RobolectricTestRunner.class)
public class PyramidActivityTest {
    /**
     * Path shared by both edit tests; a refused save must log nothing on it.
     */
    private static final String UPDATE = "/api-multiple/pyramidSet/updatePyramid";

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "mine2", "mine2-pyramidadmin");
        StandIn.signIn();
        LeftoverScreens.unregister();
        ServerLog.start();
    }

    /**
     * Lays out at a taller 6000 px than the other tests so that lower rows of the long forms still
     * get holders.
     */
    private static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 6000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Reads the text of the TextView found under root; if the id is not a TextView, the cast
     * throws.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void tap(View v) {
        StandIn.letTapsThrough();
        v.performClick();
    }

    /** 绩效系统 → 金字塔: the contests admin. */
    @SuppressWarnings("unchecked")
    private static PyramidActivity admin() {
        MineMenu.tap("绩效系统");
        PerformanceIndexActivity index = StandIn.next(PerformanceIndexActivity.class);
        RecyclerView entries = index.findViewById(R.id.rv);
        BaseQuickAdapter<CommonFormBean, ?> menu = (BaseQuickAdapter<CommonFormBean, ?>) entries.getAdapter();
        StandIn.waitFor("the menu", () -> menu.getData().size() == 5);
        // Position 4 of the five menu entries opens 金字塔.
        menu.getOnItemClickListener().onItemClick(menu, entries, 4);
        return StandIn.next(PyramidActivity.class);
    }

    /** 绩效系统 → 金字塔 → the contest at `position` → 修改. */
    private static ModifyPyramidActivity edit(int position) {
        ViewPager vp = admin().findViewById(R.id.vp);
        // The checks run in order, so each one only reads what the one before has shown to exist:
        // the first pager page, then its adapter, then two loaded contests.
        StandIn.waitFor("the contests", () -> vp.getChildCount() > 0 && ((RecyclerView) vp.getChildAt(0).findViewById(R.id.rv)).getAdapter() != null
                && ((BaseQuickAdapter<?, ?>) ((RecyclerView) vp.getChildAt(0).findViewById(R.id.rv)).getAdapter()).getData().size() == 2);
        RecyclerView rv = vp.getChildAt(0).findViewById(R.id.rv);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        // A child click on iv_edit in the chosen row opens that contest's form.
        adapter.getOnItemChildClickListener().onItemChildClick(adapter, row(rv, position).findViewById(R.id.iv_edit), position);
        ModifyPyramidActivity form = StandIn.next(ModifyPyramidActivity.class);
        // the contest's cover is taken only when the server's covers come (add tile + 2)
        StandIn.waitFor("the contest", () -> ((EditText) form.findViewById(R.id.et_taska_mount)).length() > 0
                && ((BaseQuickAdapter<?, ?>) ((RecyclerView) form.findViewById(R.id.rv_pic)).getAdapter()).getData().size() == 3);
        return form;
    }

    @Test
    public void aContestIsEditedInTenThousands() {
        ModifyPyramidActivity form = edit(1);
        // amounts are shown in 万 (stored / 10000)
        assertEquals("50.0", ((EditText) form.findViewById(R.id.et_taska_mount)).getText().toString());
        EditText dividend = form.findViewById(R.id.et_dividend_proportion);
        // A dividend of 120 is over 100 and must be refused.
        dividend.setText("120");
        tap(form.findViewById(R.id.bt_save));
        assertEquals("分红比例不能大于100%", text(ShadowToast.getLatestToast().getView(), R.id.tv_toast));
        // A refused save must log no update.
        assertTrue(ServerLog.requests(UPDATE).isEmpty());

        dividend.setText("15");
        ((EditText) form.findViewById(R.id.et_taska_mount)).setText("60");
        tap(form.findViewById(R.id.bt_save));
        StandIn.waitFor("the update", () -> form.isFinishing());
        List<String> sent = ServerLog.requests(UPDATE);
        assertEquals(1, sent.size());
        // day=0 goes with a contest that got no delay, and isOnly=0 contrasts with the running
        // contest's isOnly=1.
        for (String field : new String[]{"id=py2", "percentage=15", "taskMoney=600000", "balancePoint=100000", "day=0", "isOnly=0",
                "coverImg=http://127.0.0.1", "levelDetails=[{"}) {
            assertTrue(sent.get(0), sent.get(0).contains(field));
        }
    }

    @Test
    public void aNewContestNeedsACoverAndALevel() throws Exception {
        ((BackActionBar) admin().findViewById(R.id.action_bar)).getIbRight().performClick();
        ModifyPyramidActivity form = StandIn.next(ModifyPyramidActivity.class);
        ((EditText) form.findViewById(R.id.et_pyramid)).setText("春季冲刺");
        // Each date sheet is confirmed at its default value; the shown start date is read back
        // later to check the request.
        for (int id : new int[]{R.id.tv_time_start, R.id.tv_time_end}) {
            tap(form.findViewById(id));
            Sheets.confirm();
        }
        ((EditText) form.findViewById(R.id.et_taska_mount)).setText("50");
        ((EditText) form.findViewById(R.id.et_task_amount)).setText("10");
        ((EditText) form.findViewById(R.id.et_dividend_proportion)).setText("20");
        ((EditText) form.findViewById(R.id.et_contetn)).setText("冲刺");
        RecyclerView covers = form.findViewById(R.id.rv_pic);
        BaseQuickAdapter<?, ?> pics = (BaseQuickAdapter<?, ?>) covers.getAdapter();
        // The add tile plus two server covers make three items.
        StandIn.waitFor("the server's covers", () -> pics.getData().size() == 3);
        // the first server cover is shown selected, and it is the cover taken
        tap(form.findViewById(R.id.bt_save));
        // The refusal reads 层级未录入 because no level has been added, while every other field is
        // already filled.
        assertEquals("层级未录入", text(ShadowToast.getLatestToast().getView(), R.id.tv_toast));

        // the add tile opens the picker; the photo it hands back is uploaded and becomes the cover
        pics.getOnItemClickListener().onItemClick(pics, null, 0);
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cover.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // form.photo is called directly with the file's path, in place of a picker result.
        form.photo(Collections.singletonList(photo.getPath()));
        // After the upload, the cover list grows to four items.
        StandIn.waitFor("the uploaded cover", () -> pics.getData().size() == 4);
        tap(form.findViewById(R.id.bt_save));
        // Still refused: a new cover does not make up for the missing level.
        assertEquals("层级未录入", text(ShadowToast.getLatestToast().getView(), R.id.tv_toast));

        // the first level may reach the contest's amount (50 万) but not pass it
        tap(form.findViewById(R.id.tv_add_modify));
        AddPyramidHierarchyActivity level = StandIn.next(AddPyramidHierarchyActivity.class);
        // A first level is named 第1层 by default.
        assertEquals("第1层", ((EditText) level.findViewById(R.id.et_name)).getText().toString());
        ((EditText) level.findViewById(R.id.et_task_amount)).setText("60");
        ((EditText) level.findViewById(R.id.et_dividend_proportion)).setText("10");
        tap(level.findViewById(R.id.bt_save));
        // 60 is more than the contest's 50, so the level is refused.
        assertEquals("应小于金字塔任务金额50元", text(ShadowToast.getLatestToast().getView(), R.id.tv_toast));
        ((EditText) level.findViewById(R.id.et_task_amount)).setText("50");
        tap(level.findViewById(R.id.bt_save));
        // The wait needs both the level form to close and the contest form's level list to show
        // one row.
        StandIn.waitFor("the level", () -> level.isFinishing()
                && ((RecyclerView) form.findViewById(R.id.rv_hierarchy)).getAdapter().getItemCount() == 1);

        tap(form.findViewById(R.id.bt_save));
        StandIn.waitFor("the new contest", () -> form.isFinishing());
        // A new contest is posted to insertPyramid, not to the update path.
        String sent = ServerLog.requests("/api-multiple/pyramidSet/insertPyramid").get(0);
        // The start date depends on the sheet's default, so it is read from the screen rather than
        // fixed in the test.
        String start = text(form.getWindow().getDecorView(), R.id.tv_time_start);
        // Both the contest's 50 and the level's 50 go out as 500000, and the level fields sit
        // inside a JSON list.
        for (String field : new String[]{"name=春季冲刺", "startDate=" + start, "taskMoney=500000", "balancePoint=100000", "percentage=20",
                "isOnly=0", "publicitySlogan=冲刺", "\"levelName\":\"第1层\"", "\"levelTaskMoney\":\"500000", "\"levelProportion\":\"10\""}) {
            assertTrue(sent, sent.contains(field));
        }
        // The cover URL must contain cover and end in .jpg, the name of the uploaded file, so the
        // uploaded photo replaced the first server cover.
        assertTrue(sent, sent.matches(".*coverImg=\\S*cover\\S*\\.jpg.*"));
    }

    @Test
    public void aRunningContestOnlyTakesADelay() {
        ModifyPyramidActivity form = edit(0);
        // Contest 0 is the running one, and its form shows the delay action.
        assertEquals(View.VISIBLE, form.findViewById(R.id.tv_delay).getVisibility());
        form.findViewById(R.id.tv_delay).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.et_name)).setText("10");
        dialog.findViewById(R.id.tv_confirm).performClick();
        // the new end = the original end + the delay days (over the year end)
        assertEquals("2027-01-10", text(form.getWindow().getDecorView(), R.id.tv_time_end));
        tap(form.findViewById(R.id.bt_save));
        StandIn.waitFor("the update", () -> form.isFinishing());
        String sent = ServerLog.requests(UPDATE).get(0);
        // day=10 carries the delay, endDate the moved date, and isOnly=1 marks this contest apart
        // from the one edited in the first test.
        assertTrue(sent, sent.contains("day=10") && sent.contains("endDate=2027-01-10") && sent.contains("isOnly=1"));
    }
}
