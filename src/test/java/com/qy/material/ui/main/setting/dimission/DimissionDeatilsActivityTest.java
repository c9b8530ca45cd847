/*
 * With the pub-dimission-manage scenario, the 离职 row opens DimissionManageActivity instead of the
 * form. The test finds the first shown list with more than one row anywhere in the window and
 * opens its first row. It then waits until the details show the applicant name and the operate
 * bar, and checks the pending status. Rejecting through bt1 opens a remark dialog that refuses
 * empty input with a toast, and a typed remark is sent with applyId L1 and status 2.
 */
package com.qy.material.ui.main.setting.dimission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.MineTab;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.setting.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Settings → 离职 for a manager: subordinates' applications, one opened and rejected with a remark. */
@RunWith(RobolectricTestRunner.class)
public class DimissionDeatilsActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "mine-setting", "pub-dimission-manage");
        StandIn.signIn();
        ServerLog.start();
    }

    private static void tap(View v) {
        StandIn.letTapsThrough();
        v.performClick();
    }

    /** The first list on screen that has rows (the pager's first tab). */
    private static RecyclerView listWithRows(View v) {
        // Searches depth-first from the given view. A RecyclerView qualifies only if it is shown,
        // has an adapter and holds more than one item, so hidden pager pages and lists with at
        // most one item are skipped.
        if (v instanceof RecyclerView && v.isShown() && ((RecyclerView) v).getAdapter() != null
                && ((RecyclerView) v).getAdapter().getItemCount() > 1) {
            return (RecyclerView) v;
        }
        // Children are tried in index order and the first match is returned. A view that is
        // neither a match nor a group ends its branch with null.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = listWithRows(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aManagerRejectsAnApplicationWithARemark() {
        tap(MineTab.open().findViewById(R.id.ib_setting));
        SettingActivity settings = StandIn.next(SettingActivity.class);
        tap(settings.findViewById(R.id.view_expand));
        tap(settings.findViewById(R.id.tv_dimission));

        DimissionManageActivity manage = StandIn.next(DimissionManageActivity.class);
        View root = manage.getWindow().getDecorView();
        // Polls the view tree because the lists fill only after their requests return.
        StandIn.waitFor("the applications", () -> listWithRows(root) != null);
        RecyclerView list = listWithRows(root);
        // The list can exist before its first holder is bound, so a second wait is needed before
        // row 0 is tapped.
        StandIn.waitFor("the first row", () -> list.findViewHolderForAdapterPosition(0) != null);
        tap(list.findViewHolderForAdapterPosition(0).itemView);

        DimissionDeatilsActivity a = StandIn.next(DimissionDeatilsActivity.class);
        // Waits for both the operate bar and a non-empty name, since the assertions below read the
        // loaded text.
        StandIn.waitFor("the details", () -> a.mLlOperate.getVisibility() == View.VISIBLE
                && ((TextView) a.findViewById(R.id.tv_user_name)).length() > 0);
        assertEquals("李雷提交的离职", ((TextView) a.findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals("等待审批", ((TextView) a.findViewById(R.id.tv_status)).getText().toString());

        // bt1 is the reject action here, because the request that follows carries status=2.
        tap(a.findViewById(R.id.bt1));
        Dialog remark = ShadowDialog.getLatestDialog();
        // Confirming an empty remark only shows a toast, and the same dialog stays in use for the
        // typed remark.
        tap(remark.findViewById(R.id.tv_confirm));
        assertEquals("请先输入后再提交",
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString());
        ((EditText) remark.findViewById(R.id.et_name)).setText("交接未完成");
        tap(remark.findViewById(R.id.tv_confirm));
        StandIn.waitFor("the decision", () -> !ServerLog.requests("/api-multiple/useremployeeleaveoffice/approvalSub").isEmpty());
        String sent = ServerLog.requests("/api-multiple/useremployeeleaveoffice/approvalSub").get(0);
        assertTrue(sent, sent.contains("applyId=L1") && sent.contains("status=2") && sent.contains("remark=交接未完成"));
    }
}
