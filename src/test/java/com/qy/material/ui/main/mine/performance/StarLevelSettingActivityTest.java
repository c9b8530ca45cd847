/*
 * Robolectric test for the star-level screen in the 我的 menu: it opens the add screen from the
 * action bar's right button and checks the order in which saving refuses missing fields before the
 * POST goes out. setUp starts the answer sets, signs in, unregisters leftover screens and starts
 * ServerLog. save() and toast() are shared by each step, and save() always calls
 * StandIn.letTapsThrough just before the click.
 */
package com.qy.material.ui.main.mine.performance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.LeftoverScreens;
import com.qy.material.ui.main.mine.MineMenu;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.Sheets;
import com.qy.material.widget.BackActionBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** 星级设置 (a menu entry of the 我的 tab): the star levels; the next star needs its count, level and apprentices. */
@RunWith(RobolectricTestRunner.class)
public class StarLevelSettingActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "mine2", "mine2-starset");
        StandIn.signIn();
        LeftoverScreens.unregister();
        ServerLog.start();
    }

    private static void save(StarLevelAddEditActivity add) {
        StandIn.letTapsThrough();
        add.findViewById(R.id.bt_save).performClick();
    }

    /**
     * Works only for toasts built with the custom tv_toast layout, since it reads that view's
     * text.
     */
    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    @Test
    public void theNextStarNeedsEveryField() {
        MineMenu.tap("星级设置");
        StarLevelSettingActivity a = StandIn.next(StarLevelSettingActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv);
        // Two existing stars; the POST checked at the end names the new one 三星 with starSort 3.
        StandIn.waitFor("the stars", () -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 2);

        ((BackActionBar) a.findViewById(R.id.action_bar)).getIbRight().performClick();
        StarLevelAddEditActivity add = StandIn.next(StarLevelAddEditActivity.class);
        StandIn.waitFor("the next star", () -> add.findViewById(R.id.ll_stu).getVisibility() == View.VISIBLE);
        save(add);
        // The refusals come one at a time in the order completion count, level, apprentices, and
        // each fix moves the toast on to the next one.
        assertEquals("考核完成次数未录入", toast());
        ((EditText) add.findViewById(R.id.et_num_completed)).setText("3");
        save(add);
        assertEquals("请选择级别", toast());
        StandIn.letTapsThrough();
        add.findViewById(R.id.tv_level_name).performClick();
        // Choosing position 1 in the sheet's first column gives reachLevel 2 and the level name
        // 高级顾问 in the POST.
        Sheets.columns().get(0).setSelectedItemPosition(1);
        Sheets.confirm();
        save(add);
        // the master system is on: the apprentice count is needed too
        assertEquals("徒弟个数未录入", toast());
        ((EditText) add.findViewById(R.id.et_num_apprentices)).setText("2");
        save(add);
        // The add screen finishing is the sign that the POST went through.
        StandIn.waitFor("the new star", () -> add.isFinishing());
        List<String> sent = ServerLog.requests("/api-multiple/useremployeestar");
        // Other methods share this path, so the POST is picked from the logged lines; if there is
        // none, the empty string fails the first contains check.
        String post = sent.stream().filter(l -> l.contains("POST")).findFirst().orElse("");
        // starSort, numCompleted and numApprentices are matched as bare numbers, while reachLevel
        // is matched as a quoted string.
        for (String field : new String[]{"\"starName\":\"三星\"", "\"starSort\":3", "\"numCompleted\":3", "\"numApprentices\":2", "\"reachLevel\":\"2\"", "\"levelName\":\"高级顾问\""}) {
            assertTrue(post, post.contains(field));
        }
    }
}
