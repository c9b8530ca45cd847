/*
 * Runs the supplier's 竣工验收 audit from the process map: the screen loads two goods groups, each
 * group's first goods item gets a remark and a photo through GetRemarkActivity, and the audit is
 * submitted once. Each round trip opens the remark screen through the adapter's listener, feeds it
 * an upload result directly and commits. It then waits until the photo path lands on that goods
 * item in the adapter's data. The first test also shows that submit is refused before any photo is
 * added; the second narrows the list to one category before submitting.
 */
package com.qy.material.ui.mainprocess.xunjian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.mainprocess.GetRemarkActivity;
import com.qy.material.ui.mainprocess.MainProcessActivity;
import com.qy.material.ui.mainprocess.menu.ProcessMap;
import com.qy.material.ui.mainprocess.xunjian.adapter.MainCompletionAdapter;
import com.qy.rice_mall.bean.PhotoVideoBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 竣工验收 as supplier: the process map's 竣工验收 node (route app/竣工验收/51) → a rectification photo per goods item → submit. */
@RunWith(RobolectricTestRunner.class)
public class CompletionAuditActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("start", "proc2", "proc2-completion");
        StandIn.signIn();
        ServerLog.start();
    }

    @Test
    public void everyItemNeedsAPhotoThenSubmit() {
        MainProcessActivity map = ProcessMap.open();
        ProcessMap.tapNode(map, "竣工验收");
        CompletionAuditActivity audit = StandIn.next(CompletionAuditActivity.class);
        StandIn.waitFor("the goods", () -> ((TextView) audit.findViewById(R.id.tv_count)).getText().toString().equals("全部商品(2)"));
        // The info request names node n51, which also appears twice in the save path.
        assertTrue(ServerLog.requests("/api-mainprocess/completion/acceptance/supplier/supplierInfo").get(0).contains("nodeId=n51"));

        StandIn.letTapsThrough();
        audit.findViewById(R.id.btn_commit).performClick();
        // Submitting before any goods item has a photo is refused with this toast.
        assertEquals("请把数据填写完整", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString());

        MainCompletionAdapter groups = (MainCompletionAdapter) ((RecyclerView) audit.findViewById(R.id.rv)).getAdapter();
        for (int group = 0; group < 2; group++) {
            // The arguments index the group, its first sub-list and that list's first goods item,
            // the same item the wait below reads back.
            groups.listener.onGetIndex(group, 0, 0, "整改情况");
            GetRemarkActivity remark = StandIn.next(GetRemarkActivity.class);
            ((EditText) remark.findViewById(R.id.et_remark)).setText("已整改" + group);
            // An upload result is delivered straight to the remark screen, so no file or picker is
            // involved.
            remark.onUpLoadPhotoVideoSuccess(new PhotoVideoBean(1, "appImages/fix" + group + ".jpg"));
            StandIn.letTapsThrough();
            remark.findViewById(R.id.bt_commit).performClick();
            // Copied to an effectively final local so the lambda can read it.
            int g = group;
            StandIn.waitFor("the photo", () -> groups.getData().get(g).getMaterialTwoVOList().get(0).getMaterialGoodsVOList().get(0).getRectificationImage().contains("fix" + g));
        }
        StandIn.letTapsThrough();
        audit.findViewById(R.id.btn_commit).performClick();
        String path = "/api-mainprocess/completion/acceptance/supplier/supplierAuditSave/h1/n51/n51";
        // size() == 1 requires the single submit to produce exactly one save request.
        StandIn.waitFor("the acceptance", () -> ServerLog.requests(path).size() == 1);
        // 已整改1 is the last group's remark, so the body must include the second group's entry.
        assertTrue(ServerLog.requests(path).get(0).contains("已整改1"));
    }

    @Test
    public void aCategoryFilterStillSubmitsEveryCategory() {
        MainProcessActivity map = ProcessMap.open();
        ProcessMap.tapNode(map, "竣工验收");
        CompletionAuditActivity audit = StandIn.next(CompletionAuditActivity.class);
        StandIn.waitFor("the goods", () -> ((TextView) audit.findViewById(R.id.tv_count)).getText().toString().equals("全部商品(2)"));
        MainCompletionAdapter groups = (MainCompletionAdapter) ((RecyclerView) audit.findViewById(R.id.rv)).getAdapter();
        for (int group = 0; group < 2; group++) {
            groups.listener.onGetIndex(group, 0, 0, "整改情况");
            GetRemarkActivity remark = StandIn.next(GetRemarkActivity.class);
            ((EditText) remark.findViewById(R.id.et_remark)).setText("已整改" + group);
            remark.onUpLoadPhotoVideoSuccess(new PhotoVideoBean(1, "appImages/fix" + group + ".jpg"));
            StandIn.letTapsThrough();
            remark.findViewById(R.id.bt_commit).performClick();
            int g = group;
            StandIn.waitFor("the photo", () -> groups.getData().get(g).getMaterialTwoVOList().get(0).getMaterialGoodsVOList().get(0).getRectificationImage().contains("fix" + g));
        }
        // only 木门 shown, then submit: 瓷砖 is sent as well
        StandIn.letTapsThrough();
        audit.findViewById(R.id.tv_select_text).performClick();
        Dialog pick = ShadowDialog.getLatestDialog();
        RecyclerView labels = pick.findViewById(R.id.rv);
        // Both category labels must be laid out before a child view is tapped.
        StandIn.waitFor("the categories", () -> labels.getChildCount() == 2);
        labels.getChildAt(1).findViewById(R.id.tv_name).performClick();
        pick.findViewById(R.id.tv_confirm).performClick();
        // After the filter, only one group remains in the adapter's data.
        assertEquals(1, groups.getData().size());
        StandIn.letTapsThrough();
        audit.findViewById(R.id.btn_commit).performClick();
        String path = "/api-mainprocess/completion/acceptance/supplier/supplierAuditSave/h1/n51/n51";
        StandIn.waitFor("the acceptance", () -> ServerLog.requests(path).size() == 1);
        // 已整改0 is group 0's remark, entered before the filter was applied.
        assertTrue(ServerLog.requests(path).get(0).contains("已整改0"));
    }
}
