package com.qy.material.ui.mainprocess.outimage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.mainprocess.MainProcessActivity;
import com.qy.material.ui.mainprocess.ProcessMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

/** 出图: a goods item of the map's 出图 node gets its drawings and is set as the final result. */
@RunWith(RobolectricTestRunner.class)
public class OutImageSubmitNewActivityTest {
    private static final String SUBMIT = "/api-mainprocess/mainprocessselloutimageNew/submitMeaResults";

    @Before
    public void setUp() throws Exception {
        StandIn.start("start", "proc1-map", "proc1-outimage");
        StandIn.signIn();
        ServerLog.start();
    }

    @Test
    public void drawingIsRequiredThenTheResultIsSetFinal() throws Exception {
        MainProcessActivity map = ProcessMap.open();
        ProcessMap.tapNode(map, 1);
        OutImageGoodsListActivity list = StandIn.next(OutImageGoodsListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv);
        StandIn.waitFor("the goods", () -> rv.getAdapter().getItemCount() >= 2);
        BaseQuickAdapter<?, ?> goods = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        goods.getOnItemClickListener().onItemClick(goods, null, 0);
        OutImageSubmitNewActivity submit = StandIn.next(OutImageSubmitNewActivity.class);
        RecyclerView rooms = submit.findViewById(R.id.rv_fee);
        StandIn.waitFor("the rooms", () -> rooms.getAdapter() != null && rooms.getAdapter().getItemCount() == 2);

        StandIn.letTapsThrough();
        submit.findViewById(R.id.bt_commit).performClick();
        assertEquals("请添加图纸资料", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString());

        // the photo the picker hands back is uploaded, then listed before the add tile
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "drawing.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        submit.photo(Collections.singletonList(photo.getPath()));
        RecyclerView photos = submit.findViewById(R.id.rv_photo);
        StandIn.waitFor("the uploaded drawing", () -> photos.getAdapter().getItemCount() == 2);

        StandIn.letTapsThrough();
        submit.findViewById(R.id.bt_commit).performClick();
        TextView yes = ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm);
        assertEquals("是", yes.getText().toString());
        yes.performClick();
        StandIn.waitFor("the submission", () -> !ServerLog.requests(SUBMIT).isEmpty());
        String sent = ServerLog.requests(SUBMIT).get(0);
        assertTrue(sent, sent.contains("\"type\":\"2\"") && sent.contains("\"nodeId\":\"o1\"") && sent.contains("drawing.jpg"));
        StandIn.waitFor("the screen to close", submit::isFinishing);
    }
}
