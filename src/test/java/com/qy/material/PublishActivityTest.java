package com.qy.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.common.util.SpUtil;
import com.qy.material.bean.ButtonListBean;
import com.qy.material.bean.CommonFormBean;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.publish.client.AddClientActivity;
import com.qy.rice_mall.widget.picker.PickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The "+" of the bottom bar: the server's publish buttons, and entering a new customer. */
@RunWith(RobolectricTestRunner.class)
public class PublishActivityTest {

    @Before
    public void setUp() throws Exception {
        // Restarts RxJava's schedulers, rebuilds the seed folder from the shipped seed plus
        // pub-publish, and points the app at the server, so it must come before any request.
        StandIn.start("pub-publish");
        // Stores the shipped user's token and the login flag, so MainActivity opens signed in.
        StandIn.signIn();
        // Starts recording requests, so the tests can read back through ServerLog.requests what
        // the app sent.
        ServerLog.start();
    }

    static PublishActivity openPublish() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A null name would throw in isEmpty; waitFor counts that NullPointerException as not yet,
        // so the wait goes on until a non-empty name is stored.
        StandIn.waitFor("the user's name", () -> !SpUtil.getValue("name").isEmpty());
        // An earlier tap may have left ButterKnife's debouncing off; without this the publish tap
        // could be dropped.
        StandIn.letTapsThrough();
        main.findViewById(R.id.ib_publish).performClick();
        PublishActivity publish = StandIn.next(PublishActivity.class);
        RecyclerView rv = publish.findViewById(R.id.rv);
        // The buttons arrive on RxJava's io threads, so the adapter stays absent or empty until
        // the main looper has run the reply.
        StandIn.waitFor("the publish buttons", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        return publish;
    }

    /** Taps a row as the user does (the row's view), after bringing it on screen. */
    static void tapRow(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        // A row off screen has no holder; waitFor runs the looper until scrolling binds it, or
        // fails after 15 seconds.
        StandIn.waitFor("row " + position, () -> rv.findViewHolderForAdapterPosition(position) != null);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Sets the text of a form row's et_value after bringing the row on screen, waiting for its
     * holder the same way tapRow does.
     */
    static void type(RecyclerView rv, int position, String text) {
        rv.scrollToPosition(position);
        StandIn.waitFor("row " + position, () -> rv.findViewHolderForAdapterPosition(position) != null);
        ((EditText) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.et_value)).setText(text);
    }

