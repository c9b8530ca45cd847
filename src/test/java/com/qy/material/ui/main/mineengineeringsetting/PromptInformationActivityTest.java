/*
 * Drives the prompt settings flow under Robolectric. It goes from the mine menu to the engineering
 * settings hub, taps the hub's first entry and waits for the prompt list. It then opens the first
 * prompt's form and checks that clearing its text stops the save with a toast. Next it types new
 * text and adds a photo through the media grid's last tile and the form's photo callback. Finally
 * it saves and checks that the single request on the saveProcessNode path carries the new text,
 * the prompt id, the listed picture and the uploaded file.
 */
package com.qy.material.ui.main.mineengineeringsetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.LeftoverScreens;
import com.qy.material.ui.main.mine.MineMenu;
import com.qy.material.ui.main.mine.ServerLog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

/** 工程设置 → 提示信息设置: the first node's prompts; editing one needs its text; a photo is added through the picker. */
@RunWith(RobolectricTestRunner.class)
public class PromptInformationActivityTest {
    /**
     * Path whose logged requests are read after the save; the final assertion expects exactly one,
     * so the refused save above must post nothing to it.
     */
    private static final String SAVE = "/api-projectconfig/dmainwaterprooftemplate/saveProcessNode";

    /**
     * Every test starts from StandIn.start with the three named sets, then a sign-in, then
     * LeftoverScreens.unregister, with ServerLog.start last before any screen is opened.
     */
    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "mine2", "mine2-prompt");
        StandIn.signIn();
        LeftoverScreens.unregister();
        ServerLog.start();
    }

    @Test
    public void aPromptNeedsItsText() throws Exception {
        MineMenu.tap("工程设置");
        EngineeringSettingActivity hub = StandIn.next(EngineeringSettingActivity.class);
        RecyclerView entries = hub.findViewById(R.id.rv);
        BaseQuickAdapter<?, ?> hubAdapter = (BaseQuickAdapter<?, ?>) entries.getAdapter();
        // Position 0 of the hub list opens the prompt screen; VacationActivityTest opens position
        // 2 of the same list.
        hubAdapter.getOnItemClickListener().onItemClick(hubAdapter, entries, 0);
        PromptInformationActivity a = StandIn.next(PromptInformationActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv);
        BaseQuickAdapter<?, ?> prompts = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        // only the first element's node templates are shown
        StandIn.waitFor("the prompts", () -> prompts.getData().size() == 2);

        prompts.getOnItemClickListener().onItemClick(prompts, rv, 0);
        AddPromptInformationActivity form = StandIn.next(AddPromptInformationActivity.class);
        RecyclerView fields = form.findViewById(R.id.rv);
        // Measuring and laying the list out at 480 by 4000 pixels binds its rows, so
        // findViewHolderForAdapterPosition returns the holders read below instead of null; 4000 is
        // tall enough for rows 0 and 1.
        fields.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        fields.layout(0, 0, 480, 4000);
        EditText text = fields.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.et_value);
        assertEquals("请业主到场", text.getText().toString());
        // An emptied text must make save show this toast, read from tv_toast in the custom toast
        // view, and send nothing.
        text.setText("");
        form.findViewById(R.id.bt_save).performClick();
        assertEquals("说明未录入!", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString());

        text.setText("请业主和监理到场");
        // the add tile of 图片/视频 opens the picker; the photo it hands back is uploaded and listed first
        BaseQuickAdapter<?, ?> media = (BaseQuickAdapter<?, ?>) ((RecyclerView) fields.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.rv_pic)).getAdapter();
        // The add tile is the last item of the media adapter, so its index is the size minus one;
        // for example, with one picture listed, tiles is 2 and the tap goes to index 1.
        int tiles = media.getData().size();
        media.getOnItemClickListener().onItemClick(media, null, tiles - 1);
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "tip.jpg");
        // Three bytes are enough for the file to exist at the path handed to the form; its content
        // is never checked.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // Calling form.photo delivers the path as the picker's result; the wait then holds until
        // the grid has one item more than before the tap.
        form.photo(Collections.singletonList(photo.getPath()));
        StandIn.waitFor("the uploaded photo", () -> media.getData().size() == tiles + 1);
        form.findViewById(R.id.bt_save).performClick();
        StandIn.waitFor("the save", () -> form.isFinishing());
        List<String> sent = ServerLog.requests(SAVE);
        assertEquals(1, sent.size());
        // The body is matched as text: the new tellMsg, the prompt id t1, the listed picture
        // tips/1.png and the uploaded file name must all appear, and the failure message is the
        // body itself.
        assertTrue(sent.get(0), sent.get(0).contains("\"tellMsg\":\"请业主和监理到场\"") && sent.get(0).contains("\"id\":\"t1\"")
                && sent.get(0).contains("tips/1.png") && sent.get(0).contains("tip.jpg"));
    }
}
