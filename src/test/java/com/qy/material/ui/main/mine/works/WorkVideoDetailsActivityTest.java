/*
 * Follows 作品管理 to a video work and rejects it on the video page with a remark and a photo. The
 * test waits for the first pager list to hold two works, then opens the first one through the
 * adapter's click listener. It checks which buttons are shown, and checks that an empty remark is
 * refused. It then fills in the remark, adds a photo file, commits, and reads the audit request
 * that was logged.
 */
package com.qy.material.ui.main.mine.works;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.LeftoverScreens;
import com.qy.material.ui.main.mine.MineMenu;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.mainprocess.GetRemarkActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

/** 作品管理 → a video waiting for the company (state 0), audited with company permission (1): rejected on the video page. */
@RunWith(RobolectricTestRunner.class)
public class WorkVideoDetailsActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "mine2", "mine2-works", "mine2-worksvideo");
        StandIn.signIn();
        LeftoverScreens.unregister();
        ServerLog.start();
    }

    /**
     * Lets the next tap through, then clicks.
     */
    private static void tap(View v) {
        StandIn.letTapsThrough();
        v.performClick();
    }

    /**
     * Reads the tv_toast text from the latest toast's custom view.
     */
    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    @Test
    public void theCompanyRejectsAVideo() throws Exception {
        MineMenu.tap("作品管理");
        NewWorkManagementActivity a = StandIn.next(NewWorkManagementActivity.class);
        ViewPager vp = a.findViewById(R.id.vp);
        // Checks the pager child, the adapter and a count of two in that order, so no cast runs on
        // a missing view.
        StandIn.waitFor("the works", () -> vp.getChildCount() > 0 && ((RecyclerView) vp.getChildAt(0).findViewById(R.id.rv)).getAdapter() != null
                && ((BaseQuickAdapter<?, ?>) ((RecyclerView) vp.getChildAt(0).findViewById(R.id.rv)).getAdapter()).getData().size() == 2);
        BaseQuickAdapter<?, ?> works = (BaseQuickAdapter<?, ?>) ((RecyclerView) vp.getChildAt(0).findViewById(R.id.rv)).getAdapter();
        // caseType 4 opens the video page
        works.getOnItemClickListener().onItemClick(works, null, 0);
        // The first row's click, made with a null view, opens this page.
        WorkVideoDetailsActivity video = StandIn.next(WorkVideoDetailsActivity.class);
        StandIn.waitFor("the buttons", () -> video.findViewById(R.id.tv_reject).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, video.findViewById(R.id.tv_adopt).getVisibility());
        // The in-progress label is hidden while the reject and adopt buttons are shown.
        assertEquals(View.GONE, video.findViewById(R.id.tv_in_progress).getVisibility());

        tap(video.findViewById(R.id.tv_reject));
        GetRemarkActivity remark = StandIn.next(GetRemarkActivity.class);
        // With no remark yet, the commit is refused by a toast.
        tap(remark.findViewById(R.id.bt_commit));
        assertEquals("请输入驳回备注", toast());
        ((EditText) remark.findViewById(R.id.et_remark)).setText("画面太暗");
        // A three-byte file in the cache directory gives photo() a real path to hand over.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "dark.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        remark.photo(Collections.singletonList(photo.getPath()));
        // The test treats a list count of 2 as meaning the photo has been added.
        StandIn.waitFor("the uploaded photo", () -> ((RecyclerView) remark.findViewById(R.id.rv)).getAdapter().getItemCount() == 2);
        tap(remark.findViewById(R.id.bt_commit));
        // The remark page and the video page must both finish once the audit is saved.
        StandIn.waitFor("the audit", () -> remark.isFinishing() && video.isFinishing());
        // The form-encoded audit request must carry k4, caseType 4, state 2, the opinion and the
        // photo's file name.
        String sent = ServerLog.requests("/api-multiple/caseManage/caseManageAuditSave").get(0);
        // waiting for the company (0) + rejected → 2, with the opinion and the photo
        assertTrue(sent, sent.contains("id=k4") && sent.contains("caseType=4") && sent.contains("auditState=2")
                && sent.contains("auditOpinion=画面太暗") && sent.contains("dark.jpg"));
    }
}
