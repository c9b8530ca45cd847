/*
 * Opens the personal center from the 我的 tab, checks that the evaluation tab is selected first and
 * loads two evaluations for user 7, and then opens the second, type-1 evaluation. The appraisal
 * detail must be requested with that row's id and homeId. It shows the customer, source and house
 * text, and puts a single header with five scores above its list. Finally the confirm button
 * starts the project screen for the same homeId.
 */
package com.qy.material.ui.main.mine.managementlevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.LeftoverScreens;
import com.qy.material.ui.main.mine.MineTab;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.personalcenter.HomePageActivity;
import com.qy.material.ui.mainprocess.MainProcessActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 个人中心 → 评价 tab → an evaluation → its appraisal detail (the company-wide header for type 1); 查看项目 opens the project. */
@RunWith(RobolectricTestRunner.class)
public class ComprehensiveAssessmentActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "mine-home", "mine2-assessment");
        StandIn.signIn();
        LeftoverScreens.unregister();
        ServerLog.start();
    }

    @Test
    public void anEvaluationOpensItsAppraisal() {
        MineTab.open().findViewById(R.id.view_personal_center).performClick();
        HomePageActivity home = StandIn.next(HomePageActivity.class);
        TabLayout tabs = home.findViewById(R.id.tl);
        // Four tabs, with the first labelled with the evaluation count 2.
        StandIn.waitFor("the tabs", () -> tabs.getTabCount() == 4 && "评价(2)".equals(String.valueOf(tabs.getTabAt(0).getText())));
        assertEquals(0, tabs.getSelectedTabPosition());
        ViewPager pages = home.findViewById(R.id.viewPager);
        StandIn.waitFor("the evaluate page", () -> pages.getChildCount() > 0);
        RecyclerView rows = pages.getChildAt(0).findViewById(R.id.rv);
        BaseQuickAdapter<?, ?> evaluations = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        StandIn.waitFor("the evaluations", () -> evaluations.getData().size() == 2);
        assertTrue(ServerLog.requests("/api-multiple/useremployeescore/selectPersonalCenterAppraisalList").get(0).contains("userId=7"));

        // a type-1 evaluation → selectMeOrTaAppraisalDetail (type 0 would ask selectCompanyAppraisalDetail)
        evaluations.getOnItemClickListener().onItemClick(evaluations, rows, 1);
        ComprehensiveAssessmentActivity detail = StandIn.next(ComprehensiveAssessmentActivity.class);
        RecyclerView list = detail.findViewById(R.id.rv);
        StandIn.waitFor("the appraisal", () -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 2);
        String asked = ServerLog.requests("/api-multiple/useremployeescore/selectMeOrTaAppraisalDetail").get(0);
        // The detail request carries that row's id a2 and homeId h2.
        assertTrue(asked, asked.contains("id=a2") && asked.contains("homeId=h2"));
        assertEquals("赵女士   13900000009", ((TextView) detail.findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals("来源途径:   老客户介绍", ((TextView) detail.findViewById(R.id.tv_time)).getText().toString());
        // Room type, area, budget and style are joined by " | ", with a line break before the
        // style.
        assertEquals("两室 | 89㎡ | 20w元 | \n北欧", ((TextView) detail.findViewById(R.id.tv_style)).getText().toString());
        // type 1: a company-wide header with the five scores above the evaluations
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        assertEquals(1, adapter.getHeaderLayoutCount());
        // The list is measured and laid out by hand so that it creates a view holder for adapter
        // position 0, the header; without a layout pass findViewHolderForAdapterPosition has
        // nothing to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        TextView scores = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_score);
        // The five scores are joined with two spaces each, and 及时性 has no space before its value.
        assertEquals("设计 4.8  施工 4.6  服务 5  价格 4.5  及时性5  ", scores.getText().toString());

        StandIn.letTapsThrough();
        detail.findViewById(R.id.bt_confirm).performClick();
        // The project screen is checked through the next started intent rather than a created
        // activity.
        Intent project = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainProcessActivity.class.getName(), project.getComponent().getClassName());
        assertEquals("h2", project.getStringExtra("homeId"));
    }
}
