/*
 * Checks that a room row in the transfer-record screen shows a measured room correctly after the
 * same row has shown free-form sizes. Setup registers one selectSwitchData reply holding one
 * record with two rooms. The room whose textMsg type is 8 carries a plain size string, and the
 * room whose type is 1 carries a num of 4000. The test builds the screen directly with a node id
 * and takes the inner room adapter of the single record. It binds one view holder to room 0, then
 * to room 1, so the second bind has to reset what the first one set.
 */
package com.qy.material.ui.mainprocess.confirm;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qy.material.R;
import com.qy.material.testing.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 流转记录选择: the records of a node, each with its rooms' sizes read-only. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmTransDataActivityTest {

    @Before
    public void setUp() throws Exception {
        // Only the start name is used here; the one reply this screen needs is registered below.
        StandIn.start("start");
        StandIn.signIn();
        // textMsg is itself a JSON string inside the reply, so its quotes carry an extra level of
        // escaping.
        StandIn.answer("api-mainprocess/dmainconfirmduibigoods/selectSwitchData.json", "[{\"historyId\": \"h1\","
                + " \"historyName\": \"第一次测量\", \"dataMsg\": ["
                + "{\"roomName\": \"客厅\", \"count\": 1, \"textMsg\": \"{\\\"type\\\":\\\"8\\\",\\\"data\\\":\\\"1200，1300\\\"}\"},"
                + "{\"roomName\": \"卧室\", \"count\": 1, \"textMsg\": \"{\\\"type\\\":\\\"1\\\",\\\"data\\\":{\\\"num\\\":\\\"4000\\\"}}\"}]}]");
    }

    /** A room row that last showed free-form sizes (type 8), shown again for a measured room (type 1). */
    @Test
    public void aRowReusedAfterFreeFormSizesShowsAMeasuredRoomPlainly() {
        // The screen reads the node id from the id extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmTransDataActivity.class).putExtra("id", "n1");
        ConfirmTransDataActivity screen = Robolectric.buildActivity(ConfirmTransDataActivity.class, intent).setup().get();
        RecyclerView records = screen.findViewById(R.id.rv);
        // The reply holds one record, so one row is expected in the outer list.
        StandIn.waitFor("the record", () -> records.getChildCount() == 1);
        RecyclerView rooms = records.getChildAt(0).findViewById(R.id.rv_room);
        // The raw cast lets createViewHolder and bindViewHolder be called with a plain ViewHolder.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter) rooms.getAdapter();
        // The holder is created for room 0's view type and then reused for room 1.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rooms, adapter.getItemViewType(0));
        // Binding room 0 first puts the row into its type 8 free-form state.
        adapter.bindViewHolder(holder, 0);
        // The same holder is then bound to room 1, as a recycled row would be.
        adapter.bindViewHolder(holder, 1);
        View row = holder.itemView;
        // After the rebind the title must read 尺寸 for the measured room.
        assertEquals("尺寸", ((TextView) row.findViewById(R.id.tv_size_title)).getText().toString());
        // et1 shows the measured room's num, 4000, not leftovers of the free-form string.
        assertEquals("4000", ((EditText) row.findViewById(R.id.et1)).getText().toString());
        // The first field must accept decimal numbers again after the free-form row.
        assertEquals(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL,
                ((EditText) row.findViewById(R.id.et1)).getInputType());
    }
}
