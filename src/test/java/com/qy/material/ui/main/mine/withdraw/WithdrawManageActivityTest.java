/*
 * Drives the withdrawal management screen reached through the 提现管理 menu entry and checks its list,
 * its detail screen and both outcomes against the logged requests. The ViewPager's first child
 * holds the list, and row() measures and lays out a list before returning the bound row at a
 * position. From a pending row's detail, bt2 opens the payment voucher form, which refuses to save
 * first without an amount and then without a voucher image. bt1 opens a remark dialog that refuses
 * an empty reason. A third test selects tabs 1 to 4 and checks the examineStatus each one sends.
 */
package com.qy.material.ui.main.mine.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.bean.CommonFormBean;
import com.qy.material.ui.common.CommonFormAdapter;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.LeftoverScreens;
import com.qy.material.ui.main.mine.MineMenu;
import com.qy.material.ui.main.mine.ServerLog;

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

/** 提现管理 (a menu entry of the 我的 tab): employees' withdrawals by status; a pending one is refused with a remark. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawManageActivityTest {
    /**
     * Every tab's list request goes to this path. The tabs are told apart only by examineStatus in
     * the logged query.
     */
    private static final String LIST = "/api-multiple/useraccountwithdrawalapply/getWithdrawalList";

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "mine2", "mine2-withdraw");
        StandIn.signIn();
        LeftoverScreens.unregister();
        ServerLog.start();
    }

    private static View row(RecyclerView rv, int position) {
        // Measuring and laying out at 480 by 6000 pixels before the lookup binds the rows, so the
        // holder asked for is not null for a row within the data. The layout is redone on every
        // call.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 6000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The toast's text is read from its custom view through the tv_toast id.
     */
    private static String toast() {
        return text(ShadowToast.getLatestToast().getView(), R.id.tv_toast);
    }

    /**
     * The pager's first child is taken as the list page, which here is the 全部 tab loaded on
     * opening.
     */
    private static RecyclerView list(ViewPager vp) {
        return vp.getChildAt(0).findViewById(R.id.rv);
    }

    @Test
    public void refusesAPendingWithdrawal() {
        MineMenu.tap("提现管理");
        WithdrawManageActivity a = StandIn.next(WithdrawManageActivity.class);
        ViewPager vp = a.findViewById(R.id.vp);
        // The first page must hold exactly two withdrawals: a pending one and a completed one.
        StandIn.waitFor("the withdrawals", () -> vp.getChildCount() > 0
                && ((BaseQuickAdapter<?, ?>) list(vp).getAdapter()).getData().size() == 2);
        assertEquals("由李四提交", text(row(list(vp), 0), R.id.tv_name));
        assertEquals("审核中", text(row(list(vp), 0), R.id.tv_type));
        assertEquals("已完成", text(row(list(vp), 1), R.id.tv_type));

        // The tap goes to the row's ll_container, not to the row view itself.
        row(list(vp), 0).findViewById(R.id.ll_container).performClick();
        WithdrawManageDetailActivity detail = StandIn.next(WithdrawManageDetailActivity.class);
        StandIn.waitFor("the detail", () -> text(detail.getWindow().getDecorView(), R.id.tv_user_name).length() > 0);
        // pending: the two buttons, no result block
        assertEquals("等待处理", text(detail.getWindow().getDecorView(), R.id.tv_status));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_operate).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.ll_refuse).getVisibility());
        assertEquals("工商银行(东湖支行)", text(detail.getWindow().getDecorView(), R.id.tv_card_bank_name1));

        // 确认打款: the voucher form needs the amount first
        detail.findViewById(R.id.bt2).performClick();
        PayVoucherActivity voucher = StandIn.next(PayVoucherActivity.class);
        voucher.findViewById(R.id.bt_save).performClick();
        // Saving an empty voucher form is refused first for the amount.
        assertEquals("打款金额未录入!", toast());
        // No audit-pass request is logged, so the refused save never reached the server.
        assertTrue(ServerLog.requests("/api-multiple/useraccountwithdrawalapply/withdrawalManageAuditPass").isEmpty());
        // The voucher form is finished by hand to return to the detail screen before the refusal.
        voucher.finish();

        // 拒绝: an empty remark is refused, then the remark is sent
        shadowOf(Looper.getMainLooper()).idle();
        detail.findViewById(R.id.bt1).performClick();
        Dialog remark = ShadowDialog.getLatestDialog();
        // Confirming with the remark left untouched is refused with a toast.
        remark.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请先输入后再提交", toast());
        ((EditText) remark.findViewById(R.id.et_name)).setText("卡号不符");
        remark.findViewById(R.id.tv_confirm).performClick();
        // A successful refusal closes the detail screen, and the test waits for that before
        // reading the log.
        StandIn.waitFor("the refusal", () -> detail.isFinishing());
        List<String> sent = ServerLog.requests("/api-multiple/useraccountwithdrawalapply/withdrawalManageAuditRefuse");
        assertEquals(1, sent.size());
        // The refusal must carry the withdrawal id w1, user 21, and the remark as refuseReason.
        assertTrue(sent.get(0), sent.get(0).contains("id=w1") && sent.get(0).contains("userId=21") && sent.get(0).contains("refuseReason=卡号不符"));
        // 提交成功 must be the latest toast after the refusal.
        assertEquals("提交成功", toast());
    }

    @Test
    public void paysAPendingWithdrawalWithAVoucher() throws Exception {
        MineMenu.tap("提现管理");
        WithdrawManageActivity a = StandIn.next(WithdrawManageActivity.class);
        ViewPager vp = a.findViewById(R.id.vp);
        StandIn.waitFor("the withdrawals", () -> vp.getChildCount() > 0
                && ((BaseQuickAdapter<?, ?>) list(vp).getAdapter()).getData().size() == 2);
        row(list(vp), 0).findViewById(R.id.ll_container).performClick();
        WithdrawManageDetailActivity detail = StandIn.next(WithdrawManageDetailActivity.class);
        StandIn.waitFor("the detail", () -> text(detail.getWindow().getDecorView(), R.id.tv_user_name).length() > 0);
        detail.findViewById(R.id.bt2).performClick();
        PayVoucherActivity voucher = StandIn.next(PayVoucherActivity.class);
        RecyclerView form = voucher.findViewById(R.id.rv);
        // The form's fields are edited directly through the adapter's data list; field 0 takes the
        // amount.
        List<CommonFormBean> fields = ((CommonFormAdapter) form.getAdapter()).getData();
        fields.get(0).setValue("300");
        voucher.findViewById(R.id.bt_save).performClick();
        // With the amount set to 300, save is refused next for the missing voucher, so the checks
        // run amount first, then voucher.
        assertEquals("打款凭证未录入!", toast());

        // the add tile of the voucher row opens the picker; the photo it hands back is uploaded and listed
        BaseQuickAdapter<?, ?> photos = (BaseQuickAdapter<?, ?>) ((RecyclerView) row(form, 1).findViewById(R.id.rv_pic)).getAdapter();
        photos.getOnItemClickListener().onItemClick(photos, null, 0);
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "voucher.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        voucher.photo(Collections.singletonList(photo.getPath()));
        // The picture list grows from one item to two once the upload finishes.
        StandIn.waitFor("the uploaded voucher", () -> photos.getData().size() == 2);
        voucher.findViewById(R.id.bt_save).performClick();
        // A successful payment closes both the voucher form and the detail screen.
        StandIn.waitFor("the payment", () -> voucher.isFinishing() && detail.isFinishing());
        String sent = ServerLog.requests("/api-multiple/useraccountwithdrawalapply/withdrawalManageAuditPass").get(0);
        // The regex accepts any paymentImg value without spaces that contains voucher and ends in
        // .jpg, so the check does not depend on the directory or prefix the uploaded path has.
        assertTrue(sent, sent.contains("id=w1") && sent.contains("userId=21") && sent.contains("payAmount=300")
                && sent.matches(".*paymentImg=\\S*voucher\\S*\\.jpg.*"));
    }

    @Test
    public void tabsAskForTheirStatus() {
        MineMenu.tap("提现管理");
        WithdrawManageActivity a = StandIn.next(WithdrawManageActivity.class);
        ViewPager vp = a.findViewById(R.id.vp);
        // 全部 → no status; 待处理 / 确认中 / 已完成 / 已拒绝 → examineStatus 1..4
        for (int tab = 1; tab < 5; tab++) {
            // Tab n must send examineStatus n. For example, tab 3 (已完成) must send examineStatus=3.
            vp.setCurrentItem(tab);
            String status = "examineStatus=" + tab;
            // status is copied into a local that is never reassigned, so the lambda can use it.
            // Each tab is awaited before the next is selected.
            StandIn.waitFor("tab " + tab, () -> ServerLog.requests(LIST).stream().anyMatch(l -> l.contains(status)));
        }
        List<String> sent = ServerLog.requests(LIST);
        // The first logged request comes from the 全部 tab, with accountType 1 and no examineStatus.
        assertTrue(sent.get(0), !sent.get(0).contains("examineStatus") && sent.get(0).contains("accountType=1"));
    }
}
