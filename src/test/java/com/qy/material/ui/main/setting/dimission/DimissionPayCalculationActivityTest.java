/*
 * Signs in as a leaver through the password login, where the start-skip-6 scenario leads to
 * DimissionLoginActivity. Its exit records show 待收款 and 已收款, and opening the first one loads the
 * pay details for id 91 and employee 1001. Refusing through bt1 goes to GetRemarkActivity, which
 * requires a remark and then a photo before it sends notReceived with both. Accepting through bt2
 * sends haveReceived and shows a farewell dialog, and closing that dialog returns to login with
 * access_token cleared.
 */
package com.qy.material.ui.main.setting.dimission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qy.common.util.SpUtil;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.firm_login.FirmPwdLoginActivity;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.StockMenu;
import com.qy.material.ui.mainprocess.GetRemarkActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

/** A leaver signs in (skipPageStatus "6"): exit records → the final pay; 不领取 needs a remark and a photo; 领取 signs out. */
@RunWith(RobolectricTestRunner.class)
public class DimissionPayCalculationActivityTest {
    /**
     * Path of the refusal request, read twice below.
     */
    private static final String NOT_RECEIVED = "/api-multiple/useremployeeleaveoffice/notReceived";

    @Before
    public void setUp() throws Exception {
        StandIn.start("start-skip-6", "pub-leaver");
        // HAS_LAUNCH is stored as true before any screen starts. StandIn.signIn is not called,
        // because sign-in happens through the login screen below.
        SpUtil.putValue(SpUtil.HAS_LAUNCH, true);
        ServerLog.start();
    }

    private static void tap(View v) {
        StandIn.letTapsThrough();
        v.performClick();
    }

    @Test
    public void aLeaverConfirmsTheFinalPay() throws Exception {
        FirmPwdLoginActivity.startMe(RuntimeEnvironment.getApplication());
        FirmPwdLoginActivity login = StandIn.next(FirmPwdLoginActivity.class);
        ((EditText) login.findViewById(R.id.et_photo)).setText(StandIn.MOBILE);
        ((EditText) login.findViewById(R.id.et_password)).setText(StandIn.PASSWORD);
        tap(login.findViewById(R.id.view_checked));
        tap(login.findViewById(R.id.bt_login));
        DimissionLoginActivity leaver = StandIn.next(DimissionLoginActivity.class);
        // Waits for exactly the two records before reading the row states.
        StandIn.waitFor("the records", () -> leaver.mRv.getAdapter().getItemCount() == 2);
        assertEquals("待收款", StockMenu.text(StockMenu.row(leaver.mRv, 0), R.id.tv_status));
        assertEquals("已收款", StockMenu.text(StockMenu.row(leaver.mRv, 1), R.id.tv_status));
        tap(StockMenu.row(leaver.mRv, 0));

        DimissionPayCalculationActivity a = StandIn.next(DimissionPayCalculationActivity.class);
        // The pay request is read only after the operate bar is visible, by which point it is
        // already logged.
        StandIn.waitFor("the pay", () -> a.mLlOperate.getVisibility() == View.VISIBLE);
        String asked = ServerLog.requests("/api-multiple/useremployeeleaveoffice/detailsOfSalaryToBePaid").get(0);
        assertTrue(asked, asked.contains("id=91") && asked.contains("employeeId=1001"));
        assertEquals("待确认", a.mTvStatus.getText().toString());
        // The check only requires that mTvDeduct1 contains 5200, so surrounding text or formatting
        // does not matter.
        assertTrue(a.mTvDeduct1.getText().toString(), a.mTvDeduct1.getText().toString().contains("5200"));

        // 不领取 asks for a remark and a photo (the remark screen's own checks), then sends them
        tap(a.findViewById(R.id.bt1));
        GetRemarkActivity remark = StandIn.next(GetRemarkActivity.class);
        tap(remark.findViewById(R.id.bt_commit));
        assertEquals("请输入备注", StockMenu.toast());
        ((EditText) remark.findViewById(R.id.et_remark)).setText("工资有误");
        tap(remark.findViewById(R.id.bt_commit));
        assertEquals("请上传图片/视频", StockMenu.toast());
        // Writes a three-byte file in the cache dir so the path exists, then hands the path list
        // straight to photo() with no picker involved.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pay.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        remark.photo(Collections.singletonList(photo.getPath()));
        RecyclerView photos = remark.findViewById(R.id.rv);
        // The wait is for the adapter to reach two items once the single photo is in.
        StandIn.waitFor("the uploaded photo", () -> photos.getAdapter().getItemCount() == 2);
        tap(remark.findViewById(R.id.bt_commit));
        StandIn.waitFor("the refusal", () -> !ServerLog.requests(NOT_RECEIVED).isEmpty());
        String sent = ServerLog.requests(NOT_RECEIVED).get(0);
        assertTrue(sent, sent.contains("applyId=91") && sent.contains("工资有误") && sent.contains("pay.jpg"));
        // After a successful send the remark screen is finishing, so control goes back to the pay
        // screen a, where bt2 is tapped next.
        assertTrue(remark.isFinishing());

        tap(a.findViewById(R.id.bt2));
        // Polls until the latest dialog has tv_content, since another dialog may be the latest
        // before the farewell appears.
        StandIn.waitFor("the farewell", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_content) != null);
        Dialog bye = ShadowDialog.getLatestDialog();
        assertTrue(ServerLog.requests("/api-multiple/useremployeeleaveoffice/haveReceived").get(0).contains("91"));
        assertEquals("你的工资已结算!  \n青云建材,\n欢迎你的下次加入!",
                ((TextView) bye.findViewById(R.id.tv_content)).getText().toString());
        // Closing the farewell with tv_cancel signs the leaver out, so the login screen must
        // follow with an empty token.
        tap(bye.findViewById(R.id.tv_cancel));
        StandIn.next(FirmPwdLoginActivity.class);
        assertEquals("", SpUtil.getValue("access_token"));
    }
}
