/*
 * Follows one goods item of the 回货 node from BackGoodsListActivity into BackGoodsSingleActivity
 * and records its outbound. The single screen refuses to save without a description. It takes one
 * from GetRemarkActivity, with text and an uploaded photo, and then sends submitForRelease, whose
 * body is read from ServerLog.
 */
package com.qy.material.ui.mainprocess.goodsback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.mainprocess.GetRemarkActivity;
import com.qy.material.ui.mainprocess.MainProcessActivity;
import com.qy.material.ui.mainprocess.menu.ProcessMap;
import com.qy.rice_mall.bean.PhotoVideoBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 回货: the process map's 回货 node → the goods list → an item waiting to go out of stock → record the outbound. */
@RunWith(RobolectricTestRunner.class)
public class BackGoodsListActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("start", "proc2", "proc2-goodsback");
        StandIn.signIn();
        ServerLog.start();
    }

    @Test
    public void recordOutbound() {
        MainProcessActivity map = ProcessMap.open();
        ProcessMap.tapNode(map, "回货");
        BackGoodsListActivity list = StandIn.next(BackGoodsListActivity.class);
        BaseQuickAdapter<?, ?> goods = (BaseQuickAdapter<?, ?>) ((RecyclerView) list.findViewById(R.id.rv)).getAdapter();
        StandIn.waitFor("the goods", () -> goods.getData().size() == 2);
        // The type header shows the type name followed by the count of goods loaded, 2.
        assertEquals("瓷砖(2)", ((TextView) list.findViewById(R.id.tv_type_name)).getText().toString());

        // A plain View with the row's ll_container id is handed to the child-click listener; that
        // id is all the listener is given of the tapped child.
        View row = new View(list);
        row.setId(R.id.ll_container);
        goods.getOnItemChildClickListener().onItemChildClick(goods, row, 0);
        BackGoodsSingleActivity single = StandIn.next(BackGoodsSingleActivity.class);
        RecyclerView batches = single.findViewById(R.id.rv_pi_hao);
        // The stock batch list counts as loaded only once its adapter is set and holds both
        // batches.
        StandIn.waitFor("the stock batches", () -> batches.getAdapter() != null && batches.getAdapter().getItemCount() == 2);

        StandIn.letTapsThrough();
        single.findViewById(R.id.bt_save).performClick();
        // Saving without a description stops at a toast and sends nothing.
        assertEquals("请填写出库描述", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString());

        StandIn.letTapsThrough();
        single.findViewById(R.id.ll_content).performClick();
        GetRemarkActivity remark = StandIn.next(GetRemarkActivity.class);
        ((EditText) remark.findViewById(R.id.et_remark)).setText("已出库5件");
        // onUpLoadPhotoVideoSuccess is called directly with a type-1 bean for appImages/out.jpg,
        // as if the upload had finished.
        remark.onUpLoadPhotoVideoSuccess(new PhotoVideoBean(1, "appImages/out.jpg"));
        StandIn.letTapsThrough();
        remark.findViewById(R.id.bt_commit).performClick();
        // Commit finishes the remark screen at once, before the item screen shows the description.
        assertTrue(remark.isFinishing());
        // The item screen shows the label with a full-width colon, while the request below carries
        // 出库描述说明: with an ASCII colon and a space.
        StandIn.waitFor("the description", () -> ProcessMap.texts(single.findViewById(R.id.ll_content)).contains("出库描述说明：已出库5件"));

        StandIn.letTapsThrough();
        single.findViewById(R.id.bt_save).performClick();
        String path = "/api-mainprocess/dmainprocessgoodreternorder/submitForRelease";
        StandIn.waitFor("the outbound", () -> ServerLog.requests(path).size() == 1);
        String sent = ServerLog.requests(path).get(0);
        // The body carries node b1, the description and the uploaded file's name.
        assertTrue(sent, sent.contains("nodeId=b1") && sent.contains("chuKuRemark=出库描述说明: 已出库5件") && sent.contains("out.jpg"));
        // A saved outbound closes the item screen.
        StandIn.waitFor("the item screen to close", single::isFinishing);
    }
}
