/*
 * Opens SelectTaskStaffActivity with the extras for single choice with department tabs, then walks
 * through the staff load, a tab switch that fetches one department's people, the empty-save toast
 * and a two-tap pick. ServerLog.start runs before the activity is built, so the department query
 * can be checked from its logged parameters. Rows are reached through row(), which binds a fresh
 * holder. Taps go through tap(), which idles the main looper after each click.
 */
package com.qy.material.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.qy.material.R;
import com.qy.material.bean.TaskStaffBean;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.organization.EmployeeStaffCheckAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The task-staff picker as 新建临时任务 opens it (single choice, department tabs): tabs filter, one pick is required. */
@RunWith(RobolectricTestRunner.class)
public class SelectTaskStaffActivityTest {

    @Test
    public void pickerFiltersByDepartmentAndNeedsOnePick() throws Exception {
        StandIn.start("mall2-staff");
        StandIn.signIn();
        // These four extras set the mode: single choice, department tabs shown, no multi-select
        // toggle, and no ids chosen beforehand.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isMultiSelect", false);
        bundle.putBoolean("isShowDepartment", true);
        bundle.putBoolean("isShowMultiSelect", false);
        bundle.putString("mSelectIds", "");
        // Started before setup so both the first staff request and the later department request
        // are logged.
        ServerLog.start();
        SelectTaskStaffActivity picker = Robolectric.buildActivity(SelectTaskStaffActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SelectTaskStaffActivity.class).putExtras(bundle)).setup().get();
        RecyclerView rv = picker.findViewById(R.id.rv);
        EmployeeStaffCheckAdapter staff = (EmployeeStaffCheckAdapter) rv.getAdapter();
        TabLayout tabs = picker.findViewById(R.id.tl);
        // The tab count is checked only after the wait, once the three staff rows have arrived.
        StandIn.waitFor("the staff", () -> staff.getData().size() == 3);
        assertEquals(3, tabs.getTabCount());
        // Row 1's tv_phone holds the department and the post joined by " | ", not a phone number.
        assertEquals("工程部 | 项目经理", ((TextView) row(rv, 1).findViewById(R.id.tv_phone)).getText().toString());

        // the 工程部 tab asks for its people and shows only them
        tabs.getTabAt(2).select();
        // Tab index 2 is 工程部; selecting it sends chargeDeptsPeoples with departmentId=dp2, and the
        // list shrinks from 3 rows to 2.
        StandIn.waitFor("the department's staff", () -> staff.getData().size() == 2);
        assertTrue(ServerLog.requests("/api-multiple/organization/chargeDeptsPeoples").stream().anyMatch(l -> l.contains("departmentId=dp2")));

        // No row in the new list is checked yet, so save shows the required-pick toast and the
        // picker stays open.
        tap(picker.findViewById(R.id.bt_save));
        assertEquals("请至少选中一个", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString());
        assertFalse(picker.isFinishing());

        // single choice: picking 孙三 after 钱二 leaves only 孙三 checked
        tap(row(rv, 0).findViewById(R.id.rl_container));
        tap(row(rv, 1).findViewById(R.id.rl_container));
        // row() builds a new holder on every call, so checked state is read from the adapter's
        // TaskStaffBean data rather than from views.
        assertFalse(((TaskStaffBean) staff.getData().get(0)).isChecked());
        assertTrue(((TaskStaffBean) staff.getData().get(1)).isChecked());
        // With exactly one row checked, save finishes the picker.
        tap(picker.findViewById(R.id.bt_save));
        assertTrue(picker.isFinishing());
    }

    /** A row as the list binds it (the list may be laid out only a few pixels high under Robolectric). */
    private static View row(RecyclerView rv, int position) {
        // Raw cast so createViewHolder and bindViewHolder accept a plain ViewHolder without
        // knowing the adapter's holder type.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter) rv.getAdapter();
        // Creates and binds a holder outside the RecyclerView's own layout, so each call yields a
        // new view bound to the current data at that position.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static void tap(View v) {
        v.performClick();
        // Idling after the click lets work that the click posted to the main thread run before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
