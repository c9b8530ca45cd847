/*
 * Checks the 关注 screen from the 我的 tab: the kind counts in the header, the companyType filter
 * toggled on and off by tapping the same kind, and unfollowing a company after a confirm. Every
 * list load is a request to LIST, so ServerLog's count for that path tells the test how many loads
 * have finished. The row helper lays the list out before it fetches a holder.
 */
package com.qy.material.ui.main.mine.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.LeftoverScreens;
import com.qy.material.ui.main.mine.MineTab;
import com.qy.material.ui.main.mine.ServerLog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** 关注 on the 我的 tab (route "app/我的关注"): followed companies by kind; unfollowing one after a confirm. */
@RunWith(RobolectricTestRunner.class)
public class MyAttentionActivity2Test {
    /**
     * This path is used both to count list loads and to inspect what each load sent.
     */
    private static final String LIST = "/api-multiple/customerattention/list";

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "mine2-follow");
        StandIn.signIn();
        LeftoverScreens.unregister();
        ServerLog.start();
    }

    /**
     * Lays the list out at 480 by 6000 so the holder at position is bound, then returns its item
     * view.
     */
    private static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 6000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void kindsAndUnfollowing() {
        MineTab.open().findViewById(R.id.tv_attention).performClick();
        MyAttentionActivity2 a = StandIn.next(MyAttentionActivity2.class);
        RecyclerView rv = a.findViewById(R.id.rv);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        TextView decoration = a.findViewById(R.id.tv2);
        // Both the two rows and the label text must be present before the count is read.
        StandIn.waitFor("the companies", () -> adapter.getData().size() == 2 && decoration.length() > 0);
        assertEquals("装修公司(1)", decoration.getText().toString());

        // 装修公司 → companyType 3; tapped again → no companyType
        // (each reply puts in a list of its own: wait for it, so a late reply cannot undo the unfollow below)
        List<?> first = adapter.getData();
        StandIn.letTapsThrough();
        decoration.performClick();
        // Identity, not size, tells the new reply apart: the filtered load must put in a list
        // object other than first, and its size could equal the old one.
        StandIn.waitFor("decoration companies", () -> ServerLog.requests(LIST).size() == 2 && adapter.getData() != first);
        List<?> second = adapter.getData();
        StandIn.letTapsThrough();
        decoration.performClick();
        // The trace should be three requests: the first load without a type, type 3 after the
        // first tap, and no type again after the second. The third request must also restore two
        // rows.
        StandIn.waitFor("all companies", () -> ServerLog.requests(LIST).size() == 3 && adapter.getData() != second && adapter.getData().size() == 2);
        List<String> sent = ServerLog.requests(LIST);
        // The request body is passed as the failure message, so a failing check shows what was
        // sent.
        assertTrue(sent.get(0), !sent.get(0).contains("companyType"));
        assertTrue(sent.get(1), sent.get(1).contains("companyType=3"));
        assertTrue(sent.get(2), !sent.get(2).contains("companyType"));

        // unfollow asks first, then sends the company and removes its row
        row(rv, 1).findViewById(R.id.tv_attention).performClick();
        // Unfollowing does nothing until the dialog's confirm button is clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();
        StandIn.waitFor("the unfollow", () -> adapter.getData().size() == 1);
        String save = ServerLog.requests("/api-multiple/customerattention/saveOrUpdate").get(0);
        // Row 1 is company 302, sent with companyType 2 and companyClassify 2.
        assertTrue(save, save.contains("companyId=302") && save.contains("companyType=2") && save.contains("companyClassify=2"));
    }
}
