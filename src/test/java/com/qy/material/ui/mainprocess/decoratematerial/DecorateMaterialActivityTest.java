/*
 * Follows a cancelled project's card to its decoration materials list, then filters that list by
 * category. The home list's first card opens the cancellation screen, whose 查看 button opens
 * DecorateMaterialActivity. The materials screen shows a goods count and requests goods for the
 * project's home. The category screen refuses to confirm with nothing checked. Once one child type
 * is checked, the goods list is requested again with that type's id.
 */
package com.qy.material.ui.mainprocess.decoratematerial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.bean.DMClassifyTypeBean;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.mainprocess.celiang.OrderCancellationActivity;
import com.qy.material.ui.mainprocess.menu.ProcessMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** 装修用材: a cancelled project's card → 查看 → the project's materials, filtered by category (at least one). */
@RunWith(RobolectricTestRunner.class)
public class DecorateMaterialActivityTest {
    /**
     * Goods endpoint, requested first for the whole project and again with the category filter.
     */
    private static final String LIST = "/api-mainprocess/decorationMaterials/goodsList";

    @Before
    public void setUp() throws Exception {
        // proc2-dm supplies the cancelled project and its materials on top of start.
        StandIn.start("start", "proc2-dm");
        StandIn.signIn();
        ServerLog.start();
    }

    @Test
    public void materialsFilteredByCategory() {
        BaseQuickAdapter<?, ?> home = ProcessMap.homeList();
        // The home list's click listener is called directly for row 0, using a View built on the
        // application context.
        home.getOnItemClickListener().onItemClick(home, new View(RuntimeEnvironment.getApplication()), 0);
        OrderCancellationActivity cancelled = StandIn.next(OrderCancellationActivity.class);
        StandIn.letTapsThrough();
        cancelled.findViewById(R.id.btn_see).performClick();

        DecorateMaterialActivity materials = StandIn.next(DecorateMaterialActivity.class);
        TextView count = materials.findViewById(R.id.tv_count);
        // The count text reads 2件商品 once both goods have loaded.
        StandIn.waitFor("the goods", () -> count.getText().toString().equals("2件商品"));
        // The goods request carries the cancelled project's home id, h7.
        assertTrue(ServerLog.requests(LIST).get(0).contains("homeId=h7"));

        StandIn.letTapsThrough();
        // The category label opens the category picker.
        materials.findViewById(R.id.tv_classify).performClick();
        DMSelectClassifyActivity classify = StandIn.next(DMSelectClassifyActivity.class);
        RecyclerView rv = classify.findViewById(R.id.rv);
        // One top-level category is expected before its children are checked below.
        StandIn.waitFor("the categories", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        StandIn.letTapsThrough();
        classify.findViewById(R.id.bt2).performClick();
        // Confirming with no category checked is refused with this toast.
        assertEquals("请至少选中一个", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString());

        ((DMClassifyTypeBean) ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().get(0)).getChildrenTypes().get(0).setChecked(true);
        // The first child type of the first category is marked checked through the data, without
        // tapping its row.
        StandIn.letTapsThrough();
        classify.findViewById(R.id.bt2).performClick();
        // anyMatch is used because the unfiltered request is also logged; only a later request
        // carries p1.
        StandIn.waitFor("the filtered list", () -> ServerLog.requests(LIST).stream().anyMatch(l -> l.contains("goodsPlatformTypeIds=p1")));
    }
}
