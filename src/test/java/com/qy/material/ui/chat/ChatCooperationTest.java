package com.qy.material.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.chat.adapter.ChatAdapter;
import com.qy.material.ui.main.index.HomeTab;
import com.qy.material.ui.main.mine.LeftoverScreens;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.cooperation.AuditContactActivity;
import com.qy.material.ui.main.mine.cooperation.CreateContractActivity;
import com.qy.material.ui.main.publish.production.ProductionActivity;
import com.qy.material.ui.main.publish.production.ProductionActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A decoration company's work → 咨询 → ChatActivity (fromType 113): the cooperation messages. */
@RunWith(RobolectricTestRunner.class)
public class ChatCooperationTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("disc-work", "disc-chat");
        StandIn.signIn();
        LeftoverScreens.unregister();
        ServerLog.start();
    }

    private static void tapIn(ChatAdapter rows, int id, int position) {
        View v = new View(RuntimeEnvironment.getApplication());
        v.setId(id);
        StandIn.letTapsThrough();
        rows.getOnItemChildClickListener().onItemChildClick(rows, v, position);
    }

    @Test
    public void consultingACompanyOffersCooperationAndOpensItsContract() {
        ProductionActivity work = ProductionActivityTest.openWork(ProductionActivityTest.focusFeed());
        StandIn.letTapsThrough();
        work.findViewById(R.id.tv_have_chat).performClick();
        ChatActivity chat = StandIn.next(ChatActivity.class);
        ChatAdapter rows = (ChatAdapter) ((RecyclerView) chat.findViewById(R.id.rv_chat_list)).getAdapter();
        // the history: an offer, a contract (the company's card is added only when the cooperation detail comes
        // back before the first chat page, which the screen does not wait for)
        StandIn.waitFor("the chat", () -> rows.getData().size() >= 2);
        StandIn.waitFor("the cooperation detail", () -> !ServerLog.requests("/api-goods/cooperation/decorationCooperationDetail").isEmpty());
        assertTrue(ServerLog.requests("/api-goods/cooperation/decorationCooperationDetail").get(0).contains("decorationId=9"));

        // the company's offer: 合作 opens the contract form; the contract message opens the contract
        tapIn(rows, R.id.btn_cooperation, 0);
        assertEquals("co1", HomeTab.started(CreateContractActivity.class).getStringExtra("id"));
        tapIn(rows, R.id.chat_item_content_text_left, 1);
        assertEquals("co1", HomeTab.started(AuditContactActivity.class).getStringExtra("id"));
    }
}
