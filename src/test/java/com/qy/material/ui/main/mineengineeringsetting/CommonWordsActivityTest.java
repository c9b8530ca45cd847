/*
 * Goes from 我的 to the 工程设置 hub and opens the second entry, the phrase list. It checks the two
 * phrases shown, then adds a phrase on the add page, where a save with empty text logs no request.
 * Last, it deletes the second phrase from its row and checks that the list is requested again.
 */
package com.qy.material.ui.main.mineengineeringsetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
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
import com.qy.material.widget.BackActionBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** 工程设置 → 常用语设置 (from the 我的 tab's menu): the phrases, adding one (empty text sends nothing), deleting one. */
@RunWith(RobolectricTestRunner.class)
public class CommonWordsActivityTest {
    /**
     * Path of the phrase save request, checked both for no call and for the JSON it carries.
     */
    private static final String SAVE = "/api-projectconfig/dmainwaterprooftemplate/saveCommonWords";

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "mine2", "mine2-words");
        StandIn.signIn();
        LeftoverScreens.unregister();
        ServerLog.start();
    }

    /**
     * Lays the list out at a fixed size so row holders exist; a position that is not laid out
     * gives null and fails on .itemView.
     */
    private static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 6000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void addsAndDeletesPhrases() {
        MineMenu.tap("工程设置");
        EngineeringSettingActivity hub = StandIn.next(EngineeringSettingActivity.class);
        RecyclerView entries = hub.findViewById(R.id.rv);
        BaseQuickAdapter<?, ?> hubAdapter = (BaseQuickAdapter<?, ?>) entries.getAdapter();
        // The hub holds three entries, and its listener is called directly at position 1 to open
        // the phrase list.
        assertEquals(3, hubAdapter.getData().size());
        hubAdapter.getOnItemClickListener().onItemClick(hubAdapter, entries, 1);
        CommonWordsActivity a = StandIn.next(CommonWordsActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv);
        // Waits for both phrases before reading the first row's text.
        StandIn.waitFor("the phrases", () -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 2);
        assertEquals("请业主到场验收", ((TextView) row(rv, 0).findViewById(R.id.tv_content)).getText().toString());

        // add: empty text sends nothing; a phrase is saved as type 1
        ((BackActionBar) a.findViewById(R.id.backbar)).getIbRight().performClick();
        AddCommonWordsActivity add = StandIn.next(AddCommonWordsActivity.class);
        add.findViewById(R.id.btn_save).performClick();
        // Idles the looper so any posted save would have run and been logged before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ServerLog.requests(SAVE).isEmpty());
        ((EditText) add.findViewById(R.id.et_content)).setText("明天上午水电验收");
        add.findViewById(R.id.btn_save).performClick();
        StandIn.waitFor("the save", () -> add.isFinishing());
        List<String> sent = ServerLog.requests(SAVE);
        // The save is JSON with msg and type 1, and has no id field.
        assertTrue(sent.get(0), sent.get(0).contains("\"msg\":\"明天上午水电验收\"") && sent.get(0).contains("\"type\":1") && !sent.get(0).contains("\"id\""));

        // delete the second phrase by its id, then the list is asked for again
        int lists = ServerLog.requests("/api-projectconfig/dmainwaterprooftemplate/commonWordsList").size();
        // rv belongs to the phrase list activity opened earlier; the delete button inside row 1 is
        // clicked.
        row(rv, 1).findViewById(R.id.tv_delete).performClick();
        // Waits for one delete request and for a list request beyond the count taken before it.
        StandIn.waitFor("the delete", () -> ServerLog.requests("/api-projectconfig/dmainwaterprooftemplate/deleteCommonWords").size() == 1
                && ServerLog.requests("/api-projectconfig/dmainwaterprooftemplate/commonWordsList").size() > lists);
        // The delete request carries the second phrase's id, w2, as id=w2.
        assertTrue(ServerLog.requests("/api-projectconfig/dmainwaterprooftemplate/deleteCommonWords").get(0).contains("id=w2"));
    }
}
