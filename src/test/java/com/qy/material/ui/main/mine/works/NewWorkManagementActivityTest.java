/*
 * Drives the 作品管理 screen. open() taps the menu entry and waits until the first ViewPager page
 * holds a list of three works, and each test works on that list. One test uses selection mode to
 * pick two works, then checks the delete request and the reload that follows it. The other two
 * tests open the first work and either pass it or reject it, then read the audit request that was
 * logged. ServerLog records each request, and some tests compare request counts before and after
 * an action to detect a new call.
 */
package com.qy.material.ui.main.mine.works;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.LeftoverScreens;
import com.qy.material.ui.main.mine.MineMenu;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.mainprocess.GetRemarkActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

/** 作品管理 (a menu entry of the 我的 tab): the company's works with their review state; select and delete; open one. */
@RunWith(RobolectricTestRunner.class)
public class NewWorkManagementActivityTest {
    /**
     * Path of the delete request, read back through ServerLog.requests(DELETE).
     */
    private static final String DELETE = "/api-multiple/caseManage/caseManageDelete";
    /**
     * Path of the list request; its count is taken before the delete so the reload after it can be
     * detected.
     */
    private static final String LIST = "/api-multiple/caseManage/caseManageAuditList";

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "mine2", "mine2-works");
        StandIn.signIn();
        LeftoverScreens.unregister();
        ServerLog.start();
    }

    /**
     * Measures and lays out the list at a fixed 480 by 6000 so the rows get view holders.
     * findViewHolderForAdapterPosition returns null for a position that was not laid out, and
     * .itemView then throws, so a bare row(rv, n) call works as a check that row n exists.
     */
    private static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 6000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String toast() {
        return text(ShadowToast.getLatestToast().getView(), R.id.tv_toast);
    }

    /** A tap on a ButterKnife-bound view (its click listener takes one tap until the looper ran). */
    private static void tap(View v) {
        StandIn.letTapsThrough();
        v.performClick();
    }

    private static NewWorkManagementActivity open() {
        MineMenu.tap("作品管理");
        NewWorkManagementActivity a = StandIn.next(NewWorkManagementActivity.class);
        // The wait checks three things in order: the pager has a child, the list has an adapter,
        // and the list holds three works. Because && stops at the first false check, the casts and
        // calls after it never run on a missing view or a null adapter.
        ViewPager vp = a.findViewById(R.id.vp);
        StandIn.waitFor("the works", () -> vp.getChildCount() > 0 && list(a).getAdapter() != null
                && ((BaseQuickAdapter<?, ?>) list(a).getAdapter()).getData().size() == 3);
        return a;
    }

    private static RecyclerView list(NewWorkManagementActivity a) {
        // Reads the list inside the first pager child; open() waits for that child, so this lookup
        // is only reliable after open().
        return ((ViewPager) a.findViewById(R.id.vp)).getChildAt(0).findViewById(R.id.rv);
    }

    @Test
    public void selectsAndDeletesAReviewedWork() {
        NewWorkManagementActivity a = open();
        RecyclerView rv = list(a);
        // The header tv_work reads 作品3 once the three works are counted.
        StandIn.waitFor("the count", () -> text(a.getWindow().getDecorView(), R.id.tv_work).equals("作品3"));
        // permission 1: the works waiting for review are mine to review; 2 = rejected
        assertEquals("待我审核", text(row(rv, 0), R.id.tv_state));
        assertEquals(View.GONE, row(rv, 1).findViewById(R.id.tv_state).getVisibility());
        assertEquals("已驳回", text(row(rv, 2), R.id.tv_state));

        // long press: selection mode; deleting nothing is refused; a waiting work cannot be selected
        row(rv, 1).performLongClick();
        // The selection count and the batch buttons are looked up on this page view, while
        // mtv_cancel is looked up on the activity.
        View page = ((ViewPager) a.findViewById(R.id.vp)).getChildAt(0);
        StandIn.waitFor("selection mode", () -> a.findViewById(R.id.mtv_cancel).getVisibility() == View.VISIBLE);
        tap(page.findViewById(R.id.tv_btn_s2));
        assertEquals("至少选择一个", toast());
        // Worked count: row 0 is the waiting work and cannot be selected, so the count stays at 0;
        // rows 1 and 2 each add one, giving 1 and then 2.
        row(rv, 0).performClick();
        assertEquals("已选0个", text(page, R.id.mtv_sl_num));
        row(rv, 1).performClick();
        assertEquals("已选1个", text(page, R.id.mtv_sl_num));
        row(rv, 2).performClick();
        assertEquals("已选2个", text(page, R.id.mtv_sl_num));

        // Number of list requests before the delete; a request beyond this number is the reload.
        int lists = ServerLog.requests(LIST).size();
        tap(page.findViewById(R.id.tv_btn_s2));
        StandIn.waitFor("the delete", () -> ServerLog.requests(DELETE).size() == 1);
        List<String> sent = ServerLog.requests(DELETE);
        // The delete body is JSON with the ids of the two selected works, k2 and k3, and a
        // caseType of 3. It leaves out k1, the waiting row that could not be selected.
        assertTrue(sent.get(0), sent.get(0).contains("\"id\":\"k2\"") && sent.get(0).contains("\"caseType\":3")
                && sent.get(0).contains("\"id\":\"k3\"") && !sent.get(0).contains("k1"));
        StandIn.waitFor("the result", () -> "删除成功".equals(toast()));
        // the list lays out again with the rows on screen (no stale row past the end), and reloads from page 1
        row(rv, 0);
        StandIn.waitFor("the reload", () -> ServerLog.requests(LIST).size() > lists);
        StandIn.waitFor("the reloaded works", () -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 3);
        // After the reload, row 2 must be laid out again; a null holder fails here.
        row(rv, 2);
    }

    @Test
    public void aWaitingWorkIsPassedOnToThePlatform() {
        NewWorkManagementActivity a = open();
        // caseType 1 (a design work) opens the production page; permission 1 may audit a work waiting for the company
        row(list(a), 0).performClick();
        ProductionWorkActivity work = StandIn.next(ProductionWorkActivity.class);
        // The buttons appear only after the work's details load, so the test waits on btn_adopt
        // before it asserts btn_reject.
        StandIn.waitFor("the work", () -> work.findViewById(R.id.btn_adopt).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, work.findViewById(R.id.btn_reject).getVisibility());
        tap(work.findViewById(R.id.btn_adopt));
        StandIn.waitFor("the audit", () -> work.isFinishing());
        // The audit request is sent as key=value pairs, unlike the JSON body of the delete.
        String sent = ServerLog.requests("/api-multiple/caseManage/caseManageAuditSave").get(0);
        // waiting for the company (0) + passed → waiting for the platform (4); no opinion with a pass
        assertTrue(sent, sent.contains("id=k1") && sent.contains("caseType=1") && sent.contains("auditState=4") && !sent.contains("auditOpinion"));
    }

    @Test
    public void aWaitingWorkIsRejectedWithARemarkAndAPhoto() throws Exception {
        NewWorkManagementActivity a = open();
        row(list(a), 0).performClick();
        ProductionWorkActivity work = StandIn.next(ProductionWorkActivity.class);
        StandIn.waitFor("the work", () -> work.findViewById(R.id.btn_reject).getVisibility() == View.VISIBLE);
        tap(work.findViewById(R.id.btn_reject));
        // 驳回 collects its remark and a photo on GetRemarkActivity (both required)
        GetRemarkActivity remark = StandIn.next(GetRemarkActivity.class);
        // The checks run in a fixed order: an empty remark is refused first, then a remark with no
        // photo. The toasts are asserted in that same order.
        tap(remark.findViewById(R.id.bt_commit));
        assertEquals("请输入驳回备注", toast());
        ((EditText) remark.findViewById(R.id.et_remark)).setText("图片不清晰");
        tap(remark.findViewById(R.id.bt_commit));
        assertEquals("请上传图片/视频", toast());
        // Writes a three-byte file into the app cache so a real path can be handed to the remark
        // page.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "reason.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // The path goes straight to photo(), with no picker involved.
        remark.photo(Collections.singletonList(photo.getPath()));
        // The test treats a list count of 2 as meaning the photo has been added.
        StandIn.waitFor("the uploaded photo", () -> ((RecyclerView) remark.findViewById(R.id.rv)).getAdapter().getItemCount() == 2);
        tap(remark.findViewById(R.id.bt_commit));
        // Both pages must finish: the remark page after its commit, and the work page after the
        // audit is saved.
        StandIn.waitFor("the audit", () -> remark.isFinishing() && work.isFinishing());
        String sent = ServerLog.requests("/api-multiple/caseManage/caseManageAuditSave").get(0);
        // waiting for the company (0) + rejected → 2, with the opinion and the photo
        assertTrue(sent, sent.contains("id=k1") && sent.contains("auditState=2") && sent.contains("auditOpinion=图片不清晰")
                && sent.contains("reason.jpg"));
    }
}
