/*
 * Follows a count sheet from the 盘点历史 list into its detail screen and through approval under
 * Robolectric. Both tests open the first sheet by calling the list adapter's click listener
 * directly, wait for the 等待审批 status, then submit, which starts SignActivity. The approval request
 * reaches ServerLog only after a stroke is drawn on the sign board and 完成 is tapped. The first
 * test also marks the first line with a remark and a photo, passing the photo path straight to the
 * detail screen's photo method; the second selects the 可回收 tab first.
 */
package com.qy.material.ui.main.mine.invoicingmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.common.SignActivity;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.StockMenu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

/** 进销存 → 盘点历史 → a sheet waiting for me: a line marked with a problem (remark, photo), signed and approved. */
@RunWith(RobolectricTestRunner.class)
public class CheckDetailActivityTest {
    /**
     * Both tests read entry 0 of this path, so each expects its approval as the first one sent.
     */
    private static final String SUBMIT = "/api-multiple/sdcheck/checkApprovalSub";

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "stock", "stock-invoicing");
        StandIn.signIn();
        ServerLog.start();
        // Grants camera and storage permissions on the Robolectric application before any screen
        // starts, so the photo step in the first test finds them already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Test
    public void approvesASheetWithAProblemLineAndASignature() throws Exception {
        StockMenu.open("进销存");
        InvoicingManageActivity hub = StandIn.next(InvoicingManageActivity.class);
        StockMenu.tap(hub.findViewById(R.id.rv), "盘点历史");
        CheckHistoryActivity history = StandIn.next(CheckHistoryActivity.class);
        ViewPager vp = history.findViewById(R.id.vp);
        // The ViewPager builds its first page lazily and the list fills asynchronously, so the
        // wait checks the page, the adapter and the three sheets in turn, each guard
        // short-circuiting before a call or cast that would throw.
        StandIn.waitFor("the count sheets", () -> vp.getChildAt(0) != null
                && ((RecyclerView) vp.getChildAt(0).findViewById(R.id.rv)).getAdapter() != null
                && ((BaseQuickAdapter<?, ?>) ((RecyclerView) vp.getChildAt(0).findViewById(R.id.rv)).getAdapter()).getData().size() == 3);
        BaseQuickAdapter<?, ?> sheets = (BaseQuickAdapter<?, ?>) ((RecyclerView) vp.getChildAt(0).findViewById(R.id.rv)).getAdapter();
        // Calls the adapter's item click listener directly for position 0 with a null view instead
        // of tapping a row.
        sheets.getOnItemClickListener().onItemClick(sheets, null, 0);

        CheckDetailActivity detail = StandIn.next(CheckDetailActivity.class);
        View screen = detail.getWindow().getDecorView();
        // Waiting on the status text makes sure the detail has bound before the totals and the
        // copy count are read.
        StandIn.waitFor("the sheet", () -> "等待审批".equals(StockMenu.text(screen, R.id.tv_status)));
        assertEquals("盈亏合计 -2", StockMenu.text(screen, R.id.tv_gain_loss_num));
        assertEquals("已抄送1人", StockMenu.text(screen, R.id.tv_copy_num));
        // the pending step is mine: lines can be marked and the sheet submitted
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_submit).getVisibility());
        RecyclerView lines = detail.findViewById(R.id.rv2);
        // Row 0 is the line being marked; its remark is expected in the request paired with
        // goodsId g1.
        View paper = StockMenu.row(lines, 0);
        StockMenu.tap(paper.findViewById(R.id.tv_remarks));
        // ShadowDialog returns the most recently shown dialog, which is the remark dialog opened
        // by the tap above.
        Dialog remark = ShadowDialog.getLatestDialog();
        ((EditText) remark.findViewById(R.id.et_name)).setText("少了两包");
        StockMenu.tap(remark.findViewById(R.id.tv_confirm));
        // The row is looked up again rather than reusing paper, as confirming the remark may have
        // rebound it.
        StockMenu.tap(StockMenu.row(lines, 0).findViewById(R.id.iv_has_photo));
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shortage.jpg");
        // Writes three bytes so a real file exists at the path handed to the screen; only its name
        // shortage.jpg is checked in the request below.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // Hands the photo path to the detail screen directly in place of a picker result, right
        // after the photo marker on row 0 was tapped.
        detail.photo(Collections.singletonList(photo.getPath()));
        // The photo shows on the line once rv_child has an adapter, which happens asynchronously.
        StandIn.waitFor("the photo on the line", () -> ((RecyclerView) StockMenu.row(lines, 0).findViewById(R.id.rv_child)).getAdapter() != null);

        // submit asks for a signature first; an empty board is refused
        StockMenu.tap(detail.findViewById(R.id.tv_submit));
        SignActivity sign = StandIn.next(SignActivity.class);
        // Completing with an untouched board gives the 请先签名 toast, and no approval is sent.
        StockMenu.tap(sign.findViewById(R.id.tv_complete));
        assertEquals("请先签名", StockMenu.toast());
        View board = sign.findViewById(R.id.sign_board);
        // One down, move and up sequence spanning 40 ms, from (20,20) through (80,50) to (140,60),
        // dispatched straight to the board view, gives it a stroke to accept.
        long t = SystemClock.uptimeMillis();
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 80, 50, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 140, 60, 0));
        StockMenu.tap(sign.findViewById(R.id.tv_complete));

        StandIn.waitFor("the approval", () -> !ServerLog.requests(SUBMIT).isEmpty());
        String sent = ServerLog.requests(SUBMIT).get(0);
        // The body must carry the sheet id PD-003, the record id ar1, flag=1, an authInfo/ path
        // for the signature, g1 with its reason and the photo name, hasQuestion 1, and also the
        // unmarked line g2.
        assertTrue(sent, sent.contains("checkId=PD-003") && sent.contains("id=ar1") && sent.contains("flag=1")
                && sent.contains("auditImg=authInfo/") && sent.contains("\"goodsId\":\"g1\",\"reason\":\"少了两包\"")
                && sent.contains("shortage.jpg") && sent.contains("\"hasQuestion\":1") && sent.contains("\"goodsId\":\"g2\""));
        // The detail finishes itself after the approval, and only then is the 操作成功 toast checked.
        StandIn.waitFor("the sheet to close", detail::isFinishing);
        assertEquals("操作成功", StockMenu.toast());
    }

    @Test
    public void approvingFromTheRecyclableTabSendsEveryLine() {
        StockMenu.open("进销存");
        InvoicingManageActivity hub = StandIn.next(InvoicingManageActivity.class);
        StockMenu.tap(hub.findViewById(R.id.rv), "盘点历史");
        CheckHistoryActivity history = StandIn.next(CheckHistoryActivity.class);
        ViewPager vp = history.findViewById(R.id.vp);
        StandIn.waitFor("the count sheets", () -> vp.getChildAt(0) != null
                && ((RecyclerView) vp.getChildAt(0).findViewById(R.id.rv)).getAdapter() != null
                && ((BaseQuickAdapter<?, ?>) ((RecyclerView) vp.getChildAt(0).findViewById(R.id.rv)).getAdapter()).getData().size() == 3);
        BaseQuickAdapter<?, ?> sheets = (BaseQuickAdapter<?, ?>) ((RecyclerView) vp.getChildAt(0).findViewById(R.id.rv)).getAdapter();
        sheets.getOnItemClickListener().onItemClick(sheets, null, 0);

        CheckDetailActivity detail = StandIn.next(CheckDetailActivity.class);
        View screen = detail.getWindow().getDecorView();
        StandIn.waitFor("the sheet", () -> "等待审批".equals(StockMenu.text(screen, R.id.tv_status)));
        // 可回收 shows only the recyclable line (g2); the approval still covers the whole sheet
        ((TabLayout) detail.findViewById(R.id.tl)).getTabAt(1).select();
        RecyclerView lines = detail.findViewById(R.id.rv2);
        assertEquals(1, lines.getAdapter().getItemCount());

        // This submit repeats the sign flow but draws the stroke straight away, skipping the
        // empty-board refusal covered above.
        StockMenu.tap(detail.findViewById(R.id.tv_submit));
        SignActivity sign = StandIn.next(SignActivity.class);
        View board = sign.findViewById(R.id.sign_board);
        long t = SystemClock.uptimeMillis();
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 80, 50, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 140, 60, 0));
        StockMenu.tap(sign.findViewById(R.id.tv_complete));

        StandIn.waitFor("the approval", () -> !ServerLog.requests(SUBMIT).isEmpty());
        String sent = ServerLog.requests(SUBMIT).get(0);
        // Both g1 and g2 must be in the body even though the selected tab showed one line.
        assertTrue(sent, sent.contains("\"goodsId\":\"g1\"") && sent.contains("\"goodsId\":\"g2\""));
    }
}