    /**
     * Returns null when no toast was shown; otherwise it reads the text from the tv_toast view
     * inside the toast's view.
     */
    static String toast() {
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    @Test
    public void plusShowsTheServersButtonsAndEntersACustomer() {
        PublishActivity publish = openPublish();
        RecyclerView rv = publish.findViewById(R.id.rv);
        assertEquals("Hi 测试员工", ((TextView) publish.findViewById(R.id.tv_name)).getText().toString());
        // The seed gives three buttons, two per row.
        assertEquals(3, rv.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());

        // Position 0 is the customer-entry button.
        tapRow(rv, 0);
        AddClientActivity add = StandIn.next(AddClientActivity.class);
        RecyclerView form = add.findViewById(R.id.rv);
        StandIn.waitFor("the form", () -> form.getAdapter() != null);
        // 客户私池 granted: the self-track row is there
        assertEquals(5, form.getAdapter().getItemCount());

        // the harmless mistake: saving an empty form names the first required row
        add.findViewById(R.id.bt_save).performClick();
        assertEquals("客户来源未录入!", toast());

        // source picker opens at its first entry, 客户介绍, which adds the introducer rows
        form.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_value).performClick();
        // Confirming without moving the picker keeps its first entry, whose two introducer rows
        // take the form from 5 to 7 rows.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertEquals(7, form.getAdapter().getItemCount());
        // With the introducer rows in, positions 1 and 2 take the introducer's name and phone, and
        // 3 and 5 take the customer's; row 4 is not typed into.
        type(form, 1, "李雷");
        type(form, 2, "13900000002");
        type(form, 3, "韩梅梅");
        type(form, 5, "13900000003");
        // The first save tap left debouncing on; without this the second save would be dropped.
        StandIn.letTapsThrough();
        add.findViewById(R.id.bt_save).performClick();

        StandIn.waitFor("the saved dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_title) != null);
        assertEquals("保存成功",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_title)).getText().toString());
        // The whole request is the failure message, so a missing field shows what was actually
        // sent.
        String sent = ServerLog.requests("/api-multiple/dcase/enterCustomer").get(0);
        for (String field : new String[]{"sourceApproach=客户介绍", "introduceName=李雷", "introducePhone=13900000002",
                "username=韩梅梅", "phone=13900000003", "sex=2", "toTrack=1"}) {
            assertTrue(sent, sent.contains(field));
        }
    }

    @Test
    public void liveNeedsRealNameCheckModeDropsButtonsAndSourceSwapsIntroducerRows() {
        PublishActivity publish = openPublish();
        RecyclerView rv = publish.findViewById(R.id.rv);
        // 直播 without real-name authentication: the dialog; its cancel closes the publish screen
        tapRow(rv, 1);
        StandIn.waitFor("the dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_tips) != null);
        assertEquals("您还没有实名认证",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_tips)).getText().toString());
        // The dialog's cancel also finishes PublishActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_cancel).performClick();
        assertTrue(publish.isFinishing());

        // check mode: 录入客户 is dropped, one column
        SpUtil.putValue(SpUtil.IS_CHECK, true);
        // Built directly, so it reads the check-mode flag set just above when it makes its list.
        PublishActivity checked = Robolectric.buildActivity(PublishActivity.class).setup().get();
        RecyclerView rv2 = checked.findViewById(R.id.rv);
        StandIn.waitFor("the publish buttons", () -> rv2.getAdapter() != null);
        // Of the three seeded buttons only 发布直播 is left, and the grid drops to one column.
        assertEquals(2, rv2.getAdapter().getItemCount());
        assertEquals("发布直播", ((ButtonListBean) ((BaseQuickAdapter<?, ?>) rv2.getAdapter()).getData().get(0)).getButtonTitle());
        assertEquals(1, ((GridLayoutManager) rv2.getLayoutManager()).getSpanCount());

        // customer form: 客户介绍 twice adds the introducer rows once, another source removes them; a bad phone
        AddClientActivity add = Robolectric.buildActivity(AddClientActivity.class).setup().get();
        RecyclerView form = add.findViewById(R.id.rv);
        StandIn.waitFor("the form", () -> form.getAdapter() != null);
        // The picks are 0, 0, then 1. The first 0 takes the form from 5 to 7 rows, the second 0
        // leaves it at 7, and 1 brings it back to 5.
        for (int pick : new int[]{0, 0, 1}) {
            form.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_value).performClick();
            PickerView picker = findPicker(ShadowDialog.getLatestDialog().getWindow().getDecorView());
            picker.setSelectedItemPosition(pick);
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
            // Waits until the row changes from the pick are laid out before counting.
            StandIn.waitFor("the form to settle", () -> !form.isComputingLayout());
            assertEquals(pick == 0 ? 7 : 5, form.getAdapter().getItemCount());
        }
        CommonFormBean source = (CommonFormBean) ((BaseQuickAdapter<?, ?>) form.getAdapter()).getData().get(0);
        assertEquals("朋友介绍", source.getValue());
        // Without introducer rows, position 1 is the customer's name and 3 the phone; seven digits
        // fail the phone check before any request is sent.
        type(form, 1, "韩梅梅");
        type(form, 3, "1390000");
        StandIn.letTapsThrough();
        add.findViewById(R.id.bt_save).performClick();
        assertEquals("手机号格式不正确", toast());
        assertFalse(ServerLog.requests("/api-multiple/dcase/enterCustomer").size() > 0);
    }

    /**
     * Searches the view tree depth-first, children in index order, and returns the first
     * PickerView or null; a null makes the caller's setSelectedItemPosition throw.
     */
    private static PickerView findPicker(android.view.View v) {
        if (v instanceof PickerView) {
            return (PickerView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                PickerView p = findPicker(((android.view.ViewGroup) v).getChildAt(i));
                if (p != null) {
                    return p;
                }
            }
        }
        return null;
    }
}
