/*
 * Drives a supplier's handling of a change order. The path runs from the process map through the
 * project menu and change list to a change's detail, then into ChangeAgreeRemarkSignActivity,
 * where supply time, loss amount, remark, photo and signature are filled in and sent.
 * openFirstChange walks that path and stores the list adapter in changes, so a test can check the
 * row after the detail closes. handleAPendingChange posts to checkByTheOrderer.
 * modifyARejectedChange starts from another scenario set and posts to
 * submittedByTheOwnerToDismissSup instead. Both tests step through the commit's checks by their
 * toasts before the request goes out.
 */
package com.qy.material.ui.mainprocess.change;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.Sheets;
import com.qy.material.ui.mainprocess.MainProcessActivity;
import com.qy.material.ui.mainprocess.change.adapter.SupplierChangeOrderListAdapter;
import com.qy.material.ui.mainprocess.menu.ProcessMap;
import com.qy.material.ui.mainprocess.projectinfo.ProjectInfoMenuActivity;
import com.qy.material.ui.mainprocess.projectinfo.ProjectInfoMenuAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

/** 变更单 to handle: 工程资料 → 变更列表 → a pending change → 点击处理 → supply time, loss, photo, signature. */
@RunWith(RobolectricTestRunner.class)
public class ChangeAgreeRemarkSignActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("start", "proc2", "proc2-change", "proc2-change1");
        StandIn.signIn();
        ServerLog.start();
        // Camera and storage permissions are granted up front, before any screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    /**
     * Each tap here goes through StandIn.letTapsThrough first, as in the other tests.
     */
    private static void tap(View v) {
        StandIn.letTapsThrough();
        v.performClick();
    }

    /**
     * Set by openFirstChange and read at the end of handleAPendingChange. JUnit makes a new
     * instance for each test, so the value never carries over between tests.
     */
    private SupplierChangeOrderListAdapter changes;

    /** Process map → project name → 工程资料 → 变更列表 → the first change's detail. */
    private ChangeConstructionActivity openFirstChange() {
        MainProcessActivity map = ProcessMap.open();
        tap(map.findViewById(R.id.tv_project_name1));
        ProjectInfoMenuActivity menu = StandIn.next(ProjectInfoMenuActivity.class);
        ProjectInfoMenuAdapter groups = (ProjectInfoMenuAdapter) ((RecyclerView) menu.findViewById(R.id.rv)).getAdapter();
        // Two document groups load. Expanding group 0 puts its first child at position 1, which is
        // the row that is tapped.
        StandIn.waitFor("the documents", () -> groups.getData().size() == 2);
        groups.expand(0);
        groups.getOnItemClickListener().onItemClick(groups, new View(menu), 1);
        ChangeOrderListActivity list = StandIn.next(ChangeOrderListActivity.class);
        // Fragment 0 of the change list holds the listed changes; the wait needs both its view and
        // exactly two rows.
        Fragment all = list.getSupportFragmentManager().getFragments().get(0);
        StandIn.waitFor("the changes", () -> all.getView() != null
                && ((RecyclerView) all.getView().findViewById(R.id.rv)).getAdapter().getItemCount() == 2);
        changes = (SupplierChangeOrderListAdapter) ((RecyclerView) all.getView().findViewById(R.id.rv)).getAdapter();
        changes.getOnItemClickListener().onItemClick(changes, new View(list), 0);
        return StandIn.next(ChangeConstructionActivity.class);
    }

    @Test
    public void handleAPendingChange() throws Exception {
        ChangeConstructionActivity detail = openFirstChange();
        TextView handle = detail.findViewById(R.id.bt2);
        // bt2 reads 点击处理 only once the pending change has loaded.
        StandIn.waitFor("the change", () -> "点击处理".contentEquals(handle.getText()));
        tap(handle);
        ChangeAgreeRemarkSignActivity sign = StandIn.next(ChangeAgreeRemarkSignActivity.class);
        // The supply time comes from a sheet picker. Its text is kept to compare with the request,
        // which carries only the part before the first space.
        tap(sign.findViewById(R.id.tv_supply_time));
        Sheets.confirm();
        String supplyTime = ((TextView) sign.findViewById(R.id.tv_supply_time)).getText().toString();
        ((EditText) sign.findViewById(R.id.et_price)).setText("50");
        ((EditText) sign.findViewById(R.id.et_remark)).setText("已重新报价");
        // With time, price and remark set but no photo, the commit stops at the photo check.
        tap(sign.findViewById(R.id.bt_commit));
        assertEquals("图片未设置", toast());

        // A three-byte file in the cache dir is enough for photo(). The list then holds two items,
        // so reaching 2 shows that the photo was taken in.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "change.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        sign.photo(Collections.singletonList(photo.getPath()));
        RecyclerView photos = sign.findViewById(R.id.rv);
        StandIn.waitFor("the uploaded photo", () -> photos.getAdapter().getItemCount() == 2);
        tap(sign.findViewById(R.id.bt_commit));
        // With a photo but an empty signature board, the commit stops at the signature check.
        assertEquals("请先签名", toast());
        View board = sign.findViewById(R.id.sign_board);
        // One stroke: down at (20,20), a move to (80,50) and up at (140,60), 20 ms apart, all
        // sharing down time t.
        long t = SystemClock.uptimeMillis();
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 80, 50, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 140, 60, 0));
        tap(sign.findViewById(R.id.bt_commit));

        String path = "/api-mainprocess/dmainprocesschangeorder/checkByTheOrderer";
        StandIn.waitFor("the answer", () -> ServerLog.requests(path).size() == 1);
        String sent = ServerLog.requests(path).get(0);
        // The request must carry the change id, the loss of 50, the date part of the supply time,
        // the remark, the photo's file name and the signature's authInfo/sign_ path.
        assertTrue(sent, sent.contains("changeId=ch1") && sent.contains("lossAmount=50")
                && sent.contains("supplyingTime=" + supplyTime.split(" ")[0]) && sent.contains("已重新报价")
                && sent.contains("change.jpg") && sent.contains("authInfo/sign_"));
        StandIn.waitFor("the detail to close", detail::isFinishing);
        // After the detail closes, the first list row's status must turn to 2.
        StandIn.waitFor("the row to show the new status", () -> "2".equals(changes.getData().get(0).getChangeStatus()));
    }

    /** 一键修改 on a rejected change: the same screen (a supply time first), sent to submittedByTheOwnerToDismissSup as type 1. */
    @Test
    public void modifyARejectedChange() throws Exception {
        // Restarts with the setUp set minus proc2-change1. Under it the first change offers 一键修改
        // on bt3.
        StandIn.start("start", "proc2", "proc2-change");
        ChangeConstructionActivity detail = openFirstChange();
        TextView modify = detail.findViewById(R.id.bt3);
        StandIn.waitFor("the rejected change", () -> "一键修改".contentEquals(modify.getText()));
        tap(modify);
        ChangeAgreeRemarkSignActivity sign = StandIn.next(ChangeAgreeRemarkSignActivity.class);
        ((EditText) sign.findViewById(R.id.et_price)).setText("30");
        tap(sign.findViewById(R.id.bt_commit));
        // Here the supply time is checked before photo and signature, so a price alone fails with
        // 请选择供货时间.
        assertEquals("请选择供货时间", toast());
        tap(sign.findViewById(R.id.tv_supply_time));
        Sheets.confirm();
        String supplyTime = ((TextView) sign.findViewById(R.id.tv_supply_time)).getText().toString();
        ((EditText) sign.findViewById(R.id.et_remark)).setText("改为大板");
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "modify.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        sign.photo(Collections.singletonList(photo.getPath()));
        RecyclerView photos = sign.findViewById(R.id.rv);
        StandIn.waitFor("the uploaded photo", () -> photos.getAdapter().getItemCount() == 2);
        long t = SystemClock.uptimeMillis();
        View board = sign.findViewById(R.id.sign_board);
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 80, 50, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 140, 60, 0));
        tap(sign.findViewById(R.id.bt_commit));

        String path = "/api-mainprocess/dmainprocesschangeorder/submittedByTheOwnerToDismissSup";
        StandIn.waitFor("the answer", () -> ServerLog.requests(path).size() == 1);
        String sent = ServerLog.requests(path).get(0);
        // The quoted pair "type":"1" marks this as a modification; the other fields are checked as
        // in the handling test.
        assertTrue(sent, sent.contains("changeId=ch1") && sent.contains("\"type\":\"1\"") && sent.contains("lossAmount=30")
                && sent.contains("supplyingTime=" + supplyTime.split(" ")[0]) && sent.contains("改为大板")
                && sent.contains("modify.jpg") && sent.contains("authInfo/sign_"));
        // The handling endpoint must stay unused on this path.
        assertTrue(ServerLog.requests("/api-mainprocess/dmainprocesschangeorder/checkByTheOrderer").isEmpty());
        StandIn.waitFor("the detail to close", detail::isFinishing);
    }
}
