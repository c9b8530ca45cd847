package com.qy.material.ui.main.mine.goods.mallmanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.StockMenu;
import com.qy.common.widget.TabActionBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 商城管理 → 商品品牌: a new brand needs its name and logo; an edited brand is saved under its id. */
@RunWith(RobolectricTestRunner.class)
public class BrandAddEditActivityTest {
    private static final String SAVE = "/api-goods/supMallManage/addGoodsBrand";

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "stock", "stock-goods");
        StandIn.signIn();
        ServerLog.start();
    }

    @Test
    public void aNewBrandNeedsALogoAndAnEditKeepsItsId() {
        StockMenu.open("商城管理");
        MallManagementActivity hub = StandIn.next(MallManagementActivity.class);
        StockMenu.tap(hub.findViewById(R.id.rv), "商品品牌");
        BrandsManageActivity a = StandIn.next(BrandsManageActivity.class);
        StockMenu.tap(((TabActionBar) a.findViewById(R.id.action_bar)).getRightIv());
        BrandAddEditActivity add = StandIn.next(BrandAddEditActivity.class);
        RecyclerView form = add.findViewById(R.id.rv);
        StockMenu.tap(add.findViewById(R.id.bt_save));
        assertEquals("品牌名称未录入!", StockMenu.toast());
        ((EditText) StockMenu.row(form, 0).findViewById(R.id.et_value)).setText("新宇");
        StockMenu.tap(add.findViewById(R.id.bt_save));
        assertEquals("品牌LOGO未录入!", StockMenu.toast());
        assertTrue(ServerLog.requests(SAVE).isEmpty());
        add.finish();

        ViewPager vp = a.findViewById(R.id.vp);
        vp.setCurrentItem(1);
        StandIn.waitFor("my brands", () -> {
            for (int i = 0; i < vp.getChildCount(); i++) {
                View page = vp.getChildAt(i);
                if ("我的品牌库".equals(StockMenu.text(page, R.id.tv_brand_type))) {
                    RecyclerView rv = page.findViewById(R.id.rv);
                    return rv.getAdapter() != null && ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 2;
                }
            }
            return false;
        });
        View mine = null;
        for (int i = 0; i < vp.getChildCount(); i++) {
            if ("我的品牌库".equals(StockMenu.text(vp.getChildAt(i), R.id.tv_brand_type))) {
                mine = vp.getChildAt(i);
            }
        }
        StockMenu.tap(StockMenu.row(mine.findViewById(R.id.rv), 0).findViewById(R.id.ib_edit));
        BrandAddEditActivity edit = StandIn.next(BrandAddEditActivity.class);
        RecyclerView editForm = edit.findViewById(R.id.rv);
        ((EditText) StockMenu.row(editForm, 0).findViewById(R.id.et_value)).setText("华美瓷砖");
        StockMenu.tap(edit.findViewById(R.id.bt_save));
        StandIn.waitFor("the saved brand", () -> !ServerLog.requests(SAVE).isEmpty());
        String sent = ServerLog.requests(SAVE).get(0);
        assertTrue(sent, sent.contains("brandId=b1") && sent.contains("name=华美瓷砖") && sent.contains("img=brand/b1.png"));
        StandIn.waitFor("the form to close", edit::isFinishing);
    }
}
