/*
 * Covers the 备货 material-delivery path, from the map's sixth node through the stock sheet to the
 * delivery screen. There, submitting needs both picked goods and a delivery person. The person is
 * chosen in the staff screen: it refuses an empty pick, narrows the list by a typed name, and on a
 * pick closes and shows that person on the delivery screen. ServerLog records the requests, so the
 * test checks the staff list's role and keyword and the submitted body. A second test builds the
 * delivery screen directly after a failed load and checks that both taps only answer with toasts.
 */
package com.qy.material.ui.mainprocess.beihuo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.common.SearchActivity;
import com.qy.material.ui.main.index.qualityinspector.QualityInspectorActivity;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.mainprocess.MainProcessActivity;
import com.qy.material.ui.mainprocess.ProcessMap;
import com.qy.material.widget.BackActionBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** 备货 → 材料配送: the goods go with a delivery person picked in the staff list (QualityInspectorActivity, role 16). */
@RunWith(RobolectricTestRunner.class)
public class DeliveryActivityTest {
    /**
     * Stocking endpoint path; recorded requests are matched by this string.
     */
    private static final String SUBMIT = "/api-mainprocess/auxiliaryMaterialBeiHuo/toBeStocked";

    @Before
    public void setUp() throws Exception {
        StandIn.start("start", "proc1-map", "proc1-beihuo", "proc4-beihuo");
        StandIn.signIn();
        ServerLog.start();
    }

    @Test
    public void materialDeliveryNeedsADeliveryPerson() {
        MainProcessActivity map = ProcessMap.open();
        // Position 5 is the sixth node of the material card's current category, the 备货 node in
        // these seeds.
        ProcessMap.tapNode(map, 5);
        StockUpActivity stock = StandIn.next(StockUpActivity.class);
        // The sheet's buttons exist only after loading, so both their presence and their
        // visibility are awaited.
        StandIn.waitFor("the sheet", () -> stock.findViewById(R.id.btn_material) != null && stock.findViewById(R.id.btn_material).isShown());
        StandIn.letTapsThrough();
        stock.findViewById(R.id.btn_material).performClick();
        DeliveryActivity delivery = StandIn.next(DeliveryActivity.class);
        RecyclerView groups = delivery.findViewById(R.id.rv);
        // Waits for exactly one group holding two goods rows, since the clicks below index into
        // that group's rows.
        StandIn.waitFor("the goods", () -> groups.getChildCount() == 1
                && ((RecyclerView) groups.getChildAt(0).findViewById(R.id.rv)).getChildCount() == 2);
        StandIn.waitFor("the person row", () -> delivery.findViewById(R.id.ll_select_song_huo).isShown());

        ((RecyclerView) groups.getChildAt(0).findViewById(R.id.rv)).getChildAt(0).findViewById(R.id.ll_all).performClick();
        // The first goods is now picked but no person is set, so submit must fail on the missing
        // delivery person.
        StandIn.letTapsThrough();
        delivery.findViewById(R.id.btn_commit).performClick();
        assertEquals("请选择送货员", toast());

        StandIn.letTapsThrough();
        delivery.findViewById(R.id.ll_select_song_huo).performClick();
        QualityInspectorActivity staff = StandIn.next(QualityInspectorActivity.class);
        RecyclerView people = staff.findViewById(R.id.rv);
        StandIn.waitFor("the staff", () -> people.getChildCount() == 2);
        assertEquals("请尽快分配送货员", ((TextView) staff.findViewById(R.id.tv_tips)).getText().toString());
        TextView invite = staff.findViewById(R.id.btn_save);
        assertEquals("邀请成为送货员", invite.getText().toString());
        StandIn.letTapsThrough();
        // Inviting with no staff row selected only toasts and keeps the staff screen open.
        invite.performClick();
        assertEquals("请至少选中一个", toast());

        // the search icon narrows the staff list by the typed name
        ((BackActionBar) staff.findViewById(R.id.action_bar)).getIbRight().performClick();
        SearchActivity search = StandIn.next(SearchActivity.class);
        ((EditText) search.findViewById(R.id.et_search)).setText("王");
        StandIn.letTapsThrough();
        search.findViewById(R.id.tv_search).performClick();
        String list = "/api-multiple/demployee/companyEmployeeList";
        // Two list requests are expected: the staff screen's first load with roleType=16, then the
        // search carrying the typed keyword.
        StandIn.waitFor("the search", () -> ServerLog.requests(list).size() == 2);
        assertTrue(ServerLog.requests(list).get(0), ServerLog.requests(list).get(0).contains("roleType=16"));
        assertTrue(ServerLog.requests(list).get(1), ServerLog.requests(list).get(1).contains("keyword=王"));

        // Selects the second staff row; the invite tap below then closes the staff screen and
        // hands that person back.
        people.getChildAt(1).findViewById(R.id.rl_container).performClick();
        StandIn.letTapsThrough();
        invite.performClick();
        assertTrue(staff.isFinishing());
        TextView person = delivery.findViewById(R.id.tv_value);
        // The delivery screen's tv_value joins the picked person's name and phone with no
        // separator.
        StandIn.waitFor("the delivery person", () -> person.getText().toString().equals("王五13900000012"));

        StandIn.letTapsThrough();
        delivery.findViewById(R.id.btn_commit).performClick();
        StandIn.waitFor("the stocking", () -> !ServerLog.requests(SUBMIT).isEmpty());
        String sent = ServerLog.requests(SUBMIT).get(0);
        // type=2 marks material delivery, while the own-delivery flow sends type=1. The body
        // carries the person id e2 and only the picked goods b1, not the unpicked b2.
        assertTrue(sent, sent.contains("type=2") && sent.contains("songHuoYuanId=e2") && sent.contains("b1") && !sent.contains("b2"));
    }

    /** The goods did not load: 提交 and the delivery-person row answer with a message. */
    @Test
    public void tapsAfterAFailedLoad() throws Exception {
        // The goods answer is replaced by a code 500 body with a message, so the screen loads no
        // goods and toasts that message.
        StandIn.answer("api-mainprocess/auxiliaryMaterialBeiHuo/echoToBeReady.json", "{\"code\":500,\"msg\":\"加载失败\"}");
        // The screen is built directly with node n6, type 2 and the title, rather than reached
        // through the map.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeliveryActivity.class)
                .putExtra("nodeId", "n6").putExtra("type", 2).putExtra("title", "备货");
        DeliveryActivity delivery = Robolectric.buildActivity(DeliveryActivity.class, intent).setup().get();
        StandIn.waitFor("the failure", () -> "加载失败".equals(toast()));
        StandIn.waitFor("the person row", () -> delivery.findViewById(R.id.ll_select_song_huo).isShown());
        StandIn.letTapsThrough();
        delivery.findViewById(R.id.btn_commit).performClick();
        // With nothing loaded, submit answers with the goods message rather than the person one.
        assertEquals("至少请选择一个", toast());
        StandIn.letTapsThrough();
        delivery.findViewById(R.id.ll_select_song_huo).performClick();
        // The person row finds no data, so it toasts and opens no staff screen, which the null
        // next-started activity below confirms.
        assertEquals("暂无信息~", toast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * Reads the text from the latest toast's custom tv_toast view; this throws if no toast has
     * been shown yet.
     */
    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString();
    }
}
