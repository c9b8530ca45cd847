/*
 * Opens the rich-text editor the way 户型解析 does, with status true, and presses save in three
 * states. An empty editor shows 您还未输入内容, text without a picture shows 最少需要上传一张图片, and text plus a
 * picture passed in the data extra finishes the editor. Each save idles the main looper, so the
 * resulting toast or finish is visible before the asserts run.
 */
package com.qy.material.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qy.common.util.SpUtil;
import com.qy.material.R;
import com.qy.material.testing.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The rich-text editor as 户型解析 opens it (a picture required): empty → 您还未输入内容; text only → a picture is asked for; with a picture it is saved. */
@RunWith(RobolectricTestRunner.class)
public class RichEditorActivityTest {

    /**
     * Builds and sets up the activity with Robolectric. data is the content as a JSON array of
     * blocks (type 0 text, type 1 a picture URL), and null starts the editor empty.
     */
    private static RichEditorActivity open(String data) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RichEditorActivity.class)
                .putExtra("data", data).putExtra("title", "户型解析").putExtra("hint", "1. 户型解析简要说明...").putExtra("status", true);
        return Robolectric.buildActivity(RichEditorActivity.class, intent).setup().get();
    }

    @Test
    public void contentAndAPictureAreRequired() throws Exception {
        StandIn.start();
        RichEditorActivity editor = open(null);
        save(editor);
        assertEquals("您还未输入内容", toast());

        // Even an empty editor has a block at position 0. Its holder is created and bound by hand,
        // without a layout pass, so that its EditText can be filled in.
        RecyclerView rv = editor.findViewById(R.id.rv);
        RecyclerView.Adapter<RecyclerView.ViewHolder> blocks = (RecyclerView.Adapter) rv.getAdapter();
        RecyclerView.ViewHolder text = blocks.createViewHolder(rv, blocks.getItemViewType(0));
        blocks.bindViewHolder(text, 0);
        ((EditText) text.itemView.findViewById(R.id.et_rich_editor)).setText("南北通透");
        // Text alone is not enough: the save stays on screen and asks for a picture.
        save(editor);
        assertEquals("最少需要上传一张图片", toast());
        assertFalse(editor.isFinishing());

        // The picture URL is built on the stored customAddress, the StandIn server's address.
        String picture = SpUtil.getValue("customAddress") + "/findme-test/goodsBaseInfo/a.jpg";
        RichEditorActivity again = open("[{\"type\":0,\"content\":\"南北通透\"},{\"type\":1,\"content\":\"" + picture + "\"}]");
        save(again);
        // A finished editor means the save went through.
        assertTrue(again.isFinishing());
    }

    private static void save(RichEditorActivity editor) {
        StandIn.letTapsThrough();
        editor.findViewById(R.id.bt_save).performClick();
        // Idling runs the queued main-thread work, so the toast or finish is in place before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString();
    }
}
