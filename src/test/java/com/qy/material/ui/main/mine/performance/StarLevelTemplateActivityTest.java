/*
 * Robolectric test that walks the star template screen: the list's statuses, adding a template,
 * then from the first template into one department's stars and its performance settings, checking
 * what each save posts. setUp uses the mine2-more set rather than mine2. row() lays a RecyclerView
 * out so that a view holder exists for the position asked, and toast() reads the custom toast
 * text.
 */
package com.qy.material.ui.main.mine.performance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.bean.CommonFormBean;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.common.CommonFormAdapter;
import com.qy.material.ui.main.mine.LeftoverScreens;
import com.qy.material.ui.main.mine.MineMenu;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.widget.BackActionBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** 星级模板 (a menu entry of the 我的 tab): a new template needs its name; a template's department star opens its pay settings. */
@RunWith(RobolectricTestRunner.class)
public class StarLevelTemplateActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "mine2-more", "mine2-startemp");
        StandIn.signIn();
        LeftoverScreens.unregister();
        ServerLog.start();
    }

    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    /**
     * Every call measures and lays out again, so rows of a list that has changed since the last
     * call, such as the nested star list, are bound before the lookup.
     */
    private static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void aNewTemplateNeedsItsNameAndAStarOpensItsPaySettings() {
        MineMenu.tap("星级模板");
        StarLevelTemplateActivity a = StandIn.next(StarLevelTemplateActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv);
        StandIn.waitFor("the templates", () -> rv.getAdapter().getItemCount() == 2);
        // The first template shows 进行中 and the second 待启用.
        assertEquals("进行中", ((TextView) row(rv, 0).findViewById(R.id.tv_status)).getText().toString());
        assertEquals("待启用", ((TextView) row(rv, 1).findViewById(R.id.tv_status)).getText().toString());

        ((BackActionBar) a.findViewById(R.id.action_bar)).getIbRight().performClick();
        StarLevelTemplateAddEditActivity add = StandIn.next(StarLevelTemplateAddEditActivity.class);
        // This save has no letTapsThrough before it; with the name empty it shows a toast and
        // sends no addTemplate request.
        add.findViewById(R.id.bt_save).performClick();
        assertEquals("模板名称未录入!", toast());
        assertTrue(ServerLog.requests("/api-performance/startemplate/addTemplate").isEmpty());
        List<CommonFormBean> form = ((CommonFormAdapter) ((RecyclerView) add.findViewById(R.id.rv)).getAdapter()).getData();
        // The name is set on the first form bean rather than typed into a view, and the request
        // below shows the save reads it from there.
        form.get(0).setValue("工程模板");
        add.findViewById(R.id.bt_save).performClick();
        StandIn.waitFor("the new template", () -> add.isFinishing());
        String sent = ServerLog.requests("/api-performance/startemplate/addTemplate").get(0);
        // addTemplate sends form fields: the typed name and isOpen=1.
        assertTrue(sent, sent.contains("name=工程模板") && sent.contains("isOpen=1"));
        // Adding a template makes the list request go out a second time.
        StandIn.waitFor("the list asked again", () -> ServerLog.requests("/api-performance/startemplate/selectStarTemp").size() == 2);

        ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getOnItemClickListener().onItemClick((BaseQuickAdapter<?, ?>) rv.getAdapter(), null, 0);
        TemplateDetailActivity detail = StandIn.next(TemplateDetailActivity.class);
        RecyclerView depts = detail.findViewById(R.id.rv);
        StandIn.waitFor("the departments", () -> depts.getAdapter().getItemCount() == 4);
        // Tapping the first department's tv_department loads its stars into the RecyclerView
        // nested inside that same row.
        row(depts, 0).findViewById(R.id.tv_department).performClick();
        StandIn.waitFor("the stars", () -> ((RecyclerView) row(depts, 0).findViewById(R.id.rv)).getAdapter().getItemCount() == 2);
        // The regex needs dId=d1 to come before tempId=t1 in the request.
        assertTrue(ServerLog.requests("/api-performance/starperformance/selectStarByTempla").get(0).matches(".*dId=d1.*tempId=t1.*"));
        BaseQuickAdapter<?, ?> stars = (BaseQuickAdapter<?, ?>) ((RecyclerView) row(depts, 0).findViewById(R.id.rv)).getAdapter();
        // The star at index 1 opens PerformanceSettingActivity; its id s2 shows up in the update
        // post.
        stars.getOnItemClickListener().onItemClick(stars, null, 1);

        PerformanceSettingActivity set = StandIn.next(PerformanceSettingActivity.class);
        RecyclerView tasks = set.findViewById(R.id.rv);
        // the department's extra (code 2) adds 设计满意度 after the three fixed tasks
        StandIn.waitFor("the department's extra task", () -> tasks.getAdapter().getItemCount() == 4);
        assertEquals("业务提成", ((TextView) set.findViewById(R.id.tv_type)).getText().toString());
        // The start date and the 30-day cycle are joined by two spaces, and the assertion depends
        // on that exact text.
        assertEquals("开始时间2026-01-01  周期30天", ((TextView) set.findViewById(R.id.tv_times)).getText().toString());
        ((TextView) set.findViewById(R.id.et_star_salary)).setText("900");
        StandIn.letTapsThrough();
        set.findViewById(R.id.bt_save).performClick();
        StandIn.waitFor("the saved settings", () -> set.isFinishing());
        String perf = ServerLog.requests("/api-performance/starperformance/updatePerfor").get(0);
        // Only starPrice was typed; the other values sent are the ones the screen loaded.
        for (String field : new String[]{"id=s2", "starPrice=900", "projectHaveBasic=25", "businessQuota=200000", "spread=8", "inputNum=20"}) {
            assertTrue(perf, perf.contains(field));
        }
    }
}
