/*
 * Drives the 初送 goods screens from the process map under Robolectric and checks what each action
 * submits. open() reaches a goods row and waits for its page's tip. Each test then taps an action
 * and steps through the next screen's checks in the order that screen enforces them. Finally it
 * reads the first matching request from ServerLog and looks for ids, types, remarks and file names
 * in it. toast() reads the latest toast's text and sign() draws one stroke on a signature board;
 * the tests share both.
 */
package com.qy.material.ui.mainprocess.songhuo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.common.SignActivity;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.mainprocess.GetRemarkActivity;
import com.qy.material.ui.mainprocess.MainProcessActivity;
import com.qy.material.ui.mainprocess.ProcessMap;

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

/**
 * 初送: a goods item to deliver (status 3) is accepted on site; a delivered one (status 5) gets an objection or is
 * signed for; a delivery with a problem (status 9) is resolved.
 */
@RunWith(RobolectricTestRunner.class)
public class DeliverBatchActivityTest {
    /**
     * Path of the request that the on-site acceptance sends; the other tests build their paths
     * inline.
     */
    private static final String SUBMIT = "/api-mainprocess/dmainprocessgooddelivergoods/submitForDelivery";

    @Before
    public void setUp() throws Exception {
        StandIn.start("start", "proc1-map", "proc1-songhuo");
        StandIn.signIn();
        ServerLog.start();
        // Camera and storage permissions are granted before any screen opens, so the photo steps
        // are not stopped by a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private static String toast() {
        // Throws NullPointerException when no toast has been shown, since getLatestToast then
        // returns null.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    private static void sign(View board) {
        // One stroke of four events sharing down time t: down at (20,20), moves to (60,50) and
        // (100,30), up at (140,60), spaced 20 ms apart.
        long t = SystemClock.uptimeMillis();
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 60, 50, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, 100, 30, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 140, 60, 0));
    }

    /** The map's 初送 node, then the goods row at that position; waits for its page's tip. */
    private static DeliverBatchActivity open(int row, String tip) {
        MainProcessActivity map = ProcessMap.open();
        ProcessMap.tapNode(map, 6);
        DeliverGoodsListActivity list = StandIn.next(DeliverGoodsListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv);
        // At least four rows are enough here, since the tests open rows 0, 2 and 3.
        StandIn.waitFor("the goods", () -> rv.getAdapter().getItemCount() >= 4);
        BaseQuickAdapter<?, ?> goods = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        goods.getOnItemClickListener().onItemClick(goods, null, row);
        DeliverBatchActivity batch = StandIn.next(DeliverBatchActivity.class);
        // tip names the page expected for that row, e.g. 货已送达，请业主签收 for row 2; the null check lets
        // the wait poll while tv_tips is not yet present.
        StandIn.waitFor("the delivery", () -> batch.findViewById(R.id.tv_tips) != null
                && tip.contentEquals(((TextView) batch.findViewById(R.id.tv_tips)).getText()));
        return batch;
    }

    @Test
    public void objectionToTheReceiptNeedsRemarkAndPhoto() throws Exception {
        DeliverBatchActivity batch = open(2, "货已送达，请业主签收");
        StandIn.letTapsThrough();
        batch.findViewById(R.id.bt1).performClick();
        GetRemarkActivity remark = StandIn.next(GetRemarkActivity.class);
        StandIn.letTapsThrough();
        remark.findViewById(R.id.bt_commit).performClick();
        // Commit checks the remark first: with both remark and photo missing, the toast asks for
        // the remark.
        assertEquals("请输入拒绝备注信息", toast());
        ((EditText) remark.findViewById(R.id.et_remark)).setText("两根压条有划痕");
        StandIn.letTapsThrough();
        remark.findViewById(R.id.bt_commit).performClick();
        assertEquals("请上传图片/视频", toast());
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "scratch.jpg");
        Files.write(photo.toPath(), new byte[]{4, 5, 6});
        // photo() is handed a file path directly instead of going through a picker.
        remark.photo(Collections.singletonList(photo.getPath()));
        RecyclerView photos = remark.findViewById(R.id.rv);
        // Commit is tapped only after the photo list holds two items.
        StandIn.waitFor("the uploaded photo", () -> photos.getAdapter().getItemCount() == 2);
        StandIn.letTapsThrough();
        remark.findViewById(R.id.bt_commit).performClick();
        String path = "/api-mainprocess/dmainprocessgooddelivergoods/submitForSignature";
        StandIn.waitFor("the objection", () -> !ServerLog.requests(path).isEmpty());
        String sent = ServerLog.requests(path).get(0);
        // typeSHY 1 is an objection
        assertTrue(sent, sent.contains("typeSHY=1") && sent.contains("nodeId=d3") && sent.contains("两根压条有划痕") && sent.contains("scratch.jpg"));
    }

    @Test
    public void deliveryIsAcceptedOnSiteWithPhotoAndSignature() throws Exception {
        DeliverBatchActivity batch = open(0, "请按约定时间送货");
        // the reminder to contact the project manager
        ShadowDialog.getLatestDialog().dismiss();

        StandIn.letTapsThrough();
        batch.findViewById(R.id.bt2).performClick();
        DeliverGetRemarkSignActivity accept = StandIn.next(DeliverGetRemarkSignActivity.class);
        StandIn.letTapsThrough();
        accept.findViewById(R.id.bt_commit).performClick();
        // On this screen the photo is checked before the signature.
        assertEquals("图片未录入", toast());

        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "site.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        accept.photo(Collections.singletonList(photo.getPath()));
        RecyclerView photos = accept.findViewById(R.id.rv);
        StandIn.waitFor("the uploaded photo", () -> photos.getAdapter().getItemCount() == 2);
        StandIn.letTapsThrough();
        accept.findViewById(R.id.bt_commit).performClick();
        assertEquals("请先签名", toast());

        sign(accept.findViewById(R.id.sign_board));
        StandIn.letTapsThrough();
        accept.findViewById(R.id.bt_commit).performClick();
        StandIn.waitFor("the delivery submission", () -> !ServerLog.requests(SUBMIT).isEmpty());
        String sent = ServerLog.requests(SUBMIT).get(0);
        assertTrue(sent, sent.contains("nodeId=d1") && sent.contains("site.jpg") && sent.contains("signatureSHY=authInfo/sign_"));
        // The screen closes after the submit, so this waits for it rather than checking
        // isFinishing at once.
        StandIn.waitFor("the accept screen to close", accept::isFinishing);
    }

    @Test
    public void receiptIsSignedOnTheBoard() {
        DeliverBatchActivity batch = open(2, "货已送达，请业主签收");
        StandIn.letTapsThrough();
        // On a delivered item bt2 opens the plain signature screen, whereas on an item still to
        // deliver it opens the accept screen.
        batch.findViewById(R.id.bt2).performClick();
        SignActivity sign = StandIn.next(SignActivity.class);
        StandIn.letTapsThrough();
        sign.findViewById(R.id.tv_complete).performClick();
        assertEquals("请先签名", toast());

        sign(sign.findViewById(R.id.sign_board));
        StandIn.letTapsThrough();
        sign.findViewById(R.id.tv_complete).performClick();
        String path = "/api-mainprocess/dmainprocessgooddelivergoods/submitForSignature";
        StandIn.waitFor("the signature", () -> !ServerLog.requests(path).isEmpty());
        String sent = ServerLog.requests(path).get(0);
        // typeSHY 2 is a signature
        assertTrue(sent, sent.contains("typeSHY=2") && sent.contains("nodeId=d3") && sent.contains("signatureSHY=authInfo/"));
        // Checked without waiting: the screen is already finishing by the time its request is
        // logged.
        assertTrue(sign.isFinishing());
    }

    @Test
    public void problemDeliveryIsSentAgain() {
        DeliverBatchActivity batch = open(3, "送货有异常，请选择处理方式");
        // This problem text has a space after the colon, unlike the earlier-delivery remark in
        // DeliverActivityTest.
        StandIn.waitFor("the problem", () -> "商品异常问题描述： 长度不符，补货 2 件".contentEquals(((TextView) batch.findViewById(R.id.tv_remark1)).getText()));
        ((RadioButton) batch.findViewById(R.id.rb2)).setChecked(true);
        StandIn.letTapsThrough();
        batch.findViewById(R.id.bt_save).performClick();
        String path = "/api-mainprocess/dmainprocessgooddelivergoods/submitASupplement";
        StandIn.waitFor("the choice", () -> !ServerLog.requests(path).isEmpty());
        String sent = ServerLog.requests(path).get(0);
        assertTrue(sent, sent.contains("nodeId=d4") && sent.contains("type=2"));
    }
}
