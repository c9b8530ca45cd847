/*
 * Opens the process map and taps the material card's goods line, with proc1-material added to the
 * map seeds. It checks the category goods screen: its topId extra, the summed area and price line,
 * and two goods. Choosing the second goods through the adapter's click listener launches the
 * material detail with that goods' id.
 */
package com.qy.material.ui.mainprocess;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.mainprocess.decoratematerial.DecorateMaterialDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The material card's goods line opens the category's goods with their count and total; a goods opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class MaterialNodeActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("start", "proc1-map", "proc1-material");
        StandIn.signIn();
    }

    @Test
    public void categoryGoodsWithCountAndTotal() {
        MainProcessActivity map = ProcessMap.open();
        RecyclerView card = map.findViewById(R.id.rv_main_process);
        // Called right before the click, as every real tap in these tests is preceded by it.
        StandIn.letTapsThrough();
        card.getChildAt(0).findViewById(R.id.ll_jeidian).performClick();
        MaterialNodeActivity goods = StandIn.next(MaterialNodeActivity.class);
        assertEquals("c1", goods.getIntent().getStringExtra("topId"));
        TextView total = goods.findViewById(R.id.tv_price);
        // The total line is set only after the goods load, so it is awaited before being compared.
        StandIn.waitFor("the total", () -> total.length() > 0);
        assertEquals("共32㎡， 合计 ¥3840 元", total.getText().toString());

        BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) ((RecyclerView) goods.findViewById(R.id.rv_item)).getAdapter();
        assertEquals(2, list.getData().size());
        // The listener is invoked directly with a null view and position 1, so the second goods is
        // chosen without touching a laid-out row.
        list.getOnItemClickListener().onItemClick(list, null, 1);
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric records the started intent rather than running the detail screen, so the
        // goods id is read from its extras.
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(DecorateMaterialDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("m2", detail.getStringExtra("id"));
    }
}
