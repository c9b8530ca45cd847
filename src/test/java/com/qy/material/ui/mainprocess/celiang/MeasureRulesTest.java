/*
 * Checks the current-format measuring rules without opening any screen. rows() turns room names
 * and textMsg JSON into the beans the screens use. CeLiangTypeHelper.checkMeasureDataV2 validates
 * those beans and toasts the first problem it finds. OutImageCeLiangTypeV2Adapter totals fees from
 * them at a set price. Each failing check can be followed by reading its message from the latest
 * toast's tv_toast view.
 */
package com.qy.material.ui.mainprocess.celiang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.qy.material.R;
import com.qy.material.bean.CeLiangDataMsgBean;
import com.qy.material.bean.CeLiangInputBean;
import com.qy.material.ui.mainprocess.outimage.adapter.OutImageCeLiangTypeV2Adapter;
import com.qy.material.util.GsonUtil;

import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The measuring rules of the current format (types 101–114) as the echoed rows reach the screens. */
@RunWith(RobolectricTestRunner.class)
public class MeasureRulesTest {

    /** Rows as the server echoes them: room name plus textMsg {"type":…, "data":…}. */
    private static List<CeLiangInputBean> rows(String... roomAndTextMsg) {
        // Arguments come in pairs, room name then textMsg; an odd count makes roomAndTextMsg[i +
        // 1] run past the end. textMsg goes through GsonUtil.toJson, so it is embedded as a JSON
        // string, as in the server's echo.
        StringBuilder json = new StringBuilder("[");
        for (int i = 0; i < roomAndTextMsg.length; i += 2) {
            json.append(i == 0 ? "" : ",").append("{\"roomName\":\"").append(roomAndTextMsg[i]).append("\",\"textMsg\":")
                    .append(GsonUtil.toJson(roomAndTextMsg[i + 1])).append("}");
        }
        // The anonymous TypeToken subclass keeps the List element type available to Gson.
        List<CeLiangDataMsgBean> dataMsg = GsonUtil.parseJsonToList(json.append("]").toString(),
                new TypeToken<List<CeLiangDataMsgBean>>() {
                }.getType());
        // convertData turns the echoed dataMsg entries into the input beans that
        // checkMeasureDataV2 and the fee adapter take.
        return CeLiangTypeHelper.convertData(dataMsg);
    }

    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    @Test
    public void sizesRequiredByType() {
        // 101 needs the length
        assertFalse(CeLiangTypeHelper.checkMeasureDataV2(rows("阳台", "{\"type\":\"101\",\"data\":{\"chang\":\"\"}}")));
        assertEquals("阳台：请完善尺寸", toast());
        // 102 and 105 need length and width
        assertFalse(CeLiangTypeHelper.checkMeasureDataV2(rows("客厅", "{\"type\":\"102\",\"data\":{\"chang\":\"4000\",\"width\":\"\"}}")));
        assertFalse(CeLiangTypeHelper.checkMeasureDataV2(rows("卧室", "{\"type\":\"105\",\"data\":{\"chang\":\"\",\"width\":\"3000\"}}")));
        assertEquals("卧室：请完善尺寸", toast());
        // 104: every row needs L and W, and a height that is there must not be 0
        assertFalse(CeLiangTypeHelper.checkMeasureDataV2(rows("厨房", "{\"type\":\"104\",\"data\":[{\"chang\":\"3000\",\"width\":\"2000\",\"gao\":\"0\"}]}")));
        assertTrue(CeLiangTypeHelper.checkMeasureDataV2(rows("厨房", "{\"type\":\"104\",\"data\":[{\"chang\":\"3000\",\"width\":\"2000\",\"gao\":\"2600\"}]}")));
        // 107: at least one of 地柜/吊柜/高柜/倒台, and the chosen one complete
        assertFalse(CeLiangTypeHelper.checkMeasureDataV2(rows("厨房", "{\"type\":\"107\",\"data\":{\"gaogui\":{\"isSelect\":\"0\"}}}")));
        assertEquals("厨房：至少选择一项", toast());
        // A selected 高柜 with an empty hou still fails; with hou 550 it passes.
        assertFalse(CeLiangTypeHelper.checkMeasureDataV2(rows("厨房", "{\"type\":\"107\",\"data\":{\"gaogui\":{\"isSelect\":\"1\",\"chang\":\"600\",\"width\":\"2400\",\"hou\":\"\"}}}")));
        assertTrue(CeLiangTypeHelper.checkMeasureDataV2(rows("厨房", "{\"type\":\"107\",\"data\":{\"gaogui\":{\"isSelect\":\"1\",\"chang\":\"600\",\"width\":\"2400\",\"hou\":\"550\"}}}")));
        // all complete: the first incomplete room is the one named
        assertFalse(CeLiangTypeHelper.checkMeasureDataV2(rows("客厅", "{\"type\":\"102\",\"data\":{\"chang\":\"4000\",\"width\":\"3000\"}}",
                "书房", "{\"type\":\"101\",\"data\":{\"chang\":\"\"}}")));
        assertEquals("书房：请完善尺寸", toast());
    }

    @Test
    public void anEmptyHeightAsksForSizes() {
        // An empty height fails just as a height of 0 does and asks for sizes.
        assertFalse(CeLiangTypeHelper.checkMeasureDataV2(rows("厨房", "{\"type\":\"104\",\"data\":[{\"chang\":\"3000\",\"width\":\"2000\",\"gao\":\"\"}]}")));
        assertEquals("厨房：请完善尺寸", toast());
    }

    @Test
    public void feeListTotalsByType() {
        // The adapter is created with null data and is filled by setNewData after the price is
        // set.
        OutImageCeLiangTypeV2Adapter fees = new OutImageCeLiangTypeV2Adapter(null);
        fees.setPrice("80");
        // counts × price; 104 floor + wall area × price; 107 only the selected parts; 109 the total area
        fees.setNewData(rows(
                "客厅", "{\"type\":\"102\",\"data\":{\"count\":\"12.5\"}}",
                "厨房", "{\"type\":\"104\",\"data\":[{\"dimianMianJi\":\"10\"},{\"qiangmainMianJi\":\"25\"}]}",
                "厨房", "{\"type\":\"107\",\"data\":{\"digui\":{\"isSelect\":\"1\",\"count\":\"2\"},\"gaogui\":{\"isSelect\":\"0\",\"num\":\"9\"},\"daotai\":{\"isSelect\":\"1\",\"num\":\"1.5\"}}}",
                "阳台", "{\"type\":\"109\",\"data\":{\"mianJiTotal\":\"6.25\"}}"));
        // 1000 + 2800 + 280 + 500
        assertEquals(4580.0, fees.getAllTotalMoney(), 0.001);
    }

    @Test
    public void aRoomNotMeasuredYetCountsAsZero() {
        OutImageCeLiangTypeV2Adapter fees = new OutImageCeLiangTypeV2Adapter(null);
        fees.setPrice("80");
        fees.setNewData(rows(
                "客厅", "{\"type\":\"102\",\"data\":{\"count\":\"2\"}}",
                "卧室", "{\"type\":\"102\"}"));
        // The 卧室 row has no data at all and adds 0, so the total is 2 × 80 = 160 and nothing
        // fails.
        assertEquals(160.0, fees.getAllTotalMoney(), 0.001);
    }
}
