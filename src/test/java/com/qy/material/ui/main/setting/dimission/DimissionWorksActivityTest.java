/*
 * Goes from the Mine tab through settings, the dimission list and a leaver's details into
 * DimissionWorksActivity. It checks the leaver description, the caseType each works tab asks for,
 * and handing the works to a picked employee. One button, tvConfirm1, first opens the employee
 * picker and, once a receiver is back, submits. setUp starts StandIn with the named sets, signs in
 * and starts ServerLog. The assertions read ServerLog.requests for each path.
 */
package com.qy.material.ui.main.setting.dimission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.MineTab;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.StockMenu;
import com.qy.material.ui.main.organization.SelectEmployeeActivity;
import com.qy.material.ui.main.setting.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A leaver's details → 作品交接: the works by kind (tab → caseType), pick who takes them over, confirm. */
@RunWith(RobolectricTestRunner.class)
public class DimissionWorksActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "mine-setting", "pub-dimission-manage", "pub-handover", "pub-handover-works", "pub-batch");
        StandIn.signIn();
        ServerLog.start();
    }

    private static void tap(View v) {
        StandIn.letTapsThrough();
        v.performClick();
    }

    /**
     * Depth-first search, parents before children, for the first shown RecyclerView holding more
     * than one item. It returns null when none does.
     */
    private static RecyclerView listWithRows(View v) {
        if (v instanceof RecyclerView && v.isShown() && ((RecyclerView) v).getAdapter() != null
                && ((RecyclerView) v).getAdapter().getItemCount() > 1) {
            return (RecyclerView) v;
        }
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
    public void handsTheWorksOverToAPickedEmployee() {
        tap(MineTab.open().findViewById(R.id.ib_setting));
        SettingActivity settings = StandIn.next(SettingActivity.class);
        tap(settings.findViewById(R.id.view_expand));
        tap(settings.findViewById(R.id.tv_dimission));
        DimissionManageActivity manage = StandIn.next(DimissionManageActivity.class);
        View root = manage.getWindow().getDecorView();
        StandIn.waitFor("the applications", () -> listWithRows(root) != null);
        tap(StockMenu.row(listWithRows(root), 0));
        DimissionDeatilsActivity details = StandIn.next(DimissionDeatilsActivity.class);
        // The status list on the details screen has one row, whose nested rv_image list holds the
        // works entry at row 0.
        StandIn.waitFor("the handovers", () -> details.mRvStatus.getAdapter().getItemCount() == 1);
        RecyclerView handovers = StockMenu.row(details.mRvStatus, 0).findViewById(R.id.rv_image);
        View row = StockMenu.row(handovers, 0);
        assertEquals("作品交接(2)", StockMenu.text(row, R.id.tv_name));
        tap(row);

        DimissionWorksActivity a = StandIn.next(DimissionWorksActivity.class);
        // The screen counts as loaded once the leaver's name is filled in. The description request
        // is keyed by leaveofficeHandoverId h3.
        StandIn.waitFor("the leaver", () -> a.tvName.length() > 0);
        assertTrue(ServerLog.requests("/api-multiple/useremployeeleaveoffice/queryCaseVideoHandoverDesc").get(0)
                .contains("leaveofficeHandoverId=h3"));
        assertEquals("销售部-销售", a.tvDepartment.getText().toString());
        assertEquals("请选择作品的对接人", StockMenu.text(a.getWindow().getDecorView(), R.id.tv_tips));
        // the tabs 全部 / 装修视频 / 工程案例 / 设计作品 ask for caseType 0 / 4 / 3 / 1
        for (int[] tab : new int[][]{{1, 4}, {2, 3}, {3, 1}}) {
            // Each pair is {tab index, expected caseType}, and tab 0 is skipped. The page switch
            // is made without smooth scrolling. The wait matches the caseType against the whole
            // request log's text: (?s) lets the pattern cross line breaks, and [,}] makes the
            // value end there. For example {2, 3} needs "caseType=3," or "caseType=3}", so a
            // caseType of 30 would not pass.
            a.mVp.setCurrentItem(tab[0], false);
            StandIn.waitFor("tab " + tab[0], () -> ServerLog.requests("/api-multiple/useremployeeleaveoffice/queryReplaceCaseVideoList")
                    .toString().matches("(?s).*caseType=" + tab[1] + "[,}].*"));
        }

        // Before a receiver is chosen the button reads 选择对接人 and opens the picker.
        assertEquals("选择对接人", a.tvConfirm1.getText().toString());
        tap(a.tvConfirm1);
        SelectEmployeeActivity pick = StandIn.next(SelectEmployeeActivity.class);
        RecyclerView people = pick.findViewById(R.id.rv);
        StandIn.waitFor("the employees", () -> people.getAdapter().getItemCount() == 3);
        tap(StockMenu.row(people, 1).findViewById(R.id.rl_container));
        tap(pick.findViewById(R.id.bt_save));

        // The receive layout appears once the picker returns. Its tvReceivePhone field holds the
        // picked name, and the button now reads 确认.
        StandIn.waitFor("the new receiver", () -> a.layoutReceive.getVisibility() == View.VISIBLE);
        assertEquals("韩梅梅", a.tvReceivePhone.getText().toString());
        assertEquals("确认", a.tvConfirm1.getText().toString());
        tap(a.tvConfirm1);
        StandIn.waitFor("the handover", a::isFinishing);
        String sent = ServerLog.requests("/api-task/temporarytaskhandover/caseVideoHandoverReplaceEmpSub").get(0);
        // The submit carries the new receiver e2 and the task handover th1 as parameters.
        assertTrue(sent, sent.contains("newReceiveId=e2") && sent.contains("taskHandoverId=th1"));
    }
}
