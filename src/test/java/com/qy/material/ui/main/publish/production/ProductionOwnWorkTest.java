/*
 * Tests the detail screens of works the signed-in user owns, opened from 我的 → 个人中心.
 * openMyFirstWork() opens HomePageActivity, waits for the works list on the pager's second child,
 * clicks its first item and waits for the detail. Edit starts AddProductionActivity with the
 * work's id and finishes the detail; delete sends caseManageDelete and finishes. The second test
 * answers with a single VR work and holds every io-scheduler task. It runs them newest first, then
 * checks the VR screen still shows its company and delete button.
 */
package com.qy.material.ui.main.publish.production;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.index.HomeTab;
import com.qy.material.ui.main.mine.LeftoverScreens;
import com.qy.material.ui.main.mine.MineTab;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.personalcenter.HomePageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayDeque;
import java.util.Deque;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** 我的 → 个人中心 → one of my works: the detail offers edit and delete (action 个人中心, my own designerId). */
@RunWith(RobolectricTestRunner.class)
public class ProductionOwnWorkTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "mine-home", "disc-mywork");
        StandIn.signIn();
        LeftoverScreens.unregister();
        ServerLog.start();
    }

    private static ProductionActivity openMyFirstWork() {
        MineTab.open().findViewById(R.id.view_personal_center).performClick();
        HomePageActivity home = StandIn.next(HomePageActivity.class);
        ViewPager pages = home.findViewById(R.id.viewPager);
        StandIn.waitFor("my works", () -> works(pages).getData().size() == 2);
        // The item click is made with a null view at position 0, the first work.
        works(pages).getOnItemClickListener().onItemClick(works(pages), null, 0);
        ProductionActivity a = StandIn.next(ProductionActivity.class);
        StandIn.waitFor("the work", () -> "现代简约三居".equals(((TextView) a.findViewById(R.id.tv_title)).getText().toString()));
        return a;
    }

    private static BaseQuickAdapter<?, ?> works(ViewPager pages) {
        // Works sit in the pager's child at index 1.
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) pages.getChildAt(1).findViewById(R.id.rv)).getAdapter();
    }

    @Test
    public void editsOrDeletesMyOwnWork() {
        ProductionActivity a = openMyFirstWork();
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_edit).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_delete).getVisibility());

        // 编辑: a design work (type 1) opens the publish form in edit mode in place of the detail
        StandIn.letTapsThrough();
        a.findViewById(R.id.tv_edit).performClick();
        Intent edit = HomeTab.started(AddProductionActivity.class);
        assertEquals("w1", edit.getStringExtra("id"));
        // Editing replaces the detail: the detail finishes and the form opens with id w1.
        assertTrue(a.isFinishing());

        // 删除 on the work opened again
        ProductionActivity again = openMyFirstWork();
        StandIn.letTapsThrough();
        again.findViewById(R.id.iv_delete).performClick();
        StandIn.waitFor("the delete", again::isFinishing);
        String sent = ServerLog.requests("/api-multiple/caseManage/caseManageDelete").get(0);
        // The delete body is JSON carrying the work's id and caseType 1.
        assertTrue(sent, sent.contains("\"id\":\"w1\"") && sent.contains("\"caseType\":1"));
        assertEquals("删除成功", HomeTab.toast());
    }

    @Test
    public void myCompanyMayDeleteItsVrWorkWhicheverReplyComesFirst() throws Exception {
        // Both answers are replaced so the list holds one work of caseType 7, whose detail names
        // company 3.
        StandIn.answer("api-multiple/caseManage/personPageCaseList.json",
                "[{\"id\": \"k7\", \"caseType\": 7, \"companyType\": 2, \"title\": \"全景样板间\", \"thumbnail\": \"\"}]");
        StandIn.answer("api-multiple/dnewcase/caseDetail.json", "{\"id\": \"k7\", \"caseType\": 7, \"title\": \"全景样板间\","
                + " \"companyId\": \"3\", \"companyType\": 2, \"companyName\": \"美家装饰\", \"vrLinks\": \"https://vr.example/1\"}");
        MineTab.open().findViewById(R.id.view_personal_center).performClick();
        HomePageActivity home = StandIn.next(HomePageActivity.class);
        ViewPager pages = home.findViewById(R.id.viewPager);
        StandIn.waitFor("my works", () -> works(pages).getData().size() == 1);
        // the 3D page's requests are held, and the one asked last goes first: the permission answers before the detail
        Deque<Runnable> held = new ArrayDeque<>();
        // Each io task is pushed onto the front of the deque instead of run; pop takes from the
        // front, so the task queued last runs first.
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(held::push));
        try {
            works(pages).getOnItemClickListener().onItemClick(works(pages), null, 0);
            VrProductionActivity vr = StandIn.next(VrProductionActivity.class);
            // Each held task is run and the main looper drained before the next, and tasks queued
            // meanwhile are pushed and also run, until none remain.
            while (!held.isEmpty()) {
                held.pop().run();
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("美家装饰", ((TextView) vr.findViewById(R.id.tv_companyName)).getText().toString());
            assertEquals(View.VISIBLE, vr.findViewById(R.id.iv_delete).getVisibility());
        } finally {
            // The io handler is reset even if an assertion fails, so later tests use the normal io
            // scheduler.
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
    }
}
