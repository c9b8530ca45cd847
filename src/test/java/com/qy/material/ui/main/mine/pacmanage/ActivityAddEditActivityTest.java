/*
 * Walks the add-activity form from 套餐管理 through 活动管理 to its save button, filling the rows of the
 * CommonFormAdapter list by position. Row 0 picks the activity method, row 1 the cover, row 2 the
 * name, row 3 the two amounts, rows 4 and 5 the times, row 6 the description written in
 * RichEditorActivity, and row 7 the link. Saving without the amounts shows a toast and sends
 * nothing. With them, an addActivity request carries every field, and the success dialog's button
 * closes the form.
 */
package com.qy.material.ui.main.mine.pacmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.common.CommonFormAdapter;
import com.qy.material.ui.common.RichEditorActivity;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.Sheets;
import com.qy.material.ui.main.mine.StockMenu;
import com.qy.material.widget.BackActionBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

/** 套餐管理 → 活动管理 → 添加: a 充值赠送 activity with its cover uploaded, dates, description; both amounts required. */
@RunWith(RobolectricTestRunner.class)
public class ActivityAddEditActivityTest {
    /**
     * The add path. An empty request list on it shows that a refused save sent nothing.
     */
    private static final String ADD = "/api-multiple/companypackageactivity/addActivity";

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "stock", "stock-pac");
        StandIn.signIn();
        ServerLog.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** A form row once the list has settled (a changed row is bound again). */
    private static View row(RecyclerView form, int position) {
        // Idles the main looper before reading, so a rebind queued by a changed value runs first.
        // Reading earlier could return the view from before the rebind, and text set on it would
        // be lost.
        shadowOf(Looper.getMainLooper()).idle();
        return StockMenu.row(form, position);
    }

    @Test
    public void addsARechargeGiftActivity() throws Exception {
        StockMenu.open("套餐管理");
        PacManageActivity hub = StandIn.next(PacManageActivity.class);
        StockMenu.tap(hub.findViewById(R.id.rv), "活动管理");
        ActivityManageActivity list = StandIn.next(ActivityManageActivity.class);
        StockMenu.tap(((BackActionBar) list.findViewById(R.id.action_bar)).getTvRight());
        ActivityAddEditActivity add = StandIn.next(ActivityAddEditActivity.class);
        RecyclerView form = add.findViewById(R.id.rv);

        // 活动方式 → 充值赠送: the price row becomes the two amounts
        ((ViewGroup) row(form, 0).findViewById(R.id.tfl_common)).getChildAt(1).performClick();
        // the cover from the photo picker, uploaded
        StockMenu.tap(row(form, 1).findViewById(R.id.iv_logo));
        // The dialog from the cover tap is dismissed, and the picked photo is handed straight to
        // add.photo. The file only has to exist, so three bytes are written.
        ShadowDialog.getLatestDialog().dismiss();
        File cover = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cover.jpg");
        Files.write(cover.toPath(), new byte[]{1, 2, 3});
        add.photo(Collections.singletonList(cover.getPath()));
        CommonFormAdapter rows = (CommonFormAdapter) form.getAdapter();
        // Row 1's value stays empty until the upload answers and then holds the uploaded cover.
        // The request check below looks for cover.jpg.
        StandIn.waitFor("the uploaded cover", () -> !TextUtils.isEmpty(rows.getData().get(1).getValue()));
        ((EditText) row(form, 2).findViewById(R.id.et_value)).setText("充100送20");
        // Rows 4 and 5 are the two time pickers. Sheets.confirm accepts each sheet's preset
        // choice.
        StockMenu.tap(row(form, 4).findViewById(R.id.tv_time));
        Sheets.confirm();
        StockMenu.tap(row(form, 5).findViewById(R.id.tv_time));
        Sheets.confirm();
        StockMenu.tap(row(form, 6).findViewById(R.id.tv_value));
        // The description is edited on its own screen. Once its save returns, row 6's hint turns
        // to 点击修改, which is what the wait looks for.
        RichEditorActivity description = StandIn.next(RichEditorActivity.class);
        ((EditText) StockMenu.row(description.findViewById(R.id.rv), 0).findViewById(R.id.et_rich_editor)).setText("充值即送");
        StockMenu.tap(description.findViewById(R.id.bt_save));
        StandIn.waitFor("the description in the form", () -> "点击修改".contentEquals(
                ((TextView) row(form, 6).findViewById(R.id.tv_value)).getHint()));
        ((EditText) row(form, 7).findViewById(R.id.et_value)).setText("https://example.com/gift");

        // no amounts yet: refused
        StockMenu.tap(add.findViewById(R.id.bt_save));
        // Every other row is filled, so the amount check is what refuses the save.
        assertEquals("充值赠送金额未录入", StockMenu.toast());
        assertTrue(ServerLog.requests(ADD).isEmpty());
        ((EditText) row(form, 3).findViewById(R.id.et1)).setText("100");
        ((EditText) row(form, 3).findViewById(R.id.et2)).setText("120");
        StockMenu.tap(add.findViewById(R.id.bt_save));
        StandIn.waitFor("the new activity", () -> !ServerLog.requests(ADD).isEmpty());
        String sent = ServerLog.requests(ADD).get(0);
        // activityClassify=2 comes from the 充值赠送 choice in row 0. Row 3's two amounts go out as
        // salePrice and price. A new activity must carry no id field.
        assertTrue(sent, sent.contains("activityClassify=2") && sent.contains("salePrice=100") && sent.contains("price=120")
                && sent.contains("name=充100送20") && sent.contains("cover.jpg") && sent.contains("充值即送")
                && sent.contains("linkUrl=https://example.com/gift") && !sent.contains(" id="));
        // The success dialog is recognised by its bt_i_see button. The form finishes only after
        // that button is tapped.
        StandIn.waitFor("the success tips", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.bt_i_see) != null);
        StockMenu.tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_i_see));
        StandIn.waitFor("the form to close", add::isFinishing);
    }
}
