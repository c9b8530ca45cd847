package com.qy.material.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.cooperation.AuditContactActivity;
import com.qy.material.ui.mainprocess.design.result.SheJiHeTongDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A feature's own search (合同列表's search icon → SearchResultActivity "合同列表"): the contracts found, and where a
 * contract opens by its flag: 5 (定金) and 1 look up the node and open the contract details, 2/3 look it up and open
 * nothing, any other flag opens the audit screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchResultActivityTest {

    private static final String LOOKUP = "/api-mainprocess/dmainprocess/getJumpAndNodeId";

    @Test
    public void contractSearchOpensEachContractByItsFlag() throws Exception {
        StandIn.start("mall2-contract");
        StandIn.signIn();
        ServerLog.start();
        Application app = RuntimeEnvironment.getApplication();
        SearchResultActivity search = Robolectric.buildActivity(SearchResultActivity.class,
                new Intent(app, SearchResultActivity.class).putExtra("searchType", "合同列表")).setup().get();
        EditText box = search.findViewById(R.id.et_search);
        box.setText("西湖");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = search.findViewById(R.id.fl_container).findViewById(R.id.rv);
        BaseQuickAdapter<?, ?> contracts = (BaseQuickAdapter<?, ?>) list.getAdapter();
        StandIn.waitFor("the contracts found", () -> contracts.getData().size() == 3);
        assertTrue(ServerLog.requests("/api-multiple/dmine/supplierContractList").get(0).contains("contractTitle=西湖"));

        open(contracts, list, 0);
        StandIn.waitFor("the deposit contract", () -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(SheJiHeTongDetailActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ServerLog.requests(LOOKUP).get(0).contains("name=定金合同"));

        open(contracts, list, 1);
        StandIn.waitFor("the lookup for flag 2", () -> ServerLog.requests(LOOKUP).size() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ServerLog.requests(LOOKUP).get(1).contains("name=施工合同"));
        assertNull(shadowOf(app).peekNextStartedActivity());

        open(contracts, list, 2);
        Intent audit = shadowOf(app).getNextStartedActivity();
        assertEquals(AuditContactActivity.class.getName(), audit.getComponent().getClassName());
        assertEquals("k3", audit.getStringExtra("contractId"));
    }

    /** Taps a contract row's body (ll_item) as the list binds it. */
    private static void open(BaseQuickAdapter<?, ?> contracts, RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = ((RecyclerView.Adapter) contracts).createViewHolder(list, contracts.getItemViewType(position));
        ((RecyclerView.Adapter) contracts).bindViewHolder(holder, position);
        View item = holder.itemView.findViewById(R.id.ll_item);
        contracts.getOnItemChildClickListener().onItemChildClick(contracts, item, position);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
