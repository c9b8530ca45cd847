package com.qy.material.ui.mainprocess.precheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qy.material.R;
import com.qy.material.bean.JumpTypeBean;
import com.qy.material.testing.StandIn;
import com.qy.material.util.DataHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** 预检 批量操作: each node gets the page of its state. */
@RunWith(RobolectricTestRunner.class)
public class PreCheckGoodsBatchActivityTest {
    /** DataHelper holds what it is given weakly: the list the batch screen reads is kept here, as its caller keeps it. */
    private final List<JumpTypeBean> nodes = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        StandIn.start("start", "proc2", "proc2-precheck", "proc4-precheck");
        StandIn.signIn();
    }

    /** A node whose pre-check is under way (jumpType 4) shows the in-progress page, with nothing to submit. */
    @Test
    public void reviewInProgressShowsItsOwnPage() {
        JumpTypeBean node = new JumpTypeBean();
        node.setJumpType(4);
        node.setNodeId("p2");
        nodes.add(node);
        DataHelper.getInstance().saveData("材料节点强制", nodes);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreCheckGoodsBatchActivity.class).putExtra("homeId", "h1");
        PreCheckGoodsBatchActivity batch = Robolectric.buildActivity(PreCheckGoodsBatchActivity.class, intent).setup().get();
        StandIn.waitFor("the rooms", () -> ((RecyclerView) batch.findViewById(R.id.rv_room)).getAdapter().getItemCount() == 2);
        assertEquals("预检进行中！", ((TextView) batch.findViewById(R.id.tv_tips)).getText().toString());
        assertFalse(batch.findViewById(R.id.bt_save).isShown());
    }
}
